/*
 * Names a table and two of its columns for a code/name lookup; the three strings are held as
 * given, with no check that they name a real table or real columns.
 */
package com.galralia.pf.prodcore.common.service.facade.order.system;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 代码/名称查询: table, code column and name column
 */
public class CodeNameOrder extends AbstractOrderBase {

	/**
	 * 代码列名
	 */
	private String code;

	/**
	 * 名称列名
	 */
	private String name;

	/**
	 * 表名
	 */
	private String table;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}
}
