package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 計算単位テンプレートＩＤ M層/Data Object
 *
 */
public class CrCalUnitTmpltMDO {
	
	/**
	 * ［計算単位テンプレートＩＤ ］Tenant識別ＩＤ
	 */
	private String	tntInstId;
	
	/**
	 * ［計算単位テンプレートＩＤ ］計算単位条件コード
	 */
	private String	calcnUnitCndCd;
	
	/**
	 * 属性O有効フラグ
	 */
	private String	actvYn;
	
	/**
	 * 属性O計算ルール存在区分
	 */
	private String	calcnRuleExstncYn;
	
	/**
	 * 属性O金額種別コード
	 */
	private String	amtTpCd;
	
	/**
	 * 属性O計算単位区分
	 */
	private String	calcnUnitDscd;
	
	/**
	 * 変更者
	 */
	private String	lastModifier;
	
	/**
	 * 変更日
	 */
	private Date	gmtModified;	
	
	/**
	 * Leaves every field null, including actvYn, so an unset flag is null rather than any
	 * particular flag value.
	 */
	public CrCalUnitTmpltMDO() {
	}

	/**
	 * ［計算単位テンプレートＩＤ ］Tenant識別ＩＤ.
	 * TenantInstitutionID
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］Tenant識別ＩＤ.
	 * TenantInstitutionID
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］計算単位条件コード.
	 * CalculationUnitConditionCode
	 * @return
	 */
	public String getCalcnUnitCndCd() {
		return this.calcnUnitCndCd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］計算単位条件コード.
	 * CalculationUnitConditionCode
	 * @param calcnUnitCndCd
	 */
	public void setCalcnUnitCndCd(String calcnUnitCndCd) {
		this.calcnUnitCndCd = calcnUnitCndCd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O有効フラグ.
	 * ActiveYesNo
	 * @return
	 */
	public String getActvYn() {
		// The flag is a String, not a boolean. Any text, an empty string, or null can come back,
		// so compare it explicitly rather than treating it as true or false.
		return this.actvYn;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O有効フラグ.
	 * ActiveYesNo
	 * @param actvYn
	 */
	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O計算ルール存在区分.
	 * CalculationRuleExistenceDivision
	 * @return
	 */
	public String getCalcnRuleExstncYn() {
		// Held as a String like actvYn; this object does not restrict it to two values.
		return this.calcnRuleExstncYn;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O計算ルール存在区分.
	 * CalculationRuleExistenceDivision
	 * @param calcnRuleExstncYn
	 */
	public void setCalcnRuleExstncYn(String calcnRuleExstncYn) {
		this.calcnRuleExstncYn = calcnRuleExstncYn;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O金額種別コード.
	 * AmountTypeCode
	 * @return
	 */
	public String getAmtTpCd() {
		return this.amtTpCd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O金額種別コード.
	 * AmountTypeCode
	 * @param amtTpCd
	 */
	public void setAmtTpCd(String amtTpCd) {
		this.amtTpCd = amtTpCd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O計算単位区分.
	 * CalculationUnitDivisionCode
	 * @return
	 */
	public String getCalcnUnitDscd() {
		return this.calcnUnitDscd;
	}

	/**
	 * ［計算単位テンプレートＩＤ ］属性O計算単位区分.
	 * CalculationUnitDivisionCode
	 * @param calcnUnitDscd
	 */
	public void setCalcnUnitDscd(String calcnUnitDscd) {
		this.calcnUnitDscd = calcnUnitDscd;
	}

	/**
	 * 変更者.
	 * LastModifier
	 * @return
	 */
	public String getLastModifier() {
		return this.lastModifier;
	}

	/**
	 * 変更者.
	 * LastModifier
	 * @param lastModifier
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * 変更日.
	 * GmtModified
	 * @return
	 */
	public Date getGmtModified() {
		// Returns the stored Date itself, so changes made through the result affect this object.
		return this.gmtModified;
	}

	/**
	 * 変更日.
	 * GmtModified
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
		// Every field is printed by reflection, one per line, so fields added later need no edit
		// here.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
