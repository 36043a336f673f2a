/*
 * Holds one field-level row of a relation type: the relation type code and the field that identify
 * it, the field name, and a domain code, name and content. PdRelationConfigurationItem collects
 * these rows in its fieldList. The row's relTpCd is set separately from the item's own, so nothing
 * here keeps the two equal.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.relation;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 연관관계 상세 클래스
 */
public class PdRelationConfigurationField extends AbstractModel {
    /** 관리 식별자 - 연관관계구분코드 */
    private String relTpCd;

    /** 관리 식별자 - Field */
    private String field;

    /** Field 명 - Field */
    private String fieldNm;

    /** 도메인코드 */
    private String dmnCd;

    /** 도메인명 */
    private String dmnNm;

    /** 도메인내용 */
    private String dmnCntnt;

    public String getRelTpCd() {
        return relTpCd;
    }

    public void setRelTpCd(String relTpCd) {
        this.relTpCd = relTpCd;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getFieldNm() {
        return fieldNm;
    }

    public void setFieldNm(String fieldNm) {
        this.fieldNm = fieldNm;
    }

    public String getDmnCd() {
        return dmnCd;
    }

    public void setDmnCd(String dmnCd) {
        this.dmnCd = dmnCd;
    }

    public String getDmnNm() {
        return dmnNm;
    }

    public void setDmnNm(String dmnNm) {
        this.dmnNm = dmnNm;
    }

    public String getDmnCntnt() {
        return dmnCntnt;
    }

    public void setDmnCntnt(String dmnCntnt) {
        this.dmnCntnt = dmnCntnt;
    }

    /**
     * Concatenates all six fields in a fixed format, and a null field prints as the word null; for
     * example, setting only relTpCd to "A" gives "PdRelationConfigurationField [relTpCd=A,
     * field=null, ..." with every later field also shown as null.
     */
    @Override
    public String toString() {
        return "PdRelationConfigurationField [relTpCd=" + relTpCd + ", field=" + field + ", fieldNm=" + fieldNm + ", dmnCd=" + dmnCd + ", dmnNm="
                + dmnNm + ", dmnCntnt=" + dmnCntnt + "]";
    }

}
