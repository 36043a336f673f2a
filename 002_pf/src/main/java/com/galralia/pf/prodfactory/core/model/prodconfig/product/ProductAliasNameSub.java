/*
 * Extends the shared relation row with an alias name, its alias type and a language code, forming
 * one row of a ProductAliasNameVO list.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

/**
 * Page-side form of the prodcore model ProductAliasName; ProductConvertor maps between the two.
 */
public class ProductAliasNameSub extends AbstractProductRelationInfoVO {

    private String productAliasName;
    private String productAliasNameType;
    /**
     * Stored as given with no check, so nothing here stops several rows from carrying the same
     * language code.
     */
    private String languageCode;

    public String getProductAliasName() {
        return productAliasName;
    }

    public void setProductAliasName(String productAliasName) {
        this.productAliasName = productAliasName;
    }

    public String getProductAliasNameType() {
        return productAliasNameType;
    }

    public void setProductAliasNameType(String productAliasNameType) {
        this.productAliasNameType = productAliasNameType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
