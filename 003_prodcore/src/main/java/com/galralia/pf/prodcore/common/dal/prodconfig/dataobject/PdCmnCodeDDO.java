package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ClassName: PdCmnCodeDDO(상세코드 디테일)<br/>
 * 설명 : Detail Code Master Table<br/>
 */
@SuppressWarnings("serial")
public class PdCmnCodeDDO {
    /**
     * 속성명       : 테넌트IDID<br/>
     * TABLE명      : 테넌트IDID<br/>
     * COLUMN명     : 테넌트IDID<br/>
     * 설명         : 멀티테넌션처리용ID<br/>
     */
    private String tntInstId;
    /**
     * 속성명       : 도메인코드<br/>
     * TABLE명      : 도메인코드<br/>
     * COLUMN명     : 도메인코드<br/>
     * 설명         : 유일한코드<br/>
     */
    private String dmnCd;
    /**
     * 속성명       : 인스턴스코드<br/>
     * TABLE명      : 인스턴스코드<br/>
     * COLUMN명     : 인스턴스코드<br/>
     * 설명         : 각 도메인코드에소속된인스턴스코드<br/>
     */
     private String instncCd;
    /**
     * 속성명       : 인스턴스코드명<br/>
     * TABLE명      : 인스턴스코드명<br/>
     * COLUMN명     : 인스턴스코드명<br/>
     * 설명         : 인스턴스코드에대한명칭<br/>
     */
     private String instncCdNm;
    /**
     * 속성명       : 인스턴스코드내용<br/>
     * TABLE명      : 인스턴스코드내용<br/>
     * COLUMN명     : 인스턴스코드내용<br/>
     * 설명         : 인스턴스코드에대한상세<br/>
     */
    private String instncCdCntnt;
    /**
     * 속성명       : 조회순서<br/>
     * TABLE명      : 조회순서<br/>
     * COLUMN명     : 조회순서<br/>
     * 설명         : 조회순서<br/>
     */
    private int inqrySeq;
    /**
     * 속성명       : 활성여부<br/>
     * TABLE명      : 활성여부<br/>
     * COLUMN명     : 활성여부<br/>
     * 설명         : 사용여부('Y'.사용 'N'.미사용)<br/>
     */
    private String actvYn;
    /**
     * 속성명       : 최종변경자<br/>
     * TABLE명      : 최종변경자<br/>
     * COLUMN명     : 최종변경자<br/>
     * 설명         : 최종변경자<br/>
     */
    private String lastModifier;
    /**
     * 속성명       : 최종변경일시<br/>
     * TABLE명      : 최종변경일시<br/>
     * COLUMN명     : 최종변경일시<br/>
     * 설명         : 최종변경일시<br/>
     */
    private Date gmtModified;

    /**
     * Prints the short class name and then every instance field found by reflection. Fields added
     * later show up without editing this method. Unset text fields print as null, and inqrySeq
     * prints 0.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getDmnCd() {
        return dmnCd;
    }

    public void setDmnCd(String dmnCd) {
        this.dmnCd = dmnCd;
    }

    public String getInstncCd() {
        return instncCd;
    }

    public void setInstncCd(String instncCd) {
        this.instncCd = instncCd;
    }

    public String getInstncCdNm() {
        return instncCdNm;
    }

    public void setInstncCdNm(String instncCdNm) {
        this.instncCdNm = instncCdNm;
    }

    public String getInstncCdCntnt() {
        return instncCdCntnt;
    }

    public void setInstncCdCntnt(String instncCdCntnt) {
        this.instncCdCntnt = instncCdCntnt;
    }

    /**
     * inqrySeq is a primitive, so a row never given an order reads as 0. That cannot be told apart
     * from an explicit 0.
     */
    public int getInqrySeq() {
        return inqrySeq;
    }

    public void setInqrySeq(int inqrySeq) {
        this.inqrySeq = inqrySeq;
    }

    /**
     * Holds the value as given. Nothing here checks that it is 'Y' or 'N', and an unset flag is
     * null rather than 'N'.
     */
    public String getActvYn() {
        return actvYn;
    }

    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this one too.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to it show up here.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
