package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 計算規則グループ原子D層/Data Object
 * 
 */
public class CrCalRuleCmpsDDO {

    /** ［計算規則構成要素ＩＤ］テナントＩＤ */
    private String tntInstId;

    /** ［計算規則構成要素ＩＤ］計算規則構成要素ＩＤ */
    private String calcnRuleCmpsElmntId;

    /** ［計算規則構成要素ＩＤ］適用開始日 */
    private String aplyStartDt;

    /** ［計算規則構成要素ＩＤ］適用終了日 */
    private String aplyEndDt;

    /** 計算規則ステータスコード */
    private String calcnRuleStsCd;

    /** 親構成要素定義属性Ｉ計算規則 */
    private String calcnRuleId;

    /** 構成要素定義属性Ｉ構成要素条件 */
    private String cmpsElmntCndCd;

    /** 構成要素定義属性Ｉ値算出方法区分 */
    private String valCmptnMthdDscd;

    /** 構成要素定義属性Ｉ金利構造コード */
    private String intRtStrctrCd;

    /** 構成要素定義属性Ｉ上位構成要素ＩＤ */
    private String upCmpsElmntId;

    /** 構成要素定義属性Ｉ上位構成要素関連種別区分 */
    private String upCmpsElmntRelTpDscd;

    /** 構成要素定義属性Ｉ計算階層番号 */
    private BigDecimal calcnLvlNbr;

    /** 計算規則内容 */
    private String calcnRuleCntnt;

    /** インパクト結果属性A参照対象条件 */
    private String refCndCd;

    /** インパクト結果属性A参照対象オブジェクト */
    private String refObjNm;

    /** インパクト結果属性A入力展開要求属性 */
    private String inpInfoAtrbtNm;

    /** インパクト結果属性A参照対象属性 */
    private String refAtrbtNm;

    /** インパクト結果属性A計算処理クラス */
    private String calcnClassNm;

    /** 変更者 */
    private String lastModifier;

    /** 変更日 */
    private Date gmtModified;

    /**
     * ［計算規則構成要素ＩＤ］TenantInstitutionID.
     * 
     * @return TenantInstitutionID
     **/

    public String getTntInstId() {
        // Returns null until setTntInstId is called, since the class has only the implicit
        // no-argument constructor and no field initializers.
        return tntInstId;
    }

    /**
     * ［計算規則構成要素ＩＤ］TenantInstitutionID.
     * 
     * @param tntInstId
     *            TenantInstitutionID
     **/

    public void setTntInstId(String tntInstId) {
        // Stored exactly as given, with no trimming or validation, so an empty string stays
        // distinct from null.
        this.tntInstId = tntInstId;
    }

    /**
     * ［計算規則構成要素ＩＤ］CalculationRuleComponentElementID.
     * 
     * @return CalculationRuleComponentElementID
     **/

    public String getCalcnRuleCmpsElmntId() {
        return calcnRuleCmpsElmntId;
    }

    /**
     * ［計算規則構成要素ＩＤ］CalculationRuleComponentElementID.
     * 
     * @param calcnRuleCmpsElmntId
     *            CalculationRuleComponentElementID
     **/

    public void setCalcnRuleCmpsElmntId(String calcnRuleCmpsElmntId) {
        this.calcnRuleCmpsElmntId = calcnRuleCmpsElmntId;
    }

    /**
     * ［計算規則構成要素ＩＤ］ApplicableStartDate.
     * 
     * @return ApplicableStartDate
     **/

    public String getAplyStartDt() {
        // The date is held as a string and no format is checked, so any comparison between start
        // and end is done on whatever text was stored.
        return aplyStartDt;
    }

    /**
     * ［計算規則構成要素ＩＤ］ApplicableStartDate.
     * 
     * @param aplyStartDt
     *            ApplicableStartDate
     **/

    public void setAplyStartDt(String aplyStartDt) {
        // Nothing here ties this value to aplyEndDt; an end date earlier than the start date is
        // kept as is.
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * ［計算規則構成要素ＩＤ］ApplicableEndDate.
     * 
     * @return ApplicableEndDate
     **/

    public String getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * ［計算規則構成要素ＩＤ］ApplicableEndDate.
     * 
     * @param aplyEndDt
     *            ApplicableEndDate
     **/

    public void setAplyEndDt(String aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * 計算規則ステータスコード. 計算規則ステータスコード
     * 
     * @return 計算規則ステータスコード
     **/

    public String getCalcnRuleStsCd() {
        return calcnRuleStsCd;
    }

    /**
     * 計算規則ステータスコード. 計算規則ステータスコード
     * 
     * @param calcnRuleStsCd
     *            計算規則ステータスコード
     **/

    public void setCalcnRuleStsCd(String calcnRuleStsCd) {
        this.calcnRuleStsCd = calcnRuleStsCd;
    }

    /**
     * 親構成要素定義属性Ｉ計算規則. CalculationRuleID
     * 
     * @return CalculationRuleID
     **/

    public String getCalcnRuleId() {
        return calcnRuleId;
    }

    /**
     * 親構成要素定義属性Ｉ計算規則. CalculationRuleID
     * 
     * @param calcnRuleId
     *            CalculationRuleID
     **/

    public void setCalcnRuleId(String calcnRuleId) {
        this.calcnRuleId = calcnRuleId;
    }

    /**
     * 構成要素定義属性Ｉ構成要素条件. ComposingElementConditionCode
     * 
     * @return ComposingElementConditionCode
     **/

    public String getCmpsElmntCndCd() {
        return cmpsElmntCndCd;
    }

    /**
     * 構成要素定義属性Ｉ構成要素条件. ComposingElementConditionCode
     * 
     * @param cmpsElmntCndCd
     *            ComposingElementConditionCode
     **/

    public void setCmpsElmntCndCd(String cmpsElmntCndCd) {
        this.cmpsElmntCndCd = cmpsElmntCndCd;
    }

    /**
     * 構成要素定義属性Ｉ値算出方法区分. ValueCalculationMethodDivisionCode
     * 
     * @return ValueCalculationMethodDivisionCode
     **/

    public String getValCmptnMthdDscd() {
        return valCmptnMthdDscd;
    }

    /**
     * 構成要素定義属性Ｉ値算出方法区分. ValueCalculationMethodDivisionCode
     * 
     * @param valCmptnMthdDscd
     *            ValueCalculationMethodDivisionCode
     **/

    public void setValCmptnMthdDscd(String valCmptnMthdDscd) {
        this.valCmptnMthdDscd = valCmptnMthdDscd;
    }

    /**
     * 構成要素定義属性Ｉ金利構造コード. InterestRateStructureCode
     * 
     * @return InterestRateStructureCode
     **/

    public String getIntRtStrctrCd() {
        return intRtStrctrCd;
    }

    /**
     * 構成要素定義属性Ｉ金利構造コード. InterestRateStructureCode
     * 
     * @param intRtStrctrCd
     *            InterestRateStructureCode
     **/

    public void setIntRtStrctrCd(String intRtStrctrCd) {
        this.intRtStrctrCd = intRtStrctrCd;
    }

    /**
     * 構成要素定義属性Ｉ上位構成要素ＩＤ. UpperComposingElementID
     * 
     * @return UpperComposingElementID
     **/

    public String getUpCmpsElmntId() {
        return upCmpsElmntId;
    }

    /**
     * 構成要素定義属性Ｉ上位構成要素ＩＤ. UpperComposingElementID
     * 
     * @param upCmpsElmntId
     *            UpperComposingElementID
     **/

    public void setUpCmpsElmntId(String upCmpsElmntId) {
        this.upCmpsElmntId = upCmpsElmntId;
    }

    /**
     * 構成要素定義属性Ｉ上位構成要素関連種別区分.
     * 
     * @return UpperComposingElementRelationshipTypeDivisionCode
     **/

    public String getUpCmpsElmntRelTpDscd() {
        return upCmpsElmntRelTpDscd;
    }

    /**
     * 構成要素定義属性Ｉ上位構成要素関連種別区分.
     * 
     * @param upCmpsElmntRelTpDscd
     *            UpperComposingElementRelationshipTypeDivisionCode
     **/

    public void setUpCmpsElmntRelTpDscd(String upCmpsElmntRelTpDscd) {
        this.upCmpsElmntRelTpDscd = upCmpsElmntRelTpDscd;
    }

    /**
     * 構成要素定義属性Ｉ計算階層番号.
     * 
     * @return CalculationLevelNumber
     **/

    public BigDecimal getCalcnLvlNbr() {
        // Compare this value with compareTo, not equals: BigDecimal.equals counts scale, so 1.0
        // and 1.00 are unequal under equals while compareTo returns 0.
        return calcnLvlNbr;
    }

    /**
     * 構成要素定義属性Ｉ計算階層番号.
     * 
     * @param calcnLvlNbr
     *            CalculationLevelNumber
     **/

    public void setCalcnLvlNbr(BigDecimal calcnLvlNbr) {
        // The reference is kept as given; BigDecimal is immutable, so the caller cannot change the
        // stored number through it afterwards.
        this.calcnLvlNbr = calcnLvlNbr;
    }

    /**
     * 計算規則内容. CalculationRuleContent
     * 
     * @return CalculationRuleContent
     **/

    public String getCalcnRuleCntnt() {
        return calcnRuleCntnt;
    }

    /**
     * 計算規則内容. CalculationRuleContent
     * 
     * @param calcnRuleCntnt
     *            CalculationRuleContent
     **/

    public void setCalcnRuleCntnt(String calcnRuleCntnt) {
        this.calcnRuleCntnt = calcnRuleCntnt;
    }

    /**
     * インパクト結果属性A参照対象条件. ReferenceTargetConditionCode
     * 
     * @return ReferenceTargetConditionCode
     **/

    public String getRefCndCd() {
        return refCndCd;
    }

    /**
     * インパクト結果属性A参照対象条件. ReferenceTargetConditionCode
     * 
     * @param refCndCd
     *            ReferenceTargetConditionCode
     **/

    public void setRefCndCd(String refCndCd) {
        this.refCndCd = refCndCd;
    }

    /**
     * インパクト結果属性A参照対象オブジェクト. ReferenceTargetObjectName
     * 
     * @return ReferenceTargetObjectName
     **/

    public String getRefObjNm() {
        return refObjNm;
    }

    /**
     * インパクト結果属性A参照対象オブジェクト. ReferenceTargetObjectName
     * 
     * @param refObjNm
     *            ReferenceTargetObjectName
     **/

    public void setRefObjNm(String refObjNm) {
        this.refObjNm = refObjNm;
    }

    /**
     * インパクト結果属性A入力展開要求属性. InputInformationDevelopmentRequestAttributeName
     * 
     * @return InputInformationDevelopmentRequestAttributeName
     **/

    public String getInpInfoAtrbtNm() {
        return inpInfoAtrbtNm;
    }

    /**
     * インパクト結果属性A入力展開要求属性. InputInformationDevelopmentRequestAttributeName
     * 
     * @param inpInfoAtrbtNm
     *            InputInformationDevelopmentRequestAttributeName
     **/

    public void setInpInfoAtrbtNm(String inpInfoAtrbtNm) {
        this.inpInfoAtrbtNm = inpInfoAtrbtNm;
    }

    /**
     * インパクト結果属性A参照対象属性. ReferenceTargetAttributeName
     * 
     * @return ReferenceTargetAttributeName
     **/

    public String getRefAtrbtNm() {
        return refAtrbtNm;
    }

    /**
     * インパクト結果属性A参照対象属性. ReferenceTargetAttributeName
     * 
     * @param refAtrbtNm
     *            ReferenceTargetAttributeName
     **/

    public void setRefAtrbtNm(String refAtrbtNm) {
        this.refAtrbtNm = refAtrbtNm;
    }

    /**
     * インパクト結果属性A計算処理クラス. CalculationClassName
     * 
     * @return CalculationClassName
     **/

    public String getCalcnClassNm() {
        return calcnClassNm;
    }

    /**
     * インパクト結果属性A計算処理クラス. CalculationClassName
     * 
     * @param calcnClassNm
     *            CalculationClassName
     **/

    public void setCalcnClassNm(String calcnClassNm) {
        // Only the class name text is held; nothing in this object loads the class or checks that
        // it exists.
        this.calcnClassNm = calcnClassNm;
    }

    /**
     * 変更者.
     * 
     * @return LastModifier
     **/
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * [変更者]
     * 
     * @param lastModifier
     *            变更者
     **/

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * 変更日.
     * 
     * @return GmtModified
     **/

    public Date getGmtModified() {
        // Returns the stored Date itself, not a copy, so calling setTime on the result changes
        // this object's value.
        return gmtModified;
    }

    /**
     * 変更日.
     * 
     * @param gmtModified
     *            GmtModified
     **/

    public void setGmtModified(Date gmtModified) {
        // Keeps the caller's Date instance, so later changes the caller makes to that instance
        // show up here too.
        this.gmtModified = gmtModified;
    }

    /** {@inheritDoc} **/
    @Override
    public String toString() {

        // Reflection lists every non-static, non-transient field, one per line, so fields added
        // later appear without editing this method. Null fields print as <null>, and gmtModified
        // prints through Date.toString in the JVM default time zone. equals and hashCode are not
        // overridden, so two instances with equal fields still compare unequal.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.MULTI_LINE_STYLE);
    }
}
