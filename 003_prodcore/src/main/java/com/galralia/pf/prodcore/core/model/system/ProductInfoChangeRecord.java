/*
 * Describes one recorded change to product data: the table and key it touches, its change type,
 * the new data as text, the apply and sale date windows, the sync target and its sync state.
 * Accessors store and return values unchanged and enforce nothing, and toString lists every field
 * by reflection.
 */
package com.galralia.pf.prodcore.core.model.system;

import com.galralia.pf.prodcore.core.model.ProdcoreAbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品库变更记录对象
 *
 */
public class ProductInfoChangeRecord extends ProdcoreAbstractModel {

    /**
     * 项目编号
     */
    private String projectId;

    /**
     * 同步目标plateform机构
     */
    private String publishId;

    /**
     * 变更记录流水号
     */
    private long sequenceNumber;

    /**
     * 操作类型：C:增加，U:修改,D:删除
     */
    private String changeType;

    /**
     * 目标表名
     */
    private String targetTableName;

    /**
     * 目标表主键值
     */
    private String targetTableKey;

    /**
     * 变更后的数据（JSON格式）
     */
    private String dataContent;

    /**
     * 最后维护人
     */
    private String lastModifier;

    /**
     * 适用开始日期
     */
    private Date aplyStartDt;

    /**
     * 适用结束日期
     */
    private Date aplyEndDt;

    /**
     * 销售开始日期-- 条件
     */
    private Date saleStartDt;

    /**
     * 销售结束日期-- 条件
     */
    private Date saleEndDt;

    /**
     * 共用条件标志--条件
     */
    private String commonConditionYn;

    /**
     * 产品系列种类
     */
    private String pdInfoDscd;

    /**
     * 同步状态
     */
    private String processState;

    /**
     * No set of allowed states is enforced here, and any string is kept as given.
     */
    public String getProcessState() {
        return processState;
    }

    public void setProcessState(String processState) {
        this.processState = processState;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * A primitive long, so an unset sequence number reads as 0 and cannot be told apart from a
     * real 0.
     */
    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getChangeType() {
        return changeType;
    }

    /**
     * The field comment lists C, U and D, but the setter accepts any string, including null.
     */
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getTargetTableName() {
        return targetTableName;
    }

    public void setTargetTableName(String targetTableName) {
        this.targetTableName = targetTableName;
    }

    public String getTargetTableKey() {
        return targetTableKey;
    }

    public void setTargetTableKey(String targetTableKey) {
        this.targetTableKey = targetTableKey;
    }

    public String getDataContent() {
        return dataContent;
    }

    /**
     * Kept as raw text, and nothing here parses or checks that it is JSON.
     */
    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * Stores the caller's Date instance, which is mutable, so changing it afterwards changes this
     * record too. The same holds for the other three date setters and for the getters.
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public Date getSaleStartDt() {
        return saleStartDt;
    }

    public void setSaleStartDt(Date saleStartDt) {
        this.saleStartDt = saleStartDt;
    }

    public Date getSaleEndDt() {
        return saleEndDt;
    }

    public void setSaleEndDt(Date saleEndDt) {
        this.saleEndDt = saleEndDt;
    }

    public String getCommonConditionYn() {
        return commonConditionYn;
    }

    /**
     * The flag is kept as a string with no check on its value.
     */
    public void setCommonConditionYn(String commonConditionYn) {
        this.commonConditionYn = commonConditionYn;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * The reflective output includes dataContent in full, so records with large JSON give long
     * strings.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
