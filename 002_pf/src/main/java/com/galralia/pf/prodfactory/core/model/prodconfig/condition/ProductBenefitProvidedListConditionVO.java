/*
 * Holds one list-code entry, a listCode with its listCodeName, alongside
 * providedConditionSequenceNumber, providedConditionCode and an apply period.
 * ProductBenefitProvidedConditionVO keeps these entries in its
 * productBenefitProvidedListConditionList. All six fields are plain strings read and written
 * through accessors with no checks, so each stays null until set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class ProductBenefitProvidedListConditionVO extends AbstractBaseVO {

    private String providedConditionSequenceNumber;
    /**
     * The start and end dates are unparsed strings. Nothing here checks their order or that they
     * fall inside the owning condition's period.
     */
    private String applyStartDate;
    private String listCode;
    private String listCodeName;
    private String providedConditionCode;
    private String applyEndDate;

    public String getProvidedConditionSequenceNumber() {
        return providedConditionSequenceNumber;
    }

    public void setProvidedConditionSequenceNumber(String providedConditionSequenceNumber) {
        this.providedConditionSequenceNumber = providedConditionSequenceNumber;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    public String getProvidedConditionCode() {
        return providedConditionCode;
    }

    public void setProvidedConditionCode(String providedConditionCode) {
        this.providedConditionCode = providedConditionCode;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getListCodeName() {
        return listCodeName;
    }

    public void setListCodeName(String listCodeName) {
        this.listCodeName = listCodeName;
    }
}
