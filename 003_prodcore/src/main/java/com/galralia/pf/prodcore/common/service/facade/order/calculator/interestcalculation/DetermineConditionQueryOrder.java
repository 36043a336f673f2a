package com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 規程-対象データグループ間の条件を照会するOrder.
 */
public class DetermineConditionQueryOrder extends AbstractOrderBase {

	/**
	 * コンストラクタ
	 */
	public DetermineConditionQueryOrder() {
		// All four fields start null and nothing here requires any of them, so each caller must
		// set whichever fields its query needs.
		super();
	}
	/**
	 * ユニークID:規定条件のユニークID
	 */
	private String id;
	/**
	 * 比較区分:比較区分
	 */
	private String operatorDscd;
	/**
	 * 比較元内容:比較元内容
	 */
	private String operand1Cntnt;
	/**
	 * 比較先内容:比較先内容
	 */
	private String operand2Cntnt;
	/**
	 * アクセサメソッド
	 * @return idを戻す。
	 */
	public String getId() {
		return id;
	}
	/**
	 * アクセサメソッド
	 * @param id idを設定する。
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * アクセサメソッド
	 * @return operatorDscdを戻す。
	 */
	public String getOperatorDscd() {
		return operatorDscd;
	}
	/**
	 * アクセサメソッド
	 * @param operatorDscd operatorDscdを設定する。
	 */
	public void setOperatorDscd(String operatorDscd) {
		this.operatorDscd = operatorDscd;
	}
	/**
	 * アクセサメソッド
	 * @return operand1Cntntを戻す。
	 */
	public String getOperand1Cntnt() {
		return operand1Cntnt;
	}
	/**
	 * アクセサメソッド
	 * @param operand1Cntnt operand1Cntntを設定する。
	 */
	public void setOperand1Cntnt(String operand1Cntnt) {
		this.operand1Cntnt = operand1Cntnt;
	}
	/**
	 * アクセサメソッド
	 * @return operand2Cntntを戻す。
	 */
	public String getOperand2Cntnt() {
		return operand2Cntnt;
	}
	/**
	 * アクセサメソッド
	 * @param operand2Cntnt operand2Cntntを設定する。
	 */
	public void setOperand2Cntnt(String operand2Cntnt) {
		this.operand2Cntnt = operand2Cntnt;
	}
	/**
	 * 属性を表すString文字列を返す。
	 * (non-Javadoc)
	 * @see Object#toString()
	 */
	public String toString() {
		// Rebuilt on every call from the current field values, one field per line, including
		// fields inherited from AbstractOrderBase. Unset fields print as <null>, and new fields
		// show up without changing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
