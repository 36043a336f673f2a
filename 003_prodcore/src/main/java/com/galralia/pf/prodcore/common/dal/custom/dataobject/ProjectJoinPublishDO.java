/*
 * Two-string bean with getters and setters for dvlpTaskId and dvlpTaskNm; it defines no toString,
 * equals or hashCode, so Object's defaults apply.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

// '개발과제ID(dvlpTaskId)', '개발과제명(dvlpTaskNm)'를 출력하기 위한 OUT DO
public class ProjectJoinPublishDO {

	private String dvlpTaskId;
	private String dvlpTaskNm;
	
	public String getDvlpTaskId() {
		return dvlpTaskId;
	}
	public void setDvlpTaskId(String dvlpTaskId) {
		this.dvlpTaskId = dvlpTaskId;
	}
	public String getDvlpTaskNm() {
		return dvlpTaskNm;
	}
	public void setDvlpTaskNm(String dvlpTaskNm) {
		this.dvlpTaskNm = dvlpTaskNm;
	}
	

}
