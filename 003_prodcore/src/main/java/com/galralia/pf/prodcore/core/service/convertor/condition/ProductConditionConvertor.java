/*
 * Maps product-condition data both ways between storage rows and facade models and orders. The
 * rows cover the condition master, list, range, interest, fee, complex-structure, tier,
 * variance-interest and benefit-group tables. Read converters build SimpleCondition or
 * ComplexCondition models and typed condition values from rows. Write converters pair a condition
 * with one value to produce the matching row, and master and structure rows they build always
 * start as not in effect. Key converters copy only identifying columns, and range values pass
 * through RangeConditionValueConvertUtil in both directions, keyed by a detail type derived from
 * the condition code. Every method is static, the logger is the only shared field, and most return
 * null for null or empty input.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCndMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.IntRtAplyBaseDayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PreferentialInterestList;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.VarianceInterestCndValue;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.util.ConditionCodeUtil;
import com.galralia.pf.prodcore.core.service.util.RangeConditionValueConvertUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Holds static converters only and has no instance state, so every method is called through the
 * class name and can run from any thread without coordination on this class.
 */
public class ProductConditionConvertor {

    /**
     * Business-service logger shared by the class; it is written to only at debug level, by the
     * tier-row conversion and by the custom-condition order conversion.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 变换参数
     * 
     * @param in ProductConditionQueryOrder
     * @return PdfPdCndMDO
     */
    public static PdfPdCndMDO convertProductConditionQueryOrderToPdfPdCndMDO(ProductConditionQueryOrder in) {
        // Builds a master-row search key from the query order: tenant, group template, group,
        // condition code, apply start and condition type. End date, flags and status are left at
        // their defaults on the returned row. A null order yields null instead of an empty row.
        PdfPdCndMDO pfPdCndMDO = null;

        if (in != null) {
            pfPdCndMDO = new PdfPdCndMDO();
            pfPdCndMDO.setTntInstId(in.getTntInstId());
            pfPdCndMDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            pfPdCndMDO.setCndGrpCd(in.getConditionGroupCode());
            pfPdCndMDO.setCndCd(in.getConditionCode());
            pfPdCndMDO.setAplyStartDt(in.getApplyStart());
            pfPdCndMDO.setCndTpCd(in.getConditionTemplateType());

        }
        return pfPdCndMDO;
    }

    /**
     * 变换参数
     * 
     * @param cndM PdfPdCndMDO
     * @return Condition
     */
    public static Condition convertPdfPdCndMDOToCondition(PdfPdCndMDO cndM) {
        // Always produces a SimpleCondition, even when the row's complex flag is YES; only
        // isComplexCondition records that flag. Callers that need a ComplexCondition instance use
        // convertPdfPdCndMDOToSpecificCondition. Null input returns null.
        Condition condition = null;
        if (cndM != null) {
            condition = new SimpleCondition();
            condition.setTntInstId(cndM.getTntInstId());
            condition.setConditionGroupTemplateCode(cndM.getCndGrpTmpltCd());
            condition.setConditionGroupCode(cndM.getCndGrpCd());
            condition.setConditionCode(cndM.getCndCd());
            condition.setApplyStart(cndM.getAplyStartDt());
            condition.setApplyEnd(cndM.getAplyEndDt());
            condition.setConditionTypeCode(cndM.getCndTpCd());
            condition.setConditionAgreeLevel(cndM.getCndValDcsnLvlCd());
            // Each Y/N column becomes a boolean by comparing it with the YES code of
            // ProductBooleanEnum, so NO, null or any other text all map to false.
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), cndM.getCmpxCndYn())) {
                condition.setIsComplexCondition(true);
            } else {
                condition.setIsComplexCondition(false);
            }
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), cndM.getMndtryNegCndYn())) {
                condition.setIsMandatory(true);
            } else {
                condition.setIsMandatory(false);
            }
            condition.setLayerCalcType(cndM.getTierAplyCalcnWayCd());
            condition.setConditionValueAplyWayCode(cndM.getCndValAplyWayCd());
            condition.setStatus(cndM.getCndStsCd());
            condition.setStepConditionCode(cndM.getStepCndCd());
            condition.setPayerRoleType(cndM.getPayerRoleTpCd());
            condition.setReturnFeeYn(cndM.getRtrnFeeYn());
            condition.setTierHistoryExistYn(cndM.getTierHstExistYn());
            // The year-basis day column fills dayRateYearlyCoefficient. The term calculation way
            // on this row is not read here; the interest-value readers take it from the master row
            // themselves.
            condition.setDayRateYearlyCoefficient(cndM.getIntYearCalcnBaseDayCd());
            condition.setCalcInterestMethod(cndM.getIntCalcnWayCd());
            condition.setLastModifier(cndM.getLastModifier());
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), cndM.getCndValNullYn())) {
                condition.setIsValueNull(true);
            } else {
                condition.setIsValueNull(false);
            }
            condition.setIntRtAplyBaseDayCd(cndM.getIntRtAplyBaseDayCd());
            condition.setPrfIntRtAplyTmCd(cndM.getPrfIntRtAplyTmCd());
            // Only this reader maps the child-product-use flag into the model; the
            // specific-condition reader below leaves it at the model default.
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), cndM.getChildPdUseYn())) {
                condition.setChildPdUse(true);
            } else {
                condition.setChildPdUse(false);
            }
        }
        return condition;
    }

    /**
     * 变换参数
     * 
     * @param in PdfPdCndMDO
     * @return Condition
     */
    public static Condition convertPdfPdCndMDOToSpecificCondition(PdfPdCndMDO in) {
        // Picks the model class from the complex flag: YES gives a ComplexCondition and anything
        // else a SimpleCondition, so callers may branch on instanceof afterwards. Unlike
        // convertPdfPdCndMDOToCondition, it also copies the complex structure id for complex rows
        // and skips the child-product-use flag. Null input returns null.
        Condition condition = null;
        if (in != null) {
            condition = new SimpleCondition();
            // The SimpleCondition allocated just above is replaced when the flag is YES. The same
            // test is repeated below to set isComplexCondition and the structure id, so both
            // branches must keep using the same flag.
            if (StringUtil.equals(in.getCmpxCndYn(), ProductBooleanEnum.YES.getCode())) {
                condition = new ComplexCondition();
            }
            condition.setTntInstId(in.getTntInstId());
            condition.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            condition.setConditionGroupCode(in.getCndGrpCd());
            condition.setConditionCode(in.getCndCd());
            condition.setApplyStart(in.getAplyStartDt());
            condition.setApplyEnd(in.getAplyEndDt());
            condition.setConditionTypeCode(in.getCndTpCd());
            condition.setConditionAgreeLevel(in.getCndValDcsnLvlCd());
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getCmpxCndYn())) {
                condition.setIsComplexCondition(true);
                // Only complex rows carry a structure id into the model; for simple rows the
                // model's complexStructureId stays unset.
                condition.setComplexStructureId(in.getCmpxStrctrId());
            } else {
                condition.setIsComplexCondition(false);
            }
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getMndtryNegCndYn())) {
                condition.setIsMandatory(true);
            } else {
                condition.setIsMandatory(false);
            }
            condition.setLayerCalcType(in.getTierAplyCalcnWayCd());
            condition.setConditionValueAplyWayCode(in.getCndValAplyWayCd());
            condition.setStatus(in.getCndStsCd());
            condition.setStepConditionCode(in.getStepCndCd());
            condition.setPayerRoleType(in.getPayerRoleTpCd());
            condition.setReturnFeeYn(in.getRtrnFeeYn());
            condition.setTierHistoryExistYn(in.getTierHstExistYn());
            condition.setDayRateYearlyCoefficient(in.getIntYearCalcnBaseDayCd());
            condition.setCalcInterestMethod(in.getIntCalcnWayCd());
            condition.setLastModifier(in.getLastModifier());
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getCndValNullYn())) {
                condition.setIsValueNull(true);
            } else {
                condition.setIsValueNull(false);
            }
            condition.setIntRtAplyBaseDayCd(in.getIntRtAplyBaseDayCd());
            condition.setPrfIntRtAplyTmCd(in.getPrfIntRtAplyTmCd());
        }
        return condition;
    }

    /**
     * 变换参数
     * 
     * @param inList List<PdfPdLstCndDDO>
     * @return ListConditionValue
     */
    public static ListConditionValue convertPdfPdLstCndDDOListToListConditionValue(List<PdfPdLstCndDDO> inList) {
        // Turns simple list rows into one ListConditionValue whose defineValues keep input order,
        // with one item per row. Null or empty input returns null rather than an empty value, so
        // callers must null-check. Duplicate list codes are kept as separate items, and a null
        // element in the list would throw on its first getter.
        ListConditionValue out = null;
        if (!CollectionUtils.isEmpty(inList)) {
            out = new ListConditionValue();
            List<ListConditionValueItem> listCndList = new ArrayList<>();
            for (PdfPdLstCndDDO in : inList) {
                ListConditionValueItem listCnd = new ListConditionValueItem();
                listCnd.setCode(in.getListCd());
                // An item is marked as the default only when its basic-value flag equals the YES
                // code. Two rows both flagged YES give two default items; nothing here limits them
                // to one.
                if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getBsicValYn())) {
                    listCnd.setDefaultValue(true);
                } else {
                    listCnd.setDefaultValue(false);
                }
                listCndList.add(listCnd);
            }
            out.setDefineValues(listCndList);
        }
        return out;
    }

    /**
     * 变换参数
     * 
     * @param inList List<PdfPdCxLstCndDDO>
     * @return ListConditionValue
     */
    public static ListConditionValue convertPdfPdCxLstCndDDOListToListConditionValue(List<PdfPdCxLstCndDDO> inList) {
        // Builds items the same way as the simple list reader, but also copies value-level apply
        // dates and status from the rows. Null or empty input returns null.
        ListConditionValue out = null;
        if (!CollectionUtils.isEmpty(inList)) {
            out = new ListConditionValue();
            List<ListConditionValueItem> listCndList = new ArrayList<>();
            for (PdfPdCxLstCndDDO in : inList) {
                // These three setters run on every iteration, so the returned value holds the last
                // row's dates and status. For rows r1 and r2 with different end dates, the result
                // carries r2's end date.
                out.setApplyStart(in.getAplyStartDt());
                out.setApplyEnd(in.getAplyEndDt());
                out.setConditionStatusCode(in.getCndStsCd());
                ListConditionValueItem listCnd = new ListConditionValueItem();
                listCnd.setCode(in.getListCd());
                if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getBsicValYn())) {
                    listCnd.setDefaultValue(true);
                } else {
                    listCnd.setDefaultValue(false);
                }
                listCndList.add(listCnd);
            }
            out.setDefineValues(listCndList);
        }
        return out;
    }

    /**
     * 变换参数
     * 
     * @param smplRngCnd PdfPdRngCndDDO
     * @return RangeConditionValue
     */
    public static RangeConditionValue convertPdfPdRngCndDDOToRangeConditionValue(PdfPdRngCndDDO smplRngCnd) {
        // Copies the stored range columns, then runs the result through
        // convertStdDBValue2RangeConditionValue with the detail type looked up from the row's
        // condition code. Null input returns null.
        RangeConditionValue out = null;
        if (smplRngCnd != null) {
            out = new RangeConditionValue();
            out.setTntInstId(smplRngCnd.getTntInstId());
            out.setMinValue(smplRngCnd.getMinVal());
            out.setMaxValue(smplRngCnd.getMaxVal());
            out.setDefaultValue(smplRngCnd.getBsicVal());
            out.setIncreaseValue(smplRngCnd.getIncrsVal());
            out.setProductMeasurementUnit(smplRngCnd.getMsurUnitCd());
            // Currency is set only when the column is non-blank, so a blank column leaves the
            // model's own default in place.
            if (StringUtil.isNotBlank(smplRngCnd.getCrncyCd())) {
                out.setCurrencyCode(smplRngCnd.getCrncyCd());
            }
            // The helper's return value replaces out, so whatever object it returns is what
            // callers receive. The write side applies the inverse helper with the same kind of
            // detail-type lookup.
            out = RangeConditionValueConvertUtil.convertStdDBValue2RangeConditionValue(out, ConditionCodeUtil.getConditionDetialType(smplRngCnd.getCndCd()));
        }
        return out;
    }

    /**
     * 变换参数
     * 
     * @param smplIntCnd PdfPdIntCndDDO
     * @param pdCndM PdfPdCndMDO
     * @return InterestConditionValue
     */
    public static InterestConditionValue convertPdfPdIntCndDDOToInterestConditionValue(PdfPdIntCndDDO smplIntCnd, PdfPdCndMDO pdCndM) {
        // Maps an interest row plus its master row into an InterestConditionValue. pdCndM must be
        // non-null whenever smplIntCnd is, because termCalcType is read from it. The variable-rate
        // apply way column becomes rateSegmentType, and the reference value apply discriminator
        // becomes refTrmAplyDscd.
        InterestConditionValue out = null;
        if (smplIntCnd != null) {
            out = new InterestConditionValue();
            out.setApplyMinInterestRate(smplIntCnd.getAplyMinIntRt());
            out.setApplyMaxInterestRate(smplIntCnd.getAplyMaxIntRt());
            out.setMinInterestRate(smplIntCnd.getMinIntRt());
            out.setMaxInterestRate(smplIntCnd.getMaxIntRt());
            out.setRate(smplIntCnd.getBsicIntRt());
            out.setBaseRateDataTypeDscd(smplIntCnd.getBaseIntRtDataTpDscd());
            out.setBaseRateCode(smplIntCnd.getBaseIntRtKndCd());
            out.setType(smplIntCnd.getIntRtDataTpCd());
            out.setRateSegmentType(smplIntCnd.getVarIntRtAplyWayCd());
            // The term calculation type is stored on the master row, not on the interest row;
            // convertConditionToPdfPdCndMDO writes it back there when the condition is saved.
            out.setTermCalcType(pdCndM.getTrmCalcnWayCd());
            out.setRateApplyWayCode(smplIntCnd.getIntRtAplyWayCd());
            out.setVarIntRtCyclCalcnBaseCode(smplIntCnd.getVarIntRtCyclCalcnBaseCd());
            out.setVarIntRtAplyCyclCnt(smplIntCnd.getVarIntRtAplyCyclCnt());
            out.setFrstFixIrtAplyTrmCnt(smplIntCnd.getFrstFixIrtAplyTrmCnt());
            out.setFrctnAplyCnt(smplIntCnd.getFrctnAplyCnt());
            out.setFrctnAplyWayCd(smplIntCnd.getFrctnAplyWayCd());
            out.setFixTermDataTypeDscd(smplIntCnd.getFixTrmDataTpDscd());
            out.setFixTermRefCndCd(smplIntCnd.getFixTrmRefCndCd());
            out.setFrstFixIrtAplyTrmDscd(smplIntCnd.getFrstFixIrtAplyTrmDscd());
            out.setBaseIntRtAplyTmCd(smplIntCnd.getBaseIntRtAplyTmCd());
            out.setBaseIntRtAplyWayCd(smplIntCnd.getBaseIntRtAplyWayCd());
            out.setSprdAplyFormulaCd(smplIntCnd.getSprdAplyFormulaCd());
            out.setMinSprdRt(smplIntCnd.getMinSprdRt());
            out.setMaxSprdRt(smplIntCnd.getMaxSprdRt());
            out.setRefPdCd(smplIntCnd.getRefPdCd());
            out.setRefCndCd(smplIntCnd.getRefCndCd());
            out.setRefRefCndCd(smplIntCnd.getRefRefCndCd());
            out.setRefCndListCd(smplIntCnd.getRefCndListCd());
            out.setRefCndMsurUtCd(smplIntCnd.getRefCndMsurUtCd());
            out.setRefCndVal(smplIntCnd.getRefCndVal());
            out.setRefTrmAplyDscd(smplIntCnd.getRefCndValAplyDscd());
            out.setVarFrqRefCndCd(smplIntCnd.getVarFrqRefCndCd());
        }
        return out;
    }

    /**
     * 変换参数
     * 
     * @param in PdPdVarIntCndDDO
     * @return VarianceInterestCndValue
     */
    public static VarianceInterestCndValue convertPdPdVarIntCndDDOToVarianceInterestCndValue(PdPdVarIntCndDDO in) {
        // Copies a variable-interest row field by field into a VarianceInterestCndValue. That
        // includes the complex structure id and tier number that place it within a structure. Null
        // input returns null; convertVarianceInterestCndValueToPdPdVarIntCndDDO performs the
        // reverse mapping.
        VarianceInterestCndValue out = null;
        if (in != null) {
            out = new VarianceInterestCndValue();
            out.setTntInstId(in.getTntInstId());
            out.setComplexStructureId(in.getCmpxStrctrId());
            out.setTierNumber(in.getTierNbr());
            out.setIntRateDataTpCd(in.getIntRtDataTpCd());
            out.setMinIntRate(in.getMinIntRt());
            out.setMaxIntRate(in.getMaxIntRt());
            out.setBasicIntRate(in.getBsicIntRt());
            out.setVarIntRateApplyWayCd(in.getVarIntRtAplyWayCd());
            out.setVarFrequentReferenceCndCd(in.getVarFrqRefCndCd());
            out.setVarIntRateCycleCalculationBaseCd(in.getVarIntRtCyclCalcnBaseCd());
            out.setVarIntRateApplyCycleCount(in.getVarIntRtAplyCyclCnt());
            out.setBaseRateDataTypeDscd(in.getBaseIntRtDataTpDscd());
            out.setBaseIntRateKindCd(in.getBaseIntRtKndCd());
            out.setApplyBaseIntRateTimeCd(in.getBaseIntRtAplyTmCd());
            out.setSpreadApplyFormulaCd(in.getSprdAplyFormulaCd());
            out.setMinSpreadRate(in.getMinSprdRt());
            out.setMaxSpreadRate(in.getMaxSprdRt());
            out.setApplyMinIntRate(in.getAplyMinIntRt());
            out.setApplyMaxIntRate(in.getAplyMaxIntRt());
            out.setReferencePdCd(in.getRefPdCd());
            out.setReferenceCndCd(in.getRefCndCd());
            out.setReferenceReferenceCndCd(in.getRefRefCndCd());
            out.setReferenceCndVal(in.getRefCndVal());
            out.setReferenceCndMsurUnitCd(in.getRefCndMsurUtCd());
            out.setReferenceCndListCd(in.getRefCndListCd());
            out.setReferenceCndValueApplyDscd(in.getRefCndValAplyDscd());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param smplFeeCnd PdfPdFeeCndDDO
     * @return FeeConditionValue
     */
    public static FeeConditionValue convertPdfPdFeeCndDDOToFeeConditionValue(PdfPdFeeCndDDO smplFeeCnd) {
        // Maps a simple fee row. Minimum and maximum levy amounts become bottom and top, the basic
        // fixed amount becomes fixed, and the basic rate becomes rate. No apply dates or status
        // are copied, unlike the complex fee reader. Null input returns null.
        FeeConditionValue out = null;
        if (smplFeeCnd != null) {
            out = new FeeConditionValue();
            // The levy currency reaches the model only when non-blank; otherwise the model keeps
            // its default currency.
            if (StringUtil.isNotBlank(smplFeeCnd.getLevyCrncyDscd())) {
                out.setCurrencyCode(smplFeeCnd.getLevyCrncyDscd());
            }
            out.setBottom(smplFeeCnd.getFeeLevyMinAmt());
            out.setTop(smplFeeCnd.getFeeLevyMaxAmt());
            out.setFixed(smplFeeCnd.getBsicFixFeeAmt());
            out.setRate(smplFeeCnd.getBsicRt());
            out.setCalcBasic(smplFeeCnd.getLevyBaseDscd());
            out.setSettleType(smplFeeCnd.getLevyTmDscd());
            out.setFeeTpCd(smplFeeCnd.getFeeTpCd());
            out.setRtMsurUnitCd(smplFeeCnd.getRtMsurUnitCd());
            out.setMinFixFeeAmt(smplFeeCnd.getMinFixFeeAmt());
            out.setMaxFixFeeAmt(smplFeeCnd.getMaxFixFeeAmt());
            out.setFixFeeIncrsAmt(smplFeeCnd.getFixFeeIncrsAmt());
            out.setMinRt(smplFeeCnd.getMinRt());
            out.setMaxRt(smplFeeCnd.getMaxRt());
            out.setUnitIncrsRt(smplFeeCnd.getUnitIncrsRt());
            out.setLevyFrqDscd(smplFeeCnd.getLevyFrqDscd());
        }

        return out;
    }

    /**
     * 変換参数
     * 
     * @param inList List<PdfCxCmpsDDO>
     * @return List<ComplexConditionTitleInfo>
     */
    public static List<ComplexConditionTitleInfo> converPdfCxCmpsDDOListToComplexConditionTitleInfoList(List<PdfCxCmpsDDO> inList) {
        // Converts each composition row in list order through
        // converPdfCxCmpsDDOToComplexConditionTitleInfo, so the output index matches the input
        // index and a null entry becomes a null element. Null or empty input returns null.
        List<ComplexConditionTitleInfo> out = null;
        if (!CollectionUtils.isEmpty(inList)) {
            out = new ArrayList<>();
            for (PdfCxCmpsDDO pdfCxCmpsDDO : inList) {
                ComplexConditionTitleInfo val = converPdfCxCmpsDDOToComplexConditionTitleInfo(pdfCxCmpsDDO);
                out.add(val);
            }
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdfCxCmpsDDO
     * @return ComplexConditionTitleInfo
     */
    public static ComplexConditionTitleInfo converPdfCxCmpsDDOToComplexConditionTitleInfo(PdfCxCmpsDDO in) {
        // Builds the title info for one composition row: the title's group template code,
        // condition code and type, its record sequence, the below/under discriminator, the
        // measurement unit and an optional currency.
        ComplexConditionTitleInfo out = null;
        if (in != null) {
            out = new ComplexConditionTitleInfo();
            out.setTntInstId(in.getTntInstId());
            out.setTitleConditionGroupTemplateCode(in.getCndGrpTmpltCd1());
            out.setTitleConditionCode(in.getCndCd1());
            out.setTitleConditionTypeCode(in.getCndTpCd());
            // The sequence is turned into text and parsed as an int, so any numeric wrapper whose
            // text is a plain integer works; a value of 3 becomes 3. A null sequence gives the
            // text "null", and Integer.parseInt then throws NumberFormatException.
            out.setComplexConditionRecordSequence(Integer.parseInt(String.valueOf(in.getCmpxCndCmpsSeq())));
            if (StringUtil.isNotBlank(in.getCrncyCd())) {
                out.setCurrencyCode(in.getCrncyCd());
            }
            out.setRangeBlwUnderType(in.getBlwUndrDscd());
            out.setProductMeasurementUnit(in.getMsurUnitCd());
        }
        return out;
    }

    /**
     * 変換参数 不做过滤处理
     * 
     * @param cmpxRndCnd PdfPdCxRngCndDDO
     * @return RangeConditionValue
     */
    public static RangeConditionValue convertPdfPdCxRngCndDDOToRangeConditionValue(PdfPdCxRngCndDDO cmpxRndCnd) {
        // Same column mapping and helper conversion as the simple range reader, plus the row's
        // apply start, end and status. The status is copied, not checked, so rows in any state
        // convert.
        RangeConditionValue out = null;
        if (cmpxRndCnd != null) {
            out = new RangeConditionValue();
            out.setTntInstId(cmpxRndCnd.getTntInstId());
            out.setMinValue(cmpxRndCnd.getMinVal());
            out.setMaxValue(cmpxRndCnd.getMaxVal());
            out.setDefaultValue(cmpxRndCnd.getBsicVal());
            out.setIncreaseValue(cmpxRndCnd.getIncrsVal());
            out.setProductMeasurementUnit(cmpxRndCnd.getMsurUnitCd());
            out.setApplyStart(cmpxRndCnd.getAplyStartDt());
            out.setApplyEnd(cmpxRndCnd.getAplyEndDt());
            out.setConditionStatusCode(cmpxRndCnd.getCndStsCd());
            if (StringUtil.isNotBlank(cmpxRndCnd.getCrncyCd())) {
                out.setCurrencyCode(cmpxRndCnd.getCrncyCd());
            }
            // The detail type is derived from this row's own condition code, so a row and its
            // title must agree on the code for the stored numbers to be read back in the right
            // form.
            out = RangeConditionValueConvertUtil.convertStdDBValue2RangeConditionValue(out, ConditionCodeUtil.getConditionDetialType(cmpxRndCnd.getCndCd()));
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param cmpxIntCnd PdfPdCxIntCndDDO
     * @param pdCndM PdfPdCndMDO
     * @return InterestConditionValue
     */
    public static InterestConditionValue convertPdfPdCxIntCndDDOToInterestConditionValue(PdfPdCxIntCndDDO cmpxIntCnd, PdfPdCndMDO pdCndM) {
        // Same mapping as the simple interest reader, plus the apply start, end and status of the
        // complex row. pdCndM must again be non-null whenever cmpxIntCnd is, because the term
        // calculation type comes from the master row.
        InterestConditionValue out = null;
        if (cmpxIntCnd != null) {
            out = new InterestConditionValue();
            out.setApplyMinInterestRate(cmpxIntCnd.getAplyMinIntRt());
            out.setApplyMaxInterestRate(cmpxIntCnd.getAplyMaxIntRt());
            out.setMinInterestRate(cmpxIntCnd.getMinIntRt());
            out.setMaxInterestRate(cmpxIntCnd.getMaxIntRt());
            out.setRate(cmpxIntCnd.getBsicIntRt());
            out.setBaseRateDataTypeDscd(cmpxIntCnd.getBaseIntRtDataTpDscd());
            out.setBaseRateCode(cmpxIntCnd.getBaseIntRtKndCd());
            out.setType(cmpxIntCnd.getIntRtDataTpCd());
            out.setRateSegmentType(cmpxIntCnd.getVarIntRtAplyWayCd());
            out.setTermCalcType(pdCndM.getTrmCalcnWayCd());
            out.setRateApplyWayCode(cmpxIntCnd.getIntRtAplyWayCd());
            out.setVarIntRtCyclCalcnBaseCode(cmpxIntCnd.getVarIntRtCyclCalcnBaseCd());
            out.setVarIntRtAplyCyclCnt(cmpxIntCnd.getVarIntRtAplyCyclCnt());
            out.setFrstFixIrtAplyTrmCnt(cmpxIntCnd.getFrstFixIrtAplyTrmCnt());
            out.setFrctnAplyCnt(cmpxIntCnd.getFrctnAplyCnt());
            out.setFrctnAplyWayCd(cmpxIntCnd.getFrctnAplyWayCd());
            out.setFixTermDataTypeDscd(cmpxIntCnd.getFixTrmDataTpDscd());
            out.setFixTermRefCndCd(cmpxIntCnd.getFixTrmRefCndCd());
            out.setFrstFixIrtAplyTrmDscd(cmpxIntCnd.getFrstFixIrtAplyTrmDscd());
            out.setBaseIntRtAplyTmCd(cmpxIntCnd.getBaseIntRtAplyTmCd());
            out.setBaseIntRtAplyWayCd(cmpxIntCnd.getBaseIntRtAplyWayCd());
            out.setSprdAplyFormulaCd(cmpxIntCnd.getSprdAplyFormulaCd());
            out.setMinSprdRt(cmpxIntCnd.getMinSprdRt());
            out.setMaxSprdRt(cmpxIntCnd.getMaxSprdRt());
            out.setRefPdCd(cmpxIntCnd.getRefPdCd());
            out.setRefCndCd(cmpxIntCnd.getRefCndCd());
            out.setRefRefCndCd(cmpxIntCnd.getRefRefCndCd());
            out.setRefCndListCd(cmpxIntCnd.getRefCndListCd());
            out.setRefCndMsurUtCd(cmpxIntCnd.getRefCndMsurUtCd());
            out.setRefCndVal(cmpxIntCnd.getRefCndVal());
            out.setRefTrmAplyDscd(cmpxIntCnd.getRefCndValAplyDscd());
            out.setVarFrqRefCndCd(cmpxIntCnd.getVarFrqRefCndCd());
            out.setApplyStart(cmpxIntCnd.getAplyStartDt());
            out.setApplyEnd(cmpxIntCnd.getAplyEndDt());
            out.setConditionStatusCode(cmpxIntCnd.getCndStsCd());
        }
        return out;
    }

    /**
     * 変换参数 不做过滤处理
     * 
     * @param cmpxFeeCnd PdfPdCxFeeCndDDO
     * @return FeeConditionValue
     */
    public static FeeConditionValue convertPdfPdCxFeeCndDDOToFeeConditionValue(PdfPdCxFeeCndDDO cmpxFeeCnd) {
        // Same mapping as the simple fee reader, plus apply start, end and status of the complex
        // row; the status is copied whatever its value. Null input returns null.
        FeeConditionValue out = null;
        if (cmpxFeeCnd != null) {
            out = new FeeConditionValue();
            if (StringUtil.isNotBlank(cmpxFeeCnd.getLevyCrncyDscd())) {
                out.setCurrencyCode(cmpxFeeCnd.getLevyCrncyDscd());
            }
            out.setBottom(cmpxFeeCnd.getFeeLevyMinAmt());
            out.setTop(cmpxFeeCnd.getFeeLevyMaxAmt());
            out.setFixed(cmpxFeeCnd.getBsicFixFeeAmt());
            out.setRate(cmpxFeeCnd.getBsicRt());
            out.setCalcBasic(cmpxFeeCnd.getLevyBaseDscd());
            out.setSettleType(cmpxFeeCnd.getLevyTmDscd());
            out.setFeeTpCd(cmpxFeeCnd.getFeeTpCd());
            out.setRtMsurUnitCd(cmpxFeeCnd.getRtMsurUnitCd());
            out.setMinFixFeeAmt(cmpxFeeCnd.getMinFixFeeAmt());
            out.setMaxFixFeeAmt(cmpxFeeCnd.getMaxFixFeeAmt());
            out.setFixFeeIncrsAmt(cmpxFeeCnd.getFixFeeIncrsAmt());
            out.setMinRt(cmpxFeeCnd.getMinRt());
            out.setMaxRt(cmpxFeeCnd.getMaxRt());
            out.setUnitIncrsRt(cmpxFeeCnd.getUnitIncrsRt());
            out.setLevyFrqDscd(cmpxFeeCnd.getLevyFrqDscd());
            out.setApplyStart(cmpxFeeCnd.getAplyStartDt());
            out.setApplyEnd(cmpxFeeCnd.getAplyEndDt());
            out.setConditionStatusCode(cmpxFeeCnd.getCndStsCd());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in Condition
     * @return PdfPdCndMDO
     */
    public static PdfPdCndMDO convertConditionToPdfPdCndMDO(Condition in) {
        // Builds the master row to save for a condition. Y/N columns are written from the model's
        // booleans, and for interest conditions the term calculation way is pulled out of the
        // value because the master row stores it. Null input returns null.
        PdfPdCndMDO cnd = null;

        if (in != null) {
            cnd = new PdfPdCndMDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            cnd.setCndGrpCd(in.getConditionGroupCode());
            cnd.setCndCd(in.getConditionCode());
            cnd.setAplyStartDt(in.getApplyStart());
            cnd.setAplyEndDt(in.getApplyEnd());
            cnd.setCndTpCd(in.getConditionTypeCode());
            cnd.setCndValDcsnLvlCd(in.getConditionAgreeLevel());
            // Complex interest conditions are cast to ComplexCondition and read the term
            // calculation type from the first matrix record's Y value. An empty matrix or a null Y
            // leaves the column unset. The Y object must be an InterestConditionValue, or the cast
            // throws ClassCastException.
            if (in.getIsComplexCondition()) {
                cnd.setCmpxCndYn(ProductBooleanEnum.YES.getCode());

                // 利率型复杂条件取期限计算方式要判断条件类型
                if (StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
                    ComplexCondition cmpxCondition = (ComplexCondition) in;
                    // 判断条件矩阵是否复值
                    if (!CollectionUtils.isEmpty(cmpxCondition.getComplexConditionMatrix())) {
                        if (cmpxCondition.getComplexConditionMatrix().get(0).getY() != null) {
                            InterestConditionValue intVal = (InterestConditionValue) cmpxCondition.getComplexConditionMatrix().get(0).getY();
                            cnd.setTrmCalcnWayCd(intVal.getTermCalcType());
                        }
                    }
                }

            } else {
                cnd.setCmpxCndYn(ProductBooleanEnum.NO.getCode());

                // 利率型简单条件取期限计算方式要判断条件类型
                if (StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
                    // A simple interest condition must be a SimpleCondition instance whose value
                    // is an InterestConditionValue. A null value leaves the term calculation
                    // column unset.
                    SimpleCondition smplCondition = (SimpleCondition) in;
                    InterestConditionValue intVal = (InterestConditionValue) smplCondition.getConditionValue();
                    if (intVal != null) {
                        cnd.setTrmCalcnWayCd(intVal.getTermCalcType());
                    }
                }
            }
            // The mandatory, value-null and child-product-use flags are written as the YES or NO
            // code, the reverse of the boolean mapping in convertPdfPdCndMDOToCondition.
            if (in.getIsMandatory()) {
                cnd.setMndtryNegCndYn(ProductBooleanEnum.YES.getCode());

            } else {
                cnd.setMndtryNegCndYn(ProductBooleanEnum.NO.getCode());
            }
            cnd.setTierAplyCalcnWayCd(in.getLayerCalcType());
            cnd.setCndValAplyWayCd(in.getConditionValueAplyWayCode());
            // Master rows built here always start as not in effect; the status on the incoming
            // model is ignored.
            cnd.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            cnd.setStepCndCd(in.getStepConditionCode());
            cnd.setPayerRoleTpCd(in.getPayerRoleType());
            cnd.setRtrnFeeYn(in.getReturnFeeYn());
            cnd.setTierHstExistYn(in.getTierHistoryExistYn());
            cnd.setIntYearCalcnBaseDayCd(in.getDayRateYearlyCoefficient());
            cnd.setIntCalcnWayCd(in.getCalcInterestMethod());
            cnd.setLastModifier(in.getLastModifier());
            if (in.getIsValueNull()) {
                cnd.setCndValNullYn(ProductBooleanEnum.YES.getCode());
            } else {
                cnd.setCndValNullYn(ProductBooleanEnum.NO.getCode());
            }
            // 利率适用日计算方式
            if (StringUtil.isNotEmpty(in.getIntRtAplyBaseDayCd())) {
                cnd.setIntRtAplyBaseDayCd(in.getIntRtAplyBaseDayCd());
            } else {
                // Without an explicit base-day code, the agree level picks a default: "01" stores
                // the TRANSACTION code and "02" stores the NEW code. Any other level, null
                // included, leaves the column null. An explicit non-empty code always takes
                // precedence over these defaults.
                if (StringUtil.equals(in.getConditionAgreeLevel(), "01")) {
                    cnd.setIntRtAplyBaseDayCd(IntRtAplyBaseDayCodeEnum.TRANSACTION.getCode());
                }
                else if (StringUtil.equals(in.getConditionAgreeLevel(), "02")) {
                    cnd.setIntRtAplyBaseDayCd(IntRtAplyBaseDayCodeEnum.NEW.getCode());
                }
            }
            // 优惠利率适用时间
            cnd.setPrfIntRtAplyTmCd(in.getPrfIntRtAplyTmCd());
            // childPdUse is read through isChildPdUse, so it maps straight to the YES or NO code
            // with no null case.
            if (in.isChildPdUse()) {
                cnd.setChildPdUseYn(ProductBooleanEnum.YES.getCode());
            } else {
                cnd.setChildPdUseYn(ProductBooleanEnum.NO.getCode());
            }

        }

        return cnd;
    }

    /**
     * 変换参数
     * 
     * @param prevCnd Condition
     * @return PdfPdCndMDO
     */
    public static PdfPdCndMDO convertPrevConditionToPdfPdCndMDO(Condition prevCnd) {
        // Builds a master row from an earlier version of a condition. It checks the model's
        // runtime class with instanceof instead of relying on the complex flag. It copies the
        // base-day code with no agree-level default and writes neither the value-null nor the
        // child-product-use flag. Status is still forced to not in effect.
        PdfPdCndMDO condition = null;
        if (prevCnd != null) {
            condition = new PdfPdCndMDO();
            condition.setTntInstId(prevCnd.getTntInstId());
            condition.setCndGrpTmpltCd(prevCnd.getConditionGroupTemplateCode());
            condition.setCndGrpCd(prevCnd.getConditionGroupCode());
            condition.setCndCd(prevCnd.getConditionCode());
            condition.setAplyStartDt(prevCnd.getApplyStart());
            condition.setAplyEndDt(prevCnd.getApplyEnd());
            condition.setCndTpCd(prevCnd.getConditionTypeCode());
            condition.setCndValDcsnLvlCd(prevCnd.getConditionAgreeLevel());
            if (prevCnd.getIsComplexCondition()) {
                condition.setCmpxCndYn(ProductBooleanEnum.YES.getCode());
            } else {
                condition.setCmpxCndYn(ProductBooleanEnum.NO.getCode());
            }
            // 利率型简单复合条件取期限计算方式:要判断条件类型
            if (StringUtil.equals(prevCnd.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
                // 简单条件
                if (prevCnd instanceof SimpleCondition) {

                    // With instanceof, a condition is read by its class even if its complex flag
                    // says otherwise. An interest condition whose class is neither SimpleCondition
                    // nor ComplexCondition leaves the term calculation column unset.
                    SimpleCondition smplCondition = (SimpleCondition) prevCnd;
                    InterestConditionValue intVal = (InterestConditionValue) smplCondition.getConditionValue();
                    if (intVal != null) {
                        condition.setTrmCalcnWayCd(intVal.getTermCalcType());
                    }

                    // 复合条件
                } else if (prevCnd instanceof ComplexCondition) {
                    ComplexCondition cmpxCondition = (ComplexCondition) prevCnd;
                    if (!CollectionUtils.isEmpty(cmpxCondition.getComplexConditionMatrix())) {
                        // As in the current-condition converter, only the first matrix record's Y
                        // value supplies the term calculation type, and it must be an
                        // InterestConditionValue.
                        if (cmpxCondition.getComplexConditionMatrix().get(0).getY() != null) {
                            InterestConditionValue intVal = (InterestConditionValue) cmpxCondition.getComplexConditionMatrix().get(0).getY();
                            condition.setTrmCalcnWayCd(intVal.getTermCalcType());
                        }
                    }
                }
            }

            if (prevCnd.getIsMandatory()) {
                condition.setMndtryNegCndYn(ProductBooleanEnum.YES.getCode());

            } else {
                condition.setMndtryNegCndYn(ProductBooleanEnum.NO.getCode());
            }
            condition.setTierAplyCalcnWayCd(prevCnd.getLayerCalcType());
            condition.setCndValAplyWayCd(prevCnd.getConditionValueAplyWayCode());
            condition.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            condition.setStepCndCd(prevCnd.getStepConditionCode());
            condition.setPayerRoleTpCd(prevCnd.getPayerRoleType());
            condition.setRtrnFeeYn(prevCnd.getReturnFeeYn());
            condition.setTierHstExistYn(prevCnd.getTierHistoryExistYn());
            condition.setIntYearCalcnBaseDayCd(prevCnd.getDayRateYearlyCoefficient());
            condition.setIntCalcnWayCd(prevCnd.getCalcInterestMethod());
            condition.setLastModifier(prevCnd.getLastModifier());
            condition.setIntRtAplyBaseDayCd(prevCnd.getIntRtAplyBaseDayCd());
            condition.setPrfIntRtAplyTmCd(prevCnd.getPrfIntRtAplyTmCd());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cndKey Condition
     * @return PdfPdCndMDO
     */
    public static PdfPdCndMDO convertKeyInfoConditionToPdfPdCndMDO(Condition cndKey) {
        // Copies only tenant, group template, group, condition code and apply start. Type, end
        // date and flags stay at defaults, which makes the row usable as a key for one condition
        // version.
        PdfPdCndMDO condition = null;
        if (cndKey != null) {
            condition = new PdfPdCndMDO();
            condition.setTntInstId(cndKey.getTntInstId());
            condition.setCndGrpTmpltCd(cndKey.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cndKey.getConditionGroupCode());
            condition.setCndCd(cndKey.getConditionCode());
            condition.setAplyStartDt(cndKey.getApplyStart());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param smplLstCndBase SimpleCondition
     * @param listItem ListConditionValueItem
     * @return PdfPdLstCndDDO
     */
    public static PdfPdLstCndDDO convertListConditionToPdfPdLstCndDDO(SimpleCondition smplLstCndBase, ListConditionValueItem listItem) {
        // Builds one list row from a condition and one of its items: keys and apply dates come
        // from the condition, and list code and basic-value flag come from the item. Callers
        // produce several rows by calling this once per item. A null condition or null item
        // returns null.
        PdfPdLstCndDDO condition = null;
        if (smplLstCndBase != null && listItem != null) {
            condition = new PdfPdLstCndDDO();
            condition.setTntInstId(smplLstCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(smplLstCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(smplLstCndBase.getConditionGroupCode());
            condition.setCndCd(smplLstCndBase.getConditionCode());
            condition.setAplyStartDt(smplLstCndBase.getApplyStart());
            condition.setAplyEndDt(smplLstCndBase.getApplyEnd());
            condition.setListCd(listItem.getCode());
            if (listItem.isDefaultValue()) {
                condition.setBsicValYn(ProductBooleanEnum.YES.getCode());
            } else {
                condition.setBsicValYn(ProductBooleanEnum.NO.getCode());
            }
            condition.setLastModifier(smplLstCndBase.getLastModifier());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param smplRngCndBase SimpleCondition
     * @param inVal RangeConditionValue
     * @return PdfPdRngCndDDO
     */
    public static PdfPdRngCndDDO convertRangeConditionToPdfPdRngCndDDO(SimpleCondition smplRngCndBase, RangeConditionValue inVal) {
        // Converts the model value to stored form first, using the detail type of the condition's
        // code. It then copies key columns from the condition and range numbers from the converted
        // value. The row takes its numbers from cndVal, not inVal, so any change the helper makes
        // is what gets stored.
        PdfPdRngCndDDO condition = null;
        if (smplRngCndBase != null && inVal != null) {
            RangeConditionValue cndVal = RangeConditionValueConvertUtil.convertRangeConditionValue2StdDBValue(inVal,
                    ConditionCodeUtil.getConditionDetialType(smplRngCndBase.getConditionCode()));
            condition = new PdfPdRngCndDDO();
            condition.setTntInstId(smplRngCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(smplRngCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(smplRngCndBase.getConditionGroupCode());
            condition.setCndCd(smplRngCndBase.getConditionCode());
            condition.setAplyStartDt(smplRngCndBase.getApplyStart());
            condition.setAplyEndDt(smplRngCndBase.getApplyEnd());
            condition.setMsurUnitCd(cndVal.getProductMeasurementUnit());
            condition.setLastModifier(smplRngCndBase.getLastModifier());
            condition.setBsicVal(cndVal.getDefaultValue());
            condition.setMinVal(cndVal.getMinValue());
            condition.setMaxVal(cndVal.getMaxValue());
            condition.setIncrsVal(cndVal.getIncreaseValue());
            // Condition codes starting with "A" must carry a currency; a blank one throws
            // CURRENCY_CODE_ERROR, and every other code stores an empty currency. For code "A001"
            // with currency "USD" the row stores "USD"; for "B001" it stores "". A null or empty
            // condition code throws from substring before this check.
            if (StringUtil.equals(smplRngCndBase.getConditionCode().substring(0, 1), "A")) {
                if (StringUtil.isBlank(cndVal.getCurrencyCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
                }
                condition.setCrncyCd(cndVal.getCurrencyCode());
            } else {
                condition.setCrncyCd("");
            }
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param smplIntCndBase SimpleCondition
     * @param cndVal InterestConditionValue
     * @return PdfPdIntCndDDO
     */
    public static PdfPdIntCndDDO convertInterestConditionToPdfPdIntCndDDO(SimpleCondition smplIntCndBase, InterestConditionValue cndVal) {
        // Reverse of convertPdfPdIntCndDDOToInterestConditionValue: rateSegmentType goes back to
        // the variable-rate apply way and refTrmAplyDscd to the reference value apply
        // discriminator. The term calculation type is not written here, because
        // convertConditionToPdfPdCndMDO stores it on the master row. Null condition or value
        // returns null.
        PdfPdIntCndDDO intCnd = null;
        if (smplIntCndBase != null && cndVal != null) {
            intCnd = new PdfPdIntCndDDO();
            intCnd.setTntInstId(smplIntCndBase.getTntInstId());
            intCnd.setCndGrpTmpltCd(smplIntCndBase.getConditionGroupTemplateCode());
            intCnd.setCndGrpCd(smplIntCndBase.getConditionGroupCode());
            intCnd.setCndCd(smplIntCndBase.getConditionCode());
            intCnd.setAplyStartDt(smplIntCndBase.getApplyStart());
            intCnd.setAplyEndDt(smplIntCndBase.getApplyEnd());
            intCnd.setAplyMinIntRt(cndVal.getApplyMinInterestRate());
            intCnd.setAplyMaxIntRt(cndVal.getApplyMaxInterestRate());
            intCnd.setBsicIntRt(cndVal.getRate());
            intCnd.setMinIntRt(cndVal.getMinInterestRate());
            intCnd.setMaxIntRt(cndVal.getMaxInterestRate());
            intCnd.setBaseIntRtDataTpDscd(cndVal.getBaseRateDataTypeDscd());
            intCnd.setBaseIntRtKndCd(cndVal.getBaseRateCode());
            intCnd.setIntRtDataTpCd(cndVal.getType());
            intCnd.setVarIntRtAplyWayCd(cndVal.getRateSegmentType());
            intCnd.setIntRtAplyWayCd(cndVal.getRateApplyWayCode());
            intCnd.setLastModifier(smplIntCndBase.getLastModifier());
            intCnd.setVarIntRtCyclCalcnBaseCd(cndVal.getVarIntRtCyclCalcnBaseCode());
            intCnd.setVarIntRtAplyCyclCnt(cndVal.getVarIntRtAplyCyclCnt());
            intCnd.setFrstFixIrtAplyTrmCnt(cndVal.getFrstFixIrtAplyTrmCnt());
            intCnd.setFrctnAplyCnt(cndVal.getFrctnAplyCnt());
            intCnd.setFrctnAplyWayCd(cndVal.getFrctnAplyWayCd());
            intCnd.setFixTrmDataTpDscd(cndVal.getFixTermDataTypeDscd());
            intCnd.setFixTrmRefCndCd(cndVal.getFixTermRefCndCd());
            intCnd.setFrstFixIrtAplyTrmDscd(cndVal.getFrstFixIrtAplyTrmDscd());
            intCnd.setBaseIntRtAplyTmCd(cndVal.getBaseIntRtAplyTmCd());
            intCnd.setBaseIntRtAplyWayCd(cndVal.getBaseIntRtAplyWayCd());
            intCnd.setSprdAplyFormulaCd(cndVal.getSprdAplyFormulaCd());
            intCnd.setMinSprdRt(cndVal.getMinSprdRt());
            intCnd.setMaxSprdRt(cndVal.getMaxSprdRt());
            intCnd.setRefPdCd(cndVal.getRefPdCd());
            intCnd.setRefCndCd(cndVal.getRefCndCd());
            intCnd.setRefRefCndCd(cndVal.getRefRefCndCd());
            intCnd.setRefCndListCd(cndVal.getRefCndListCd());
            intCnd.setRefCndMsurUtCd(cndVal.getRefCndMsurUtCd());
            intCnd.setRefCndVal(cndVal.getRefCndVal());
            intCnd.setRefCndValAplyDscd(cndVal.getRefTrmAplyDscd());
            intCnd.setVarFrqRefCndCd(cndVal.getVarFrqRefCndCd());
        }
        return intCnd;
    }

    /**
     * 変換参数
     * 
     * @param smplFeeCndBase SimpleCondition
     * @param cndVal FeeConditionValue
     * @return PdfPdFeeCndDDO
     */
    public static PdfPdFeeCndDDO convertFeeConditionToPdfPdFeeCndDDO(SimpleCondition smplFeeCndBase, FeeConditionValue cndVal) {
        // The column mapping mirrors convertPdfPdFeeCndDDOToFeeConditionValue in reverse. Keys,
        // apply dates and last modifier come from the condition, and the amounts and codes come
        // from the value.
        PdfPdFeeCndDDO condition = null;
        if (smplFeeCndBase != null && cndVal != null) {
            // A blank currency is rejected with CURRENCY_CODE_ERROR before any row is built, so a
            // simple fee condition cannot be converted without one.
            if (StringUtil.isBlank(cndVal.getCurrencyCode())) {
                throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
            }
            condition = new PdfPdFeeCndDDO();
            condition.setTntInstId(smplFeeCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(smplFeeCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(smplFeeCndBase.getConditionGroupCode());
            condition.setCndCd(smplFeeCndBase.getConditionCode());
            condition.setAplyStartDt(smplFeeCndBase.getApplyStart());
            condition.setAplyEndDt(smplFeeCndBase.getApplyEnd());
            condition.setLevyCrncyDscd(cndVal.getCurrencyCode());
            condition.setFeeLevyMinAmt(cndVal.getBottom());
            condition.setFeeLevyMaxAmt(cndVal.getTop());
            condition.setBsicFixFeeAmt(cndVal.getFixed());
            condition.setBsicRt(cndVal.getRate());
            condition.setLevyBaseDscd(cndVal.getCalcBasic());
            condition.setLevyTmDscd(cndVal.getSettleType());
            condition.setLastModifier(smplFeeCndBase.getLastModifier());
            condition.setFeeTpCd(cndVal.getFeeTpCd());
            condition.setRtMsurUnitCd(cndVal.getRtMsurUnitCd());
            condition.setMinFixFeeAmt(cndVal.getMinFixFeeAmt());
            condition.setMaxFixFeeAmt(cndVal.getMaxFixFeeAmt());
            condition.setFixFeeIncrsAmt(cndVal.getFixFeeIncrsAmt());
            condition.setMinRt(cndVal.getMinRt());
            condition.setMaxRt(cndVal.getMaxRt());
            condition.setUnitIncrsRt(cndVal.getUnitIncrsRt());
            condition.setLevyFrqDscd(cndVal.getLevyFrqDscd());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxCndKey ComplexCondition
     * @return PdfCxStrcMDO
     */
    public static PdfCxStrcMDO convertComplexConditionToPdfCxStrcMDO(ComplexCondition cmpxCndKey) {
        // Builds the complex-structure master for a condition from its tenant, group template
        // code, condition code and last modifier. Group code and apply dates are not part of this
        // row. Null input returns null.
        PdfCxStrcMDO cmpxStrcM = null;
        if (cmpxCndKey != null) {
            cmpxStrcM = new PdfCxStrcMDO();
            cmpxStrcM.setTntInstId(cmpxCndKey.getTntInstId());
            cmpxStrcM.setCndGrpTmpltCd(cmpxCndKey.getConditionGroupTemplateCode());
            cmpxStrcM.setCndCd(cmpxCndKey.getConditionCode());
            cmpxStrcM.setCmpxStrctrStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            // New structure rows always start as not in effect and with the discount-structure
            // flag set to the NO code, whatever the model holds.
            cmpxStrcM.setDscntCmpxStrctrYn(ProductBooleanEnum.NO.getCode());
            cmpxStrcM.setLastModifier(cmpxCndKey.getLastModifier());
        }
        return cmpxStrcM;
    }

    /**
     * 変換参数
     * 
     * @param title ComplexConditionTitleInfo
     * @return PdfCxCmpsDDO
     */
    public static PdfCxCmpsDDO convertComplexConditionToPdfCxCmpsDDO(ComplexConditionTitleInfo title) {
        // Reverse of converPdfCxCmpsDDOToComplexConditionTitleInfo, also carrying the last
        // modifier. The record sequence is passed through unchanged.
        PdfCxCmpsDDO cmpsD = null;
        if (title != null) {
            cmpsD = new PdfCxCmpsDDO();
            cmpsD.setTntInstId(title.getTntInstId());
            // A null title group template code is stored as an empty string rather than null; a
            // blank currency leaves the currency column unset.
            cmpsD.setCndGrpTmpltCd1(title.getTitleConditionGroupTemplateCode() == null ? "" : title.getTitleConditionGroupTemplateCode());
            cmpsD.setCndCd1(title.getTitleConditionCode());
            cmpsD.setCmpxCndCmpsSeq(title.getComplexConditionRecordSequence());
            cmpsD.setCndTpCd(title.getTitleConditionTypeCode());
            cmpsD.setBlwUndrDscd(title.getRangeBlwUnderType());
            cmpsD.setMsurUnitCd(title.getProductMeasurementUnit());
            if (StringUtil.isNotBlank(title.getCurrencyCode())) {
                cmpsD.setCrncyCd(title.getCurrencyCode());
            }
            cmpsD.setLastModifier(title.getLastModifier());
        }
        return cmpsD;
    }

    /**
     * 変換参数
     * 
     * @param cmpxLstCndBase ComplexCondition
     * @param listItem ListConditionValueItem
     * @return PdfPdCxLstCndDDO
     */
    public static PdfPdCxLstCndDDO convertListConditionToPdfPdCxLstCndDDO(ComplexCondition cmpxLstCndBase, ListConditionValueItem listItem) {
        // Same as convertListConditionToPdfPdLstCndDDO but builds the complex list row. Tier
        // number and structure id are not set here, so callers fill them separately if needed.
        PdfPdCxLstCndDDO condition = null;
        if (cmpxLstCndBase != null && listItem != null) {
            condition = new PdfPdCxLstCndDDO();
            condition.setTntInstId(cmpxLstCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxLstCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxLstCndBase.getConditionGroupCode());
            condition.setCndCd(cmpxLstCndBase.getConditionCode());
            condition.setAplyStartDt(cmpxLstCndBase.getApplyStart());
            condition.setAplyEndDt(cmpxLstCndBase.getApplyEnd());
            condition.setListCd(listItem.getCode());
            if (listItem.isDefaultValue()) {
                condition.setBsicValYn(ProductBooleanEnum.YES.getCode());
            } else {
                condition.setBsicValYn(ProductBooleanEnum.NO.getCode());
            }
            condition.setLastModifier(cmpxLstCndBase.getLastModifier());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxRngCndBase ComplexCondition
     * @param inVal RangeConditionValue
     * @return PdfPdCxRngCndDDO
     */
    public static PdfPdCxRngCndDDO convertRangeConditionToPdfPdCxRngCndDDO(ComplexCondition cmpxRngCndBase, RangeConditionValue inVal) {
        // Same conversion and currency rule as convertRangeConditionToPdfPdRngCndDDO, writing to
        // the complex range row. Codes starting with "A" need a non-blank currency, and others
        // store an empty string. Tier number and structure id are left unset.
        PdfPdCxRngCndDDO condition = null;
        if (cmpxRngCndBase != null && inVal != null) {
            RangeConditionValue cndVal = RangeConditionValueConvertUtil.convertRangeConditionValue2StdDBValue(inVal,
                    ConditionCodeUtil.getConditionDetialType(cmpxRngCndBase.getConditionCode()));
            condition = new PdfPdCxRngCndDDO();
            condition.setTntInstId(cmpxRngCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxRngCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxRngCndBase.getConditionGroupCode());
            condition.setCndCd(cmpxRngCndBase.getConditionCode());
            condition.setAplyStartDt(cmpxRngCndBase.getApplyStart());
            condition.setAplyEndDt(cmpxRngCndBase.getApplyEnd());
            condition.setMsurUnitCd(cndVal.getProductMeasurementUnit());
            condition.setLastModifier(cmpxRngCndBase.getLastModifier());
            condition.setBsicVal(cndVal.getDefaultValue());
            condition.setMinVal(cndVal.getMinValue());
            condition.setMaxVal(cndVal.getMaxValue());
            condition.setIncrsVal(cndVal.getIncreaseValue());
            if (StringUtil.equals(cmpxRngCndBase.getConditionCode().substring(0, 1), "A")) {
                if (StringUtil.isBlank(cndVal.getCurrencyCode())) {
                    throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
                }
                condition.setCrncyCd(cndVal.getCurrencyCode());
            } else {
                condition.setCrncyCd("");
            }
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxIntCndBase ComplexCondition
     * @param cndVal InterestConditionValue
     * @return PdfPdCxIntCndDDO
     */
    public static PdfPdCxIntCndDDO convertInterestConditionToPdfPdCxIntCndDDO(ComplexCondition cmpxIntCndBase, InterestConditionValue cndVal) {
        // Same column mapping as the simple interest writer, applied to the complex interest row.
        // Tier number and structure id are not set here, and the term calculation type again
        // belongs on the master row. Null condition or value returns null.
        PdfPdCxIntCndDDO condition = null;
        if (cmpxIntCndBase != null && cndVal != null) {
            condition = new PdfPdCxIntCndDDO();
            condition.setTntInstId(cmpxIntCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxIntCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxIntCndBase.getConditionGroupCode());
            condition.setCndCd(cmpxIntCndBase.getConditionCode());
            condition.setAplyStartDt(cmpxIntCndBase.getApplyStart());
            condition.setAplyEndDt(cmpxIntCndBase.getApplyEnd());
            condition.setAplyMinIntRt(cndVal.getApplyMinInterestRate());
            condition.setAplyMaxIntRt(cndVal.getApplyMaxInterestRate());
            condition.setBsicIntRt(cndVal.getRate());
            condition.setMinIntRt(cndVal.getMinInterestRate());
            condition.setMaxIntRt(cndVal.getMaxInterestRate());
            condition.setBaseIntRtDataTpDscd(cndVal.getBaseRateDataTypeDscd());
            condition.setBaseIntRtKndCd(cndVal.getBaseRateCode());
            condition.setIntRtDataTpCd(cndVal.getType());
            condition.setVarIntRtAplyWayCd(cndVal.getRateSegmentType());
            condition.setVarIntRtCyclCalcnBaseCd(cndVal.getVarIntRtCyclCalcnBaseCode());
            condition.setVarIntRtCyclCalcnBaseCd(cndVal.getVarIntRtCyclCalcnBaseCode());
            condition.setVarIntRtAplyCyclCnt(cndVal.getVarIntRtAplyCyclCnt());
            condition.setFrstFixIrtAplyTrmCnt(cndVal.getFrstFixIrtAplyTrmCnt());
            condition.setFrctnAplyCnt(cndVal.getFrctnAplyCnt());
            condition.setFrctnAplyWayCd(cndVal.getFrctnAplyWayCd());
            condition.setFixTrmDataTpDscd(cndVal.getFixTermDataTypeDscd());
            condition.setFixTrmRefCndCd(cndVal.getFixTermRefCndCd());
            condition.setFrstFixIrtAplyTrmDscd(cndVal.getFrstFixIrtAplyTrmDscd());
            condition.setBaseIntRtAplyTmCd(cndVal.getBaseIntRtAplyTmCd());
            condition.setBaseIntRtAplyWayCd(cndVal.getBaseIntRtAplyWayCd());
            condition.setSprdAplyFormulaCd(cndVal.getSprdAplyFormulaCd());
            condition.setMinSprdRt(cndVal.getMinSprdRt());
            condition.setMaxSprdRt(cndVal.getMaxSprdRt());
            condition.setRefPdCd(cndVal.getRefPdCd());
            condition.setRefCndCd(cndVal.getRefCndCd());
            condition.setRefRefCndCd(cndVal.getRefRefCndCd());
            condition.setRefCndListCd(cndVal.getRefCndListCd());
            condition.setRefCndMsurUtCd(cndVal.getRefCndMsurUtCd());
            condition.setRefCndVal(cndVal.getRefCndVal());
            condition.setRefCndValAplyDscd(cndVal.getRefTrmAplyDscd());
            condition.setVarFrqRefCndCd(cndVal.getVarFrqRefCndCd());
            condition.setIntRtAplyWayCd(cndVal.getRateApplyWayCode());
            condition.setLastModifier(cmpxIntCndBase.getLastModifier());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxFeeCndBase ComplexCondition
     * @param cndVal FeeConditionValue
     * @return PdfPdCxFeeCndDDO
     */
    public static PdfPdCxFeeCndDDO convertFeeConditionToPdfPdCxFeeCndDDO(ComplexCondition cmpxFeeCndBase, FeeConditionValue cndVal) {
        // Builds a complex fee row from a condition and a fee value, with the same column mapping
        // as the simple fee writer.
        PdfPdCxFeeCndDDO condition = null;
        if (cmpxFeeCndBase != null && cndVal != null) {
            // A null currency is replaced with "KRW" on the caller's value object, and the caller
            // still sees that change after the call returns.
            if (cndVal.getCurrencyCode() == null) {
                cndVal.setCurrencyCode("KRW");
            }
            // Because null was replaced just above, only an empty or whitespace-only currency
            // still reaches CURRENCY_CODE_ERROR here.
            if (StringUtil.isBlank(cndVal.getCurrencyCode())) {
                throw new ProdcoreException(ErrorCodeEnum.CURRENCY_CODE_ERROR);
            }
            condition = new PdfPdCxFeeCndDDO();
            condition.setTntInstId(cmpxFeeCndBase.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxFeeCndBase.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxFeeCndBase.getConditionGroupCode());
            condition.setCndCd(cmpxFeeCndBase.getConditionCode());
            condition.setAplyStartDt(cmpxFeeCndBase.getApplyStart());
            condition.setAplyEndDt(cmpxFeeCndBase.getApplyEnd());
            condition.setLevyCrncyDscd(cndVal.getCurrencyCode());
            condition.setFeeLevyMinAmt(cndVal.getBottom());
            condition.setFeeLevyMaxAmt(cndVal.getTop());
            condition.setBsicFixFeeAmt(cndVal.getFixed());
            condition.setBsicRt(cndVal.getRate());
            condition.setLevyBaseDscd(cndVal.getCalcBasic());
            condition.setLevyTmDscd(cndVal.getSettleType());
            condition.setLastModifier(cmpxFeeCndBase.getLastModifier());
            condition.setFeeTpCd(cndVal.getFeeTpCd());
            condition.setRtMsurUnitCd(cndVal.getRtMsurUnitCd());
            condition.setMinFixFeeAmt(cndVal.getMinFixFeeAmt());
            condition.setMaxFixFeeAmt(cndVal.getMaxFixFeeAmt());
            condition.setFixFeeIncrsAmt(cndVal.getFixFeeIncrsAmt());
            condition.setMinRt(cndVal.getMinRt());
            condition.setMaxRt(cndVal.getMaxRt());
            condition.setUnitIncrsRt(cndVal.getUnitIncrsRt());
            condition.setLevyFrqDscd(cndVal.getLevyFrqDscd());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param lstCndKey
     *            Condition
     * @return PdfPdLstCndDDO
     */
    public static PdfPdLstCndDDO convertListConditionToPdfPdLstCndDDO(Condition lstCndKey) {
        // Overload taking any Condition that builds a key-only list row: tenant, group template,
        // group, condition code and apply start. The list code and flags stay unset, so the key
        // matches every list row of that condition version.
        PdfPdLstCndDDO condition = null;
        if (lstCndKey != null) {
            condition = new PdfPdLstCndDDO();
            condition.setTntInstId(lstCndKey.getTntInstId());
            condition.setCndGrpTmpltCd(lstCndKey.getConditionGroupTemplateCode());
            condition.setCndGrpCd(lstCndKey.getConditionGroupCode());
            condition.setCndCd(lstCndKey.getConditionCode());
            condition.setAplyStartDt(lstCndKey.getApplyStart());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxLstCndKey Condition
     * @return PdfPdCxLstCndDDO
     */
    public static PdfPdCxLstCndDDO convertListConditionToPdfPdCxLstCndDDO(Condition cmpxLstCndKey) {
        // Key-only complex list row; besides the five key columns it copies the complex structure
        // id from the condition. The tier number stays unset.
        PdfPdCxLstCndDDO condition = null;
        if (cmpxLstCndKey != null) {
            condition = new PdfPdCxLstCndDDO();
            condition.setTntInstId(cmpxLstCndKey.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxLstCndKey.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxLstCndKey.getConditionGroupCode());
            condition.setCndCd(cmpxLstCndKey.getConditionCode());
            condition.setAplyStartDt(cmpxLstCndKey.getApplyStart());
            condition.setCmpxStrctrId(cmpxLstCndKey.getComplexStructureId());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxRngCndKey Condition
     * @return PdfPdCxRngCndDDO
     */
    public static PdfPdCxRngCndDDO convertListConditionToPdfPdCxRngCndDDO(Condition cmpxRngCndKey) {
        // Builds a key-only complex range row, not a list row: the five key columns plus the
        // condition's complex structure id.
        PdfPdCxRngCndDDO condition = null;
        if (cmpxRngCndKey != null) {
            condition = new PdfPdCxRngCndDDO();
            condition.setTntInstId(cmpxRngCndKey.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxRngCndKey.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxRngCndKey.getConditionGroupCode());
            condition.setCndCd(cmpxRngCndKey.getConditionCode());
            condition.setAplyStartDt(cmpxRngCndKey.getApplyStart());
            condition.setCmpxStrctrId(cmpxRngCndKey.getComplexStructureId());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxIntCndKey Condition
     * @return PdfPdCxIntCndDDO
     */
    public static PdfPdCxIntCndDDO convertListConditionToPdfPdCxIntCndDDO(Condition cmpxIntCndKey) {
        // Builds a key-only complex interest row with the same six columns as the complex range
        // key above.
        PdfPdCxIntCndDDO condition = null;
        if (cmpxIntCndKey != null) {
            condition = new PdfPdCxIntCndDDO();
            condition.setTntInstId(cmpxIntCndKey.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxIntCndKey.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxIntCndKey.getConditionGroupCode());
            condition.setCndCd(cmpxIntCndKey.getConditionCode());
            condition.setAplyStartDt(cmpxIntCndKey.getApplyStart());
            condition.setCmpxStrctrId(cmpxIntCndKey.getComplexStructureId());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param cmpxFeeCndKey Condition
     * @return PdfPdCxFeeCndDDO
     */
    public static PdfPdCxFeeCndDDO convertListConditionToPdfPdCxFeeCndDDO(Condition cmpxFeeCndKey) {
        // Builds a key-only complex fee row with the same six columns as the other complex key
        // builders.
        PdfPdCxFeeCndDDO condition = null;
        if (cmpxFeeCndKey != null) {
            condition = new PdfPdCxFeeCndDDO();
            condition.setTntInstId(cmpxFeeCndKey.getTntInstId());
            condition.setCndGrpTmpltCd(cmpxFeeCndKey.getConditionGroupTemplateCode());
            condition.setCndGrpCd(cmpxFeeCndKey.getConditionGroupCode());
            condition.setCndCd(cmpxFeeCndKey.getConditionCode());
            condition.setAplyStartDt(cmpxFeeCndKey.getApplyStart());
            condition.setCmpxStrctrId(cmpxFeeCndKey.getComplexStructureId());
        }
        return condition;
    }

    /**
     * 変換参数
     * 
     * @param in List<SimpleCondition>
     * @param titleList List<ComplexConditionTitleInfo>
     * @return PdfCxTierDDO
     */
    public static PdfCxTierDDO convertSimpleConditionListToPdfCxTierDDO(List<SimpleCondition> in, List<ComplexConditionTitleInfo> titleList) {
        // Packs tier conditions into one tier row whose columns are numbered. Condition i,
        // counting from 1, fills the reflected setter setCndCd i plus either setListCd i or both
        // setMinVal i and setMaxVal i. titleList must line up with in by position, because title
        // i-1 supplies the unit, currency and detail type for condition i.
        PdfCxTierDDO pdfCxTierDDO = null;
        // Either list being null or empty returns null before anything is created, so callers
        // cannot tell which input was missing.
        if (CollectionUtils.isEmpty(in) || CollectionUtils.isEmpty(titleList)) {
            return pdfCxTierDDO;
        }

        pdfCxTierDDO = new PdfCxTierDDO();
        // getMethods returns all public methods, inherited ones included. The array is fetched
        // once and searched by name on every pass of the loop below.
        Method[] methods = PdfCxTierDDO.class.getMethods();
        Method setCndCd = null;
        Method setListCd = null;
        Method setMinVal = null;
        Method setMaxVal = null;
        // 从第一个条件开始拼属性
        int i = 1;
        String setCndCdMethod = "";
        String setListCdMethod = "";
        String setMinValMethod = "";
        String setMaxValMethod = "";
        // With two conditions, the first pass looks up setCndCd1, setListCd1, setMinVal1 and
        // setMaxVal1, and the second pass looks up the same names ending in 2.
        for (SimpleCondition condition : in) {
            setCndCdMethod = "setCndCd" + i;
            setListCdMethod = "setListCd" + i;
            setMinValMethod = "setMinVal" + i;
            setMaxValMethod = "setMaxVal" + i;
            // 在方法数组中找方法

            for (Method m : methods) {
                // Method names are compared exactly, so a setter must exist on PdfCxTierDDO for
                // each index used. The number of conditions is therefore limited by how many
                // numbered setters that class has.
                if (setCndCdMethod.equals(m.getName())) {
                    setCndCd = m;
                } else if (setListCdMethod.equals(m.getName())) {
                    setListCd = m;
                } else if (setMinValMethod.equals(m.getName())) {
                    setMinVal = m;
                } else if (setMaxValMethod.equals(m.getName())) {
                    setMaxVal = m;
                }
            }
            // 拼属性装配PdfCxTierDDO
            try {
                // Any exception inside this try is rethrown as ProdcoreException with SYSTEM_ERROR
                // and the original as cause. That covers reflective invocation, a failed cast of
                // the condition value, and a titleList index past its end.
                setCndCd.invoke(pdfCxTierDDO, condition.getConditionCode());
                // 离散型
                if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), condition.getConditionTypeCode())) {
                    ListConditionValue cndVal = (ListConditionValue) condition.getConditionValue();
                    String listCode = "";
                    // When several items are selected, the last selected one in defineValues order
                    // is kept, because each match overwrites listCode.
                    for (ListConditionValueItem item : cndVal.getDefineValues()) {
                        if (item.isSelected()) {
                            listCode = item.getCode();
                        }
                    }

                    // 复合条件不需要指定离散型代码，不选时取第一个
                    if (StringUtil.isEmpty(listCode)) {
                        // With nothing selected, the first defined value is stored. An empty
                        // defineValues list throws IndexOutOfBoundsException here, which the catch
                        // turns into SYSTEM_ERROR.
                        listCode = cndVal.getDefineValues().get(0).getCode();
                    }
                    setListCd.invoke(pdfCxTierDDO, listCode);
                    // 连续型
                } else {
                    // Every condition that is not discrete is treated as a range, so its value
                    // must be a RangeConditionValue or the cast fails into SYSTEM_ERROR.
                    RangeConditionValue cndVal = (RangeConditionValue) condition.getConditionValue();
                    // Title i-1's unit and currency are written into the caller's
                    // RangeConditionValue in place before conversion. After this method returns,
                    // the input condition carries the title's unit and currency.
                    cndVal.setProductMeasurementUnit(titleList.get(i - 1).getProductMeasurementUnit());
                    cndVal.setCurrencyCode(titleList.get(i - 1).getCurrencyCode());
                    logger.debug("jdoe convertSimpleConditionListToPdfCxTierDDO cndVal: " + cndVal.toString());
                    logger.debug("jdoe convertSimpleConditionListToPdfCxTierDDO titleList: " + titleList.toString());
                    // The detail type comes from the title's condition code, not the tier
                    // condition's, so the stored min and max follow the title's conversion rules.
                    RangeConditionValue tempVal = RangeConditionValueConvertUtil.convertRangeConditionValue2StdDBValue(cndVal,
                            ConditionCodeUtil.getConditionDetialType(titleList.get(i - 1).getTitleConditionCode()));
                    logger.debug("jdoe convertSimpleConditionListToPdfCxTierDDO tempVal: " + tempVal.toString());
                    // Only the converted min and max reach the tier row; the default and increase
                    // values are not stored per tier.
                    setMinVal.invoke(pdfCxTierDDO, tempVal.getMinValue());
                    setMaxVal.invoke(pdfCxTierDDO, tempVal.getMaxValue());

                    //change values
                    condition.setConditionValue(cndVal);
                }
            } catch (Exception e) {
                throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
            }
            // The index advances once per condition, keeping the column suffix and the title index
            // in step; the third condition uses suffix 3 and title index 2.
            i++;
        }
        return pdfCxTierDDO;
    }

    /**
     * 変換参数
     * 
     * @param in ProductConditionQueryOrder
     * @return PdfPdCgRDO
     */
    public static PdfPdCgRDO convertProductConditionQueryOrderToPdfPdCgRDO(ProductConditionQueryOrder in) {
        // Builds a product relation key from the query order holding only tenant and product code.
        // Null input returns null.
        PdfPdCgRDO pdfPdCgRDO = null;
        if (in != null) {
            pdfPdCgRDO = new PdfPdCgRDO();
            pdfPdCgRDO.setTntInstId(in.getTntInstId());
            pdfPdCgRDO.setPdCd(in.getProductCode());
        }
        return pdfPdCgRDO;
    }

    /**
     * 変換参数
     * 
     * @param in BenefitGroupQueryOrder
     * @return PdBnftGrpMDO
     */
    public static PdBnftGrpMDO convertBenefitGroupQueryOrderToPdBnftGrpMDO(BenefitGroupQueryOrder in) {
        // Builds a benefit-group search key from tenant, group id, apply start, rule id and apply
        // level. Other columns stay at defaults; null input returns null.
        PdBnftGrpMDO out = null;
        if (in != null) {
            out = new PdBnftGrpMDO();
            out.setTntInstId(in.getTntInstId());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setRuleId(in.getRuleId());
            out.setAplyLvlNbr(in.getAplyLvlNbr());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdBnftGrpMDO
     * @return BenefitGroupBase
     */
    public static BenefitGroupBase convertPdBnftGrpMDOToBenefitGroupBase(PdBnftGrpMDO in) {
        // Maps a benefit-group row into its base model. matchCnt is not read here although the
        // reverse converter writes it.
        BenefitGroupBase out = null;
        if (in != null) {
            out = new BenefitGroupBase();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            // The model's gmtCreate takes the row's gmtModified.
            // convertBenefitGroupBaseToPdBnftGrpMDO maps it back the same way round, so a round
            // trip keeps the timestamp in the same slot.
            out.setGmtCreate(in.getGmtModified());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setAplyStart(in.getAplyStartDt());
            out.setRuleId(in.getRuleId());
            out.setAplyEnd(in.getAplyEndDt());
            out.setBnftAplyRuleDscd(in.getBnftAplyRuleDscd());
            out.setBnftMinVal(in.getBnftMinVal());
            out.setBnftMaxVal(in.getBnftMaxVal());
            out.setBnftMinRt(in.getBnftMinRt());
            out.setBnftMaxRt(in.getBnftMaxRt());
            out.setAplyLvlNbr(in.getAplyLvlNbr());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in List<PdBnftGrpMDO>
     * @return List<BenefitGroupBase>
     */
    public static List<BenefitGroupBase> convertListPdBnftGrpMDOToBenefitGroupBase(List<PdBnftGrpMDO> in) {
        // Null or empty input returns null, otherwise a new list in input order.
        List<BenefitGroupBase> out = null;
        if (!CollectionUtils.isEmpty(in)) {
            out = new ArrayList<>();
            for (PdBnftGrpMDO mdo : in) {
                BenefitGroupBase base = null;
                base = convertPdBnftGrpMDOToBenefitGroupBase(mdo);
                // Null elements are skipped rather than kept, so the output can be shorter than
                // the input; an input of [row, null, row] gives two models.
                if (base != null) {
                    out.add(base);
                }
            }
        }

        return out;
    }

    /**
     * 変換参数
     * 
     * @param in BenefitGroupBase
     * @return PdBnftGrpMDO
     */
    public static PdBnftGrpMDO convertBenefitGroupBaseToPdBnftGrpMDO(BenefitGroupBase in) {
        // Reverse of convertPdBnftGrpMDOToBenefitGroupBase that also carries the match count. Null
        // input returns null.
        PdBnftGrpMDO out = null;
        if (in != null) {
            out = new PdBnftGrpMDO();
            out.setTntInstId(in.getTntInstId());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setAplyStartDt(in.getAplyStart());
            out.setRuleId(in.getRuleId());
            out.setAplyEndDt(in.getAplyEnd());
            out.setBnftAplyRuleDscd(in.getBnftAplyRuleDscd());
            out.setMatchCnt(in.getMatchCount());
            out.setBnftMinVal(in.getBnftMinVal());
            out.setBnftMaxVal(in.getBnftMaxVal());
            out.setBnftMinRt(in.getBnftMinRt());
            out.setBnftMaxRt(in.getBnftMaxRt());
            out.setAplyLvlNbr(in.getAplyLvlNbr());
            out.setLastModifier(in.getLastModifier());
            // The model's gmtCreate is written into the row's gmtModified, matching the direction
            // used when reading the row.
            out.setGmtModified(in.getGmtCreate());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in BenefitGroupDeleteOrder
     * @return PdBnftGrpMDO
     */
    public static PdBnftGrpMDO convertBenefitGroupDeleteOrderToPdBnftGrpMDO(BenefitGroupDeleteOrder in) {
        // Builds a delete key for a benefit group holding only tenant, group id and apply start.
        // Null input returns null.
        PdBnftGrpMDO out = null;
        if (in != null) {
            out = new PdBnftGrpMDO();
            out.setTntInstId(in.getTntInstId());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setAplyStartDt(in.getAplyStartDt());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in BenefitGroupQueryOrder
     * @return PdBnftGrpCmpsDDO
     */
    public static PdBnftGrpCmpsDDO convertBenefitGroupQueryOrderToPdBnftGrpCmpsDDO(BenefitGroupQueryOrder in) {
        // Builds a composition search key from both group ids, tenant and apply start. Null input
        // returns null.
        PdBnftGrpCmpsDDO out = null;
        if (in != null) {
            out = new PdBnftGrpCmpsDDO();
            out.setTntInstId(in.getTntInstId());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setBnftGrpId1(in.getBnftGrpId1());
            out.setAplyStartDt(in.getAplyStartDt());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdBnftGrpCmpsDDO
     * @return BenefitGroupCompose
     */
    public static BenefitGroupCompose convertPdBnftGrpMDOToBenefitGroupCompose(PdBnftGrpCmpsDDO in) {
        // Maps a composition row into BenefitGroupCompose. The row's second group id becomes
        // tgtGrpId and its group type discriminator becomes tgtGrpTpCd; gmtCreate again takes the
        // row's gmtModified.
        BenefitGroupCompose out = null;
        if (in != null) {
            out = new BenefitGroupCompose();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtCreate(in.getGmtModified());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setTgtGrpId(in.getBnftGrpId1());
            out.setAplyStartDate(in.getAplyStartDt());
            out.setAplyEndDate(in.getAplyEndDt());
            out.setTgtGrpTpCd(in.getBnftGrpTpDscd());
            out.setBnftPrirtySeq(in.getBnftPrirtySeq());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in List<PdBnftGrpCmpsDDO>
     * @return List<BenefitGroupCompose>
     */
    public static List<BenefitGroupCompose> convertListPdBnftGrpMDOToBenefitGroupCompose(List<PdBnftGrpCmpsDDO> in) {
        // Null or empty input returns null, and null elements are skipped, as in the benefit-group
        // list converter.
        List<BenefitGroupCompose> out = null;
        if (!CollectionUtils.isEmpty(in)) {
            out = new ArrayList<>();
            for (PdBnftGrpCmpsDDO ddo : in) {
                BenefitGroupCompose compose = null;
                compose = convertPdBnftGrpMDOToBenefitGroupCompose(ddo);
                if (compose != null) {
                    out.add(compose);
                }
            }
        }

        return out;
    }

    /**
     * 変換参数
     * 
     * @param in BenefitGroupCompose
     * @return PdBnftGrpCmpsDDO
     */
    public static PdBnftGrpCmpsDDO convertBenefitGroupComposeToPdBnftGrpCmpsDDO(BenefitGroupCompose in) {
        // Reverse of convertPdBnftGrpMDOToBenefitGroupCompose: tgtGrpId goes back to the second
        // group id and tgtGrpTpCd to the type discriminator. Null input returns null.
        PdBnftGrpCmpsDDO out = null;
        if (in != null) {
            out = new PdBnftGrpCmpsDDO();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtCreate());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setBnftGrpId1(in.getTgtGrpId());
            out.setAplyStartDt(in.getAplyStartDate());
            out.setAplyEndDt(in.getAplyEndDate());
            out.setBnftGrpTpDscd(in.getTgtGrpTpCd());
            out.setBnftPrirtySeq(in.getBnftPrirtySeq());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in BenefitGroupDeleteOrder
     * @return PdBnftGrpCmpsDDO
     */
    public static PdBnftGrpCmpsDDO convertBenefitGroupDeleteOrderToPdBnftGrpCmpsDDO(BenefitGroupDeleteOrder in) {
        // Builds a composition delete key from tenant, both group ids and apply start. Null input
        // returns null.
        PdBnftGrpCmpsDDO out = null;
        if (in != null) {
            out = new PdBnftGrpCmpsDDO();
            out.setTntInstId(in.getTntInstId());
            out.setBnftGrpId(in.getBnftGrpId());
            out.setBnftGrpId1(in.getBnftGrpId1());
            out.setAplyStartDt(in.getAplyStartDt());
        }
        return out;
    }

    /**
     * 变换参数
     * 
     * @param inList List<PdfPdCndMDO>
     * @return List<Condition>
     */
    public static List<Condition> convertConditionListToPdfPdCndMDOList(List<PdfPdCndMDO> inList) {
        // Converts master rows into condition models and always returns a list, empty for null or
        // empty input. Each row goes through convertPdfPdCndMDOToCondition, so every element is a
        // SimpleCondition and a null row becomes a null element.
        List<Condition> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (PdfPdCndMDO in : inList) {
                outList.add(ProductConditionConvertor.convertPdfPdCndMDOToCondition(in));
            }
        }

        return outList;
    }

    /**
     * 変換参数
     * 
     * @param in CustomConditionOrder
     * @return PdfPdCndMCustomDO
     */
    public static PdfPdCndMCustomDO convertPdfPdCndMCustomDOToCustomCondition(CustomConditionOrder in) {

        // Converts a custom-condition order into a custom-condition row. The guard keeps
        // String.valueOf from running when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug(String.valueOf(in));
        }

        // The row is created before the null check, so a null order returns an empty row, never
        // null.
        PdfPdCndMCustomDO out = new PdfPdCndMCustomDO();

        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltTpCd(in.getConditionGroupTemplateTypeCode());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndDtlsTpCd(in.getConditionDetailTypeCode());
            out.setCndGrpCd(in.getConditionGroupCode());
            out.setCndCd(in.getConditionCode());
            out.setCndNm(in.getConditionName());
            out.setPdCd(in.getProductCode());
            // The order's product condition classify code is stored in the complex flag column,
            // and its value-null setting in the value-null column.
            out.setCmpxCndYn(in.getProductConditionClassifyCode());
            out.setCndValNallYn(in.getIsValueNull());
            out.setApplyMethod(in.getApplyMethod());
            // The three interest rates are copied only when non-null, so missing rates leave the
            // row's own defaults.
            if (in.getMinmumInterestRate() != null) {
                out.setMinIntRt(in.getMinmumInterestRate());
            }
            if (in.getMaximumInterestRate() != null) {
                out.setMaxIntRt(in.getMaximumInterestRate());
            }
            if (in.getBasicInterestRate() != null) {
                out.setBsicIntRt(in.getBasicInterestRate());
            }
            // Apply dates arrive as strings and are parsed with DateUtil.parseDate; the reverse
            // converter formats them back with DateUtil.formatDate.
            out.setAplyEndDt(DateUtil.parseDate(in.getApplyEnd()));
            out.setAplyStartDt(DateUtil.parseDate(in.getApplyStart()));
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdfPdCndMCustomDO
     * @return CustomConditionOrder
     */
    public static CustomConditionOrder convertPdfPdCndMCustomDOToCustomCondition(PdfPdCndMCustomDO in) {
        // Reverse of the order-to-row converter that also carries the condition status. It always
        // returns a non-null order, empty for null input.
        CustomConditionOrder out = new CustomConditionOrder();
        if (in != null) {
            out.setTntInstId(in.getTntInstId());
            out.setConditionGroupTemplateTypeCode(in.getCndGrpTmpltTpCd());
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            out.setConditionDetailTypeCode(in.getCndDtlsTpCd());
            out.setConditionGroupCode(in.getCndGrpCd());
            out.setConditionCode(in.getCndCd());
            out.setConditionName(in.getCndNm());
            out.setConditionStatusCode(in.getCndStsCd());
            out.setProductCode(in.getPdCd());
            out.setApplyMethod(in.getApplyMethod());
            if (in.getMinIntRt() != null) {
                out.setMinmumInterestRate(in.getMinIntRt());
            }
            if (in.getMaxIntRt() != null) {
                out.setMaximumInterestRate(in.getMaxIntRt());
            }
            if (in.getBsicIntRt() != null) {
                out.setBasicInterestRate(in.getBsicIntRt());
            }
            // The complex flag column fills productConditionClassifyCode, and value-null goes back
            // to isValueNull, mirroring the other direction.
            out.setIsValueNull(in.getCndValNallYn());
            out.setProductConditionClassifyCode(in.getCmpxCndYn());
            out.setApplyEnd(DateUtil.formatDate(in.getAplyEndDt()));
            out.setApplyStart(DateUtil.formatDate(in.getAplyStartDt()));
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param inList List<PdfPdCndMCustomDO>
     * @return List<CustomConditionOrder>
     */
    public static List<CustomConditionOrder> convertPdfPdCndMCustomDOListToCustomConditionList(List<PdfPdCndMCustomDO> inList) {
        // Always returns a list, empty for null or empty input. Each row goes through the
        // row-to-order overload, so a null row becomes an empty order rather than a null element.
        List<CustomConditionOrder> outList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (PdfPdCndMCustomDO in : inList) {
                outList.add(ProductConditionConvertor.convertPdfPdCndMCustomDOToCustomCondition(in));
            }
        }

        return outList;
    }

    /**
     * 変換参数
     * 
     * @param in PreferentialInterestList
     * @return ProductPrimeInterestRelation
     */
    public static ProductPrimeInterestRelation convertPreferentialInterestListToProductPrimeInterestRelation(PreferentialInterestList in) {
        // Builds a product-prime-interest relation from a preferential interest list entry. Null
        // input returns null.
        ProductPrimeInterestRelation out = null;
        if (in != null) {
            out = new ProductPrimeInterestRelation();
            // CommonCoreArguments.setCommonArguments receives both objects first; the product
            // code, group template, group, condition code and apply start are then copied
            // explicitly.
            CommonCoreArguments.setCommonArguments(out, in);
            out.setCode(in.getPdCode());
            out.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
            out.setConditionGroupCode(in.getCndGroupCode());
            out.setConditionCode(in.getCndCode());
            out.setApplyStart(in.getApplyStartDate());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdfPdCxLstCndDDO
     * @return ComplexConditionValue
     */
    public static ComplexConditionValue convertPdfPdCxLstCndDDOToComplexConditionValue(PdfPdCxLstCndDDO in) {
        // Maps a complex list row into a ComplexConditionValue that identifies one tier: key
        // codes, structure id, tier number, apply dates and the list code. Null input returns
        // null.
        ComplexConditionValue out = null;
        if (in != null) {
            out = new ComplexConditionValue();
            out.setTntInstId(in.getTntInstId());
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            out.setConditionGroupCode(in.getCndGrpCd());
            out.setConditionCode(in.getCndCd());
            out.setComplexStructureId(in.getCmpxStrctrId());
            out.setTierNumber(in.getTierNbr());
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
            out.setListCode(in.getListCd());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdfPdCxRngCndDDO
     * @return ComplexConditionValue
     */
    public static ComplexConditionValue convertPdfPdCxRngCndDDOToComplexConditionValue(PdfPdCxRngCndDDO in) {
        // Same identifying fields as the list variant without a list code, taken from a complex
        // range row. The range numbers themselves are not copied.
        ComplexConditionValue out = null;
        if (in != null) {
            out = new ComplexConditionValue();
            out.setTntInstId(in.getTntInstId());
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            out.setConditionGroupCode(in.getCndGrpCd());
            out.setConditionCode(in.getCndCd());
            out.setComplexStructureId(in.getCmpxStrctrId());
            out.setTierNumber(in.getTierNbr());
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdfPdCxIntCndDDO
     * @return ComplexConditionValue
     */
    public static ComplexConditionValue convertPdfPdCxIntCndDDOToComplexConditionValue(PdfPdCxIntCndDDO in) {
        // Same identifying fields taken from a complex interest row; the rates are not copied.
        ComplexConditionValue out = null;
        if (in != null) {
            out = new ComplexConditionValue();
            out.setTntInstId(in.getTntInstId());
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            out.setConditionGroupCode(in.getCndGrpCd());
            out.setConditionCode(in.getCndCd());
            out.setComplexStructureId(in.getCmpxStrctrId());
            out.setTierNumber(in.getTierNbr());
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in PdfPdCxFeeCndDDO
     * @return ComplexConditionValue
     */
    public static ComplexConditionValue convertPdfPdCxFeeCndDDOToComplexConditionValue(PdfPdCxFeeCndDDO in) {
        // Same identifying fields taken from a complex fee row; fee amounts and rates are not
        // copied.
        ComplexConditionValue out = null;
        if (in != null) {
            out = new ComplexConditionValue();
            out.setTntInstId(in.getTntInstId());
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            out.setConditionGroupCode(in.getCndGrpCd());
            out.setConditionCode(in.getCndCd());
            out.setComplexStructureId(in.getCmpxStrctrId());
            out.setTierNumber(in.getTierNbr());
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in ComplexConditionValue
     * @return PdfPdCxLstCndDDO
     */
    public static PdfPdCxLstCndDDO convertComplexConditionValueToPdfPdCxLstCndDDO(ComplexConditionValue in) {
        // Reverse of convertPdfPdCxLstCndDDOToComplexConditionValue: a complex list row holding
        // the tier identity and list code. Null input returns null.
        PdfPdCxLstCndDDO out = null;
        if (in != null) {
            out = new PdfPdCxLstCndDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndGrpCd(in.getConditionGroupCode());
            out.setCndCd(in.getConditionCode());
            out.setCmpxStrctrId(in.getComplexStructureId());
            out.setTierNbr(in.getTierNumber());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
            out.setListCd(in.getListCode());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in ComplexConditionValue
     * @return PdfPdCxRngCndDDO
     */
    public static PdfPdCxRngCndDDO convertComplexConditionValueToPdfPdCxRngCndDDO(ComplexConditionValue in) {
        // Builds a complex range row holding only the tier identity: keys, structure id, tier
        // number and dates, with no range values.
        PdfPdCxRngCndDDO out = null;
        if (in != null) {
            out = new PdfPdCxRngCndDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndGrpCd(in.getConditionGroupCode());
            out.setCndCd(in.getConditionCode());
            out.setCmpxStrctrId(in.getComplexStructureId());
            out.setTierNbr(in.getTierNumber());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in ComplexConditionValue
     * @return PdfPdCxIntCndDDO
     */
    public static PdfPdCxIntCndDDO convertComplexConditionValueToPdfPdCxIntCndDDO(ComplexConditionValue in) {
        // Builds a complex interest row holding only the tier identity, with no rate columns.
        PdfPdCxIntCndDDO out = null;
        if (in != null) {
            out = new PdfPdCxIntCndDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndGrpCd(in.getConditionGroupCode());
            out.setCndCd(in.getConditionCode());
            out.setCmpxStrctrId(in.getComplexStructureId());
            out.setTierNbr(in.getTierNumber());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param in ComplexConditionValue
     * @return PdfPdCxFeeCndDDO
     */
    public static PdfPdCxFeeCndDDO convertComplexConditionValueToPdfPdCxFeeCndDDO(ComplexConditionValue in) {
        // Builds a complex fee row holding only the tier identity, with no amount or rate columns.
        PdfPdCxFeeCndDDO out = null;
        if (in != null) {
            out = new PdfPdCxFeeCndDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            out.setCndGrpCd(in.getConditionGroupCode());
            out.setCndCd(in.getConditionCode());
            out.setCmpxStrctrId(in.getComplexStructureId());
            out.setTierNbr(in.getTierNumber());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
        }
        return out;
    }

    /**
     * 変換参数
     * 
     * @param cnd Condition
     * @param intCnd InterestConditionValue
     * @return PdPdVarIntCndDDO
     */
    public static PdPdVarIntCndDDO convertVarianceInterestCndValueToPdPdVarIntCndDDO(Condition cnd, InterestConditionValue intCnd) {
        // Writes the variance interest carried inside intCnd. intCnd.getVarIntCndValue() must be
        // non-null whenever both arguments are, or the first field read from it throws
        // NullPointerException. Null condition or null interest value returns null.
        PdPdVarIntCndDDO out = null;
        if (cnd != null && intCnd != null) {
            VarianceInterestCndValue varIntCndVal = intCnd.getVarIntCndValue();
            out = new PdPdVarIntCndDDO();
            out.setTntInstId(cnd.getTntInstId());
            out.setCndGrpTmpltCd(cnd.getConditionGroupTemplateCode());
            out.setCndGrpCd(cnd.getConditionGroupCode());
            out.setCndCd(cnd.getConditionCode());
            out.setAplyStartDt(cnd.getApplyStart());
            // Structure id and tier number come from the variance value, while keys and apply
            // dates come from the condition; the rate apply way is taken from the outer interest
            // value.
            out.setCmpxStrctrId(varIntCndVal.getComplexStructureId());
            out.setTierNbr(varIntCndVal.getTierNumber());
            out.setAplyEndDt(cnd.getApplyEnd());
            out.setIntRtAplyWayCd(intCnd.getRateApplyWayCode());
            out.setIntRtDataTpCd(varIntCndVal.getIntRateDataTpCd());
            out.setVarIntRtAplyWayCd(varIntCndVal.getVarIntRateApplyWayCd());
            out.setVarIntRtCyclCalcnBaseCd(varIntCndVal.getVarIntRateCycleCalculationBaseCd());
            out.setVarIntRtAplyCyclCnt(varIntCndVal.getVarIntRateApplyCycleCount());
            out.setMinIntRt(varIntCndVal.getMinIntRate());
            out.setMaxIntRt(varIntCndVal.getMaxIntRate());
            out.setBsicIntRt(varIntCndVal.getBasicIntRate());
            out.setBaseIntRtDataTpDscd(varIntCndVal.getBaseRateDataTypeDscd());
            out.setBaseIntRtKndCd(varIntCndVal.getBaseIntRateKindCd());
            out.setBaseIntRtAplyTmCd(varIntCndVal.getApplyBaseIntRateTimeCd());
            out.setSprdAplyFormulaCd(varIntCndVal.getSpreadApplyFormulaCd());
            out.setAplyMinIntRt(varIntCndVal.getApplyMinIntRate());
            out.setAplyMaxIntRt(varIntCndVal.getApplyMaxIntRate());
            out.setMinSprdRt(varIntCndVal.getMinSpreadRate());
            out.setMaxSprdRt(varIntCndVal.getMaxSpreadRate());
            out.setRefPdCd(varIntCndVal.getReferencePdCd());
            out.setRefCndCd(varIntCndVal.getReferenceCndCd());
            out.setRefRefCndCd(varIntCndVal.getReferenceReferenceCndCd());
            out.setRefCndListCd(varIntCndVal.getReferenceCndListCd());
            out.setRefCndMsurUtCd(varIntCndVal.getReferenceCndMsurUnitCd());
            out.setVarFrqRefCndCd(varIntCndVal.getVarFrequentReferenceCndCd());
            out.setRefCndVal(varIntCndVal.getReferenceCndVal());
            out.setRefCndValAplyDscd(varIntCndVal.getReferenceCndValueApplyDscd());
            // The last modifier comes from the variance value rather than from the condition.
            out.setLastModifier(varIntCndVal.getLastModifier());
        }
        return out;
    }
}
