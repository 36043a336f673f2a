/*
 * Names one idea linked to a project by id and display name. Both are optional strings with no
 * checks.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Idea related to a project
 */
public class ProjectIdeaRelationOrder extends AbstractOrderBase {

    private String ideaId;
    private String ideaName;

    public String getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    /**
     * The name is stored separately from the id, and nothing here keeps the two consistent.
     */
    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }
}
