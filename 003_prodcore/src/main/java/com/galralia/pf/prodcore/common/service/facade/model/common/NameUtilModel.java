/*
 * Carries a code, the name found for it, and a name type saying which kind of code it is, so one
 * model serves name lookups for many code kinds.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 名称查询 (name of a code by name type)
 */
public class NameUtilModel extends AbstractModel {

	private String code;

	private String name;

	/**
	 * 名称类型区分 (GetNameUtilEnum code)
	 */
	private String nameTypeDscd;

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

	/**
	 * Kept as a raw String; matching it to a GetNameUtilEnum value happens outside this class.
	 */
	public String getNameTypeDscd() {
		return nameTypeDscd;
	}

	public void setNameTypeDscd(String nameTypeDscd) {
		this.nameTypeDscd = nameTypeDscd;
	}
}
