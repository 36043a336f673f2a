/*
 * Describes one migration step: an id, a name, an execution sequence number and the list of tables
 * the step covers. The table entries are MigrationStepTable objects that carry the same step id.
 * Nothing here makes the list's ids match this step's id.
 */
package com.galralia.pf.prodcore.common.service.facade.model.migration;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 *
 * マイグレーションステップ<br/>
 * （接続元からのパラメータを格納する）
 */
@SuppressWarnings("serial")
public class MigrationStep extends AbstractModel {

    private String migrationStepId;
    private String migrationStepNm;
    /**
     * Primitive long, so a step whose sequence was never set reads as 0. Ordering by it would then
     * put that step alongside any real step numbered 0.
     */
    private long executeSeq;
    /**
     * Null until set. The getter returns this same list, so edits through it change the step.
     */
    private List<MigrationStepTable> migrationStepTableList;

    public String getMigrationStepId() {
        return migrationStepId;
    }

    public String getMigrationStepNm() {
        return migrationStepNm;
    }

    public long getExecuteSeq() {
        return executeSeq;
    }

    public List<MigrationStepTable> getMigrationStepTableList() {
		return migrationStepTableList;
	}

    public void setMigrationStepId(String migrationStepId) {
        this.migrationStepId = migrationStepId;
    }

    public void setMigrationStepNm(String migrationStepNm) {
        this.migrationStepNm = migrationStepNm;
    }

    public void setExecuteSeq(long executeSeq) {
        this.executeSeq = executeSeq;
    }

	public void setMigrationStepTableList(
			List<MigrationStepTable> migrationStepTableList) {
		this.migrationStepTableList = migrationStepTableList;
	}
}
