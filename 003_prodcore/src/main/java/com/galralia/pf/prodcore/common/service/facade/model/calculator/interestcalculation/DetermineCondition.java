/*
 * Describes one determine condition: two operand contents joined by an operator distinction code,
 * an active flag kept as a Y/N string, and a free content field. isActive turns that string flag
 * into a boolean through ProductBooleanEnum, so callers can test activity without comparing
 * strings themselves. The other accessors only store and return values.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Determine condition.
 */
public class DetermineCondition extends AbstractModel {

    /**
     * determine condition id
     */
    private String id;

    /**
     * first operand content
     */
    private String operand1Content;

    /**
     * second operand content
     */
    private String operand2Content;

    /**
     * operator distinction code
     */
    private String operatorDscd;

    /**
     * active flag (Y/N)
     */
    private String activeYn;

    /**
     * content
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Both operands are kept as raw text; nothing here parses them or checks them against the
     * operator.
     */
    public String getOperand1Content() {
        return operand1Content;
    }

    public void setOperand1Content(String operand1Content) {
        this.operand1Content = operand1Content;
    }

    public String getOperand2Content() {
        return operand2Content;
    }

    public void setOperand2Content(String operand2Content) {
        this.operand2Content = operand2Content;
    }

    /**
     * The operator code is stored as given, with no check against an allowed list.
     */
    public String getOperatorDscd() {
        return operatorDscd;
    }

    public void setOperatorDscd(String operatorDscd) {
        this.operatorDscd = operatorDscd;
    }

    /**
     * Returns the raw string, which may differ in case or be null, unlike isActive, which always
     * gives a boolean.
     */
    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    /**
     * @return true when activeYn is Y
     */
    public boolean isActive() {
        // Delegates to ProductBooleanEnum.isYes, so how null, lower case or other values are read
        // is decided there, not here.
        return ProductBooleanEnum.isYes(this.activeYn);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Reflection output shows activeYn as its raw string; isActive is a method, not a field,
        // so it does not appear.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
