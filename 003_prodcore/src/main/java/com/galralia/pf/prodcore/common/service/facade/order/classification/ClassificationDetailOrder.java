package com.galralia.pf.prodcore.common.service.facade.order.classification;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 分類構造詳細取得のオーダー.
 */
public class ClassificationDetailOrder extends AbstractOrderBase {

	/**
	 * 分類構造区分コード:分類構造のユニークID
	 */
	private String classificationStructureDistinctionCode;
	/**
	 * 分類コード:分類のユニークID
	 */
	private String classificationCode;
	/**
	 * 上位分類コード:自分の上位となる分類構造の分類ID
	 */
	private String higherClassificationCode;
	/**
	 * 分類名:分類名称
	 */
	private String classificationName;
	/**
	 * 階層番号:境界連続性を担保するためのキー情報
	 */
	private int levelNumber;
	/**
	 * 有効YorN:有効の場合「Y」
	 */
	private String activeYn;

	/**
	 * 商品情報のグループを紐付いているか
	 */
	private boolean isRelated;

	/**
	 * 最下層YorN:分類構造にて最下層かどうかのY or N
	 */
	private boolean isBottom;

	/**
	 * 適用開始日
	 */
	private Date applyStartDate;

	/**
	 * 分類構造形態コード
	 */
	private String classificationStructureTypeCode;

	/**
	 * パス
	 */
	private String path;

	/**
	 * 適用開始日を戻します。
	 * @return applyStartDate 変数 applyStartDate を戻します。
	 */
	public Date getApplyStartDate() {
		// Returns the stored Date object itself, so a caller that changes it also changes this
		// order's applyStartDate.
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
	public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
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
	 * 上位分類コードを戻します。
	 * @return higherClassificationCode 変数 higherClassificationCode を戻します。
	 */
	public String getHigherClassificationCode() {
		return higherClassificationCode;
	}

	/**
	 * 上位分類コードを設定します。
	 * @param higherClassificationCode 変数 higherClassificationCode に設定します。
	 */
	public void setHigherClassificationCode(String higherClassificationCode) {
		this.higherClassificationCode = higherClassificationCode;
	}

	/**
	 * 分類名を戻します。
	 * @return classificationName 変数 classificationName を戻します。
	 */
	public String getClassificationName() {
		return classificationName;
	}

	/**
	 * 分類名を設定します。
	 * @param classificationName 変数 classificationName に設定します。
	 */
	public void setClassificationName(String classificationName) {
		this.classificationName = classificationName;
	}

	/**
	 * 階層番号を戻します。
	 * @return levelNumber 変数 levelNumber を戻します。
	 */
	public int getLevelNumber() {
		// An int that defaults to 0 when never set, so 0 may mean unset.
		return levelNumber;
	}

	/**
	 * 階層番号を設定します。
	 * @param levelNumber 変数 levelNumber に設定します。
	 */
	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}

	/**
	 * 有効YorNを戻します。
	 * @return activeYn 変数 activeYn を戻します。
	 */
	public String getActiveYn() {
		// Unlike isBottom and isRelated, this flag is a String, so any value passes through
		// unchecked.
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
	 * 商品情報のグループを紐付いているかを戻します。
	 * @return isRelated 変数 isRelated を戻します。
	 */
	public boolean isRelated() {
		// Because the accessors are named isRelated and setRelated, the bean property name is
		// "related", not "isRelated". Property-based mapping must use that name.
		return isRelated;
	}

	/**
	 * 商品情報のグループを紐付いているかを設定します。
	 * @param isRelated 変数 isRelated に設定します。
	 */
	public void setRelated(boolean isRelated) {
		this.isRelated = isRelated;
	}

	/**
	 * 最下層YorNを戻します。
	 * @return isBottom 変数 isBottom を戻します。
	 */
	public boolean isBottom() {
		// Although the field is documented as Y or N, it is a boolean: true means the bottom level
		// and the default is false. The bean property name is "bottom".
		return isBottom;
	}

	/**
	 * 最下層YorNを設定します。
	 * @param isBottom 変数 isBottom に設定します。
	 */
	public void setBottom(boolean isBottom) {
		this.isBottom = isBottom;
	}

	/**
	 * Prints on one line with the short class name. It includes every field by its field name,
	 * including inherited fields; an unset Date prints as <null>.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * 分類構造形態コードを戻します。
	 * @return classificationStructureTypeCode 変数 classificationStructureTypeCode を戻します。
	 */
	public String getClassificationStructureTypeCode() {
		return classificationStructureTypeCode;
	}

	/**
	 * 分類構造形態コードを設定します。
	 * @param classificationStructureTypeCode 変数 classificationStructureTypeCode に設定します。
	 */
	public void setClassificationStructureTypeCode(String classificationStructureTypeCode) {
		this.classificationStructureTypeCode = classificationStructureTypeCode;
	}

	/**
	 * パスを戻します。
	 * @return path 変数 path を戻します。
	 */
	public String getPath() {
		return path;
	}

	/**
	 * パスを設定します。
	 * @param path 変数 path に設定します。
	 */
	public void setPath(String path) {
		this.path = path;
	}
}
