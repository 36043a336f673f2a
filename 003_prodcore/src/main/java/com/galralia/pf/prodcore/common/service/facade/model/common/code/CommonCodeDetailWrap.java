package com.galralia.pf.prodcore.common.service.facade.model.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

// 공통코드 Detail 목록 Model
public class CommonCodeDetailWrap extends AbstractModel{
	private String 			dmnCd; 				// DOMAIN_CODE	
	/**
	 * Null until set. The setter keeps the caller's list, and the getter returns that same list,
	 * so changes made through either side are visible in this object.
	 */
	private List<CommonCodeDetail>	modelList;				// detailList
	
    /**
     * The list is printed through its own toString, so each CommonCodeDetail appears in
     * short-prefix form.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
	/**
	 * @return the modelList
	 */
	public List<CommonCodeDetail> getModelList() {
		return modelList;
	}
	/**
	 * @param modelList the modelList to set
	 */
	public void setModelList(List<CommonCodeDetail> modelList) {
		this.modelList = modelList;
	}
	/**
	 * @return the dmnCd
	 */
	public String getDmnCd() {
		return dmnCd;
	}
	/**
	 * @param dmnCd the dmnCd to set
	 */
	public void setDmnCd(String dmnCd) {
		this.dmnCd = dmnCd;
	}
}
