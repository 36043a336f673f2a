/*
 * Reads and writes classification master records by converting facade orders and models into
 * PdClMDO, calling PdClMDAO, and converting the results back through ClassificationCoreConverter.
 * Every write (create, update, apply-end-date update, delete) also saves a change-history entry
 * for table PD_CL_M through ChangeHistoryRepository, built from both the facade object and the
 * converted data object. Create inserts the row before saving its history, while the update and
 * delete paths save history before calling the DAO. Structure distinction codes come from
 * NumberingRepository rather than from the table.
 */
package com.galralia.pf.prodcore.core.service.repository.classification.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationNTierOrder;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationMasterRepositoryImpl implements ClassificationMasterRepository {

    @Autowired
    private PdClMDAO pdClMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private NumberingRepository numberingRepository;

    @Override
    public ClassificationMaster queryClassificationMaster(ClassificationMasterOrder in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterOrderToPdClMDO(in);
        PdClMDO outDO = pdClMDAO.query(inDO);
        // The converter receives whatever query returns for the single matching row, and its
        // result is passed through unchanged.
        return ClassificationCoreConverter.convertPdClMDOToClassificationMaster(outDO);
    }

    @Override
    public List<ClassificationMaster> queryClassificationMasterList(ClassificationMasterOrder in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterOrderToPdClMDO(in);

        List<PdClMDO> outDOList = pdClMDAO.queryDynamic(inDO);

        return ClassificationCoreConverter.convertPdClMDOListToClassificationMasterList(outDOList);
    }

    @Override
    public ClassificationMaster queryLastClassificationMaster(ClassificationMasterOrder in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterOrderToPdClMDO(in);

        List<PdClMDO> outDOList = pdClMDAO.queryDynamic(inDO);

        List<ClassificationMaster> outList = ClassificationCoreConverter.convertPdClMDOListToClassificationMasterList(outDOList);

        // An empty result gives null rather than an exception. Otherwise the last element of the
        // converted list is taken, so "last" is whatever order queryDynamic returns: for three
        // rows it is index 2.
        if (CollectionUtils.isEmpty(outList)) {
            return null;
        }
        return outList.get(outList.size() - 1);
    }

    @Override
    public ClassificationMaster queryClassificationMasterForNTier(ClassificationNTierOrder in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationNTierOrderToPdClMDO(in);
        List<PdClMDO> outDOList = pdClMDAO.queryDynamic(inDO);

        // Same selection as queryLastClassificationMaster, but only the chosen last data object is
        // converted. An empty or null list gives null.
        if (CollectionUtils.isNotEmpty(outDOList)) {
            return ClassificationCoreConverter.convertPdClMDOToClassificationMaster(outDOList.get(outDOList.size() - 1));
        } else {
            return null;
        }

    }

    @Override
    public ClassificationMaster queryPreviousClassificationMaster(ClassificationMaster in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterToPdClMDO(in);
        // The model is converted to a data object so that queryPrevious can look up the record
        // preceding it.
        PdClMDO outDO = pdClMDAO.queryPrevious(inDO);
        return ClassificationCoreConverter.convertPdClMDOToClassificationMaster(outDO);
    }

    @Override
    public Boolean createClassificationMaster(ClassificationMaster in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterToPdClMDO(in);
        // The row is inserted before its history entry, so a failing insert leaves no history
        // behind.
        pdClMDAO.insert(inDO);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_M,
                in, inDO));
        // Returns true whenever the insert does not throw; the DAO's result is not inspected.
        return true;
    }

    @Override
    public Boolean updateClassificationMaster(ClassificationMaster in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterToPdClMDO(in);

        // History is saved before the update runs, so an entry exists even when no row matches.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_M,
                in, inDO));
        // True only when exactly one row was updated; zero or several rows give false.
        return 1 == pdClMDAO.update(inDO);
    }

    @Override
    public ProductInfoChangeRecord updatePreviousClassificationMasterApplyEndDate(ClassificationMaster in) {
        ProductInfoChangeRecord publishedRecord = null;

        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterToPdClMDO(in);

        // The change record is kept so that the same object written to history can be returned to
        // the caller.
        publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PD_CL_M,
                in, inDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        // Only the apply end date is updated here; the DAO's row count is not checked.
        pdClMDAO.updateAplyEndDt(inDO);

        return publishedRecord;
    }

    @Override
    public Boolean deleteClassificationMaster(ClassificationMasterOrder in) {
        PdClMDO inDO = ClassificationCoreConverter.convertClassificationMasterOrderToPdClMDO(in);
        // The input is an order rather than a model, so history is built with the order variant of
        // the converter before the row is deleted.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.PD_CL_M,
                in, inDO));

        // True only when exactly one row was deleted.
        return 1 == pdClMDAO.delete(inDO);
    }

    @Override
    public String numberingClassificationStructureDistinctionCode(String tntInstId, ClassificationMaster classificationMaster) {
        // The key is generated per tenant under the CLASSIFICATION_MASTER numbering code, with the
        // master passed as context.
        String out = numberingRepository.getGeneratedKey(tntInstId, NumberingCodeEnum.CLASSIFICATION_MASTER, classificationMaster);
        return out;
    }

    /**
     * These setters let the three collaborators be supplied directly instead of by field
     * injection.
     */
    public void setPdClMDAO(PdClMDAO pdClMDAO) {
        this.pdClMDAO = pdClMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

}
