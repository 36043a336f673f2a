/*
 * Holds one multi-language item: itemDscd, itemKeyValue, languageDscd and itemValue, plus apply
 * start and end dates. The dates are kept as Strings, so no parsing or ordering check happens
 * here.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.multilanguage;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MultiLanguageItemManagementMasterVO extends AbstractBaseVO {

    /**
     * lstItemDscd sits beside the single itemDscd and can carry several values at once. The two
     * are set independently, and neither is checked against the other.
     */
    private List<String> lstItemDscd;
    private String itemDscd;
    private String itemKeyValue;
    private String languageDscd;
    /**
     * The apply dates are plain Strings. Nothing here checks their format or that the start comes
     * before the end.
     */
    private String applyStartDt;
    private String itemValue;
    private String applyEndDt;

    public List<String> getLstItemDscd() {
        return lstItemDscd;
    }
    public void setLstItemDscd(List<String> lstItemDscd) {
        this.lstItemDscd = lstItemDscd;
    }
    public String getItemDscd() {
        return itemDscd;
    }
    public void setItemDscd(String itemDscd) {
        this.itemDscd = itemDscd;
    }
    public String getItemKeyValue() {
        return itemKeyValue;
    }
    public void setItemKeyValue(String itemKeyValue) {
        this.itemKeyValue = itemKeyValue;
    }
    public String getLanguageDscd() {
        return languageDscd;
    }
    public void setLanguageDscd(String languageDscd) {
        this.languageDscd = languageDscd;
    }
    public String getApplyStartDt() {
        return applyStartDt;
    }
    public void setApplyStartDt(String applyStartDt) {
        this.applyStartDt = applyStartDt;
    }
    public String getItemValue() {
        return itemValue;
    }
    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
    public String getApplyEndDt() {
        return applyEndDt;
    }
    public void setApplyEndDt(String applyEndDt) {
        this.applyEndDt = applyEndDt;
    }
}
