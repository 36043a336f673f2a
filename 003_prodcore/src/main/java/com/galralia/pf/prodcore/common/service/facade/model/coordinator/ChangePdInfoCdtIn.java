/*
 * Input carrier that bundles a product code and name, a validity window as two java.util.Date
 * values, rule text, a target code, lists of additions, conditions and provided conditions, and a
 * PublishBaseInfo. Every accessor hands back the field itself, so callers share the same mutable
 * Date and List objects with this instance.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;

import java.util.Date;
import java.util.List;

public class ChangePdInfoCdtIn extends AbstractModel {

    /***
     * 产品代码
     */
    private String pdCode;
    /***
     * 产品名称
     */
    private String pdName;

    /***
     * 指定的有效期间开始日期
     */
    private Date startDt;
    /***
     * 指定的有效期间结束日期
     */
    private Date endDt;

    /***
     * 规则说明
     */
    private String ruleText;

    /***
     * 特性参数适用对象区分
     */
    private String cndApplyTargetDscd;

    /***
     * 产品附属信息
     */
    private List<ProductAdditionInfo> pdAdditionInfoList;
    /***
     * 产品条件
     */
    private List<Condition> cndList;

    /***
     * 产品标准特性
     */
    private List<ProductProvidedCondition> providedCndList;

    /***
     * 发布基础信息
     */
    private PublishBaseInfo publishBaseInfo;


    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    /**
     * Returns the stored Date itself, not a copy; mutating it changes this object's start date.
     */
    public Date getStartDt() {
        return startDt;
    }

    /**
     * No check that startDt precedes endDt is done here; either may be null.
     */
    public void setStartDt(Date startDt) {
        this.startDt = startDt;
    }

    public Date getEndDt() {
        return endDt;
    }

    public void setEndDt(Date endDt) {
        this.endDt = endDt;
    }

    public String getRuleText() {
        return ruleText;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    public String getCndApplyTargetDscd() {
        return cndApplyTargetDscd;
    }

    public void setCndApplyTargetDscd(String cndApplyTargetDscd) {
        this.cndApplyTargetDscd = cndApplyTargetDscd;
    }

    /**
     * Lists are held and returned by reference and are null until set; an empty list and null are
     * kept distinct.
     */
    public List<ProductAdditionInfo> getPdAdditionInfoList() {
        return pdAdditionInfoList;
    }

    public void setPdAdditionInfoList(List<ProductAdditionInfo> pdAdditionInfoList) {
        this.pdAdditionInfoList = pdAdditionInfoList;
    }

    /**
     * Element type is the base Condition, so any subclass such as SimpleCondition may appear in
     * the list.
     */
    public List<Condition> getCndList() {
        return cndList;
    }

    public void setCndList(List<Condition> cndList) {
        this.cndList = cndList;
    }

    /**
     * Null until set; the same PublishBaseInfo reference that was set is returned.
     */
    public PublishBaseInfo getPublishBaseInfo() {
        return publishBaseInfo;
    }

    public void setPublishBaseInfo(PublishBaseInfo publishBaseInfo) {
        this.publishBaseInfo = publishBaseInfo;
    }

    /**
     * Separate from cndList: ProductProvidedCondition items live in their own list, and setting
     * one list leaves the other unchanged.
     */
    public List<ProductProvidedCondition> getProvidedCndList() {
        return providedCndList;
    }

    public void setProvidedCndList(List<ProductProvidedCondition> providedCndList) {
        this.providedCndList = providedCndList;
    }
}
