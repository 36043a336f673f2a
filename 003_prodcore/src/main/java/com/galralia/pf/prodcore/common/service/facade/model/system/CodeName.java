/*
 * Holds a code and a name as two independent Strings, each assigned and returned as given and null
 * until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.system;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 代码/名称 pair read from a table
 */
public class CodeName extends AbstractModel {

	private String code;

	private String name;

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
}
