/*
 * Carries one tier row of an N-tier classification: a long tierNumber, nine numbered groups of
 * four strings (cndCd, minVal, maxVal and listCd with suffixes 1 to 9), a ClassificationDetailVO
 * and a list of ClassificationInformationRelationVO. Each accessor only reads or writes its own
 * field, so the groups are independent and no rule ties a minVal to its maxVal or requires any
 * group to be filled. The nine slots are separate fields rather than an array, so code handling
 * slot n has to call the getter or setter carrying that suffix.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.classification;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationNTierDetailVO extends AbstractBaseVO {
    /**
     * Primitive long, so a tier that was never set reads as 0 rather than null.
     */
    private long tierNumber;
    /**
     * First of nine groups; the same four-field pattern repeats for suffixes 2 to 9, and a tenth
     * group would need four new fields plus eight accessors and changes to every caller that walks
     * the slots.
     */
    private String cndCd1;
    /**
     * minVal and maxVal are strings, so any ordering between them is left to callers: compared as
     * text, "10" sorts before "9" because '1' precedes '9', so numeric limits must be converted
     * before comparing.
     */
    private String minVal1;
    private String maxVal1;
    private String listCd1;
    private String cndCd2;
    private String minVal2;
    private String maxVal2;
    private String listCd2;
    private String cndCd3;
    private String minVal3;
    private String maxVal3;
    private String listCd3;
    private String cndCd4;
    private String minVal4;
    private String maxVal4;
    private String listCd4;
    private String cndCd5;
    private String minVal5;
    private String maxVal5;
    private String listCd5;
    private String cndCd6;
    private String minVal6;
    private String maxVal6;
    private String listCd6;
    private String cndCd7;
    private String minVal7;
    private String maxVal7;
    private String listCd7;
    private String cndCd8;
    private String minVal8;
    private String maxVal8;
    private String listCd8;
    private String cndCd9;
    private String minVal9;
    private String maxVal9;
    private String listCd9;

    /**
     * Stored by reference with no initial value, so it is null until setClassificationDetailVO is
     * called.
     */
    private ClassificationDetailVO classificationDetailVO;
    /**
     * Not initialised, so getLstClassificationInformationRelationVO returns null rather than an
     * empty list until a list is set; callers must check before iterating.
     */
    private List<ClassificationInformationRelationVO> lstClassificationInformationRelationVO;

    /**
     * Reflects over all 39 declared fields plus inherited ones; the nested ClassificationDetailVO
     * and each list element are printed through their own toString, so the output grows with the
     * list and prints <null> for every unset group.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Returns the same list instance that was stored, so adding or removing elements through it
     * changes this object's contents.
     */
    public List<ClassificationInformationRelationVO> getLstClassificationInformationRelationVO() {
        return lstClassificationInformationRelationVO;
    }

    public void setLstClassificationInformationRelationVO(List<ClassificationInformationRelationVO> lstClassificationInformationRelationVO) {
        // Keeps the caller's list itself, not a copy; later edits by the caller show up here.
        this.lstClassificationInformationRelationVO = lstClassificationInformationRelationVO;
    }

    public long getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(long tierNumber) {
        this.tierNumber = tierNumber;
    }

    /**
     * Returns null until setCndCd1 is called, since the field has no initial value; the same holds
     * for every string getter in the nine groups.
     */
    public String getCndCd1() {
        return cndCd1;
    }

    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }

    public String getMinVal1() {
        return minVal1;
    }

    public void setMinVal1(String minVal1) {
        this.minVal1 = minVal1;
    }

    public String getMaxVal1() {
        return maxVal1;
    }

    public void setMaxVal1(String maxVal1) {
        this.maxVal1 = maxVal1;
    }

    public String getListCd1() {
        return listCd1;
    }

    /**
     * listCd1 is independent of minVal1 and maxVal1; a group may carry a listCd1, a range, both or
     * neither.
     */
    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }

    public String getCndCd2() {
        return cndCd2;
    }

    public void setCndCd2(String cndCd2) {
        this.cndCd2 = cndCd2;
    }

    public String getMinVal2() {
        return minVal2;
    }

    public void setMinVal2(String minVal2) {
        this.minVal2 = minVal2;
    }

    public String getMaxVal2() {
        return maxVal2;
    }

    public void setMaxVal2(String maxVal2) {
        this.maxVal2 = maxVal2;
    }

    public String getListCd2() {
        return listCd2;
    }

    public void setListCd2(String listCd2) {
        this.listCd2 = listCd2;
    }

    public String getCndCd3() {
        return cndCd3;
    }

    public void setCndCd3(String cndCd3) {
        this.cndCd3 = cndCd3;
    }

    public String getMinVal3() {
        return minVal3;
    }

    public void setMinVal3(String minVal3) {
        this.minVal3 = minVal3;
    }

    public String getMaxVal3() {
        return maxVal3;
    }

    public void setMaxVal3(String maxVal3) {
        this.maxVal3 = maxVal3;
    }

    public String getListCd3() {
        return listCd3;
    }

    public void setListCd3(String listCd3) {
        this.listCd3 = listCd3;
    }

    public String getCndCd4() {
        return cndCd4;
    }

    public void setCndCd4(String cndCd4) {
        this.cndCd4 = cndCd4;
    }

    public String getMinVal4() {
        return minVal4;
    }

    public void setMinVal4(String minVal4) {
        this.minVal4 = minVal4;
    }

    public String getMaxVal4() {
        return maxVal4;
    }

    public void setMaxVal4(String maxVal4) {
        this.maxVal4 = maxVal4;
    }

    public String getListCd4() {
        return listCd4;
    }

    public void setListCd4(String listCd4) {
        this.listCd4 = listCd4;
    }

    public String getCndCd5() {
        return cndCd5;
    }

    public void setCndCd5(String cndCd5) {
        this.cndCd5 = cndCd5;
    }

    public String getMinVal5() {
        return minVal5;
    }

    public void setMinVal5(String minVal5) {
        this.minVal5 = minVal5;
    }

    public String getMaxVal5() {
        return maxVal5;
    }

    public void setMaxVal5(String maxVal5) {
        this.maxVal5 = maxVal5;
    }

    public String getListCd5() {
        return listCd5;
    }

    public void setListCd5(String listCd5) {
        this.listCd5 = listCd5;
    }

    /**
     * Groups 6 to 9 behave exactly like group 1: plain read and write of their own field with no
     * cross-field checks.
     */
    public String getCndCd6() {
        return cndCd6;
    }

    public void setCndCd6(String cndCd6) {
        this.cndCd6 = cndCd6;
    }

    public String getMinVal6() {
        return minVal6;
    }

    public void setMinVal6(String minVal6) {
        this.minVal6 = minVal6;
    }

    public String getMaxVal6() {
        return maxVal6;
    }

    public void setMaxVal6(String maxVal6) {
        this.maxVal6 = maxVal6;
    }

    public String getListCd6() {
        return listCd6;
    }

    public void setListCd6(String listCd6) {
        this.listCd6 = listCd6;
    }

    public String getCndCd7() {
        return cndCd7;
    }

    public void setCndCd7(String cndCd7) {
        this.cndCd7 = cndCd7;
    }

    public String getMinVal7() {
        return minVal7;
    }

    public void setMinVal7(String minVal7) {
        this.minVal7 = minVal7;
    }

    public String getMaxVal7() {
        return maxVal7;
    }

    public void setMaxVal7(String maxVal7) {
        this.maxVal7 = maxVal7;
    }

    public String getListCd7() {
        return listCd7;
    }

    public void setListCd7(String listCd7) {
        this.listCd7 = listCd7;
    }

    public String getCndCd8() {
        return cndCd8;
    }

    public void setCndCd8(String cndCd8) {
        this.cndCd8 = cndCd8;
    }

    public String getMinVal8() {
        return minVal8;
    }

    public void setMinVal8(String minVal8) {
        this.minVal8 = minVal8;
    }

    public String getMaxVal8() {
        return maxVal8;
    }

    public void setMaxVal8(String maxVal8) {
        this.maxVal8 = maxVal8;
    }

    public String getListCd8() {
        return listCd8;
    }

    public void setListCd8(String listCd8) {
        this.listCd8 = listCd8;
    }

    /**
     * Group 9 is the last slot; there is no field for a tenth cndCd.
     */
    public String getCndCd9() {
        return cndCd9;
    }

    public void setCndCd9(String cndCd9) {
        this.cndCd9 = cndCd9;
    }

    public String getMinVal9() {
        return minVal9;
    }

    public void setMinVal9(String minVal9) {
        this.minVal9 = minVal9;
    }

    public String getMaxVal9() {
        return maxVal9;
    }

    public void setMaxVal9(String maxVal9) {
        this.maxVal9 = maxVal9;
    }

    public String getListCd9() {
        return listCd9;
    }

    /**
     * Stores the value as given, including null or an empty string, without trimming or
     * validation.
     */
    public void setListCd9(String listCd9) {
        this.listCd9 = listCd9;
    }

    public ClassificationDetailVO getClassificationDetailVO() {
        return classificationDetailVO;
    }

    /**
     * Assigns only this field; nothing on the given ClassificationDetailVO is changed, so no link
     * back to this tier row is created.
     */
    public void setClassificationDetailVO(ClassificationDetailVO classificationDetailVO) {
        this.classificationDetailVO = classificationDetailVO;
    }
}
