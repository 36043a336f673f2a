package com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigStepTableRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigStepTableRDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.migrationstep.MigrationStepTableRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *  Class Name: MigrationStepTableRepositoryImpl
 *  Description:移行対象テーブル属性定義登録
 */
public class MigrationStepTableRepositoryImpl implements MigrationStepTableRepository {

    /**
     * Field-injected, so this class works only after the container has set the DAO.
     */
    @Autowired
    private PdMigStepTableRDAO pdMigStepTableRDAO;
    /**
     * Type : Method
     * the method description is to
     * create mig step main info
     *
     * @param in in
     * @return MigrationStepTable the given step table
     * @throws ProdcoreException when the insert returns no id
     **/
    @Override
    public MigrationStepTable createMigrationStepTable(MigrationStepTable in) {
        // Only the presence of the returned id is checked. It is not copied onto in, which is
        // returned as given.
        String dataMigStepId = pdMigStepTableRDAO.insert(MigrationConvertor.convertMigrationStepTableToPdMigStepTableRDO(in));
        if (StringUtil.isBlank(dataMigStepId)) {
            // This raises the same error code as the step repository's create, so the code alone
            // does not show which of the two tables failed.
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
    public Boolean updateMigrationStepTable(MigrationStepTable in) {
        // Success means exactly one updated row. Zero or several rows give false without throwing.
        return pdMigStepTableRDAO.update(MigrationConvertor.convertMigrationStepTableToPdMigStepTableRDO(in)) == 1;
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
    public Boolean deleteMigrationStepTable(MigrationStepTable in) {
        // Same one-row rule as the update: zero or several deleted rows give false.
        return pdMigStepTableRDAO.delete(MigrationConvertor.convertMigrationStepTableToPdMigStepTableRDO(in)) == 1;
    }


    /**
     * Type : Method
     * the method description is to
     * get migrationStepTable list info
     *
     * @param order order
     * @return List<MigrationStepTable> main info
     **/
    @Override
    public List<MigrationStepTable> getMigrationStepTableInfoList(MigrationStepQueryOrder order) {
        // The step query order is converted to this table's data object, so only the fields that
        // map across act as filters.
        PdMigStepTableRDO in = MigrationConvertor.convertMigrationStepQueryOrderToPdMigStepTableRDO(order);
        List<PdMigStepTableRDO> listOut = pdMigStepTableRDAO.queryDynamic(in);
        List<MigrationStepTable> out = MigrationConvertor.convertListPdMigStepTableRDOToListMigrationStepTable(listOut);
        return out;
    }
    /**
     * Type : Method
     * the method description is to
     * get migrationStepTable info
     *
     * @param order order
     * @return MigrationStepTable main info
     **/
    @Override
    public MigrationStepTable getMigrationStepTableInfo(MigrationStepQueryOrder order) {
        PdMigStepTableRDO in = MigrationConvertor.convertMigrationStepQueryOrderToPdMigStepTableRDO(order);
        // This is a single-row query. Whatever it returns, including the result for no match, goes
        // straight to the convertor.
        PdMigStepTableRDO out = pdMigStepTableRDAO.query(in);
        return  MigrationConvertor.convertPdMigStepTableRDOToMigrationStepTable(out);
    }
}
