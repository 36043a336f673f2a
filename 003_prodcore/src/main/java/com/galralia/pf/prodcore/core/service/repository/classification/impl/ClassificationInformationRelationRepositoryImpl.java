/*
 * Reads and writes rows of the PD_CL_INFO_R table, which relate classification codes to product
 * information. Inputs are converted to PdClInfoRDO through ClassificationCoreConverter, passed to
 * PdClInfoRDAO, and rows are converted back to relation models or, for the inactive list, to order
 * objects. Each write also saves a history entry through ChangeHistoryRepository for table
 * PD_CL_INFO_R. Only the single delete reports whether exactly one row was affected. The other
 * writes report true whatever the DAO returned.
 */
package com.galralia.pf.prodcore.core.service.repository.classification.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationInformationRelationRepositoryImpl implements ClassificationInformationRelationRepository {
	/**
	 * Business-service logger, used here only for debug tracing in the list query.
	 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private PdClInfoRDAO pdClInfoRDAO;
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	
	@Override
	public ClassificationInformationRelation queryClassificationInformationRelation(ClassificationInformationRelation in) {
		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationToPdClInfoRDO(in);
		
		PdClInfoRDO outDO = this.pdClInfoRDAO.query(inDO);
		return ClassificationCoreConverter.convertPdClInfoRDOToClassificationInformationRelation(outDO);
	}

	@Override
	public List<ClassificationInformationRelation> queryClassificationInformationRelationList(ClassificationInformationRelationOrder in) {

		// Traces the incoming order, the converted data object and the result list at debug level,
		// in that order.
		logger.debug("::::: ClassificationInformationRelationOrder ::::: "+ in);;

		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationOrderToPdClInfoRDO(in);

		logger.debug("::::: PdClInfoRDO INPUT ::::: "+ inDO);;
		
		List<PdClInfoRDO> outDOList = this.pdClInfoRDAO.queryDynamic(inDO);

		logger.debug("::::: PdClInfoRDO OUTPUT ::::: "+ outDOList);;
		
		return ClassificationCoreConverter.convertPdClInfoRDOListToClassificationInformationRelationList(outDOList);
	}

	@Override
    public List<ClassificationInformationRelation> queryClassificationInformationRelationListForNTier(
			String tntInstId, String pdInfoDscd, 
            String classificationStructureDistinctionCode, String classificationCode) {
		
        // The probe is built by hand from the four keys; no other field is set on it.
        PdClInfoRDO inDO = new PdClInfoRDO();
        inDO.setTntInstId(tntInstId);
        inDO.setPdInfoDscd(pdInfoDscd);
        inDO.setPdClStrctrDscd(classificationStructureDistinctionCode);
        inDO.setPdClCd(classificationCode);

        List<PdClInfoRDO> outDOList = this.pdClInfoRDAO.queryDynamic(inDO);

        return ClassificationCoreConverter
				.convertPdClInfoRDOListToClassificationInformationRelationList(outDOList);
	}

	@Override
    public ClassificationInformationRelation queryLastClassificationInformationRelation(
			String tntInstId, String pdInfoDscd, String pdCd, String pdClStrcDscd, String pdClCd) {
		
		// Choosing the latest row is left to the DAO's queryLast, which takes the five keys
		// directly, and its row is converted as returned.
		PdClInfoRDO outDO = this.pdClInfoRDAO.queryLast(tntInstId, pdInfoDscd, pdCd, pdClStrcDscd, pdClCd);
		return ClassificationCoreConverter.convertPdClInfoRDOToClassificationInformationRelation(outDO);
	}

	@Override
	public List<ClassificationInformationRelationOrder> queryAllNonActiveClassificationInformationRelationList(
			String tntInstId, String pdInfoDscd, String pdCd, String pdClStrcDscd, String pdClCd) {

	    PdClInfoRDO inDO = new PdClInfoRDO();
        inDO.setTntInstId(tntInstId);
        inDO.setPdInfoDscd(pdInfoDscd);
        inDO.setPdCd(pdCd);
        inDO.setPdClStrctrDscd(pdClStrcDscd);
        inDO.setPdClCd(pdClCd);
        // Setting the active flag to the NO code narrows the dynamic query to inactive relations.
        inDO.setActvYn(ProductBooleanEnum.NO.getCode());
        
		List<PdClInfoRDO> outDOList = this.pdClInfoRDAO.queryDynamic(inDO);
		
		// Results are returned as order objects, the same type that the delete and update methods
		// take.
		return ClassificationCoreConverter.convertPdClInfoRDOListToClassificationInformationRelationOrderList(outDOList);
	}
	
	@Override
	public Boolean createClassificationInformationRelation(ClassificationInformationRelation in) {
		
		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationToPdClInfoRDO(in);
		
		// The insert runs before the history entry is saved; the method returns true without
		// checking what the insert returned.
		this.pdClInfoRDAO.insert(inDO);
		
		this.changeHistoryRepository.saveInsertHistory(
			ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
		return true;
	}

	@Override
	public Boolean deleteClassificationInformationRelation(ClassificationInformationRelationOrder in) {

		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationOrderToPdClInfoRDO(in);
		
		// History is saved before the delete runs, so the entry exists even if no row matches.
		this.changeHistoryRepository.saveDeleteHistory(
			ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
		// True only when exactly one row was deleted; 0 or several give false.
		return this.pdClInfoRDAO.delete(inDO) == 1;
	}

	@Override
	public Boolean deleteAllClassificationInformationRelation(ClassificationInformationRelationOrder in) {

		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationOrderToPdClInfoRDO(in);
		
		// deleteAll may remove many rows, but only one history entry, built from the order, is
		// saved afterwards; the result is always true.
		this.pdClInfoRDAO.deleteAll(inDO);
		
		this.changeHistoryRepository.saveDeleteHistory(
			ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
		return true;
	}
	
	@Override
	public boolean deleteNonActiveClassificationInformationRelation(ClassificationInformationRelationOrder in) {

		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationOrderToPdClInfoRDO(in);
		
		// Same order as deleteAll, with the delete first and then one history entry; it returns a
		// primitive true.
		this.pdClInfoRDAO.deleteNonActive(inDO);
		
		this.changeHistoryRepository.saveDeleteHistory(
			ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
		return true;
	}

	@Override
	public Boolean updateClassificationInformationRelation(ClassificationInformationRelationOrder in) {

		PdClInfoRDO inDO = ClassificationCoreConverter.convertClassificationInformationRelationOrderToPdClInfoRDO(in);
		
		// The update's row count is not checked; history is saved after the update, and true is
		// returned.
		this.pdClInfoRDAO.update(inDO);
		
		this.changeHistoryRepository.saveUpdateHistory(
			ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_CL_INFO_R, in, inDO));
		return true;
	}

	/**
	 * Setters let the DAO and history repository be supplied directly instead of through field
	 * injection.
	 */
	public void setPdClInfoRDAO(PdClInfoRDAO pdClInfoRDAO) {
		this.pdClInfoRDAO = pdClInfoRDAO;
	}

	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}
}
