package com.galralia.pf.prodfactory.web.home.prodconfig.model;

/**
 * One entry of an EnumCodeMessage: a code and its display name.
 */
public class EnumCodeItem {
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
