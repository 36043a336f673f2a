/*
 * Holds optional filters for listing condition templates: type, detail type and name, an activeYn
 * value, pdCd and cndCd codes, and pirtCndQueryYn. Every field is a String that stays null when
 * unset, and toString prints them all.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ConditionTemplateQueryListOrder extends AbstractOrderBase {

    private String conditionTypeCode;
    private String conditionName;
    private String conditionDetailTypeCode;  
    private String activeYn;
    
    //조건대상구분코드
    private String pdCd;
    

    private String cndCd;

    // 복합 조건 관계 내 조건 리스트 조회 여부
    private String pirtCndQueryYn;

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }
   
    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }
    
    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getConditionDetailTypeCode() {
        return conditionDetailTypeCode;
    }

    public void setConditionDetailTypeCode(String conditionDetailTypeCode) {
        this.conditionDetailTypeCode = conditionDetailTypeCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    /**
     * The value is stored unchanged; nothing here checks it against any code list.
     */
    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }
 
    public String getCndCd() {
        return cndCd;
    }

    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * Like activeYn, this flag is a free String with no allowed values enforced here, so any check
     * lies with whoever reads it.
     */
    public String getPirtCndQueryYn() {
        return pirtCndQueryYn;
    }

    public void setPirtCndQueryYn(String pirtCndQueryYn) {
        this.pirtCndQueryYn = pirtCndQueryYn;
    }

    @Override
    public String toString() {
        // Reflection picks up all seven fields plus any declared in superclasses, printed as
        // ConditionTemplateQueryListOrder[...], with unset fields shown as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
