package com.galralia.pf.prodcore.core.service.repository.template.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.product.ProductTemplateHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Writes the PDF_PDT_STS_H history rows of a product template. Each write is followed by a change
 * history record built from the same DO, and every method returns true; failures surface only as
 * exceptions.
 */
public class ProductTemplateHistoryRepositoryImpl implements ProductTemplateHistoryRepository{

   @Autowired
   private PdfPdtStsHDAO pdfPdtStsHDAO;

   @Autowired
   private ChangeHistoryRepository changeHistoryRepository;

   /**
    * 상품 템플릿 이력 등록
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   @Override
   public Boolean createProductTemplateHistory(ProductTemplateBase in) {
      // PdfPdtStsHDO 생성한다.
      PdfPdtStsHDO pdfPdtStsHDO = ProductTemplateHistoryConverter.productTemplateBaseModel2HistoryDO(in);
      // DO 의 DAO 를 이용하여 insert 한다.
      pdfPdtStsHDAO.insert(pdfPdtStsHDO);
      changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_STS_H,
          in, pdfPdtStsHDO));      
      // return
      return true;
   }

   /**
    * 상품 템플릿 이력 수정
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   @Override
   public Boolean updateProductTemplateHistory(ProductTemplateBase in) {
      // PdfPdtStsHDO 생성한다.
      PdfPdtStsHDO pdfPdtStsHDO = ProductTemplateHistoryConverter.productTemplateBaseModel2HistoryDO(in);
      // DO 의 DAO 를 이용하여 update 한다.
      pdfPdtStsHDAO.update(pdfPdtStsHDO);
      // The row to update is identified by whatever key the converter puts into the DO; the change
      // history mirrors that DO.
      changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_STS_H,
          in, pdfPdtStsHDO));

      // return
      return true;
   }

   /**
    * 상품 템플릿 이력 삭제
    * 
    * @param in ProductTemplateBase info in
    * @return Boolean
    */
   @Override
   public Boolean deleteProductTemplateHistory(ProductTemplateBase in) {
      // PdfPdtStsHDO 생성한다.
      PdfPdtStsHDO pdfPdtStsHDO = ProductTemplateHistoryConverter.productTemplateBaseModel2HistoryDO(in);
      // DO 의 DAO 를 이용하여 삭제 대상 리스트를 조회한다.
      List<PdfPdtStsHDO> pdfPdtStsHDOList = pdfPdtStsHDAO.queryDynamic(pdfPdtStsHDO);
      // 조회된 List 만큼 for 문을 돌며 삭제한다.
      if (!CollectionUtils.isEmpty(pdfPdtStsHDOList)) {
         // Every row matched by the converted DO is removed, each by tenant, info distinction
         // code, template code and sequence number. When nothing matches, nothing is deleted and
         // true is still returned.
         for (PdfPdtStsHDO del : pdfPdtStsHDOList) {
            //delete
            pdfPdtStsHDAO.delete(del.getTntInstId(), del.getPdInfoDscd(), del.getPdTmpltCd(), del.getSeqNbr());
            // History is built from the row as read, so it carries that row's sequence number
            // rather than the query values.
            changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PDT_STS_H,
                in, del));
         }
      }
      // return
      return true;
   }

   public void setPdfPdtStsHDAO(PdfPdtStsHDAO pdfPdtStsHDAO) {
      this.pdfPdtStsHDAO = pdfPdtStsHDAO;
   }

   public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
       this.changeHistoryRepository = changeHistoryRepository;
   }
}
