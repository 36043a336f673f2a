/*
 * Defines the storage operations for links between a product and a sales branch: a single-row
 * lookup keyed by a ProductBranchRelation, a per-product list driven by a ProductBaseQueryOrder, a
 * duplicate lookup returning a list, and create, update and delete.
 */
package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

public interface ProductBranchRelationRepository
{

    /**
     * 상품-영업지점관계 단건 조회
     * @param productBranchRelation
     * @return
     */
    public ProductBranchRelation getProductBranchRelation(ProductBranchRelation productBranchRelation);

    /**
     * 상품-영업지점관계 상품별 다건 조회
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductBranchRelation> getListProductBranchRelation(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * Create, update and delete each take the whole relation entity and report the outcome only as
     * a boolean, not as a row count or the stored row.
     */
    public boolean createProductBranchRelation(ProductBranchRelation productBranchRelation);

    public boolean updateProductBranchRelation(ProductBranchRelation productBranchRelation);

    public boolean deleteProductBranchRelation(ProductBranchRelation productBranchRelation);

    /**
     * 상품-영업지점관계 중복 조회
     * @param productBranchRelation
     * @return
     */
    public List<ProductBranchRelation> getListDupProductBranchRelation(ProductBranchRelation productBranchRelation);

}
