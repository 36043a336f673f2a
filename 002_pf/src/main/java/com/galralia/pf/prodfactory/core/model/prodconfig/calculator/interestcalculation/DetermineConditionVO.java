/*
 * Holds one comparison used in interest calculation: two operand texts and an operator code, plus
 * an active flag and free content. All are kept as Strings, and no evaluation happens here.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model DetermineCondition; DetermineConditionConvertor maps
 * between the two.
 */
public class DetermineConditionVO extends AbstractBaseVO {

    private String id;
    /**
     * Operands are stored as text, not numbers, so nothing here parses or compares them. Code that
     * evaluates the condition must read operand1Content, operatorDscd and operand2Content
     * together.
     */
    private String operand1Content;
    private String operand2Content;
    private String operatorDscd;
    private String activeYn;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getOperatorDscd() {
        return operatorDscd;
    }

    public void setOperatorDscd(String operatorDscd) {
        this.operatorDscd = operatorDscd;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
