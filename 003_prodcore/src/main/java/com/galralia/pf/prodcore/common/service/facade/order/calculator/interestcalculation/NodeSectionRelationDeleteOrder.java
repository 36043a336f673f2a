package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 処理ノードと部の紐付けを削除するOrder.
 */
public class NodeSectionRelationDeleteOrder extends AbstractOrderBase {

	/**
	 * コンストラクタ
	 */
	public NodeSectionRelationDeleteOrder() {
		// nodeId, sectionId and applyStartDate start null. The date is kept as a String, with no
		// parsing or format check here, and reaches the delete step exactly as set.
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
	 * 属性を表すString文字列を返す。
	 * (non-Javadoc)
	 * @see Object#toString()
	 */
	public String toString() {
		// Multi-line dump of every field, including inherited ones; null shows as <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
