package com.galralia.pf.prodcore.core.service.repository.migration.migrationstep;

import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;

import java.util.List;

/**
 * Persistence for migration step table records. It follows the same rules as the step repository:
 * create returns its argument, and update or delete succeed only on exactly one affected row.
 * Reads share MigrationStepQueryOrder with that repository.
 */
public interface MigrationStepTableRepository {

    /**
     * Type : Method
     * the method description is to
     * create mig step main info
     *
     * @param in in
     * @return MigrationStepTable the given step table
     **/
    MigrationStepTable createMigrationStepTable(MigrationStepTable in);

    /**
     * Type : Method
     * the method description is to
     * update mig step main info ,by key
     *
     * @param in in
     * @return Boolean whether one row was updated
     **/
    Boolean updateMigrationStepTable(MigrationStepTable in);

    /**
     * Type : Method
     * the method description is to
     * delete main info by key
     *
     * @param in in
     * @return Boolean whether one row was deleted
     **/
    Boolean deleteMigrationStepTable(MigrationStepTable in);

    /**
     * Type : Method
     * the method description is to
     * get migrationStepTable list info
     *
     * @param order order
     * @return List<MigrationStepTable> main info
     **/
    List<MigrationStepTable> getMigrationStepTableInfoList(MigrationStepQueryOrder order);

    /**
     * Type : Method
     * the method description is to
     * get migrationStepTable info
     *
     * @param order order
     * @return MigrationStepTable main info
     **/
    MigrationStepTable getMigrationStepTableInfo(MigrationStepQueryOrder order);
}
