/*
 * Manages the relation rows that link a product to its condition groups. Records pass through
 * PdfPdCgRDAO and are converted between the Condition model and PdfPdCgRDO with
 * ProductConditionGroupRelationConvertor. Each insert and delete also records a change-history
 * entry tagged PDF_PD_CG_R through changeHistoryRepository. Lookups return null rather than an
 * empty list when nothing matches. The single-value lookups return a field of the first matching
 * row.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionGroupRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 商品条件组关连
 */
public class ProductConditionGroupRelationRepositoryImpl implements ProductConditionGroupRelationRepository {

    /** LOGGER */
    private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /** pdfPdCgRDAO */
	@Autowired
    private PdfPdCgRDAO pdfPdCgRDAO; 
	/** changeHistoryRepository */
	@Autowired
    private ChangeHistoryRepository changeHistoryRepository;
	
	/**
	 * Filters relations by the converted order and returns null, not an empty list, when the DAO
	 * gives null or no rows, so callers must check for null.
	 */
	@Override
    public List<Condition> getProductConditionGroupList(ProductConditionQueryListOrder in) {
        PdfPdCgRDO pdfPdCgR = ProductConditionGroupRelationConvertor.convertProductConditionQueryListOrderToDO(in);
        LOGGER.debug("jdoe pdfPdCgR: " + pdfPdCgR.toString());
        List<PdfPdCgRDO> list = pdfPdCgRDAO.queryDynamic(pdfPdCgR);
		if (!CollectionUtils.isEmpty(list)) {
			return ProductConditionGroupRelationConvertor.convertProductConditionQueryListDO2Model(list);
		}
		
        return null;
    }
    
    /**
     * Which relations count as currently active is decided by the DAO query for the tenant,
     * product info code and product code. The result stays null unless at least one row comes
     * back.
     */
    @Override
    public List<Condition> getCurrentlyActivePdCndGroupList(String tntInstId, String pdInfoDscd, String pdCd){
        List<Condition> outList = null;
        List<PdfPdCgRDO> cgRelList = pdfPdCgRDAO.queryListCurrentlyActiveCGT(tntInstId, pdInfoDscd, pdCd);
        if (!CollectionUtils.isEmpty(cgRelList)) {
            outList = ProductConditionGroupRelationConvertor.convertProductConditionQueryListDO2Model(cgRelList);
        }

        return outList;
    }
    
    @Override
    public void createProductConditionGroupRel(Condition in, Date aplyStartDt) {
        PdfPdCgRDO pdfPdCgR = ProductConditionGroupRelationConvertor.convertConditionToPdfPdCgRDO(in);
        // The start date comes from the parameter and replaces whatever the converter set. The end
        // date is taken from the model's applyEnd, and the insert runs before the history is
        // saved.
        pdfPdCgR.setAplyStartDt(aplyStartDt);
        pdfPdCgR.setAplyEndDt(in.getApplyEnd());
        pdfPdCgRDAO.insert(pdfPdCgR);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CG_R, in, pdfPdCgR));
    }
    
    @Override
    public Boolean deleteProductConditionGroupRel(Condition in) {
        // Deletes by tenant, info code, product, group template, group code and apply start.
        // History is saved afterwards whether or not any row was removed.
        int resultInt = pdfPdCgRDAO.delete(in.getTntInstId(), in.getPdInfoDscd(), in.getProductCode(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(), in.getApplyStart());
    	PdfPdCgRDO pdfPdCgR = ProductConditionGroupRelationConvertor.convertConditionToPdfPdCgRDO(in);
    	// The apply start is copied in so the history record carries the same key that the delete
    	// used.
    	pdfPdCgR.setAplyStartDt(in.getApplyStart());
    	changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CG_R, in, pdfPdCgR));

    	// Any nonzero count counts as success, unlike the exact-one checks in the fee discount
    	// repository.
    	return (resultInt != 0);
    }
    
    @Override
    public String getProductCodeByConditionGroup(String tntInstId, String pdInfoDscd, String conditionGroupTemplateCode, String conditionGroupCode){
		// Matches on tenant, info code, group template and group code only. When several products
		// share the group, the first row's product code is returned, in whatever order the DAO
		// gives.
		PdfPdCgRDO pdfPdCgR = new PdfPdCgRDO();
		pdfPdCgR.setTntInstId(tntInstId);
		pdfPdCgR.setPdInfoDscd(pdInfoDscd);
		pdfPdCgR.setCndGrpTmpltCd(conditionGroupTemplateCode);
		pdfPdCgR.setCndGrpCd(conditionGroupCode);
        LOGGER.debug("jdoe getProductCodeByConditionGroup pdfPdCgR: " + pdfPdCgR.toString());
		List<PdfPdCgRDO> pdfPdCgRDOList = pdfPdCgRDAO.queryDynamic(pdfPdCgR);
		if (CollectionUtils.isEmpty(pdfPdCgRDOList)) {
			return null;
		}
		
        return pdfPdCgRDOList.get(0).getPdCd();
    }
    
    @Override
    public String getCondtionGroupCodeByProductCodeConditionTemplateCode(String tntInstId, String pdInfoDscd, String productCode, String conditionGroupTemplateCode){
    	// Mirrors the lookup above: it fixes the product and template and returns the first row's
    	// group code, or null when no row matches.
    	PdfPdCgRDO pdfPdCgR = new PdfPdCgRDO();
		pdfPdCgR.setTntInstId(tntInstId);
		pdfPdCgR.setPdInfoDscd(pdInfoDscd);
		pdfPdCgR.setPdCd(productCode);
		pdfPdCgR.setCndGrpTmpltCd(conditionGroupTemplateCode);
		List<PdfPdCgRDO> pdfPdCgRDOList = pdfPdCgRDAO.queryDynamic(pdfPdCgR);
		if (CollectionUtils.isEmpty(pdfPdCgRDOList)) {
			return null;
		}
		
        return pdfPdCgRDOList.get(0).getCndGrpCd();
    }

    /**
     * @param pdfPdCgRDAO the pdfPdCgRDAO to set
     */
    public void setPdfPdCgRDAO(PdfPdCgRDAO pdfPdCgRDAO) {
        // Lets the relation DAO be supplied directly instead of through field injection.
        this.pdfPdCgRDAO = pdfPdCgRDAO;
    }

    /**
     * @param changeHistoryRepository the changeHistoryRepository to set
     */
    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        // Lets the change-history repository be supplied directly instead of through field
        // injection.
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
