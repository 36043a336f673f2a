/*
 * Manages provided-condition master rows and reaches into the related list-provided-condition rows
 * when end dates change. Reads build a filter data object from the incoming model, pass it to one
 * of several PdBnftPrvdCndMDAO query variants, and convert the rows back into models. Writes save
 * change history tagged with the affected table. Create and the previous-end-date update change
 * the table before logging, while the other updates and the deletes log before the DAO call.
 * Creation takes a sequence number from the numbering service when the model has none. The
 * end-date cascade updates the master row and every list row that shares its key.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionFeeDiscountConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionProvidedConditionRepositoryImpl implements ProductConditionProvidedConditionRepository {

    /**
     * Shared static business-service logger; the debug lines call toString on the model or data
     * object, so in or the converted object must be non-null.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired 
    private PdBnftPrvdCndMDAO pdBnftPrvdCndMDAO;
    @Autowired
    private PdBnftPrvdListCndDDAO pdBnftPrvdListCndDDAO;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * Any field set on in becomes a filter for queryDynamic. The sibling readers below follow the
     * same convert, query, convert steps and differ only in which DAO query they call.
     */
    public List<ProductProvidedCondition> getListProductConditionProvidedCondition(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        logger.debug("jdoe inDO: "+inDO.toString());
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamic(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }

    /**
     * Which rows count as the last ones is decided by queryDynamicLastList in the DAO mapping, not
     * here.
     */
    public List<ProductProvidedCondition> getLastListProductConditionProvidedCondition(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        logger.debug("asmith getLastListProductConditionProvidedCondition inDO: "+inDO.toString());
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicLastList(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }


    /**
     * Same steps as getLastListProductConditionProvidedCondition, with the benefit-specific DAO
     * query.
     */
    public List<ProductProvidedCondition> getLastListProductConditionProvidedConditionForBenefit(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        logger.debug("asmith getLastListProductConditionProvidedCondition inDO: "+inDO.toString());
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicLastListForBenefit(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }

    /**
     * Same steps again, with the fee-integration DAO query.
     */
    public List<ProductProvidedCondition> getLastListProductConditionProvidedConditionForFeeIntegration(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        logger.debug("asmith getLastListProductConditionProvidedCondition inDO: "+inDO.toString());
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicLastListForFeeIntegration(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }

    /**
     * The inquiry-date variant passes the same converted filter, so the date must be carried by
     * in.
     */
    public List<ProductProvidedCondition> getListProductConditionProvidedConditionByInquiryDate(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicByInquiryDate(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }

    /**
     * The grouping by condition group code is done by the DAO query; this method only converts
     * both ways.
     */
    public List<ProductProvidedCondition> getListProductConditionProvidedConditionCndGrpCd(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicCndGrpCd(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }

    /**
     * Combines the condition-group-code and inquiry-date filters in one DAO query.
     */
    public List<ProductProvidedCondition> getListProductConditionProvidedConditionCndGrpCdByInquiryDate(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicCndGrpCdByInquiryDate(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }
    
    /**
     * Expects a single row. The result of queryPrevious is handed straight to the converter,
     * including when nothing is found.
     */
    public ProductProvidedCondition getPreviousProductProvidedCondition(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO outDO;
        outDO = pdBnftPrvdCndMDAO
                .queryPrevious(ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in));
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDO2ProductProvidedCondition(outDO);
    }
    
    /**
     * Looks up by tenant, sequence number and status passed as plain strings, without building a
     * filter object.
     */
    public ProductProvidedCondition getLastProvidedCnd(String tntInstId, String prvdCndSeqNbr, String prvdCndStsCd) {
        PdBnftPrvdCndMDO pdPrvdCndDDO = pdBnftPrvdCndMDAO.queryLast(tntInstId, prvdCndSeqNbr, prvdCndStsCd);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDO2ProductProvidedCondition(pdPrvdCndDDO);
    }

    /**
     * Filter conversion and result conversion match the other list readers; only
     * queryDynamicProvidedCndInPirt differs.
     */
    public List<ProductProvidedCondition> getListProvidedCndInPreferentialInterest(ProductProvidedCondition in){
        PdBnftPrvdCndMDO inDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        List<PdBnftPrvdCndMDO> pdPrvdCndDDOList = pdBnftPrvdCndMDAO.queryDynamicProvidedCndInPirt(inDO);
        return ProductConditionFeeDiscountConverter.convertPdPrvdCndDDOList2ProductProvidedConditionList(pdPrvdCndDDOList);
    }
    
    /**
     * Returns the same model it was given, now carrying the sequence number that was stored.
     */
    public ProductProvidedCondition createProductConditionProvidedCondition(ProductProvidedCondition in) {

        int seqNbr = 0;
        // With no sequence number on in, a new key is drawn from the PRVD_CONDITION numbering
        // code. Otherwise the given one is reused, so "42" becomes 42. A non-numeric key from
        // either source makes Integer.parseInt throw before anything is inserted.
        if(StringUtil.isEmpty(in.getProvidedConditionSequenceNumber())) {
        	seqNbr = Integer.parseInt(numberingRepository
        			.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.PRVD_CONDITION, in)); 
        } else {
        	seqNbr = Integer.parseInt(in.getProvidedConditionSequenceNumber());
        }
        
        PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductProvidedCondition2PdPrvdCndDDO(in);
        // Overrides whatever the converter placed in the sequence field, so the inserted row
        // always carries the resolved number.
        pdPrvdCndDDO.setPrvdCndSeqNbr(seqNbr);
        pdBnftPrvdCndMDAO.insert(pdPrvdCndDDO);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_PRVD_CND_M, in, pdPrvdCndDDO));

        // Writes the number back as a string, so a caller that passed an empty value sees the
        // generated one.
        in.setProvidedConditionSequenceNumber(String.valueOf(pdPrvdCndDDO.getPrvdCndSeqNbr()));

        return in;

    }

    /**
     * History is saved before the update. The result is true only when exactly one row changed.
     */
    public boolean updateProductConditionProvidedCondition(ProductProvidedCondition in) {
        logger.debug("jdoe updateProductConditionProvidedCondition in: "+in.toString());
        PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductProvidedCondition2PdPrvdCndDDO(in);
        logger.debug("jdoe pdPrvdCndDDO: "+pdPrvdCndDDO.toString());
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_PRVD_CND_M, in, pdPrvdCndDDO));
        return pdBnftPrvdCndMDAO.update(pdPrvdCndDDO) == 1;
    }
    
    
    /**
     * Updates the master row, then copies in's apply end date onto each list row sharing its
     * tenant, sequence number and apply start date. Returns every history record saved, with the
     * master's first.
     */
    public List<ProductInfoChangeRecord> updatePreviousProductConditionProvidedConditionEndDate(
    		ProductProvidedCondition in) {
    	List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
    	ProductInfoChangeRecord publishedRecord = null;
    	
    	PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter
    			.convertProductProvidedCondition2PdPrvdCndDDO(in);
    	// The row count from this update is not checked, and history is saved after it, so the
    	// record is added even when no row matched.
    	pdBnftPrvdCndMDAO.update(pdPrvdCndDDO);

    	publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    			ProductTableEnum.PD_BNFT_PRVD_CND_M, in, pdPrvdCndDDO);
    	
    	changeHistoryRepository.saveUpdateHistory(publishedRecord);
    	resultList.add(publishedRecord);
    	
    	// The filter uses the converted master's key values, so in must carry the tenant, sequence
    	// number and apply start date.
    	PdBnftPrvdListCndDDO pdBnftPrvdListCndDDOIn = new PdBnftPrvdListCndDDO();
    	pdBnftPrvdListCndDDOIn.setTntInstId(pdPrvdCndDDO.getTntInstId());
    	pdBnftPrvdListCndDDOIn.setPrvdCndSeqNbr(pdPrvdCndDDO.getPrvdCndSeqNbr());
    	pdBnftPrvdListCndDDOIn.setAplyStartDt(pdPrvdCndDDO.getAplyStartDt());
    	List<PdBnftPrvdListCndDDO> pdBnftPrvdListCndDDOList= pdBnftPrvdListCndDDAO.queryDynamic(pdBnftPrvdListCndDDOIn);
    	for(PdBnftPrvdListCndDDO pdBnftPrvdListCndDDO : pdBnftPrvdListCndDDOList) {
    		// Each list row keeps its other fields and takes only the new end date. Its history
    		// record is built from in together with that row. For example, two matching list rows
    		// give a result list of three records.
    		pdBnftPrvdListCndDDO.setAplyEndDt(in.getApplyEndDate());
    		pdBnftPrvdListCndDDAO.update(pdBnftPrvdListCndDDO);
    		publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    				ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D, in, pdBnftPrvdListCndDDO);
    		
    		changeHistoryRepository.saveUpdateHistory(publishedRecord);
    		resultList.add(publishedRecord);
    	}
    	
    	// When no list rows match, the list holds only the master record.
    	return resultList;
    }
    
    /**
     * Like updateProductConditionProvidedCondition, but calls updateEndDate, so only the columns
     * that DAO method sets are changed. It does not cascade to list rows.
     */
    public boolean updateProductConditionProvidedConditionEndDate(ProductProvidedCondition in) {
        logger.debug("jdoe updateProductConditionProvidedCondition in: "+in.toString());
        PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductProvidedCondition2PdPrvdCndDDO(in);
        logger.debug("jdoe pdPrvdCndDDO: "+pdPrvdCndDDO.toString());
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_PRVD_CND_M, in, pdPrvdCndDDO));
        return pdBnftPrvdCndMDAO.updateEndDate(pdPrvdCndDDO) == 1;
    }
    

    /**
     * The delete key is taken from in directly, as tenant, sequence number string and apply start
     * date, not from the converted object. True only when exactly one row was removed.
     */
    public boolean deleteProductConditionProvidedCondition(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter
                .convertProductProvidedCondition2PdPrvdCndDDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_PRVD_CND_M, in, pdPrvdCndDDO));
        return pdBnftPrvdCndMDAO.delete(in.getTntInstId(),
                in.getProvidedConditionSequenceNumber(),
                in.getApplyStartDate()) == 1;
    }
        
	/**
	 * deleteDynamic removes every row matching the set fields, but the result is true only when
	 * exactly one row was removed. A filter matching three rows deletes all three and returns
	 * false.
	 */
	public boolean deleteListProductConditionProvidedCondition(ProductProvidedCondition in) {
        PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_PRVD_CND_M, in, pdPrvdCndDDO));
		return pdBnftPrvdCndMDAO.deleteDynamic(pdPrvdCndDDO) == 1;
	}

    /**
     * A null or empty list does nothing. Each element gets its own history entry before its
     * delete. The method returns true whatever the delete counts are.
     */
    public boolean deletePrvdCndList(List<ProductProvidedCondition> inList) {
        if(CollectionUtils.isNotEmpty(inList)) {
        	for(ProductProvidedCondition in:inList) {
	            PdBnftPrvdCndMDO pdPrvdCndDDO = ProductConditionFeeDiscountConverter.convertProductProvidedCondition2PdPrvdCndDDO(in);
	            changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_BNFT_PRVD_CND_M, in,pdPrvdCndDDO));
	            pdBnftPrvdCndMDAO.deleteDynamic(pdPrvdCndDDO);
        	}
        }
        return true;
    }
    
    
    

    public void setPdBnftPrvdCndMDAO(PdBnftPrvdCndMDAO pdBnftPrvdCndMDAO) {
        this.pdBnftPrvdCndMDAO = pdBnftPrvdCndMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }


    /**
     * Lets the numbering repository used by create be set by hand.
     */
    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

}
