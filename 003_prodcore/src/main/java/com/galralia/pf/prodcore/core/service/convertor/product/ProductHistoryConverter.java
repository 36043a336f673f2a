/*
 * Builds a product status-history data object from a product base, and turns such a data object
 * into a status-history query order. Both methods return null for null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductStatusHistoryQueryListOrder;

public class ProductHistoryConverter {


    public static PdfPdStsHDO productBase2PfPdStsHDO(ProductBase in){
        PdfPdStsHDO  out= null;
        if(in!=null){
            out =new PdfPdStsHDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getCode());
            // The sequence number is always set to 1 here rather than taken from the product.
            out.setSeqNbr(1L);
            out.setPdStsCd(in.getStatus());
            out.setLastModifier(in.getLastModifier());
        }
        return out;
    }


    public static ProductStatusHistoryQueryListOrder pdfPdStsHDO2ProductStatusHistoryQueryListOrder(PdfPdStsHDO in) {
        ProductStatusHistoryQueryListOrder out = null;
        if (in != null) {
            out = new ProductStatusHistoryQueryListOrder();
            out.setTntInstId(in.getTntInstId());
            out.setProductCode(in.getPdCd());
            // The long sequence number is cast to int for the order's field; for example 1L
            // becomes 1.
            out.setSequenceNumber((int)in.getSeqNbr());
        }
        return out;
    }




}
