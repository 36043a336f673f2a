package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * 
 * Title: ConditionGroupTemplateQueryOrder.java
 * <p>
 * 
 * Description: ConditionGroupTemplate query order
 * <p>
 * 
 */
public class ConditionGroupTemplateQueryOrder extends AbstractOrderBase
{
    /**
     * The code of conditionGroupTemplate.
     */
    private String conditionGroupTemplateCode;

    /**
     * The code of conditionTemplate.
     */
    private String conditionTemplateCode;

    /**
     * The apply start time stamp.
     */
    private Date applyStarttimestamp;

    /**
     * The conditionTemplateType Code.
     */
    private String conditionTemplateTypeCode;

    /**
     * Get condition Group Template Code.
     * 
     * @return the conditionGroupTemplateCode
     */
    public String getConditionGroupTemplateCode()
    {
        return conditionGroupTemplateCode;
    }

    /**
     * @param aconditionGroupTemplateCode
     *            the conditionGroupTemplateCode to set
     */
    public void setConditionGroupTemplateCode(String aconditionGroupTemplateCode)
    {
        this.conditionGroupTemplateCode = aconditionGroupTemplateCode;
    }

    /**
     * Get conditionTemplate Code.
     * 
     * @return the conditionTemplateCode
     */
    public String getConditionTemplateCode()
    {
        return conditionTemplateCode;
    }

    /**
     * @param aconditionTemplateCode
     *            the conditionTemplateCode to set
     */
    public void setConditionTemplateCode(String aconditionTemplateCode)
    {
        this.conditionTemplateCode = aconditionTemplateCode;
    }

    /**
     * Get apply start time stamp.
     * 
     * @return the applyStarttimestamp
     */
    public Date getApplyStarttimestamp()
    {
        // The stored Date instance is returned as is, so a caller that changes it also changes the
        // value held by this order.
        return applyStarttimestamp;
    }

    /**
     * @param aapplyStarttimestamp
     *            the applyStarttimestamp to set
     */
    public void setApplyStarttimestamp(Date aapplyStarttimestamp)
    {
        // The given Date is kept by reference rather than copied, so a later change to the
        // caller's object alters this query.
        this.applyStarttimestamp = aapplyStarttimestamp;
    }

    /**
     * Get condition Template Type Code.
     * 
     * @return the conditionTemplateTypeCode
     */
    public String getConditionTemplateTypeCode()
    {
        return conditionTemplateTypeCode;
    }

    /**
     * @param aconditionTemplateTypeCode
     *            the conditionTemplateTypeCode to set
     */
    public void setConditionTemplateTypeCode(String aconditionTemplateTypeCode)
    {
        this.conditionTemplateTypeCode = aconditionTemplateTypeCode;
    }

}
