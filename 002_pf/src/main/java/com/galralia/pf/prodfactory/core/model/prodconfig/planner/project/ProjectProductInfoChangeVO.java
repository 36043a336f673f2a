/*
 * Carries one recorded change to a project's product-information table: the change's sequence
 * number and type, the table and its key columns, all the table's columns, the transaction content
 * as key/value entries, and the project name, progress status and registering staff name. Each
 * field is set and read through plain accessors. Nothing here checks that the key columns appear
 * in the column list, or that the key/value entries match either of them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChangeKeyValue;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProjectProductInfoChangeVO extends AbstractBaseVO{

	/**
	 * A primitive long, so it reads 0 until set, and an unset value can't be told from a real 0.
	 */
	private long sequenceNumber;			// シーケンス番号
	private String changeType;				// 変更タイプ
    private String changeTargetTable;		// 変更対象表
    /**
     * The setter and getter pass the same array reference, so changing an element of that array
     * afterwards changes this object too.
     */
    private String[] targetTableKey; 		// 変更対象表キー
    private List<String> allTableColumns;	// 変更対象表全カラム

    private List<PublishProductInfoChangeKeyValue> txDataContentKeyValue;	// トランザクション内容

    private String projectName;
    private String progressStatus;
    private String projectRegStaffName;

    

	public String getProjectRegStaffName() {
		return projectRegStaffName;
	}

	public void setProjectRegStaffName(String projectRegStaffName) {
		this.projectRegStaffName = projectRegStaffName;
	}

	public long getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getChangeTargetTable() {
		return changeTargetTable;
	}

	public void setChangeTargetTable(String changeTargetTable) {
		this.changeTargetTable = changeTargetTable;
	}

	public String[] getTargetTableKey() {
		return targetTableKey;
	}

	public void setTargetTableKey(String[] targetTableKey) {
		this.targetTableKey = targetTableKey;
	}

	public List<String> getAllTableColumns() {
		return allTableColumns;
	}

	public void setAllTableColumns(List<String> allTableColumns) {
		this.allTableColumns = allTableColumns;
	}

	public List<PublishProductInfoChangeKeyValue> getTxDataContentKeyValue() {
		return txDataContentKeyValue;
	}

	public void setTxDataContentKeyValue(List<PublishProductInfoChangeKeyValue> txDataContentKeyValue) {
		this.txDataContentKeyValue = txDataContentKeyValue;
	}

    /**
     * Overrides the inherited project-name accessors, so calls made through the base type use this
     * class's own projectName field.
     */
    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }
	
    @Override
    public String toString() {
    	return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
