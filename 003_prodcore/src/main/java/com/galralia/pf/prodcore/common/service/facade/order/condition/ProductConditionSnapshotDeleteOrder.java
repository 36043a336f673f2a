/*
 * Carries the key of one product condition snapshot to delete: product code, condition code and
 * apply start date, held as plain mutable fields. Nothing here checks the values, so any of them
 * may be null until its setter is called.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductConditionSnapshotDeleteOrder extends AbstractOrderBase
{
    /** 상품 코드 */
    private String productCode;

    /** 조건 코드 */
    private String conditionCode;

    /** 적용 시작 일자*/
    private Date applyStartDate;

    public String getProductCode()
    {
        return productCode;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public String getConditionCode()
    {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode)
    {
        this.conditionCode = conditionCode;
    }

    public Date getApplyStartDate()
    {
        return applyStartDate;
    }

    /**
     * Keeps the caller's Date instance itself rather than a copy, so changing that Date later also
     * changes the key this order carries.
     */
    public void setApplyStartDate(Date applyStartDate)
    {
        this.applyStartDate = applyStartDate;
    }

    /**
     * Prints every field by reflection, one per line, with null fields shown too, so the full key
     * can be read in logs.
     */
    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
