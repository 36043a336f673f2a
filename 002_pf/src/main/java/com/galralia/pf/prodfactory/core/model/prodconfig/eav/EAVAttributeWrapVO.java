/*
 * Groups EAVAttributeVO items in one list so they can move as a single AbstractBaseVO.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.eav;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Identificação Arribute do objeto
 */

@SuppressWarnings("unused")
public class EAVAttributeWrapVO extends AbstractBaseVO {

    private List<EAVAttributeVO> voList;

// --------------------- GETTER / SETTER METHODS ---------------------

    public List<EAVAttributeVO> getVoList() {
        return voList;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getVoList.
     */
    public void setVoList(List<EAVAttributeVO> voList) {
        this.voList = voList;
    }
}
