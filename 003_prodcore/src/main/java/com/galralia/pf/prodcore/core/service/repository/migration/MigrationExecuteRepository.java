/*
 * Declares doMigration, whose shown implementation copies staged rows and returns whether every
 * caught insert succeeded.
 */
package com.galralia.pf.prodcore.core.service.repository.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;

public interface MigrationExecuteRepository {

    Boolean doMigration(Migration in);
}
