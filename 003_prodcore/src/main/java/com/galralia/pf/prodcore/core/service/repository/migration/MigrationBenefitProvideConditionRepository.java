/*
 * Declares a migration step that takes a Migration and returns a Boolean, plus an int count
 * accessor.
 */
package com.galralia.pf.prodcore.core.service.repository.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;

public interface MigrationBenefitProvideConditionRepository {

    Boolean migrationBenefitProvideCondition(Migration in);

    int getDataCount();
}
