/*
 * Lists the relations of one product, picked out by tenant, information code and product code, and
 * fills in each related product's name. check rejects a blank code or information code, and also a
 * product that the repository cannot find. query picks one repository call by the order's package
 * distinction code and gathers its rows into one list. It then looks up the name of every related
 * product in that list, going back to ProductRepository once per row through _getPdName.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * <p>
 * It is prod-rel query manager for product relation information<br/>
 * 1. 동일 거래기관, 동일 상품정보구분코드의 Product Relation의 조회<br/>
 * 2. 속성 <br/>
 * 1) 패키지 상품 구분 코드 -- 패키지 상품 구성 상품 조회 <br/>
 * 2) 상품 관계 유형 코드 : 상품 조합 코드
 *
 */

public class ProductRelationQueryProductRelationForListManager extends
		ProdcoreQueryManager<ProductBaseQueryOrder, List<ProductRelation>> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private ProductRelationRepository productRelationRepository;
   
    @Autowired
    private ProductRepository productRepository;
    
    @Override
    protected void check(ProductBaseQueryOrder parameter) {
        // Both keys must be non-blank; the tenant id is not tested here and goes to the lookup
        // below as it is.
        if (StringUtil.isBlank(parameter.getCode())
                || StringUtil.isBlank(parameter.getPdInfoDscd())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
         }
        // The product itself must exist, looked up by tenant, information code and code, so an
        // unknown product fails with PROD_NOT_FOUND instead of returning an empty list.
        if(productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode()) == null){
            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
        }
    }


    @Override
    protected List<ProductRelation> query(ProductBaseQueryOrder parameter) {
        List<ProductRelation> list = new ArrayList<ProductRelation>();
        // The guard keeps the string concatenation and the toString call from running when debug
        // logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe parameter: " + parameter.toString());
        }

        // ALL hands the whole order to the repository, so any other filters the order carries
        // reach that query.
        if (StringUtil.equals(parameter.getPackageProductDistinctionCode(),
                ProductPackageDistinctionTypeEnum.ALL.getCode())) {
            list.addAll(productRelationRepository
                    .getListProductRelation(parameter));
        } else if (StringUtil.equals(
                parameter.getPackageProductDistinctionCode(),
                ProductPackageDistinctionTypeEnum.PACKAGE_PD.getCode())) {
        	// The COMBINE relation code is written onto the caller's order object; the repository
        	// call below receives only tenant, code and information code.
        	parameter.setProductBetweenRelationCode(ProductRelationTypeEnum.COMBINE.getCode());
            list.addAll(productRelationRepository
                    .getListPdPdRelationCombinePdRel(parameter.getTntInstId(),
                            parameter.getCode(), parameter.getPdInfoDscd()));
        } else {
            // Starts empty, so a distinction code that matches none of the non-package values
            // below yields an empty result.
            List<ProductRelation> pdRelList = new ArrayList<ProductRelation>();
            // 비패키지 조회일 때,
            if (StringUtil.equals(
                    parameter.getPackageProductDistinctionCode(),
                    ProductPackageDistinctionTypeEnum.NON_PACKAGE_PD.getCode())) {
                // 일반적인 상품 관계 리스트 조회
                pdRelList = productRelationRepository
                        .getListPdPdRelationExceptCombinePdRel(
                                parameter.getTntInstId(),
                                parameter.getCode(),
                                parameter.getPdInfoDscd());
            } else if (StringUtil.equals(
                    parameter.getPackageProductDistinctionCode(),
                    ProductPackageDistinctionTypeEnum.NON_PACKAGE_SVC
                            .getCode())) {
                // Service and point relations use the same joined query; only the information code
                // passed as the last argument differs, SERVICE here and POINT below.
                pdRelList = productRelationRepository
                        .getListJoinPdtMAndTypM(
                                parameter.getTntInstId(),
                                parameter.getCode(),
                                parameter.getPdInfoDscd(),
                                PdInformationDistinctionCodeEnum.SERVICE
                                        .getCode());
            } else if (StringUtil.equals(
                    parameter.getPackageProductDistinctionCode(),
                    ProductPackageDistinctionTypeEnum.NON_PACKAGE_PNT
                            .getCode())) {
                pdRelList = productRelationRepository.getListJoinPdtMAndTypM(
                        parameter.getTntInstId(),
                        parameter.getCode(),
                        parameter.getPdInfoDscd(),
                        PdInformationDistinctionCodeEnum.POINT.getCode());
            }
            list.addAll(pdRelList);
        }
        
        // Runs over whatever the chosen branch produced; each row's related product name comes
        // from a separate lookup keyed by the row's related information code and code.
        for(ProductRelation pdRel : list){
            pdRel.setRelatedProductName(_getPdName(parameter.getTntInstId(), pdRel.getRelatedProductInfoDscd(), pdRel.getRelatedProductCode()));
        }

        return list;
    }


    /**
     * Returns the product's name, or null when no product matches, so a relation whose target
     * product is missing keeps a null related name rather than failing the query.
     */
    private String _getPdName(String tntInstId, String pdInfoDscd, String pdCode){
        ProductBaseQueryOrder qryOrder = new ProductBaseQueryOrder();
        qryOrder.setTntInstId(tntInstId);
        qryOrder.setPdInfoDscd(pdInfoDscd);
        qryOrder.setCode(pdCode);
        ProductBase pdBase = productRepository.getProductBase(qryOrder);
        
        if(pdBase == null) return null;
        
        return pdBase.getName();
    }

}
