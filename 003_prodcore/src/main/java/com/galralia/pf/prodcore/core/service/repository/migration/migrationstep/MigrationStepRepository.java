package com.galralia.pf.prodcore.core.service.repository.migration.migrationstep;

import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;

import java.util.List;

/**
 * Persistence for migration step main records. Create hands back its own argument. Update and
 * delete report true only when exactly one row is affected. The list and single reads take the
 * same order type, so one filter can drive both.
 */
public interface MigrationStepRepository {

    /**
     * Type : Method
     * the method description is to
     * create main info
     *
     * @param in in
     * @return MigrationStep the given step
     **/
    MigrationStep createMigrationStepInfo(MigrationStep in);

    /**
     * Type : Method
     * the method description is to
     * update main info ,by key
     *
     * @param in in
     * @return Boolean whether one row was updated
     **/
    Boolean updateMigrationStepInfo(MigrationStep in);

    /**
     * Type : Method
     * the method description is to
     * delete main info by key
     *
     * @param in in
     * @return Boolean whether one row was deleted
     **/
    Boolean deleteMigrationStepInfo(MigrationStep in);

    /**
     * Type : Method
     * the method description is to
     * get migrationStep list info
     *
     * @param order order
     * @return List<MigrationStep> main info
     **/
    List<MigrationStep> getListMigrationStepInfo(MigrationStepQueryOrder order);

    /**
     * Type : Method
     * the method description is to
     * get migrationStep info
     *
     * @param order order
     * @return MigrationStep main info
     **/
    MigrationStep getMigrationStepInfo(MigrationStepQueryOrder order);
}
