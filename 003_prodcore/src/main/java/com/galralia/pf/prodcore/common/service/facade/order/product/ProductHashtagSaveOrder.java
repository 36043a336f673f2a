/*
 * Wraps a list of ProductHashtag entries as a save request on top of AbstractOrderBase, with no
 * product code field of its own.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 상품해시태그저장 Order
 * 
 * @fileName ProductHashtagSaveOrder.java
 */
public class ProductHashtagSaveOrder extends AbstractOrderBase {

    /** 상품해시태그 리스트 */
    private List<ProductHashtag> hashtagList;


    public List<ProductHashtag> getHashtagList() {
        return hashtagList;
    }

    
    public void setHashtagList(List<ProductHashtag> hashtagList) {
        this.hashtagList = hashtagList;
    }

    /**
     * Prints the reflected fields in commons-lang multi-line style, one field per line under the
     * class name, rather than the single-line short-prefix style some other orders use.
     */
    @Override
    public String toString(){
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
