package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * リスト条件マスタD層/Data Object
 *
 */
public class CrDtrmnLstCndDDO {

	/**
	 * ［リスト条件ＩＤ］Tenant制度ＩＤ
	 */
	private String	tntInstId;
		
	/**
	 * ［リスト条件ＩＤ］判定条件シーケンス番号
	 */
	private int		jdgmntCndSeqNbr;
		
	/**
	 * ［リスト条件ＩＤ］リストコード
	 */
	private String	listCd;
		
	/**
	 * ［リスト条件ＩＤ］適用開始日
	 */
	private String	aplyStartDt;
		
	/**
	 * ［リスト条件ＩＤ］適用終了日
	 */
	private String	aplyEndDt;
	
	/**
	 * 変更者
	 */
	private String	lastModifier;
	
	/**
	 * 変更日
	 */
	private Date	gmtModified;	
	
	/**
	 * Leaves the String and Date fields null. jdgmntCndSeqNbr starts at 0 as a primitive int.
	 */
	public CrDtrmnLstCndDDO() {
	}

	/**
	 * ［リスト条件ＩＤ］Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * 
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * ［リスト条件ＩＤ］Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * 
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * ［リスト条件ＩＤ］判定条件シーケンス番号.
	 * JudgmentSequenceNumber
	 * 
	 * @return
	 */
	public int getJdgmntCndSeqNbr() {
		// This value cannot be null; 0 looks the same whether it was never set or was set to 0.
		return this.jdgmntCndSeqNbr;
	}

	/**
	 * ［リスト条件ＩＤ］判定条件シーケンス番号.
	 * JudgmentSequenceNumber
	 * 
	 * @param jdgmntCndSeqNbr
	 */
	public void setJdgmntCndSeqNbr(int jdgmntCndSeqNbr) {
		this.jdgmntCndSeqNbr = jdgmntCndSeqNbr;
	}

	/**
	 * ［リスト条件ＩＤ］リストコード.
	 * ListCode
	 * 
	 * @return
	 */
	public String getListCd() {
		return this.listCd;
	}

	/**
	 * ［リスト条件ＩＤ］リストコード.
	 * ListCode
	 * 
	 * @param listCd
	 */
	public void setListCd(String listCd) {
		// The list code is stored as given, with no trimming or validation.
		this.listCd = listCd;
	}

	/**
	 * ［リスト条件ＩＤ］適用開始日.
	 * ApplicableStartDate
	 * 
	 * @return
	 */
	public String getAplyStartDt() {
		return this.aplyStartDt;
	}

	/**
	 * ［リスト条件ＩＤ］適用開始日.
	 * ApplicableStartDate
	 * 
	 * @param aplyStartDt
	 */
	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * ［リスト条件ＩＤ］適用終了日.
	 * ApplicableEndDate
	 * 
	 * @return
	 */
	public String getAplyEndDt() {
		return this.aplyEndDt;
	}

	/**
	 * ［リスト条件ＩＤ］適用終了日.
	 * ApplicableEndDate
	 * 
	 * @param aplyEndDt
	 */
	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	/**
	 * 変更者.
	 * LastModifier
	 * 
	 * @return
	 */
	public String getLastModifier() {
		return this.lastModifier;
	}

	/**
	 * 変更者.
	 * LastModifier
	 * 
	 * @param lastModifier
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * 変更日.
	 * GmtModified
	 * 
	 * @return
	 */
	public Date getGmtModified() {
		// Returns the stored Date itself, so changes to the result show up in this object.
		return this.gmtModified;
	}

	/**
	 * 変更日.
	 * GmtModified
	 * 
	 * @param gmtModified
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		// Fields are printed by reflection, one per line, with null shown as <null>; equals is not
		// overridden.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
