package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 判定条件マスタM層/Data Object
 *
 */
public class CrDtrmnCndMDO {
	
	/**
	 * ［判定条件シーケンス番号］Tenant制度ＩＤ
	 */
	private String	tntInstId;
		
	/**
	 * ［判定条件シーケンス番号］判定条件シーケンス番号
	 */
	private int		jdgmntCndSeqNbr;
		
	/**
	 * ［判定条件シーケンス番号］適用開始日
	 */
	private String	aplyStartDt;
		
	/**
	 * ［判定条件シーケンス番号］適用終了日
	 */
	private String	aplyEndDt;
	
	/**
	 * 判定条件属性Ｏ取引ＩＤ
	 */
	private String	txId;
	
	/**
	 * 判定条件属性Ｏ計算単位ＩＤ
	 */
	private String	calcnUnitId;
	
	/**
	 * 判定条件属性Ｏ計算規則ＩＤ
	 */
	private String	calcnRuleId;
	
	/**
	 * 判定条件属性Ｏ条件コード
	 */
	private String	cndCd;
	
	/**
	 * 判定条件属性Ｏ条件種別コード
	 */
	private String	cndTpCd;
	
	/**
	 * 判定条件属性Ｏ条件ステータスコード
	 */
	private String	cndStsCd;
	
	/**
	 * 判定条件属性Ｏ値算出方法区分
	 */
	private String	valCmptnMthdDscd;
	
	/**
	 * 判定条件属性Ｏ処理クラス名
	 */
	private String	classNm;
	
	/**
	 * 判定条件属性Ｏ参照対象条件
	 */
	private String	refCndCd;
	
	/**
	 * 判定条件属性Ｏ参照対象属性
	 */
	private String	refAtrbtNm;
	
	/**
	 * 判定条件属性Ｏ参照対象オブジェクト
	 */
	private String	refObjNm;
	
	/**
	 * 判定条件属性Ｏ最小値
	 */
	private BigDecimal	minVal;
	
	/**
	 * 判定条件属性Ｏ最大値
	 */
	private BigDecimal	maxVal;
	
	/**
	 * 判定条件属性Ｏ測定単位コード
	 */
	private String	msurUnitCd;
	
	/**
	 * 判定条件属性Ｏ通貨コード
	 */
	private String	crncyCd;
	
	/**
	 * 変更者
	 */
	private String	lastModifier;
	
	/**
	 * 変更日
	 */
	private Date	gmtModified;	
	
	/**
	 * Leaves the String, BigDecimal and Date fields null. jdgmntCndSeqNbr starts at 0 because it
	 * is a primitive int.
	 */
	public CrDtrmnCndMDO() {
	}

	/**
	 * ［判定条件シーケンス番号］Tenant制度ＩＤ.
	 * getTntInstId
	 * 
	 * @return
	 */
	public String getTntInstId() {
		return this.tntInstId;
	}

	/**
	 * ［判定条件シーケンス番号］Tenant制度ＩＤ.
	 * setTntInstId
	 * 
	 * @param tntInstId
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * ［判定条件シーケンス番号］判定条件シーケンス番号.
	 * getJdgmntCndSeqNbr
	 * 
	 * @return
	 */
	public int getJdgmntCndSeqNbr() {
		// This value is never null. 0 is returned both when it was never set and when 0 was set,
		// and the two cannot be told apart.
		return this.jdgmntCndSeqNbr;
	}

	/**
	 * ［判定条件シーケンス番号］判定条件シーケンス番号.
	 * setJdgmntCndSeqNbr
	 * 
	 * @param jdgmntCndSeqNbr
	 */
	public void setJdgmntCndSeqNbr(int jdgmntCndSeqNbr) {
		// Any int is accepted, including 0 and negative values. No range check is done.
		this.jdgmntCndSeqNbr = jdgmntCndSeqNbr;
	}

	/**
	 * ［判定条件シーケンス番号］適用開始日.
	 * getAplyStartDt
	 * 
	 * @return
	 */
	public String getAplyStartDt() {
		return this.aplyStartDt;
	}

	/**
	 * ［判定条件シーケンス番号］適用開始日.
	 * setAplyStartDt
	 * 
	 * @param aplyStartDt
	 */
	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * ［判定条件シーケンス番号］適用終了日.
	 * getAplyEndDt
	 * 
	 * @return
	 */
	public String getAplyEndDt() {
		return this.aplyEndDt;
	}

	/**
	 * ［判定条件シーケンス番号］適用終了日.
	 * setAplyEndDt
	 * 
	 * @param aplyEndDt
	 */
	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	/**
	 * 判定条件属性Ｏ取引ＩＤ.
	 * TransactionID
	 * 
	 * @return
	 */
	public String getTxId() {
		return this.txId;
	}

	/**
	 * 判定条件属性Ｏ取引ＩＤ.
	 * TransactionID
	 * 
	 * @param txId
	 */
	public void setTxId(String txId) {
		this.txId = txId;
	}

	/**
	 * 判定条件属性Ｏ計算単位ＩＤ.
	 * CalculationUnitID
	 * 
	 * @return
	 */
	public String getCalcnUnitId() {
		return this.calcnUnitId;
	}

	/**
	 * 判定条件属性Ｏ計算単位ＩＤ.
	 * CalculationUnitID
	 * 
	 * @param calcnUnitId
	 */
	public void setCalcnUnitId(String calcnUnitId) {
		this.calcnUnitId = calcnUnitId;
	}

	/**
	 * 判定条件属性Ｏ計算規則ＩＤ.
	 * CalculationRuleID
	 * 
	 * @return
	 */
	public String getCalcnRuleId() {
		return this.calcnRuleId;
	}

	/**
	 * 判定条件属性Ｏ計算規則ＩＤ.
	 * CalculationRuleID
	 * 
	 * @param calcnRuleId
	 */
	public void setCalcnRuleId(String calcnRuleId) {
		this.calcnRuleId = calcnRuleId;
	}

	/**
	 * 判定条件属性Ｏ条件コード.
	 * ConditionCode
	 * 
	 * @return
	 */
	public String getCndCd() {
		return this.cndCd;
	}

	/**
	 * 判定条件属性Ｏ条件コード.
	 * ConditionCode
	 * 
	 * @param cndCd
	 */
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}

	/**
	 * 判定条件属性Ｏ条件種別コード.
	 * ConditionTypeCode
	 * 
	 * @return
	 */
	public String getCndTpCd() {
		return this.cndTpCd;
	}

	/**
	 * 判定条件属性Ｏ条件種別コード.
	 * ConditionTypeCode
	 * 
	 * @param cndTpCd
	 */
	public void setCndTpCd(String cndTpCd) {
		this.cndTpCd = cndTpCd;
	}

	/**
	 * 判定条件属性Ｏ条件ステータスコード.
	 * ConditionStatusCode
	 * 
	 * @return
	 */
	public String getCndStsCd() {
		return this.cndStsCd;
	}

	/**
	 * 判定条件属性Ｏ条件ステータスコード.
	 * ConditionStatusCode
	 * 
	 * @param cndStsCd
	 */
	public void setCndStsCd(String cndStsCd) {
		this.cndStsCd = cndStsCd;
	}

	/**
	 * 判定条件属性Ｏ値算出方法区分.
	 * ValueCalculationMethodDivisionCode
	 * 
	 * @return
	 */
	public String getValCmptnMthdDscd() {
		return this.valCmptnMthdDscd;
	}

	/**
	 * 判定条件属性Ｏ値算出方法区分.
	 * ValueCalculationMethodDivisionCode
	 * 
	 * @param valCmptnMthdDscd
	 */
	public void setValCmptnMthdDscd(String valCmptnMthdDscd) {
		this.valCmptnMthdDscd = valCmptnMthdDscd;
	}

	/**
	 * 判定条件属性Ｏ処理クラス名.
	 * ClassName
	 * 
	 * @return
	 */
	public String getClassNm() {
		return this.classNm;
	}

	/**
	 * 判定条件属性Ｏ処理クラス名.
	 * ClassName
	 * 
	 * @param classNm
	 */
	public void setClassNm(String classNm) {
		// Only the class name text is kept; nothing here loads the class or checks that it exists.
		this.classNm = classNm;
	}

	/**
	 * 判定条件属性Ｏ参照対象条件.
	 * ReferenceTargetConditionCode
	 * 
	 * @return
	 */
	public String getRefCndCd() {
		return this.refCndCd;
	}

	/**
	 * 判定条件属性Ｏ参照対象条件.
	 * ReferenceTargetConditionCode
	 * 
	 * @param refCndCd
	 */
	public void setRefCndCd(String refCndCd) {
		this.refCndCd = refCndCd;
	}

	/**
	 * 判定条件属性Ｏ参照対象属性.
	 * ReferenceTargetAttributeName
	 * 
	 * @return
	 */
	public String getRefAtrbtNm() {
		return this.refAtrbtNm;
	}

	/**
	 * 判定条件属性Ｏ参照対象属性.
	 * ReferenceTargetAttributeName
	 * 
	 * @param refAtrbtNm
	 */
	public void setRefAtrbtNm(String refAtrbtNm) {
		this.refAtrbtNm = refAtrbtNm;
	}

	/**
	 * 判定条件属性Ｏ参照対象オブジェクト.
	 * ReferenceTargetObjectName
	 * 
	 * @return
	 */
	public String getRefObjNm() {
		return this.refObjNm;
	}

	/**
	 * 判定条件属性Ｏ参照対象オブジェクト.
	 * ReferenceTargetObjectName
	 * 
	 * @param refObjNm
	 */
	public void setRefObjNm(String refObjNm) {
		this.refObjNm = refObjNm;
	}

	/**
	 * 判定条件属性Ｏ最小値.
	 * Minimum
	 * 
	 * @return
	 */
	public BigDecimal getMinVal() {
		// May be null when no minimum was set. When comparing, use compareTo: under equals, 5.0
		// and 5.00 differ, while compareTo returns 0.
		return this.minVal;
	}

	/**
	 * 判定条件属性Ｏ最小値.
	 * Minimum
	 * 
	 * @param minVal
	 */
	public void setMinVal(BigDecimal minVal) {
		// Nothing compares this value with maxVal, so a minimum above the maximum is stored as is.
		this.minVal = minVal;
	}

	/**
	 * 判定条件属性Ｏ最大値.
	 * Maximum
	 * 
	 * @return
	 */
	public BigDecimal getMaxVal() {
		// May be null when no maximum was set. BigDecimal is immutable, so the returned value
		// cannot alter this object.
		return this.maxVal;
	}

	/**
	 * 判定条件属性Ｏ最大値.
	 * Maximum
	 * 
	 * @param maxVal
	 */
	public void setMaxVal(BigDecimal maxVal) {
		// Stored without any check against minVal or msurUnitCd.
		this.maxVal = maxVal;
	}

	/**
	 * 判定条件属性Ｏ測定単位コード.
	 * MeasurementUnitCode
	 * 
	 * @return
	 */
	public String getMsurUnitCd() {
		return this.msurUnitCd;
	}

	/**
	 * 判定条件属性Ｏ測定単位コード.
	 * MeasurementUnitCode
	 * 
	 * @param msurUnitCd
	 */
	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
	}

	/**
	 * 判定条件属性Ｏ通貨コード.
	 * CurrencyCode
	 * 
	 * @return
	 */
	public String getCrncyCd() {
		return this.crncyCd;
	}

	/**
	 * 判定条件属性Ｏ通貨コード.
	 * CurrencyCode
	 * 
	 * @param crncyCd
	 */
	public void setCrncyCd(String crncyCd) {
		this.crncyCd = crncyCd;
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
		// Returns the stored Date instance, not a copy, so setTime on the result changes this
		// object.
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
		// Null fields print as <null>, and jdgmntCndSeqNbr prints as a number, so 0 is shown even
		// when it was never set.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
