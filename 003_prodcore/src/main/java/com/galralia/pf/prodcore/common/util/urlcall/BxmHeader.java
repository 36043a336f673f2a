/*
 * Plain data holder for the header block that CbpServiceCall sends ahead of each request body. It
 * has only private string fields with getters and setters, and no validation or defaults, so any
 * field left unset stays null.
 */
package com.galralia.pf.prodcore.common.util.urlcall;

/**
 * BxmHeader 实体类.
 */

public class BxmHeader {

  /**
   * Filled from the tenant institution id passed to CbpServiceCall.callService.
   */
  private String instCd; /* 机构代码 */
  private String srvcCd; /* 服务代码 */
  private String lngCd; /* 语言代码 */
  private String chnlDscd; /* 渠道标识 */
  private String deptId; /* 部门Id */

  public String getSrvcCd() {
    return srvcCd;
  }

  public void setSrvcCd(String srvcCd) {
    this.srvcCd = srvcCd;
  }

  public String getInstCd() {
    return instCd;
  }

  public void setInstCd(String instCd) {
    this.instCd = instCd;
  }

  public String getLngCd() {
    return lngCd;
  }

  public void setLngCd(String lngCd) {
    this.lngCd = lngCd;
  }

  public String getChnlDscd() {
    return chnlDscd;
  }

  public void setChnlDscd(String chnlDscd) {
    this.chnlDscd = chnlDscd;
  }

  public String getDeptId() {
    return deptId;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }
}
