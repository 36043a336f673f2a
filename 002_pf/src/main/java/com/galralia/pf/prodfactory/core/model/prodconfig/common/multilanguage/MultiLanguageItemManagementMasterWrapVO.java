/*
 * Wraps a list of MultiLanguageItemManagementMasterVO so a batch of items moves as one object. The
 * list is stored and returned as given, with no copy or null check.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.multilanguage;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MultiLanguageItemManagementMasterWrapVO extends AbstractBaseVO {

    private List<MultiLanguageItemManagementMasterVO> voList;

    public List<MultiLanguageItemManagementMasterVO> getVoList() {
        return voList;
    }

    public void setVoList(List<MultiLanguageItemManagementMasterVO> voList) {
        this.voList = voList;
    }
}
