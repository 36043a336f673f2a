/*
 * Looks up role-user relations that match the given relation used as a filter. It then fills in
 * each relation's staff name from the user info fetched with that relation's TntInstId and
 * StaffId. The relation objects from the repository are updated in place and returned as the same
 * list, and check accepts any parameter.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.login.LoginProcessRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RoleUserRelationQueryListManager extends ProdcoreQueryManager<RoleUserRelation, List<RoleUserRelation>> {

    @Autowired
    private RoleUserRelationRepository roleUserRelationRepository;

    @Autowired
    private LoginProcessRepository loginProcessRepository;

    @Override
    protected void check(RoleUserRelation parameter) {

    }

    @Override
    protected List<RoleUserRelation> query(RoleUserRelation parameter) {

    	List<RoleUserRelation> roleUserRelationList = roleUserRelationRepository.queryRoleUserRelationList(parameter);

        for (RoleUserRelation roleUserRelation : roleUserRelationList) {
            // One user lookup runs per relation, so a list of n relations costs n calls to the
            // login repository.
            UserInfo userInfo = loginProcessRepository
                    .getUserInfo(roleUserRelation.getTntInstId(), roleUserRelation.getStaffId());
            // When no user info is found, the staff name is left as the repository returned it.
            if (userInfo != null) {
                roleUserRelation.setStaffNm(userInfo.getStaffNm());
            }
        }

        return roleUserRelationList;
    }

    public void setRoleUserRelationRepository(RoleUserRelationRepository roleUserRelationRepository) {
        this.roleUserRelationRepository = roleUserRelationRepository;
    }

}
