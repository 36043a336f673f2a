package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import java.util.List;

/**
 * Page-side form of the prodcore model ListConditionValue; ProductConditionConvertor maps
 * between the two.
 */
public class ListConditionValueVO extends ConditionValueVO {

    private List<ListConditionValueItemVO> defineValues;

    public List<ListConditionValueItemVO> getDefineValues() {
        return defineValues;
    }

    public void setDefineValues(List<ListConditionValueItemVO> defineValues) {
        this.defineValues = defineValues;
    }
}
