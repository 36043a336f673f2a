/*
 * Defines the fixed set of report labels, each holding a Korean, an English and a Chinese caption.
 * Callers either read one caption directly through its getter or call getName with a language
 * code. getName converts that code through LanguageTypeEnum and returns the matching caption. It
 * falls back to the Korean caption when the chosen translation is empty or the language is neither
 * Chinese nor English. The captions are set once by the constructor and never change, so each
 * constant's text is fixed for the life of the program.
 */
package com.galralia.pf.prodfactory.core.model.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * Each constant passes its captions in the order Korean, English, Chinese, matching the
 * constructor parameters rather than the order in which the fields are declared.
 */
public enum ReportPropertyEnum {
	/**
	 * The argument order shown here is the one every constant must follow. Swapping the first two
	 * strings would silently show Korean text to English readers and vice versa, since nothing
	 * checks the script of each string.
	 */
	BASIC_INFORMATION("기본정보","Basic Information",
			"基本信息"),
  PRODUCT_CLASSIFICATION("상품분류","Product Classification", "产品分类"), 
  PRODUCT_CODE("상품코드","Product Code", "产品代码"), 
  /**
   * An empty Chinese caption is allowed. For example, getName with a Chinese language code on CODE
   * finds chineseName empty and returns the Korean caption instead.
   */
  CODE("코드","Code", ""), 
  CODE_NAME("코드명","Code Name", ""), 
	PRODUCT_NAME("상품명", "Product Name", "产品名称"),
	PRODUCT_NAME_TYPE("상품명유형","Product Name Type", ""), 
	LANGUAGE_DSCD("언어구분코드","Language Distiction Code",""),
	SALE_STARTEND_DATE("판매시작/종료일","Sale Start/End Date", "销售起始/终止日"),
	PACKAGE_PRODUCT_YN("패키지상품여부","Package Product Yn", "是否为组合产品"),
	RELATING_CUSTOMER_SEGMENT("관련 고객세그먼트","Relating Customer Segment", "关联客户群"),
	CUSTOMER_SEGMENT_CODE("고객세그먼트코드","Customer Segment Code", "客户群代码"),
	APPLY_START_DATE("적용시작일","Apply Start Date", "适用开始日期"),
	APPLY_END_DATE("적용종료일","Apply End Date", "适用截止日期"),
	CLASSIFICATION_HIERARCHY("분류체계","Classification Hierarchy", "分类体系"),
	CONDITION_INFORMATION("조건정보","Condition Information", "条件信息"),
	CONDITION_CODE("조건코드","Condition Code", "条件代码"),
	CONDITION_NAME("조건명","Condition Name", "条件名称"),
	APPLY_TERM("적용기간","Apply Term", "适用期间"),
	CONDITION_TYPE("조건유형","Condition Type", "条件类型"),
	CONDITION_VALUE_DECISION_LEVEL("조건값결정레벨","Condition Value Decision Level", "条件值决定级别"),
	COMPLEX_CONDITION_YN("복합조건여부","Complex Condition Yn", "组合条件与否"),
	COMPLEX_APPLY_WAY("복합적용방법","Complex Apply Way", "组合适用方式"),
	MANDATORY_NEGOTIATION_CONDITION_YN("필수협상조건여부","Mandatory Negotiation Condition Yn", "是否为强制性协议条件"),
	LIST_CODE("목록코드","List Code", "目录代码"),
	LIST_CODE_NAME("목록코드명","List Code Name", "目录代码名称"),
	BASIC_VALUE_YN("기본값여부","Basic Value Yn", "基本值与否"),
	INQUIRY_BASE_DATE("조회기준일","Inquiry Base Date", "查询基准日期"),
	MINIMUM_VALUE("최소값","Minimum Value", "最小值"),
	MAXIMUM_VALUE("최대값","Maximum Value", "最大值"),
	SYSTEM_MAXIMUM_VALUE("시스템최대치","System Maximum Value", ""),
	CONDITION_VALUE("조건값","Condition Value", "条件值"),
	COMPLEX_CONDITION("복합조건","Complex Condition", "组合条件"),
	RELATING_DOCUMENTS("관련 문서","Relating Documents", "关联文件"),
	RELATING_TYPE("관련 유형","Relating Type", ""),
	DOCUMENT_TYPE("문서유형","Document Type", "文件类型"),
	DOCUMENT_ID("문서아이디","Document ID", "文件标识符"),
	DOCUMENT_CONTENTS("문서내용","Document Contents", ""),
	RELATING_PRODUCT("관련 상품","Relating Product", "关联产品"),
	RELATING_SERVICE("관련 서비스","Relating Service", ""),
	RELATING_DEPARTMENT("관련 부점","Relating Department", "关联部门"),
	DEPARTMENT_CODE("부점코드","Department Code", ""),
	ADDITIONAL_INFORMATION("부가정보","Additional Information", "附加信息"),
	RELATING_STAFF("관련 직원","Relating Staff", "关联职员"),
	STAFF_NUMBER("직원번호","Staff Number", ""),
	SERVICE_CODE("서비스코드","Service Code", ""),
	SERVICE_NAME("서비스명","Service Name", ""),
	STAFF_NAME("직원명","Staff Name", ""),
  LEVY_CURRENCY("징수통화","Levy Currency", "征收币种"),
  LEVY_TIME("징수시기","Levy Time", "征收时期"),
  LEVY_CYCLE("징수주기","Levy Cycle", "征收周期"),
  FEE_TYPE("수수료유형","Fee Type", "手续费类型"),
  LEVY_BASE("징수기준","Levy Base", "征收基准"),
  MINIMUM_RATE("최소율","Minimum Rate", "最小率"),
  MAXIMUM_RATE("최대율","Maximum Rate", "最大率"),
  BASIC_RATE("기본율","Basic Rate", "基本率"),
  UNIT_INCREASE_RATE("단위증가율","Unit Increase Rate", "单位增加率"),
  FEE_LEVY_MINIMUM_AMOUNT("수수료징수최소금액","Fee Levy Minimum Amount", "手续费征收最低金额"),
  FEE_LEVY_MAXIMUM_AMOUNT("수수료징수최대금액","Fee Levy Maximum Amount", "手续费征收最高金额"),
  MINIMUM_FEE_AMOUNT("최소수수료금액","Minimum Fee Amount", "最低手续费"),
  MAXIMUM_FEE_AMOUNT("최대수수료금액","Maximum Fee Amount", "最高手续费"),
	BASIC_FEE_AMOUNT("기본수수료금액","Basic Fee Amount", "基本手续费"),
	FEE_INCREASE_AMOUNT("증가금액","Fee Increase Amount", "手续费增加金额"),
	FRACTION_APPLY_FIGURES_COUNT("우수리적용자리수","Fraction Apply Figures Count", "适用结余位数"),
	FRACTION_APPLY_WAY_CODE("우수리적용방법코드","Fraction Apply Way Code", "适用结余方式代码"),
	INTEREST_RATE_APPLY_WAY_CODE("금리적용방식코드","Interest Rate Apply Way Code", "利率适用方法代码"),
	INTEREST_RATE_DATA_TYPE_CODE("금리데이터유형코드","Interest Rate Data Type Code", "利率数据类型代码"),
	/**
	 * The Korean caption here is identical to that of FIRST_FIXED_INTEREST_RATE_APPLY_TERM_COUNT,
	 * so Korean captions are not unique. Looking up a constant by its Korean caption could match
	 * either of these two constants.
	 */
	FIRST_FIXING_INTEREST_RATE_APPLY_TERM_COUNT("최초고정금리적용기간수","First Fixing Interest Rate Apply Term Count", "最初固定利率适用期间数"),
	FIRST_FIXING_INTEREST_RATE_APPLY_TERM_DISTINCTION_CODE("최초고정금리적용기간구분코드","First Fixing Interest Rate Apply Term Distinction Code", "最初固定利率适用期间区别代码"),
	FIXING_INTEREST_RATE("고정금리","Fixing Interest Rate", ""),
	INTEREST_RATE("금리값","Interest Rate", "利率"),
	MIN("최소","Min", "最小"),
	MAX("최대","Max", "最大"),
	BASIC("기본","Basic", "基本"),
	VARIABLE_INTEREST_RATE_APPLY_WAY_CODE("변동금리적용방식코드","Variable Interest Rate Apply Way Code", "浮动利率适用方式代码"),
	VARIABLE_CYCLE_ESTIMATION_BASE("변동주기산정기준","Variable Cycle Estimation Base", "浮动周期算定基准"),
	VARIABLE_INTEREST_RATE_APPLY_CYCLE_COUNT("변동금리적용주기수","Variable Interest Rate Apply Cycle Count", "浮动利率适用周期数"),
	FIRST_FIXED_INTEREST_RATE_APPLY_TERM_COUNT("최초고정금리적용기간수","First Fixed Interest Rate Apply Term Count", ""),
	VARIABLE_INFO_APLY_WAY("변동정보 적용방식","Variable Infomation Apply Way", ""),
	VARIABLE_INFO("변동정보","Variable Information", ""),
	BASE_INTEREST_RATE_KIND("기준금리종류","Base Interest Rate Kind", "基准利率种类"),
	BASE_INTEREST_RATE("기준금리","Base Interest Rate", ""),
	BASE_INTEREST_RATE_APPLY_TIME_DISTINCTION_CODE("기준금리적용시점구분코드","Base Interest Rate Apply Time Distinction Code", "基准利率适用时间点区分代码"),
	APPLY_TIME("적용시점","Apply Time", ""),
	OTHER_RPOD_INTEREST_RT_INTERLOCK("타금리연동","Other Product Interest Rate Interlock", ""),
	REFERENCE_PRODUCT("참조상품","Reference Product", "参照产品"),
	REFERENCE_CONDITION("참조조건","Reference Condition", "参照条件"),
	MEASUREMENT_UNIT("측정단위","Measurement Unit ", "测定单位"),
	APPLICABLE_LIMIT("적용가능한도","Applicable Limit", ""),
	REFERENCE_INTEREST_APPLY_TIME("참조금리조회시점","Reference Interest Apply Time", "参照利率查询时间点"),
	SPREAD_APPLY_FORMULA("스프레드 적용산식","Spread Apply Formula", "利差适用算式"),
	SPREAD_RATE("스프레드율","Spread Rate", "差额率"),
	SPREAD_INFO("스프레드정보","Spread Information", ""),
	APPLY_LIMIT_INTEREST_RATE("적용제한금리","Apply Limit Interest Rate", "适用利率限度"),
	BASIC_VALUE("기본값","Basic Value", "基本值"),
	INCREASE_VALUE("증가값","Increase Value", "增加值"),
	RATE_AMOUNT_DISTINCTION_CODE("최대할인율금액구분코드","Maxium Discount Rate Amount Distinction Code", "最大折率金额区分代码"),
	MAXIMUM_PREFERENTIAL_INTEREST_RATE("최대우대금리","Maximum Preferential Interest Rate", "最大优惠利率"),
	MAXIMUM_DISCOUNT("최대할인","Maximum Discount", "最大折扣"),
	APPLY_RULE("적용규칙","Apply Rule", "适用规则"),
	/**
	 * The Korean caption is the Latin text "No", so Korean output shows the same string as English
	 * output for this label.
	 */
	NO("No","No", "号码"),
	PREFERENTIAL_INTEREST_RATE("우대금리","Preferential Interest Rate", "优惠利率"),
	CURRENCY("통화","Currency", "币种"),
	PREFERENTIAL_INTEREST_RATE_APPLY_RULE("우대금리적용규칙","Preferential Interest Rate Apply Rule", "优惠利率适用规则"),
	COMPLEX("복합","Complex", "组合"),
	PROVIDE_CONDITION("제공조건","Provide Condition", "提供条件"),
	SEQUENCE_NUMBER("일련번호","Sequence Number", "序列号"),
	OFFER_CONDITION_CODE("제공조건코드","Offer Condition Code", "提供条件代码"),
	DISCOUNT_CONDITION("할인조건","Discount Condition", "折扣条件"),
	FEE_DISCOUNT_NAME("수수료할인명","Fee Discount Name", "手续费折扣名称"),
	DISCOUNT_AMOUNT("할인금액","Discount Amount", "折扣金额"),
	DISCOUNT_RATE("할인율","Discount Rate", "折扣率"),	
	RELATION_INFORMATION("관계정보","Relation Information", "关联信息"),
	RELATION_TYPE("관계유형","Relation type", ""),
	ADDITIONAL_INFORMATION_TYPE("부가정보유형","Additional Information Type", "附加信息类型"),
	FEE_DISCOUNT_SEQUENCE_NUMBER("수수료할인일련번호","Fee Discount Sequence Number", "手续费折扣序列号"),
	FEE_DISCOUNT("수수료할인","Fee Discount", "手续费折扣"),
	LIMIT_CONDITION("한도조건","Limit Condition", "限度条件"),
	FEE_DISCOUNT_CONTENT("수수료할인내용","Fee Discount Content", "手续费折扣内容"),
	COMPLEX_STRUCTURE_YN("복합구조여부","Complex Structure Yn", "组合结构与否"),
	FEE_DISCOUNT_TYPE_CODE("수수료할인유형코드","Fee Discount Type Code", "手续费折扣类型代码"),
	FEE_DISCOUNT_VALUE("수수료할인값","Fee Discount Value", "手续费折扣值"),
	MINIMUM_FEE("최소수수료","Minimum Fee", "最小手续费"),
	MAXIMUM_FEE("최대수수료","Maximum Fee", "最大手续费"),
	FEE_AMOUNT("수수료","Fee Amount", "手续费"),
	AMOUNT("금액","Amount", "金额"),
	BASIC_FEE("기본수수료","Basic Fee", "基本手续费"),
	INCREASE_UNIT_AMOUNT("증가단위금액","Increase Unit Amount", "增加单位金额"),
	INTEREST_RATE_STRUCTURE("금리체계","Interest Rate Structure", "利率结构"),
	BIZ_DSCD("업무구분","Business Distinction Code", "商业区分代码"),
	INTEREST_RATE_STRUCTURE_NAME("금리체계명","Interest Rate Structure Name", "利率结构名称"),
	FORMULA_CONTENTS("공식내용","Formula Contents", "公式内容");
	
	/**
	 * All three caption fields are final and assigned only in the constructor, so each constant's
	 * captions stay the same once the enum is loaded.
	 */
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	
	/**
	 * The parameter order (Korean, English, Chinese) differs from the field declaration order, so
	 * assignments are made by name. Reordering parameters requires reordering every constant's
	 * arguments.
	 */
	private ReportPropertyEnum(final String koreanName, final String englishName, final String chineseName) {
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
	}
	
	/**
	 * @return the englishName
	 */
	public String getEnglishName() {
		return englishName;
	}

	/**
	 * @return the chineseName
	 */
	public String getChineseName() {
		return chineseName;
	}
	
	/**
	 * @return the koreanName
	 */
	public String getKoreanName() {
		return koreanName;
	}
	
	/**
	 * Resolves the caption for a language code in one step. The code is first mapped to a
	 * LanguageTypeEnum, and the switch then picks the caption. Korean is the fallback for any
	 * unmatched language and for an empty Chinese or English caption.
	 */
	public String getName(String languageType) {
		// The string-to-enum conversion happens in LanguageTypeEnum. This method only branches on
		// the resulting constant and does not inspect the raw code itself.
		LanguageTypeEnum lang = LanguageTypeEnum.getLanguageType(languageType);
		switch (lang) {
			case CHANISE_LANGUAGE_TYPE :
				// Emptiness is judged by StringUtil.isEmpty, so constants declared with "" for
				// Chinese fall through to the Korean caption here.
				if(StringUtil.isEmpty(chineseName)) {
					return koreanName;
				}
				return chineseName;
			// Mirrors the Chinese branch. English captions are non-empty for every constant
			// listed, so this fallback to Korean currently does not trigger, but it still guards
			// any constant added later with an empty English caption.
			case ENGLIASH_LANGUAGE_TYPE :
				if(StringUtil.isEmpty(englishName)) {
					return koreanName;
				}
				return englishName;
			// Any language other than the two handled above returns the Korean caption. Korean has
			// no emptiness check, so it is the final answer even when empty.
			default:
				return koreanName;
		}
	}
	
}
