/*
 * Names one target table for a publish system by code and tableName, with applyStart and applyEnd
 * bounds; PublishSystemVO keeps a list of these.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model PublishSystemTable; PublishSystemConvertor maps between
 * the two.
 */
public class PublishSystemTableVO extends AbstractBaseVO {

    private String code;
    /**
     * applyEnd and applyStart are unparsed Strings, declared end first. Nothing here checks their
     * format or that the start comes before the end.
     */
    private String applyEnd;
    private String applyStart;
    private String tableName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
