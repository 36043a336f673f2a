package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * Has the same fields as BenefitGroupDeleteOrder plus a rule ID, an apply-level number and a
 * benefit-group type code. Object fields start null and are stored without checks.
 */
public class BenefitGroupQueryOrder extends AbstractOrderBase {

    /**  혜택그룹ID  */
    private String              bnftGrpId;
    /**  혜택그룹ID1  */
    private String              bnftGrpId1;
    /**  적용시작일자  */
    private Date                aplyStartDt;
    /**  규칙아이디  */
    private String              ruleId;
    /**  조건그룹템플릿코드  */
    private String              cndGrpTmpltCd;
    /**  조건그룹코드  */
    private String              cndGrpCd;
    /**  조건코드  */
    private String              cndCd;
    /**  적용레벨번호  */
    private long                aplyLvlNbr;
    /**  혜택그룹유형구분코드  */
    private String              bnftGrpTpDscd;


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
        // Hands back the stored Date itself, so edits made through it show up in this order.
        return aplyStartDt;
    }
    
    /**
     * Set the <code>aplyStartDt</code>.
     *  적용시작일자
     * @param aplyStartDt
     *            the new  적용시작일자
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // Stores the given Date reference as is. Later changes to that object are visible here.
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

    
    /**
     * Get the  적용레벨번호
     * 
     * @return long aplyLvlNbr
     */
    public long getAplyLvlNbr() {
        // aplyLvlNbr is a primitive long, so it reads 0 when never set. A level of 0 cannot be
        // told apart from "not given".
        return aplyLvlNbr;
    }
    
    /**
     * Set the <code>aplyLvlNbr</code>.
     *  적용레벨번호
     * @param aplyLvlNbr
     *            the new  적용레벨번호
     */
    public void setAplyLvlNbr(long aplyLvlNbr) {
        // Any long is accepted, including 0 and negative values; no range is enforced here.
        this.aplyLvlNbr = aplyLvlNbr;
    }

    
    /**
     * Get the  혜택그룹유형구분코드
     * 
     * @return String bnftGrpTpDscd
     */
    public String getBnftGrpTpDscd() {
        return bnftGrpTpDscd;
    }
    
    /**
     * Set the <code>bnftGrpTpDscd</code>.
     *  혜택그룹유형구분코드
     * @param bnftGrpTpDscd
     *            the new  혜택그룹유형구분코드
     */
    public void setBnftGrpTpDscd(String bnftGrpTpDscd) {
        this.bnftGrpTpDscd = bnftGrpTpDscd;
    }

	/**
	 * Returns the rule ID exactly as set, or null if no setter call was made.
	 */
	public String getRuleId() {
		return ruleId;
	}

	/**
	 * Stores the value unchanged; null and empty strings are both kept.
	 */
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

}
