package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 정합성검사시스템상세
 *
 */
public class PdCnstncyChkSysDDO {
    /** 테넌트인스턴스번호 */
    private String  tntInstId;
    /** 정합성검사ID */
    private String  cnstncyChkId;
    /** 시스템코드 */
    private String  sysCd;
    /** 시스템환경구분코드 */
    private String  sysEnvrnmntDscd;
    /** 실행순번 */
    private int     execSeqNbr;
    /** 최종변경자 */
    private String  lastModifier;
    /** GMT최종변경일시 */
    private Date    gmtModified;

    /**
     * 테넌트인스턴스번호
     * @return String tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * 정합성검사ID
     * @return String cnstncyChkId
     */
    public String getCnstncyChkId() {
        return cnstncyChkId;
    }

    /**
     * 시스템코드
     * @return String sysCd
     */
    public String getSysCd() {
        return sysCd;
    }

    /**
     * 시스템환경구분코드
     * @return String sysEnvrnmntDscd
     */
    public String getSysEnvrnmntDscd() {
        return sysEnvrnmntDscd;
    }

    /**
     * 실행순번
     * @return int execSeqNbr
     */
    public int getExecSeqNbr() {
        // Primitive int, so it reads 0 when never set, and an unset value cannot be told apart
        // from 0.
        return execSeqNbr;
    }

    /**
     * 최종변경자
     * @return String lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * GMT최종변경일시
     * @return Date gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * 테넌트인스턴스번호
     * @param tntInstId String
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * 정합성검사ID
     * @param cnstncyChkId String
     */
    public void setCnstncyChkId(String cnstncyChkId) {
        this.cnstncyChkId = cnstncyChkId;
    }

    /**
     * 시스템코드
     * @param sysCd String
     */
    public void setSysCd(String sysCd) {
        this.sysCd = sysCd;
    }

    /**
     * 시스템환경구분코드
     * @param sysEnvrnmntDscd String
     */
    public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
        // The environment code is stored verbatim, with no check against known codes.
        this.sysEnvrnmntDscd = sysEnvrnmntDscd;
    }

    /**
     * 실행순번
     * @param execSeqNbr int
     */
    public void setExecSeqNbr(int execSeqNbr) {
        // Stores any int, negatives included, without a range check.
        this.execSeqNbr = execSeqNbr;
    }

    /**
     * 최종변경자
     * @param lastModifier String
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * GMT최종변경일시
     * @param gmtModified Date
     */
    public void setGmtModified(Date gmtModified) {
        // Keeps the caller's Date object itself, so later mutation of that object changes this
        // record.
        this.gmtModified = gmtModified;
    }

    @Override
    public String toString() {
        // Reflection prints all seven fields in declaration order as
        // PdCnstncyChkSysDDO[tntInstId=...,...], with unset strings shown as <null>.
        return  ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
