/*
 * Applies a batch of role-user relation changes in list order, and each element picks create,
 * update or delete through its process code "C", "U" or "D". A create is refused with
 * ITEM_ALREADY_EXISTS when a query using that element as the filter already returns rows. The loop
 * stops at the first repository call that reports false and returns false. Otherwise the result is
 * that of the last change run. An empty or null list, or one with no recognised code, gives false.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelationWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleUserRelationSaveManager extends
        ProdcoreHandleManager<RoleUserRelationWrap, Boolean> {

    @Autowired
    private RoleUserRelationRepository roleUserRelationRepository;

    @Override
    protected void check(RoleUserRelationWrap parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(RoleUserRelationWrap parameter, ProductOperationContext context) {

    	Boolean isSuccess = false;
        if (CollectionUtils.isNotEmpty(parameter.getRoleUserRelationList())) {

            for (RoleUserRelation in : parameter.getRoleUserRelationList()) {
            	
                if (StringUtil.equals("C",
                        in.getProcess())) {
                	List<RoleUserRelation> lstRoleUserRelation = roleUserRelationRepository.queryRoleUserRelationList(in);
                	if(CollectionUtils.isEmpty(lstRoleUserRelation)){
                		isSuccess = roleUserRelationRepository.createRoleUserRelation(in);
                	} else {
                		// The exception aborts the rest of the batch, and this method does not
                		// undo changes applied to earlier elements.
                		throw new ProdcoreException(ErrorCodeEnum.ITEM_ALREADY_EXISTS);
                	}
                } else if (StringUtil.equals("U",
                        in.getProcess())) {
                	isSuccess = roleUserRelationRepository.updateRoleUserRelation(in);
                } else if (StringUtil.equals("D",
                        in.getProcess())) {
                	isSuccess = roleUserRelationRepository.deleteRoleUserRelation(in);
                } else {
                    // Any other process value skips the element and leaves isSuccess at its
                    // previous value, so a batch of [C that succeeds, X] returns true.
                    continue;
                }
                if(!isSuccess){
                    return isSuccess;
                } 
            }
        }
        return isSuccess;
    }

    public void setRoleUserRelationRepository(RoleUserRelationRepository roleUserRelationRepository) {
        this.roleUserRelationRepository = roleUserRelationRepository;
    }

}
