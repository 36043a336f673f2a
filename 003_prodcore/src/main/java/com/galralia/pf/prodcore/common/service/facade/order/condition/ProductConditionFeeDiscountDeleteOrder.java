/*
 * Extends the fee discount query order, so a delete carries the same locating keys plus one extra
 * target distinction code.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

public class ProductConditionFeeDiscountDeleteOrder extends ProductConditionFeeDiscountQueryOrder {
	

	/*수수료 적용 대상 구분 코드*/
	private String ruleApplyTargetDistinctionCode;

	public String getRuleApplyTargetDistinctionCode() {
		return ruleApplyTargetDistinctionCode;
	}

	public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
		this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
	}

}
