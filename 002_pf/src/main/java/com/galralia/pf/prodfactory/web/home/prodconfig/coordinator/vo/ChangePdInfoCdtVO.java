/*
 * Request VO for changing a product's information. It carries the product code and name, rule text
 * and apply-target code, start and end dates as strings, one target system code, addition info,
 * and two separate condition lists. It has only plain accessors, with no validation or defaults,
 * so every field stays null until it is set.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAdditionInfoVO;

import java.util.List;

/**
 * 商品信息变更接口VO
 */
public class ChangePdInfoCdtVO extends AbstractBaseVO {

    /**
     * 商品编号
     */
    private String pdCode;

    /**
     * 商品名称
     */
    private String pdName;

    /**
     * 适用规则
     */
    private String ruleText;

    /**
     * 适用对象
     */
    private String cndApplyTargetDscd;

    /**
     * 起始日期
     */
    private String startDt;

    /**
     * 失效日期
     */
    private String endDt;

    /**
     * 目标发布系统
     */
    private String targetSystemCode;

    /**
     * 商品追加信息
     */
    private ProductAdditionInfoVO pdAdditionInfo;

    /**
     * 商品条件列表
     */
    private List<ProductConditionVO> cndList;
    
    /**
     * Benefit-provided conditions, kept apart from cndList and filled in only through its own
     * setter.
     */
    private List<ProductBenefitProvidedConditionVO> providedCndList;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public List<ProductConditionVO> getCndList() {
        return cndList;
    }

    public void setCndList(List<ProductConditionVO> cndList) {
        this.cndList = cndList;
    }
    /**
     * Dates stay as raw strings here; nothing in this class checks their format.
     */
    public String getStartDt() {
        return startDt;
    }

    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    /**
     * A single code string rather than a list, so one value names the target publishing system.
     */
    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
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
     * Extra product information as a nested VO, returned and stored as the same reference.
     */
    public ProductAdditionInfoVO getPdAdditionInfo() {
        return pdAdditionInfo;
    }

    public void setPdAdditionInfo(ProductAdditionInfoVO pdAdditionInfo) {
        this.pdAdditionInfo = pdAdditionInfo;
    }

	/**
	 * Returns the list reference as stored, so callers that change it change this VO's list.
	 */
	public List<ProductBenefitProvidedConditionVO> getProvidedCndList() {
		return providedCndList;
	}

	public void setProvidedCndList(
			List<ProductBenefitProvidedConditionVO> providedCndList) {
		this.providedCndList = providedCndList;
	}
}
