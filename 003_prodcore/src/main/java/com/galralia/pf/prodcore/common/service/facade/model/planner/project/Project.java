/*
 * Extends the ProjectBase fields with a list of relation entries; the list is stored and returned
 * as the same reference, so it is null until set and shares later changes with the caller's list.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import java.util.List;

public class Project extends ProjectBase {
	private List<ProjectRelationInfo> projectRelationInfoList;

	public List<ProjectRelationInfo> getProjectRelationInfoList() {
		return projectRelationInfoList;
	}

	public void setProjectRelationInfoList(List<ProjectRelationInfo> projectRelationInfoList) {
		this.projectRelationInfoList = projectRelationInfoList;
	}

}
