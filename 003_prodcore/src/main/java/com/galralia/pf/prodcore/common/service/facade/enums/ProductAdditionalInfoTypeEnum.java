/*
 * Enumerates the kinds of additional product information, each constant carrying a two-digit code
 * plus English, Chinese and Korean labels and a description, exposed through the ProdcoreBaseEnum
 * getters. The static lookups scan values() in declaration order and return the first constant
 * whose chosen field matches via StringUtil.equals, or null when nothing matches, so callers must
 * handle a null result. Codes run from 01 to 29 with no repeats, so getByCode resolves at most one
 * constant.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProductAdditionalInfoTypeEnum implements ProdcoreBaseEnum {

	PD_CHARACTERISTIC("01","Product Characteristic","产品特性","상품특성","상품특성"),
	EXPECTED_RETURN("02","Expected Return","중국어","예상수익율","예상수익율"),
	FINAL_REALIZED_RETURN("03","Final Realized Return","중국어","최종실현수익율","최종실현수익율"),
	SOLICIT_FUND_BANK_ACNT_NUM("04","Soliciting Funds Bank Account Number","중국어","자금모집은행계좌번호","자금모집은행계좌번호"),
	EXTERNAL_PD_CD("05","External Product Code","内部编码","외부상품코드","외부상품코드"),
	FUND_CD( "06","Fund Code", "基金代码", "펀드코드", "펀드코드"),
	FUND_CHINESS_ACRONYM("07","Fund Chiness Acronym", "基金中文简称", "펀드중문약칭", "펀드중문약칭"),
	EXCHANGE_CD("08","Exchange Code", "交易所代码", "거래소코드", "거래소코드"), 
	FUND_ESTABLISHED_PERIOD("09","Fund Established Period", "基金成立日期", "펀드성립기간", "펀드성립기간"), 
	IPO_DATE( "10","IPO Date", "上市日期", "상장일자", "상장일자"),
	IPO_END_DATE( "11","IPO End Date", "终止上市日期", "상장종료일자", "상장종료일자"),
	FUND_MANAGER_CD( "12","Fund Manager Code", "基金管理人编码", "펀드관리인코드", "펀드관리인코드"),
	FUND_MANAGER_CHINESS_NM("13","Fund Manager Chiness Name", "金管理人中文全称", "펀드관리인중문명칭", "펀드관리인중문명칭"),
	FUND_FIDUCIARY_CD( "14","Fund Fiduciary Code", "基金托管人编码", "펀드수탁자코드", "펀드수탁자코드"),
	FUND_FIDUCIARY_CHINESS_NM("15","Fund Fiduciary Chiness Name","基金托管人中文全称", "펀드수탁자중문명칭", "펀드수탁자중문명칭"),
	INVESTMENT_AREA("16", "Investment Area", "投资领域","투자영역", "투자영역"),
	INVESTMENT_GOAL("17", "Investment Goal", "投资目标","투자목표", "투자목표"),
	ACHIEVEMENT_COMPARISON_BASE("18", "Achievement Comparison Base", "业绩比较基准","업적비교기준", "업적비교기준"),
	RECENT_CIRCULATION_MARKET_SHARE("19", "Recent Circulation Market Share", "最新流通份额","최근유통점유율", "최근유통점유율"),
	TRADE_ACRONYM("20", "Trade Acronym", "交易简称","교역약칭", "교역약칭"),
	FUND_MANAGER_NM("21", "Fund Manager Name", "基金经理","펀드매니저명", "펀드매니저명"),
	FUND_BASE_PRICE_APPLY_DATE("22", "Fund Base Price Apply Date", "收益日期","펀드기준가적용일자", "펀드기준가적용일자"),
	FUND_PROFIT_RATE_PER_MILLION_UNIT("23", "Fund Profit Rate Per Million Unit", "每万份基金单位当日收益(元)","펀드만개단위당일수익율", "펀드만개단위당일수익율"),
	SEVEN_DAYS_PROFIT_RATE_PER_ANNUAL_RATE("24", "Seven Days Profit Rate Per Annual Rate", "7日年化收益率(%)","7일간수익율연이율환산치", "일간수익율연이율환산치"),
	FUND_BASE_PRICE_RELEASE_DATE("25", "Fund Base Price Release Date", "发布日期","펀드기준가출시일자", "펀드기준가출시일자"),
	PROFIT_RATE_CONFIG_INFO("26", "Profit Rate Configuration Information", "중국어", "수익율구성내용", "수익율구성내용"),
	RISK_INFO("27", "Risk Information", "중국어", "리스크내용", "리스크내용"),
	ONE_YEAR_RATE("28", "1Year Rate", "중국어", "1년수익율", "1년 수익율"),
	FIVE_YEAR_RATE("29", "5Year Rate", "중국어", "5년수익율", "5년 수익율"),
	;

	/**
	 * Two-digit string code that getByCode matches against; keep it unique, since a duplicate
	 * would shadow any later constant with the same code.
	 */
	private final String code;
	private final String englishName;
	private final String chineseName;
	private final String koreanName;
	/**
	 * Usually equal to koreanName but sometimes different in spacing (as in ONE_YEAR_RATE and
	 * SEVEN_DAYS_PROFIT_RATE_PER_ANNUAL_RATE), so it is not interchangeable with the Korean name
	 * as a lookup key.
	 */
	private final String description;

    ProductAdditionalInfoTypeEnum(String code, String englishName, String chineseName,  String koreanName,String description) {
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
     * Linear scan over the 29 constants; for example "06" yields FUND_CD, while an unknown code
     * such as "30" falls through every iteration and returns null.
     */
    public static ProductAdditionalInfoTypeEnum getByCode(final String code) {
        for (ProductAdditionalInfoTypeEnum type : values()) {
            if (StringUtil.equals(code, type.getCode())) {
                return type;
            }
        }
        return null;
    }
    
    public static ProductAdditionalInfoTypeEnum getByEnglishName(final String englishNm) {
        for (ProductAdditionalInfoTypeEnum type : values()) {
            if (StringUtil.equals(englishNm, type.getEnglishName())) {
                return type;
            }
        }
        return null;
    }
    
    /**
     * Seven constants (02, 03, 04 and 26 through 29) share the same Chinese label, so passing that
     * label returns EXPECTED_RETURN, the first of them in declaration order, and the other six
     * cannot be reached through this method.
     */
    public static ProductAdditionalInfoTypeEnum getByChineseName(final String chineseNm) {
        for (ProductAdditionalInfoTypeEnum type : values()) {
            if (StringUtil.equals(chineseNm, type.getChineseName())) {
                return type;
            }
        }
        return null;
    }
    
    /**
     * Matches koreanName only, never description; for ONE_YEAR_RATE the Korean name has no space
     * while the description does, so passing the description text returns null here.
     */
    public static ProductAdditionalInfoTypeEnum getBykoreanName(final String koreanNm) {
        for (ProductAdditionalInfoTypeEnum type : values()) {
            if (StringUtil.equals(koreanNm, type.getKoreanName())) {
                return type;
            }
        }
        return null;
    }

}
