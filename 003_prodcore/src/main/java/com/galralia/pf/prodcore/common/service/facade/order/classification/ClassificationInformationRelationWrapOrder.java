/*
 * Bundles one classification, given by structure code, structure name, classification code and a
 * label of the form name【code】, with the list of ClassificationInformationRelationOrder entries
 * tied to it. The wrapper and each entry keep their own structure and classification codes.
 * Setting a code here changes no entry, and nothing here checks that the codes agree. Fields start
 * as null, and the list is stored and returned by reference.
 */
package com.galralia.pf.prodcore.common.service.facade.order.classification;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * No constructor is declared, so the implicit one only runs AbstractOrderBase's no-argument
 * constructor.
 */
public class ClassificationInformationRelationWrapOrder
                                                        extends AbstractOrderBase {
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
     * 分類と紐づく対象一覧
     */
    private List<ClassificationInformationRelationOrder> orderList;
    /**
     * 分類構造区分コードの取得。
     * @return String 分類構造区分コード
     */
    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }
    /**
     * 分類構造区分コードの設定。
     * @param classificationStructureDistinctionCode 分類構造区分コード
     */
    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }
    /**
     * 分類構造名の取得。
     * @return String 分類構造名
     */
    public String getClassificationStructureName() {
        return classificationStructureName;
    }
    /**
     * 分類構造名の設定。
     * @param classificationStructureName 分類構造名
     */
    public void setClassificationStructureName(String classificationStructureName) {
        this.classificationStructureName = classificationStructureName;
    }
    /**
     * 分類コードの取得。
     * @return String 分類コード
     */
    public String getClassificationCode() {
        return classificationCode;
    }
    /**
     * 分類コードの設定。
     * @param classificationCode 分類コード
     */
    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }
    /**
     * 「名称【コード】」形式の名称の取得。
     * @return String 「名称【コード】」形式の名称
     */
    public String getNavigation() {
        return navigation;
    }
    /**
     * 「名称【コード】」形式の名称の設定。
     * @param navigation 「名称【コード】」形式の名称
     */
    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }
    /**
     * 分類と紐づく対象一覧の取得。
     * @return List 分類と紐づく対象一覧
     */
    public List<ClassificationInformationRelationOrder> getOrderList() {
        // Returns the stored list itself, not a copy, so callers that add or remove entries alter
        // this order; it is null until setOrderList is called.
        return orderList;
    }
    /**
     * 分類と紐づく対象一覧の設定。
     * @param orderList 分類と紐づく対象一覧
     */
    public void setOrderList(List<ClassificationInformationRelationOrder> orderList) {
        // Keeps the caller's list by reference and accepts a null or empty list unchanged.
        this.orderList = orderList;
    }
    public String toString() {
        // Prints the fields on one line with the simple class name as prefix, unlike the
        // multi-line style of the calculator orders. The list is rendered by its own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
