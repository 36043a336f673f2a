/*
 * Pairs a product code with a hashtag string for a hashtag query. Both are optional and stored as
 * given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Product hashtag query order
 */
public class ProductHashtagQueryOrder extends AbstractOrderBase {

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
