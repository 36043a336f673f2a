package com.galralia.pf.prodcore.common.service.facade.order.catalog;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 商品属性細分形態の新規作成・更新
 */
public class CatalogCreateProductDetailTypeOrder extends AbstractOrderBase {
	/**
	 * CatalogQueryProductDetailTypeOrder extends this class and adds nothing, so any field added
	 * here also becomes part of the query order.
	 */
	public CatalogCreateProductDetailTypeOrder() {
		super();
	}
	private String businessDistinctionCode;
	private String productTypeCode;
	private String productDetailsTypeCode1;
    private String productDetailsTypeCode2;
    /**
     * An int, so a level that was never set reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int productDetailsTypeLevelNumber;
    private String productDetailsTypeName;
	/**
	 * Held as a String with no check here, so any value the caller sets is passed on unchanged.
	 */
	private String activeYesorNo;
	/**
	 * @return 変数businessDistinctionCode を戻します。
	 */
	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}
	/**
	 * @param businessDistinctionCode 変数 businessDistinctionCode に設定します。
	 */
	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}
	/**
	 * @return 変数productTypeCode を戻します。
	 */
	public String getProductTypeCode() {
		return productTypeCode;
	}
	/**
	 * @param productTypeCode 変数 productTypeCode に設定します。
	 */
	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}
	/**
	 * @return 変数productDetailsTypeCode1 を戻します。
	 */
	public String getProductDetailsTypeCode1() {
		return productDetailsTypeCode1;
	}
	/**
	 * @param productDetailsTypeCode1 変数 productDetailsTypeCode1 に設定します。
	 */
	public void setProductDetailsTypeCode1(String productDetailsTypeCode1) {
		this.productDetailsTypeCode1 = productDetailsTypeCode1;
	}
	/**
	 * @return 変数productDetailsTypeCode2 を戻します。
	 */
	public String getProductDetailsTypeCode2() {
		return productDetailsTypeCode2;
	}
	/**
	 * @param productDetailsTypeCode2 変数 productDetailsTypeCode2 に設定します。
	 */
	public void setProductDetailsTypeCode2(String productDetailsTypeCode2) {
		this.productDetailsTypeCode2 = productDetailsTypeCode2;
	}
	/**
	 * @return 変数productDetailsTypeName を戻します。
	 */
	public String getProductDetailsTypeName() {
		return productDetailsTypeName;
	}
	/**
	 * @param productDetailsTypeName 変数 productDetailsTypeName に設定します。
	 */
	public void setProductDetailsTypeName(String productDetailsTypeName) {
		this.productDetailsTypeName = productDetailsTypeName;
	}
	/**
	 * @return 変数activeYesorNo を戻します。
	 */
	public String getActiveYesorNo() {
		return activeYesorNo;
	}
	/**
	 * @param activeYesorNo 変数 activeYesorNo に設定します。
	 */
	public void setActiveYesorNo(String activeYesorNo) {
		this.activeYesorNo = activeYesorNo;
	}
	/**
	 * アクセサメソッド
	 * @return productDetailsTypeLevelNumber を戻します。
	 */
	public int getProductDetailsTypeLevelNumber() {
		return productDetailsTypeLevelNumber;
	}
	/**
	 * アクセサメソッド
	 * @param productDetailsTypeLevelNumber を設定します。
	 */
	public void setProductDetailsTypeLevelNumber(int productDetailsTypeLevelNumber) {
		this.productDetailsTypeLevelNumber = productDetailsTypeLevelNumber;
	}
}
