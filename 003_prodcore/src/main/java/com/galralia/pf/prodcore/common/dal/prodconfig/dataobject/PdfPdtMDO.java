package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品模型表
 */
public class PdfPdtMDO {

    /** 产品信息维度代码 */
  private String pdInfoDscd;

  /**
   * Like every field here, this starts as null until its setter runs; toString prints such a field
   * as <null>.
   */
  private String tntInstId;

  /** 行业维度代码 */
  private String indsDscd;

  /** 业务维度代码  */
  private String bizDscd;

  /** 产品类型代码 */
  private String pdTpCd;

  /** 产品模板代码 */
  private String pdTmpltCd;

  /** 产品模板名称 */
  private String pdTmpltNm;

  /** 状态变更日期 */
  private Date stsChngDt;

  /** 产品明细类型代码 1 */
  private String pdDtlsTpCd1;

  /** 产品模板状态代码 */
  private String pdTmpltStsCd;

  /** 最后维护人 */
  private String lastModifier;

  /** 记录创建时间 */
  private Date gmtCreate;

  /** 记录最后更新时间 */
  private Date gmtModified;

  /**
   * get
   * 
   * @return tntInstId
   */
  public String getTntInstId() {
    return tntInstId;
  }

  /**
   * set
   * 
   * @param tntInstId tntInstId
   */
  public void setTntInstId(String tntInstId) {
    this.tntInstId = tntInstId;
  }

  /**
   * get
   * 
   * @return pdInfoDscd
   */
  public String getPdInfoDscd() {
      return pdInfoDscd;
  }

  /**
   * set
   * 
   * @param pdInfoDscd pdInfoDscd
   */
  public void setPdInfoDscd(String pdInfoDscd) {
      this.pdInfoDscd = pdInfoDscd;
  }

  /**
   * get
   * 
   * @return indsDscd
   */
  public String getIndsDscd() {
    return indsDscd;
  }

  /**
   * set
   * 
   * @param indsDscd indsDscd
   */
  public void setIndsDscd(String indsDscd) {
    this.indsDscd = indsDscd;
  }

  /**
   * get
   * 
   * @return bizDscd
   */
  public String getBizDscd() {
    return bizDscd;
  }

  /**
   * set
   * 
   * @param bizDscd bizDscd
   */
  public void setBizDscd(String bizDscd) {
    this.bizDscd = bizDscd;
  }

  /**
   * get
   * 
   * @return pdTpCd
   */
  public String getPdTpCd() {
    return pdTpCd;
  }

  /**
   * set
   * 
   * @param pdTpCd pdTpCd
   */
  public void setPdTpCd(String pdTpCd) {
    this.pdTpCd = pdTpCd;
  }

  /**
   * get
   * 
   * @return pdTmpltCd
   */
  public String getPdTmpltCd() {
    return pdTmpltCd;
  }

  /**
   * set
   * 
   * @param pdTmpltCd pdTmpltCd
   */
  public void setPdTmpltCd(String pdTmpltCd) {
    this.pdTmpltCd = pdTmpltCd;
  }

  /**
   * get
   * 
   * @return pdTmpltNm
   */
  public String getPdTmpltNm() {
    return pdTmpltNm;
  }

  /**
   * set
   * 
   * @param pdTmpltNm pdTmpltNm
   */
  public void setPdTmpltNm(String pdTmpltNm) {
    this.pdTmpltNm = pdTmpltNm;
  }

  /**
   * get
   * 
   * @return stsChngDt
   */
  public Date getStsChngDt() {
    // Returns the stored Date itself, so changing it through the result changes this record too.
    return stsChngDt;
  }

  /**
   * set
   * 
   * @param stsChngDt stsChngDt
   */
  public void setStsChngDt(Date stsChngDt) {
    // Keeps the caller's Date instance, not a copy, so later changes the caller makes to that Date
    // also change this record.
    this.stsChngDt = stsChngDt;
  }

  /**
   * get
   * 
   * @return pdDtlsTpCd1
   */
  public String getPdDtlsTpCd1() {
    return pdDtlsTpCd1;
  }

  /**
   * set
   * 
   * @param pdDtlsTpCd1 pdDtlsTpCd1
   */
  public void setPdDtlsTpCd1(String pdDtlsTpCd1) {
    this.pdDtlsTpCd1 = pdDtlsTpCd1;
  }

  /**
   * get
   * 
   * @return pdTmpltStsCd
   */
  public String getPdTmpltStsCd() {
    return pdTmpltStsCd;
  }

  /**
   * set
   * 
   * @param pdTmpltStsCd pdTmpltStsCd
   */
  public void setPdTmpltStsCd(String pdTmpltStsCd) {
    this.pdTmpltStsCd = pdTmpltStsCd;
  }

  /**
   * get
   * 
   * @return lastModifier
   */
  public String getLastModifier() {
    return lastModifier;
  }

  /**
   * set
   * 
   * @param lastModifier lastModifier
   */
  public void setLastModifier(String lastModifier) {
    this.lastModifier = lastModifier;
  }

  /**
   * get
   * 
   * @return gmtCreate
   */
  public Date getGmtCreate() {
    return gmtCreate;
  }

  /**
   * set
   * 
   * @param gmtCreate gmtCreate
   */
  public void setGmtCreate(Date gmtCreate) {
    // Same rule as stsChngDt: the Date passed in is shared with the caller, not copied.
    this.gmtCreate = gmtCreate;
  }

  /**
   * get
   * 
   * @return gmtModified
   */
  public Date getGmtModified() {
    // Returns the shared instance; a caller that adjusts it alters this record's value as well.
    return gmtModified;
  }

  /**
   * set
   * 
   * @param gmtModified gmtModified
   */
  public void setGmtModified(Date gmtModified) {
    this.gmtModified = gmtModified;
  }

  /**
   * Override toString
   */
  @Override
  public String toString() {
    // Reflection reads every declared field, so a field added later shows up here without any
    // change to this method. SHORT_PREFIX_STYLE prints the simple class name first, as
    // PdfPdtMDO[field=value,...].
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
