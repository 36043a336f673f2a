/*
 * Holds the filters for querying data migration steps: a step ID, the before-change table name, a
 * step name and an execution sequence. Each has a plain getter and setter, and nothing is
 * validated.
 */
package com.galralia.pf.prodcore.common.service.facade.order.migration;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class MigrationStepQueryOrder extends AbstractOrderBase
{
    /** 마이그레이션 단계 ID */
    private String dataMigrationStepId;
    
    /** (변경전)테이블명 */
    private String migrationTableName;
    
    /** 데이터 마이그레이션 단계 명 */
    private String dataMigrationStepName;
    
    /** 실행 시퀀스 */
    private long executeSeq;

    public String getDataMigrationStepId()
    {
        return dataMigrationStepId;
    }

    public String getMigrationTableName()
    {
        return migrationTableName;
    }

    public String getDataMigrationStepName()
    {
        return dataMigrationStepName;
    }

    public void setDataMigrationStepId(String dataMigrationStepId)
    {
        this.dataMigrationStepId = dataMigrationStepId;
    }

    public void setMigrationTableName(String migrationTableName)
    {
        this.migrationTableName = migrationTableName;
    }

    public void setDataMigrationStepName(String dataMigrationStepName)
    {
        this.dataMigrationStepName = dataMigrationStepName;
    }

    /**
     * Backed by a primitive long, so it reads 0 when never set and can never be null. A caller
     * therefore cannot tell an unset sequence from a real 0.
     */
    public long getExecuteSeq()
    {
        return executeSeq;
    }

    public void setExecuteSeq(long executeSeq)
    {
        this.executeSeq = executeSeq;
    }
    
}
