package com.galralia.pf.prodcore.core.service.repository.template.product;

import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogCreateProductDetailTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.product.ProductTemplateQueryOrder;

import java.util.List;

/**
 * Reads and writes product template base rows. The duplicate check receives only tenant, product
 * info distinction code and template code; no name is passed to it. Two operations take a
 * ProductTemplateBase for the detail type update: one for the catalog variant and one that takes a
 * CatalogCreateProductDetailTypeOrder. Keep them apart when changing the detail type rules.
 */
public interface ProductTemplateRepository {

   /**
    * 상품 템플릿의 코드와 명칭의 중복 여부 체크
    * 
    * @param tntInstId tntInstId
    * @param productTemplateName productTemplateName
    * @param pdInfoDscd pdInfoDscd 
    * @return checkYN
    */
   public Boolean checkProductTemplateNameDuplication(String tntInstId, String productTemplateName, String pdInfoDscd); 

   /**
    * 상품 템플릿 상세 정보 리스트 조회
    * 
    * @param in ProductTemplateQueryOrder info in
    * @return ProductTemplate
    */
   public ProductTemplate getProductTemplate(ProductTemplateQueryOrder in);

   /**
    * 상품 템플릿 리스트 조회
    * 
    * @param in ProductTemplateQueryListOrder info in
    * @return List&lt;ProductTemplateBase&gt;
    */
   public List<ProductTemplateBase> getProductTemplateList(ProductTemplateQueryListOrder in);

   /**
    * 상품 템플릿 등록
    * 
    * @param in ProductTemplateBase info in
    * @return ProductTemplateBase
    */
   public ProductTemplateBase createProductTemplateBase(ProductTemplateBase in);

   /**
    * 상품 템플릿 기본정보 조회
    * 
    * @param in ProductTemplateBase info in
    * @return ProductTemplateBase
    */
   public ProductTemplateBase getProductTemplateBase(ProductTemplateBase in);

   /**
    * 상품 템플릿 기본정보 수정
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   public Boolean updateProductTemplateBase(ProductTemplateBase in);

   /**
    * 상품 템플릿 Catalog 상세 유형 기본정보 수정
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   public Boolean updateProductTemplateBaseDetailsTypeCode4Catalog(ProductTemplateBase in);

   /**
    * 상품 템플릿 기본정보 삭제
    * 
    * @param in ProductTemplateDeleteOrder info in
    * @return Boolean
    */
   public Boolean deleteProductTemplateBase(ProductTemplateDeleteOrder in);
   
   /**
    * Overload of getProductTemplateBase that takes the same order type as
    * deleteProductTemplateBase, so a row can be read with the key used for deletion. Because both
    * overloads take one reference argument, a bare null argument is ambiguous and will not compile
    * without a cast.
    */
   public ProductTemplateBase getProductTemplateBase(ProductTemplateDeleteOrder in);

   /**
    * 상품 템플릿 저장
    * 
    * @param in ProductTemplate info in
    * @return Boolean
    */
   public Boolean saveProductTemplate(ProductTemplate in);

   /**
    * 상품 템플릿 세부 유형 업데이트 
    * 
    * @param in CatalogCreateProductDetailTypeOrder info in
    * @return Boolean
    */
   public Boolean updateProductTemplateBaseWithDetailType(CatalogCreateProductDetailTypeOrder in);

   /**
    * 상품 유형 코드 별 상품 목록 정보 조회
    * 
    * @param in ProductTemplateBase info in
    * @return List&lt;ProductTemplateBase&gt;
    */
   public List<ProductTemplateBase> getProductTemplateListByProductDetailsType(ProductTemplateBase in);

   /**
    * 상품 템플릿 명칭 별 상품 템플릿 목록 정보 조회
    * 
    * @param in ProductTemplateQueryListOrder info in
    * @return List&lt;ProductTemplateBase&gt;
    */
   public List<ProductTemplateBase> getProductTemplateListByProductTemplateName(ProductTemplateQueryListOrder in);
}
