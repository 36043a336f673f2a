package com.galralia.pf.prodcore.core.service.convertor.template.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;

import java.util.Date;

/**
 * Static converter from a product template model to its status history row (PDF_PDT_STS_H).
 */
public class ProductTemplateHistoryConverter {

    /**
     * A model with a status gives the row of that status, changed now. Without a status only the
     * template key is filled, which is how all history rows of a template are looked up. The
     * sequence number is left unset (0).
     */
    public static PdfPdtStsHDO productTemplateBaseModel2HistoryDO(ProductTemplateBase in) {
        PdfPdtStsHDO out = new PdfPdtStsHDO();
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setIndsDscd(in.getIndustryDistinctionCode());
        out.setBizDscd(in.getFirstCatalogId());
        out.setPdTpCd(in.getSecondCatalogId());
        out.setPdTmpltCd(in.getCode());
        out.setPdTmpltStsCd(in.getStatus());
        if (StringUtil.isNotEmpty(in.getStatus())) {
            out.setStsChngDt(new Date());
        }
        out.setLastModifier(in.getLastModifier());
        return out;
    }
}
