/*
 * Holds one idea record as seven String properties with bare accessors over AbstractBaseVO. Every
 * setter stores its argument unchanged, and nothing is validated.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.idea;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model IdeaMaster; IdeaFactoryConverter maps between the two.
 */
public class IdeaMasterVO extends AbstractBaseVO {

    private String ideaId;
    private String ideaNm;
    private String ideaContent;
    /**
     * ideaTag is one String; this class does not split it into separate tags.
     */
    private String ideaTag;
    /**
     * startDate and endDate are unparsed Strings, and their order is not checked.
     */
    private String startDate;
    private String endDate;
    /**
     * registUserName is stored as given; nothing here fills it from the idea's other fields.
     */
    private String registUserName;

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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRegistUserName() {
        return registUserName;
    }

    public void setRegistUserName(String registUserName) {
        this.registUserName = registUserName;
    }
}
