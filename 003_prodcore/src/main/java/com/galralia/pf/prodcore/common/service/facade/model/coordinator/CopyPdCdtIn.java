/*
 * Input carrier that gathers a product code and name, a start and end Date, rule text, a target
 * code, customer, merchant and branch relation lists, addition info, a Condition list and a
 * PublishBaseInfo. It differs from ChangePdInfoCdtIn by adding the three relation lists and
 * lacking providedCndList. The two share only AbstractModel as a supertype, so neither picks up
 * fields added to the other.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;

import java.util.Date;
import java.util.List;

/**
 * 产品复制合并(创建)
 *
 */
public class CopyPdCdtIn extends AbstractModel {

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
     * 产品客户关系
     */
    private List<ProductCustomerRelation> pdCustRelList;


    /***
     * 产品商户关系
     */
    private List<ProductMerchantRelation> pdMerchantRelList;


    /***
     * 产品营业网点关系
     */
    private List<ProductBranchRelation> pdBranchRelList;


    /***
     * 产品附属信息
     */
    private List<ProductAdditionInfo> pdAdditionInfoList;
    /***
     * 产品条件
     */
    private List<Condition> cndList;

    /***
     * 发布基础信息
     */
    private PublishBaseInfo publishBaseInfo;

    /**
     * Accessors are not in field order; each simply returns or stores its field.
     */
    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    /**
     * The stored Date is returned itself, so mutating it alters this object; no ordering against
     * endDt is checked.
     */
    public Date getStartDt() {
        return startDt;
    }

    public void setStartDt(Date startDt) {
        this.startDt = startDt;
    }


    /**
     * List of the base Condition type, returned by reference and null until set.
     */
    public List<Condition> getCndList() {
        return cndList;
    }

    public void setCndList(List<Condition> cndList) {
        this.cndList = cndList;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    /**
     * Customer, merchant and branch relations are three independent lists; setting one does not
     * touch the others, and each may be null or empty.
     */
    public List<ProductCustomerRelation> getPdCustRelList() {
        return pdCustRelList;
    }

    public void setPdCustRelList(List<ProductCustomerRelation> pdCustRelList) {
        this.pdCustRelList = pdCustRelList;
    }

    /**
     * Returned as the same reference that was set, null before that.
     */
    public PublishBaseInfo getPublishBaseInfo() {
        return publishBaseInfo;
    }

    public void setPublishBaseInfo(PublishBaseInfo publishBaseInfo) {
        this.publishBaseInfo = publishBaseInfo;
    }

    public List<ProductMerchantRelation> getPdMerchantRelList() {
        return pdMerchantRelList;
    }

    public void setPdMerchantRelList(List<ProductMerchantRelation> pdMerchantRelList) {
        this.pdMerchantRelList = pdMerchantRelList;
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
     * Paired with startDt only by meaning; either may be null and neither is compared with the
     * other.
     */
    public Date getEndDt() {
        return endDt;
    }

    public void setEndDt(Date endDt) {
        this.endDt = endDt;
    }

    public List<ProductBranchRelation> getPdBranchRelList() {
        return pdBranchRelList;
    }

    public void setPdBranchRelList(List<ProductBranchRelation> pdBranchRelList) {
        this.pdBranchRelList = pdBranchRelList;
    }

    /**
     * Held and returned by reference, like every list here.
     */
    public List<ProductAdditionInfo> getPdAdditionInfoList() {
        return pdAdditionInfoList;
    }

    public void setPdAdditionInfoList(List<ProductAdditionInfo> pdAdditionInfoList) {
        this.pdAdditionInfoList = pdAdditionInfoList;
    }
}
