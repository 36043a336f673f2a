/*
 * Stores base interest rate master rows through PdBaseIntMDAO and records each insert, update and
 * delete in the change history through ChangeHistoryRepository, tagged with
 * ProductTableEnum.PD_BASE_INT_M. Every method first converts the incoming model or order into a
 * PdBaseIntMDO with BaseInterestCoreConverter, and the query methods convert the DAO result back.
 * History is written after the insert but before the update and the delete, so in those two cases
 * the history call happens whatever row count the DAO later reports. Both collaborators are
 * injected by Spring or set through the setters.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.common.BaseInterestCoreConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.BaseInterestMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 基準利率マスタテーブル CRUD Repository　Layer Class
 */
public class BaseInterestMasterRepositoryImpl implements BaseInterestMasterRepository {

    @Autowired
    private PdBaseIntMDAO pdBaseIntMDAO;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public BaseInterestMaster queryBaseInterestMaster(BaseInterestMasterOrder in) {

        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterOrderToPdBaseIntMDO(in);
        // query is expected to yield a single row, and its result goes to the converter unchanged.
        PdBaseIntMDO out = pdBaseIntMDAO.query(inDO);
        return BaseInterestCoreConverter.convertPdBaseIntMDOToBaseInterestMaster(out);
    }

    @Override
    public List<BaseInterestMaster> queryBaseInterestMasterList(BaseInterestMasterOrder in) {

        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterOrderToPdBaseIntMDO(in);
        // Unlike the single lookup, this calls queryDynamic and returns a list, which may hold any
        // number of rows.
        List<PdBaseIntMDO> outDOList = pdBaseIntMDAO.queryDynamic(inDO);
        return BaseInterestCoreConverter.convertPdBaseIntMDOListToBaseInterestMasterList(outDOList);
    }

    @Override
    public Boolean createBaseInterestMaster(BaseInterestMaster in) {

        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterToPdBaseIntMDO(in);
        pdBaseIntMDAO.insert(inDO);
        // The change record is built from both the caller's model and the converted data object,
        // and it is saved only once the insert has returned without throwing.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PD_BASE_INT_M, in, inDO));

        return true;
    }

    @Override
    public Boolean updateBaseInterestMaster(BaseInterestMaster in) {

        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterToPdBaseIntMDO(in);

        // The update history is saved before the update runs, so it is recorded even when the
        // update then affects no row.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PD_BASE_INT_M, in, inDO));

        // True only when exactly one row is updated; 0 or 2 rows give false.
        return pdBaseIntMDAO.update(inDO) == 1;
    }

    @Override
    public Boolean deleteBaseInterestMaster(BaseInterestMasterOrder in) {

        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterOrderToPdBaseIntMDO(in);

        // The delete history is built from the order through convertAbstractOrder2ChangeModel,
        // because this method receives an order rather than a model.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter
                .convertAbstractOrder2ChangeModel(ProductTableEnum.PD_BASE_INT_M, in, inDO));

        return pdBaseIntMDAO.delete(inDO) == 1;
    }

    @Override
    public Boolean isBaseInterestExist(BaseInterestMasterOrder in) {

        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterOrderToPdBaseIntMDO(in);
        PdBaseIntMDO out = pdBaseIntMDAO.query(inDO);
        // Existence is decided by the single-row query: a null result means false, and any
        // returned row means true.
        return out != null;
    }

    @Override
    public BaseInterestMaster queryLastBaseInterestMaster(BaseInterestMasterOrder in) {
        
        PdBaseIntMDO inDO = BaseInterestCoreConverter.convertBaseInterestMasterOrderToPdBaseIntMDO(in);
        // Which row counts as the last one is decided inside queryLast; this method only converts
        // that row.
        PdBaseIntMDO out = pdBaseIntMDAO.queryLast(inDO);
        return BaseInterestCoreConverter.convertPdBaseIntMDOToBaseInterestMaster(out);
    }

    /**
     * These setters let both collaborators be supplied without field injection.
     */
    public void setPdBaseIntMDAO(PdBaseIntMDAO pdBaseIntMDAO) {
        this.pdBaseIntMDAO = pdBaseIntMDAO;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }
}
