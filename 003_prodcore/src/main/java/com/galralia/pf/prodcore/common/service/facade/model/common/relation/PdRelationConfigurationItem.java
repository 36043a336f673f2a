/*
 * Describes one relation type: its code and name, a detail-existence flag, an inquiry sequence, a
 * use flag, and the PdRelationConfigurationField rows that belong to it.
 * PdRelationConfigurationWrap holds a list of these items, which gives a three-level hierarchy of
 * wrap, item and field.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.relation;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 연관관계 관리 항목
 */
public class PdRelationConfigurationItem extends AbstractModel {
    private String relTpCd;
    private String relTpNm;
    private String dtlExstncYn;
    /**
     * The sequence is a primitive int, so an item whose sequence was never set reads as 0.
     */
    private int inqrySeq;
    private String useYn;

    /**
     * Null until setFieldList is called; the setter keeps the caller's list as it is instead of
     * copying it.
     */
    private List<PdRelationConfigurationField> fieldList;

    public List<PdRelationConfigurationField> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<PdRelationConfigurationField> fieldList) {
        this.fieldList = fieldList;
    }

    public void setRelTpCd(String relTpCd) {
        this.relTpCd = relTpCd;
    }

    public String getRelTpCd() {
        return relTpCd;
    }

    public void setRelTpNm(String relTpNm) {
        this.relTpNm = relTpNm;
    }

    public String getRelTpNm() {
        return relTpNm;
    }

    public void setDtlExstncYn(String dtlExstncYn) {
        this.dtlExstncYn = dtlExstncYn;
    }

    public String getDtlExstncYn() {
        return dtlExstncYn;
    }

    public void setInqrySeq(int inqrySeq) {
        this.inqrySeq = inqrySeq;
    }

    public int getInqrySeq() {
        return inqrySeq;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public String getUseYn() {
        return useYn;
    }

}
