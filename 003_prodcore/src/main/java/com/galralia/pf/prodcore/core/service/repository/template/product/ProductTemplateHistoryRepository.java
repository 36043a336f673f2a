package com.galralia.pf.prodcore.core.service.repository.template.product;

import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;

/**
 * Maintains the product template status history rows. In the implementation here, each write also
 * records change history and always returns true.
 */
public interface ProductTemplateHistoryRepository {

   /**
    * 상품 템플릿 이력 등록
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   public Boolean createProductTemplateHistory(ProductTemplateBase in);

   /**
    * 상품 템플릿 이력 수정
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   public Boolean updateProductTemplateHistory(ProductTemplateBase in);

   /**
    * 상품 템플릿 이력 삭제
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   public Boolean deleteProductTemplateHistory(ProductTemplateBase in);
}
