/*
 * Declares a Boolean-returning migration call on a Migration and an int count query.
 */
package com.galralia.pf.prodcore.core.service.repository.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;

public interface MigrationRepository {

    Boolean migration(Migration in);

    int getDataCount();

}
