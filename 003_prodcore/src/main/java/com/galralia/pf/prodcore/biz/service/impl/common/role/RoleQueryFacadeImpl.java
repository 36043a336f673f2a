/*
 * Answers role-related reads: role masters, role-user links, and role-to-menu mappings looked up
 * either from a role-menu filter or from a role-user relation. Each method gives the query
 * template a callback that runs CommonValidator.doCommonValidate on the filter and then calls the
 * one manager dedicated to that query. There is no engine dispatch and no operation context. The
 * template and four managers are field-injected, and each also has a setter so it can be replaced
 * outside the container.
 */
package com.galralia.pf.prodcore.biz.service.impl.common.role;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.role.RoleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.role.RoleMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.role.RoleMenuDetailQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.role.RoleUserRelationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.role.UserRoleMenuDetailQueryListManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RoleQueryFacadeImpl implements RoleQueryFacade
{
    /**
     * prodcore处理查询模板
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;
    /**
     * 角色主信息查询
     */
    @Autowired
    private RoleMasterQueryListManager roleMasterQueryListManager;
    /**
     * 角色人员关系配置查询
     */
    @Autowired
    private RoleUserRelationQueryListManager roleUserRelationQueryListManager;
    /**
     * 角色菜单对应关系查询
     */
    @Autowired
    private RoleMenuDetailQueryListManager roleMenuDetailQueryListManager;
    /**
     * 用户角色菜单对应关系查询
     */
    @Autowired
    private UserRoleMenuDetailQueryListManager userRoleMenuDetailQueryListManager;

    /**
     * Returns a plain list of RoleMaster entries matched by the given RoleMaster filter, rather
     * than a wrap.
     */
    @Override
    public Result<List<RoleMaster>> getListRoleMaster(final RoleMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<RoleMaster>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<RoleMaster> process() throws Throwable {
                return roleMasterQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Filters by a RoleUserRelation and returns the matching links as a list.
     */
    @Override
    public Result<List<RoleUserRelation>> getListRoleUserRelation(final RoleUserRelation obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<RoleUserRelation>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<RoleUserRelation> process() throws Throwable {
                return roleUserRelationQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Takes a RoleMenuDetail filter and returns a RoleMenuDetailWrap, the same wrap type that
     * saveRoleMenuDetail in RoleConfigFacadeImpl writes.
     */
    @Override
    public Result<RoleMenuDetailWrap> getListRoleMenuDetail(final RoleMenuDetail obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<RoleMenuDetailWrap>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public RoleMenuDetailWrap process() throws Throwable {
                return roleMenuDetailQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Takes a RoleUserRelation rather than a RoleMenuDetail, so the lookup starts from a role-user
     * relation and goes through its own UserRoleMenuDetailQueryListManager; the result type still
     * matches getListRoleMenuDetail.
     */
    @Override
    public Result<RoleMenuDetailWrap> getListUserRoleMenuDetail(final RoleUserRelation obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<RoleMenuDetailWrap>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public RoleMenuDetailWrap process() throws Throwable {
                return userRoleMenuDetailQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Overwrites the injected query template; every query method afterwards runs through the new
     * one.
     */
    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    /**
     * Replaces the manager used by getListRoleMaster.
     */
    public void setRoleMasterQueryListManager(RoleMasterQueryListManager roleMasterQueryListManager) {
        this.roleMasterQueryListManager = roleMasterQueryListManager;
    }

    /**
     * Replaces the manager behind getListRoleUserRelation.
     */
    public void setRoleUserRelationQueryListManager(RoleUserRelationQueryListManager roleUserRelationQueryListManager) {
        this.roleUserRelationQueryListManager = roleUserRelationQueryListManager;
    }

    /**
     * getListRoleMenuDetail reads through the manager set here.
     */
    public void setRoleMenuDetailQueryListManager(RoleMenuDetailQueryListManager roleMenuDetailQueryListManager) {
        this.roleMenuDetailQueryListManager = roleMenuDetailQueryListManager;
    }

    /**
     * Replaces the manager behind getListUserRoleMenuDetail, which is a separate field from the
     * one used for role-keyed menu-detail queries.
     */
    public void setUserRoleMenuDetailQueryListManager(UserRoleMenuDetailQueryListManager userRoleMenuDetailQueryListManager) {
        this.userRoleMenuDetailQueryListManager = userRoleMenuDetailQueryListManager;
    }
}
