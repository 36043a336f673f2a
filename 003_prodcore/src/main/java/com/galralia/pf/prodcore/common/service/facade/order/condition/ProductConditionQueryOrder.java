package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * ProductConditionQuery Order
 */
public class ProductConditionQueryOrder extends AbstractOrderBase
{
    /** 조건그룹템플릿 코드 Key */
    private String conditionGroupTemplateCode;
    /** 조건그룹코드 Key */
    private String conditionGroupCode;
    /** 조건코드 Key */
    private String conditionCode;
    
    /** 적용시작일자 Key */
    private Date applyStart;

    /** 상품코드 */
    private String productCode;

    /** 공통조건여부 */
    private String commonConditionYn;
    
    /** 조건템플릿유형 */
    private String conditionTemplateType;    

    /** 조회기준일자 */
    private Date baseDt;
    
    /**
     * All fields start as null and every setter accepts null, so an unset criterion looks the same
     * as one cleared on purpose. Callers must set whichever keys the query needs.
     */
    public Date getBaseDt()
    {
        return baseDt;
    }

    /**
     * The Date is stored as given, not copied; changing that Date object later also changes this
     * order's base date.
     */
    public void setBaseDt(Date baseDt)
    {
        this.baseDt = baseDt;
    }

    /**
     * @return the conditionGroupTemplateCode
     */
    public String getConditionGroupTemplateCode()
    {
        return conditionGroupTemplateCode;
    }

    /**
     * @return the conditionGroupCode
     */
    public String getConditionGroupCode()
    {
        return conditionGroupCode;
    }

    /**
     * @return the conditionCode
     */
    public String getConditionCode()
    {
        return conditionCode;
    }

    /**
     * @return the applyStart
     */
    public Date getApplyStart()
    {
        // Returns the stored Date instance itself, so mutating the result alters the key held by
        // this order.
        return applyStart;
    }

    /**
     * @param conditionGroupTemplateCode
     *            the conditionGroupTemplateCode to set
     */
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode)
    {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    /**
     * @param conditionGroupCode
     *            the conditionGroupCode to set
     */
    public void setConditionGroupCode(String conditionGroupCode)
    {
        this.conditionGroupCode = conditionGroupCode;
    }

    /**
     * @param conditionCode
     *            the conditionCode to set
     */
    public void setConditionCode(String conditionCode)
    {
        this.conditionCode = conditionCode;
    }

    /**
     * @param applyStart
     *            the applyStart to set
     */
    public void setApplyStart(Date applyStart)
    {
        this.applyStart = applyStart;
    }

    /**
     * @return the productCode
     */
    public String getProductCode()
    {
        return productCode;
    }

    /**
     * @param productCode
     *            the productCode to set
     */
    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    /**
     * Kept as a free String; no value is checked or normalised here, so case and blanks pass
     * through unchanged.
     */
    public String getCommonConditionYn()
    {
        return commonConditionYn;
    }

    public void setCommonConditionYn(String commonConditionYn)
    {
        this.commonConditionYn = commonConditionYn;
    }

    public String getConditionTemplateType()
    {
        return conditionTemplateType;
    }

    public void setConditionTemplateType(String conditionTemplateType)
    {
        this.conditionTemplateType = conditionTemplateType;
    }

}
