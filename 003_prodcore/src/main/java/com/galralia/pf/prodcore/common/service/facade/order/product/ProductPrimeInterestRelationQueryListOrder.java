/*
 * Carries four String values for a list query: motherTntInstId plus the product type, template and
 * product codes. Each setter stores its argument as given with no check, so a field that is never
 * set stays null.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductPrimeInterestRelationQueryListOrder extends AbstractOrderBase {

    private String motherTntInstId;
    
    private String productTypeCode;
    
    private String productTemplateCode;
    
    private String productCode;

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductTemplateCode() {
        return productTemplateCode;
    }

    public void setProductTemplateCode(String productTemplateCode) {
        this.productTemplateCode = productTemplateCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getMotherTntInstId() {
        return motherTntInstId;
    }

    public void setMotherTntInstId(String motherTntInstId) {
        this.motherTntInstId = motherTntInstId;
    }

    @Override
    public String toString() {
        // reflectionToString reads every non-static, non-transient field of this class and its
        // superclasses, so a new field appears in the output without editing this method.
        // SHORT_PREFIX_STYLE prints the simple class name, for example
        // ProductPrimeInterestRelationQueryListOrder[...,productCode=P1,...], and shows a null
        // field as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
