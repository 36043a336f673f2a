package com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigStepMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepMDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *  Class Name: MigrationStepRepositoryImpl
 *  Description:mig设置
 */
public class MigrationStepRepositoryImpl implements MigrationStepRepository {

    /**
     * Field-injected, so this class works only after the container has set the DAO.
     */
    @Autowired
    private PdMigStepMDAO pdMigStepMDAO;
    /**
     * Type : Method
     * the method description is to
     * create mig step main info
     *
     * @param in in
     * @return MigrationStep the given step
     * @throws ProdcoreException when the insert returns no id
     **/
    @Override
    public MigrationStep createMigrationStepInfo(MigrationStep in) {
        // Only the presence of the returned id is checked. It is not copied onto in, which is
        // returned as given.
        String dataMigStepId = pdMigStepMDAO.insert(MigrationConvertor.convertMigrationStepToPdMigStepMDO(in));
        if (StringUtil.isBlank(dataMigStepId)) {
            // A blank id is treated as a failed insert and raised, rather than returning a step
            // that has no stored row.
            throw new ProdcoreException(ErrorCodeEnum.MIG_STEP_INFO_INSERT_ERROR);
        }
        return in;
    }

    /**
     * Type : Method
     * the method description is to
     * update mig step main info ,by key
     *
     * @param in in
     * @return Boolean whether one row was updated
     **/
    @Override
    public Boolean updateMigrationStepInfo(MigrationStep in) {
        // Success means exactly one updated row. Zero or several rows give false without throwing.
        return pdMigStepMDAO.update(MigrationConvertor.convertMigrationStepToPdMigStepMDO(in)) == 1;
    }

    /**
     * Type : Method
     * the method description is to
     * delete main info by key
     *
     * @param in in
     * @return Boolean whether one row was deleted
     **/
    @Override
    public Boolean deleteMigrationStepInfo(MigrationStep in) {
        // Same one-row rule as the update: zero or several deleted rows give false.
        return pdMigStepMDAO.delete(MigrationConvertor.convertMigrationStepToPdMigStepMDO(in)) == 1;
    }

    /**
     * Type : Method
     * the method description is to
     * get migrationStep list info
     *
     * @param order order
     * @return List<MigrationStep> main info
     **/
    @Override
    public List<MigrationStep> getListMigrationStepInfo(MigrationStepQueryOrder order) {
        PdMigStepMDO in = MigrationConvertor.convertMigrationStepQueryOrderToPdMigStepMDO(order);
        List<PdMigStepMDO> listOut = pdMigStepMDAO.queryDynamic(in);
        List<MigrationStep> out = MigrationConvertor.convertListPdMigStepMDOToListMigrationStepTable(listOut);
        return out;
    }
    /**
     * Type : Method
     * the method description is to
     * get migrationStep info
     *
     * @param order order
     * @return MigrationStep main info
     **/
    @Override
    public MigrationStep getMigrationStepInfo(MigrationStepQueryOrder order) {
        PdMigStepMDO in = MigrationConvertor.convertMigrationStepQueryOrderToPdMigStepMDO(order);
        // This is a single-row query. Whatever it returns, including the result for no match, goes
        // straight to the convertor.
        PdMigStepMDO out = pdMigStepMDAO.query(in);
        return  MigrationConvertor.convertPdMigStepMDOToMigrationStep(out);
    }
}
