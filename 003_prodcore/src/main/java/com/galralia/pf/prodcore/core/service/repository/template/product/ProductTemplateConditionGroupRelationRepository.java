package com.galralia.pf.prodcore.core.service.repository.template.product;

import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;

import java.util.List;

/**
 * Reads and writes the links between a product template and its condition group templates. Each
 * link is keyed by tenant, product info distinction code, product template code, condition group
 * template code and apply start date. In the implementation here, every write also records change
 * history and returns true. getListByConditionGroupTemplateCode may return null, while
 * getConditionGroupTemplateListByProductTemplate returns an empty list.
 * getLastPdTemplateCndGroupTemplateRelation returns null when no link exists.
 */
public interface ProductTemplateConditionGroupRelationRepository {

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 조회
    * 
    * @param in ProductTemplateBase info in
    * @return ProductTemplate
    */
   public ProductTemplate getProductTemplateConditionGroupRelationList(ProductTemplateBase in);

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 저장
    * 
    * @param in ProductTemplate info in
    * @return Boolean
    */
   public Boolean saveProductTemplateConditionGroupRelation(ProductTemplate in);

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 등록
    * 
    * @param in ProductTemplate info in
    * @return Boolean
    */
   public Boolean insertProductTemplateConditionGroupRelation(ProductTemplate in);

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 삭제
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   public Boolean deleteProductTemplateConditionGroupRelation(ProductTemplateBase in);

   /**
    * 상품 템플릿과 연관된 하위 조건그룹 템플릿 리스트 조회
    * 
    * @param in ProductTemplateBase info in
    * @return List&lt;ConditionGroupTemplateBase&gt;
    */
   public List<ConditionGroupTemplateBase> getConditionGroupTemplateListByProductTemplate(ProductTemplateBase in);

   /**
    * 템플릿과 연관된 상위 상품템플릿 리스트 조회
    * 
    * @param in ConditionGroupTemplateQueryOrder info in
    * @return List&lt;ConditionGroupTemplateBase&gt;
    */
   public List<ConditionGroupTemplateBase> getListByConditionGroupTemplateCode(
       ConditionGroupTemplateQueryOrder in);

   /**
    * Get last pd template cnd group template relation row.
    *
    * @param tntInstId the tnt inst id
    * @param pdInfoDscd the pd info dscd
    * @param pdTmpltCd the pd tmplt cd
    * @param cndGrpTmpltCd the cnd grp tmplt cd
    * @return the pd template cnd group template relation
    */
   public ConditionGroupTemplateBase getLastPdTemplateCndGroupTemplateRelation(String tntInstId,
                                                                               String pdInfoDscd,
                                                                               String pdTmpltCd,
                                                                               String cndGrpTmpltCd);
}
