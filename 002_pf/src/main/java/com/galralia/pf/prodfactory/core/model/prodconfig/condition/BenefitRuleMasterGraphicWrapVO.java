/*
 * Bundles the top-level BenefitGroupMasterGraphicVO nodes of a benefit rule tree with a total node
 * count and the number of the last level.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model BenefitRuleMasterGraphicWrap; BenefitFactoryConverter
 * maps between the two.
 */
public class BenefitRuleMasterGraphicWrapVO extends AbstractBaseVO {

    /**
     * Both counts are stored as given and are 0 until set. Neither is recomputed from voList, so
     * they can drift from the tree if the list changes.
     */
    private int totalNodeNumber;
    private int lastNodeLevel;
    private List<BenefitGroupMasterGraphicVO> voList;

    public int getTotalNodeNumber() {
        return totalNodeNumber;
    }

    public void setTotalNodeNumber(int totalNodeNumber) {
        this.totalNodeNumber = totalNodeNumber;
    }

    public int getLastNodeLevel() {
        return lastNodeLevel;
    }

    public void setLastNodeLevel(int lastNodeLevel) {
        this.lastNodeLevel = lastNodeLevel;
    }

    public List<BenefitGroupMasterGraphicVO> getVoList() {
        return voList;
    }

    public void setVoList(List<BenefitGroupMasterGraphicVO> voList) {
        this.voList = voList;
    }
}
