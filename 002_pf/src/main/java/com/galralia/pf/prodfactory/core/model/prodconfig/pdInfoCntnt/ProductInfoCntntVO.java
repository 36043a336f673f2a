/*
 * Carries one product info content record as eight String properties with plain getters and
 * setters, on top of whatever AbstractBaseVO adds. Nothing here parses, checks or links the
 * values. Each setter stores exactly what it is given, null included, and each getter hands it
 * back unchanged.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.pdInfoCntnt;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model ProductInfoCntnt; ProductInfoCntntFactoryConverter maps
 * between the two.
 */
public class ProductInfoCntntVO extends AbstractBaseVO {

    /**
     * None of these fields has a default, so each reads null until its setter runs.
     */
    private String classificationStructureDistinctionCode;
    private String classificationCode;
    private String pdInfoChnlDscd;
    private String pdInfoCntntDscd;
    /**
     * Both apply dates are plain Strings. No format is checked and nothing compares applyStartDate
     * with applyEndDate, so an end before a start is stored as is.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String cntntTitle;
    /**
     * No length limit or trimming is applied to this text; the setter keeps the String it is
     * given.
     */
    private String cntnt;

    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }

    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getPdInfoChnlDscd() {
        return pdInfoChnlDscd;
    }

    public void setPdInfoChnlDscd(String pdInfoChnlDscd) {
        this.pdInfoChnlDscd = pdInfoChnlDscd;
    }

    public String getPdInfoCntntDscd() {
        return pdInfoCntntDscd;
    }

    public void setPdInfoCntntDscd(String pdInfoCntntDscd) {
        this.pdInfoCntntDscd = pdInfoCntntDscd;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getCntntTitle() {
        return cntntTitle;
    }

    public void setCntntTitle(String cntntTitle) {
        this.cntntTitle = cntntTitle;
    }

    public String getCntnt() {
        return cntnt;
    }

    public void setCntnt(String cntnt) {
        this.cntnt = cntnt;
    }
}
