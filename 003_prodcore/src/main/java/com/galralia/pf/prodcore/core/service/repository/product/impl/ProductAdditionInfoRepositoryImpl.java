/*
 * Reads and writes ProductAdditionInfo through PdfPdAddInfDDAO, converting with the
 * ProductRelationConvertor methods whose names end in 1. Reads turn the input into a
 * PdfPdAddInfDDO, run one DAO query and convert the result back. The list read starts from a
 * ProductBaseQueryOrder, the others from a model. Each write saves a PDF_PD_ADD_INF_D
 * change-history entry before calling the DAO and returns true as long as nothing throws.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdAddInfDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductAdditionInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductAdditionInfoRepositoryImpl implements ProductAdditionInfoRepository {

	@Autowired
	private PdfPdAddInfDDAO pdfPdAddInfDDAO;

	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	
	@Override
	public ProductAdditionInfo getProductAdditionInfo(ProductAdditionInfo in) {
		
		// The model becomes the query criteria; the DAO result is handed back to the converter
		// unchanged.
		PdfPdAddInfDDO pdfPdAddInfDIn = ProductRelationConvertor.convertModelToDO1(in);
		
		PdfPdAddInfDDO pdfPdAddInfDOut = pdfPdAddInfDDAO.query(pdfPdAddInfDIn);
		
		return ProductRelationConvertor.convertDOToModel1(pdfPdAddInfDOut);
	}

	@Override
	public List<ProductAdditionInfo> getListProductAdditionInfo(ProductBaseQueryOrder in) {
		
		// The list read takes a query order rather than a model, so its criteria come from
		// convertOrderToDO1.
		PdfPdAddInfDDO pdfPdAddInfDIn = ProductRelationConvertor.convertOrderToDO1(in);
		
		List<PdfPdAddInfDDO> pdfPdAddInfDOut = pdfPdAddInfDDAO.queryDynamic(pdfPdAddInfDIn);
		
		return ProductRelationConvertor.convertDOToModelList1(pdfPdAddInfDOut);
	}

	@Override
	public boolean createProductAdditionInfo(ProductAdditionInfo in) {
		
		final PdfPdAddInfDDO pdfPdAddInfDDO = ProductRelationConvertor.convertModelToDO1(in);
		
		// History is saved before the insert and is built from the same DO instance that is then
		// inserted.
		this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_ADD_INF_D, in, pdfPdAddInfDDO));
		
		this.pdfPdAddInfDDAO.insert(pdfPdAddInfDDO);		
		
		// The insert result is not inspected; any call that does not throw reports true.
		return true;
	}

	@Override
	public boolean updateProductAdditionInfo(ProductAdditionInfo in) {
		
		final PdfPdAddInfDDO pdfPdAddInfDDO = ProductRelationConvertor.convertModelToDO1(in);
		
		// The update history is recorded before the DAO call, from the model and the DO that
		// update receives.
		this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_ADD_INF_D, in, pdfPdAddInfDDO));
		
		this.pdfPdAddInfDDAO.update(pdfPdAddInfDDO);
		
		// The value returned by update is not used, so true comes back for every call that does
		// not throw.
		return true;
	}

	@Override
	public boolean deleteProductAdditionInfo(ProductAdditionInfo in) {
		final PdfPdAddInfDDO pdfPdAddInfDDO = ProductRelationConvertor.convertModelToDO1(in);
		
		// Delete follows the same order as create and update: history first, then the DAO call
		// with the same DO.
		this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_ADD_INF_D, in, pdfPdAddInfDDO));
		
		this.pdfPdAddInfDDAO.delete(pdfPdAddInfDDO);
		
		// Like update, true is returned regardless of what delete returns.
		return true;
	}

	@Override
	public List<ProductAdditionInfo> getListDupProductAdditionInfo(ProductAdditionInfo in) {
		
		// The duplicate check starts from a model, not a query order, and goes through
		// queryCheckDup; the rows returned come back as a model list.
		PdfPdAddInfDDO pdfPdAddInfDIn = ProductRelationConvertor.convertModelToDO1(in);
		
		List<PdfPdAddInfDDO> pdfPdAddInfDOut = pdfPdAddInfDDAO.queryCheckDup(pdfPdAddInfDIn);
		
		return ProductRelationConvertor.convertDOToModelList1(pdfPdAddInfDOut);
	}

	public void setPdfPdAddInfDDAO(PdfPdAddInfDDAO pdfPdAddInfDDAO) {
		this.pdfPdAddInfDDAO = pdfPdAddInfDDAO;
	}

	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

}
