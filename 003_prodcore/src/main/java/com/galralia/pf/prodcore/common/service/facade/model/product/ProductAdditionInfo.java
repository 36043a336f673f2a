package com.galralia.pf.prodcore.common.service.facade.model.product;

/**
 * <pre>
 * 상품별추가정보 Model
 * </pre>
 *
 */public class ProductAdditionInfo extends AbstractProductRelationInfo {

    /** <pre>추가정보유형</pre> */
    private String additionalInformationType;
    
    /** <pre>추가정보유형명을 나타낸다.</pre> */
    private String additionalInformationTypeName;

    /** <pre>추가정보내용</pre> */
    private String additionalInformationContent;
    
    /**
     *<pre>
     * 추가정보유형정보를 반환한다.
    *</pre>
    *@return String
     */
    public String getAdditionalInformationType() {
        // Other relation fields come from AbstractProductRelationInfo.
        return additionalInformationType;
    }

    /**
     *<pre>
     * 추가정보유형정보를 설정한다.
    *</pre>
     *  @param additionalInformationType String
     */
    public void setAdditionalInformationType(String additionalInformationType) {
        // The type code and its display name are separate fields. Setting the type does not update
        // additionalInformationTypeName, so callers must keep the two in step.
        this.additionalInformationType = additionalInformationType;
    }

    
    /**
     *<pre>
     * 추가정보내용를 반환한다.
    *</pre>
    *@return String
     */
    public String getAdditionalInformationContent() {
        return additionalInformationContent;
    }

    
    /**
     *<pre>
     * 추가정보내용를 설정한다.
    *</pre>
     *  @param additionalInformationContent String
     */
    public void setAdditionalInformationContent(String additionalInformationContent) {
        this.additionalInformationContent = additionalInformationContent;
    }

    /**
    *  <pre>
    * 추가정보유형명을 반환한다.
    *</pre>
    *@return String
    */
    public String getAdditionalInformationTypeName() {
    	return additionalInformationTypeName;
    }
  	
    /**
     *  <pre>
     * 추가정보유형명을 설정한다.
    *</pre>
     */
    public void setAdditionalInformationTypeName(
    		String additionalInformationTypeName) {
    	this.additionalInformationTypeName = additionalInformationTypeName;
    }
}
