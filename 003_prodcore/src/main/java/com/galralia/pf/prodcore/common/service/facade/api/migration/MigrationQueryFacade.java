/*
 * Declares migration reads driven by MigrationQueryOrder for migration records and by
 * MigrationStepQueryOrder for their steps, each returning a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.migration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;

import java.util.List;

public interface MigrationQueryFacade {

    Result<MigrationWrap> getMigrationInfo(MigrationQueryOrder migrationQueryOrder);

    /**
     * The list, final, result detail and history queries all take the same MigrationQueryOrder, so
     * the method chosen, not the order object, selects which records come back.
     */
    Result<List<MigrationWrap>> getListMigrationInfo(MigrationQueryOrder migrationQueryOrder);

    Result<List<MigrationWrap>> getFinalMigrationInfo(MigrationQueryOrder migrationQueryOrder);

    Result<List<MigrationWrap>> getResultMigrationDetailInfo(MigrationQueryOrder migrationQueryOrder);

    Result<List<MigrationWrap>> getHistoryMigrationInfo(MigrationQueryOrder migrationQueryOrder);

    /**
     * Step reads use their own order type and come in list and single forms, paired like
     * getListMigrationInfo and getMigrationInfo.
     */
    Result<List<MigrationStep>> getListMigrationStepInfo(MigrationStepQueryOrder migrationStepQueryOrder);

    Result<MigrationStep> getMigrationStepInfo(MigrationStepQueryOrder migrationStepQueryOrder);

}
