/*
 * Carries a batch of DetermineCondition entries to register as one list. The order neither checks
 * nor changes the entries.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 規程-対象データグループ間の条件を登録処理するOrder.
 */
public class DetermineConditionSaveOrder extends AbstractOrderBase {

	/**
	 * コンストラクタ
	 */
	public DetermineConditionSaveOrder() {
		super();
	}
	/**
	 * 条件
	 */
	private List<DetermineCondition> conditionList;
	/**
	 * アクセサメソッド
	 * @return conditionListを戻す。
	 */
	public List<DetermineCondition> getConditionList() {
		// Returns the very list given to the setter, not a copy, so edits by the caller change
		// this order; it is null until set.
		return conditionList;
	}
	/**
	 * アクセサメソッド
	 * @param conditionList conditionListを設定する。
	 */
	public void setConditionList(List<DetermineCondition> conditionList) {
		this.conditionList = conditionList;
	}
	/**
	 * 属性を表すString文字列を返す。
	 * (non-Javadoc)
	 * @see Object#toString()
	 */
	public String toString() {
		// Reflection prints the non-static fields of this object and its superclasses one per
		// line, and renders the list through its own toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
