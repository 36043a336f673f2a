package com.galralia.pf.prodcore.core.service.repository.template.product.impl;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdfPdtCgtRCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdtCgtCustomRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtCgtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ConditionGroupTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.product.ProductTemplateConditionGroupRelationConverter;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Every insert, update and delete on the relation DAO is followed by a PDF_PDT_CGT_R change
 * history record built from the same DO. If the DAO call throws, no history is written. The
 * setters let collaborators be wired without autowiring.
 */
public class ProductTemplateConditionGroupRelationRepositoryImpl implements ProductTemplateConditionGroupRelationRepository {

   protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

   @Autowired
   private PdfPdtCgtRDAO pdfPdtCgtRDAO;

   @Autowired
   private ConditionGroupTemplateRepository conditionGroupTemplateRepository;

   @Autowired
   private ChangeHistoryRepository changeHistoryRepository;
   
   @Autowired
   private PdfPdtCgtRCustomDAO pdfPdtCgtRCustomDAO;

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 조회
    * 
    * @param in ProductTemplateBase info in
    * @return ProductTemplate
    */
   @Override
   public ProductTemplate getProductTemplateConditionGroupRelationList(ProductTemplateBase in) {
      // com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO
      // 을 생성한다.
      PdfPdtCgtRDO pdfPdtCgtR = ProductTemplateConditionGroupRelationConverter.productTemplateBaseModel2DO(in);
      logger.debug("devuser pdfPdtCgtR: " + pdfPdtCgtR.toString());
      // pdfPdtCgtR 데이터를 조회한다.
      List<PdfPdtCgtRDO> pdtCgtRList = pdfPdtCgtRDAO.queryDynamic(pdfPdtCgtR);
      // out 에 담는다.
      ProductTemplate out = new ProductTemplate();
      // Header fields are copied from the input first, so the result identifies the template even
      // when no relation rows match. In that case the item list is never set.
      out.setTntInstId(in.getTntInstId());
      out.setPdInfoDscd(in.getPdInfoDscd());
      out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
      out.setCode(in.getCode());
      if (!CollectionUtils.isEmpty(pdtCgtRList)) {
         List<ConditionGroupTemplateItem> cgtItemList = ProductTemplateConditionGroupRelationConverter.productTemplateDO2ModelList(pdtCgtRList);
         if (!CollectionUtils.isEmpty(cgtItemList)) {
            // 조회된 relation 데이터를 for 문을 돌면서 template 이름을 설정해준다.
            for (ConditionGroupTemplateItem cgtItem : cgtItemList) {
               // ConditionGroupTemplateQueryOrder 설정.
               ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
               order.setTntInstId(in.getTntInstId());
               // Each item must carry a non-null condition group template; it is dereferenced here
               // and below without a check.
               order.setConditionGroupTemplateCode(cgtItem.getConditionGroupTemplate().getCode());
               // template 을 조회한다.
               ConditionGroupTemplateBase
                   cgtBase =
                       conditionGroupTemplateRepository.query(order);
               // One lookup runs per relation, so N links cost N queries. When the template is not
               // found, the item keeps the name it got from the converter.
               if (cgtBase != null) {
                  cgtItem.getConditionGroupTemplate().setName(cgtBase.getName());
               }
            }
            out.setConditionGroupTemplateItemList(cgtItemList);
         }
      }

      return out;
   }

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 수정(insert, update, delete)
    * 
    * @param in ProductTemplate info in
    * @return Boolean
    */
   @Override
   public Boolean saveProductTemplateConditionGroupRelation(ProductTemplate in) {

      // 저장 or 수정 대상 파라미터를 ConditionGroupTemplateItem List 에 담아 온다.
      for (ConditionGroupTemplateItem item : in.getConditionGroupTemplateItemList()) {
         // DO 로 변환.
         PdfPdtCgtRDO pdfPdtCgtRDO = ProductTemplateConditionGroupRelationConverter.productTemplateItemModel2DO(in, item);
         // The item list must not be null. An empty list writes nothing and still returns true.
         // Process "C" inserts, "U" updates, "D" deletes; any other value is skipped with no write
         // and no history.
         logger.debug("item.getProcess() =====> " + item.getProcess());
         // process 값 체크.
         if (StringUtil.equals(item.getProcess(), "C")) {
            // insert
            pdfPdtCgtRDAO.insert(pdfPdtCgtRDO);
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_CGT_R,
                in, pdfPdtCgtRDO));
         } else if ( StringUtil.equals(item.getProcess(), "U")) {
            // update
            pdfPdtCgtRDAO.update(pdfPdtCgtRDO);
            changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_CGT_R,
                in, pdfPdtCgtRDO));
         } else if (StringUtil.equals(item.getProcess(), "D")) {
            // delete
            pdfPdtCgtRDAO.delete(pdfPdtCgtRDO.getTntInstId(), pdfPdtCgtRDO.getPdInfoDscd(),
                pdfPdtCgtRDO.getPdTmpltCd(),
                pdfPdtCgtRDO.getCndGrpTmpltCd(),
                pdfPdtCgtRDO.getAplyStartDt());
            // Deletes by the full key including apply start date, so links of the same pair with
            // other start dates are left in place.
            changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_CGT_R,
                in, pdfPdtCgtRDO));
         }
      }
      // Always true; failures surface only as exceptions from the DAO or history calls.
      return true;
   }

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 등록
    *
    * @param in ProductTemplate info in
    * @return Boolean
    */
   @Override
   public Boolean insertProductTemplateConditionGroupRelation(ProductTemplate in) {
      // Model 의 conditionGroupTemplateItemList 를 DO 의 List 로 변환해 온다.
      List<PdfPdtCgtRDO> pdtCgtRList = ProductTemplateConditionGroupRelationConverter.productTemplateModel2DOList(in);
      // 리스트 크기 만큼 for 문을 돌면서 insert 한다.
      for (PdfPdtCgtRDO pdfPdtCgtRDO : pdtCgtRList) {
         // Every converted row is inserted without an existence check; a duplicate key is left to
         // the DAO and table to reject.
         pdfPdtCgtRDAO.insert(pdfPdtCgtRDO);
         changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_CGT_R,
             in, pdfPdtCgtRDO));
      }
      return true;
   }

   /**
    * 상품 템플릿과 조건그룹 템플릿의 연결 정보 리스트 삭제
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   @Override
   public Boolean deleteProductTemplateConditionGroupRelation(ProductTemplateBase in) {
      // DO 에 전달한다.
      PdfPdtCgtRDO pdfPdtCgtRDO = ProductTemplateConditionGroupRelationConverter.productTemplateBaseModel2DO(in);
      // pdfPdtCgtRDO 에 설정한 값으로 삭제 대상 리스트를 조회한다.
      List<PdfPdtCgtRDO> pdfPdtCgtRDOList = pdfPdtCgtRDAO.queryDynamic(pdfPdtCgtRDO);
      // 조회된 List 만큼 for 문을 돌며 삭제한다.
      if (!CollectionUtils.isEmpty(pdfPdtCgtRDOList)) {
         // Each matched row is deleted by its own full key, and history is built from the row as
         // read rather than the query DO.
         for (PdfPdtCgtRDO del : pdfPdtCgtRDOList) {
            // delete
            pdfPdtCgtRDAO.delete(del.getTntInstId(), del.getPdInfoDscd(), del.getPdTmpltCd(), del.getCndGrpTmpltCd(),
                    del.getAplyStartDt());
            changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_CGT_R,
                in, del));
         }
      }

      // return
      return true;
   }

   /**
    * 상품 템플릿과 연관된 하위 조건그룹 템플릿 리스트 조회
    * 
    * @param in ProductTemplateBase info in
    * @return List&lt;ConditionGroupTemplateBase&gt;
    */
   @Override
   public List<ConditionGroupTemplateBase> getConditionGroupTemplateListByProductTemplate(ProductTemplateBase in) {
      // Starts as an empty list, so callers get an empty list rather than null when nothing
      // matches. Only links effective at the current date are queried.
      List<ConditionGroupTemplateBase> out = new ArrayList<ConditionGroupTemplateBase>();
      // DO 에 전달한다.
      PdfPdtCgtRDO pdfPdtCgtR = ProductTemplateConditionGroupRelationConverter.productTemplateBaseModel2DO(in);
      // 조회 날짜 현재 날짜로 설정.
      pdfPdtCgtR.setAplyStartDt(DateUtil.now());
      // 조건그룹템플릿객체 조회
      List<PdfPdtCgtRDO> listPfPdtCgtRDO = pdfPdtCgtRDAO.queryByApplyDate(pdfPdtCgtR);
      if (!CollectionUtils.isEmpty(listPfPdtCgtRDO)) {
         out = ProductTemplateConditionGroupRelationConverter.productTemplateConditionGroupTemplateRelDO2ModelList(listPfPdtCgtRDO);
         if (!CollectionUtils.isEmpty(out)) {
            // 조건그룹템플릿명칭 set
            for (ConditionGroupTemplateBase cgtItem : out) {
               // ConditionGroupTemplateQueryOrder 설정.
               ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
               order.setTntInstId(in.getTntInstId());
               order.setConditionGroupTemplateCode(cgtItem.getCode());
               ConditionGroupTemplateBase
                   cgtBase =
                       conditionGroupTemplateRepository.query(order);
               if (cgtBase != null) {
                  if (StringUtil.isEmpty(cgtItem.getName())) {
                     cgtItem.setName(cgtBase.getName());
                  } else {
                     // The template name is prefixed to the item's own name with no separator; for
                     // example "Rate" and "A" give "RateA". The found template must have a
                     // non-null name here.
                     cgtItem.setName(cgtBase.getName().concat(cgtItem.getName()));
                  }
                  // The type is always overwritten from the template when it is found, whatever
                  // the converter set.
                  cgtItem.setType(cgtBase.getType());
               }
            }
         }
      }
      return out;
   }

   /**
    * 템플릿과 연관된 상위 상품템플릿 리스트 조회
    * 
    * @param in ConditionGroupTemplateQueryOrder info in
    * @return List&lt;ConditionGroupTemplateBase&gt;
    */
   @Override
   public List<ConditionGroupTemplateBase> getListByConditionGroupTemplateCode(
       ConditionGroupTemplateQueryOrder in) {
      // Stays null when the order converts to null or no rows match, so callers must check for
      // null.
      List<ConditionGroupTemplateBase> out = null;
      // DO 에 전달한다.
      PdfPdtCgtCustomRDO pdfPdtCgtCustomRDO = ProductTemplateConditionGroupRelationConverter.conditionGroupTemplateQueryOrder2DO(in);
      if (pdfPdtCgtCustomRDO != null) {
         // 상품템플릿객체들 조회
         List<PdfPdtCgtCustomRDO> listPdfPdtCgtCustomRDO = null;
         listPdfPdtCgtCustomRDO = pdfPdtCgtRCustomDAO.queryByCndGrpTmpltCd(pdfPdtCgtCustomRDO);
         if (!CollectionUtils.isEmpty(listPdfPdtCgtCustomRDO)) {
            out = ProductTemplateConditionGroupRelationConverter.conditionGroupTemplateQueryDO2Model(listPdfPdtCgtCustomRDO);
         }
      }
      return out;
   }

   public void setPdfPdtCgtRDAO(PdfPdtCgtRDAO pdfPdtCgtRDAO) {
      this.pdfPdtCgtRDAO = pdfPdtCgtRDAO;
   }

   public void setConditionGroupTemplateRepository(
       ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
      this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
   }

   public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
	   this.changeHistoryRepository = changeHistoryRepository;
   }

   public void setPdfPdtCgtRCustomDAO(PdfPdtCgtRCustomDAO pdfPdtCgtRCustomDAO) {
      this.pdfPdtCgtRCustomDAO = pdfPdtCgtRCustomDAO;
   }
    
   /**
    * Get last pd template cnd group template relation row.
    *
    * @param tntInstId the tnt inst id
    * @param pdInfoDscd the pd info dscd
    * @param pdTmpltCd the pd tmplt cd
    * @param cndGrpTmpltCd the cnd grp tmplt cd
    * @return the pd template cnd group template relation
    */
   @Override
   public ConditionGroupTemplateBase getLastPdTemplateCndGroupTemplateRelation(String tntInstId, String pdInfoDscd,
                                                                               String pdTmpltCd,
                                                                               String cndGrpTmpltCd){
       PdfPdtCgtRDO inDO = new PdfPdtCgtRDO();
       inDO.setTntInstId(tntInstId);
       inDO.setPdInfoDscd(pdInfoDscd);
       inDO.setPdTmpltCd(pdTmpltCd);
       inDO.setCndGrpTmpltCd(cndGrpTmpltCd);
       // No apply start date is set, so every dated row of this pair can match. The last element
       // is returned, so which row counts as last depends on the DAO's ordering. Returns null when
       // no row matches.
       List<PdfPdtCgtRDO> cgtRelList = pdfPdtCgtRDAO.queryDynamic(inDO);
       List<ConditionGroupTemplateBase> outList = ProductTemplateConditionGroupRelationConverter.productTemplateConditionGroupTemplateRelDO2ModelList(cgtRelList);
       if(!CollectionUtils.isEmpty(outList)){
           return outList.get(outList.size()-1);
       }
       return null;
   }
}
