/*
 * Maps product-to-business-category relation rows (PdPdBizCtgryRDO) to the
 * ProductBizCategoryRelation facade model and back. It also builds a partly filled row from a
 * ProductBaseQueryOrder. Field names differ between the two sides, for example pdCd versus code
 * and pdRelStsCd versus relationInformationStatus, so each setter pairs names explicitly. The list
 * methods loop over the single-object methods and share their null handling.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * @Description 商品対象ビジネス分類関係　Converter
 */
public class ProductBizCategoryRelationCoreConverter {

    /**
     * 商品ービジネス分類関係テープ data
     */
    public static ProductBizCategoryRelation convertPdPdBizCtgryRDOToProductBizCateGoryRel(PdPdBizCtgryRDO in) {
        // Returns null for a null input. A non-null row is copied field by field with no value
        // translation.
        ProductBizCategoryRelation out = null;
        if (in != null) {
            out = new ProductBizCategoryRelation();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setCode(in.getPdCd());
            out.setBizCategoryRelCode(in.getPdBizCtgryRelCd());
            out.setBizCategoryCode(in.getBizCtgryCd());
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
            out.setRelationInformationStatus(in.getPdRelStsCd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 商品ービジネス分類関係テープ orderModel
     */
    public static PdPdBizCtgryRDO convertProductBaseQueryOrderToPdPdBizCtgryRDO(ProductBaseQueryOrder in) {
        // Only tenant, management division, product code and status are set from the order. Every
        // other field on the row is left unset, so the result carries just these four values.
        PdPdBizCtgryRDO out = null;
        if (in != null) {
            out = new PdPdBizCtgryRDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getCode());
            // The order's statusCode lands in the relation status column, not in a product status
            // field.
            out.setPdRelStsCd(in.getStatusCode());
        }
        return out;
    }

    /**
     * 商品ービジネス分類関係テープ model
     */
    public static PdPdBizCtgryRDO convertProductBizCategoryRelationToPdPdBizCtgryRDO(ProductBizCategoryRelation in) {
        // Mirrors the read conversion: gmtLastModify goes back into gmtModified, and no field is
        // reformatted.
        PdPdBizCtgryRDO out = null;
        if (in != null) {
            out = new PdPdBizCtgryRDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getCode());
            out.setPdBizCtgryRelCd(in.getBizCategoryRelCode());
            out.setBizCtgryCd(in.getBizCategoryCode());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
            out.setPdRelStsCd(in.getRelationInformationStatus());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 商品ービジネス分類関係テープ list data
     */
    public static List<ProductBizCategoryRelation> convertPdPdBizCtgryRDOListToProductBizCateGoryRelList(List<PdPdBizCtgryRDO> inList) {
        // Null or empty input gives an empty list. Null elements become null entries, keeping
        // positions aligned with the input.
        List<ProductBizCategoryRelation> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdPdBizCtgryRDO in : inList) {
                outList.add(convertPdPdBizCtgryRDOToProductBizCateGoryRel(in));
            }
        }
        return outList;
    }

    /**
     * 商品ービジネス分類関係テープ list model
     */
    public static List<PdPdBizCtgryRDO> convertProductBizCateGoryRelListToPdPdBizCtgryRDOList(List<ProductBizCategoryRelation> inList) {
        // Same contract as the read list method, in the opposite direction.
        List<PdPdBizCtgryRDO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProductBizCategoryRelation in : inList) {
                outList.add(convertProductBizCategoryRelationToPdPdBizCtgryRDO(in));
            }
        }
        return outList;
    }

}
