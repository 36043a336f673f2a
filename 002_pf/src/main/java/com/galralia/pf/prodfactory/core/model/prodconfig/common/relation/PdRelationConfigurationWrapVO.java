/*
 * Wraps a list of PdRelationConfigurationItemVO entries so the whole set of relation types travels
 * as one object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.relation;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class PdRelationConfigurationWrapVO extends AbstractBaseVO{
	
	private List<PdRelationConfigurationItemVO> voList;

	public List<PdRelationConfigurationItemVO> getVoList() {
		return voList;
	}

	public void setVoList(List<PdRelationConfigurationItemVO> voList) {
		this.voList = voList;
	}

	

}
