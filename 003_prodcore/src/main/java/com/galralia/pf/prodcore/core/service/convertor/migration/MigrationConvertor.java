/*
 * Converts product-condition migration rows into the product-configuration tables and maps
 * migration result and step records to and from the facade models and query orders. On the
 * condition side, a PdMigCndDO is first built from a group-template or condition-template row.
 * That row is then fanned out into the main condition record, simple or complex discrete, range,
 * interest and fee details, a complex structure header, composition rows and a tier row.
 * Composition rows are read by reflection over nine numbered slots. getTargetObjectKeyString joins
 * a record's key fields, named by ProductTableEnum, into one '@'-separated string. All members are
 * static and share only the logger, and reflection failures surface as ProdcoreException.
 */
package com.galralia.pf.prodcore.core.service.convertor.migration;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdMigRsltCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCgtDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigCndDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigRsltDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepTableRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;

/**
 * @类名称: MigrationConvertor
 * @类描述: 数据迁移对象转换器
 */
public class MigrationConvertor {

    /** 日志 */
    private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 条件组模板
     *
     * @param in 条件组模板DO
     * @return
     */
    public static PdMigCndDO convertPdTmpCndCgt2PdTmpCnd(PdMigCndCgtDO in) {
        // Null input gives null, so callers can chain conversions without their own checks. Only
        // the tenant, product, product-info and group-template codes are copied; every other field
        // of the new PdMigCndDO keeps its default value.
        PdMigCndDO cnd = null;

        if (in != null) {
            cnd = new PdMigCndDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setPdCd(in.getPdCd());
            cnd.setPdInfoDscd(in.getPdInfoDscd());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
        }

        return cnd;
    }

    /**
     * 条件模板
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdMigCndDO convertPdTmpCndCnd2PdTmpCnd(PdMigCndCndDO in) {
        // Null input gives null, as in the group-template conversion. This variant also carries
        // the group code, condition code and apply start date, which together with the template
        // code pin down a single condition rather than a whole group.
        PdMigCndDO cnd = null;

        if (in != null) {
            cnd = new PdMigCndDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setPdCd(in.getPdCd());
            cnd.setPdInfoDscd(in.getPdInfoDscd());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
        }

        return cnd;
    }

    /**
     * 产品条件主表
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdCndMDO convertPdTmpCnd2PdfPdCndM(PdMigCndDO in) {
        // Copies the condition-level attributes onto the main condition record. The product code
        // and product-info code held on the migration row are not carried over; the record is
        // keyed by tenant, template, group, condition code and apply start date.
        PdfPdCndMDO cnd = null;

        if (in != null) {
            cnd = new PdfPdCndMDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setCndTpCd(in.getCndTpCd());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setCndValDcsnLvlCd(in.getCndValDcsnLvlCd());
            // The complex-condition flag and the tier-related codes are copied unchanged. Nothing
            // here checks them or decides which detail converters the caller runs next.
            cnd.setCmpxCndYn(in.getCmpxCndYn());
            cnd.setTrmCalcnWayCd(in.getTrmCalcnWayCd());
            cnd.setMndtryNegCndYn(in.getMndtryNegCndYn());
            cnd.setTierAplyCalcnWayCd(in.getTierAplyCalcnWayCd());

            cnd.setCndValAplyWayCd(in.getCndValAplyWayCd());
            cnd.setCndStsCd(in.getCndStsCd());
            cnd.setStepCndCd(in.getStepCndCd());
            cnd.setPayerRoleTpCd(in.getPayerRoleTpCd());
            cnd.setRtrnFeeYn(in.getRtrnFeeYn());
            cnd.setTierHstExistYn(in.getTierHstExistYn());
            cnd.setIntYearCalcnBaseDayCd(in.getIntYearCalcnBaseDayCd());
            cnd.setIntCalcnWayCd(in.getIntCalcnWayCd());
            cnd.setLastModifier(in.getLastModifier());
            cnd.setCndValNullYn(in.getCndValNullYn());
            cnd.setIntRtAplyBaseDayCd(in.getIntRtAplyBaseDayCd());
            cnd.setPrfIntRtAplyTmCd(in.getPrfIntRtAplyTmCd());
            cnd.setChildPdUseYn(in.getChildPdUseYn());
        }

        return cnd;
    }

    /**
     * 离散型条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static List<PdfPdLstCndDDO> convertPdTmpCnd2PdfPdLstCndDList(List<PdMigCndDO> in) {
        // A null or empty input list gives null, not an empty list. Each element goes through the
        // single-row discrete converter, so a null element yields a null entry at the same
        // position and the output has the same size as the input.
        List<PdfPdLstCndDDO> conditions = null;

        if ((in != null) && !CollectionUtils.isEmpty(in)) {
            conditions = new ArrayList<PdfPdLstCndDDO>();
            for (PdMigCndDO pdTmpCndDO : in) {
                conditions.add(convertPdTmpCnd2PdfPdLstCndD(pdTmpCndDO));
            }
        }

        return conditions;
    }

    /**
     * 离散型条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdLstCndDDO convertPdTmpCnd2PdfPdLstCndD(PdMigCndDO in) {
        // Besides the shared key and apply-period fields, the discrete detail keeps only the list
        // code and the basic-value flag. Range, rate and fee values on the source row are ignored
        // here.
        PdfPdLstCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdLstCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setListCd(in.getListCd());
            cnd.setBsicValYn(in.getBsicValYn());
            cnd.setLastModifier(in.getLastModifier());
        }

        return cnd;
    }

    /**
     * 复杂离散型条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdCxLstCndDDO convertPdTmpCnd2PdfPdCxLstCndD(PdMigCndDO in) {
        // Produces the same fields as the simple discrete detail, plus the complex structure id
        // and tier number that place this list value inside one tier of a complex condition.
        PdfPdCxLstCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdCxLstCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setListCd(in.getListCd());
            cnd.setBsicValYn(in.getBsicValYn());

            cnd.setCmpxStrctrId(in.getCmpxStrctrId());
            cnd.setTierNbr(in.getTierNbr());

            cnd.setLastModifier(in.getLastModifier());
        }

        return cnd;
    }

    /**
     * 范围型条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdRngCndDDO convertPdTmpCnd2PdfPdRngCndD(PdMigCndDO in) {
        // The range detail takes min, max, basic and increment values with their measurement unit
        // and currency. Values are copied as they are, with no check that min does not exceed max.
        PdfPdRngCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdRngCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setMinVal(in.getMinVal());
            cnd.setMaxVal(in.getMaxVal());
            cnd.setBsicVal(in.getBsicVal());
            cnd.setIncrsVal(in.getIncrsVal());
            cnd.setMsurUnitCd(in.getMsurUnitCd());
            cnd.setCrncyCd(in.getCrncyCd());
            cnd.setLastModifier(in.getLastModifier());
        }

        return cnd;
    }

    /**
     * 复杂范围型条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdCxRngCndDDO convertPdTmpCnd2PdfPdCxRngCndD(PdMigCndDO in) {
        // Range fields as in the simple range detail, plus the complex structure id and tier
        // number. The output therefore belongs to one tier of a complex structure rather than to
        // the condition as a whole.
        PdfPdCxRngCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdCxRngCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setCmpxStrctrId(in.getCmpxStrctrId());
            cnd.setTierNbr(in.getTierNbr());

            cnd.setMinVal(in.getMinVal());
            cnd.setMaxVal(in.getMaxVal());
            cnd.setBsicVal(in.getBsicVal());
            cnd.setIncrsVal(in.getIncrsVal());
            cnd.setMsurUnitCd(in.getMsurUnitCd());
            cnd.setCrncyCd(in.getCrncyCd());
            cnd.setLastModifier(in.getLastModifier());
        }

        return cnd;
    }

    /**
     * 利率条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdIntCndDDO convertPdTmpCnd2PdfPdIntCndD(PdMigCndDO in) {
        // The interest detail carries the rate bounds, the base rate kind and the variable-rate
        // settings. It also carries the fixed-term, fraction, spread and reference-condition
        // fields that tie this rate to another product's condition.
        PdfPdIntCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdIntCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setAplyMinIntRt(in.getAplyMinIntRt());
            cnd.setAplyMaxIntRt(in.getAplyMaxIntRt());
            cnd.setBsicIntRt(in.getBsicIntRt());
            cnd.setMinIntRt(in.getMinIntRt());
            cnd.setMaxIntRt(in.getMaxIntRt());
            cnd.setBaseIntRtDataTpDscd(in.getBaseIntRtDataTpDscd());
            cnd.setBaseIntRtKndCd(in.getBaseIntRtKndCd());
            cnd.setIntRtDataTpCd(in.getIntRtDataTpCd());
            cnd.setVarIntRtAplyWayCd(in.getVarIntRtAplyWayCd());
            cnd.setVarIntRtCyclCalcnBaseCd(in.getVarIntRtCyclCalcnBaseCd());
            cnd.setIntRtAplyWayCd(in.getIntRtAplyWayCd());
            cnd.setLastModifier(in.getLastModifier());

            cnd.setVarIntRtCyclCalcnBaseCd(in.getVarIntRtCyclCalcnBaseCd());
            cnd.setVarIntRtAplyCyclCnt(in.getVarIntRtAplyCyclCnt());
            cnd.setFrstFixIrtAplyTrmCnt(in.getFrstFixIrtAplyTrmCnt());
            cnd.setFrctnAplyCnt(in.getFrctnAplyCnt());
            cnd.setFrctnAplyWayCd(in.getFrctnAplyWayCd());
            cnd.setFixTrmDataTpDscd(in.getFixTrmDataTpDscd());
            cnd.setFixTrmRefCndCd(in.getFixTrmRefCndCd());
            cnd.setFrstFixIrtAplyTrmDscd(in.getFrstFixIrtAplyTrmDscd());
            cnd.setBaseIntRtAplyTmCd(in.getBaseIntRtAplyTmCd());
            cnd.setBaseIntRtAplyWayCd(in.getBaseIntRtAplyWayCd());
            cnd.setSprdAplyFormulaCd(in.getSprdAplyFormulaCd());
            cnd.setMinSprdRt(in.getMinSprdRt());
            cnd.setMaxSprdRt(in.getMaxSprdRt());
            cnd.setRefPdCd(in.getRefPdCd());
            cnd.setRefCndCd(in.getRefCndCd());
            cnd.setRefRefCndCd(in.getRefRefCndCd());
            cnd.setRefCndListCd(in.getRefCndListCd());
            cnd.setRefCndMsurUtCd(in.getRefCndMsurUtCd());
            cnd.setRefCndVal(in.getRefCndVal());
            cnd.setRefCndValAplyDscd(in.getRefCndValAplyDscd());
            cnd.setVarFrqRefCndCd(in.getVarFrqRefCndCd());
        }

        return cnd;
    }

    /**
     * 复杂利率条件
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdCxIntCndDDO convertPdTmpCnd2PdfPdCxIntCndD(PdMigCndDO in) {
        // Interest fields as in the simple interest detail, plus the complex structure id and tier
        // number, so each tier of a complex condition can hold its own rate settings.
        PdfPdCxIntCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdCxIntCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setCmpxStrctrId(in.getCmpxStrctrId());
            cnd.setTierNbr(in.getTierNbr());

            cnd.setAplyMinIntRt(in.getAplyMinIntRt());
            cnd.setAplyMaxIntRt(in.getAplyMaxIntRt());
            cnd.setBsicIntRt(in.getBsicIntRt());
            cnd.setMinIntRt(in.getMinIntRt());
            cnd.setMaxIntRt(in.getMaxIntRt());
            cnd.setBaseIntRtDataTpDscd(in.getBaseIntRtDataTpDscd());
            cnd.setBaseIntRtKndCd(in.getBaseIntRtKndCd());
            cnd.setIntRtDataTpCd(in.getIntRtDataTpCd());
            cnd.setVarIntRtAplyWayCd(in.getVarIntRtAplyWayCd());
            cnd.setVarIntRtCyclCalcnBaseCd(in.getVarIntRtCyclCalcnBaseCd());
            cnd.setIntRtAplyWayCd(in.getIntRtAplyWayCd());
            cnd.setLastModifier(in.getLastModifier());

            cnd.setVarIntRtCyclCalcnBaseCd(in.getVarIntRtCyclCalcnBaseCd());
            cnd.setVarIntRtAplyCyclCnt(in.getVarIntRtAplyCyclCnt());
            cnd.setFrstFixIrtAplyTrmCnt(in.getFrstFixIrtAplyTrmCnt());
            cnd.setFrctnAplyCnt(in.getFrctnAplyCnt());
            cnd.setFrctnAplyWayCd(in.getFrctnAplyWayCd());
            cnd.setFixTrmDataTpDscd(in.getFixTrmDataTpDscd());
            cnd.setFixTrmRefCndCd(in.getFixTrmRefCndCd());
            cnd.setFrstFixIrtAplyTrmDscd(in.getFrstFixIrtAplyTrmDscd());
            cnd.setBaseIntRtAplyTmCd(in.getBaseIntRtAplyTmCd());
            cnd.setBaseIntRtAplyWayCd(in.getBaseIntRtAplyWayCd());
            cnd.setSprdAplyFormulaCd(in.getSprdAplyFormulaCd());
            cnd.setMinSprdRt(in.getMinSprdRt());
            cnd.setMaxSprdRt(in.getMaxSprdRt());
            cnd.setRefPdCd(in.getRefPdCd());
            cnd.setRefCndCd(in.getRefCndCd());
            cnd.setRefRefCndCd(in.getRefRefCndCd());
            cnd.setRefCndListCd(in.getRefCndListCd());
            cnd.setRefCndMsurUtCd(in.getRefCndMsurUtCd());
            cnd.setRefCndVal(in.getRefCndVal());
            cnd.setRefCndValAplyDscd(in.getRefCndValAplyDscd());
            cnd.setVarFrqRefCndCd(in.getVarFrqRefCndCd());
        }

        return cnd;
    }

    /**
     * 费用条件表
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdFeeCndDDO convertPdTmpCnd2PdfPdFeeCndD(PdMigCndDO in) {
        // The fee detail carries the levy currency, minimum and maximum levy amounts, fixed-fee
        // amounts with their increment, and rate bounds with their unit. It also carries the levy
        // base, timing and frequency codes.
        PdfPdFeeCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdFeeCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setLevyCrncyDscd(in.getLevyCrncyDscd());
            cnd.setFeeLevyMinAmt(in.getFeeLevyMinAmt());
            cnd.setFeeLevyMaxAmt(in.getFeeLevyMaxAmt());
            cnd.setBsicFixFeeAmt(in.getBsicFixFeeAmt());
            cnd.setBsicRt(in.getBsicRt());
            cnd.setLevyBaseDscd(in.getLevyBaseDscd());
            cnd.setLevyTmDscd(in.getLevyTmDscd());
            cnd.setLastModifier(in.getLastModifier());

            // The second block of fee fields (fee type, rate unit, fixed-fee range, rate range and
            // levy frequency) is copied the same way as the first; the split is only grouping.
            cnd.setFeeTpCd(in.getFeeTpCd());
            cnd.setRtMsurUnitCd(in.getRtMsurUnitCd());
            cnd.setMinFixFeeAmt(in.getMinFixFeeAmt());
            cnd.setMaxFixFeeAmt(in.getMaxFixFeeAmt());
            cnd.setFixFeeIncrsAmt(in.getFixFeeIncrsAmt());
            cnd.setMinRt(in.getMinRt());
            cnd.setMaxRt(in.getMaxRt());
            cnd.setUnitIncrsRt(in.getUnitIncrsRt());
            cnd.setLevyFrqDscd(in.getLevyFrqDscd());
        }

        return cnd;
    }

    /**
     * 复杂费用条件表
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfPdCxFeeCndDDO convertPdTmpCnd2PdfPdCxFeeCndD(PdMigCndDO in) {
        // Fee fields as in the simple fee detail, plus the complex structure id and tier number,
        // so a tiered fee keeps its per-tier amounts and rates.
        PdfPdCxFeeCndDDO cnd = null;

        if (in != null) {
            cnd = new PdfPdCxFeeCndDDO();
            cnd.setTntInstId(in.getTntInstId());
            cnd.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cnd.setCndGrpCd(in.getCndGrpCd());
            cnd.setCndCd(in.getCndCd());
            cnd.setAplyStartDt(in.getAplyStartDt());
            cnd.setAplyEndDt(in.getAplyEndDt());
            cnd.setCmpxStrctrId(in.getCmpxStrctrId());
            cnd.setTierNbr(in.getTierNbr());

            cnd.setLevyCrncyDscd(in.getLevyCrncyDscd());
            cnd.setFeeLevyMinAmt(in.getFeeLevyMinAmt());
            cnd.setFeeLevyMaxAmt(in.getFeeLevyMaxAmt());
            cnd.setBsicFixFeeAmt(in.getBsicFixFeeAmt());
            cnd.setBsicRt(in.getBsicRt());
            cnd.setLevyBaseDscd(in.getLevyBaseDscd());
            cnd.setLevyTmDscd(in.getLevyTmDscd());
            cnd.setLastModifier(in.getLastModifier());
            cnd.setFeeTpCd(in.getFeeTpCd());
            cnd.setRtMsurUnitCd(in.getRtMsurUnitCd());
            cnd.setMinFixFeeAmt(in.getMinFixFeeAmt());
            cnd.setMaxFixFeeAmt(in.getMaxFixFeeAmt());
            cnd.setFixFeeIncrsAmt(in.getFixFeeIncrsAmt());
            cnd.setMinRt(in.getMinRt());
            cnd.setMaxRt(in.getMaxRt());
            cnd.setUnitIncrsRt(in.getUnitIncrsRt());
            cnd.setLevyFrqDscd(in.getLevyFrqDscd());
        }

        return cnd;
    }

    /**
     * 复杂条件结构表
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfCxStrcMDO convertPdTmpCnd2PdfCxStrcM(PdMigCndDO in) {
        // The structure header is identified only by tenant, template code and condition code. The
        // group code and apply dates from the migration row are not placed on it.
        PdfCxStrcMDO cmpxStrcM = null;

        if (in != null) {
            cmpxStrcM = new PdfCxStrcMDO();
            cmpxStrcM.setTntInstId(in.getTntInstId());
            cmpxStrcM.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            cmpxStrcM.setCndCd(in.getCndCd());
            // The structure status is taken from the condition status, so a structure starts in
            // the same state as its condition.
            cmpxStrcM.setCmpxStrctrStsCd(in.getCndStsCd());
            // The discount-structure flag is set to NO on every header this method builds,
            // whatever the input holds.
            cmpxStrcM.setDscntCmpxStrctrYn(ProductBooleanEnum.NO.getCode());
            cmpxStrcM.setLastModifier(in.getLastModifier());
        }

        return cmpxStrcM;
    }

    /**
     * 复杂条件构成表
     *
     * @param in 条件模板DO
     * @return
     */
    public static List<PdfCxCmpsDDO> convertPdTmpCnd2PdfCxCmpsDList(PdMigCndDO in) {
        // Null input gives null. Otherwise the result is a list, possibly empty, with one
        // composition row for each numbered slot on the migration row whose template code and
        // condition code are both filled.
        List<PdfCxCmpsDDO> cmpsList = null;

        if (in != null) {
            cmpsList = new ArrayList<PdfCxCmpsDDO>();

            PdfCxCmpsDDO cmps = null;

            // These Method handles are reused across iterations; each pass reassigns all six
            // before any is invoked, so no handle from an earlier slot leaks into a later one.
            Method getCndGrpTmpltCd = null;
            Method getCndCd = null;
            Method getBlwUndrDscd = null;
            Method getMsurUnitCd = null;
            Method getCrncyCd = null;
            Method getListCd = null;

            // Slots run from 1 to 9 inclusive (i < 10), matching getters named with the suffixes 1
            // to 9, for example getCndCd1 to getCndCd9.
            for (int i = 1; i < 10; i++) {
                // 反射获取第i组字段的get方法
                String getCndGrpTmpltCdMethod = "getCndGrpTmpltCd" + i;
                String getCndCdMethod = "getCndCd" + i;
                String getBlwUndrDscdMethod = "getBlwUndrDscd" + i;
                String getMsurUnitCdMethod = "getMsurUnitCd" + i;
                String getCrncyCdMethod = "getCrncyCd" + i;
                String getListCdMethod = "getListCd" + i;

                try {
                    // Class.getMethod looks up a public no-argument getter by name. If any of the
                    // six getters for slot i is missing, the NoSuchMethodException is caught
                    // below, and the whole conversion fails instead of skipping that slot.
                    getCndGrpTmpltCd = PdMigCndDO.class.getMethod(getCndGrpTmpltCdMethod);
                    getCndCd = PdMigCndDO.class.getMethod(getCndCdMethod);
                    getBlwUndrDscd = PdMigCndDO.class.getMethod(getBlwUndrDscdMethod);
                    getMsurUnitCd = PdMigCndDO.class.getMethod(getMsurUnitCdMethod);
                    getCrncyCd = PdMigCndDO.class.getMethod(getCrncyCdMethod);
                    getListCd = PdMigCndDO.class.getMethod(getListCdMethod);

                    // A slot counts only when both its template code and its condition code are
                    // non-null and non-empty, since StringUtils.isEmpty is true for null and "".
                    // For example, slot 3 with template "T" and condition "" is skipped.
                    if (!StringUtils.isEmpty((String) getCndGrpTmpltCd.invoke(in))
                            && !StringUtils.isEmpty((String) getCndCd.invoke(in))) {
                        cmps = new PdfCxCmpsDDO();

                        cmps.setTntInstId(in.getTntInstId());
                        // Whatever the slot index i, the values go into the output's slot-1
                        // fields, so each composition row describes exactly one member condition
                        // of the structure.
                        cmps.setCndGrpTmpltCd1((String) getCndGrpTmpltCd.invoke(in));
                        cmps.setCndCd1((String) getCndCd.invoke(in));
                        // The type comes from the slot's list code. An empty or null list code
                        // marks a RANGE member; any other value marks a DISCRETE member. For
                        // example, listCd3 = "L1" gives DISCRETE, and listCd3 = null gives RANGE.
                        cmps.setCndTpCd(StringUtils.isEmpty((String) getListCd.invoke(in)) ? ProductConditionTypeEnum.RANGE
                                .getCode() : ProductConditionTypeEnum.DISCRETE.getCode());

                        // 第i组字段赋值给构成明细
                        cmps.setBlwUndrDscd((String) getBlwUndrDscd.invoke(in));
                        cmps.setMsurUnitCd((String) getMsurUnitCd.invoke(in));
                        cmps.setCrncyCd((String) getCrncyCd.invoke(in));

                        cmps.setLastModifier(in.getLastModifier());

                        cmpsList.add(cmps);
                    }
                } catch (Exception e) {
                    // Any reflection failure lands here: a missing getter, an access or invocation
                    // error, or a getter returning a non-String value, which fails the cast with
                    // ClassCastException. The failure is logged and rethrown as SYSTEM_ERROR
                    // wrapping the cause, and rows built so far are discarded.
                    LogUtils.info(LOGGER, "function invoke error:" + e);
                    throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
                }
            }
        }

        return cmpsList;
    }

    /**
     * 分层条件表
     *
     * @param in 条件模板DO
     * @return
     */
    public static PdfCxTierDDO convertPdTmpCnd2PdfCxTier(PdMigCndDO in) {
        // Unlike the composition conversion, all nine slots are copied explicitly and
        // unconditionally, empty or not. Each slot carries its condition code, boundary indicator,
        // min/max values and list code, but not a group-template code.
        PdfCxTierDDO tier = null;

        if (in != null) {
            tier = new PdfCxTierDDO();
            tier.setTntInstId(in.getTntInstId());
            tier.setCndCd1(in.getCndCd1());
            tier.setBlwUndrDscd1(in.getBlwUndrDscd1());
            tier.setMinVal1(in.getMinVal1());
            tier.setMaxVal1(in.getMaxVal1());
            tier.setListCd1(in.getListCd1());
            tier.setCndCd2(in.getCndCd2());
            tier.setBlwUndrDscd2(in.getBlwUndrDscd2());
            tier.setMinVal2(in.getMinVal2());
            tier.setMaxVal2(in.getMaxVal2());
            tier.setListCd2(in.getListCd2());
            tier.setCndCd3(in.getCndCd3());
            tier.setBlwUndrDscd3(in.getBlwUndrDscd3());
            tier.setMinVal3(in.getMinVal3());
            tier.setMaxVal3(in.getMaxVal3());
            tier.setListCd3(in.getListCd3());
            tier.setCndCd4(in.getCndCd4());
            tier.setBlwUndrDscd4(in.getBlwUndrDscd4());
            tier.setMinVal4(in.getMinVal4());
            tier.setMaxVal4(in.getMaxVal4());
            tier.setListCd4(in.getListCd4());
            tier.setCndCd5(in.getCndCd5());
            tier.setBlwUndrDscd5(in.getBlwUndrDscd5());
            tier.setMinVal5(in.getMinVal5());
            tier.setMaxVal5(in.getMaxVal5());
            tier.setListCd5(in.getListCd5());
            tier.setCndCd6(in.getCndCd6());
            tier.setBlwUndrDscd6(in.getBlwUndrDscd6());
            tier.setMinVal6(in.getMinVal6());
            tier.setMaxVal6(in.getMaxVal6());
            tier.setListCd6(in.getListCd6());
            tier.setCndCd7(in.getCndCd7());
            tier.setBlwUndrDscd7(in.getBlwUndrDscd7());
            tier.setMinVal7(in.getMinVal7());
            tier.setMaxVal7(in.getMaxVal7());
            tier.setListCd7(in.getListCd7());
            tier.setCndCd8(in.getCndCd8());
            tier.setBlwUndrDscd8(in.getBlwUndrDscd8());
            tier.setMinVal8(in.getMinVal8());
            tier.setMaxVal8(in.getMaxVal8());
            tier.setListCd8(in.getListCd8());
            tier.setCndCd9(in.getCndCd9());
            tier.setBlwUndrDscd9(in.getBlwUndrDscd9());
            tier.setMinVal9(in.getMinVal9());
            tier.setMaxVal9(in.getMaxVal9());
            tier.setListCd9(in.getListCd9());

            // The last modifier is the only non-slot field besides the tenant that the tier row
            // receives.
            tier.setLastModifier(in.getLastModifier());
        }

        return tier;
    }

    /**
     * Builds one key string for a record of the given table by reading each of that table's key
     * fields through its getter and joining the values with '@'. If either argument is null, the
     * result is "".
     */
    public static String getTargetObjectKeyString(ProductTableEnum tableName, Object doOject) {

        // A null table or a null object returns "" straight away, before any enum lookup or
        // reflection happens.
        if ((tableName == null) || (doOject == null)) {
            return "";
        }

        // The key field names come from the table's enum entry, and their order fixes the order of
        // the segments in the result. An empty key list produces "".
        String[] pks = ProductTableEnum.getByCode(tableName.getCode()).getKeyFields();
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (String pk : pks) {
            String vl = null;
            // The getter name is formed by upper-casing the first character of the field name, for
            // example "cndCd" becomes "getCndCd". The rest of the name is used exactly as the enum
            // gives it.
            String methodName = "get"
                    + pk.substring(0, 1).toUpperCase()
                    + pk.substring(1);
            try {
                // Spring's ReflectionUtils.findMethod searches the runtime class and its
                // superclasses for a no-argument method of that name and returns null when there
                // is none.
                Method method = ReflectionUtils.findMethod(doOject.getClass(), methodName);
                if (method == null) {
                    // This throw is inside the try, so the catch below wraps it again in a new
                    // exception with the same error code. Callers therefore see
                    // PROD_HIST_MISSING_FIELD either way.
                    throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD);
                }
                Object obj = ReflectionUtils.invokeMethod(method, doOject);
                // A null value becomes an empty segment, which keeps segment positions aligned.
                // For example, keys [tntInstId, cndCd, cndGrpCd] with cndCd null give "T1@@G2".
                if (obj != null) {
                    vl = obj.toString();
                    // 这里特别注意，有的主键的类型为Date，则需要按照yyyy-MM-dd HH:mm:ss.000000格式化
                    if (StringUtil.equals(methodName, "getAplyStartDt") && obj instanceof Date) {
                        Date dateObject = (Date) obj;
                        vl = DateUtil.format(dateObject, "yyyy-MM-dd HH:mm:ss.000000");
                    }
                } else {
                    vl = "";
                }
            } catch (Exception ex) {
                LogUtils.info(LOGGER, "key field read error:" + ex);
                throw new ProdcoreException(ErrorCodeEnum.PROD_HIST_MISSING_FIELD, ex);
            }
            // The separator goes before every segment except the first. For example, tntInstId
            // "T1" and cndCd "C9" give "T1@C9", and a single key field gives its value with no
            // '@'.
            if (!first) {
                sb.append("@");
            }
            first = false;
            sb.append(vl);
        }

        return sb.toString();
    }

    /**
     * Builds a result-table filter from a query order. A null order fails with
     * NullPointerException. The migration id, date range, both table names and the step id are
     * copied; the result code lists on the order are not.
     */
    public static PdMigRsltDO convertQueryOrderToPdMigRsltDO(MigrationQueryOrder order) {
        PdMigRsltDO out = new PdMigRsltDO();
        out.setMigId(order.getMigrationId());
        out.setMigStartDt(order.getMigrationStartDate());
        out.setMigEndDt(order.getMigrationEndDate());
        out.setMigTblNm(order.getTableName());
        out.setTobeTblNm(order.getTobeTableName());
        out.setDataMigStepId(order.getDataMigrationStepId());
        return out;
    }

    /**
     * The custom filter adds the result and result-detail code lists, for matching several codes
     * at once, but it does not carry the step id. A null order fails with NullPointerException.
     */
    public static PdMigRsltCustomDO convertQueryOrderToPdMigRsltCustomDO(MigrationQueryOrder order) {
        PdMigRsltCustomDO out = new PdMigRsltCustomDO();
        out.setMigId(order.getMigrationId());
        out.setMigStartDt(order.getMigrationStartDate());
        out.setMigEndDt(order.getMigrationEndDate());
        out.setMigrationResultCodeList(order.getMigrationResultCodeList());
        out.setMigrationResultDetailCodeList(order.getMigrationResultDetailCodeList());
        out.setMigTblNm(order.getTableName());
        out.setTobeTblNm(order.getTobeTableName());
        return out;
    }

    /**
     * Returns an empty list, never null, for null or empty input. Only the id, the dates and the
     * result code of each row reach the wrap, so step, table and error details are dropped.
     */
    public static List<MigrationWrap> convertListPdMigRsltCustomDOToMigrationWrap(
            List<PdMigRsltCustomDO> inList) {
        List<MigrationWrap> outList = new ArrayList<MigrationWrap>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdMigRsltCustomDO customDO : inList) {
                MigrationWrap out = new MigrationWrap();
                out.setMigrationId(customDO.getMigId());
                out.setMigrationStartDate(customDO.getMigStartDt());
                out.setMigrationEndDate(customDO.getMigEndDt());
                out.setResultCode(customDO.getRsltCd());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * Returns an empty list for null or empty input. Each row maps to a wrap with step, table,
     * detail-code, error text and source key value. The target-table key value is not copied.
     */
    public static List<MigrationWrap> convertListPdMigRsltDOToMigrationWrap(List<PdMigRsltDO> inList) {
        List<MigrationWrap> outList = new ArrayList<MigrationWrap>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdMigRsltDO rsltDO : inList) {
                MigrationWrap out = new MigrationWrap();
                out.setMigrationId(rsltDO.getMigId());
                out.setMigrationStepId(rsltDO.getDataMigStepId());
                out.setMigrationStepNm(rsltDO.getDataMigStepNm());
                out.setMigrationStartDate(rsltDO.getMigStartDt());
                out.setMigrationEndDate(rsltDO.getMigEndDt());
                out.setResultCode(rsltDO.getRsltCd());
                out.setMigrationTableName(rsltDO.getMigTblNm());
                out.setTobeTableName(rsltDO.getTobeTblNm());
                out.setResultDetailCode(rsltDO.getRsltDtlCd());
                out.setErrorContent(rsltDO.getErrCntnt());
                out.setMigrationTableKeyValue(rsltDO.getMigTblKeyVal());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * The input must not be null. Key values are copied for both the source and the target table,
     * but the step id and the last modifier are not part of this mapping.
     */
    public static Migration convertPdMigRsltDOToMigration(PdMigRsltDO in) {
        Migration out = new Migration();
        out.setMigrationId(in.getMigId());
        out.setMigrationStartDate(in.getMigStartDt());
        out.setMigrationEndDate(in.getMigEndDt());
        out.setResultCode(in.getRsltCd());
        out.setResultDetailCode(in.getRsltDtlCd());
        out.setMigrationTableName(in.getMigTblNm());
        out.setMigrationTableKeyValue(in.getMigTblKeyVal());
        out.setTobeTableName(in.getTobeTblNm());
        out.setTobeTableKeyValue(in.getTobeTblKeyVal());
        out.setErrorContent(in.getErrCntnt());
        return out;
    }

    /**
     * Maps back the same fields that convertPdMigRsltDOToMigration reads, plus the step id and the
     * last modifier, so a record written from a Migration keeps its step and modifier.
     */
    public static PdMigRsltDO convertMigrationToPdMigRsltDO(Migration in) {
        PdMigRsltDO out = new PdMigRsltDO();
        out.setMigId(in.getMigrationId());
        out.setDataMigStepId(in.getMigrationStepId());
        out.setMigStartDt(in.getMigrationStartDate());
        out.setMigEndDt(in.getMigrationEndDate());
        out.setRsltCd(in.getResultCode());
        out.setRsltDtlCd(in.getResultDetailCode());
        out.setMigTblNm(in.getMigrationTableName());
        out.setMigTblKeyVal(in.getMigrationTableKeyValue());
        out.setTobeTblNm(in.getTobeTableName());
        out.setTobeTblKeyVal(in.getTobeTableKeyValue());
        out.setErrCntnt(in.getErrorContent());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * The step master takes the id, name, table name and execution order from the order; the order
     * must not be null.
     */
    public static PdMigStepMDO convertMigrationStepQueryOrderToPdMigStepMDO(
            MigrationStepQueryOrder in) {
        PdMigStepMDO out = new PdMigStepMDO();
        out.setDataMigStepId(in.getDataMigrationStepId());
        out.setDataMigStepNm(in.getDataMigrationStepName());
        out.setTblNm(in.getMigrationTableName());
        out.setExecOrder(in.getExecuteSeq());
        return out;
    }

    /**
     * Like the step-master conversion but without the execution order, since the relation row is
     * matched by step id, step name and table name only.
     */
    public static PdMigStepTableRDO convertMigrationStepQueryOrderToPdMigStepTableRDO(
            MigrationStepQueryOrder in) {
        PdMigStepTableRDO out = new PdMigStepTableRDO();
        out.setDataMigStepId(in.getDataMigrationStepId());
        out.setDataMigStepNm(in.getDataMigrationStepName());
        out.setTblNm(in.getMigrationTableName());
        return out;
    }

    /**
     * The facade step's gmtCreate is stored in the record's gmtModified. The reverse converter
     * reads gmtModified back into gmtCreate, so this timestamp survives a round trip.
     */
    public static PdMigStepMDO convertMigrationStepToPdMigStepMDO(MigrationStep in) {
        PdMigStepMDO out = new PdMigStepMDO();
        out.setDataMigStepId(in.getMigrationStepId());
        out.setDataMigStepNm(in.getMigrationStepNm());
        out.setExecOrder(in.getExecuteSeq());
        out.setLastModifier(in.getLastModifier());
        out.setGmtModified(in.getGmtCreate());
        return out;
    }

    /**
     * Null input gives null. The list converter below depends on this, so a null element stays a
     * null entry.
     */
    public static MigrationStep convertPdMigStepMDOToMigrationStep(PdMigStepMDO in) {
        MigrationStep out = null;
        if (in != null) {
            out = new MigrationStep();
            out.setMigrationStepId(in.getDataMigStepId());
            out.setMigrationStepNm(in.getDataMigStepNm());
            out.setExecuteSeq(in.getExecOrder());

            out.setLastModifier(in.getLastModifier());
            out.setGmtCreate(in.getGmtModified());
        }
        return out;
    }

    /**
     * Returns an empty list for null or empty input. Otherwise the output has the same size and
     * order as the input, with null rows kept as null entries.
     */
    public static List<MigrationStep> convertListPdMigStepMDOToListMigrationStepTable(
            List<PdMigStepMDO> inList) {
        List<MigrationStep> outList = new ArrayList<MigrationStep>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdMigStepMDO rdo : inList) {
                outList.add(convertPdMigStepMDOToMigrationStep(rdo));
            }
        }
        return outList;
    }

    /**
     * Only the step id and the table name are set, so the result works as a lookup key for a
     * step's table relations and leaves all other columns unset.
     */
    public static PdMigStepTableRDO convertMigrationQueryOrderToPdMigStepTableRDO(
            MigrationQueryOrder in) {
        PdMigStepTableRDO out = new PdMigStepTableRDO();
        out.setDataMigStepId(in.getDataMigrationStepId());
        out.setTblNm(in.getTableName());
        return out;
    }

    /**
     * The same gmtCreate-to-gmtModified pairing as the step conversion applies here, together with
     * the execution order and the last modifier.
     */
    public static PdMigStepTableRDO convertMigrationStepTableToPdMigStepTableRDO(MigrationStepTable in) {
        PdMigStepTableRDO out = new PdMigStepTableRDO();
        out.setDataMigStepId(in.getMigrationStepId());
        out.setTblNm(in.getMigrationTableName());
        out.setExecOrder(in.getExecuteSeq());

        out.setLastModifier(in.getLastModifier());
        out.setGmtModified(in.getGmtCreate());

        return out;
    }

    public static MigrationStepTable convertPdMigStepTableRDOToMigrationStepTable(PdMigStepTableRDO in) {
        // An explicit null check returns null, so the list converter below can pass through null
        // rows without failing.
        if (in == null) {
            return null;
        }
        MigrationStepTable out = new MigrationStepTable();
        out.setMigrationStepId(in.getDataMigStepId());
        out.setMigrationTableName(in.getTblNm());
        out.setExecuteSeq(in.getExecOrder());

        out.setLastModifier(in.getLastModifier());
        out.setGmtCreate(in.getGmtModified());

        return out;
    }

    /**
     * Returns an empty list for null or empty input. Otherwise there is one entry per row in input
     * order, with null rows kept as null entries.
     */
    public static List<MigrationStepTable> convertListPdMigStepTableRDOToListMigrationStepTable(
            List<PdMigStepTableRDO> inList) {
        List<MigrationStepTable> outList = new ArrayList<MigrationStepTable>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdMigStepTableRDO rdo : inList) {
                outList.add(convertPdMigStepTableRDOToMigrationStepTable(rdo));
            }
        }
        return outList;
    }

}
