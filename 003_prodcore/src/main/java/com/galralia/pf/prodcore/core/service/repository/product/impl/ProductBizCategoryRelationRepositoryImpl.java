/*
 * Reads and writes ProductBizCategoryRelation through PdPdBizCtgryRDAO, converting both ways with
 * ProductBizCategoryRelationCoreConverter. Single and duplicate-check reads start from a model,
 * while the list read starts from a ProductBaseQueryOrder. Each read passes one DO to the DAO and
 * converts the answer back. Create, update and delete each save a PD_PD_BIZ_CTGRY_R change-history
 * entry from the model and its DO before the DAO call. Create reports true unconditionally, while
 * update and delete report whether the DAO returned 1.
 */
package com.galralia.pf.prodcore.core.service.repository.product.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdBizCtgryRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductBizCategoryRelationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductBizCategoryRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductBizCategoryRelationRepositoryImpl implements ProductBizCategoryRelationRepository {

	/**
	 * Serves every query and write here; settable through setPdPdBizCtgryRDAO as well as by
	 * injection.
	 */
	@Autowired
	private PdPdBizCtgryRDAO pdPdBizCtgryRDAO;

	/**
	 * Gets one history record per create, update or delete, ahead of the matching DAO write.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;

	@Override
	public ProductBizCategoryRelation getProductBizCategoryRelation(ProductBizCategoryRelation in) {
		// The model is converted into criteria for a single-row query, and whatever the DAO
		// returns goes straight to the converter.
		PdPdBizCtgryRDO inDO = ProductBizCategoryRelationCoreConverter.convertProductBizCategoryRelationToPdPdBizCtgryRDO(in);
		PdPdBizCtgryRDO outDo = pdPdBizCtgryRDAO.query(inDO);
		return ProductBizCategoryRelationCoreConverter.convertPdPdBizCtgryRDOToProductBizCateGoryRel(outDo);
	}

	@Override
	public List<ProductBizCategoryRelation> getListProductBizCategoryRelation(ProductBaseQueryOrder in) {
		// The list read is driven by a query order, so it uses the order-specific converter and
		// queryDynamic.
		PdPdBizCtgryRDO inDO = ProductBizCategoryRelationCoreConverter.convertProductBaseQueryOrderToPdPdBizCtgryRDO(in);
		List<PdPdBizCtgryRDO> outDoList = pdPdBizCtgryRDAO.queryDynamic(inDO);
		return ProductBizCategoryRelationCoreConverter.convertPdPdBizCtgryRDOListToProductBizCateGoryRelList(outDoList);
	}

	@Override
	public List<ProductBizCategoryRelation> getListDupProductBizCategoryRelation(ProductBizCategoryRelation in) {
		// Same model conversion as the single lookup, but through the DAO's duplicate-check query,
		// returning every row it yields as models.
		PdPdBizCtgryRDO inDO = ProductBizCategoryRelationCoreConverter.convertProductBizCategoryRelationToPdPdBizCtgryRDO(in);
		List<PdPdBizCtgryRDO> outDoList = pdPdBizCtgryRDAO.queryCheckDup(inDO);
		return ProductBizCategoryRelationCoreConverter.convertPdPdBizCtgryRDOListToProductBizCateGoryRelList(outDoList);
	}

	@Override
	public boolean createProductBizCategoryRelation(ProductBizCategoryRelation in) {
		PdPdBizCtgryRDO inDO = ProductBizCategoryRelationCoreConverter.convertProductBizCategoryRelationToPdPdBizCtgryRDO(in);
		// History is built from the model and the DO before the insert runs, so it is saved even
		// if the insert then throws.
		this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_BIZ_CTGRY_R, in, inDO));		
		this.pdPdBizCtgryRDAO.insert(inDO);		
		// The insert result is not checked; true means only that no exception occurred.
		return true;
	}

	@Override
	public boolean updateProductBizCategoryRelation(ProductBizCategoryRelation in) {
		
		PdPdBizCtgryRDO inDO = ProductBizCategoryRelationCoreConverter.convertProductBizCategoryRelationToPdPdBizCtgryRDO(in);
		// The update history is recorded first, so it exists whatever count the update returns.
		this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_BIZ_CTGRY_R, in, inDO));	
		// True only when update returns exactly 1; a result of 0 or more than 1 gives false.
		return this.pdPdBizCtgryRDAO.update(inDO)==1;
	}

	@Override
	public boolean deleteProductBizCategoryRelation(ProductBizCategoryRelation in) {
		
		PdPdBizCtgryRDO inDO = ProductBizCategoryRelationCoreConverter.convertProductBizCategoryRelationToPdPdBizCtgryRDO(in);
		// Delete mirrors update: history first, then the DAO call with the same DO.
		this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_PD_BIZ_CTGRY_R, in, inDO));	
		// Only a delete result of 1 counts as success.
		return this.pdPdBizCtgryRDAO.delete(inDO)==1;
	}

	public void setPdPdBizCtgryRDAO(PdPdBizCtgryRDAO pdPdBizCtgryRDAO) {
		this.pdPdBizCtgryRDAO = pdPdBizCtgryRDAO;
	}

	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

}
