package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 計算単位テンプレートＩＤ R層/Data Object
 *
 */
public class CrCalUnitTmpltFormulaRDO {
	
	/**
	 * ［計算単位テンプレートＩＤ ］Tenant識別ＩＤ
	 */
	private String	tntInstId;
			
	/**
	 * ［計算単位テンプレートＩＤ ］計算単位条件コード
	 */
	private String	calcnUnitCndCd;
			
	/**
	 * ［計算単位テンプレートＩＤ ］数式ＩＤ
	 */
	private String	formulaId;
			
	/**
	 * ［計算単位テンプレートＩＤ ］適用開始日
	 */
	private String	aplyStartDt;
			
	/**
	 * ［計算単位テンプレートＩＤ ］適用終了日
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
	 * Leaves every field null; the fields grouped under ［計算単位テンプレートＩＤ ］ are not checked or
	 * defaulted here.
	 */
	public CrCalUnitTmpltFormulaRDO() {
	}

	/**
	 * ［計算単位テンプレートＩＤ ］Tenant識別ＩＤ.
	 * TenantInstitutionID
	 * 
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］Tenant識別ＩＤ.
	 * TenantInstitutionID
	 * 
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］計算単位条件コード.
	 * CalculationUnitConditionCode
	 * 
	 * @return
	 */
	public String getCalcnUnitCndCd() {
		return this.calcnUnitCndCd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］計算単位条件コード.
	 * CalculationUnitConditionCode
	 * 
	 * @param calcnUnitCndCd
	 */
	public void setCalcnUnitCndCd(String calcnUnitCndCd) {
		this.calcnUnitCndCd = calcnUnitCndCd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］数式ＩＤ.
	 * MathematicalExpressionID
	 * 
	 * @return
	 */
	public String getFormulaId() {
		return this.formulaId;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］数式ＩＤ.
	 * MathematicalExpressionID
	 * 
	 * @param formulaId
	 */
	public void setFormulaId(String formulaId) {
		// The formula identifier is stored exactly as given, with no trimming.
		this.formulaId = formulaId;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］適用開始日.
	 * ApplicableStartDate
	 * 
	 * @return
	 */
	public String getAplyStartDt() {
		// The start date is a string with no format check, and nothing compares it with aplyEndDt.
		return this.aplyStartDt;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］適用開始日.
	 * ApplicableStartDate
	 * 
	 * @param aplyStartDt
	 */
	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］適用終了日.
	 * ApplicableEndDate
	 * 
	 * @return
	 */
	public String getAplyEndDt() {
		return this.aplyEndDt;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］適用終了日.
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
		// Returns the stored Date instance, not a copy.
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
		// Null fields print as <null>. equals and hashCode are not overridden, so duplicates are
		// told apart by identity only.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
