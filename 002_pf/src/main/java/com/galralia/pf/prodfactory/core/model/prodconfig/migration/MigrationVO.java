/*
 * Holds one migration record: the migration and step ids, the start and end dates, a result code
 * and a detail code, an error text, and a name, key value and comment for both the migration table
 * and the tobe table. All thirteen fields are strings that setters store as given, with no parsing
 * or validation, so a date or code is only as well formed as whatever set it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.migration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class MigrationVO extends AbstractBaseVO {

    private String migrationId;

    /**
     * It has the same field name as in MigrationStepVO and MigrationStepTableVO, but nothing here
     * enforces that a matching step exists.
     */
    private String migrationStepId;

    private String migrationStartDate;

    private String migrationEndDate;

    /**
     * The result codes are free strings. Nothing here ties a code to whether errorContent is set
     * or empty.
     */
    private String resultCode;

    private String resultDetailCode;

    private String migrationTableName;

    /**
     * The key value and comment fields come in parallel pairs for the migration table and the tobe
     * table. This class never compares the two sides or copies one side to the other.
     */
    private String migrationTableKeyValue;

    private String migrationTableComment;

    private String tobeTableName;

    private String tobeTableKeyValue;

    private String tobeTableComment;

    /**
     * Stays null unless it is set, and an empty string and null remain distinct here.
     */
    private String errorContent;

    public String getMigrationId() {return migrationId;}

    public String getMigrationStartDate() {return migrationStartDate;}

    public String getMigrationEndDate() {return migrationEndDate;}

    public String getResultCode() {return resultCode;}

    public String getResultDetailCode() {return resultDetailCode;}

    public String getMigrationTableName() {return migrationTableName;}

    public String getMigrationTableKeyValue() {return migrationTableKeyValue;}

    public String getTobeTableName() {return tobeTableName;}

    public String getTobeTableKeyValue() {return tobeTableKeyValue;}

    public String getErrorContent() {return errorContent;}

    public void setMigrationId(String migrationId) {this.migrationId = migrationId;}

    public void setMigrationStartDate(String migrationStartDate) {this.migrationStartDate = migrationStartDate;}

    public void setMigrationEndDate(String migrationEndDate) {this.migrationEndDate = migrationEndDate;}

    public void setResultCode(String resultCode) {this.resultCode = resultCode;}

    public void setResultDetailCode(String resultDetailCode) {this.resultDetailCode = resultDetailCode;}

    public void setMigrationTableName(String migrationTableName) {this.migrationTableName = migrationTableName;}

    public void setMigrationTableKeyValue(String migrationTableKeyValue) {this.migrationTableKeyValue = migrationTableKeyValue;}

    public void setTobeTableName(String tobeTableName) {this.tobeTableName = tobeTableName;}

    public void setTobeTableKeyValue(String tobeTableKeyValue) {this.tobeTableKeyValue = tobeTableKeyValue;}

    public void setErrorContent(String errorContent) {this.errorContent = errorContent;}

    public String getMigrationTableComment() {return migrationTableComment;}

    public void setMigrationTableComment(String migrationTableComment) {this.migrationTableComment = migrationTableComment;}

    public String getTobeTableComment() {return tobeTableComment;}

    public void setTobeTableComment(String tobeTableComment) {this.tobeTableComment = tobeTableComment;}

    public String getMigrationStepId() {
        return migrationStepId;
    }


    public void setMigrationStepId(String migrationStepId) {
        this.migrationStepId = migrationStepId;
    }

}
