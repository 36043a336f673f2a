/*
 * Holds one merchant master row as a plain bean. It keeps a code, a type code, a name and an
 * active flag, each stored and returned unchanged.
 */
package com.galralia.pf.prodcore.common.service.facade.model.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * <br/>
 * 加盟店マスタ<br/>
 * （接続元からのパラメータを格納する）
 */
@SuppressWarnings("serial")
public class MerchantMaster extends AbstractModel {

    /**
     * Stored without null or format checks; the bean never derives it from other fields.
     */
    private String merchantCode;
    private String merchantTypeCode;
    private String merchantName;
    /**
     * Free String flag. Any text is accepted, with no check against fixed values.
     */
    private String activeYn;

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode() {
        return this.merchantCode;
    }

    public void setMerchantTypeCode(String merchantTypeCode) {
        this.merchantTypeCode = merchantTypeCode;
    }

    public String getMerchantTypeCode() {
        return this.merchantTypeCode;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getActiveYn() {
        return this.activeYn;
    }
}
