/*
 * Bundles a product code with a list of ProductClassificationRelation entries as the input of a
 * save request on top of AbstractOrderBase. The values are set through the setters and read back
 * unchanged by the getters, with no checks.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassificationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 상품구분정보저장 Order
 * 
 * @fileName ProductClassificationInformationRelationSaveOrder.java
 */
public class ProductClassificationInformationRelationSaveOrder extends AbstractOrderBase{

    /** 상품코드 */
    private String code;

    /** 상품구분정보 리스트 */
    private List<ProductClassificationRelation> voList;

    
    public String getCode() {
        return code;
    }

    
    public void setCode(String code) {
        this.code = code;
    }

    
    public List<ProductClassificationRelation> getVoList() {
        return voList;
    }

    
    public void setVoList(List<ProductClassificationRelation> voList) {
        this.voList = voList;
    }

	 /**
	  * Builds the text by reflection in commons-lang short-prefix style, such as
	  * ProductClassificationInformationRelationSaveOrder[code=...,voList=[...]], so the list
	  * prints through its own toString.
	  */
	 @Override
	    public String toString(){
	        return ToStringBuilder.reflectionToString(this,ToStringStyle.SHORT_PREFIX_STYLE);
	  }
}
