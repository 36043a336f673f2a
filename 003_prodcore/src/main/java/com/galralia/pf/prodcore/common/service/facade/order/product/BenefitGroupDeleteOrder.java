package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * Request bean for a benefit-group delete, holding two group IDs, an apply-start date and three
 * condition codes. All fields start null. No setter checks its input, so any field the caller
 * leaves unset reaches the service as null.
 */
public class BenefitGroupDeleteOrder extends AbstractOrderBase {

	 /**  혜택그룹ID  */
    private String              bnftGrpId;
    /**  혜택그룹ID1  */
    private String              bnftGrpId1;
    /**  적용시작일자  */
    private Date                aplyStartDt;
    /**  조건그룹템플릿코드  */
    private String              cndGrpTmpltCd;
    /**  조건그룹코드  */
    private String              cndGrpCd;
    /**  조건코드  */
    private String              cndCd;


    /**
     * Get the  혜택그룹ID
     * 
     * @return String bnftGrpId
     */
    public String getBnftGrpId() {
        return bnftGrpId;
    }
    
    /**
     * Set the <code>bnftGrpId</code>.
     *  혜택그룹ID
     * @param bnftGrpId
     *            the new  혜택그룹ID
     */
    public void setBnftGrpId(String bnftGrpId) {
        this.bnftGrpId = bnftGrpId;
    }

    /**
     * Get the  혜택그룹ID1
     * 
     * @return String bnftGrpId1
     */
    public String getBnftGrpId1() {
        return bnftGrpId1;
    }
    
    /**
     * Set the <code>bnftGrpId1</code>.
     *  혜택그룹ID1
     * @param bnftGrpId1
     *            the new  혜택그룹ID1
     */
    public void setBnftGrpId1(String bnftGrpId1) {
        this.bnftGrpId1 = bnftGrpId1;
    }
    
    /**
     * Get the  적용시작일자
     * 
     * @return Date aplyStartDt
     */
    public Date getAplyStartDt() {
        // Returns the stored Date object itself, so a caller who modifies it also changes this
        // order.
        return aplyStartDt;
    }
    
    /**
     * Set the <code>aplyStartDt</code>.
     *  적용시작일자
     * @param aplyStartDt
     *            the new  적용시작일자
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // Keeps the caller's Date instance rather than a copy. Changing that Date after this call
        // changes the value this order carries.
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * Get the  조건그룹템플릿코드
     * 
     * @return String cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }
    
    /**
     * Set the <code>cndGrpTmpltCd</code>.
     *  조건그룹템플릿코드
     * @param cndGrpTmpltCd
     *            the new  조건그룹템플릿코드
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    /**
     * Get the  조건그룹코드
     * 
     * @return String cndGrpCd
     */
    public String getCndGrpCd() {
        return cndGrpCd;
    }
    
    /**
     * Set the <code>cndGrpCd</code>.
     *  조건그룹코드
     * @param cndGrpCd
     *            the new  조건그룹코드
     */
    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    
    /**
     * Get the  조건코드
     * 
     * @return String cndCd
     */
    public String getCndCd() {
        return cndCd;
    }
    
    /**
     * Set the <code>cndCd</code>.
     *  조건코드
     * @param cndCd
     *            the new  조건코드
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }


}
