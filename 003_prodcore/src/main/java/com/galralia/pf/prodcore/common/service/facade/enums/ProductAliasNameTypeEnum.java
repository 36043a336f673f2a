/*
 * Enumerates the alias name kinds a product can carry (printing, customer-facing, short), with a
 * code, multilingual labels and a description behind the ProdcoreBaseEnum getters. Lookups scan
 * values() in declaration order; getByCode falls back to DUMMY when nothing matches, whereas the
 * name lookups return null, so only the code lookup gives callers a non-null result.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductAliasNameTypeEnum implements ProdcoreBaseEnum {

	PRINTING_PRODUCT_NAME("01","Printing Product Name","打印产品名","인자용상품명","인자용 상품명"),
	SELLING_PRODUCT_NAME("02","Customer Product Name", "对客户产品名", "대고객상품명", "대고객 상품명"),
	SHORT_PRODUCT_NAME("03","Short Product Name", "缩略产品名", "상품축약명", "상품 축약명"),
	/**
	 * Sentinel returned by getByCode for unmatched codes; all five of its fields hold the same
	 * text, so every lookup given that text also resolves to it.
	 */
	DUMMY("DUMMY","DUMMY", "DUMMY", "DUMMY", "DUMMY"),
	;

	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;

    ProductAliasNameTypeEnum(String code, String englishName, String chineseName,  String koreanName,String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getEnglishName() {
		return englishName;
	}

	@Override
	public String getChineseName() {
		return chineseName;
	}

	@Override
	public String getKoreanName() {
		return koreanName;
	}

	@Override
	public String getDescription() {
		return description;
	}
	
    /**
     * Example: "02" yields SELLING_PRODUCT_NAME, while "04" finds no constant and yields DUMMY,
     * the same result as passing "DUMMY" itself, so callers cannot tell the two cases apart from
     * the return value.
     */
    public static ProductAliasNameTypeEnum getByCode(final String code) {
        for (ProductAliasNameTypeEnum type : values()) {
            if (StringUtil.equals(code, type.getCode())) {
                return type;
            }
        }
        return DUMMY;
    }
    
    /**
     * SELLING_PRODUCT_NAME's English name is "Customer Product Name", so that text, not the
     * constant name, is what finds it here.
     */
    public static ProductAliasNameTypeEnum getByEnglishName(final String englishNm) {
        for (ProductAliasNameTypeEnum type : values()) {
            if (StringUtil.equals(englishNm, type.getEnglishName())) {
                return type;
            }
        }
        return null;
    }
    
    public static ProductAliasNameTypeEnum getByChineseName(final String chineseNm) {
        for (ProductAliasNameTypeEnum type : values()) {
            if (StringUtil.equals(chineseNm, type.getChineseName())) {
                return type;
            }
        }
        return null;
    }
    
    public static ProductAliasNameTypeEnum getBykoreanName(final String koreanNm) {
        for (ProductAliasNameTypeEnum type : values()) {
            if (StringUtil.equals(koreanNm, type.getKoreanName())) {
                return type;
            }
        }
        return null;
    }

}
