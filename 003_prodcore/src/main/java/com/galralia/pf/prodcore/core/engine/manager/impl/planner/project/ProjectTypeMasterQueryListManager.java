/*
 * Lists the project type masters that match an order and fills in a display name for each row.
 * After the list query, the user repository is called once per row with the tenant id and the
 * row's lastModifier. The staff name found is stored as registUserName, or the raw lastModifier
 * when no user is found. An empty result makes no user lookups.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProjectTypeMasterQueryListManager extends ProdcoreQueryManager<ProjectTypeMasterOrder, List<ProjectTypeMaster>> {

	@Autowired
	private ProjectTypeMasterRepository projectTypeMasterRepository;

	@Autowired
	private UserInfoRepository userInfoRepository;

	@Override
	protected void check(ProjectTypeMasterOrder parameter) {
	}

	@Override
	protected List<ProjectTypeMaster> query(ProjectTypeMasterOrder parameter) {
		List<ProjectTypeMaster> result = projectTypeMasterRepository.queryProjectTypeMasterList(parameter);
		// Each row gets its own user lookup, so a list of n types costs n+1 repository calls.
		for (ProjectTypeMaster projectTypeMaster : result) {
			UserInfo userInfoIn = new UserInfo();
			userInfoIn.setTntInstId(parameter.getTntInstId());
			// registUserName is filled from the row's lastModifier staff id. For example,
			// lastModifier S001 stores that staff member's name if found, and otherwise S001
			// itself.
			userInfoIn.setStaffId(projectTypeMaster.getLastModifier());
			UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfoIn);
			if (userInfoOut != null) {
				projectTypeMaster.setRegistUserName(userInfoOut.getStaffName());
			} else {
				projectTypeMaster.setRegistUserName(projectTypeMaster.getLastModifier());
			}
		}
		return result;
	}

	public void setProjectTypeMasterRepository(ProjectTypeMasterRepository projectTypeMasterRepository) {
		this.projectTypeMasterRepository = projectTypeMasterRepository;
	}

	public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}

}
