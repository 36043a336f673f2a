/*
 * Gathers in one bean the migration and step fields a caller needs together. These are the ids,
 * table names, result codes, error text and key value, plus source and target row counts, a column
 * name list and a list of Migration rows. Every accessor only stores or returns its field. Counts
 * and lists are taken as given and never computed or cross-checked here.
 */
package com.galralia.pf.prodcore.common.service.facade.model.migration;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

@SuppressWarnings("serial")
public class MigrationWrap extends AbstractModel {
    private String migrationId;/*マイグレーションメインＩＤ*/
    private String migrationTableName;
    private String tobeTableName;
    /**
     * Same id as in Migration, MigrationStep and MigrationStepTable. No method here checks that
     * the ids agree, including with the entries in migrationList.
     */
    private String migrationStepId;
    private String migrationStepNm;
    private Date migrationEndDate;/*処理終了日時*/
    private String resultCode;/*実行結果コード*/
    private String resultDetailCode;/*実行結果詳細コード*/
    private String errorContent;/*エラーの場合、エラー内容*/
    private String migrationTableKeyValue;/*対象テーブル主キー値*/

    /**
     * Marked deprecated yet still served by getMigrationStartDate and setMigrationStartDate.
     */
    @Deprecated
    private Date migrationStartDate;/*処理開始日時*/

    /**
     * Stored and returned unchanged, with no link to migrationId in this class.
     */
    private String migrationHiddenId;
    /**
     * asisCount and tobeCount are separate primitive longs that default to 0. For example, a
     * caller may store 120 and 118, but no difference or match between them is computed here.
     */
    private long asisCount;
    private long tobeCount;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit sequence of 0.
     */
    private long executeSeq;
    /**
     * Null until set. The same list reference is returned, so edits to it change this bean.
     */
    private List<String> allTableColumns;
    
    /**
     * Package-private, so classes in this package can reach it directly. It stays null until
     * setMigrationList is called.
     */
    List<Migration> migrationList;
    
    /**
     * Marked deprecated, yet setCd and getCd still store and return it.
     */
    @Deprecated
    private String cd;

	public void setCd(String cd) {
		this.cd = cd;
	}
	
	public String getMigrationId() {
        return migrationId;
    }

    /**
     * Returns the deprecated start-date field unchanged, null if it was never set.
     */
    public Date getMigrationStartDate() {
        return migrationStartDate;
    }

    public Date getMigrationEndDate() {
        return migrationEndDate;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMigrationId(String migrationId) {
        this.migrationId = migrationId;
    }

    public void setMigrationStartDate(Date migrationStartDate) {
        this.migrationStartDate = migrationStartDate;
    }

    public void setMigrationEndDate(Date migrationEndDate) {
        this.migrationEndDate = migrationEndDate;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

	public List<Migration> getMigrationList() {
		return migrationList;
	}

	public void setMigrationList(List<Migration> migrationList) {
		this.migrationList = migrationList;
	}

	public String getMigrationStepId() {
		return migrationStepId;
	}

	public void setMigrationStepId(String migrationStepId) {
		this.migrationStepId = migrationStepId;
	}

	public String getMigrationTableName() {
		return migrationTableName;
	}

	public void setMigrationTableName(String migrationTableName) {
		this.migrationTableName = migrationTableName;
	}

	public String getMigrationStepNm() {
		return migrationStepNm;
	}

	public void setMigrationStepNm(String migrationStepNm) {
		this.migrationStepNm = migrationStepNm;
	}

	public String getMigrationHiddenId() {
		return migrationHiddenId;
	}

	public void setMigrationHiddenId(String migrationHiddenId) {
		this.migrationHiddenId = migrationHiddenId;
	}

	public String getTobeTableName() {
		return tobeTableName;
	}

	public void setTobeTableName(String tobeTableName) {
		this.tobeTableName = tobeTableName;
	}

	/**
	 * Returns whatever count was last stored, or 0.
	 */
	public long getAsisCount() {
		return asisCount;
	}

	public long getTobeCount() {
		return tobeCount;
	}

	public void setAsisCount(long asisCount) {
		this.asisCount = asisCount;
	}

	public void setTobeCount(long tobeCount) {
		this.tobeCount = tobeCount;
	}

	public List<String> getAllTableColumns() {
		return allTableColumns;
	}

	public void setAllTableColumns(List<String> allTableColumns) {
		this.allTableColumns = allTableColumns;
	}

	public String getResultDetailCode() {
		return resultDetailCode;
	}

	public String getErrorContent() {
		return errorContent;
	}

	public String getMigrationTableKeyValue() {
		return migrationTableKeyValue;
	}

	public void setResultDetailCode(String resultDetailCode) {
		this.resultDetailCode = resultDetailCode;
	}

	public void setErrorContent(String errorContent) {
		this.errorContent = errorContent;
	}

	public void setMigrationTableKeyValue(String migrationTableKeyValue) {
		this.migrationTableKeyValue = migrationTableKeyValue;
	}

	public long getExecuteSeq() {
		return executeSeq;
	}

	public void setExecuteSeq(long executeSeq) {
		this.executeSeq = executeSeq;
	}

	/**
	 * Pairs with setCd near the top of the class. It returns the value that setCd stored, or null.
	 */
	public String getCd() {
		return cd;
	}
}
