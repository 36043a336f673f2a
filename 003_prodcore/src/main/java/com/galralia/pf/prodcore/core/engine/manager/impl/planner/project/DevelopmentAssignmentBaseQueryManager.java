/*
 * Builds the full edit view of one project as a ProjectBaseOrder: the project's base record, its
 * related ideas and its related users or roles, with each relation labelled by a display name.
 * query runs the three lookups by tenant id and project id and attaches the two relation lists to
 * the converted base record. Each private helper queries one repository and converts the rows
 * through ProjectCoreConvertor. It then fills in names with one extra lookup per relation row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectIdeaRelation;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectUserRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectIdeaRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectUserRelationOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.planner.project.ProjectCoreConvertor;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.idea.IdeaMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectIdeaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectUserRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class DevelopmentAssignmentBaseQueryManager extends ProdcoreQueryManager<ProjectQueryOrder, ProjectBaseOrder>{

    @Autowired
    private DevelopmentAssignmentRepository developmentAssignmentRepository;

    @Autowired
    private ProjectIdeaRelationRepository projectIdeaRelationRepository;

    @Autowired
    private ProjectUserRelationRepository projectUserRelationRepository;

    @Autowired
    private IdeaMasterRepository ideaMasterRepository;

    @Autowired
    private RoleMasterRepository roleMasterRepository;

    @Autowired
    private UserInfoRepository userInfoRepository;

    /**
     * No validation is done here, so a missing tenant or project id reaches the repositories as it
     * is.
     */
    @Override
    protected void check(ProjectQueryOrder parameter) {
    }

    @Override
    protected ProjectBaseOrder query(ProjectQueryOrder parameter) {
        // The base order is built first because both relation lists are set onto it; a project
        // with no relations gets empty lists, not null ones.
        ProjectBaseOrder out = _getProjectBase(parameter.getTntInstId(), parameter.getProjectId());
        out.setRelationList(_getProjectIdeaRelationList(parameter.getTntInstId(), parameter.getProjectId()));
        out.setRelUserList(_getProjectUserRelationList(parameter.getTntInstId(), parameter.getProjectId()));
        return out;
    }


    /**
     * Loads the project by tenant and project id and converts it from the model type to the order
     * type that query returns.
     */
    private ProjectBaseOrder _getProjectBase(String tntInstId, String projectId) {
        ProjectBase projectBase = developmentAssignmentRepository.queryDevelopmentAssignment(tntInstId, projectId);
        return ProjectCoreConvertor.convertProjectBaseToProjectBaseOrder(projectBase);
    }

    /**
     * Returns the project's idea relations converted to orders, each carrying an idea name looked
     * up separately; with no relations it returns a new empty list.
     */
    private List<ProjectIdeaRelationOrder> _getProjectIdeaRelationList(String tntInstId, String projectId) {
        List<ProjectIdeaRelationOrder> outList = new ArrayList<>();
        List<ProjectIdeaRelation> relList = projectIdeaRelationRepository.queryProjectIdeaRelationList(tntInstId, projectId);
        if (CollectionUtils.isNotEmpty(relList)) {
            outList = ProjectCoreConvertor.convertProjectIdeaRelationListToProjectIdeaRelationOrderOrderList(relList);
            // One idea lookup runs per relation, so a project linked to five ideas makes five
            // extra repository calls.
            for (ProjectIdeaRelationOrder out : outList) {
                out.setIdeaName(_getIdeaName(tntInstId, out.getIdeaId()));
            }
        }
        return outList;
    }

    /**
     * Looks up an idea by tenant and idea id and returns its name, or null when no idea is found,
     * leaving that relation unnamed.
     */
    private String _getIdeaName(String tntInstId, String ideaId) {
        IdeaMasterOrder inOrder = new IdeaMasterOrder();
        inOrder.setTntInstId(tntInstId);
        inOrder.setIdeaId(ideaId);
        IdeaMaster out = ideaMasterRepository.queryIdeaMaster(inOrder);
        return (out != null ) ? out.getIdeaNm() : null;
    }

    /**
     * Returns the project's user relations as orders, each named after either a staff member or a
     * role; with no relations it returns a new empty list.
     */
    private List<ProjectUserRelationOrder> _getProjectUserRelationList(String tntInstId, String projectId) {
        List<ProjectUserRelationOrder> outList = new ArrayList<>();
        List<ProjectUserRelation> relList = projectUserRelationRepository.queryProjectUserRelationList(tntInstId, projectId);
        if (CollectionUtils.isNotEmpty(relList)) {
            outList = ProjectCoreConvertor.convertProjectUserRelationListToProjectUserRelationOrderOrderList(relList);
            for (ProjectUserRelationOrder out : outList) {
                String name = null;
                // The role id decides the kind of row: a row with a blank role id gets the staff
                // member's name, while a row with a role id gets the role name even if a staff id
                // is also set.
                if (StringUtil.isBlank(out.getRoleId())) {
                    //user
                    name = _getUserName(tntInstId, out.getStaffId());
                } else {
                    //role
                    name = _getRoleName(tntInstId, out.getRoleId());
                }
                out.setName(name);
            }
        }
        return outList;
    }

    /**
     * Looks up a role by tenant and role id and returns its role name, or null if none matches.
     */
    private String _getRoleName(String tntInstId, String roleId) {
        RoleMaster in = new RoleMaster();
        in.setTntInstId(tntInstId);
        in.setRoleId(roleId);
        RoleMaster out = roleMasterRepository.queryRoleMaster(in);
        return (out != null) ? out.getRoleNm() : null;
    }

    /**
     * Looks up a user by tenant and staff id and returns the staff name, or null if none matches.
     */
    private String _getUserName(String tntInstId, String staffId) {
        UserInfo in = new UserInfo();
        in.setTntInstId(tntInstId);
        in.setStaffId(staffId);
        UserInfo out = userInfoRepository.getUserInfo(in);
        return (out != null) ? out.getStaffName() : null;
    }

    public void setDevelopmentAssignmentRepository(DevelopmentAssignmentRepository developmentAssignmentRepository) {
        this.developmentAssignmentRepository = developmentAssignmentRepository;
    }

    public void setProjectIdeaRelationRepository(ProjectIdeaRelationRepository projectIdeaRelationRepository) {
        this.projectIdeaRelationRepository = projectIdeaRelationRepository;
    }

    public void setIdeaMasterRepository(IdeaMasterRepository ideaMasterRepository) {
        this.ideaMasterRepository = ideaMasterRepository;
    }



}
