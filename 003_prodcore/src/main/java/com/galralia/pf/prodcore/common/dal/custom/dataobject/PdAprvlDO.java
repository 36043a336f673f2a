package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

/**
 * 产品审批信息表
 */
public class PdAprvlDO {
	
    /**
     * 租户实例Id
     */
    private String tntInstId;
    /**
     * 产品审批Id
     */
    private String aprvlId;
    /**
     * 审批序号
     */
    private int aprvlSeqNbr;
	
	/**
	 * As a primitive int this defaults to 0 when never set, so an unset change sequence cannot be
	 * told apart from a real 0.
	 */
	private int chngSeqNbr;
    /**
     * 审批人Id
     */
    private String aprvlStaffId;
	
	private String aprvrNm;
    /**
     * 审批状态代码
     */
    private String aprvlStsCd;
    /**
     * 登记时间戳
     */
    private Date regTmstmp;
    /**
     * 状态修改时间戳
     */
    private Date stsChngTmstmp;
    /**
     * 最后修改者
     */
    private String lastModifier;
    /**
     * 最后修改时间
     */
    private Date gmtModified;
	/**
	 * @return the aprvrNm
	 */
	public String getAprvrNm() {
		// This class does not override toString, so logging an instance prints only the class name
		// and hash code, not field values.
		return aprvrNm;
	}
	/**
	 * @param aprvrNm the aprvrNm to set
	 */
	public void setAprvrNm(String aprvrNm) {
		this.aprvrNm = aprvrNm;
	}
	/**
	 * @return the chngSeqNbr
	 */
	public int getChngSeqNbr() {
		return chngSeqNbr;
	}
	/**
	 * @param chngSeqNbr the chngSeqNbr to set
	 */
	public void setChngSeqNbr(int chngSeqNbr) {
		this.chngSeqNbr = chngSeqNbr;
	}
	/**
	 * @return the tntInstId
	 */
	public String getTntInstId() {
		return tntInstId;
	}
	/**
	 * @param tntInstId the tntInstId to set
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	/**
	 * @return the aprvlId
	 */
	public String getAprvlId() {
		return aprvlId;
	}
	/**
	 * @param aprvlId the aprvlId to set
	 */
	public void setAprvlId(String aprvlId) {
		this.aprvlId = aprvlId;
	}
	/**
	 * @return the aprvlSeqNbr
	 */
	public int getAprvlSeqNbr() {
		// Like chngSeqNbr, this is a primitive int that defaults to 0 and can never hold null.
		return aprvlSeqNbr;
	}
	/**
	 * @param aprvlSeqNbr the aprvlSeqNbr to set
	 */
	public void setAprvlSeqNbr(int aprvlSeqNbr) {
		this.aprvlSeqNbr = aprvlSeqNbr;
	}
	/**
	 * @return the aprvlStaffId
	 */
	public String getAprvlStaffId() {
		return aprvlStaffId;
	}
	/**
	 * @param aprvlStaffId the aprvlStaffId to set
	 */
	public void setAprvlStaffId(String aprvlStaffId) {
		this.aprvlStaffId = aprvlStaffId;
	}
	/**
	 * @return the aprvlStsCd
	 */
	public String getAprvlStsCd() {
		return aprvlStsCd;
	}
	/**
	 * @param aprvlStsCd the aprvlStsCd to set
	 */
	public void setAprvlStsCd(String aprvlStsCd) {
		this.aprvlStsCd = aprvlStsCd;
	}
	/**
	 * @return the regTmstmp
	 */
	public Date getRegTmstmp() {
		return regTmstmp;
	}
	/**
	 * @param regTmstmp the regTmstmp to set
	 */
	public void setRegTmstmp(Date regTmstmp) {
		// Stores the caller's Date reference without copying; the same holds for stsChngTmstmp and
		// gmtModified in this class.
		this.regTmstmp = regTmstmp;
	}
	/**
	 * @return the stsChngTmstmp
	 */
	public Date getStsChngTmstmp() {
		return stsChngTmstmp;
	}
	/**
	 * @param stsChngTmstmp the stsChngTmstmp to set
	 */
	public void setStsChngTmstmp(Date stsChngTmstmp) {
		this.stsChngTmstmp = stsChngTmstmp;
	}
	/**
	 * @return the lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}
	/**
	 * @param lastModifier the lastModifier to set
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}
	/**
	 * @return the gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}
	/**
	 * @param gmtModified the gmtModified to set
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	

}
