/*
 * Pairs a step id with one table name and an execution sequence number as a mutable bean.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.migration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class MigrationStepTableVO extends AbstractBaseVO {

    private String migrationStepId;

    private String migrationTableName;

    /**
     * This is a primitive long, so an unset value reads 0. This class neither sorts by it nor
     * checks it for uniqueness.
     */
    private long executeSeq;

    public String getMigrationStepId() {return migrationStepId;}

    public String getMigrationTableName() {return migrationTableName;}

    public long getExecuteSeq() {return executeSeq;}

    public void setMigrationStepId(String migrationStepId) {this.migrationStepId = migrationStepId;}

    public void setMigrationTableName(String migrationTableName) {this.migrationTableName = migrationTableName;}

    public void setExecuteSeq(long executeSeq) {this.executeSeq = executeSeq;}
}
