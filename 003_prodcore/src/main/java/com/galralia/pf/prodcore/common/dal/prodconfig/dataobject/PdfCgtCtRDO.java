package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Mutable row holder that combines relation keys, an apply range, condition attributes and
 * template attributes. No field is derived from another, so each must be set on its own. equals
 * and hashCode are not overridden.
 */
public class PdfCgtCtRDO {

    private String            tntInstId;

    private String            cndGrpTmpltCd;

    private String            cndCd;

    /**
     * Same range rule as the other holders: no check that aplyEndDt is after aplyStartDt, and
     * either may be null.
     */
    private Date              aplyStartDt;

    private Date              aplyEndDt;
    
    /**
     * 是否是复杂条件
     */
    private String            cmpxCndYn;
    
    /**
     * 条件类型
     */
    private String            cndTpCd;
    
    
    /**
     * 条件详细类型
     */
    private String            cndDtlsTpCd;
    
    /**
     * 是否是复合条件
     */
    private String            cmpsCndYn;

    /**
     * 范围基准值存在标志
     */
    private String            rngBsicValExstncYn;

    /**
     * 列表基准值存在标志
     */
    private String            listBsicValExstncYn;

    /**
     * 条件值判定级别
     */
    private String            cndValDcsnLvlCd;

    /**
     * 条件查询序号
     */
    private long        cndQrySeq;

    /**
     * lastModifier and the two gmt dates sit among the descriptive fields. Nothing here sets them
     * automatically.
     */
    private String            lastModifier;

    private Date              gmtCreate;

    private Date              gmtModified;
    
    
    /**
     * 条件名
     */
    private String        cndNm;
    
    /**
     * 条件群模板类型
     */
    private String        cndGrpTmpltTpCd;
    
    /**
     * 条件群模板名
     */
    private String        cndGrpTmpltNm;
    
    
    /**
     * 关联属性类型码
     */
    private String        rltdAtrbtTpCd; 
    
    
   
    /**
     * 获取 tntInstId .
     * 
     * @see #tntInstId
     * @return tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }


    /**
     * 设置 tntInstId
     * 
     * @see #tntInstId
     * @param tntInstId
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }


    /**
     * 获取 cndGrpTmpltCd .
     * 
     * @see #cndGrpTmpltCd
     * @return cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }


    /**
     * 设置 cndGrpTmpltCd
     * 
     * @see #cndGrpTmpltCd
     * @param cndGrpTmpltCd
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }


    /**
     * 获取 cndCd .
     * 
     * @see #cndCd
     * @return cndCd
     */
    public String getCndCd() {
        return cndCd;
    }


    /**
     * 设置 cndCd
     * 
     * @see #cndCd
     * @param cndCd
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }


    /**
     * 获取 aplyStartDt .
     * 
     * @see #aplyStartDt
     * @return aplyStartDt
     */
    public Date getAplyStartDt() {
        // Returns the held Date, not a copy, so changes made by the caller are visible in this
        // object.
        return aplyStartDt;
    }


    /**
     * 设置 aplyStartDt
     * 
     * @see #aplyStartDt
     * @param aplyStartDt
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }


    /**
     * 获取 aplyEndDt .
     * 
     * @see #aplyEndDt
     * @return aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }


    /**
     * 设置 aplyEndDt
     * 
     * @see #aplyEndDt
     * @param aplyEndDt
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }


    /**
     * 获取 cmpxCndYn .
     * 
     * @see #cmpxCndYn
     * @return cmpxCndYn
     */
    public String getCmpxCndYn() {
        // The flag fields are plain Strings. No set of allowed values is enforced, and null stays
        // null rather than being read as either answer.
        return cmpxCndYn;
    }


    /**
     * 设置 cmpxCndYn
     * 
     * @see #cmpxCndYn
     * @param cmpxCndYn
     */
    public void setCmpxCndYn(String cmpxCndYn) {
        this.cmpxCndYn = cmpxCndYn;
    }


    /**
     * 获取 cndTpCd .
     * 
     * @see #cndTpCd
     * @return cndTpCd
     */
    public String getCndTpCd() {
        // Type codes pass through unchanged, so an unknown code is stored and returned as is.
        return cndTpCd;
    }


    /**
     * 设置 cndTpCd
     * 
     * @see #cndTpCd
     * @param cndTpCd
     */
    public void setCndTpCd(String cndTpCd) {
        this.cndTpCd = cndTpCd;
    }


    /**
     * 获取 rngBsicValExstncYn .
     * 
     * @see #rngBsicValExstncYn
     * @return rngBsicValExstncYn
     */
    public String getRngBsicValExstncYn() {
        return rngBsicValExstncYn;
    }


    /**
     * 设置 rngBsicValExstncYn
     * 
     * @see #rngBsicValExstncYn
     * @param rngBsicValExstncYn
     */
    public void setRngBsicValExstncYn(String rngBsicValExstncYn) {
        this.rngBsicValExstncYn = rngBsicValExstncYn;
    }


    /**
     * 获取 listBsicValExstncYn .
     * 
     * @see #listBsicValExstncYn
     * @return listBsicValExstncYn
     */
    public String getListBsicValExstncYn() {
        return listBsicValExstncYn;
    }


    /**
     * 设置 listBsicValExstncYn
     * 
     * @see #listBsicValExstncYn
     * @param listBsicValExstncYn
     */
    public void setListBsicValExstncYn(String listBsicValExstncYn) {
        this.listBsicValExstncYn = listBsicValExstncYn;
    }


    /**
     * 获取 cndValDcsnLvlCd .
     * 
     * @see #cndValDcsnLvlCd
     * @return cndValDcsnLvlCd
     */
    public String getCndValDcsnLvlCd() {
        return cndValDcsnLvlCd;
    }


    /**
     * 设置 cndValDcsnLvlCd
     * 
     * @see #cndValDcsnLvlCd
     * @param cndValDcsnLvlCd
     */
    public void setCndValDcsnLvlCd(String cndValDcsnLvlCd) {
        this.cndValDcsnLvlCd = cndValDcsnLvlCd;
    }


    /**
     * 获取 cndQrySeq .
     * 
     * @see #cndQrySeq
     * @return cndQrySeq
     */
    public long getCndQrySeq() {
        // cndQrySeq is a primitive long, so an unset value reads 0 and callers cannot tell it from
        // an explicit 0.
        return cndQrySeq;
    }


    /**
     * 设置 cndQrySeq
     * 
     * @see #cndQrySeq
     * @param cndQrySeq
     */
    public void setCndQrySeq(long cndQrySeq) {
        this.cndQrySeq = cndQrySeq;
    }


    /**
     * 获取 lastModifier .
     * 
     * @see #lastModifier
     * @return lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }


    /**
     * 设置 lastModifier
     * 
     * @see #lastModifier
     * @param lastModifier
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }


    /**
     * 获取 gmtCreate .
     * 
     * @see #gmtCreate
     * @return gmtCreate
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }


    /**
     * 设置 gmtCreate
     * 
     * @see #gmtCreate
     * @param gmtCreate
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }


    /**
     * 获取 gmtModified .
     * 
     * @see #gmtModified
     * @return gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }


    /**
     * 设置 gmtModified
     * 
     * @see #gmtModified
     * @param gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }


    /**
     * 获取 cmpsCndYn .
     * 
     * @see #cmpsCndYn
     * @return cmpsCndYn
     */
    public String getCmpsCndYn() {
        return cmpsCndYn;
    }


    /**
     * 设置 cmpsCndYn
     * 
     * @see #cmpsCndYn
     * @param cmpsCndYn
     */
    public void setCmpsCndYn(String cmpsCndYn) {
        this.cmpsCndYn = cmpsCndYn;
    }


    /**
     * 获取 rltdAtrbtTpCd .
     * 
     * @see #rltdAtrbtTpCd
     * @return rltdAtrbtTpCd
     */
    public String getRltdAtrbtTpCd() {
        return rltdAtrbtTpCd;
    }


    /**
     * 设置 rltdAtrbtTpCd
     * 
     * @see #rltdAtrbtTpCd
     * @param rltdAtrbtTpCd
     */
    public void setRltdAtrbtTpCd(String rltdAtrbtTpCd) {
        this.rltdAtrbtTpCd = rltdAtrbtTpCd;
    }


    /**
     * Because output is built by reflection, the later fields cndNm, cndGrpTmpltTpCd,
     * cndGrpTmpltNm and rltdAtrbtTpCd are included even though their accessors sit below this
     * method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }


    /**
     * The accessors from here on have no javadoc but behave like the ones above: values are stored
     * and returned unchanged.
     */
    public String getCndNm() {
        return cndNm;
    }


    public void setCndNm(String cndNm) {
        this.cndNm = cndNm;
    }


    public String getCndGrpTmpltTpCd() {
        return cndGrpTmpltTpCd;
    }


    public void setCndGrpTmpltTpCd(String cndGrpTmpltTpCd) {
        this.cndGrpTmpltTpCd = cndGrpTmpltTpCd;
    }


    /**
     * cndDtlsTpCd is declared with the other type fields although its accessors sit here. Position
     * in the file affects neither behaviour nor toString.
     */
    public String getCndDtlsTpCd() {
        return cndDtlsTpCd;
    }


    public void setCndDtlsTpCd(String cndDtlsTpCd) {
        this.cndDtlsTpCd = cndDtlsTpCd;
    }


    public String getCndGrpTmpltNm() {
        return cndGrpTmpltNm;
    }


    public void setCndGrpTmpltNm(String cndGrpTmpltNm) {
        this.cndGrpTmpltNm = cndGrpTmpltNm;
    }

}
