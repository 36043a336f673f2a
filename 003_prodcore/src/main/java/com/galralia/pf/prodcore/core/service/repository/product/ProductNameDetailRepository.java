package com.galralia.pf.prodcore.core.service.repository.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;

import java.util.List;

/**
 * Although the methods are named for name details, every operation reads or writes
 * ProductAliasName. The single and duplicate lookups are keyed by an alias-name object; the list
 * lookup takes a ProductBaseQueryOrder.
 */
public interface ProductNameDetailRepository
{

    /**
     * 상품명칭상세 조회
     * 
     * @param productAliasName
     * @return
     */
    public ProductAliasName getProductNameDetail(ProductAliasName productAliasName);

    /**
     * 상품명칭상세 조회
     * 
     * @param productBaseQueryOrder
     * @return
     */
    public List<ProductAliasName> getListProductNameDetail(ProductBaseQueryOrder productBaseQueryOrder);

    /**
     * 상품명칭상세 생성
     * 
     * @param productAliasName
     * @return
     */
    public boolean createProductNameDetail(ProductAliasName productAliasName);

    /**
     * 상품명칭상세 변경
     * 
     * @param productAliasName
     * @return
     */
    public boolean updateProductNameDetail(ProductAliasName productAliasName);

    /**
     * 상품명칭상세 삭제
     * 
     * @param productAliasName
     * @return
     */
    public boolean deleteProductNameDetail(ProductAliasName productAliasName);

    /**
     * 상품명칭상세 중복 조회
     * 
     * @param productAliasName
     * @return
     */
    public List<ProductAliasName> getListDupProductNameDetail(ProductAliasName productAliasName);

}
