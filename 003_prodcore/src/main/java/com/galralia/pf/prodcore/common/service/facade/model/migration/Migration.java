/*
 * Records the outcome of migrating one row. It names the source table and key value, the target
 * table and key value, start and end times, result codes and error text. Accessors only store and
 * return, so the time order and the result codes are left to the caller.
 */
package com.galralia.pf.prodcore.common.service.facade.model.migration;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

@SuppressWarnings("serial")
public class Migration extends AbstractModel {
    private String migrationId;/*マイグレーションメインＩＤ*/
    /**
     * Same name and type as the step id in MigrationStep and MigrationStepTable. Nothing here
     * checks that a matching step exists.
     */
    private String migrationStepId;
    private Date migrationStartDate;/*処理開始日時*/
    private Date migrationEndDate;/*処理終了日時*/
    private String resultCode;/*実行結果コード*/
    private String resultDetailCode;/*実行結果詳細コード*/
    private String migrationTableName;/*旧システム対象テーブル名*/
    private String migrationTableKeyValue;/*対象テーブル主キー値*/
    /**
     * Free-text note on the source table. It is stored apart from migrationTableName and not
     * derived from it.
     */
    private String migrationTableComment;
    private String tobeTableName;/*新システム対象テーブル名*/
    private String tobeTableKeyValue;/*来歴テーブル主キー値*/
    /**
     * Free-text note on the target table, independent of tobeTableName.
     */
    private String tobeTableComment;
    private String errorContent;/*エラーの場合、エラー内容*/

    /**
     * Marked deprecated yet still reachable through setCd and getCd, which store and return it
     * like the other fields.
     */
    @Deprecated
    private String cd;

    public String getMigrationId() {
        return migrationId;
    }

    public Date getMigrationStartDate() {
        return migrationStartDate;
    }

    public Date getMigrationEndDate() {
        return migrationEndDate;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDetailCode() {
        return resultDetailCode;
    }

    public String getMigrationTableName() {
        return migrationTableName;
    }

    public String getMigrationTableKeyValue() {
        return migrationTableKeyValue;
    }

    public String getTobeTableName() {
        return tobeTableName;
    }

    public String getTobeTableKeyValue() {
        return tobeTableKeyValue;
    }

    public String getErrorContent() {
        return errorContent;
    }

    public void setMigrationId(String migrationId) {
        this.migrationId = migrationId;
    }

    /**
     * Start and end Dates are set separately, and neither setter compares them with the other.
     */
    public void setMigrationStartDate(Date migrationStartDate) {
        this.migrationStartDate = migrationStartDate;
    }

    public void setMigrationEndDate(Date migrationEndDate) {
        this.migrationEndDate = migrationEndDate;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultDetailCode(String resultDetailCode) {
        this.resultDetailCode = resultDetailCode;
    }

    public void setMigrationTableName(String migrationTableName) {
        this.migrationTableName = migrationTableName;
    }

    public void setMigrationTableKeyValue(String migrationTableKeyValue) {
        this.migrationTableKeyValue = migrationTableKeyValue;
    }

    public void setTobeTableName(String tobeTableName) {
        this.tobeTableName = tobeTableName;
    }

    public void setTobeTableKeyValue(String tobeTableKeyValue) {
        this.tobeTableKeyValue = tobeTableKeyValue;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

	public String getMigrationTableComment() {
		return migrationTableComment;
	}

	public void setMigrationTableComment(String migrationTableComment) {
		this.migrationTableComment = migrationTableComment;
	}

	public String getTobeTableComment() {
		return tobeTableComment;
	}

	public void setTobeTableComment(String tobeTableComment) {
		this.tobeTableComment = tobeTableComment;
	}

	public String getMigrationStepId() {
		return migrationStepId;
	}

	public void setMigrationStepId(String migrationStepId) {
		this.migrationStepId = migrationStepId;
	}

   	public void setCd(String cd) {
		this.cd = cd;
	}

	public String getCd() {
		return cd;
	}
}
