/*
 * Creates and removes condition status history rows through PdfPdCndStsHDAO. A Condition is
 * converted with ProductConditionHistoryConvertor, and each change is recorded under
 * PDF_PD_CND_STS_H through changeHistoryRepository. Removal first queries all matching history
 * rows and then deletes them one at a time by sequence number.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionHistoryConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 商品条件历史
 */
public class ProductConditionHistoryRepositoryImpl implements ProductConditionHistoryRepository {
	
	/** pdfPdCndStsHDAO */
	@Autowired
    private PdfPdCndStsHDAO pdfPdCndStsHDAO;
	
	/** changeHistoryRepository */
	@Autowired
    private ChangeHistoryRepository changeHistoryRepository;
	
	/**
	 * The insert runs before its history is written, so if the insert throws, no history entry is
	 * saved.
	 */
	@Override
    public void createProductConditionHistory(Condition in)  {
    	PdfPdCndStsHDO pdfPdCndStsHDO = ProductConditionHistoryConvertor.convertConditionToPdfPdCndStsHDO(in);
    	pdfPdCndStsHDAO.insert(pdfPdCndStsHDO);
    	changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CND_STS_H, in, pdfPdCndStsHDO));
    }

    @Override
    public void deleteProductConditionHistory(Condition in)  {
    	PdfPdCndStsHDO pdfPdCndStsHDO = ProductConditionHistoryConvertor.convertConditionToPdfPdCndStsHDO(in);
    	// The converted object serves as the query filter; a null or empty result deletes nothing
    	// and writes no history.
    	List<PdfPdCndStsHDO> histList = pdfPdCndStsHDAO.queryDynamic(pdfPdCndStsHDO);
    	if (!CollectionUtils.isEmpty(histList)) {
            for (PdfPdCndStsHDO hist: histList) {
            	// Each delete takes the tenant and sequence number from the found row, but the
            	// group, condition and start date from the input. One delete history is saved per
            	// row, built from the filter object rather than the row.
            	pdfPdCndStsHDAO.delete(hist.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(), in.getConditionCode(), in.getApplyStart(), hist.getSeqNbr());
            	changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CND_STS_H, in, pdfPdCndStsHDO));
            }
    	}
    }

    /**
     * set pdfPdCndStsHDAO
     * @param pdfPdCndStsHDAO the pdfPdCndStsHDAO to set
     */
    public void setPdfPdCndStsHDAO(PdfPdCndStsHDAO pdfPdCndStsHDAO) {
        // Lets the status history DAO be supplied directly instead of through field injection.
        this.pdfPdCndStsHDAO = pdfPdCndStsHDAO;
    }

    /**
     * set changeHistoryRepository
     * @param changeHistoryRepository the changeHistoryRepository to set
     */
    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        // Lets the change-history repository be supplied directly instead of through field
        // injection.
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
