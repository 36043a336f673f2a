/*
 * Holds one merchant group master row as a plain bean of codes, a name, an active flag and a
 * relate flag. The accessors only store and return, with no checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * <br/>
 * 加盟店グループマスタ<br/>
 * （接続元からのパラメータを格納する）
 */
@SuppressWarnings("serial")
public class MerchantGroupMaster extends AbstractModel {

    private String merchantGroupCode;
    private String merchantGroupTypeCode;
    private String merchantGroupName;
    /**
     * Plain String flag. Any value is accepted, since nothing here restricts it to particular
     * letters.
     */
    private String activeYn;
    /**
     * Boolean wrapper rather than boolean, so it has three states: null when never set, true and
     * false. A caller that unboxes a null value to boolean gets a NullPointerException.
     */
    private Boolean relate;


    /**
     * Stores the code as given, with no null or format check.
     */
    public void setMerchantGroupCode(String merchantGroupCode) {
        this.merchantGroupCode = merchantGroupCode;
    }

    public String getMerchantGroupCode() {
        return this.merchantGroupCode;
    }

    public void setMerchantGroupTypeCode(String merchantGroupTypeCode) {
        this.merchantGroupTypeCode = merchantGroupTypeCode;
    }

    public String getMerchantGroupTypeCode() {
        return this.merchantGroupTypeCode;
    }

    public void setMerchantGroupName(String merchantGroupName) {
        this.merchantGroupName = merchantGroupName;
    }

    public String getMerchantGroupName() {
        return this.merchantGroupName;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getActiveYn() {
        return this.activeYn;
    }
	public Boolean getRelate() {
		return relate;
	}
	public void setRelate(Boolean relate) {
		this.relate = relate;
	}
}
