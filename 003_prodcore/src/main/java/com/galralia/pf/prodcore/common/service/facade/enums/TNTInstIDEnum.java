/*
 * Lists tenant institutions, each with an identifier code, English, Chinese and Korean names and a
 * description, read through the ProdcoreBaseEnum getters. Codes mix digits and letters, for
 * example "000" for MASTER and "STDA" for STANDARD, so they must be compared as text rather than
 * parsed as numbers. The lookups by English, Chinese and Korean name each scan values() in
 * declaration order and return the first match under StringUtil.equals, or null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum TNTInstIDEnum implements ProdcoreBaseEnum {
	MASTER      	("000","Admin"  				,"Admin","Admin","Admin")
	, STANDARD      ("STDA","Standard Bank"			,"Standard银行","표준은행","Standard银行[표준은행]")
	, MYBANK      	("001","SEOUL BANK"				,"首尔银行","서울은행","首尔银行[서울은행]")
	, GGBANK      	("002","GYENG-GI BANK"			,"比赛银行","경기은행","比赛银行[경기은행]")
	, JEANVALJEAN  	("jeanVal","JEANVALJEAN BANK"	,"장발장은행","장발장은행","JEANVAL银行[장발장은행]") 
	, BUSAN        	("101","Busan Bank"				,"釜山银行","부산은행","釜山银行[부산은행]") 
	, JEJU        	("102","Jeju Bank"				,"济州银行","제주은행","济州银行[제주은행]") 
	, KBANK        	("103","K Bank"					,"K银行","K뱅크","K银行[K뱅크]")
	, TAILONG      	("201","Tailong Bank"			,"泰隆银行","Tailong Bank","Tailong Bank") 
	, ALI_FAIR    	("202","Ali-Fair Bank"			,"Ali-Fair 银行","Ali-Fair","Ali-Fair Bank")
	, P2P      		("203","P2P Bank"				,"P2P 银行","P2P전문은행","P2P银行[P2P전문은행]")
	, SCF      		("204","SCF Bank"				,"SCF 银行","SCF전문은행","SCF银行[SCF전문은행]")
	, MYANMAR      	("205","Myanmar Bank"			,"Myanmar 银行","미얀마은행","Myanmar银行[미얀마은행]")
	, DIRECT      	("206","Direct Bank"			,"Direct 银行","다이렉트뱅킹","다이렉트뱅킹")
	, TRUST      	("301","Trust Bank"				,"Trust银行","트러스트은행","Trust银行[트러스트은행]")
	, CITY      	("302","City Bank"				,"City银行","씨티은행","City银行[씨티은행]")
	;
	/**
	 * Only koreanName is final; within this enum the other four fields are assigned solely in the
	 * constructor.
	 */
	private String code;
	private String englishName;
	private String chineseName;
	private final String koreanName;
	private String description;
	private TNTInstIDEnum(String code, String englishName, String chineseName, String koreanName, String description) {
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
	 * Names are distinct within each language, so each name lookup resolves to at most one
	 * constant; for example getByEnglishName("Admin") returns MASTER.
	 */
	public static TNTInstIDEnum getByEnglishName (String englishName) {
    	for(TNTInstIDEnum type : TNTInstIDEnum.values()){
    		
    		if(StringUtil.equals (englishName, type.getEnglishName())) {
    			return type;
    		}
    	}
    	return null;
    }
    
    public static TNTInstIDEnum getByChineseName (String chineseName) {
    	for(TNTInstIDEnum type : TNTInstIDEnum.values()){
    		
    		if(StringUtil.equals (chineseName, type.getChineseName())) {
    			return type;
    		}
    	}
    	return null;
    }
    public static TNTInstIDEnum getByKoreanName (String koreanName) {
    	for(TNTInstIDEnum type : TNTInstIDEnum.values()){
    		
    		if(StringUtil.equals (koreanName, type.getKoreanName())) {
    			return type;
    		}
    	}
    	return null;
    }
}
