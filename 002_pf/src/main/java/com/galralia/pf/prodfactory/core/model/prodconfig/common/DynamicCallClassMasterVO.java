/*
 * Mutable value object holding seven string fields for one dynamic call class record, each with a
 * plain getter and setter and no validation, so any field may be null or empty. It inherits
 * whatever state AbstractBaseVO carries, and DynamicCallClassMasterWrapVO groups instances of it
 * into a list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class DynamicCallClassMasterVO extends AbstractBaseVO {

    private String classId;

    /**
     * Stored as a raw string; no date format is checked or parsed here, and nothing enforces that
     * it falls before applyEndDate.
     */
    private String applyStartDate;

    private String applyEndDate;

    private String classUsageDscd;

    private String classNm;

    /**
     * Stored verbatim with no length or content check.
     */
    private String classCntnt;

    private String beanNm;

    public String getClassNm() {
        return classNm;
    }

    public void setClassNm(String classNm) {
        this.classNm = classNm;
    }


    public void setClassId(String classId) {

        this.classId = classId;
    }

    public String getClassId() {

        return classId;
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

    public void setClassUsageDscd(String classUsageDscd) {

        this.classUsageDscd = classUsageDscd;
    }

    public String getClassUsageDscd() {

        return classUsageDscd;
    }

    public void setClassCntnt(String classCntnt) {

        this.classCntnt = classCntnt;
    }

    public String getClassCntnt() {

        return classCntnt;
    }

    public void setBeanNm(String a_beanNm) {

        this.beanNm = a_beanNm;
    }

    public String getBeanNm() {

        return this.beanNm;
    }

}
