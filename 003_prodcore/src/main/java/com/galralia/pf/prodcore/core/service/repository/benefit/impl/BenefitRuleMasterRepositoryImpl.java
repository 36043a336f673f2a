/*
 * Maps benefit rule master versions between the BenefitRuleMaster model and PdBnftRuleMDO rows
 * through BenefitCoreConverter, and delegates storage to PdBnftRuleMDAO. Every write (insert,
 * update, end-date close and delete) is followed by a change-history entry through
 * ChangeHistoryRepository. ChangeHistoryConverter builds that entry from the table enum, the model
 * and the row object written. Closing a previous rule version cascades in a fixed order. The new
 * end date goes to the rule row, then to each benefit group found under that rule version, then to
 * each composition detail found under each group, and a change record is gathered per row.
 */
package com.galralia.pf.prodcore.core.service.repository.benefit.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftRuleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.BenefitCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 	This repository calls and manages the following tables.
 * 	<ul>
 *  <li>{@link PdBnftRuleMDAO}</li>
 *  <li>{@link PdBnftGrpMDAO}</li>
 *  <li>{@link PdBnftGrpCmpsDDAO}</li>
 * 	</ul>
 */
public class BenefitRuleMasterRepositoryImpl implements BenefitRuleMasterRepository {

    /**
     * Rule-table DAO used by every method. It is filled by field injection or by the setter at the
     * bottom of the class.
     */
    @Autowired
    private PdBnftRuleMDAO pdBnftRuleMDAO;

    /**
     * Receives one history entry for each row this class inserts, updates or deletes.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    /**
     * Benefit group DAO, used only when a rule's end date cascades to its groups.
     */
    @Autowired
    private PdBnftGrpMDAO pdBnftGrpMDAO;
    /**
     * Group composition detail DAO, used only in the cascade below the groups.
     */
    @Autowired
    private PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO;

    /**
     * Looks up a single version by tenant, rule id and apply start date, the same three keys that
     * delete uses.
     */
    @Override
    public BenefitRuleMaster queryBenefitRuleMaster(String tntInstId, String ruleId, Date aplyStartDt) {
        PdBnftRuleMDO pdBnftRuleMDO = pdBnftRuleMDAO.query(tntInstId, ruleId, aplyStartDt);
        BenefitRuleMaster benefitRuleMaster = BenefitCoreConverter.convertPdBnftRuleMDOToBenefitRuleMaster(pdBnftRuleMDO);
        return benefitRuleMaster;
    }

    /**
     * The probe sets only tenant and rule id, so the dynamic query can match every version of the
     * rule. The DAO's limit-one query decides which single row comes back.
     */
    @Override
    public BenefitRuleMaster queryLastBenefitRuleMaster(String tntInstId, String ruleId) {
        PdBnftRuleMDO pdBnftRuleMDOIn = new PdBnftRuleMDO();
        pdBnftRuleMDOIn.setTntInstId(tntInstId);
        pdBnftRuleMDOIn.setRuleId(ruleId);

        PdBnftRuleMDO pdBnftRuleMDO = pdBnftRuleMDAO.queryDynamicLimitOne(pdBnftRuleMDOIn);
        BenefitRuleMaster benefitRuleMaster = BenefitCoreConverter.convertPdBnftRuleMDOToBenefitRuleMaster(pdBnftRuleMDO);

        return benefitRuleMaster;
    }

    /**
     * Passes the whole converted row to the DAO. The DAO's query decides which fields define the
     * preceding version.
     */
    @Override
    public BenefitRuleMaster queryPreviousBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster) {
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster);
        PdBnftRuleMDO pdBnftRuleMDO = pdBnftRuleMDAO.queryPrevious(pdBnftRuleMDOIn);
        BenefitRuleMaster result = BenefitCoreConverter.convertPdBnftRuleMDOToBenefitRuleMaster(pdBnftRuleMDO);
        return result;
    }

    /**
     * Same convert, query and convert-back path as the previous-version lookup, using the DAO's
     * distinction-code query.
     */
    @Override
    public BenefitRuleMaster queryBenefitRuleMasterByDistinctionCode(BenefitRuleMaster benefitRuleMaster) {
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster);
        PdBnftRuleMDO pdBnftRuleMDO = pdBnftRuleMDAO.queryByDistinctionCode(pdBnftRuleMDOIn);
        BenefitRuleMaster result = BenefitCoreConverter.convertPdBnftRuleMDOToBenefitRuleMaster(pdBnftRuleMDO);
        return result;
    }

    /**
     * Uses the converted model as a dynamic filter and converts the whole row list back into
     * models.
     */
    @Override
    public List<BenefitRuleMaster> queryBenefitRuleMasterHistoryList(BenefitRuleMaster benefitRuleMaster) {
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster);
        List<PdBnftRuleMDO> pdBnftRuleMDOList = pdBnftRuleMDAO.queryDynamic(pdBnftRuleMDOIn);
        List<BenefitRuleMaster> benefitRuleMasterList = BenefitCoreConverter
                .convertPdBnftRuleMDOListToBenefitRuleMasterList(pdBnftRuleMDOList);
        return benefitRuleMasterList;
    }

    /**
     * Returns true whenever the insert call returns. A failed insert can only surface as an
     * exception from the DAO, and in that case no history is written.
     */
    @Override
    public Boolean createBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster) {
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster);
        pdBnftRuleMDAO.insert(pdBnftRuleMDOIn);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_RULE_M,benefitRuleMaster,pdBnftRuleMDOIn));

        return true;
    }

    /**
     * True only when exactly one row was affected. The update history is saved whatever the count
     * is, even 0.
     */
    @Override
    public Boolean updateBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster) {
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster);
        int result = pdBnftRuleMDAO.update(pdBnftRuleMDOIn);

        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_RULE_M,benefitRuleMaster,pdBnftRuleMDOIn));
        return result == 1;
    }

    /**
     * Closes a rule version and everything hanging from it. The model's applyEndDate is the new
     * end date for the rule row and is copied to each group and each detail found. The returned
     * list holds the change records in write order.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousBenefitRuleMasterEndDate(BenefitRuleMaster benefitRuleMaster) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        ProductInfoChangeRecord publishedRecord = null;

        //更新上一笔给付规则的效力终止日
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster );
        // The affected-row count is not checked here. The history entry and the returned record
        // are produced even if no row matched.
        pdBnftRuleMDAO.update(pdBnftRuleMDOIn);
        publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_RULE_M,benefitRuleMaster,pdBnftRuleMDOIn);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        //查询给付规则下所有的挂接给付规则的组合
        PdBnftGrpMDO pdBnftGrpMDOIn = new PdBnftGrpMDO();
        // Groups are matched on tenant, rule id and the rule's apply start date, so only groups
        // attached to this rule version are closed.
        pdBnftGrpMDOIn.setTntInstId(pdBnftRuleMDOIn.getTntInstId());
        pdBnftGrpMDOIn.setRuleId(pdBnftRuleMDOIn.getRuleId());
        pdBnftGrpMDOIn.setAplyStartDt(pdBnftRuleMDOIn.getAplyStartDt());

        List<PdBnftGrpMDO> pdBnftGrpMDOList= pdBnftGrpMDAO.queryDynamic(pdBnftGrpMDOIn);
        // Each group object is modified in place and stays in pdBnftGrpMDOList. The detail loop
        // below reuses these objects, but reads only their tenant, group id and start date.
        for (PdBnftGrpMDO pdBnftGrpMDO : pdBnftGrpMDOList){

            // The end date comes from the rule model, so a group and its rule end on the same
            // date.
            pdBnftGrpMDO.setAplyEndDt(benefitRuleMaster.getApplyEndDate());
            pdBnftGrpMDAO.update(pdBnftGrpMDO);
            publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                    ProductTableEnum.PD_BNFT_GRP_M,benefitRuleMaster,pdBnftGrpMDO);
            changeHistoryRepository.saveUpdateHistory(publishedRecord);
            resultList.add(publishedRecord);
        }

        //查询所有的给付规则组合下的给付组合明细
        for (PdBnftGrpMDO pdBnftGrpMDO : pdBnftGrpMDOList){
            // Details are keyed by tenant, group id and the group's own apply start date. With an
            // empty group list, no detail query runs.
            PdBnftGrpCmpsDDO pdBnftGrpCmpsDDOIn = new PdBnftGrpCmpsDDO();
            pdBnftGrpCmpsDDOIn.setTntInstId(pdBnftGrpMDO.getTntInstId());
            pdBnftGrpCmpsDDOIn.setBnftGrpId(pdBnftGrpMDO.getBnftGrpId());
            pdBnftGrpCmpsDDOIn.setAplyStartDt(pdBnftGrpMDO.getAplyStartDt());

            List<PdBnftGrpCmpsDDO> pdBnftGrpCmpsDDOList = pdBnftGrpCmpsDDAO.queryDynamic(pdBnftGrpCmpsDDOIn);
            for (PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO : pdBnftGrpCmpsDDOList){
                // This takes the rule's end date directly, not the group's. Both hold the same
                // value after the group loop.
                pdBnftGrpCmpsDDO.setAplyEndDt(benefitRuleMaster.getApplyEndDate());
                pdBnftGrpCmpsDDAO.update(pdBnftGrpCmpsDDO);
                publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_BNFT_GRP_CMPS_D,benefitRuleMaster,pdBnftGrpCmpsDDO);
                changeHistoryRepository.saveUpdateHistory(publishedRecord);
                resultList.add(publishedRecord);
            }
        }

        // Example: one rule with two groups holding 3 and 1 details returns 1 + 2 + 4 = 7 records:
        // the rule first, then the groups, then the details group by group.
        return resultList;
    }

    /**
     * Deletes by the three keys read straight from the model. The converted row serves only as the
     * history payload. True only when exactly one row was removed, and delete history is saved
     * regardless.
     */
    @Override
    public Boolean deleteBenefitRuleMaster(BenefitRuleMaster benefitRuleMaster) {
        PdBnftRuleMDO pdBnftRuleMDOIn = BenefitCoreConverter.convertBenefitRuleMasterToPdBnftRuleMDO(benefitRuleMaster);
        int result = pdBnftRuleMDAO.delete(benefitRuleMaster.getTntInstId(), benefitRuleMaster.getRuleId(), benefitRuleMaster.getApplyStartDate());

        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PD_BNFT_RULE_M,benefitRuleMaster,pdBnftRuleMDOIn));
        return result == 1;
    }

    /**
     * Lets the rule DAO be set directly. The other three dependencies have no setter and rely on
     * field injection.
     */
    public void setPdBnftRuleMDAO(PdBnftRuleMDAO pdBnftRuleMDAO) {
        this.pdBnftRuleMDAO = pdBnftRuleMDAO;
    }

}
