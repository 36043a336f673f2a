/*
 * Describes one interest calculation type by id and code, with start and end values, an apply
 * interest type code and a description. A transition leaving a final state names one of these ids
 * in its next field, which is where the state graph ends. Accessors only store and return values.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation type.
 */
public class InterestCalculationType extends AbstractModel {

    /**
     * type id
     */
    private String id;

    /**
     * type code
     */
    private String code;

    /**
     * start
     */
    private String start;

    /**
     * end
     */
    private String end;

    /**
     * apply interest type code
     */
    private String applyInterestTypeCode;

    /**
     * description
     */
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * start and end are Strings, not dates or numbers, so any parsing or ordering is up to the
     * reader; compared as text, "9" sorts after "10".
     */
    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * Stored as a raw code; nothing here checks it against any list of interest types.
     */
    public String getApplyInterestTypeCode() {
        return applyInterestTypeCode;
    }

    public void setApplyInterestTypeCode(String applyInterestTypeCode) {
        this.applyInterestTypeCode = applyInterestTypeCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Reflection output, one field per line; in this style a null field prints as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
