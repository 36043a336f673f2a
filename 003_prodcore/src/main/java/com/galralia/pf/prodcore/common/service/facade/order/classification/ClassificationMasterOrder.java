package com.galralia.pf.prodcore.common.service.facade.order.classification;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 分類構造作成のオーダー.
 */
public class ClassificationMasterOrder extends AbstractOrderBase {
    /**
     * 分類構造区分コード:分類構造のユニークID
     */
    private String classificationStructureDistinctionCode;
    /**
     * 分類構造名:分類構造名称
     */
    private String classificationStructureName;
    /**
     * 分類構造説明:分類構造説明
     */
    private String classificationStructureContent;
    /**
     * 分類構造形態コード
     */
    private String classificationStructureTypeCode;
    /**
     * 分類構造利用区分コード:商品分類・全業務分類・非商品分類のY or N
     */
    private String classificationStructureUsageDistinctionCode;
    /**
     * 有効YorN:有効の場合「Y」
     */
    private String activeYn;
    /**
     * 最下層YorN:最下層のみ「Y」
     */
    private boolean isBottom;
    /**
     * 適用開始日
     */
    private Date applyStartDate;

    /**
     * 適用開始日を戻します。
     * @return applyStartDate 変数 applyStartDate を戻します。
     */
    public Date getApplyStartDate() {
        // Returns the stored Date object itself; a caller that changes it changes this order.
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
    public void setClassificationStructureDistinctionCode(
                                                          String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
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
    public void setClassificationStructureName(String classificationStructureName) {
        this.classificationStructureName = classificationStructureName;
    }

    /**
     * 分類構造説明を戻します。
     * @return classificationStructureContent 変数 classificationStructureContent を戻します。
     */
    public String getClassificationStructureContent() {
        return classificationStructureContent;
    }

    /**
     * 分類構造説明を設定します。
     * @param classificationStructureContent 変数 classificationStructureContent に設定します。
     */
    public void setClassificationStructureContent(String classificationStructureContent) {
        this.classificationStructureContent = classificationStructureContent;
    }

    /**
     * 最下層YorNを戻します。
     * @return isBottom 変数 isBottom を戻します。
     */
    public boolean isBottom() {
        // A boolean even though it is documented as "Y" only for the bottom level: true stands for
        // "Y" and the default is false. The bean property name is "bottom".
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
     * 分類構造利用区分コードを戻します。
     * @return classificationStructureUsageDistinctionCode 変数 classificationStructureUsageDistinctionCode を戻します。
     */
    public String getClassificationStructureUsageDistinctionCode() {
        // Stored as given. Nothing here limits it to the classification kinds named in its field
        // comment.
        return classificationStructureUsageDistinctionCode;
    }

    /**
     * 分類構造利用区分コードを設定します。
     * @param classificationStructureUsageDistinctionCode 変数 classificationStructureUsageDistinctionCode に設定します。
     */
    public void setClassificationStructureUsageDistinctionCode(
                                                               String classificationStructureUsageDistinctionCode) {
        this.classificationStructureUsageDistinctionCode = classificationStructureUsageDistinctionCode;
    }

    /**
     * 有効YorNを戻します。
     * @return activeYn 変数 activeYn を戻します。
     */
    public String getActiveYn() {
        // A String flag, unlike isBottom, so copying between the two flag styles needs an explicit
        // conversion.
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
     * 分類構造形態コードを戻します。
     * @return classificationStructureTypeCode 変数 classificationStructureTypeCode を戻します。
     */
    public String getClassificationStructureTypeCode() {
        // The same field name exists in ClassificationDetailOrder, but nothing here keeps the two
        // values in step.
        return classificationStructureTypeCode;
    }

    /**
     * 分類構造形態コードを設定します。
     * @param classificationStructureTypeCode 変数 classificationStructureTypeCode に設定します。
     */
    public void setClassificationStructureTypeCode(
                                                   String classificationStructureTypeCode) {
        this.classificationStructureTypeCode = classificationStructureTypeCode;
    }

    /**
     * One-line output with the short class name, listing every field, including inherited ones;
     * unset values print as <null>.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
