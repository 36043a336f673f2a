/*
 * Maps two-digit codes such as "05" to the kinds of target a rule can be applied to. Each constant
 * carries English, Chinese and Korean display names plus a description, read through the
 * ProdcoreBaseEnum getters. The static getBy* methods turn a stored code or name back into a
 * constant. Each scans values() in declaration order and returns the first constant whose field
 * StringUtil.equals reports equal to the argument, or null when none does, so callers must
 * null-check the result.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum RuleApplyTargetDistinctionCodeEnum implements ProdcoreBaseEnum {
	
	BENEFIT_INT ("01","Benefit Interest"			,"","우대금리","우대금리")
	, FEE_DC    ("02","Fee Discount"				,"","수수료할인","수수료할인")
	, SERVICE_PROVIDE_CND("03","Service Provided Condition","","서비스제공조건","서비스제공조건")
	, PROVIDE_CND ("04","Provide Condition"			,"","제공조건","제공조건")
	, CALCULATOR_RULE ("05","Calculator Rule"		,"","계산규칙","계산규칙")
	, JUDGMENT_CND ("06","Judgment Condition"		,"","판단조건","판단조건")
	, TRANSACTION_FEE ("07","Transaction Fee"		,"","거래수수료","거래수수료")
	, BENEFIT_GROUP ("08","Benefit Group"			,"","서비스그룹","서비스그룹")
	, FEE_DISCOUNT_FORMULA ("09","Fee Discount Formula"	,"Fee Discount Formula","할인산식","할인산식")
	
	;
	
	/**
	 * Codes run "01" to "09" in declaration order and are all distinct, so getByCode resolves each
	 * of them to exactly one constant.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	private final String description;
    RuleApplyTargetDistinctionCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
     * Linear scan over the nine constants; for example getByCode("07") passes "01" through "06"
     * and returns TRANSACTION_FEE.
     */
    public static RuleApplyTargetDistinctionCodeEnum getByCode(String code) {
        for (RuleApplyTargetDistinctionCodeEnum type : RuleApplyTargetDistinctionCodeEnum.values()) {
            if (StringUtil.equals(code, type.getCode())) {
                return type;
            }
        }
        return null;
    }
    
    public static RuleApplyTargetDistinctionCodeEnum getByEnglishName(String englishName) {
    	for (RuleApplyTargetDistinctionCodeEnum type : RuleApplyTargetDistinctionCodeEnum.values()) {
            if (StringUtil.equals(englishName, type.getEnglishName())) {
                return type;
            }
        }
    	return null;
    }
    
    /**
     * Only the first matching constant in declaration order is returned, so where several
     * constants share a chineseName value the later ones are never reached by this lookup.
     */
    public static RuleApplyTargetDistinctionCodeEnum getByChineseName(String chineseName) {
    	for (RuleApplyTargetDistinctionCodeEnum type : RuleApplyTargetDistinctionCodeEnum.values()) {
            if (StringUtil.equals(chineseName, type.getChineseName())) {
                return type;
            }
        }
    	return null;
    }
    
    public static RuleApplyTargetDistinctionCodeEnum getBykoreanName(String koreanName) {
    	for (RuleApplyTargetDistinctionCodeEnum type : RuleApplyTargetDistinctionCodeEnum.values()) {
            if (StringUtil.equals(koreanName, type.getKoreanName())) {
                return type;
            }
        }
    	return null;
    }
}
