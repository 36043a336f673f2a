/*
 * Describes one migration step, with its id, name and sequence number, together with a list of
 * step-table entries.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.migration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MigrationStepVO extends AbstractBaseVO {

    private String migrationStepId;

    private String migrationStepNm;

    private long executeSeq;

    /**
     * Keeps the caller's list reference, which may be null. Nothing here sorts the entries by
     * their executeSeq or checks that their step ids match this step's id.
     */
    private List<MigrationStepTableVO> migrationStepTableList;

    public String getMigrationStepId() {return migrationStepId;}

    public String getMigrationStepNm() {return migrationStepNm;}

    public long getExecuteSeq() {return executeSeq;}

    public List<MigrationStepTableVO> getMigrationStepTableList() {return migrationStepTableList;}

    public void setMigrationStepId(String migrationStepId) {this.migrationStepId = migrationStepId;}

    public void setMigrationStepNm(String migrationStepNm) {this.migrationStepNm = migrationStepNm;}

    public void setExecuteSeq(long executeSeq) {this.executeSeq = executeSeq;}

    public void setMigrationStepTableList(List<MigrationStepTableVO> migrationStepTableList) {this.migrationStepTableList = migrationStepTableList;}
}
