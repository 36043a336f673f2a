package com.galralia.pf.prodcore.common.service.facade.model.catalog;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 类目 (catalog tree node): a product type, product detail type, condition type or condition group type with its child catalogs
 */
public class Catalog extends AbstractModel {

	private List<Catalog> childCatalogs;

	/**
	 * 类目ID: the code of the product type, detail type, condition type or group type
	 */
	private String id;

	private String name;

	private String parentCatalogId;

	/**
	 * 类目类型 (CatalogEnum code)
	 */
	private String type;

	/**
	 * 最下层类目 (no child catalogs can be created under it)
	 */
	private boolean bottom;

	/**
	 * 使用权限
	 */
	private boolean useYn;

	/**
	 * 写权限
	 */
	private boolean writeYn;

	/**
	 * 一级类目ID (product type of a detail type)
	 */
	private String firstCatalogId;

	/**
	 * 二级类目ID
	 */
	private String secondCatalogId;

	public List<Catalog> getChildCatalogs() {
		return childCatalogs;
	}

	public void setChildCatalogs(List<Catalog> childCatalogs) {
		this.childCatalogs = childCatalogs;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentCatalogId() {
		return parentCatalogId;
	}

	public void setParentCatalogId(String parentCatalogId) {
		this.parentCatalogId = parentCatalogId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isBottom() {
		return bottom;
	}

	public void setBottom(boolean bottom) {
		this.bottom = bottom;
	}

	public boolean isUseYn() {
		return useYn;
	}

	public void setUseYn(boolean useYn) {
		this.useYn = useYn;
	}

	public boolean isWriteYn() {
		return writeYn;
	}

	public void setWriteYn(boolean writeYn) {
		this.writeYn = writeYn;
	}

	public String getFirstCatalogId() {
		return firstCatalogId;
	}

	public void setFirstCatalogId(String firstCatalogId) {
		this.firstCatalogId = firstCatalogId;
	}

	public String getSecondCatalogId() {
		return secondCatalogId;
	}

	public void setSecondCatalogId(String secondCatalogId) {
		this.secondCatalogId = secondCatalogId;
	}
}
