/*
 * Mutable bean holding a code, its name, a domain content string and a list of EnumCodeItem
 * entries; every field starts null.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.model;

import java.util.List;

public class EnumCodeMessage {
	private String code;
	private String codeName;
	private String domainContent;
	/**
	 * The getter returns the very list passed to setCodeList, so changes to it are shared with the
	 * caller.
	 */
	private List<EnumCodeItem> codeList;

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public List<EnumCodeItem> getCodeList() {
		return codeList;
	}

	public void setCodeList(List<EnumCodeItem> codeList) {
		this.codeList = codeList;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return the domainContent
	 */
	public String getDomainContent() {
		return domainContent;
	}

	/**
	 * @param domainContent the domainContent to set
	 */
	public void setDomainContent(String domainContent) {
		this.domainContent = domainContent;
	}


}
