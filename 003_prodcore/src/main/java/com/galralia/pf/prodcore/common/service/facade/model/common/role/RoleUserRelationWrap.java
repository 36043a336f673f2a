/*
 * Carries a list of RoleUserRelation entries, stored by reference and null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleUserRelationWrap extends AbstractModel {

    private List<RoleUserRelation> roleUserRelationList;

    public List<RoleUserRelation> getRoleUserRelationList() {
        return roleUserRelationList;
    }

    public void setRoleUserRelationList(List<RoleUserRelation> roleUserRelationList) {
        this.roleUserRelationList = roleUserRelationList;
    }

    /**
     * Reflection prints the list field and the fields inherited from AbstractModel, showing each
     * entry through its own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE); 
    }

}
