/*
 * Wraps a list of RoleUserRelationVO entries as one transfer object; toString lists its fields by
 * reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.role;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RoleUserRelationWrapVO extends AbstractBaseVO {
	
	private List<RoleUserRelationVO> voList;
	
	public List<RoleUserRelationVO> getVoList() {
		return voList;
	}
	public void setVoList(List<RoleUserRelationVO> voList) {
		this.voList = voList;
	}
	
    /**
     * Built by reflection, so new fields show up in the text without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

	

	

}
