package com.galralia.pf.prodcore.common.service.facade.model.product;

/**
 * <pre>
 * 상품별  Model
 * </pre>
 *
 */public class ProductAliasName extends AbstractProductRelationInfo {

    /** <pre>상품별칭명</pre> */
    private String productAliasName;

    /** <pre>상품별칭명유형구분코드</pre> */
    private String productAliasNameType;

    /** <pre>언어코드</pre> */
    private String languageCode;
    
    /** <pre>상품별칭명유형구분명</pre> */
    private String productAliasNameTypeName;

    /** <pre>언어코드명</pre> */
    private String languageCodeName;
    
    /**
     *<pre>
     * 상품별칭명를 반환한다.
    *</pre>
    *@return String
     */
    public String getProductAliasName() {
        // Each code here has a matching name field that is set on its own. Changing a code never
        // refreshes its name.
        return productAliasName;
    }

    /**
     *<pre>
     * 상품별칭명를 설정한다.
    *</pre>
     *  @param productAliasName String
     */
    public void setProductAliasName(String productAliasName) {
        this.productAliasName = productAliasName;
    }

    /**
     *<pre>
     * 상품별칭명유형구분코드를 반환한다.
    *</pre>
    *@return String
     */
    public String getProductAliasNameType() {
        return productAliasNameType;
    }

    /**
     *<pre>
     * 상품별칭명유형구분코드를 설정한다.
    *</pre>
     *  @param productAliasNameType String
     */
    public void setProductAliasNameType(String productAliasNameType) {
        // Setting the type code leaves productAliasNameTypeName unchanged.
        this.productAliasNameType = productAliasNameType;
    }

    /**
     *<pre>
     * 언어코드를 반환한다.
    *</pre>
    *@return String
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     *<pre>
     * 언어코드를 설정한다.
    *</pre>
     *  @param languageCode String
     */
    public void setLanguageCode(String languageCode) {
        // Setting the language code leaves languageCodeName unchanged.
        this.languageCode = languageCode;
    }

    /**
    *  <pre>
    * 상품별칭명유형구분명를 반환한다.
   *</pre>
    */
   public String getProductAliasNameTypeName() {
   	return productAliasNameTypeName;
   }
 	
   /**
    *  <pre>
    * 상품별칭명유형구분명을 설정한다.
   *</pre>
    */
   public void setProductAliasNameTypeName(
   		String productAliasNameTypeName) {
   	this.productAliasNameTypeName = productAliasNameTypeName;
   }

   /**
   *  <pre>
   * 언어코드명를 반환한다.
  *</pre>
  *@return languageCodeName
   */
	public String getLanguageCodeName() {
		return languageCodeName;
	}

	/**
	 *  <pre>
	 * 언어코드명을 설정한다.
	 *</pre>
	 */
	public void setLanguageCodeName(String languageCodeName) {
		this.languageCodeName = languageCodeName;
	}
}
