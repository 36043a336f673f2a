/*
 * Persists one status-history row for a condition group and records that insert in the change
 * history. The incoming Condition is converted to a PdfCgStsHDO and inserted through the DAO. The
 * same model and data object are then passed to the change-history repository, tagged with
 * PDF_CG_STS_H. Both collaborators are field-injected, and setters let them be wired by hand as
 * well.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ConditionGroupHistoryConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ConditionGroupHistoryRepositoryImpl implements ConditionGroupHistoryRepository {

    @Autowired
    private PdfCgStsHDAO pdfCgStsHDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;


    @Override
    public void createConditionGroupHistory(Condition in) {
        // The one converted object is used for both the insert and the change record, so the
        // history entry is built from the same instance the DAO received.
        PdfCgStsHDO pdfCgStsHDO = ConditionGroupHistoryConvertor.convertConditionToPdfCgStsHDO(in);
        pdfCgStsHDAO.insert(pdfCgStsHDO);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.PDF_CG_STS_H, in, pdfCgStsHDO));
    }

    public void setPdfCgStsHDAO(PdfCgStsHDAO pdfCgStsHDAO) {
        this.pdfCgStsHDAO = pdfCgStsHDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
