/*
 * Request VO for copying a product. It carries the source product code, the name and dates for the
 * copy, a target system code, rule text and apply-target code, customer, merchant and branch
 * relation VOs, conditions, and addition info. Dates are kept as strings and relations as nested
 * VOs. It only stores values, so it does no checks and provides no defaults.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductBranchRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductCustomerRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;

import java.util.List;

/**
 * 复制商品接口VO
 *
 */
public class CopyPdCdtVoIn extends AbstractBaseVO {

    /**
     * 商品编号
     */
    private String pdCode;

    /**
     * 商品名称
     */
    private String pdName;

    /**
     * 起始日期
     */
    private String startDt;

    /**
     * 失效日期
     */
    private String endDt;

    /**
     * 目标系统编号
     */
    private String targetSystemCode;

    /**
     * 适用规则
     */
    private String ruleText;
    /**
     * 适用对象
     */
    private String cndApplyTargetDscd;

    /**
     * 商品客户关系
     */
    private ProductCustomerRelationVO pdCustRel;
    /**
     * 商品商户关系
     */
    private ProductMerchantRelationVO pdMerchantRel;

    /**
     * 商品网点关系
     */
    private ProductBranchRelationVO pdBranchRel;

    /**
     * 商品条件
     */
    private List<ProductConditionVO> cndList;

    /**
     * 商品附加信息
     */
    private ProductAdditionInfoVO pdAdditionInfo;
    /**
     * Name given to the product, stored exactly as sent.
     */
    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    /**
     * List is stored and returned as the same reference, with no copy and no null replacement.
     */
    public List<ProductConditionVO> getCndList() {
        return cndList;
    }

    public void setCndList(List<ProductConditionVO> cndList) {
        this.cndList = cndList;
    }

    /**
     * Start date as an unparsed string; parsing is left to whoever builds the core input.
     */
    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }


    /**
     * Product code identifying the product the request refers to.
     */
    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    /**
     * Customer relation as a nested VO; it may be null when the request has none.
     */
    public void setPdCustRel(ProductCustomerRelationVO pdCustRel){
        this.pdCustRel = pdCustRel;
    }

    public ProductCustomerRelationVO getPdCustRel(){
        return pdCustRel;
    }

    /**
     * One target system code, stored as a single string.
     */
    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }

    /**
     * Merchant relation VO; the same type in the termination controller holds its entries in
     * voList.
     */
    public ProductMerchantRelationVO getPdMerchantRel() {
        return pdMerchantRel;
    }

    public void setPdMerchantRel(ProductMerchantRelationVO pdMerchantRel) {
        this.pdMerchantRel = pdMerchantRel;
    }

    public String getRuleText(){
        return ruleText;
    }

    public void setRuleText(String ruleText){
        this.ruleText = ruleText;
    }
    
    public String getCndApplyTargetDscd(){
        return cndApplyTargetDscd;
    }

    public void setCndApplyTargetDscd(String cndApplyTargetDscd){
        this.cndApplyTargetDscd = cndApplyTargetDscd;
    }

    /**
     * End date, also kept as a raw string.
     */
    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    /**
     * Branch relation, stored alongside the customer and merchant relations and set independently
     * of them.
     */
    public ProductBranchRelationVO getPdBranchRel() {
        return pdBranchRel;
    }

    public void setPdBranchRel(ProductBranchRelationVO pdBranchRel) {
        this.pdBranchRel = pdBranchRel;
    }

    /**
     * Addition info VO, passed through by reference.
     */
    public ProductAdditionInfoVO getPdAdditionInfo() {
        return pdAdditionInfo;
    }

    public void setPdAdditionInfo(ProductAdditionInfoVO pdAdditionInfo) {
        this.pdAdditionInfo = pdAdditionInfo;
    }
}
