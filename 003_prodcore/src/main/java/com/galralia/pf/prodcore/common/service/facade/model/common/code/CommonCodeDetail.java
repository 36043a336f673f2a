package com.galralia.pf.prodcore.common.service.facade.model.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

// 공통코드 Detail Model
public class CommonCodeDetail extends AbstractModel{
	
	private String 			dmnCd; 				// DOMAIN_CODE
	private String 			instncCd; 			// INSTANCE_CODE
	private String 			instncCdNm; 		// INSTANCE_NAME
	private String 			instncCdCntnt; 		// INSTANCE_CONTENT
	/**
	 * Explicitly starts at 0, the same value an int gets by default.
	 */
	private int    			inqrySeq = 0; 		// 검색순서
	private String 			actvYn; 			// ACTIVE_YN
	private String 			motherTntInstId; 	// 모테넌트	
	
	/**
	 * The getter is named getIsMotherData, so the bean property is "isMotherData". The accessor
	 * isInqrySeqSort gives the property "inqrySeqSort" instead. Renaming either accessor changes
	 * the name that bean introspection sees.
	 */
	private boolean 		isMotherData;		// 모테넌트 데이터 여부
	
	private boolean 		isInqrySeqSort;		// 검색순서 소트 여부
	
    /**
     * Prints every field through reflection, including both boolean flags. Nothing needs updating
     * here when fields are added.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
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
	/**
	 * @return the instncCd
	 */
	public String getInstncCd() {
		return instncCd;
	}
	/**
	 * @param instncCode the instncCode to set
	 */
	public void setInstncCd(String instncCode) {
		this.instncCd = instncCode;
	}
	/**
	 * @return the instncCdNm
	 */
	public String getInstncCdNm() {
		return instncCdNm;
	}
	/**
	 * @param instncCdNm the instncCdNm to set
	 */
	public void setInstncCdNm(String instncCdNm) {
		this.instncCdNm = instncCdNm;
	}
	/**
	 * @return the instncCdCntnt
	 */
	public String getInstncCdCntnt() {
		return instncCdCntnt;
	}
	/**
	 * @param instncCdCntnt the instncCdCntnt to set
	 */
	public void setInstncCdCntnt(String instncCdCntnt) {
		this.instncCdCntnt = instncCdCntnt;
	}
	/**
	 * @return the inqrySeq
	 */
	public int getInqrySeq() {
		return inqrySeq;
	}
	/**
	 * @param inqrySeq the inqrySeq to set
	 */
	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
	}
	/**
	 * @return the actvYn
	 */
	public String getActvYn() {
		return actvYn;
	}
	/**
	 * @param actvYn the actvYn to set
	 */
	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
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
	 * @return the isMotherData
	 */
	public boolean getIsMotherData() {
		return isMotherData;
	}
	/**
	 * @param isMotherData the isMotherData to set
	 */
	public void setIsMotherData(boolean isMotherData) {
		this.isMotherData = isMotherData;
	}
	public boolean isInqrySeqSort() {
		return isInqrySeqSort;
	}
	public void setInqrySeqSort(boolean isInqrySeqSort) {
		this.isInqrySeqSort = isInqrySeqSort;
	}
}
