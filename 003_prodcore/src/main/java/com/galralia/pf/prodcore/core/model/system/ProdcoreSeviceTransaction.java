/*
 * Holds one business transaction record of the product centre: its serial number, its type and
 * status codes (plain strings, with values from the enums named in the field comments), the
 * operator's id and name, and a map of extra properties. It only adds fields with getters and
 * setters to ProdcoreAbstractModel; no setter validates or defaults anything, so each field stays
 * null until it is set.
 */
package com.galralia.pf.prodcore.core.model.system;

import com.galralia.pf.prodcore.core.model.ProdcoreAbstractModel;

import java.util.Map;

/**
 * 产品中心业务流水对象
 *
 */
public class ProdcoreSeviceTransaction extends ProdcoreAbstractModel {

    /**
     * 业务流水号
     */
    private String bizNo;

    /**
     * 流水类型（ServiceTransactionTypeEnum）
     */
    private String bizNoType;

    /**
     * 流水状态（ServiceTransactionStatusEnum）
     */
    private String status;

    /**
     * 操作员ID
     */
    private String operatorId;

    /**
     * 操作员名称
     */
    private String operatorName;

    /**
     * 扩展属性
     */
    private Map<String, String> properties;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getBizNoType() {
        return bizNoType;
    }

    public void setBizNoType(String bizNoType) {
        this.bizNoType = bizNoType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Keeps the given map itself, so later changes the caller makes to that map show through
     * getProperties.
     */
    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
