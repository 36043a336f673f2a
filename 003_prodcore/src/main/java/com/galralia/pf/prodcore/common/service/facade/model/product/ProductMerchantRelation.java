/*
 * Records a merchant tied to a product: a relation code, merchant type code, merchant number and
 * merchant name, all strings passed through unchanged.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

/**
 * Declares no toString of its own, so logging an instance shows whatever the superclass or Object
 * provides rather than these four fields.
 */
public class ProductMerchantRelation extends AbstractProductRelationInfo {

    private String pdMerchantRelCode;
    private String merchantTypeCode;
    private String merchantNumber;
    private String merchantName;

    public void setPdMerchantRelCode(String pdMerchantRelCode) {
        this.pdMerchantRelCode = pdMerchantRelCode;
    }

    public String getPdMerchantRelCode() {
        return pdMerchantRelCode;
    }

    public void setMerchantTypeCode(String merchantTypeCode) {
        this.merchantTypeCode = merchantTypeCode;
    }

    public String getMerchantTypeCode() {
        return merchantTypeCode;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
