package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 费率单元基本信息表
 */
public class CrCalUnitMJoinDO {
	/**
	 * 租户实例Id
	 */
	private String tntInstId;
    
    /**
     * 交易Id
     */
    private String txId;
    
    /**
     * 费率单元Id
     */
    private String calcnUnitId;
    
    /**
     * 费率单元条件代码
     */
    private String calcnUnitCndCd;
    
    /**
     * 费率单元条件名称
     */
    private String calcnUnitCndNm;
    
    /**
     * 费率单元分类代码
     */
    private String calcnUnitDscd;
    
    /**
     * 费率单元状态代码
     */
    private String calcnUnitStsCd;
    
    
    /**
     * 计收币别分类代码
     */
    private String levyCrncyDscd;
    
    /**
     * 通用币别分类代码
     */
    private String amtTpCd;
    
    /**
     * 最后修改者
     */
    private String lastModifier;
    
    /**
     * 最后修改时间
     */
    private Date gmtModified;

	/**
	 * @return the txId
	 */
	public String getTxId() {
		// toString in this class works by reflection, so every field, including any added later,
		// is printed without editing that method.
		return txId;
	}

	/**
	 * @param txId the txId to set
	 */
	public void setTxId(String txId) {
		// Setters here are plain assignments with no trimming or validation, so null and empty
		// strings are stored and returned as given.
		this.txId = txId;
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
	 * @return the calcnUnitId
	 */
	public String getCalcnUnitId() {
		return calcnUnitId;
	}

	/**
	 * @param calcnUnitId the calcnUnitId to set
	 */
	public void setCalcnUnitId(String calcnUnitId) {
		this.calcnUnitId = calcnUnitId;
	}

	/**
	 * @return the calcnUnitCndCd
	 */
	public String getCalcnUnitCndCd() {
		return calcnUnitCndCd;
	}

	/**
	 * @param calcnUnitCndCd the calcnUnitCndCd to set
	 */
	public void setCalcnUnitCndCd(String calcnUnitCndCd) {
		this.calcnUnitCndCd = calcnUnitCndCd;
	}

	/**
	 * @return the calcnUnitCndNm
	 */
	public String getCalcnUnitCndNm() {
		return calcnUnitCndNm;
	}

	/**
	 * @param calcnUnitCndNm the calcnUnitCndNm to set
	 */
	public void setCalcnUnitCndNm(String calcnUnitCndNm) {
		this.calcnUnitCndNm = calcnUnitCndNm;
	}

	/**
	 * @return the calcnUnitDscd
	 */
	public String getCalcnUnitDscd() {
		return calcnUnitDscd;
	}

	/**
	 * @param calcnUnitDscd the calcnUnitDscd to set
	 */
	public void setCalcnUnitDscd(String calcnUnitDscd) {
		this.calcnUnitDscd = calcnUnitDscd;
	}

	/**
	 * @return the calcnUnitStsCd
	 */
	public String getCalcnUnitStsCd() {
		return calcnUnitStsCd;
	}

	/**
	 * @param calcnUnitStsCd the calcnUnitStsCd to set
	 */
	public void setCalcnUnitStsCd(String calcnUnitStsCd) {
		this.calcnUnitStsCd = calcnUnitStsCd;
	}

	/**
	 * @return the levyCrncyDscd
	 */
	public String getLevyCrncyDscd() {
		return levyCrncyDscd;
	}

	/**
	 * @param levyCrncyDscd the levyCrncyDscd to set
	 */
	public void setLevyCrncyDscd(String levyCrncyDscd) {
		this.levyCrncyDscd = levyCrncyDscd;
	}

	/**
	 * @return the amtTpCd
	 */
	public String getAmtTpCd() {
		return amtTpCd;
	}

	/**
	 * @param amtTpCd the amtTpCd to set
	 */
	public void setAmtTpCd(String amtTpCd) {
		this.amtTpCd = amtTpCd;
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
		// Returns the same mutable Date instance the field holds, so a caller that changes it also
		// changes this object.
		return gmtModified;
	}

	/**
	 * @param gmtModified the gmtModified to set
	 */
	public void setGmtModified(Date gmtModified) {
		// Keeps the caller's Date reference rather than a copy; later changes to that Date show up
		// here and in toString output.
		this.gmtModified = gmtModified;
	}

	/**
	 * 默认打印方法。
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// 这里是输出格式为“MULTI_LINE_STYLE”。
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}
}
