/*
 * Declares the store for migration records and their per-row results: creating, updating and
 * deleting a Migration, querying entries by a MigrationQueryOrder, and writing result details.
 * Writers such as the benefit provide condition migration call writeNormalLog after each
 * successful insert, passing the staged source row and the inserted product row. On failure they
 * call writeErrorLog with a detail code and message, each time with the migration id and last
 * modifier they were given.
 */
package com.galralia.pf.prodcore.core.service.repository.migration;

import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;

import java.util.List;

public interface MigrationResultRepository {

    Migration createMigrationInfo(Migration in);

    /**
     * Step id that the following writeErrorLog/writeNormalLog calls of this thread store (null
     * ends it).
     */
    void setMigrationStepId(String migrationStepId);

    Boolean updateMigrationInfo(Migration in);

    Boolean deleteMigrationInfo(Migration in);

    List<MigrationWrap> getMigrationListInfoByListCd(MigrationQueryOrder query);

    List<MigrationWrap> getGroupbyMigId(MigrationQueryOrder query);

    List<MigrationWrap> getMigrationListInfo(MigrationQueryOrder query);

    List<MigrationWrap> getMigrationFinalInfo(MigrationQueryOrder query);

    List<MigrationWrap> getMigrationResultDetailInfo(MigrationQueryOrder query);
    List<MigrationWrap> getMigrationHistoryInfo(MigrationQueryOrder query);

    MigrationWrap getMigrationInfo(MigrationQueryOrder query);

    /**
     * Shown callers pass KEY_DUP with a fixed message for duplicate keys, and SYS_ERR with the
     * exception message otherwise.
     */
    Boolean writeErrorLog(String migId, MigrationResultDetailCodeEnum errorCode, MigrationTableEnum tableEnum, Object obj, String errInfo, String lastModifier);

    Boolean writeNormalLog(String migId, MigrationTableEnum mignTableEnum, Object migObj, ProductTableEnum PdTableEnum, Object pdObj, String lastModifier);
}
