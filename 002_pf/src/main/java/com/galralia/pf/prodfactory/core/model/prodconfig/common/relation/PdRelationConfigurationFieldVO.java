/*
 * Describes one field as a field name and display name paired with a data-standard code, name and
 * content. It serves as the element type of PdRelationConfigurationItemVO's fieldList. Every
 * member is a plain String with no checks, so null or empty values pass through unchanged.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.relation;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class PdRelationConfigurationFieldVO extends AbstractBaseVO{

	   private String field; //필드명
	   private String fieldNm; //필드명칭
	   private String dmnCd; //데이터표준코드
	   private String dmnNm; //데이터표준명칭
	   private String dmnCntnt; //데이터표준내용
	   public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getFieldNm() {
		return fieldNm;
	}
	public void setFieldNm(String fieldNm) {
		this.fieldNm = fieldNm;
	}
	public String getDmnCd() {
		return dmnCd;
	}
	public void setDmnCd(String dmnCd) {
		this.dmnCd = dmnCd;
	}
	public String getDmnNm() {
		return dmnNm;
	}
	public void setDmnNm(String dmnNm) {
		this.dmnNm = dmnNm;
	}
	public String getDmnCntnt() {
		return dmnCntnt;
	}
	public void setDmnCntnt(String dmnCntnt) {
		this.dmnCntnt = dmnCntnt;
	}	
	
}
