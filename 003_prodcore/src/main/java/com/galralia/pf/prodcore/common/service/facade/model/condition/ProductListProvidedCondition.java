/*
 * Describes one list entry under a provided condition: a sequence number, a list code with its
 * display name, a provided-condition code, and the start and end dates it applies.
 * ProductProvidedCondition keeps a list of these entries. This class itself only stores values and
 * checks none of them.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

public class ProductListProvidedCondition extends AbstractModel {
    
    // ID
    private String      providedConditionSequenceNumber;    // 혜택제공조건일련번호

    // Attribute
    private Date        applyStartDate;                     // 적용개시일자
    /**
     * listCd and listCdName are set separately, and nothing here fills the name from the code.
     */
    private String      listCd;                             // [상품코드] 리스트 코드
    private String      listCdName;
    private String      providedConditioncode;              // 제공조건 코드
    /**
     * No code here requires applyEndDate to fall after applyStartDate, and either date may be
     * null.
     */
    private Date        applyEndDate;                       // 적용종료일자
    
    /**
     * The empty no-argument constructor leaves every field null.
     */
    public ProductListProvidedCondition() {
        
    }
    
    public String getProvidedConditionSequenceNumber() {
        return providedConditionSequenceNumber;
    }
    public void setProvidedConditionSequenceNumber(String providedConditionSequenceNumber) {
        this.providedConditionSequenceNumber = providedConditionSequenceNumber;
    }
    public Date getApplyStartDate() {
        return applyStartDate;
    }
    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }
    public String getListCd() {
        return listCd;
    }
    public void setListCd(String listCd) {
        this.listCd = listCd;
    }
    public String getProvidedConditioncode() {
        return providedConditioncode;
    }
    public void setProvidedConditioncode(String providedConditioncode) {
        this.providedConditioncode = providedConditioncode;
    }
    public Date getApplyEndDate() {
        return applyEndDate;
    }
    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }
    /**
     * The text is built by hand from five fields and does not include listCdName. A field added
     * later appears only if it is also appended here.
     */
    @Override
    public String toString() {
        return "ProductListProvidedCondition [providedConditionSequenceNumber=" + providedConditionSequenceNumber
                + ", applyStartDate=" + applyStartDate + ", listCd=" + listCd + ", providedConditioncode="
                + providedConditioncode + ", applyEndDate=" + applyEndDate + "]";
    }

    public String getListCdName() {
        return listCdName;
    }

    public void setListCdName(String listCdName) {
        this.listCdName = listCdName;
    }
}
