package com.galralia.pf.prodcore.common.service.facade.order.classification;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 商品情報と分類を紐づけする際のオーダー.
 */
public class ClassificationInformationRelationOrder
                                                   extends AbstractOrderBase {

	/**
	 * 商品情報コード:商品情報のユニークID
	 */
	private String pdInformationCode;
	/**
	 * 商品情報名
	 */
	private String pdInformationName;
	/**
	 * 分類構造区分コード:分類構造のユニークID
	 */
	private String classificationStructureDistinctionCode;
	/**
	 * 分類構造名
	 */
	private String classificationStructureName;
	/**
	 * 分類コード:分類のユニークID
	 */
	private String classificationCode;
	/**
	 * 「名称【コード】」形式の名称
	 */
	private String navigation;
	/**
	 * 適用開始日
	 */
	private Date applyStartDate;
	/**
	 * 適用終了日
	 */
	private Date applyEndDate;
	/**
	 * 有効YorN:有効の場合「Y」
	 */
	private String activeYn;
	/**
	 * 優先順
	 */
	private int prioritySequenceNumber;

	/**
	 * 商品情報コードを戻します。
	 * @return pdInformationCode 変数 pdInformationCode を戻します。
	 */
	public String getPdInformationCode() {
		return pdInformationCode;
	}

	/**
	 * 商品情報コードを設定します。
	 * @param pdInformationCode 変数 pdInformationCode に設定します。
	 */
	public void setPdInformationCode(String pdInformationCode) {
		this.pdInformationCode = pdInformationCode;
	}

	/**
	 * 分類構造区分コードを戻します。
	 * @return classificationStructureDistinctionCode 変数 classificationStructureDistinctionCode を戻します。
	 */
	public String getClassificationStructureDistinctionCode() {
		return classificationStructureDistinctionCode;
	}

	/**
	 * 分類構造区分コードを設定します。
	 * @param classificationStructureDistinctionCode 変数 classificationStructureDistinctionCode に設定します。
	 */
	public void setClassificationStructureDistinctionCode(
	                                                      String classificationStructureDistinctionCode) {
		this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
	}

	/**
	 * 分類コードを戻します。
	 * @return classificationCode 変数 classificationCode を戻します。
	 */
	public String getClassificationCode() {
		return classificationCode;
	}

	/**
	 * 分類コードを設定します。
	 * @param classificationCode 変数 classificationCode に設定します。
	 */
	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}

	/**
	 * 適用開始日を戻します。
	 * @return applyStartDate 変数 applyStartDate を戻します。
	 */
	public Date getApplyStartDate() {
		// Returns the stored Date object itself; changing it changes this order.
		return applyStartDate;
	}

	/**
	 * 適用開始日を設定します。
	 * @param applyStartDate 変数 applyStartDate に設定します。
	 */
	public void setApplyStartDate(Date applyStartDate) {
		// Keeps the caller's Date reference, not a copy.
		this.applyStartDate = applyStartDate;
	}

	/**
	 * 適用終了日を戻します。
	 * @return applyEndDate 変数 applyEndDate を戻します。
	 */
	public Date getApplyEndDate() {
		// applyEndDate is independent of applyStartDate. Either may be null, and nothing here
		// ensures the end date is not before the start date.
		return applyEndDate;
	}

	/**
	 * 適用終了日を設定します。
	 * @param applyEndDate 変数 applyEndDate に設定します。
	 */
	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	/**
	 * 有効YorNを戻します。
	 * @return activeYn 変数 activeYn を戻します。
	 */
	public String getActiveYn() {
		// A String flag, stored unchecked, so values other than "Y" pass through as given.
		return activeYn;
	}

	/**
	 * 有効YorNを設定します。
	 * @param activeYn 変数 activeYn に設定します。
	 */
	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}

	/**
	 * 商品情報名を戻します。
	 * @return pdInformationName 変数 pdInformationName を戻します。
	 */
	public String getPdInformationName() {
		// The name fields are set separately from the code fields, and nothing here keeps a name
		// in step with its code.
		return pdInformationName;
	}

	/**
	 * 商品情報名を設定します。
	 * @param pdInformationName 変数 pdInformationName に設定します。
	 */
	public void setPdInformationName(String pdInformationName) {
		this.pdInformationName = pdInformationName;
	}

	/**
	 * 分類構造名を戻します。
	 * @return classificationStructureName 変数 classificationStructureName を戻します。
	 */
	public String getClassificationStructureName() {
		return classificationStructureName;
	}

	/**
	 * 分類構造名を設定します。
	 * @param classificationStructureName 変数 classificationStructureName に設定します。
	 */
	public void setClassificationStructureName(
	                                           String classificationStructureName) {
		this.classificationStructureName = classificationStructureName;
	}

	/**
	 * 「名称【コード】」形式の名称を戻します。
	 * @return navigation 変数 navigation を戻します。
	 */
	public String getNavigation() {
		// Stored as given. Nothing here builds the 「名称【コード】」 text from the name and code fields,
		// so it can disagree with them.
		return navigation;
	}

	/**
	 * 「名称【コード】」形式の名称を設定します。
	 * @param navigation 変数 navigation に設定します。
	 */
	public void setNavigation(String navigation) {
		this.navigation = navigation;
	}

	/**
	 * One-line output with the short class name, including both Dates and the inherited fields;
	 * null values print as <null>.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * 優先順を戻します。
	 * @return prioritySequenceNumber 変数 prioritySequenceNumber を戻します。
	 */
	public int getPrioritySequenceNumber() {
		// An int that defaults to 0, so an order never given a priority has the same value as one
		// explicitly set to 0.
		return prioritySequenceNumber;
	}

	/**
	 * 優先順を設定します。
	 * @param prioritySequenceNumber 変数 prioritySequenceNumber に設定します。
	 */
	public void setPrioritySequenceNumber(int prioritySequenceNumber) {
		this.prioritySequenceNumber = prioritySequenceNumber;
	}

}
