/*
 * Reads and writes condition group template rows. Each method turns a facade order or model into a
 * PdfCgtMDO through ConditionGroupTemplateConverter, calls the matching PdfCgtMDAO method, and
 * converts any rows back to ConditionGroupTemplateBase. The single-row lookups first swap in the
 * mother tenant id from TenantInstitutionRepository; the list lookups pass the converted order
 * unchanged. Update and delete read the target rows before writing. Every write saves a
 * change-history record through ChangeHistoryRepository before the DAO call.
 */
package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ConditionGroupTemplateRepositoryImpl implements
        ConditionGroupTemplateRepository {
    /**
     * Shared business-service logger; only the like-name search writes to it, at debug level.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdfCgtMDAO pfcgtmdao;
    
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;
    
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * Finds one template by the key the converter builds from the order, and returns null when the
     * DAO finds no row.
     */
    @Override
    public ConditionGroupTemplateBase query(ConditionGroupTemplateQueryOrder order) {

        ConditionGroupTemplateBase out = null;

        PdfCgtMDO pdfCgtMDOIn = ConditionGroupTemplateConverter.conditionGroupTemplateORDER2MDO(order);
        // Replaces the tenant id copied from the order, so the lookup runs under the mother tenant
        // id rather than the caller's own.
        pdfCgtMDOIn.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(order));
        PdfCgtMDO pfcgtMDOOut = pfcgtmdao.query(pdfCgtMDOIn);
        if (pfcgtMDOOut != null) {
            out = ConditionGroupTemplateConverter
                    .conditionGroupTemplateMDO2MODEL(pfcgtMDOOut);
        }

        return out;
    }

    /**
     * Returns null, not an empty list, when nothing matches, so callers must check for null;
     * unlike query, it uses the order's tenant id as given.
     */
    @Override
    public List<ConditionGroupTemplateBase> queryDynamic(
            ConditionGroupTemplateQueryListOrder order) {

        List<ConditionGroupTemplateBase> out = null;
        List<PdfCgtMDO> listPdfCgtMDO = pfcgtmdao
                .queryDynamic(ConditionGroupTemplateConverter
                        .conditionGroupTemplateORDER2MDO(order));
        if (listPdfCgtMDO != null && !listPdfCgtMDO.isEmpty()) {
            out = ConditionGroupTemplateConverter
                    .conditionGroupTemplateListMDO2MODEL(listPdfCgtMDO);
        }
        return out;
    }

    /**
     * Applies the same mother-tenant rewrite as query, but with the dynamic criteria and the DAO's
     * single-row variant; returns null when no row matches.
     */
    @Override
    public ConditionGroupTemplateBase queryDynamicLimitOne(
            ConditionGroupTemplateQueryListOrder order) {

        ConditionGroupTemplateBase out = null;

        PdfCgtMDO PdfCgtMDOIn = ConditionGroupTemplateConverter.conditionGroupTemplateORDER2MDO(order);
        PdfCgtMDOIn.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(order));
        PdfCgtMDO pdfCgtMDOOut = pfcgtmdao
                .queryDynamicLimitOne(PdfCgtMDOIn);
        if (pdfCgtMDOOut != null) {
            out = ConditionGroupTemplateConverter
                    .conditionGroupTemplateMDO2MODEL(pdfCgtMDOOut);
        }
        return out;
    }

    /**
     * Name search whose DAO list, null or empty included, goes straight to the list converter, so
     * the no-match result is whatever that converter returns for such input.
     */
    @Override
    public List<ConditionGroupTemplateBase> queryDynamicByLikeName(
            ConditionGroupTemplateQueryListOrder order) {

        PdfCgtMDO inDO = ConditionGroupTemplateConverter
                .conditionGroupTemplateORDER2MDO(order);
        logger.debug("jdoe PdfCgtMDO: "+inDO.toString());
        List<PdfCgtMDO> listPdfCgtMDO = pfcgtmdao
                .queryDynamicByLikeName(inDO);
        return ConditionGroupTemplateConverter
                .conditionGroupTemplateListMDO2MODEL(listPdfCgtMDO);
    }

    /**
     * Runs the same like-name DAO query as queryDynamicByLikeName, but returns null itself when
     * the DAO gives no rows, instead of converting them.
     */
    @Override
    public List<ConditionGroupTemplateBase> queryDynamicByCommon(
            ConditionGroupTemplateQueryListOrder order) {
        List<ConditionGroupTemplateBase> out = null;

        List<PdfCgtMDO> listPdfCgtMDO = pfcgtmdao
                .queryDynamicByLikeName(ConditionGroupTemplateConverter
                        .conditionGroupTemplateORDER2MDO(order));
        if (listPdfCgtMDO != null && !listPdfCgtMDO.isEmpty()) {
            out = ConditionGroupTemplateConverter
                    .conditionGroupTemplateListMDO2MODEL(listPdfCgtMDO);
        }

        return out;
    }

    /**
     * Returns the model's tenant institution id, or null for a null model; the DAO's insert result
     * is not passed back.
     */
    @Override
    public String insert(
            ConditionGroupTemplateBase conditionGroupTemplateBase) {
        String insertResult = null;
        if (conditionGroupTemplateBase != null) {
            PdfCgtMDO pdfCgtMDO = ConditionGroupTemplateConverter.conditionGroupTemplateMODEL2MDO(conditionGroupTemplateBase);
            // 保存新增变更历史
            changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                    .convertAbstractModel2ChangeModel(
                            ProductTableEnum.PDF_CGT_M,
                            conditionGroupTemplateBase, pdfCgtMDO));
            this.pfcgtmdao.insert(pdfCgtMDO);
            insertResult = conditionGroupTemplateBase.getTntInstId();
        }
        return insertResult;
    }

    /**
     * Returns the DAO's affected-row count, or 0 when the model is null, converts to null, or has
     * no stored row; in those cases no history is written.
     */
    @Override
    public int update(
            ConditionGroupTemplateBase conditionGroupTemplateBase) {
        int updateResult = 0;
        if (conditionGroupTemplateBase != null) {
            PdfCgtMDO pfcgtMDO = ConditionGroupTemplateConverter.conditionGroupTemplateMODEL2MDO(conditionGroupTemplateBase);
            if (pfcgtMDO != null) {
                //update之前需要判断数据库中的数据是否存在，存在的话再更新
                PdfCgtMDO resultDO = pfcgtmdao.query(pfcgtMDO);
                if (resultDO != null) {
                    changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter
                            .convertAbstractModel2ChangeModel(
                                    ProductTableEnum.PDF_CGT_M,
                                    conditionGroupTemplateBase, pfcgtMDO));
                    // The counter starts at 0, so the result is just this one update count.
                    updateResult = updateResult + pfcgtmdao.update(pfcgtMDO);
                }
            }
        }
        return updateResult;
    }

    /**
     * Deletes every row the order's criteria match, one by one, with a delete-history entry per
     * row keyed by its template code; returns the total deleted, or 0 when none match.
     */
    @Override
    public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder) {
        int deleteResult = 0;
        PdfCgtMDO pfcgtMDO = ConditionGroupTemplateConverter.conditionGroupTemplateDELETEORDER2MDO(conditionGroupTemplateDeleteOrder);
        if (pfcgtMDO != null) {
            //delete之前需要判断数据库中的数据是否存在，存在的话再删除
            List<PdfCgtMDO> resultDO = pfcgtmdao.queryDynamic(pfcgtMDO);
            if (resultDO != null  && !resultDO.isEmpty()) {
                for (PdfCgtMDO mdo:resultDO) {
                    changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.
                            convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_CGT_M, conditionGroupTemplateDeleteOrder,
                                    mdo.getCndGrpTmpltCd()));
                    // Deletes by each matched row's own tenant id and template code rather than by
                    // the order's criteria, so only rows the query found are removed.
                    deleteResult = deleteResult + pfcgtmdao.delete(mdo.getTntInstId(),mdo.getCndGrpTmpltCd());
                }
            }
        }
        return deleteResult;
    }

    /**
     * These setters let the three collaborators be supplied without field injection.
     */
    public void setPdfCgtMDAO(PdfCgtMDAO pfcgtmdao) {
        this.pfcgtmdao = pfcgtmdao;
    }
    
    public void setChangeHistoryRepository ( 
            ChangeHistoryRepository changeHistoryRepository) {
            this.changeHistoryRepository = changeHistoryRepository;
        }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
    
}
