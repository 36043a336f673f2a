/*
 * Maps product templates between the service models or query orders and the PDF_PDT_M row object,
 * field by field, with no lookups or checks. The three model2DO overloads each build a new row and
 * differ only in which columns they fill. The DO2Model path sends every row through _copy, so
 * ProductTemplate and ProductTemplateBase get the same fields back. All methods are static and
 * keep no state.
 */
package com.galralia.pf.prodcore.core.service.convertor.template.product;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Static converters between product template models or orders and PdfPdtMDO (PDF_PDT_M). The
 * catalog ids of the model are the template's place in the catalog: firstCatalogId is the
 * business code, secondCatalogId the product type code and currentCatalogId the product details
 * type code.
 */
public class ProductTemplateConverter {

    /**
     * Fills every column this class maps except the audit timestamps, which _copy reads back but
     * no method here writes.
     */
    public static PdfPdtMDO productTemplateBaseModel2DO(ProductTemplateBase in) {
        PdfPdtMDO out = new PdfPdtMDO();
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setIndsDscd(in.getIndustryDistinctionCode());
        out.setBizDscd(in.getFirstCatalogId());
        out.setPdTpCd(in.getSecondCatalogId());
        out.setPdDtlsTpCd1(in.getCurrentCatalogId());
        out.setPdTmpltCd(in.getCode());
        out.setPdTmpltNm(in.getName());
        out.setPdTmpltStsCd(in.getStatus());
        out.setLastModifier(in.getLastModifier());
        return out;
    }

    /**
     * Only the key fields of the order are carried.
     */
    public static PdfPdtMDO productTemplateBaseModel2DO(ProductTemplateQueryOrder in) {
        // Compared with the base-model overload, the details type code, the name and the status
        // stay null on this row.
        PdfPdtMDO out = new PdfPdtMDO();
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
     * The tree type of the order is not a column and is not carried.
     */
    public static PdfPdtMDO productTemplateBaseModel2DO(ProductTemplateQueryListOrder in) {
        // Unlike the single-template query order, this one carries the details type code and the
        // name, but neither the status nor the last modifier.
        PdfPdtMDO out = new PdfPdtMDO();
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setIndsDscd(in.getIndustryDistinctionCode());
        out.setBizDscd(in.getFirstCatalogId());
        out.setPdTpCd(in.getSecondCatalogId());
        out.setPdDtlsTpCd1(in.getCurrentCatalogId());
        out.setPdTmpltCd(in.getCode());
        out.setPdTmpltNm(in.getName());
        return out;
    }

    /**
     * A null row gives null.
     */
    public static ProductTemplate productTemplateDO2Model(PdfPdtMDO in) {
        if (in == null) {
            return null;
        }
        // ProductTemplate goes into _copy as a ProductTemplateBase, so only the base fields are
        // set; its condition group template item list is not filled here.
        ProductTemplate out = new ProductTemplate();
        _copy(in, out);
        return out;
    }

    /**
     * A null row gives null.
     */
    public static ProductTemplateBase productTemplateBaseDO2Model(PdfPdtMDO in) {
        if (in == null) {
            return null;
        }
        ProductTemplateBase out = new ProductTemplateBase();
        _copy(in, out);
        return out;
    }

    public static List<ProductTemplateBase> productTemplateDO2ModelList(List<PdfPdtMDO> inList) {
        List<ProductTemplateBase> outList = new ArrayList<ProductTemplateBase>();
        // A null row gives a null entry at the same position, because productTemplateBaseDO2Model
        // returns null for it. A null list throws NullPointerException.
        for (PdfPdtMDO in : inList) {
            outList.add(productTemplateBaseDO2Model(in));
        }
        return outList;
    }

    /**
     * Reverses the catalog mapping of the model2DO methods: bizDscd goes to first, pdTpCd to
     * second and pdDtlsTpCd1 to current. gmtModified lands in gmtLastModify.
     */
    private static void _copy(PdfPdtMDO in, ProductTemplateBase out) {
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setIndustryDistinctionCode(in.getIndsDscd());
        out.setFirstCatalogId(in.getBizDscd());
        out.setSecondCatalogId(in.getPdTpCd());
        out.setCurrentCatalogId(in.getPdDtlsTpCd1());
        out.setCode(in.getPdTmpltCd());
        out.setName(in.getPdTmpltNm());
        out.setStatus(in.getPdTmpltStsCd());
        out.setLastModifier(in.getLastModifier());
        out.setGmtCreate(in.getGmtCreate());
        out.setGmtLastModify(in.getGmtModified());
    }
}
