/*
 * Holds a list of PdMarketingPriorityVO entries as one object, so a whole batch can be passed at
 * once. The list is stored and returned as given, with no copy or null check.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.marketingpriority;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMarketingPriorityWrapVO extends AbstractBaseVO {

    private List<PdMarketingPriorityVO> voList;

    public List<PdMarketingPriorityVO> getVoList() {
        return voList;
    }

    public void setVoList(List<PdMarketingPriorityVO> voList) {
        this.voList = voList;
    }

    /**
     * Reflection prints every field of this object, including inherited ones, in short-prefix
     * style.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
