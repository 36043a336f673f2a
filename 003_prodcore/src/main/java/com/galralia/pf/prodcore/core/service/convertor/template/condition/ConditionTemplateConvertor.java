/*
 * Maps condition-template data between request orders, the PdfCtMDO and PdCtMJoinInDO row objects
 * and the ConditionTemplate model family, all through stateless static methods. The order
 * converters build criteria rows for query, delete and list lookups. convertDOToModel picks a
 * List, Range, Interest or Fee template subclass from the row's type code, and convertModelToDO
 * reverses that choice by casting the model to the matching subclass. convertDOToModel2 and
 * convertDOTOModelList instead fill a plain ConditionTemplateBase for list results. Active and
 * yes/no flags are stored as enum codes in rows and as booleans in models.
 */
package com.galralia.pf.prodcore.core.service.convertor.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCtMJoinInDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class ConditionTemplateConvertor {
    /**
     * Builds single-template query criteria from the order; a null order gives null rather than an
     * exception.
     */
    public static PdfCtMDO convertOrderToDO(ConditionTemplateQueryOrder in) {
        PdfCtMDO out = null;
        if (in != null) {
            out = new PdfCtMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndCd(in.getConditionCode());
            out.setCndNm(in.getConditionName());
            // A blank active flag leaves actvYn unset on the row, so it does not narrow the query;
            // any non-blank value is copied unchanged.
            if (!StringUtil.isBlank(in.getActiveYn())) {
                out.setActvYn(in.getActiveYn());
            }
        }
        return out;
    }

    /**
     * Delete criteria carry only tenant and condition code, so the row identifies one template by
     * that pair.
     */
    public static PdfCtMDO convertOrderToDO2(ConditionTemplateDeleteOrder in) {
        PdfCtMDO out = null;
        if (in != null) {
            out = new PdfCtMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndCd(in.getConditionCode());
        }
        return out;
    }

    /**
     * List-query criteria filter by type, name, detail type and active flag instead of by
     * condition code.
     */
    public static PdfCtMDO convertOrderToDO3(ConditionTemplateQueryListOrder in) {
        PdfCtMDO out = null;
        if (in != null) {
            out = new PdfCtMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndTpCd(in.getConditionTypeCode());
            out.setCndNm(in.getConditionName());
            out.setCndDtlsTpCd(in.getConditionDetailTypeCode());
            // Unlike convertOrderToDO, the active flag is copied even when blank or null.
            out.setActvYn(in.getActiveYn());
        }
        return out;
    }

    /**
     * Returns null for a null row, otherwise a subclass chosen by cndTpCd; each branch repeats the
     * same base fields and then adds its own fields.
     */
    public static ConditionTemplate convertDOToModel(PdfCtMDO pdfCtMDO) {
        if(pdfCtMDO == null){
            return null;
        }
        ConditionTemplateBase base;
        // The type code decides the subclass, and convertModelToDO later casts on the same code,
        // so the two methods must keep matching branches.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdfCtMDO.getCndTpCd())) {
            base = new ListConditionTemplate();
            base.setTntInstId(pdfCtMDO.getTntInstId());
            base.setCurrentCatalogId(pdfCtMDO.getCndDtlsTpCd());
            base.setCode(pdfCtMDO.getCndCd());
            base.setName(pdfCtMDO.getCndNm());
            base.setType(pdfCtMDO.getCndTpCd());
            base.setContent(pdfCtMDO.getCndCntnt());
            // Active only when actvYn is non-blank and equals the YES code; a null or blank flag
            // gives false.
            base.setActive(!StringUtil.isBlank(pdfCtMDO.getActvYn())
                && StringUtil.equals(pdfCtMDO.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()));
            ((ListConditionTemplate) base).setListReferenceTypeCode(pdfCtMDO.getListRefTpCd());
            ((ListConditionTemplate) base).setReferenceTargetName(pdfCtMDO.getRefTgtNm());
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdfCtMDO.getCndTpCd())) {
            base = new RangeConditionTemplate();
            base.setTntInstId(pdfCtMDO.getTntInstId());
            base.setCurrentCatalogId(pdfCtMDO.getCndDtlsTpCd());
            base.setCode(pdfCtMDO.getCndCd());
            base.setName(pdfCtMDO.getCndNm());
            base.setType(pdfCtMDO.getCndTpCd());
            base.setContent(pdfCtMDO.getCndCntnt());
            base.setActive(!StringUtil.isBlank(pdfCtMDO.getActvYn())
                && StringUtil.equals(pdfCtMDO.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()));
            ((RangeConditionTemplate) base).setSingleValue(!StringUtil.isBlank(pdfCtMDO.getSnglValYn()) && StringUtil
                .equals(pdfCtMDO.getSnglValYn(), ProductBooleanEnum.YES.getCode()));
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdfCtMDO.getCndTpCd())) {
            base = new InterestConditionTemplate();
            base.setTntInstId(pdfCtMDO.getTntInstId());
            base.setCurrentCatalogId(pdfCtMDO.getCndDtlsTpCd());
            base.setCode(pdfCtMDO.getCndCd());
            base.setName(pdfCtMDO.getCndNm());
            base.setType(pdfCtMDO.getCndTpCd());
            base.setContent(pdfCtMDO.getCndCntnt());
            base.setActive(!StringUtil.isBlank(pdfCtMDO.getActvYn())
                && StringUtil.equals(pdfCtMDO.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()));
        } else {
            // Any type code that matches none of the three checks above, including an unknown one,
            // lands here and becomes a fee template.
            base = new FeeConditionTemplate();
            base.setTntInstId(pdfCtMDO.getTntInstId());
            base.setCurrentCatalogId(pdfCtMDO.getCndDtlsTpCd());
            base.setCode(pdfCtMDO.getCndCd());
            base.setName(pdfCtMDO.getCndNm());
            base.setType(pdfCtMDO.getCndTpCd());
            base.setContent(pdfCtMDO.getCndCntnt());
            base.setActive(!StringUtil.isBlank(pdfCtMDO.getActvYn())
                && StringUtil.equals(pdfCtMDO.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()));
            ((FeeConditionTemplate) base).setPayerRoleType(pdfCtMDO.getPayerRoleTpCd());
            ((FeeConditionTemplate) base).setReturnFeeYn(pdfCtMDO.getRtrnFeeYn());
            ((FeeConditionTemplate) base).setPrePostAcqstnDscd(pdfCtMDO.getPrePostAcqstnDscd());
            ((FeeConditionTemplate) base).setAmtTpDscd(pdfCtMDO.getAmtTpDscd());
        }
        return base;
    }


    /**
     * Fills a plain ConditionTemplateBase rather than a subclass, so the list-reference fields are
     * set on the base type whatever the row's type code is.
     */
    public static ConditionTemplateBase convertDOToModel2(PdfCtMDO in) {
        ConditionTemplateBase out = null;
        if (in != null) {
            out = new ConditionTemplateBase();
            out.setTntInstId(in.getTntInstId());
            // The detail type code feeds both currentCatalogId and conditionDetailTypeCode, so the
            // two always hold the same value after this conversion.
            out.setCurrentCatalogId(in.getCndDtlsTpCd());
            out.setCode(in.getCndCd());
            out.setName(in.getCndNm());
            out.setType(in.getCndTpCd());
            out.setConditionDetailTypeCode(in.getCndDtlsTpCd());
            out.setContent(in.getCndCntnt());
            out.setActive(!StringUtil.isBlank(in.getActvYn())
                && StringUtil.equals(in.getActvYn(), TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()));
            out.setListReferenceTypeCode(in.getListRefTpCd());
            out.setReferenceTargetName(in.getRefTgtNm());
        }
        return out;
    }

    /**
     * Always returns a new list: a null or empty input gives an empty list, never null.
     */
    public static List<ConditionTemplateBase> convertDOTOModelList(List<PdfCtMDO> in) {

        List<ConditionTemplateBase> out = new ArrayList<>();
        if (!CollectionUtils.isEmpty(in)) {

            for (PdfCtMDO pdfCtMDO : in) {
                // A null element in the input turns into a null entry in the output, because
                // convertDOToModel2 returns null for it.
                out.add(convertDOToModel2(pdfCtMDO));
            }
        }

        return out;
    }

    /**
     * Converts a model back to a row for saving; a null model gives null.
     */
    public static PdfCtMDO convertModelToDO(ConditionTemplate model) {
        PdfCtMDO out = null;
        if (model != null) {
            out = new PdfCtMDO();

            if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), model.getType())) {
                // The cast requires a DISCRETE-typed model to be a ListConditionTemplate instance;
                // a mismatch throws ClassCastException.
                ListConditionTemplate listCnd = (ListConditionTemplate) model;
                out.setTntInstId(listCnd.getTntInstId());
                out.setCndCd(listCnd.getCode());
                out.setCndNm(listCnd.getName());
                // Booleans become template-active codes here, the reverse of the
                // isBlank-and-equals check in convertDOToModel.
                out.setActvYn(listCnd.isActive() ? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode()
                    : TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
                out.setCndTpCd(listCnd.getType());
                out.setCndDtlsTpCd(listCnd.getCurrentCatalogId());
                // listExstncYn is written only for list templates and is not read back by
                // convertDOToModel.
                out.setListExstncYn(
                    listCnd.isListExist() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
                out.setListRefTpCd(listCnd.getListReferenceTypeCode());
                out.setRefTgtNm(listCnd.getReferenceTargetName());
                out.setCndCntnt(listCnd.getContent());
                out.setLastModifier(listCnd.getLastModifier());
            } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), model.getType())) {
                RangeConditionTemplate rangeCondition = (RangeConditionTemplate) model;
                out.setTntInstId(rangeCondition.getTntInstId());
                out.setCndCd(rangeCondition.getCode());
                out.setCndNm(rangeCondition.getName());
                out.setActvYn(rangeCondition.isActive()? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() :
                    TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
                out.setCndTpCd(rangeCondition.getType());
                out.setCndDtlsTpCd(rangeCondition.getCurrentCatalogId());
                out.setCndCntnt(rangeCondition.getContent());
                // A false singleValue is written as the NO code, so snglValYn is never left null
                // for range templates.
                out.setSnglValYn(rangeCondition.isSingleValue() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
                out.setLastModifier(rangeCondition.getLastModifier());
            } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), model.getType())) {
                InterestConditionTemplate interestCondition = (InterestConditionTemplate) model;
                out.setTntInstId(interestCondition.getTntInstId());
                out.setCndCd(interestCondition.getCode());
                out.setCndNm(interestCondition.getName());
                out.setActvYn(interestCondition.isActive()? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() :
                    TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
                out.setCndTpCd(interestCondition.getType());
                out.setCndDtlsTpCd(interestCondition.getCurrentCatalogId());
                out.setCndCntnt(interestCondition.getContent());
                out.setLastModifier(interestCondition.getLastModifier());
            } else {
                // Every type not handled above is cast to FeeConditionTemplate, mirroring the
                // fallback in convertDOToModel; a model of another subclass here throws
                // ClassCastException.
                FeeConditionTemplate feeCondition = (FeeConditionTemplate) model;
                out.setTntInstId(feeCondition.getTntInstId());
                out.setCndCd(feeCondition.getCode());
                out.setCndNm(feeCondition.getName());
                out.setActvYn(feeCondition.isActive()? TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode() :
                    TemplateActiveYnEnum.TEMPLATE_ACTIVE_NO.getCode());
                out.setCndTpCd(feeCondition.getType());
                out.setCndDtlsTpCd(feeCondition.getCurrentCatalogId());
                out.setCndCntnt(feeCondition.getContent());
                out.setPayerRoleTpCd(feeCondition.getPayerRoleType());
                out.setRtrnFeeYn(feeCondition.getReturnFeeYn());
                out.setPrePostAcqstnDscd(feeCondition.getPrePostAcqstnDscd());
                out.setLastModifier(feeCondition.getLastModifier());
                out.setAmtTpDscd(feeCondition.getAmtTpDscd());
            }
        }
        return out;
    }

    /**
     * Only tenant and condition name go into the join criteria; the type, detail type and active
     * filters of the order are not copied.
     */
    public static PdCtMJoinInDO convertCndTmpltQryListOrderToPdCtMJoinInDO(ConditionTemplateQueryListOrder in) {
        PdCtMJoinInDO out = null;
        if (in != null) {
            out = new PdCtMJoinInDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndNm(in.getConditionName());
        }
        return out;
    }
}
