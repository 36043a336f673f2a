/*
 * Represents one node of a group template: an id, display text, flags and a list of ConditionVO
 * children, so a condition group carries its conditions beneath it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side bean filled and read by ProductConditionConvertor and the controllers.
 */
public class ProductConditionGroupTemplateVO extends AbstractBaseVO {

    private String id;
    private String text;
    private String useYn;
    /**
     * useYn and writeYn are free strings, and no allowed values are enforced.
     */
    private String writeYn;
    private String type;
    /**
     * Boxed Integer, so an unset sequence stays null rather than 0, and unboxing it without a
     * check throws NullPointerException.
     */
    private Integer inquirySequence;
    /**
     * The children list is stored and returned by reference and starts null.
     */
    private List<ConditionVO> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getWriteYn() {
        return writeYn;
    }

    public void setWriteYn(String writeYn) {
        this.writeYn = writeYn;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(Integer inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    public List<ConditionVO> getChildren() {
        return children;
    }

    public void setChildren(List<ConditionVO> children) {
        this.children = children;
    }
}
