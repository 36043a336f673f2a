/*
 * Collects filters for querying migration results: a migration ID, a step ID, a start and end
 * date, before and after table names, and two lists of result codes. A boolean switch for an
 * all-records search sits beside them. No checks link the fields, so an end date before the start,
 * or empty code lists, pass through as given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.migration;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;
import java.util.List;

public class MigrationQueryOrder extends AbstractOrderBase
{
    /** 마이그레이션 결과 ID */
    private String migrationId;
    
    /** 마이그레이션 단계 ID */    
    private String dataMigrationStepId;
    
    /** 전체 조회 여부 */
    private boolean migrationAllSearch;
    
    /** 마이그레이션 시작일시 */
    private Date migrationStartDate;
    
    /** 마이그레이션 종료일시 */
    private Date migrationEndDate;

    /** (변경전)테이블명*/    
    private String tableName;
    
    /** (변경후)테이블명*/
    private String tobeTableName;
    
    /** 작업결과 */
    private List<String> migrationResultCodeList;
    
    /** 마이그레이션 결과 상세 코드 */
    private List<String> migrationResultDetailCodeList;
    
    public String getMigrationId()
    {
        return migrationId;
    }
    
    public String getDataMigrationStepId()
    {
        return dataMigrationStepId;
    }
    
    public Date getMigrationStartDate()
    {
        return migrationStartDate;
    }
    
    public Date getMigrationEndDate()
    {
        return migrationEndDate;
    }

    public String getTableName()
    {
        return tableName;
    }

    public String getTobeTableName()
    {
        return tobeTableName;
    }

    /**
     * Both code lists are stored and returned by reference, and a null list and an empty list stay
     * distinct values here.
     */
    public List<String> getMigrationResultCodeList()
    {
        return migrationResultCodeList;
    }

    public List<String> getMigrationResultDetailCodeList()
    {
        return migrationResultDetailCodeList;
    }

    public void setMigrationId(String migrationId)
    {
        this.migrationId = migrationId;
    }

    public void setDataMigrationStepId(String dataMigrationStepId)
    {
        this.dataMigrationStepId = dataMigrationStepId;
    }

    /**
     * Stores the caller's Date itself rather than a copy.
     */
    public void setMigrationStartDate(Date migrationStartDate)
    {
        this.migrationStartDate = migrationStartDate;
    }
    
    public void setMigrationEndDate(Date migrationEndDate)
    {
        this.migrationEndDate = migrationEndDate;
    }

    public void setTableName(String tableName)
    {
        this.tableName = tableName;
    }

    public void setTobeTableName(String tobeTableName)
    {
        this.tobeTableName = tobeTableName;
    }

    public void setMigrationResultCodeList(List<String> migrationResultCodeList)
    {
        this.migrationResultCodeList = migrationResultCodeList;
    }

    public void setMigrationResultDetailCodeList(List<String> migrationResultDetailCodeList)
    {
        this.migrationResultDetailCodeList = migrationResultDetailCodeList;
    }

    /**
     * Backed by a primitive boolean, so it is false unless set to true and, unlike the other
     * fields, cannot be left null. The is prefix makes the bean property read as
     * migrationAllSearch.
     */
    public boolean isMigrationAllSearch()
    {
        return migrationAllSearch;
    }

    public void setMigrationAllSearch(boolean migrationAllSearch)
    {
        this.migrationAllSearch = migrationAllSearch;
    }
    
    
}
