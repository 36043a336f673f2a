package com.galralia.pf.prodcore.common.service.facade.model.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

// 공통코드 Master Model 
public class CommonCodeMaster extends AbstractModel{
	/**
	 * These field names are spelled out, while CommonCodeDetail uses short forms such as dmnCd and
	 * actvYn. Copying between the two classes by property name will not match these fields.
	 */
	private String domainCode;		// DOMAIN_CODE
	private String domainName;		// DOMAIN_NAME
	private String domainContent;	// DOMAIN_CONTENT
	/**
	 * This is a primitive int, so an unset length reads as 0, never null.
	 */
	private int instanceLength;		// INSTANCE_LENGTH
	private String highDomainCode;	// HIGH_DOMAIN_CODE
	private String activeYn;        // ACTIVE_YN
	private String motherTntInstId; // 모테넌트
	
	/**
	 * Null until set. The same list object is stored and returned, not a copy.
	 */
	private List<CommonCodeDetail> instanceCodeList;    // Instance 코드 목록 
	
    /**
     * Reflection output includes the nested instance code list, with each detail printed in
     * short-prefix form.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
	/**
	 * @return the domainCode
	 */
	public String getDomainCode() {
		return domainCode;
	}
	/**
	 * @param domainCode the domainCode to set
	 */
	public void setDomainCode(String domainCode) {
		this.domainCode = domainCode;
	}
	/**
	 * @return the domainName
	 */
	public String getDomainName() {
		return domainName;
	}
	/**
	 * @param domainName the domainName to set
	 */
	public void setDomainName(String domainName) {
		this.domainName = domainName;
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
	/**
	 * @return the instanceLength
	 */
	public int getInstanceLength() {
		return instanceLength;
	}
	/**
	 * @param instanceLength the instanceLength to set
	 */
	public void setInstanceLength(int instanceLength) {
		this.instanceLength = instanceLength;
	}
	
	/**
	 * @return the highDomainCode
	 */
	public String getHighDomainCode() {
		return highDomainCode;
	}
	/**
	 * @param highDomainCode the highDomainCode to set
	 */
	public void setHighDomainCode(String highDomainCode) {
		this.highDomainCode = highDomainCode;
	}
	/**
	 * @return the activeYn
	 */
	public String getActiveYn() {
		return activeYn;
	}
	/**
	 * @param activeYn the activeYn to set
	 */
	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}
	/**
	 * @return the motherTntInstId
	 */
	public String getMotherTntInstId() {
		return motherTntInstId;
	}
	/**
	 * @param motherTntInstId the motherTntInstId to set
	 */
	public void setMotherTntInstId(String motherTntInstId) {
		this.motherTntInstId = motherTntInstId;
	}
	/**
	 * @return the instanceCodeList
	 */
	public List<CommonCodeDetail> getInstanceCodeList() {
		return instanceCodeList;
	}
	/**
	 * @param instanceCodeList the instanceCodeList to set
	 */
	public void setInstanceCodeList(List<CommonCodeDetail> instanceCodeList) {
		this.instanceCodeList = instanceCodeList;
	}
}
