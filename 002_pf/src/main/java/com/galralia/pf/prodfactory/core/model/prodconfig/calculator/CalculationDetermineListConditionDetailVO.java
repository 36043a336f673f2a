/*
 * Holds one list entry of a determine condition: a code, a name and an apply period. It also has a
 * sequence number with the same name and type as the one on CalculationDetermineConditionVO.
 * Values are set and read through plain accessors with no checks.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationDetermineListConditionDetail;
 * CalculationDetermineListConditionDetailConvertor maps between the two.
 */
public class CalculationDetermineListConditionDetailVO extends AbstractBaseVO {

    /**
     * An int, so it is 0 until set. It is not filled in automatically from the owning condition's
     * number.
     */
    private int judgementConditionSequenceNumber;
    private String listCode;
    private String listName;
    /**
     * The apply period ends are unparsed Strings; nothing checks the order of start and end.
     */
    private String applyStartDate;
    private String applyEndDate;

    public int getJudgementConditionSequenceNumber() {
        return judgementConditionSequenceNumber;
    }

    public void setJudgementConditionSequenceNumber(int judgementConditionSequenceNumber) {
        this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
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
}
