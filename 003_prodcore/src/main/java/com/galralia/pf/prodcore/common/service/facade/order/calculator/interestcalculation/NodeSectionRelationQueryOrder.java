package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 処理ノードと部の紐づきを照会するOrder.
 */
public class NodeSectionRelationQueryOrder extends AbstractOrderBase {

	/**
	 * コンストラクタ
	 */
	public NodeSectionRelationQueryOrder() {
		// All four fields start null. applyStartDate and baseDate are separate unparsed Strings,
		// and nothing here requires either one or checks that they agree.
		super();
	}
	/**
	 * ユニークID:処理ノードのユニークID
	 */
	private String nodeId;
	/**
	 * 部ID:部のユニークID
	 */
	private String sectionId;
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
	 * @return sectionIdを戻す。
	 */
	public String getSectionId() {
		return sectionId;
	}
	/**
	 * アクセサメソッド
	 * @param sectionId sectionIdを設定する。
	 */
	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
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
		// Rebuilt on each call, one field per line, including fields from AbstractOrderBase; unset
		// values print as <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
