/*
 * Links a project to one idea by carrying the idea's id and name as two unchecked Strings;
 * ProjectBaseVO holds a list of these.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.project;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ProjectIdeaRelation; PlannerProjectConvertor maps between
 * the two.
 */
public class ProjectIdeaRelationVO extends AbstractBaseVO {

    private String ideaId;
    private String ideaNm;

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
}
