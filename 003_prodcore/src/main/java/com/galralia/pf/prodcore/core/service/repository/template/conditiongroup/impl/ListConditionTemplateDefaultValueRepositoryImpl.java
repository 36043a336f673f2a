/*
 * Stores and reads list-type default values of condition group templates as PdfLstCtDDO rows
 * through PdfLstCtDDAO. Orders and models are converted with ConditionGroupTemplateConverter.
 * Queried entries then get their display text filled in by asking ListConditionTemplateRepository
 * for the list item name of the condition code and each entry's key. Inserts write one row per
 * converted list entry, and deletes remove every row the order matches. Each row write is preceded
 * by its own change-history record in ChangeHistoryRepository.
 */
package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ListConditionTemplateDefaultValueRepositoryImpl implements
        ListConditionTemplateDefaultValueRepository {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private PdfLstCtDDAO pfLstCtDDAO;
    
    /**
     * Source of the list item names filled into query results.
     */
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;
    
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Returns null when no rows match. Otherwise every converted entry gets its value replaced by
     * the looked-up list item name, which is null when the tenant id, condition code or key is
     * blank.
     */
    @Override
    public List<ListConditionTemplateValue> queryDynamic(ConditionGroupTemplateQueryListOrder order) {
        List<ListConditionTemplateValue> outList = null;
        List<PdfLstCtDDO> pdfLstCtDDOList = this.pfLstCtDDAO
                .queryDynamic(ConditionGroupTemplateConverter.listConditionTemplateDefaultValueORDER2DDO(order));
        if (!CollectionUtils.isEmpty(pdfLstCtDDOList)) {
            outList = ConditionGroupTemplateConverter
                    .listConditionTemplateDefaultValueListDDO2MODEL(pdfLstCtDDOList);
            if (!CollectionUtils.isEmpty(outList)) {
                for (ListConditionTemplateValue value : outList) {
                    // The order's tenant id and condition template code are the same for every
                    // entry and only the key varies per row, so each returned value costs one
                    // repository call.
                    value.setValue(getListConditionTemplateName(order.getTntInstId(),
                            order.getConditionTemplateCode(), value.getKey()));
                }
            }

        }
        return outList;
    }

    /**
     * Returns the template's tenant id even when the converter yields no rows; it returns null
     * only for a null template.
     */
    @Override
    public String insert(ConditionGroupTemplate conditionGroupTemplate) {
        String insertResult = null;
        if (conditionGroupTemplate != null) {
            List<PdfLstCtDDO> list = ConditionGroupTemplateConverter.listConditionTemplateDefaultValueMODEL2DDO(conditionGroupTemplate);
            if (list != null && !list.isEmpty()) {
                for (PdfLstCtDDO ddo : list) {
                    // 保存新增变更历史
                    changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                            .convertAbstractModel2ChangeModel(
                                    ProductTableEnum.PDF_LST_CT_D,
                                    conditionGroupTemplate, ddo));
                    // Each row gets its own insert-history record just before it is inserted, so
                    // history entries and inserted rows correspond one to one.
                    this.pfLstCtDDAO.insert(ddo);
                }
            }
            insertResult = conditionGroupTemplate.getTntInstId();
        }
        return insertResult;
    }

    /**
     * Returns the total count deleted: 0 for a null order, a null converted criteria object, or no
     * matches.
     */
    @Override
    public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder) {
        int deleteResult = 0;
        if (conditionGroupTemplateDeleteOrder != null) {
            PdfLstCtDDO pfLstCtDDO = ConditionGroupTemplateConverter.listConditionTemplateDefaultValueDELETEORDER2DDO(conditionGroupTemplateDeleteOrder);
            if (pfLstCtDDO != null) {
                //delete之前需要判断数据库中的数据是否存在，存在的话再删除
                List<PdfLstCtDDO> resultDO = pfLstCtDDAO.queryDynamic(pfLstCtDDO);
                if (resultDO != null && !resultDO.isEmpty()) {
                    for(PdfLstCtDDO ddo:resultDO) {
                        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.
                                convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_LST_CT_D, conditionGroupTemplateDeleteOrder,ddo));
                        // Uses the matched row's full key, including the apply start date, so each
                        // call targets that row rather than the broader criteria of the order.
                        deleteResult = deleteResult + pfLstCtDDAO.delete(ddo.getTntInstId(),
                                ddo.getCndGrpTmpltCd(),
                                ddo.getCndCd(),
                                ddo.getListCd(),
                                ddo.getAplyStartDt());
                    }
                }
            }
        }
        return deleteResult;
    }

    /**
     * Builds a condition template query from the three codes and returns the repository's list
     * item name. Any blank argument skips the lookup and yields null.
     */
    private String getListConditionTemplateName(String tntInstId, String cndCd, String listCd) {
        String listCdNm = null;
        if (!StringUtil.isBlank(tntInstId) && !StringUtil.isBlank(cndCd) && !StringUtil.isBlank(listCd)) {
            ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
            order.setTntInstId(tntInstId);
            order.setConditionCode(cndCd);
            order.setListCode(listCd);
            listCdNm = this.listConditionTemplateRepository.getListConditionTemplate(order);
        }
        return listCdNm;
    }

    /**
     * These setters let the collaborators be supplied without field injection.
     */
    public void setListConditionTemplateRepository(
            ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setPdfLstCtDDAO(PdfLstCtDDAO pfLstCtDDAO) {
        this.pfLstCtDDAO = pfLstCtDDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
    
    
}
