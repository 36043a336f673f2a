/*
 * Ties an attribute to a cndCd and a column name, three Strings stored as given; nothing here
 * checks that the column exists or that the attribute maps to it.
 */
package com.galralia.pf.prodcore.common.service.facade.model.system;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 条件快照的视图属性 (attribute and column of a condition)
 */
public class ViewAttribute extends AbstractModel {

	private String attribute;

	private String cndCd;

	private String columnName;

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getCndCd() {
		return cndCd;
	}

	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
}
