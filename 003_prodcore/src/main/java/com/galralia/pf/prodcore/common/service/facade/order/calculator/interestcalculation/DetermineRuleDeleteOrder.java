/*
 * Names one link between a processing node and a condition for deletion, by node ID, condition ID
 * and apply start date. All three are plain strings that start as null, and nothing here checks
 * whether they are present or how they are formatted.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 処理ノードと条件判定ノードのリンクを削除するOrder.
 */
public class DetermineRuleDeleteOrder extends AbstractOrderBase {

	/**
	 * コンストラクタ
	 */
	public DetermineRuleDeleteOrder() {
		// Runs the no-argument constructor of AbstractOrderBase and sets no field here.
		super();
	}
	/**
	 * ユニークID:処理ノードのユニークID
	 */
	private String nodeId;
	/**
	* 条件ID:規定条件のユニークID
	*/
	private String determineConditionId;
	/**
	 * 適用開始日:処理ノード条件のユニークIDの適用開始日
	 */
	private String applyStartDate;
	/**
	 * アクセサメソッド
	 * @return nodeIdを戻す。
	 */
	public String getNodeId() {
		return nodeId;
	}
	/**
	 * アクセサメソッド
	 * @param nodeId nodeIdを設定する。
	 */
	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}
	/**
	 * アクセサメソッド
	 * @return determineConditionIdを戻す。
	 */
	public String getDetermineConditionId() {
		return determineConditionId;
	}
	/**
	 * アクセサメソッド
	 * @param determineConditionId determineConditionIdを設定する。
	 */
	public void setDetermineConditionId(String determineConditionId) {
		this.determineConditionId = determineConditionId;
	}
	/**
	 * アクセサメソッド
	 * @return applyStartDateを戻す。
	 */
	public String getApplyStartDate() {
		return applyStartDate;
	}
	/**
	 * アクセサメソッド
	 * @param applyStartDate applyStartDateを設定する。
	 */
	public void setApplyStartDate(String applyStartDate) {
		// The date is kept as text, not a Date, and stored unparsed, so its format is whatever the
		// caller passes.
		this.applyStartDate = applyStartDate;
	}
	/**
	 * 属性を表すString文字列を返す。
	 * (non-Javadoc)
	 * @see Object#toString()
	 */
	public String toString() {
		// Lists this order's non-static fields, including those inherited from AbstractOrderBase,
		// one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
