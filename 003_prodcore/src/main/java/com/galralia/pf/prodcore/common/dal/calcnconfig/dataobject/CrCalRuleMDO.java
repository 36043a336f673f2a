package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 計算規則マスタM層/Data Object
 *
 */
public class CrCalRuleMDO {
	
	/**
	 * [計算規則ＩＤ] Tenant制度ＩＤ
	 */
	private String	tntInstId;
	
	/**
	 * [計算規則ＩＤ] 計算規則ＩＤ
	 */
	private String	calcnRuleId;
	
	/**
	 * [計算規則ＩＤ] 適用開始日
	 */
	private String	aplyStartDt;
	
	/**
	 * [計算規則ＩＤ] 適用終了日
	 */
	private String	aplyEndDt;
	
	/**
	 * 計算規則属性O計算単位
	 */
	private String	calcnUnitId;
	
	/**
	 * 計算規則属性O計算規則ステータスコード
	 */
	private String	calcnRuleStsCd;
	
	/**
	 * 計算規則属性O計算規則内容
	 */
	private String	calcnRuleCntnt;
	
	/**
	 * 計算規則属性O数式ＩＤ
	 */
	private String	formulaId;
	
	/**
	 * 変更者
	 */
	private String	lastModifier;
	
	/**
	 * 変更日
	 */
	private Date	gmtModified;
	
	/**
	 * Leaves every field null. The fields grouped under [計算規則ＩＤ] must be set by the caller,
	 * because nothing here fills or checks them.
	 */
	public CrCalRuleMDO() {
	}
	
	/**
	 * [計算規則ＩＤ] Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * [計算規則ＩＤ] Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * [計算規則ＩＤ] 計算規則ＩＤ.
	 * CalculationRuleID
	 * @return
	 */
	public String getCalcnRuleId() {
		return this.calcnRuleId;
	}

	/**
	 * [計算規則ＩＤ] 計算規則ＩＤ.
	 * CalculationRuleID
	 * @param calcnRuleId
	 */
	public void setCalcnRuleId(String calcnRuleId) {
		this.calcnRuleId = calcnRuleId;
	}

	/**
	 * [計算規則ＩＤ] 適用開始日.
	 * ApplicableStartDate
	 * @return
	 */
	public String getAplyStartDt() {
		// The start date is a plain string with no format check. Ordering against aplyEndDt
		// depends entirely on the text the caller stores.
		return this.aplyStartDt;
	}

	/**
	 * [計算規則ＩＤ] 適用開始日.
	 * ApplicableStartDate
	 * @param aplyStartDt
	 */
	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * [計算規則ＩＤ] 適用終了日.
	 * ApplicableEndDate
	 * @return
	 */
	public String getAplyEndDt() {
		return this.aplyEndDt;
	}

	/**
	 * [計算規則ＩＤ] 適用終了日.
	 * ApplicableEndDate
	 * @param aplyEndDt
	 */
	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	/**
	 * 計算規則属性O計算単位.
	 * CalculationUnitID
	 * @return
	 */
	public String getCalcnUnitId() {
		return this.calcnUnitId;
	}

	/**
	 * 計算規則属性O計算単位.
	 * CalculationUnitID
	 * @param calcnUnitId
	 */
	public void setCalcnUnitId(String calcnUnitId) {
		this.calcnUnitId = calcnUnitId;
	}

	/**
	 * 計算規則属性O計算規則ステータスコード.
	 * CalculationRuleStatusCode
	 * @return
	 */
	public String getCalcnRuleStsCd() {
		return this.calcnRuleStsCd;
	}

	/**
	 * 計算規則属性O計算規則ステータスコード.
	 * CalculationRuleStatusCode
	 * @param calcnRuleStsCd
	 */
	public void setCalcnRuleStsCd(String calcnRuleStsCd) {
		this.calcnRuleStsCd = calcnRuleStsCd;
	}

	/**
	 * 計算規則属性O計算規則内容.
	 * CalculationRuleContent
	 * @return
	 */
	public String getCalcnRuleCntnt() {
		return this.calcnRuleCntnt;
	}

	/**
	 * 計算規則属性O計算規則内容.
	 * CalculationRuleContent
	 * @param calcnRuleCntnt
	 */
	public void setCalcnRuleCntnt(String calcnRuleCntnt) {
		this.calcnRuleCntnt = calcnRuleCntnt;
	}

	/**
	 * 計算規則属性O数式ＩＤ.
	 * MathematicalExpressionID
	 * @return
	 */
	public String getFormulaId() {
		// Only the formula identifier string is held; nothing here resolves it or checks that it
		// is non-empty.
		return this.formulaId;
	}

	/**
	 * 計算規則属性O数式ＩＤ.
	 * MathematicalExpressionID
	 * @param formulaId
	 */
	public void setFormulaId(String formulaId) {
		this.formulaId = formulaId;
	}

	/**
	 * 変更者.
	 * @return
	 */
	public String getLastModifier() {
		return this.lastModifier;
	}

	/**
	 * 変更者.
	 * @param lastModifier
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * 変更日.
	 * @return
	 */
	public Date getGmtModified() {
		// Returns the stored Date instance, not a copy, so changing the result changes this
		// object.
		return this.gmtModified;
	}

	/**
	 * 変更日.
	 * @param gmtModified
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	
	/**
	 * to string.
	 */
	@Override
	public String toString()
	{
		// Every field is printed by reflection, one per line, and null fields show as <null>.
		// equals is not overridden, so instances compare by identity.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
