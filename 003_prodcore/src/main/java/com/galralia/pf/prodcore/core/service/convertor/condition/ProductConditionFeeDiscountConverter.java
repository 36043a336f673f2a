/*
 * Static converters translate between the facade models and order objects used by callers and the
 * data objects used for persistence. They cover fee-discount main records, fee-discount detail
 * rows, benefit provided conditions and list provided conditions. Every single-object converter
 * returns null when given null; otherwise it builds a new target object and copies fields one by
 * one, changing type only where the two sides differ. Sequence numbers move between text and int,
 * a Y/N code becomes a boolean and back, and some order dates arrive as text and are parsed. Each
 * list converter builds a new ArrayList, leaves it empty for a null or empty input, and fills it
 * by calling the matching single converter on each element. No state is shared, so the methods can
 * be called in any order.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionListProvidedConditionDeleteOrder;
import com.galralia.common.lang.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 费用减免条件管理模型转换器
 */
public class ProductConditionFeeDiscountConverter {
    /**
     * 将费用减免模型转换成持久化对象
     * 
     * @param in
     *            费用减免模型
     * @return 费用减免模型持久化对象
     */
    public static PdFeeDcMDO convertProductFeeDiscount2PdFeeDcMDO(ProductFeeDiscount in) {
        // No field is validated: a model whose codes or dates are null produces a data object
        // holding the same nulls.
        PdFeeDcMDO out = null;
        if (in != null) {
            out = new PdFeeDcMDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 条件组模板编码
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            // 条件组编码
            out.setCndGrpCd(in.getConditionGroupCode());
            // 条件编码
            out.setCndCd(in.getConditionCode());
            // 费用减免顺序号
            if (in.getFeeDiscountSequenceNumber() != null) {
                // The sequence number is turned into text only when present, for example 2 becomes
                // "2". When it is null, the data object's field keeps whatever a freshly built
                // PdFeeDcMDO holds, rather than the text String.valueOf gives for a null
                // reference.
                out.setFeeDcSeqNbr(String.valueOf(in.getFeeDiscountSequenceNumber()));
            }
            // 应用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 应用结束日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 费用减免状态编码
            out.setFeeDcStsCd(in.getFeeDiscountStatusCode());
            // 费用减免名称
            out.setFeeDcNm(in.getFeeDiscountName());
            // 费用减免内容
            out.setFeeDcCntnt(in.getFeeDiscountContent());
            // 复杂条件YN
            out.setCmpxCndYn(in.getComplexConditionYn());
            // 复杂结构ID
            out.setCmpxStrctrId(in.getComplexStructureId());
            // 费用率额区分编码
            out.setFeeRtAmtDscd(in.getFeeRateAmountDistinctionCode());
            // 费用减免率
            out.setFeeDcRt(in.getFeeDiscountRate());
            // 费用减免额
            out.setFeeDcAmt(in.getFeeDiscountAmount());
            // 费用减免最小额
            out.setFeeDcMinAmt(in.getFeeDiscountMinAmount());
            // 费用减免最大额
            out.setFeeDcMaxAmt(in.getFeeDiscountMaxAmount());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 将费用减免持久化对象列表转换为费用减免模型列表
     * 
     * @param inList
     *            费用减免持久化对象列表
     * @return 费用减免模型列表
     */
    public static List<ProductFeeDiscount> convertPdFeeDcMDOList2ProductFeeDiscountList(List<PdFeeDcMDO> inList) {
        // A fresh list is returned in every case, so callers can iterate the result without a null
        // check.
        List<ProductFeeDiscount> outList = new ArrayList<ProductFeeDiscount>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (PdFeeDcMDO pdFeeDcMDO : inList) {
                // Input order is kept one to one. A null element is passed to the single converter
                // and becomes a null entry, so a non-empty input always yields an output of the
                // same size.
                ProductFeeDiscount pdFeeDc = convertPdFeeDcMDO2ProductFeeDiscount(pdFeeDcMDO);
                outList.add(pdFeeDc);
            }
        }
        // The returned ArrayList and the objects in it are newly built, so adding or removing
        // entries does not touch inList.
        return outList;
    }

    /**
     * 将费用减免持久化对象转换为费用减免模型
     * 
     * @param in
     *            费用减免持久化对象
     * @return 费用减免模型
     */
    public static ProductFeeDiscount convertPdFeeDcMDO2ProductFeeDiscount(PdFeeDcMDO in) {
        // Reverses the model-to-object mapping above over the same fields. The stored sequence
        // number is handed back without any reverse conversion, and gmtModified on the data object
        // feeds gmtLastModify on the model. Product, condition group template and condition names
        // are left unset on this path; the PdFeeDcMCustomDO converters further down copy them.
        ProductFeeDiscount out = null;
        if (in != null) {
            out = new ProductFeeDiscount();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 条件组模板编码
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            // 条件组编码
            out.setConditionGroupCode(in.getCndGrpCd());
            // 条件编码
            out.setConditionCode(in.getCndCd());
            // 费用减免顺序号
            out.setFeeDiscountSequenceNumber(in.getFeeDcSeqNbr());
            // 应用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 应用结束日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 费用减免状态编码
            out.setFeeDiscountStatusCode(in.getFeeDcStsCd());
            // 费用减免名称
            out.setFeeDiscountName(in.getFeeDcNm());
            // 费用减免内容
            out.setFeeDiscountContent(in.getFeeDcCntnt());
            // 复杂条件YN
            out.setComplexConditionYn(in.getCmpxCndYn());
            // 复杂结构ID
            out.setComplexStructureId(in.getCmpxStrctrId());
            // 费用率额区分编码
            out.setFeeRateAmountDistinctionCode(in.getFeeRtAmtDscd());
            // 费用减免率
            out.setFeeDiscountRate(in.getFeeDcRt());
            // 费用减免额
            out.setFeeDiscountAmount(in.getFeeDcAmt());
            // 费用减免最小额
            out.setFeeDiscountMinAmount(in.getFeeDcMinAmt());
            // 费用减免最大额
            out.setFeeDiscountMaxAmount(in.getFeeDcMaxAmt());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 将费用减免主表条件查询转换为费用减免主表 持久化对象
     * 
     * @param in
     *            费用减免查询打包对象
     * @return 费用减免主表查询 持久化对象
     */
    public static PdFeeDcMDO convertProductConditionFeeDiscountQueryOrder2PdFeeDcMDO(ProductConditionFeeDiscountQueryOrder in) {
        // Only the tenant, condition group template, condition group, condition, sequence number,
        // apply start date and last modifier are copied, so every other field of the result stays
        // as a new PdFeeDcMDO holds it.
        PdFeeDcMDO out = null;
        if (in != null) {
            // Here the sequence number goes through String.valueOf without the null check used in
            // the model converter above. The apply start date is parsed from the order's text by
            // DateUtil.parseDate, whose accepted format and failure behaviour belong to that
            // utility.
            out = new PdFeeDcMDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 条件组模板编码
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            // 条件组编码
            out.setCndGrpCd(in.getConditionGroupCode());
            // 条件编码
            out.setCndCd(in.getConditionCode());
            // 费用减免顺序号
            out.setFeeDcSeqNbr(String.valueOf(in.getFeeDiscountSequenceNumber()));
            // 起始应用日期
            out.setAplyStartDt(DateUtil.parseDate(in.getApplyStartDate()));
            // 最后修改用户
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * 将费用减免主表删除 转换为费用减免主表 持久化对象
     * 
     * @param in
     *            费用减免删除打包对象
     * @return 费用减免主表删除 持久化对象
     */
    public static PdFeeDcMDO convertProductConditionFeeDiscountDeleteOrder2PdFeeDcMDO(ProductConditionFeeDiscountDeleteOrder in) {
        // Copies exactly the same key fields as the query order converter, with the same
        // sequence-number and date handling. A delete order and a query order holding equal values
        // therefore yield data objects with equal fields.
        PdFeeDcMDO out = null;
        if (in != null) {
            out = new PdFeeDcMDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 条件组模板编码
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            // 条件组编码
            out.setCndGrpCd(in.getConditionGroupCode());
            // 条件编码
            out.setCndCd(in.getConditionCode());
            // 费用减免顺序号
            out.setFeeDcSeqNbr(String.valueOf(in.getFeeDiscountSequenceNumber()));
            // 起始应用日期
            out.setAplyStartDt(DateUtil.parseDate(in.getApplyStartDate()));
            // 最后修改用户
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * 将提供条件模型转换成持久化对象
     * 
     * @param in
     *            提供条件模型
     * @return 提供条件持久化对象
     */
    public static PdBnftPrvdCndMDO convertProductProvidedCondition2PdPrvdCndDDO(ProductProvidedCondition in) {
        // Builds the persisted form of a benefit provided condition. Only the provided-condition
        // sequence number and the additional-info flag change type on the way in.
        PdBnftPrvdCndMDO out = null;
        if (in != null) {
            // The sequence text is parsed with Integer.parseInt, so "3" and "03" both become 3.
            // Text that StringUtil.isEmpty reports as empty becomes 0, and non-numeric text such
            // as "A1" makes parseInt throw NumberFormatException to the caller. The fee-discount
            // sequence number is copied as is. The boolean flag maps true to
            // ProductBooleanEnum.YES's code and false to NO's code, so one of the two codes is
            // always written.
            out = new PdBnftPrvdCndMDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 提供条件顺序号
            out.setPrvdCndSeqNbr(StringUtil.isEmpty(in.getProvidedConditionSequenceNumber()) ? 0 : Integer.parseInt(in
                    .getProvidedConditionSequenceNumber()));
            // 应用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 应用结束日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 条件适用对象区分代码
            out.setCndAplyTgtDscd(in.getConditionApplyTargetDscd());
            // 条件区分代码
            out.setCndDscd(in.getCndDscd());
            // 条件组模板代码
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            // 条件组代码
            out.setCndGrpCd(in.getConditionGroupCode());
            // 条件代码
            out.setCndCd(in.getConditionCode());
            // 费用减免顺序号
            out.setFeeDcSeqNbr(in.getFeeDiscountSequenceNumber());
            // 商品信息区分代码
            out.setPdInfoDscd(in.getPdInfoDscd());
            // 商品代码
            out.setPdCd(in.getPdCode());
            // 提供条件代码
            out.setPrvdCndCd(in.getProvidedConditionCode());
            // 提供条件种类代码
            out.setPrvdCndTpCd(in.getProvidedConditionTypeCode());
            // 提供条件状态代码
            out.setPrvdCndStsCd(in.getProvidedConditionStatusCode());
            // 最小値
            out.setMinVal(in.getMinValue());
            // 最大値
            out.setMaxVal(in.getMaxValue());
            // 计量单位代码
            out.setMsurUnitCd(in.getMeasurementUnitCode());
            // 币种代码
            out.setCrncyCd(in.getCurrencyCode());
            // 费用减免综合控制代码
            out.setFeeDcIntgLimitCd(in.getFeeDiscountIntegrationLimitCd());
            // 有无附加信息YN
            out.setAdtnlInfoExstncYn(in.isAdditionalInfoExist() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 将提供条件持久化对象列表转换为提供条件模型列表
     * 
     * @param inList
     *            提供条件持久化对象列表
     * @return 提供条件模型列表
     */
    public static List<ProductProvidedCondition> convertPdPrvdCndDDOList2ProductProvidedConditionList(List<PdBnftPrvdCndMDO> inList) {
        List<ProductProvidedCondition> outList = new ArrayList<ProductProvidedCondition>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (PdBnftPrvdCndMDO pdPrvdCndDDO : inList) {
                // Each data object is converted on its own, so output order matches input order. A
                // round trip with the model-to-object converter is not exact: a model whose
                // sequence text was empty comes back with "0".
                outList.add(convertPdPrvdCndDDO2ProductProvidedCondition(pdPrvdCndDDO));
            }
        }
        return outList;
    }

    /**
     * 将提供条件持久化对象转换为提供条件模型
     * 
     * @param in
     *            提供条件持久化对象
     * @return 提供条件模型
     */
    public static ProductProvidedCondition convertPdPrvdCndDDO2ProductProvidedCondition(PdBnftPrvdCndMDO in) {
        // Mirrors the provided-condition mapping field for field, turning the int sequence back
        // into text and the stored Y/N code back into a boolean.
        ProductProvidedCondition out = null;
        if (in != null) {
            // The int sequence number is rendered with String.valueOf, so 7 becomes "7", and the 0
            // stored for an empty model sequence comes back as "0" rather than as empty text.
            out = new ProductProvidedCondition();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 提供条件顺序号
            out.setProvidedConditionSequenceNumber(String.valueOf(in.getPrvdCndSeqNbr()));
            // 应用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 应用结束日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 条件适用对象区分代码
            out.setConditionApplyTargetDscd(in.getCndAplyTgtDscd());
            // 条件区分代码
            out.setCndDscd(in.getCndDscd());
            // 条件组模板代码
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            // 条件组代码
            out.setConditionGroupCode(in.getCndGrpCd());
            // 条件代码
            out.setConditionCode(in.getCndCd());
            // 费用减免顺序号
            out.setFeeDiscountSequenceNumber(in.getFeeDcSeqNbr());
            // 商品信息区分代码
            out.setPdInfoDscd(in.getPdInfoDscd());
            // 商品代码
            out.setPdCode(in.getPdCd());
            // 提供条件代码
            out.setProvidedConditionCode(in.getPrvdCndCd());
            // 提供条件种类代码
            out.setProvidedConditionTypeCode(in.getPrvdCndTpCd());
            // 提供条件状态代码
            out.setProvidedConditionStatusCode(in.getPrvdCndStsCd());
            // 最小値
            out.setMinValue(in.getMinVal());
            // 最大値
            out.setMaxValue(in.getMaxVal());
            // 计量单位代码
            out.setMeasurementUnitCode(in.getMsurUnitCd());
            // 币种代码
            out.setCurrencyCode(in.getCrncyCd());
            // 费用减免综合控制代码
            out.setFeeDiscountIntegrationLimitCd(in.getFeeDcIntgLimitCd());
            // 有无附加信息YN
            if (StringUtil.equals(in.getAdtnlInfoExstncYn(), ProductBooleanEnum.YES.getCode())) {
                // Only a stored value equal to ProductBooleanEnum.YES's code sets the flag true.
                // The NO code or any other stored value takes the else branch and gives false, so
                // an unrecognised code reads as no additional information.
                out.setAdditionalInfoExist(true);
            } else {
                out.setAdditionalInfoExist(false);
            }
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 将列表提供条件转换成列表提供条件持久化对象
     * 
     * @param in
     *            列表提供条件模型
     * @return 列表提供条件持久化对象
     */
    public static PdBnftPrvdListCndDDO convertProductListProvidedCondition2PdLstPrvdCndDDO(ProductListProvidedCondition in) {
        // A list-level provided condition carries a list code and a provided condition code
        // alongside the sequence number, the apply dates and the audit fields, and all of them are
        // copied here.
        PdBnftPrvdListCndDDO out = null;
        if (in != null) {
            // The sequence text follows the same rule as for provided conditions: empty text gives
            // 0, digits are parsed, and anything else throws NumberFormatException.
            out = new PdBnftPrvdListCndDDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 提供条件顺序号
            out.setPrvdCndSeqNbr(StringUtil.isEmpty(in.getProvidedConditionSequenceNumber()) ? 0 : Integer.parseInt(in
                    .getProvidedConditionSequenceNumber()));
            // 应用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 列表编号
            out.setListCd(in.getListCd());
            // 提供条件代码
            out.setPrvdCndCd(in.getProvidedConditioncode());
            // 应用结束日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 将列表提供条件持久化对象列表转换为列表提供条件模型列表
     * 
     * @param inList
     *            列表提供条件持久化对象列表
     * @return 列表提供条件模型列表
     */
    public static List<ProductListProvidedCondition> convertPdLstPrvdCndDDOList2ProductListProvidedConditionList(List<PdBnftPrvdListCndDDO> inList) {
        List<ProductListProvidedCondition> outList = new ArrayList<ProductListProvidedCondition>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (PdBnftPrvdListCndDDO pdLstPrvdCndDDO : inList) {
                // Each data object maps to one model in input order, and its int sequence is
                // rendered back as text.
                outList.add(convertPdLstPrvdCndDDO2ProductListProvidedCondition(pdLstPrvdCndDDO));
            }
        }
        return outList;
    }

    /**
     * 将列表提供条件持久化对象转换为列表提供条件模型
     * 
     * @param in
     *            列表提供条件持久化对象
     * @return 列表提供条件模型
     */
    public static ProductListProvidedCondition convertPdLstPrvdCndDDO2ProductListProvidedCondition(PdBnftPrvdListCndDDO in) {
        ProductListProvidedCondition out = null;
        if (in != null) {
            // The stored int sequence becomes text, so a 0 written for an empty sequence reads
            // back as "0".
            out = new ProductListProvidedCondition();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 提供条件顺序号
            out.setProvidedConditionSequenceNumber(String.valueOf(in.getPrvdCndSeqNbr()));
            // 应用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 列表编号
            out.setListCd(in.getListCd());
            // 提供条件代码
            out.setProvidedConditioncode(in.getPrvdCndCd());
            // 应用结束日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 将列表提供条件删除打包转换为列表提供条件 持久化对象
     * 
     * @param in
     *            列表提供条件删除打包对象
     * @return 列表提供条件持久化对象
     */
    public static PdBnftPrvdListCndDDO convertProductConditionListProvidedConditionDeleteOrder2PdLstPrvdCndDDO(
            ProductConditionListProvidedConditionDeleteOrder in) {
        // Only the fields a delete order supplies are copied: tenant, sequence number, apply start
        // date, list code and last modifier. The provided condition code, apply end date and
        // modification time are left unset. The sequence text goes through the same empty-to-0
        // parsing as the other list-condition converter. The apply start date is copied as is, not
        // parsed with DateUtil as in the fee-discount order converters.
        PdBnftPrvdListCndDDO out = null;
        if (in != null) {
            out = new PdBnftPrvdListCndDDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 提供条件顺序号
            out.setPrvdCndSeqNbr(StringUtil.isEmpty(in.getProvidedConditionSequenceNumber()) ? 0 : Integer.parseInt(in
                    .getProvidedConditionSequenceNumber()));
            // 应用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 列表编号
            out.setListCd(in.getListCd());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * 将费用减免条件对象列表转换成费用减免查询结果对象
     * 
     * @param inList
     *            费用减免条件列表
     * @return 费用减免查询结果对象列表
     */
    public static List<PdFeeDiscountDetail> convertPdFeeDcDDOListToPdFeeDiscountDetailList(List<PdFeeDcDDO> inList) {
        List<PdFeeDiscountDetail> outList = new ArrayList<PdFeeDiscountDetail>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (PdFeeDcDDO in : inList) {
                // Maps each detail data object in input order; a null element yields a null entry.
                outList.add(convertPdFeeDcDDOToPdFeeDiscountDetail(in));
            }
        }
        return outList;
    }

    /**
     * 将费用减免条件对象转换成费用减免查询结果对象
     * 
     * @param in
     *            费用减免条件对象
     * @return 费用减免查询结果对象
     */
    public static PdFeeDiscountDetail convertPdFeeDcDDOToPdFeeDiscountDetail(PdFeeDcDDO in) {
        // Detail rows carry a tier number, which the main fee-discount converters have no field
        // for. Status, name, content and the complex-condition flag are copied only for the main
        // records.
        PdFeeDiscountDetail out = null;
        if (in != null) {
            out = new PdFeeDiscountDetail();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            // The detail model names its keys CndGroupTemplateCode, CndGroupCode and CndCode. The
            // main-record model uses ConditionGroupTemplateCode, ConditionGroupCode and
            // ConditionCode for the same cndGrpTmpltCd, cndGrpCd and cndCd fields.
            out.setCndGroupTemplateCode(in.getCndGrpTmpltCd());
            out.setCndGroupCode(in.getCndGrpCd());
            out.setCndCode(in.getCndCd());
            // Sequence number and tier number pass straight through here. The main-record
            // converters, by contrast, turn the sequence into text.
            out.setFeeDiscountSequenceNumber(in.getFeeDcSeqNbr());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setComplexStructureId(in.getCmpxStrctrId());
            out.setTierNumber(in.getTierNbr());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setFeeRateAmountDistinctionCode(in.getFeeRtAmtDscd());
            out.setFeeDiscountRate(in.getFeeDcRt());
            out.setFeeDiscountAmount(in.getFeeDcAmt());
            out.setFeeDiscountMinimumAmount(in.getFeeDcMinAmt());
            out.setFeeDiscountMaximumAmount(in.getFeeDcMaxAmt());
        }

        return out;
    }

    /**
     * 将费用减免获取额打包转换为费用减免条件对象
     * 
     * @param in
     *            费用减免获取额传输打包对象
     * @return 费用减免条件传输打包对象转换结果
     */
    public static PdFeeDcDDO convertPdFeeDiscountDetailOrderToPdFeeDcDDO(PdFeeDiscountDetailOrder in) {
        // Copies the same fields as convertPdFeeDiscountDetailToPdFeeDcDDO except the modification
        // time. The result's gmtModified is left as a new PdFeeDcDDO holds it.
        PdFeeDcDDO out = null;
        if (in != null) {
            out = new PdFeeDcDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getCndGroupTemplateCode());
            out.setCndGrpCd(in.getCndGroupCode());
            out.setCndCd(in.getCndCode());
            out.setFeeDcSeqNbr(in.getFeeDiscountSequenceNumber());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setCmpxStrctrId(in.getComplexStructureId());
            out.setTierNbr(in.getTierNumber());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setFeeRtAmtDscd(in.getFeeRateAmountDistinctionCode());
            out.setFeeDcRt(in.getFeeDiscountRate());
            out.setFeeDcAmt(in.getFeeDiscountAmount());
            out.setFeeDcMinAmt(in.getFeeDiscountMinimumAmount());
            out.setFeeDcMaxAmt(in.getFeeDiscountMaximumAmount());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }

    /**
     * 将费用减免条件模型对象转换为费用减免条件对象
     * 
     * @param in
     *            费用减免条件模型
     * @return 费用减免条件对象转换结果
     */
    public static PdFeeDcDDO convertPdFeeDiscountDetailToPdFeeDcDDO(PdFeeDiscountDetail in) {
        // Model-to-data-object direction of the detail mapping. Together with
        // convertPdFeeDcDDOToPdFeeDiscountDetail it covers the same fields in both directions, the
        // last modifier and modification time included.
        PdFeeDcDDO out = null;
        if (in != null) {
            out = new PdFeeDcDDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndGrpTmpltCd(in.getCndGroupTemplateCode());
            out.setCndGrpCd(in.getCndGroupCode());
            out.setCndCd(in.getCndCode());
            out.setFeeDcSeqNbr(in.getFeeDiscountSequenceNumber());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setCmpxStrctrId(in.getComplexStructureId());
            out.setTierNbr(in.getTierNumber());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setFeeRtAmtDscd(in.getFeeRateAmountDistinctionCode());
            out.setFeeDcRt(in.getFeeDiscountRate());
            out.setFeeDcAmt(in.getFeeDiscountAmount());
            out.setFeeDcMinAmt(in.getFeeDiscountMinimumAmount());
            out.setFeeDcMaxAmt(in.getFeeDiscountMaximumAmount());
            out.setLastModifier(in.getLastModifier());
            // The modification time is copied here, while the order converter above leaves it
            // unset.
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 将费用减免模型转换成持久化对象
     * 
     * @param in
     *            费用减免模型
     * @return 费用减免模型持久化对象
     */
    public static PdFeeDcMCustomDO convertProductFeeDiscount2PdFeeDcMCustomDO(ProductFeeDiscount in) {
        // Unlike convertProductFeeDiscount2PdFeeDcMDO, this method hands over the sequence number
        // directly, with no null check and no String.valueOf, so the model value reaches the
        // custom object unchanged.
        PdFeeDcMCustomDO out = null;
        if (in != null) {
            // Besides the fields shared with PdFeeDcMDO, this copies the product code and name,
            // the condition group template name and the condition name. Those fields exist only on
            // the custom object.
            out = new PdFeeDcMCustomDO();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 商品代码
            out.setPdCd(in.getProductCode());
            // 商品名称
            out.setPdNm(in.getProductName());
            // 条件组模板编码
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
            // 条件组模板名称
            out.setCndGrpTmpltNm(in.getConditionGroupTemplateName());
            // 条件组编码
            out.setCndGrpCd(in.getConditionGroupCode());
            // 条件编码
            out.setCndCd(in.getConditionCode());
            // 条件名称
            out.setCndNm(in.getConditionName());
            // 费用减免顺序号
            out.setFeeDcSeqNbr(in.getFeeDiscountSequenceNumber());
            // 应用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 应用结束日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 费用减免状态编码
            out.setFeeDcStsCd(in.getFeeDiscountStatusCode());
            // 费用减免名称
            out.setFeeDcNm(in.getFeeDiscountName());
            // 费用减免内容
            out.setFeeDcCntnt(in.getFeeDiscountContent());
            // 复杂条件YN
            out.setCmpxCndYn(in.getComplexConditionYn());
            // 复杂结构ID
            out.setCmpxStrctrId(in.getComplexStructureId());
            // 费用率额区分编码
            out.setFeeRtAmtDscd(in.getFeeRateAmountDistinctionCode());
            // 费用减免率
            out.setFeeDcRt(in.getFeeDiscountRate());
            // 费用减免额
            out.setFeeDcAmt(in.getFeeDiscountAmount());
            // 费用减免最小额
            out.setFeeDcMinAmt(in.getFeeDiscountMinAmount());
            // 费用减免最大额
            out.setFeeDcMaxAmt(in.getFeeDiscountMaxAmount());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 将费用减免持久化对象转换为费用减免模型
     * 
     * @param in
     *            费用减免持久化对象
     * @return 费用减免模型
     */
    public static ProductFeeDiscount convertPdFeeDcMCustomDO2ProductFeeDiscount(PdFeeDcMCustomDO in) {
        // Besides the fields covered by convertPdFeeDcMDO2ProductFeeDiscount, this method fills
        // the product code and name, the condition group template name and the condition name.
        // Models built on this path therefore carry names that the plain PdFeeDcMDO path leaves
        // unset.
        ProductFeeDiscount out = null;
        if (in != null) {
            out = new ProductFeeDiscount();
            // 租户实例ID
            out.setTntInstId(in.getTntInstId());
            // 商品代码
            out.setProductCode(in.getPdCd());
            // 商品名称
            out.setProductName(in.getPdNm());
            // 条件组模板编码
            out.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
            // 条件组模板名称
            out.setConditionGroupTemplateName(in.getCndGrpTmpltNm());
            // 条件组编码
            out.setConditionGroupCode(in.getCndGrpCd());
            // 条件编码
            out.setConditionCode(in.getCndCd());
            // 条件名称
            out.setConditionName(in.getCndNm());
            // 费用减免顺序号
            out.setFeeDiscountSequenceNumber(in.getFeeDcSeqNbr());
            // 应用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 应用结束日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 费用减免状态编码
            out.setFeeDiscountStatusCode(in.getFeeDcStsCd());
            // 费用减免名称
            out.setFeeDiscountName(in.getFeeDcNm());
            // 费用减免内容
            out.setFeeDiscountContent(in.getFeeDcCntnt());
            // 复杂条件YN
            out.setComplexConditionYn(in.getCmpxCndYn());
            // 复杂结构ID
            out.setComplexStructureId(in.getCmpxStrctrId());
            // 费用率额区分编码
            out.setFeeRateAmountDistinctionCode(in.getFeeRtAmtDscd());
            // 费用减免率
            out.setFeeDiscountRate(in.getFeeDcRt());
            // 费用减免额
            out.setFeeDiscountAmount(in.getFeeDcAmt());
            // 费用减免最小额
            out.setFeeDiscountMinAmount(in.getFeeDcMinAmt());
            // 费用减免最大额
            out.setFeeDiscountMaxAmount(in.getFeeDcMaxAmt());
            // 最终修改用户ID
            out.setLastModifier(in.getLastModifier());
            // 最终修改时刻
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 将费用减免持久化对象列表转换为费用减免模型列表
     * 
     * @param inList
     *            费用减免持久化对象列表
     * @return 费用减免模型列表
     */
    public static List<ProductFeeDiscount> convertPdFeeDcMCustomDOList2ProductFeeDiscountList(List<PdFeeDcMCustomDO> inList) {
        List<ProductFeeDiscount> outList = new ArrayList<ProductFeeDiscount>();
        if (CollectionUtils.isNotEmpty(inList)) {
            for (PdFeeDcMCustomDO pdFeeDcMCustomDO : inList) {
                // Same list contract as convertPdFeeDcMDOList2ProductFeeDiscountList, but each
                // element goes through the custom converter, so the extra name fields are filled.
                ProductFeeDiscount pdFeeDc = convertPdFeeDcMCustomDO2ProductFeeDiscount(pdFeeDcMCustomDO);
                outList.add(pdFeeDc);
            }
        }
        return outList;
    }

}
