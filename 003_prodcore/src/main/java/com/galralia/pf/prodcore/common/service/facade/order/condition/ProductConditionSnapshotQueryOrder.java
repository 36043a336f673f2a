/*
 * Holds the lookup fields for product condition snapshots: product code, condition code and apply
 * start date. Its getters return exactly what the setters stored, and no field has a default, so
 * an unset field stays null.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductConditionSnapshotQueryOrder extends AbstractOrderBase
{
    /** 상품 코드 */
    private String productCode;

    /** 조건 코드 */
    private String conditionCode;

    /** 적용시작일자 */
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
     * The Date is kept by reference, not copied, so a caller that reuses and changes it alters
     * this order as well.
     */
    public void setApplyStartDate(Date applyStartDate)
    {
        this.applyStartDate = applyStartDate;
    }

    /**
     * Multi-line reflective output lists each field with its value, null ones included.
     */
    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
