/*
 * Wraps the list of view attributes used to create a product condition snapshot view. The list is
 * the only field and passes through unchanged.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductConditionSnapshotViewCreateOrder extends AbstractOrderBase
{
    /** 뷰 속성 리스트 */
    private List<ViewAttribute> attributeList;

    public List<ViewAttribute> getAttributeList()
    {
        return attributeList;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through this order, and a
     * null list stays null.
     */
    public void setAttributeList(List<ViewAttribute> attributeList)
    {
        this.attributeList = attributeList;
    }

    /**
     * Multi-line reflective output, where each attribute is printed with its own toString.
     */
    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
