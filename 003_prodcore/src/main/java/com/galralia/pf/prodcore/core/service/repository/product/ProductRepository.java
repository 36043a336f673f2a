package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinPdCndMCustomOutDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchCheckProductExistQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;

import java.util.List;

/**
 * Repository for product base records. Of the two getProductBase overloads, the order-based one is
 * deprecated, so prefer the one keyed by code, type code and sequence. The name duplicate check
 * also takes code and type code. createProductBase returns a ProductBase rather than a flag.
 * Update, delete and the check methods return boxed Boolean, so unboxing a null result into
 * boolean would throw NullPointerException.
 */
public interface ProductRepository
{

    /**
     * 상품템플릿정보의 상품명칭 기준 상품기본정보 리스트
     * @param productTemplateBase
     * @return
     */
    public List<ProductBase> getProductListByProductTemplateByProductNameLike(ProductTemplateBase productTemplateBase);

    /**
     * 전체상품기본정보
     * @param productBaseQueryOrder
     * 
     * @return
     */
    @Deprecated
    public ProductBase getProductBase(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품기본정보
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * 
     * @return
     */
    public ProductBase getProductBase(String tntInstId, String pdInfoDscd, String pdCd);

    /**
     * 상품과 상품조건을 조인하여 상품 목록을 조회한다.
     * 
     * @param productSearchUsingConditionQueryListOrder
     * @return
     */
    public List<PdfPdMJoinPdCndMCustomOutDO> getProductListSearchAllProductJoinCondition(
            ProductSearchUsingConditionQueryListOrder productSearchUsingConditionQueryListOrder);

    /**
     * 상품명칭중복체크
     * @param tntInstId
     * @param productName
     * @param pdInfoDscd
     * @return
     */
    public Boolean checkProductNameDuplicate(String tntInstId, String productName, String pdInfoDscd);

    /**
     * 상품 조건 중복 체크
     * @param productSearchCheckProductExistQueryOrder
     * @return
     */
    public Boolean checkProductExistWithConditionValue(ProductSearchCheckProductExistQueryOrder productSearchCheckProductExistQueryOrder);

    /**
     * 상품기본정보 생성
     * @param productBase
     * @return
     */
    public ProductBase createProductBase(ProductBase productBase);

    /**
     * 상품기본정보 갱신
     * @param productBase
     * @return
     */
    public Boolean updateProductBase(ProductBase productBase);

    /**
     * 상품기본정보 삭제
     * @param productBase
     * @return
     */
    public Boolean deleteProductBase(ProductBase productBase);

}
