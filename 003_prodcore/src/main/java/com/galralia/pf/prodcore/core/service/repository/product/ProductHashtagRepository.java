package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductHashtagQueryOrder;

import java.util.List;

/**
 * 상품해시태그 Repository interface
 *
 */
public interface ProductHashtagRepository
{

    /**
     * 상품해시태그 조회
     * @param productHashtagQueryOrder
     * @return
     */
    ProductHashtag getProductHashtag(ProductHashtagQueryOrder productHashtagQueryOrder);

    /**
     * 상품해시태그 조회
     * @param productHashtagQueryOrder
     * @return
     */
    List<ProductHashtag> getProductHashtagList(ProductHashtagQueryOrder productHashtagQueryOrder);

    /**
     * 상품해시태그 조회
     * @param productHashtagQueryOrder
     * @return
     */
    List<ProductHashtag> getProductHashtagByProduct(ProductHashtagQueryOrder productHashtagQueryOrder);

    /**
     * 상품해시태그 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param productCode
     * @return
     */
    List<ProductHashtag> getProductHashtagByProduct(String tntInstId, String pdInfoDscd, String productCode);

    /**
     * 상품해시태그 생성
     * @param productHashtag
     * @return
     */
    ProductHashtag createProductHashtag(ProductHashtag productHashtag);

    /**
     * 상품해시태그 삭제
     * @param productHashtagDeleteOrder
     * @return
     */
    Boolean deleteProductHashtag(ProductHashtagDeleteOrder productHashtagDeleteOrder);

    /**
     * 상품해시태그 삭제
     * @param productHashtag
     * @return
     */
    Boolean deleteProductHashtag(ProductHashtag productHashtag);

    /**
     * 상품별 상품해시태그 삭제
     * @param productHashtagDeleteOrder
     */
    void deleteProductHashtagByProduct(ProductHashtagDeleteOrder productHashtagDeleteOrder);

}
