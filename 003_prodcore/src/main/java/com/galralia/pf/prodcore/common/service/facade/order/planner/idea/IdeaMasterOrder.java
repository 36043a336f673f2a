/*
 * Holds the fields of an idea master record for query or save: id, name, content, tag and a
 * from/to Date range. The fields are stored unchecked, and the dates are shared Date references.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * Idea master query/save order
 */
public class IdeaMasterOrder extends AbstractOrderBase {

    private String ideaId;
    private String ideaNm;
    private String ideaContent;
    /**
     * The tag is a single string, and this class does no splitting or normalising of it.
     */
    private String ideaTag;
    /**
     * The Date objects are not copied, so a caller mutating one after setting it alters this
     * order.
     */
    private Date fromDate;
    private Date toDate;

    public String getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }

    public String getIdeaNm() {
        return ideaNm;
    }

    public void setIdeaNm(String ideaNm) {
        this.ideaNm = ideaNm;
    }

    public String getIdeaContent() {
        return ideaContent;
    }

    public void setIdeaContent(String ideaContent) {
        this.ideaContent = ideaContent;
    }

    public String getIdeaTag() {
        return ideaTag;
    }

    public void setIdeaTag(String ideaTag) {
        this.ideaTag = ideaTag;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    /**
     * Nothing here ensures toDate is after fromDate, or that either is set.
     */
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
