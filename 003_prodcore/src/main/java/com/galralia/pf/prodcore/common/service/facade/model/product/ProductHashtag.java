/*
 * Holds one hashtag String for a productCode, so a product with several hashtags needs one
 * instance per tag; neither field is validated or normalized.
 */
package com.galralia.pf.prodcore.common.service.facade.model.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Hashtag of a product
 */
public class ProductHashtag extends AbstractModel {

    private String productCode;
    private String hashtag;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }
}
