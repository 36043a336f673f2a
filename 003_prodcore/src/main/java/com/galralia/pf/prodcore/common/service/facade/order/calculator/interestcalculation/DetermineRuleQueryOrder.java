package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 処理ノードと条件判定ノードのリンクを読み込むOrder.
 */
public class DetermineRuleQueryOrder extends AbstractOrderBase {

	/**
	 * コンストラクタ
	 */
	public DetermineRuleQueryOrder() {
		// All fields start null. applyStartDate and baseDate are both unparsed Strings, and
		// nothing here checks their format or how they relate. nextNodeId and nodeId are
		// independent: setting one never fills the other.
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
	 * 処理ノードID:処理ノードのユニークID
	 */
	private String nextNodeId;
	/**
	 * 適用開始日:処理ノード条件のユニークIDの適用開始日
	 */
	private String applyStartDate;
	/**
	 * 基準日:実施する処理の判定基準日
	 */
	private String baseDate;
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
	 * @return nextNodeIdを戻す。
	 */
	public String getNextNodeId() {
		return nextNodeId;
	}
	/**
	 * アクセサメソッド
	 * @param nextNodeId nextNodeIdを設定する。
	 */
	public void setNextNodeId(String nextNodeId) {
		this.nextNodeId = nextNodeId;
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
		this.applyStartDate = applyStartDate;
	}
	/**
	 * アクセサメソッド
	 * @return baseDateを戻す。
	 */
	public String getBaseDate() {
		return baseDate;
	}
	/**
	 * アクセサメソッド
	 * @param baseDate baseDateを設定する。
	 */
	public void setBaseDate(String baseDate) {
		this.baseDate = baseDate;
	}
	/**
	 * 属性を表すString文字列を返す。
	 * (non-Javadoc)
	 * @see Object#toString()
	 */
	public String toString() {
		// Rebuilt from the current values on each call, one field per line, including inherited
		// fields; unset fields print as <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
