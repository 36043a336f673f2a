/*
 * Holds a single ideaId String, assigned and returned directly with no validation; it stays null
 * until setIdeaId is called.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Idea related to a project
 */
public class ProjectIdeaRelation extends AbstractModel {

    private String ideaId;

    public String getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(String ideaId) {
        this.ideaId = ideaId;
    }
}
