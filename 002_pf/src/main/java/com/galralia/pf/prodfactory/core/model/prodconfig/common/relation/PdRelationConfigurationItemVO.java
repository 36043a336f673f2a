/*
 * Describes one relation type: its code and name, a detail-existence flag, a display sequence, a
 * use flag, and the fields that belong to it as PdRelationConfigurationFieldVO entries. Getters
 * and setters only store and return values, so callers read and fill it in any order.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.relation;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class PdRelationConfigurationItemVO extends AbstractBaseVO{

	   private String relTpCd; //연관관계유형코드
	   private String relTpNm; //연관관계유형명
	   /**
	    * Both Y/N-style flags here and in useYn are free Strings; no value is enforced.
	    */
	   private String dtlExstncYn; //상세설명유무
	   /**
	    * As a primitive int this starts at 0, so an item whose sequence was never set reports 0,
	    * the same as one set to 0 explicitly.
	    */
	   private int inqrySeq; //조회순번
	   private String useYn; //사용유무
	   
	   /**
	    * Holds the caller's list reference as given and is null until setFieldList is called.
	    */
	   private List<PdRelationConfigurationFieldVO> fieldList;
	   
	   public List<PdRelationConfigurationFieldVO> getFieldList() {
		return fieldList;
	   }
	   public void setFieldList(List<PdRelationConfigurationFieldVO> fieldList) {
		   this.fieldList = fieldList;
	   }
	   public void setRelTpCd(String relTpCd) {
	        this.relTpCd = relTpCd;
	   }
	    
	    public String getRelTpCd() {
	        return this.relTpCd;
	    }
	    
	    public void setRelTpNm(String relTpNm) {
	        this.relTpNm =  relTpNm;
	    }
	    
	    public String getRelTpNm() {
	        return this.relTpNm;
	    }
	    
	    public void setDtlExstncYn(String dtlExstncYn) {
	        this.dtlExstncYn =dtlExstncYn;
	    }
	    
	    public String getDtlExstncYn() {
	        return this.dtlExstncYn;
	    }
	    
	    public void setInqrySeq(int inqrySeq) {
	        this.inqrySeq = inqrySeq ;
	    }
	    
	    public int getInqrySeq() {
	        return this.inqrySeq;
	    }
	    
	    public void setUseYn(String useYn) {
	        this.useYn =useYn;
	    }
	    
	    public String getUseYn() {
	        return this.useYn;
	    }

	
}
