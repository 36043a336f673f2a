/*
 * Declares migration writes: running a migration, managing the MigrationWrap record, and saving or
 * deleting individual MigrationStep entries, each call taking a ProductOperationContext and
 * answering with a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.migration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;

public interface MigrationConfigFacade {

    /**
     * Running a migration reports only a Boolean, unlike createMigrationInfo and
     * updateMigrationInfo, which return the MigrationWrap.
     */
    Result<Boolean> migration(MigrationWrap migrationWrap, ProductOperationContext productOperationContext);

    Result<MigrationWrap> createMigrationInfo(MigrationWrap migrationWrap,
        ProductOperationContext productOperationContext);

    Result<MigrationWrap> updateMigrationInfo(MigrationWrap migrationWrap,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteMigrationInfo(MigrationWrap migrationWrap, ProductOperationContext productOperationContext);

    /**
     * Steps have one save method instead of a create and update pair, and the saved MigrationStep
     * comes back in the Result.
     */
    Result<MigrationStep> saveMigrationStepInfo(MigrationStep migrationStep,
        ProductOperationContext productOperationContext);

    Result<Boolean> deleteMigrationStepInfo(MigrationStep migrationStep,
        ProductOperationContext productOperationContext);

}
