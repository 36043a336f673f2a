/*
 * Carries an id and a type string for a catalog delete, stored unchecked, with no toString of its
 * own.
 */
package com.galralia.pf.prodcore.common.service.facade.order.catalog;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 类目删除
 */
public class CatalogDeleteOrder extends AbstractOrderBase {

	private String id;

	private String type;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
