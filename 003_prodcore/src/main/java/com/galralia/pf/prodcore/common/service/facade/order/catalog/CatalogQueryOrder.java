/*
 * Holds the string keys for a catalog query: an id with its id type, first and second catalog ids,
 * and a tree type. The fields are independent, and none is required or cross-checked against the
 * others here.
 */
package com.galralia.pf.prodcore.common.service.facade.order.catalog;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 类目查询
 */
public class CatalogQueryOrder extends AbstractOrderBase {

	private String firstCatalogId;

	private String id;

	/**
	 * ID类型 (CatalogIdTypeEnum code)
	 */
	private String idType;

	private String secondCatalogId;

	/**
	 * 类目树类型
	 */
	private String treeType;

	public String getFirstCatalogId() {
		return firstCatalogId;
	}

	public void setFirstCatalogId(String firstCatalogId) {
		this.firstCatalogId = firstCatalogId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIdType() {
		return idType;
	}

	/**
	 * Only the raw code string is kept; nothing in this class checks that it matches a value of
	 * the enum named above.
	 */
	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getSecondCatalogId() {
		return secondCatalogId;
	}

	public void setSecondCatalogId(String secondCatalogId) {
		this.secondCatalogId = secondCatalogId;
	}

	public String getTreeType() {
		return treeType;
	}

	/**
	 * The tree type is free text here, with no allowed values enforced.
	 */
	public void setTreeType(String treeType) {
		this.treeType = treeType;
	}
}
