/*
 * Combines one migration's summary fields with two row counts, a hidden id, a list of detailed
 * MigrationVO records and a list of column names. The summary fields are the step id, name and
 * sequence, the migration and tobe table names, the end date, the result and detail codes, the
 * error text and the key value. Every field is set on its own and no method derives one from
 * another, so the summary, the counts and the list can disagree unless the code filling them keeps
 * them in step.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.migration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MigrationWrapVO extends AbstractBaseVO {

    private String migrationId;

    private String migrationTableName;

    private String tobeTableName;

    private String migrationStepId;

    private String migrationStepNm;

    private String migrationEndDate;

    private String resultCode;

    private String resultDetailCode;

    private String errorContent;

    private String migrationTableKeyValue;

    /**
     * Only the field is deprecated. Its getter and setter still work unmarked, so callers see no
     * warning.
     */
    @Deprecated
    private String migrationStartDate;

    private String migrationHiddenId;

    /**
     * Both counts are primitive longs that start at 0, so a count that was never set cannot be
     * told apart from a real zero. Neither count is computed from migrationList.
     */
    private long asisCount;

    private long tobeCount;

    /**
     * Defaults to 0 when never set, just like the counts.
     */
    private long executeSeq;

    /**
     * Package-private, so code in this package can replace it without the setter. The setter keeps
     * the caller's list, which may be null.
     */
    List<MigrationVO> migrationList;

    /**
     * A list of plain strings stored by reference; nothing here links its entries to the table
     * names above.
     */
    private List<String> allTableColumns;

    public String getMigrationId() {return migrationId;}

    public String getMigrationTableName() {return migrationTableName;}

    public String getMigrationStepId() {return migrationStepId;}

    public String getMigrationStepNm() {return migrationStepNm;}

    public String getMigrationEndDate() {return migrationEndDate;}

    public String getResultCode() {return resultCode;}

    public String getMigrationStartDate() {return migrationStartDate;}

    public List<MigrationVO> getMigrationList() {return migrationList;}

    public void setMigrationId(String migrationId) {this.migrationId = migrationId;}

    public void setMigrationTableName(String migrationTableName) {this.migrationTableName = migrationTableName;}

    public void setMigrationStepId(String migrationStepId) {this.migrationStepId = migrationStepId;}

    public void setMigrationStepNm(String migrationStepNm) {this.migrationStepNm = migrationStepNm;}

    public void setMigrationEndDate(String migrationEndDate) {this.migrationEndDate = migrationEndDate;}

    public void setResultCode(String resultCode) {this.resultCode = resultCode;}

    public void setMigrationStartDate(String migrationStartDate) {this.migrationStartDate = migrationStartDate;}

    public void setMigrationList(List<MigrationVO> migrationList) {this.migrationList = migrationList;}

    public String getMigrationHiddenId() {return migrationHiddenId;}

    public void setMigrationHiddenId(String migrationHiddenId) {this.migrationHiddenId = migrationHiddenId;}

    public String getTobeTableName() {return tobeTableName;}

    public void setTobeTableName(String tobeTableName) {this.tobeTableName = tobeTableName;}

    public long getAsisCount() {return asisCount;}

    public long getTobeCount() {return tobeCount;}

    public void setAsisCount(long asisCount) {this.asisCount = asisCount;}
    public void setTobeCount(long tobeCount) {this.tobeCount = tobeCount;}

    public String getResultDetailCode() {return resultDetailCode;}

    public String getErrorContent() {return errorContent;}

    public String getMigrationTableKeyValue() {return migrationTableKeyValue;}

    public void setResultDetailCode(String resultDetailCode) {this.resultDetailCode = resultDetailCode;}

    public void setErrorContent(String errorContent) {this.errorContent = errorContent;}

    public void setMigrationTableKeyValue(String migrationTableKeyValue) {this.migrationTableKeyValue = migrationTableKeyValue;}

    public List<String> getAllTableColumns() {return allTableColumns;}

    public void setAllTableColumns(List<String> allTableColumns) {this.allTableColumns = allTableColumns;}

    public long getExecuteSeq() {return executeSeq;}

    public void setExecuteSeq(long executeSeq) {this.executeSeq = executeSeq;}
}
