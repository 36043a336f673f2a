/*
 * Reads and writes ProductBranchRelation through PdfPdBrRDAO, converting with the
 * ProductRelationConvertor methods whose names end in 2. Reads convert the input to a PdfPdBrRDO,
 * run one DAO query and convert the result back. The list read takes a ProductBaseQueryOrder, the
 * others a model. Each write saves a PDF_PD_BR_R change-history entry before calling the DAO and
 * returns true whenever nothing throws.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdBrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBranchRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductBranchRelationRepositoryImpl implements ProductBranchRelationRepository {
	/**
	 * Serves all queries and writes in this class; also settable through setPdfPdBrRDAO.
	 */
	@Autowired
	private PdfPdBrRDAO pdfPdBrRDAO;

	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	@Override
	public ProductBranchRelation getProductBranchRelation(ProductBranchRelation in) {
		
		// The model becomes the query criteria, and the DAO result is converted back unchanged.
		PdfPdBrRDO pdfPdBrRIn = ProductRelationConvertor.convertModelToDO2(in);
		
		PdfPdBrRDO pdfPdBrROut = pdfPdBrRDAO.query(pdfPdBrRIn);
		
		return ProductRelationConvertor.convertDOToModel2(pdfPdBrROut);
	}

	@Override
	public List<ProductBranchRelation> getListProductBranchRelation(ProductBaseQueryOrder in) {
		
		// The list read is driven by a query order, so its criteria come from convertOrderToDO2.
		PdfPdBrRDO pdfPdBrRIn = ProductRelationConvertor.convertOrderToDO2(in);
		
		List<PdfPdBrRDO> pdfPdBrROut = pdfPdBrRDAO.queryDynamic(pdfPdBrRIn);
		
		return ProductRelationConvertor.convertDOToModelList2(pdfPdBrROut);
	}

	@Override
	public boolean createProductBranchRelation(ProductBranchRelation in) {
		
		PdfPdBrRDO pdfPdBrRDO = ProductRelationConvertor.convertModelToDO2(in);
		
		// History is saved before the insert, from the same DO that is inserted.
		this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_BR_R, in, pdfPdBrRDO));
		
		this.pdfPdBrRDAO.insert(pdfPdBrRDO);
		
		// The insert result is not inspected, so true is returned whenever no exception occurs.
		return true;
	}

	@Override
	public boolean updateProductBranchRelation(ProductBranchRelation in) {
		
		PdfPdBrRDO pdfPdBrRDO = ProductRelationConvertor.convertModelToDO2(in);
		
		this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_BR_R, in, pdfPdBrRDO));
		
		// The value update returns is ignored, so true comes back even when update reports no
		// change.
		this.pdfPdBrRDAO.update(pdfPdBrRDO);
		
		return true;
	}

	@Override
	public boolean deleteProductBranchRelation(ProductBranchRelation in) {
		
		PdfPdBrRDO pdfPdBrRDO = ProductRelationConvertor.convertModelToDO2(in);
		
		// Delete follows the same order: history first, then the DAO call.
		this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_BR_R, in, pdfPdBrRDO));
		
		this.pdfPdBrRDAO.delete(pdfPdBrRDO);
		
		// True regardless of what delete returns.
		return true;
	}

	@Override
	public List<ProductBranchRelation> getListDupProductBranchRelation(ProductBranchRelation in) {
		
		// The duplicate check starts from a model and uses queryCheckDup, returning every row it
		// yields as models.
		PdfPdBrRDO pdfPdBrRIn = ProductRelationConvertor.convertModelToDO2(in);
		
		List<PdfPdBrRDO> pdfPdBrROut = pdfPdBrRDAO.queryCheckDup(pdfPdBrRIn);
		
		return ProductRelationConvertor.convertDOToModelList2(pdfPdBrROut);
	}

	public void setPdfPdBrRDAO(PdfPdBrRDAO pdfPdBrRDAO) {
		this.pdfPdBrRDAO = pdfPdBrRDAO;
	}

	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

}
