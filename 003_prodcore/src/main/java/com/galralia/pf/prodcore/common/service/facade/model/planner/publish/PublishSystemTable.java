/*
 * Holds one table entry of a system: a code, a table name and an apply period given by applyStart
 * and applyEnd.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * Table of a publish system
 */
public class PublishSystemTable extends AbstractModel {

    private String code;
    private String tableName;
    /**
     * Both Dates are held by reference, either may be null, and no check keeps applyStart before
     * applyEnd.
     */
    private Date applyStart;
    private Date applyEnd;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Date getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

    public Date getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(Date applyEnd) {
        this.applyEnd = applyEnd;
    }
}
