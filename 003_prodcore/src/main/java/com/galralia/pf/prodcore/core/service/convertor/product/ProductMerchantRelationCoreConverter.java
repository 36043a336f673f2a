/*
 * Converts product-merchant relation rows between the persistence data object and the facade
 * model, and builds a relation DO from a product base query order. Single-object methods return
 * null for null input. List methods always return a new list, which is empty when the input is
 * null or empty. Both single-object directions copy the same eleven fields, but an empty merchant
 * number becomes a single space on the way to the DO. A round trip therefore returns " " where the
 * model had no merchant number.
 */
package com.galralia.pf.prodcore.core.service.convertor.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMrchntRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class ProductMerchantRelationCoreConverter {


    public static ProductMerchantRelation convertPdPdMrchntRDOToProductMerchantRelation(PdPdMrchntRDO in) {
        ProductMerchantRelation out = null;
        if (null != in) {
            out = new ProductMerchantRelation();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            // The DO's pdCd becomes the model's code, and pdMrchntRelCd becomes pdMerchantRelCode.
            out.setCode(in.getPdCd());
            out.setPdMerchantRelCode(in.getPdMrchntRelCd());
            out.setMerchantTypeCode(in.getMrchntTpCd());
            out.setMerchantNumber(in.getMrchntNbr());
            out.setApplyStart(in.getAplyStartDt());
            out.setApplyEnd(in.getAplyEndDt());
            out.setRelationInformationStatus(in.getPdRelStsCd());
            out.setLastModifier(in.getLastModifier());
            // The DO's gmtModified is carried as gmtLastModify on the model, and the reverse
            // converter writes it back.
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }


    public static PdPdMrchntRDO convertProductMerchantRelationToPdPdMrchntRDO(ProductMerchantRelation in) {
        PdPdMrchntRDO out = null;
        if (null != in) {
            out = new PdPdMrchntRDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getCode());
            out.setPdMrchntRelCd(in.getPdMerchantRelCode());
            out.setMrchntTpCd(in.getMerchantTypeCode());
            // When StringUtil.isEmpty reports the merchant number empty, a single space is stored
            // in its place, so the DO never receives that empty value.
            out.setMrchntNbr(StringUtil.isEmpty(in.getMerchantNumber()) ? " " : in.getMerchantNumber());
            out.setAplyStartDt(in.getApplyStart());
            out.setAplyEndDt(in.getApplyEnd());
            out.setPdRelStsCd(in.getRelationInformationStatus());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());

        }
        return out;
    }

    /**
     * Only four fields are filled from the query order, and the order's status code becomes the
     * relation status code. The other DO fields stay unset.
     */
    public static PdPdMrchntRDO convertOrderToPdPdMrchntRDO(ProductBaseQueryOrder in) {
        PdPdMrchntRDO out = null;
        if (null != in) {
            out = new PdPdMrchntRDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setPdCd(in.getCode());
            out.setPdRelStsCd(in.getStatusCode());
        }
        return out;
    }


    public static List<ProductMerchantRelation> convertPdPdMrchntRDOListToProductMerchantRelationList(List<PdPdMrchntRDO> inList) {
        // The list is created before the emptiness check, so null or empty input returns an empty
        // list, never null. A null element still adds a null entry.
        List<ProductMerchantRelation> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (PdPdMrchntRDO in : inList) {
                outList.add(convertPdPdMrchntRDOToProductMerchantRelation(in));
            }
        }
        return outList;
    }


    public static List<PdPdMrchntRDO> convertProductMerchantRelationListToPdPdMrchntRDOList(List<ProductMerchantRelation> inList) {
        // Each element goes through convertProductMerchantRelationToPdPdMrchntRDO, so empty
        // merchant numbers become a space here too.
        List<PdPdMrchntRDO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (ProductMerchantRelation in : inList) {
                outList.add(convertProductMerchantRelationToPdPdMrchntRDO(in));
            }
        }
        return outList;
    }
}
