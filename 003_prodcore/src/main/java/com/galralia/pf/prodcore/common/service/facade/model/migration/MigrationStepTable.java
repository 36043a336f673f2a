/*
 * Names one table within a migration step, with its own execution sequence number within that
 * step.
 */
package com.galralia.pf.prodcore.common.service.facade.model.migration;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 *
 * マイグレータテーブル<br/>
 * （接続元からのパラメータを格納する）
 */
@SuppressWarnings("serial")
public class MigrationStepTable extends AbstractModel {

    /**
     * Must equal the owning MigrationStep's id for the two to line up. This class does not check
     * that.
     */
    private String migrationStepId;
    private String migrationTableName;
    /**
     * Primitive long defaulting to 0 when unset. It is stored as given, with no uniqueness or
     * range check.
     */
    private long executeSeq;

    public String getMigrationStepId() {
        return migrationStepId;
    }

    public String getMigrationTableName() {
        return migrationTableName;
    }

    public long getExecuteSeq() {
        return executeSeq;
    }

    public void setMigrationStepId(String migrationStepId) {
        this.migrationStepId = migrationStepId;
    }

    public void setMigrationTableName(String migrationTableName) {
        this.migrationTableName = migrationTableName;
    }

    public void setExecuteSeq(long executeSeq) {
        this.executeSeq = executeSeq;
    }


}
