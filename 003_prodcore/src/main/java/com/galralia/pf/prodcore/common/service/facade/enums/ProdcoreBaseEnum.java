package com.galralia.pf.prodcore.common.service.facade.enums;

/**
 * ProdcoreBaseEnum Interface
 * 
 */
public interface ProdcoreBaseEnum {

    /**
     * Get Enum Code
     * 
     * @return Enum Code
     */
    public String getCode();

    /**
     * Get English Name
     * 
     * @return englishName
     */
    public String getEnglishName();

    /**
     * Get Chinese Name
     * 
     * @return chineseName
     */
    public String getChineseName();

    /**
     * Get Korean Name
     * 
     * @return koreanName
     */
    public String getKoreanName();

    /**
     * Get Enum Description
     * 
     * @return description
     */
    public String getDescription();
}
