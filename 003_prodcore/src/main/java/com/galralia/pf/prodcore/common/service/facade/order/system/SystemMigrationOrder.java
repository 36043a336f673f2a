/*
 * Gathers the parameters of a migration request: a dbDscd value, sourceTntInstId and
 * targetTntInstid values, an apply start date kept as a String, a user id, and lists of target
 * table names and target ProductBase entries. The fields are declared below the accessors, which
 * Java permits. The setters store values and list references as given, and toString renders all of
 * them.
 */
package com.galralia.pf.prodcore.common.service.facade.order.system;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SystemMigrationOrder extends AbstractOrderBase {

    /**
     * 기존DB구분코드
     */
    private String dbDscd;
    
    /**
     * 원천 테넌트ID
     */
    private String sourceTntInstId;
    
    /**
     * 대상 테넌트ID
     */
    private String targetTntInstid;
    
    
    /**
     * 적용시작일자
     */
    private String applyStartDate;
    
    public String getDbDscd() {
        return dbDscd;
    }

    public void setDbDscd(String dbDscd) {
        this.dbDscd = dbDscd;
    }

    public String getSourceTntInstId() {
        return sourceTntInstId;
    }

    public void setSourceTntInstId(String sourceTntInstId) {
        this.sourceTntInstId = sourceTntInstId;
    }

    /**
     * The property ends in a lowercase "id" (targetTntInstid), unlike sourceTntInstId, so any
     * binding or mapping by name must use this exact spelling.
     */
    public String getTargetTntInstid() {
        return targetTntInstid;
    }

    public void setTargetTntInstid(String targetTntInstid) {
        this.targetTntInstid = targetTntInstid;
    }

    /**
     * The date is a plain String, so its format is whatever the caller sends; nothing here parses
     * or checks it.
     */
    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getTargetTable() {
        return targetTable;
    }

    /**
     * Stores the caller's list itself, and a null or empty list passes through unchanged.
     */
    public void setTargetTable(List<String> targetTable) {
        this.targetTable = targetTable;
    }

    public List<ProductBase> getTargetProduct() {
        return targetProduct;
    }

    public void setTargetProduct(List<ProductBase> targetProduct) {
        this.targetProduct = targetProduct;
    }

    /**
     * 사용자Id
     */
    private String userId;
    
    /**
     * 대상 테이블명
     */
    private List<String> targetTable;
    
    /**
     * 대상 상품
     */
    private List<ProductBase> targetProduct;
    
    
    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints the full class name with its identity hash code, then one field
        // per line. Each list is rendered through its own toString, so ProductBase elements appear
        // in whatever form ProductBase gives.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
