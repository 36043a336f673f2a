package com.galralia.pf.prodcore.core.service.convertor.template.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdtCgtCustomRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ConditionGroupTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Static converters for the relation of a product template and its condition group templates
 * (PDF_PDT_CGT_R). A relation row carries the template key, the condition group template code,
 * the apply period, the inquiry sequence and the mandatory flag.
 */
public class ProductTemplateConditionGroupRelationConverter {

    /**
     * Only the template key is filled, so the row serves to look up all relations of a template.
     */
    public static PdfPdtCgtRDO productTemplateBaseModel2DO(ProductTemplateBase in) {
        PdfPdtCgtRDO out = new PdfPdtCgtRDO();
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setIndsDscd(in.getIndustryDistinctionCode());
        out.setBizDscd(in.getFirstCatalogId());
        out.setPdTpCd(in.getSecondCatalogId());
        out.setPdTmpltCd(in.getCode());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * One relation row: the template key from the template, the rest from the item. A blank
     * inquiry sequence gives 0.
     */
    public static PdfPdtCgtRDO productTemplateItemModel2DO(ProductTemplate in, ConditionGroupTemplateItem item) {
        PdfPdtCgtRDO out = productTemplateBaseModel2DO(in);
        out.setCndGrpTmpltCd(item.getConditionGroupTemplate().getCode());
        out.setAplyStartDt(item.getApplyStart());
        out.setAplyEndDt(item.getApplyEnd());
        out.setInqrySeq(StringUtil.isBlank(item.getInquirySequence()) ? 0 : Integer.parseInt(item.getInquirySequence().trim()));
        out.setMndtryYn(item.isMandatory() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
        return out;
    }

    /**
     * One relation row per item of the template, in list order.
     */
    public static List<PdfPdtCgtRDO> productTemplateModel2DOList(ProductTemplate in) {
        List<PdfPdtCgtRDO> outList = new ArrayList<PdfPdtCgtRDO>();
        if (in.getConditionGroupTemplateItemList() != null) {
            for (ConditionGroupTemplateItem item : in.getConditionGroupTemplateItemList()) {
                outList.add(productTemplateItemModel2DO(in, item));
            }
        }
        return outList;
    }

    /**
     * One item per relation row. The item's condition group template holds the code only; the
     * caller looks its name up.
     */
    public static List<ConditionGroupTemplateItem> productTemplateDO2ModelList(List<PdfPdtCgtRDO> inList) {
        List<ConditionGroupTemplateItem> outList = new ArrayList<ConditionGroupTemplateItem>();
        for (PdfPdtCgtRDO in : inList) {
            ConditionGroupTemplate cgt = new ConditionGroupTemplate();
            cgt.setTntInstId(in.getTntInstId());
            cgt.setCode(in.getCndGrpTmpltCd());

            ConditionGroupTemplateItem out = new ConditionGroupTemplateItem();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndsDscd());
            out.setConditionGroupTemplate(cgt);
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
            out.setInquirySequence(String.valueOf(in.getInqrySeq()));
            out.setMandatory(ProductBooleanEnum.isYes(in.getMndtryYn()));
            out.setLastModifier(in.getLastModifier());
            out.setGmtCreate(in.getGmtCreate());
            out.setGmtLastModify(in.getGmtModified());
            outList.add(out);
        }
        return outList;
    }

    /**
     * One condition group template per relation row, with its code, its inquiry sequence and the
     * related product template code. A null list gives null.
     */
    public static List<ConditionGroupTemplateBase> productTemplateConditionGroupTemplateRelDO2ModelList(List<PdfPdtCgtRDO> inList) {
        if (inList == null) {
            return null;
        }
        List<ConditionGroupTemplateBase> outList = new ArrayList<ConditionGroupTemplateBase>();
        for (PdfPdtCgtRDO in : inList) {
            ConditionGroupTemplateBase out = new ConditionGroupTemplateBase();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndsDscd());
            out.setCode(in.getCndGrpTmpltCd());
            out.setInquirySequence(in.getInqrySeq());
            out.setRelatedPdTemplateCd(in.getPdTmpltCd());
            out.setLastModifier(in.getLastModifier());
            outList.add(out);
        }
        return outList;
    }

    /**
     * The lookup of the product templates that use a condition group template, optionally one
     * that holds the given condition template on the given date. A null order gives null.
     */
    public static PdfPdtCgtCustomRDO conditionGroupTemplateQueryOrder2DO(ConditionGroupTemplateQueryOrder in) {
        if (in == null) {
            return null;
        }
        PdfPdtCgtCustomRDO out = new PdfPdtCgtCustomRDO();
        out.setTntInstId(in.getTntInstId());
        out.setIndsDscd(in.getIndustryDistinctionCode());
        out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        out.setCndCd(in.getConditionTemplateCode());
        out.setAplyStartDt(in.getApplyStarttimestamp());
        return out;
    }

    /**
     * One condition group template per row, with the related product template code.
     */
    public static List<ConditionGroupTemplateBase> conditionGroupTemplateQueryDO2Model(List<PdfPdtCgtCustomRDO> inList) {
        List<ConditionGroupTemplateBase> outList = new ArrayList<ConditionGroupTemplateBase>();
        for (PdfPdtCgtCustomRDO in : inList) {
            ConditionGroupTemplateBase out = new ConditionGroupTemplateBase();
            out.setTntInstId(in.getTntInstId());
            out.setIndustryDistinctionCode(in.getIndsDscd());
            out.setCode(in.getCndGrpTmpltCd());
            out.setRelatedPdTemplateCd(in.getPdTmpltCd());
            outList.add(out);
        }
        return outList;
    }
}
