/*
 * Carries one multilingual item record as a mutable bean on top of AbstractModel: an item code,
 * its key value, a language code, the item value and the dates its application starts and ends. It
 * also carries a list of item codes that can travel with the same object. Several instances are
 * grouped in MultiLanguageItemManagementMasterWrap. Every field starts as null, and the setters
 * store the given references as they are, so a list or Date passed in stays shared with the caller
 * and later changes to it show through the getters.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

/**
 * - List<String> lstItemDscd: 항목구분코드 목록 - String itemDscd : 항목구분코드
 * - String itemKeyValue : 항목키값 - String languageDscd : 언어구분코드 -
 * Date applyStartDt : 적용시작일시 - String itemValue : 항목값 - Date
 * applyEndDt : 적용종료일시
 */
public class MultiLanguageItemManagementMaster extends AbstractModel {
    private List<String> lstItemDscd;
    private String itemDscd;
    private String itemKeyValue;
    private String languageDscd;
    private Date applyStartDt;
    private String itemValue;
    private Date applyEndDt;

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

    public Date getApplyStartDt() {
        return applyStartDt;
    }

    public void setApplyStartDt(Date applyStartDt) {
        this.applyStartDt = applyStartDt;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public Date getApplyEndDt() {
        return applyEndDt;
    }

    public void setApplyEndDt(Date applyEndDt) {
        this.applyEndDt = applyEndDt;
    }

}
