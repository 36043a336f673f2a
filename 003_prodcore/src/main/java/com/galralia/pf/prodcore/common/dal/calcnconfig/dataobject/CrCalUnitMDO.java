package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 計算単位マスタM層/Data Object
 *
 */
public class CrCalUnitMDO {
	
	/**
	 * Tenant制度ＩＤ
	 */
	private String	tntInstId;
	
	/**
	 * 計算単位 計算単位ＩＤ
	 */
	private String	calcnUnitId;
	
	/**
	 * 計算単位 計算単位条件コード
	 */
	private String	calcnUnitCndCd;
	
	/**
	 * 計算単位 計算単位区分
	 */
	private String	calcnUnitDscd;
	
	/**
	 * 計算単位 計算単位ステータスコード
	 */
	private String	calcnUnitStsCd;
	
	/**
	 * 計算単位 徴収通貨区分
	 */
	private String	levyCrncyDscd;
	
	/**
	 * 計算単位 金額種別コード
	 */
	private String	amtTpCd;
	
	/**
	 * 変更者
	 */
	private String	lastModifier;
	
	/**
	 * 変更日
	 */
	private Date	gmtModified;
	
	/**
	 * Leaves every field null until its setter is called; there are no defaults and no required
	 * arguments.
	 */
	public CrCalUnitMDO()
	{
	}

	/**
	 * Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * 
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * Tenant制度ＩＤ.
	 * TenantInstitutionID
	 * 
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * 計算単位 計算単位ＩＤ.
	 * CalculationUnitID
	 * 
	 * @return
	 */
	public String getCalcnUnitId() {
		// Returns whatever was last set, including an empty string. Null means the value was never
		// set or was set to null.
		return this.calcnUnitId;
	}

	/**
	 * 計算単位 計算単位ＩＤ.
	 * CalculationUnitID
	 * 
	 * @param calcnUnitId
	 */
	public void setCalcnUnitId(String calcnUnitId) {
		this.calcnUnitId = calcnUnitId;
	}

	/**
	 * 計算単位 計算単位条件コード.
	 * CalculationUnitConditionCode
	 * 
	 * @return
	 */
	public String getCalcnUnitCndCd() {
		return this.calcnUnitCndCd;
	}

	/**
	 * 計算単位 計算単位条件コード.
	 * CalculationUnitConditionCode
	 * 
	 * @param calcnUnitCndCd
	 */
	public void setCalcnUnitCndCd(String calcnUnitCndCd) {
		this.calcnUnitCndCd = calcnUnitCndCd;
	}

	/**
	 * 計算単位 計算単位区分.
	 * CalculationUnitDivisionCode
	 * 
	 * @return
	 */
	public String getCalcnUnitDscd() {
		return this.calcnUnitDscd;
	}

	/**
	 * 計算単位 計算単位区分.
	 * CalculationUnitDivisionCode
	 * 
	 * @param calcnUnitDscd
	 */
	public void setCalcnUnitDscd(String calcnUnitDscd) {
		this.calcnUnitDscd = calcnUnitDscd;
	}

	/**
	 * 計算単位 計算単位ステータスコード.
	 * CalculationUnitStatusCode
	 * 
	 * @return
	 */
	public String getCalcnUnitStsCd() {
		return this.calcnUnitStsCd;
	}

	/**
	 * 計算単位 計算単位ステータスコード.
	 * CalculationUnitStatusCode
	 * 
	 * @param calcnUnitStsCd
	 */
	public void setCalcnUnitStsCd(String calcnUnitStsCd) {
		this.calcnUnitStsCd = calcnUnitStsCd;
	}

	/**
	 * 計算単位 徴収通貨区分.
	 * LevyRetrieveCurrencyDivisionCode
	 * 
	 * @return
	 */
	public String getLevyCrncyDscd() {
		// The division code is stored as free text; nothing here limits it to a known set of
		// values.
		return this.levyCrncyDscd;
	}

	/**
	 * 計算単位 徴収通貨区分.
	 * LevyRetrieveCurrencyDivisionCode
	 * 
	 * @param levyCrncyDscd
	 */
	public void setLevyCrncyDscd(String levyCrncyDscd) {
		this.levyCrncyDscd = levyCrncyDscd;
	}

	/**
	 * 計算単位 金額種別コード.
	 * AmountTypeCode
	 * 
	 * @return
	 */
	public String getAmtTpCd() {
		return this.amtTpCd;
	}

	/**
	 * 計算単位 金額種別コード.
	 * AmountTypeCode
	 * 
	 * @param amtTpCd
	 */
	public void setAmtTpCd(String amtTpCd) {
		this.amtTpCd = amtTpCd;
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
		// Returns the stored Date itself, so a caller's setTime call alters this object's
		// modification date.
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
		// Fields are listed by reflection, so new fields appear automatically. gmtModified is
		// formatted through Date.toString in the JVM default time zone.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
