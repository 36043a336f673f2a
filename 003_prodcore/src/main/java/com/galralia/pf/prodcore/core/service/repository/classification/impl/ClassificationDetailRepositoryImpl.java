/*
 * Reads and writes classification detail rows of table PD_CL_D for the
 * ClassificationDetailRepository contract. Each method converts the incoming facade model or order
 * into a PdClDDO through ClassificationCoreConverter, calls PdClDDAO, and converts any rows back.
 * Each write also saves a change-history entry through ChangeHistoryRepository, built from both
 * the facade object and the converted data object. Reads either fetch one row, fetch the previous
 * row, or take the whole dynamic list or its first or last element. Code numbering is handed to
 * NumberingRepository, and the three collaborators are field-injected or set through the setters.
 */
package com.galralia.pf.prodcore.core.service.repository.classification.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationDetailRepositoryImpl implements ClassificationDetailRepository {
	
	/**
	 * Every method except numberingClassificationCode goes through this DAO.
	 */
	@Autowired
	private PdClDDAO pdClDDAO;
	/**
	 * Receives the history records written by create, update, apply-end-date update and delete.
	 */
	@Autowired
	private ChangeHistoryRepository changeHistoryRepository;
	@Autowired
	private NumberingRepository numberingRepository;
	
	@Override
	public ClassificationDetail queryClassificationDetail(ClassificationDetailOrder in) {
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailOrderToPdClDDO(in);
		
		PdClDDO outDO = this.pdClDDAO.query(inDO);
		return ClassificationCoreConverter.convertPdClDDOToClassificationDetail(outDO);
	}

	/**
	 * 조회 결과의 마지막 건을 최신 분류상세로 반환
	 */
	@Override
	public ClassificationDetail queryLastClassificationDetail(ClassificationDetailOrder in) {
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailOrderToPdClDDO(in);
		
		// The last element of the queryDynamic list is treated as the latest, so with three rows
		// the one at index 2 is converted.
		List<PdClDDO> lstOutDO = this.pdClDDAO.queryDynamic(inDO);
		
		// isEmpty also covers a null list, so no match gives null rather than an index error.
		if(CollectionUtils.isEmpty(lstOutDO)) {
			return null;
		}
		
		return ClassificationCoreConverter.convertPdClDDOToClassificationDetail(lstOutDO.get(lstOutDO.size()-1));
	}

	/**
	 * 복합분류 조건으로 조회된 첫 번째 분류상세 반환
	 */
	@Override
	public ClassificationDetail queryClassificationDetailByComplexInfo(ClassificationDetail in) {
        PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailToPdClDDO(in);
        
        List<PdClDDO> lstOutDO = pdClDDAO.queryDynamic(inDO);
        
        if(CollectionUtils.isEmpty(lstOutDO)) {
            return null;
        }
		// Only the first match is converted; any further rows from the dynamic query are dropped.
		return ClassificationCoreConverter.convertPdClDDOToClassificationDetail(lstOutDO.get(0));
	}

	@Override
	public ClassificationDetail queryPreviousClassificationDetail(ClassificationDetail in) {
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailToPdClDDO(in);
		
		PdClDDO outDO = this.pdClDDAO.queryPrevious(inDO);
		return ClassificationCoreConverter.convertPdClDDOToClassificationDetail(outDO);
	}

	@Override
	public List<ClassificationDetail> queryClassificationDetailList(ClassificationDetailOrder in) {
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailOrderToPdClDDO(in);
		
		List<PdClDDO> outDOList = this.pdClDDAO.queryDynamic(inDO);
		return ClassificationCoreConverter.convertPdClDDOListToClassificationDetailList(outDOList);
	}

    @Override
    public 	List<ClassificationDetail> queryClassificationDetailListForNTier(String tntInstId, String pdInfoDscd, 
            String classificationStructureDistinctionCode, String cmpxStrctrId) {

        // The probe object is built by hand because the keys arrive as separate arguments; only
        // tenant, info kind, structure code and complex structure ID are set on it.
        PdClDDO inDO = new PdClDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setPdInfoDscd(pdInfoDscd);
        inDO.setPdClStrctrDscd(classificationStructureDistinctionCode);
        inDO.setCmpxStrctrId(cmpxStrctrId);

        List<PdClDDO> outDOList = this.pdClDDAO.queryDynamic(inDO);
        return ClassificationCoreConverter.convertPdClDDOListToClassificationDetailList(outDOList);
	}
	
	@Override
	public Boolean createClassificationDetail(ClassificationDetail in) {
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailToPdClDDO(in);
		
		// The insert runs before the history entry is saved, and the method returns true without
		// checking what the insert returned.
		this.pdClDDAO.insert(inDO);
		
		this.changeHistoryRepository.saveInsertHistory(
			ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_D, in, inDO)
			);
		return true;
	}

	@Override
	public Boolean updateClassificationDetail(ClassificationDetail in) {
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailToPdClDDO(in);
		
		// History is written before the update runs, so an entry is saved even when no row
		// changes.
		this.changeHistoryRepository.saveUpdateHistory(
			ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_D, in, inDO)
		);
		// True only when exactly one row was updated; 0 or 2 affected rows both give false.
		return this.pdClDDAO.update(inDO) == 1;
	}

	@Override
	public ProductInfoChangeRecord updatePreviousClassificationDetailApplyEndDate(ClassificationDetail in) {
		ProductInfoChangeRecord publishedRecord = null;
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailToPdClDDO(in);

		// The change record is built and saved before updateAplyEndDt runs, then returned for the
		// caller's own logging; the DAO's row count is not used.
		publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_D, in, inDO);
		changeHistoryRepository.saveUpdateHistory(publishedRecord);
		this.pdClDDAO.updateAplyEndDt(inDO);
		return publishedRecord;
	}

	
	@Override
	public Boolean deleteClassificationDetail(ClassificationDetailOrder in) {
		
		PdClDDO inDO = ClassificationCoreConverter.convertClassificationDetailOrderToPdClDDO(in);
		
		// Delete history uses the order-based converter because the input is an order, and it is
		// saved before the delete runs.
		this.changeHistoryRepository.saveDeleteHistory(
			ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_CL_D, in, inDO));
		// True only when exactly one row was deleted.
		return this.pdClDDAO.delete(inDO) == 1;
	}

	@Override
	public String numberingClassificationCode(String tntInstId, ClassificationDetail classificationDetail) {
		// Key generation uses the CLASSIFICATION_DETAIL numbering kind, with the detail passed
		// along as context.
		String out = this.numberingRepository.getGeneratedKey(tntInstId, NumberingCodeEnum.CLASSIFICATION_DETAIL, classificationDetail);
		return out;
	}

	/**
	 * Setters let the collaborators be supplied directly instead of through field injection.
	 */
	public void setPdClDDAO(PdClDDAO pdClDDAO) {
		this.pdClDDAO = pdClDDAO;
	}

	public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
		this.changeHistoryRepository = changeHistoryRepository;
	}

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

}
