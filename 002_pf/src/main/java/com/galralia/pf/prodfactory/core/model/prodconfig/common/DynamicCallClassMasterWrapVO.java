/*
 * Carries a list of DynamicCallClassMasterVO records as one object; the list reference is stored
 * and returned as given, so callers share it, and it stays null until set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class DynamicCallClassMasterWrapVO extends AbstractBaseVO {

    public List<DynamicCallClassMasterVO> getVoList() {

        return voList;
    }

    public void setVoList(final List<DynamicCallClassMasterVO> voList) {

        this.voList = voList;
    }

    private List<DynamicCallClassMasterVO> voList;

}
