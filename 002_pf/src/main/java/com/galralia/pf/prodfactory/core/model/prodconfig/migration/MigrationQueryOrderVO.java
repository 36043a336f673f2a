/*
 * Holds a migration id, a step id and name, a table name, a start and end date and an all-search
 * flag, plus four fields marked deprecated, all as bean properties that check nothing. Every
 * string field stays null until it is set, and this class gives no field a default.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.migration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class MigrationQueryOrderVO extends AbstractBaseVO {
    private String migrationId;

    private String dataMigrationStepId;

    /**
     * The start and end dates are raw strings; no parsing or range check happens here.
     */
    private String migrationStartDate;

    private String migrationEndDate;

    /**
     * This is a primitive, so it reads false until set and cannot express "not given". Its getter
     * uses the is prefix that bean tools expect for a boolean.
     */
    private boolean migrationAllSearch;

    private String migrationTableName;

    private String dataMigrationStepName;

    @Deprecated
    private String tableName;

    @Deprecated
    private String tobeTableName;

    /**
     * It is a single string; this class does not split it into items.
     */
    @Deprecated
    private String migrationResultCodeList;

    @Deprecated
    private String migrationResultDetailCodeList;

    public String getMigrationId() {return migrationId;}

    public String getMigrationStartDate() {return migrationStartDate;}
    public String getMigrationEndDate() {return migrationEndDate;}

    public String getTableName() {return tableName;}

    public String getTobeTableName() {return tobeTableName;}

    public String getMigrationResultCodeList() {return migrationResultCodeList;}

    public String getMigrationResultDetailCodeList() {return migrationResultDetailCodeList;}

    public void setMigrationId(String migrationId) {this.migrationId = migrationId;}

    public void setMigrationStartDate(String migrationStartDate) {this.migrationStartDate = migrationStartDate;}

    public void setMigrationEndDate(String migrationEndDate) {this.migrationEndDate = migrationEndDate;}

    public void setTableName(String tableName) {this.tableName = tableName;}

    public void setTobeTableName(String tobeTableName) {this.tobeTableName = tobeTableName;}

    public void setMigrationResultCodeList(String migrationResultCodeList) {this.migrationResultCodeList = migrationResultCodeList;}

    public void setMigrationResultDetailCodeList(String migrationResultDetailCodeList) {this.migrationResultDetailCodeList = migrationResultDetailCodeList;}

    public boolean isMigrationAllSearch() {return migrationAllSearch;}

    public void setMigrationAllSearch(boolean migrationAllSearch) {this.migrationAllSearch = migrationAllSearch;}

    public String getDataMigrationStepId() {return dataMigrationStepId;}

    public void setDataMigrationStepId(String dataMigrationStepId) {this.dataMigrationStepId = dataMigrationStepId;}

    public String getMigrationTableName() {return migrationTableName;}

    public String getDataMigrationStepName() {return dataMigrationStepName;}

    public void setMigrationTableName(String migrationTableName) {this.migrationTableName = migrationTableName;}

    public void setDataMigrationStepName(String dataMigrationStepName) {this.dataMigrationStepName = dataMigrationStepName;}
}
