/*
 * Reads and writes fee discount rows for product conditions. Each method turns the facade model or
 * order into a master data object with ProductConditionFeeDiscountConverter, calls PdFeeDcMDAO,
 * and converts the result back. Every write also records a change-history entry through
 * changeHistoryRepository, tagged PD_FEE_DC_M for master rows and PD_FEE_DC_D for detail rows.
 * Closing an earlier period updates the master row and, when it is flagged as a complex condition,
 * gives each matching detail row in PdFeeDcDDAO the same end date. New sequence numbers are the
 * current maximum plus one.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionFeeDiscountConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 商品条件费用折扣
 */
public class ProductConditionFeeDiscountRepositoryImpl implements ProductConditionFeeDiscountRepository {
    /** 日志输出 */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**PdFeeDcMDAO*/
    @Autowired
    private PdFeeDcMDAO pdFeeDcMDAO;

    /**PdFeeDcDDAO*/
    @Autowired
    private PdFeeDcDDAO pdFeeDcDDAO;

    /**changeHistoryRepository*/
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    /**
     * Converts the query order into a master data object that serves as the lookup key, then maps
     * the single row the DAO returns back to the facade model.
     */
    @Override
    public ProductFeeDiscount getProductConditionFeeDiscount(ProductConditionFeeDiscountQueryOrder in) {
        PdFeeDcMDO inDO = ProductConditionFeeDiscountConverter.convertProductConditionFeeDiscountQueryOrder2PdFeeDcMDO(in);
        PdFeeDcMDO pdFeeDcMDO = pdFeeDcMDAO.query(inDO);

        return ProductConditionFeeDiscountConverter.convertPdFeeDcMDO2ProductFeeDiscount(pdFeeDcMDO);
    }

    /**
     * Which row counts as the previous one is decided by the DAO's queryPrevious, not here; this
     * method only converts on the way in and out.
     */
    @Override
    public ProductFeeDiscount getPreviousProductConditionFeeDiscount(ProductFeeDiscount in) {
        PdFeeDcMDO inDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        PdFeeDcMDO pdFeeDcMDO = pdFeeDcMDAO.queryPrevious(inDO);
        
        return ProductConditionFeeDiscountConverter.convertPdFeeDcMDO2ProductFeeDiscount(pdFeeDcMDO);
    }

    /**
     * Same conversion pattern as the other single-row lookups, but the row is matched through
     * queryForName.
     */
    @Override
    public ProductFeeDiscount getProductConditionFeeDiscountForName(ProductFeeDiscount in) {
        PdFeeDcMDO inDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        PdFeeDcMDO pdFeeDcMDO = pdFeeDcMDAO.queryForName(inDO);

        return ProductConditionFeeDiscountConverter.convertPdFeeDcMDO2ProductFeeDiscount(pdFeeDcMDO);
    }

    /**
     * The converted model acts as a dynamic filter for queryDynamic, and the whole result list is
     * converted back.
     */
    @Override
    public List<ProductFeeDiscount> getListProductConditionFeeDiscount(ProductFeeDiscount in) {
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        List<PdFeeDcMDO> pdFeeDcMDOList = pdFeeDcMDAO.queryDynamic(pdFeeDcMDO); 
        
        return ProductConditionFeeDiscountConverter.convertPdFeeDcMDOList2ProductFeeDiscountList(pdFeeDcMDOList);
    }

    /**
     * Unlike the other list queries, this one builds the custom data object and calls
     * queryDynamicForFeeIntegration, so results go through the custom-list converter.
     */
    @Override
    public List<ProductFeeDiscount> getListProductConditionFeeDiscountForFeeIntegraion(ProductFeeDiscount in) {
        PdFeeDcMCustomDO pdFeeDcMCustomDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMCustomDO(in);
        List<PdFeeDcMCustomDO> pdFeeDcMCustomDOList = pdFeeDcMDAO.queryDynamicForFeeIntegration(pdFeeDcMCustomDO);
        
        return ProductConditionFeeDiscountConverter.convertPdFeeDcMCustomDOList2ProductFeeDiscountList(pdFeeDcMCustomDOList);
    }

    /**
     * Same convert-filter-convert path as the dynamic list query, but rows are selected by
     * queryForLastList.
     */
    @Override
    public List<ProductFeeDiscount> getListProductConditionFeeDiscountForLastList(ProductFeeDiscount in) {
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        List<PdFeeDcMDO> pdFeeDcMDOList = pdFeeDcMDAO.queryForLastList(pdFeeDcMDO);
        
        return ProductConditionFeeDiscountConverter.convertPdFeeDcMDOList2ProductFeeDiscountList(pdFeeDcMDOList);
    }

    /**
     * Same path again, with rows selected by queryByDate.
     */
    @Override
    public List<ProductFeeDiscount> getListProductConditionFeeDiscountByDate(ProductFeeDiscount in) {
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        List<PdFeeDcMDO> pdFeeDcMDOList = pdFeeDcMDAO.queryByDate(pdFeeDcMDO);
        return ProductConditionFeeDiscountConverter.convertPdFeeDcMDOList2ProductFeeDiscountList(pdFeeDcMDOList);
    }

    /**
     * Passes the five key parts straight to the DAO without any conversion and returns its name
     * value as it comes back.
     */
    @Override
    public String getFeeDiscountName(String tntInstId, String cndGroupTempateCode, String cndGroupCode, String cndCode, String feeDiscountSequenceNumber) {
        return pdFeeDcMDAO.queryFeeDiscountName(tntInstId, cndGroupTempateCode, cndGroupCode, cndCode, feeDiscountSequenceNumber);
    }

    /**
     * Inserts first and then saves insert history built from both the model and the data object
     * that was written. It returns the input model itself, not the inserted data object.
     */
    @Override
    public ProductFeeDiscount createProductConditionFeeDiscount(ProductFeeDiscount in) {
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        logger.debug("jdoe pdFeeDcMDO: {}", pdFeeDcMDO);
        pdFeeDcMDAO.insert(pdFeeDcMDO);

        ProductInfoChangeRecord pdInfoChngRec = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_M, in, pdFeeDcMDO);
        logger.debug("jdoe pdInfoChngRec: {}", pdInfoChngRec);
        changeHistoryRepository.saveInsertHistory(pdInfoChngRec);
        
        return in;
    }
    
    @Override
    public boolean updateProductConditionFeeDiscount(ProductFeeDiscount in) {
        // Update history is saved before the DAO update runs, so the history entry exists even
        // when the update then matches no row.
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_M, in, pdFeeDcMDO));
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe pdFeeDcMDO: " + pdFeeDcMDO.toString());
        }
        
        // Success means exactly one row changed; zero rows or several rows both give false.
        return (pdFeeDcMDAO.update(pdFeeDcMDO) == 1);
    }
    
    @Override
    public boolean updateProductConditionFeeDiscountAplyEndDt(ProductFeeDiscount in) {
        // The data object is built by hand rather than with the converter, so updateAplyEndDt
        // receives only the key fields, the apply start and end dates, and the last modifier.
        PdFeeDcMDO pdFeeDcMDO = new PdFeeDcMDO();
        pdFeeDcMDO.setTntInstId(in.getTntInstId());
        pdFeeDcMDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
        pdFeeDcMDO.setCndGrpCd(in.getConditionGroupCode());
        pdFeeDcMDO.setCndCd(in.getConditionCode());
        pdFeeDcMDO.setFeeDcSeqNbr(in.getFeeDiscountSequenceNumber());
        pdFeeDcMDO.setAplyStartDt(in.getApplyStartDate());
        pdFeeDcMDO.setAplyEndDt(in.getApplyEndDate());          
        pdFeeDcMDO.setLastModifier(in.getLastModifier());   
        // As in the full update, history is saved before the DAO call.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_M, in, pdFeeDcMDO));
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe pdFeeDcMDO: " + pdFeeDcMDO.toString());
        }
        
        // Returns true only when exactly one row had its end date changed.
        return (pdFeeDcMDAO.updateAplyEndDt(pdFeeDcMDO) == 1);
    }

    /**
     * Returns every change record it saved: the master record first, then one per detail row, so
     * the caller receives each one.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousProductConditionFeeDiscountEndDate(ProductFeeDiscount in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        ProductInfoChangeRecord publishedRecord = null;
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        // The master update count is not checked; the history record is written and returned
        // regardless of how many rows changed.
        pdFeeDcMDAO.update(pdFeeDcMDO);
        
        publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_M, 
                                                    in, pdFeeDcMDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);
        if (logger.isDebugEnabled()) {
            logger.debug("jdoe pdFeeDcMDO: " + pdFeeDcMDO.toString());
        }
        
        // Detail rows are cascaded only when the complex-condition flag equals the YES code; any
        // other value, including null, leaves the details untouched.
        if (StringUtil.equals(pdFeeDcMDO.getCmpxCndYn(), ProductBooleanEnum.YES.getCode())) {
            // The detail filter copies the master key and apply start date, so only detail rows of
            // this same period are found.
            PdFeeDcDDO pdFeeDcDDOIn = new PdFeeDcDDO();
            pdFeeDcDDOIn.setTntInstId(pdFeeDcMDO.getTntInstId());
            pdFeeDcDDOIn.setCndGrpTmpltCd(pdFeeDcMDO.getCndGrpTmpltCd());
            pdFeeDcDDOIn.setCndGrpCd(pdFeeDcMDO.getCndGrpCd());
            pdFeeDcDDOIn.setCndCd(pdFeeDcMDO.getCndCd());
            // The master holds the sequence number as a string, while the detail column takes a
            // long. A null or non-numeric value makes Long.parseLong throw NumberFormatException
            // after the master row and its history have already been written.
            pdFeeDcDDOIn.setFeeDcSeqNbr(Long.parseLong(pdFeeDcMDO.getFeeDcSeqNbr()));
            pdFeeDcDDOIn.setAplyStartDt(pdFeeDcMDO.getAplyStartDt());
            List<PdFeeDcDDO> PdFeeDcMDOList = pdFeeDcDDAO.queryDynamic(pdFeeDcDDOIn);
            for (PdFeeDcDDO pdFeeDcDDO : PdFeeDcMDOList) {
                // Each detail row takes the end date from the input model and is updated and
                // logged one by one. With no matching details, only the master record is returned.
                pdFeeDcDDO.setAplyEndDt(in.getApplyEndDate());
                pdFeeDcDDAO.update(pdFeeDcDDO);
                publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_FEE_DC_D, 
                                                            in, pdFeeDcDDO);
                changeHistoryRepository.saveUpdateHistory(publishedRecord);
                resultList.add(publishedRecord);
            }
        }

        return resultList;
    }
    
    @Override
    public boolean deleteProductConditionFeeDiscount(ProductConditionFeeDiscountDeleteOrder in) {
        // Delete history is built from the order and saved before the delete runs, so it is
        // written even when no row matches.
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductConditionFeeDiscountDeleteOrder2PdFeeDcMDO(in);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_FEE_DC_M, in, pdFeeDcMDO));
        
        // True only when exactly one master row was removed.
        return (pdFeeDcMDAO.delete(pdFeeDcMDO) == 1);
    }
    
    @Override
    public String numberingFeeDiscountSequenceNumber(ProductFeeDiscount in) {
        PdFeeDcMDO pdFeeDcMDO = ProductConditionFeeDiscountConverter.convertProductFeeDiscount2PdFeeDcMDO(in);
        
        // The next number is the DAO's current maximum for the converted key plus one, returned as
        // a string; for example, a maximum of 4 gives "5".
        return String.valueOf(pdFeeDcMDAO.queryMaxFeeDiscountSequenceNumber(pdFeeDcMDO) + 1);
    }

    /**
     * set pdFeeDcMDAO
     * @param pdFeeDcMDAO the pdFeeDcMDAO to set
     */
    public void setPdFeeDcMDAO(PdFeeDcMDAO pdFeeDcMDAO) {
        // Lets the master DAO be supplied directly instead of through field injection.
        this.pdFeeDcMDAO = pdFeeDcMDAO;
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
