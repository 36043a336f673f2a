/*
 * Holds only a step id, a step name and a table name, the same three step fields
 * MigrationQueryOrderVO carries under the same names; nothing converts between the two classes.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.migration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class MigrationStepQueryOrderVO extends AbstractBaseVO {
    /**
     * It is named dataMigrationStepId here, while the step classes use migrationStepId. Nothing
     * maps one to the other.
     */
    private String dataMigrationStepId;

    private String migrationTableName;

    private String dataMigrationStepName;


    public String getDataMigrationStepId() {return dataMigrationStepId;}

    public String getMigrationTableName() {return migrationTableName;}

    public String getDataMigrationStepName() {return dataMigrationStepName;}

    public void setDataMigrationStepId(String dataMigrationStepId) {this.dataMigrationStepId = dataMigrationStepId;}

    public void setMigrationTableName(String migrationTableName) {this.migrationTableName = migrationTableName;}

    public void setDataMigrationStepName(String dataMigrationStepName) {this.dataMigrationStepName = dataMigrationStepName;}

}
