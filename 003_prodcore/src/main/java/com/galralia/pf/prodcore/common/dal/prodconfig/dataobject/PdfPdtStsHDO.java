package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品模型状态变更历史表
 */
public class PdfPdtStsHDO {

  /** 租户实例标识符 */
  private String tntInstId;

    /** 产品信息维度代码 */
  private String pdInfoDscd;

  /** 行业维度代码 */
  private String indsDscd;

  /** 业务维度代码 */
  private String bizDscd;

  /** 产品类型代码 */
  private String pdTpCd;

  /** 产品模板代码 */
  private String pdTmpltCd;

  /** 序号 */
  private long seqNbr;

  /** 产品模板状态代码 */
  private String pdTmpltStsCd;

  /** 状态变更日期 */
  private Date stsChngDt;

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
   * @return seqNbr
   */
  public long getSeqNbr() {
    // seqNbr is a primitive long, so it is never null; a record whose sequence was never set reads
    // 0 here.
    return seqNbr;
  }

  /**
   * set
   * 
   * @param seqNbr seqNbr
   */
  public void setSeqNbr(long seqNbr) {
    // Takes a primitive, so passing a null Long fails with NullPointerException on unboxing before
    // this body runs.
    this.seqNbr = seqNbr;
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
   * @return stsChngDt
   */
  public Date getStsChngDt() {
    return stsChngDt;
  }

  /**
   * set
   * 
   * @param stsChngDt stsChngDt
   */
  public void setStsChngDt(Date stsChngDt) {
    // Stores the Date reference as given; it is shared with the caller, not copied.
    this.stsChngDt = stsChngDt;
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
    this.gmtCreate = gmtCreate;
  }

  /**
   * get
   * 
   * @return gmtModified
   */
  public Date getGmtModified() {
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
    // Reflection reads fields, not methods, so pdInfoDscd is printed even though its accessors
    // come after this method. An unset seqNbr prints as 0.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }

    /**
     * These accessors read and write the same field as the others; their place after toString has
     * no effect.
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }
}
