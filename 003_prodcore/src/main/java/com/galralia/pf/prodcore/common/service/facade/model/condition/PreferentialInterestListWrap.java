/*
 * Wraps a list of PreferentialInterestList rows so they can travel as one AbstractModel. The list
 * is stored and returned as given, with no copy and no null check, so it stays null until it is
 * set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PreferentialInterestListWrap extends AbstractModel  {
    
    private List<PreferentialInterestList>   pirtListList;

    public List<PreferentialInterestList> getPirtListList() {
        return pirtListList;
    }

    public void setPirtListList(List<PreferentialInterestList> pirtListList) {
        this.pirtListList = pirtListList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
