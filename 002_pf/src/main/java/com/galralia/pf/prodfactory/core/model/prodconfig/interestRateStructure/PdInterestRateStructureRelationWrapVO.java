/*
 * Wraps a list of PdInterestRateStructureRelationVO entries in one object; the package-private
 * list is stored and returned as the same reference, and stays null until set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class PdInterestRateStructureRelationWrapVO extends AbstractBaseVO {

    List<PdInterestRateStructureRelationVO> voList;

    public List<PdInterestRateStructureRelationVO> getVoList() {
        return voList;
    }

    public void setVoList(List<PdInterestRateStructureRelationVO> voList) {
        this.voList = voList;
    }
}
