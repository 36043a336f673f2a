/*
 * Enumerates the kinds of objects the product-core module handles. Each constant carries a lookup
 * code, English, Chinese and Korean display text, and a description. The constants are built once
 * through the constructor and exposed through the getters that satisfy ProdcoreBaseEnum. Four
 * static finders map a code or one of the three localized names back to a constant by scanning
 * values() in declaration order, returning the first match or null when nothing matches. Some
 * localized names repeat across constants, so declaration order decides which constant a name
 * lookup returns.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

public enum ProdcoreHandleObjType implements ProdcoreBaseEnum{
	
	/**
	 * Each constant passes, in order, its code, English name, Chinese name, Korean name and
	 * description. The constructor keeps that order, so swapping two arguments here changes what
	 * every getter and finder sees without any compile error.
	 */
	PRODUCT_BASE("productbase","Product Base","产品基本信息","상품 기본 정보","产品基本信息"),					//상품 기본
	PRODUCT_ADDITIONINFO("productadditioninfo","Product Addition Information","产品附加信息","상품 부가 정보","产品附加信息"),				//상품 부가
	PRODUCT_ALIASNAME("productaliasname","Product Alias Name","产品别名","상품 별명","产品别名"),					//상품 별명
	PRODUCT_BRANCH("productbranch","Product Branch","产品分支机构","상품 브렌치","产品分支机构"),					//상품 브랜치
	PRODUCT_CHANNEL("produchannel","Produ Channel","产品渠道","상품 채널","产品渠道"),						//상품 채널
	PRODUCT_CLASSIFICATION("productclassification","Product Classification","产品分类","상품 분류","产品分类"),			//상품 분류
	/**
	 * PRODUCT_CUSTOMER and PRODUCT_EMPLOYEE carry the same Chinese name. PRODUCT_CUSTOMER is
	 * declared first, so getByChineseName for that text returns PRODUCT_CUSTOMER and never reaches
	 * PRODUCT_EMPLOYEE.
	 */
	PRODUCT_CUSTOMER("productcustomer","Product Customer","产品相关角色","상품 관련 역할","产品相关角色"),					//상품 고객
	PRODUCT_CUSTOMERSEGMENT("productcustomersegment","Product Customer Segment","产品关联客户","상품 관련 고객","产品关联客户"),			//상품 고객세그먼트
	PRODUCT_DOCUMENT("productdocment","Product Docment","产品文档","상품 문서","产品文档"),						//상품 문서
	PRODUCT_RELATION("productrelation","Product Relation","产品关系","상품 관계","产品关系"),					//상품 관계
	PRODUCT_EMPLOYEE("productemployee","Product Employee","产品相关角色","상품 관련 직원","产品相关角色"),				//상품 담당자
	/**
	 * Here, as in several later constants, the third argument holds English or Korean text.
	 * getByChineseName matches on whatever string sits in that slot, whatever language it is in.
	 */
	PRODUCT_MERCHANT("productmerchant","Product Merchant","Product Merchant Relation","상품가맹점관계","상품가맹점관계"),			//상품 가맹점
	PRODUCT_BIZ_CATEGORY("productbizcategory","Product Biz Category","Product Biz Category","상품업종관계","상품업종관계"),				//상품 업종
	PRODUCT_PASSBOOK("productpassbook","Product Passbook","产品存折","상품통장문구","产品存折"),					//상품 통장
	PRODUCT_CLASSIFICATION_INFORMATION("productclassificationinformation","Product Classification Information","产品分类信息","상품 분류 정보","产品分类信息"),	//상품 분류 정보
	PRODUCT_RELATION_INFO("productrelationinfo","Product Relation Information","Product Relation Information","상품관계정보","상품관계정보"),		//상품 관계 정보
	PRODUCT_PRIME_INTEREST("productprimeinterest","Product Prime Interest","产品主要关注","상품 우대금리","产品主要关注"),			//상품 우대금리
	PRODUCT_HASHTAG("producthashtag","Product Hashtag","Product Hashtag","상품 해시태그","Product Hashtag"),			//상품 해시태그
	
	
	CONDITION_TMEPLATE("conditiontemplate","Condition Template","条件模版","조건 템플렛","条件模版"),					//조건 템플릿
	CONDITION_GROUP_TEMPLATE("conditiongrouptemplate","Condition Group Template","条件集模版","조건 그룹 템플렛","条件集模版"),			//조건 그룹 템플릿
	
	PRODUCTTEMPLATE("producttempalte","Product Tempalte","产品模版","상품 템플렛","产品模版"),					//상품 템플릿
	CONDITION("condition","Condition","条件","조건","条件"),								//조건
	CONDITION_FEE_DISCOUNT("conditionfeediscount","Condition Fee Discount","조건수수료할인","조건수수료할인","조건수수료할인"),		//조건수수료할인
	PROVIDE_CONDITION("providecondition","Provide Condition","제공조건","제공조건","제공조건"),				//제공조건
	PREFERENTIAL_INTEREST_LIST("preferentialinterestlist","Preferential Interest List","중국어","우대금리목록","우대금리목록"),		//우대금리목록
	BENEFIT_GROUP("benefitgroup","Benefit Group","우대할인그룹","우대할인그룹","우대할인그룹"),				//우대할인그룹
	BENEFIT_PRVD_CND_RULE("benefitprvdcndrule","Benefit Provife Condition Rule","우대할인제공조건적용규칙","우대할인제공조건적용규칙","우대할인제공조건적용규칙"),	//우대할인제공조건적용규칙	
	BENEFIT_RULE_MASTER("benefitrulemaster","Benefit Rule Master","Benefit Rule Master","우대할인적용규칙","우대할인적용규칙"),		//우대할인적용규칙
	BENEFIT_PROVIDE_CND("benefitprovidecnd","Benefit Provide Condition","Benefit Provide Condition","우대할인제공조건","우대할인제공조건"),			//우대할인제공조건
	
	
	CATALOG("catalog","Catalog","目录","목록","目录"),									//목록
	
	
	PROJECT("project","Project","项目","프로젝트","项目"),						//프로젝트
	PROJECT_REL_CHNG_REQ_NO("projectrelchngreqno","Project RELATION CHANGE REQUEST NO","Project RELATION CHANGE REQUEST NO","개발과제 관련변경요청번호","개발과제 관련변경요청번호"),		//개발과제 관련변경요청번호
	
	
	/**
	 * PUBLISH, PUBLISH_STS, PUBLISH_NEW and PUBLISH_SYSTEM share both their Chinese and Korean
	 * names, so those two finders resolve to PUBLISH for any of them. Only getByCode or
	 * getByEnglishName tells the four apart.
	 */
	PUBLISH("publish","Publish","产品发布","상품 배포","产品发布"),								//상품 배포
	PUBLISH_STS("publishstatus","Publish Status","产品发布","상품 배포","产品发布"),								//상품 배포 상태
	PUBLISH_NEW("publishnew","Publish New","产品发布","상품 배포","产品发布"),								//신규 상품 배포
	PUBLISH_SYSTEM("publishsystem","Publish System","产品发布","상품 배포","产品发布"),								//시스템별 배포
	PUBLISH_RESULT("publishresult","Publish Result","","",""),								//배포 결과
	IDEA_MASTER("ideamaster","Idea Master","Idea Master","아이디어 마스터","아이디어 마스터"),						//아이디어 마스터
	APPROVAL_STS("approvalstatus","Approval","Approval","승인","Approval"),						//승인
	
	
	/**
	 * The Korean name and the description differ here only by a space. Only koreanName is
	 * searched, so getBykoreanName must be given the unspaced form.
	 */
	CLASSIFICATION_MASTER("classificationmaster","Classification Master","Classification Master","분류체계기본","분류체계 기본"),	//Classification Master
	CLASSIFICATION_DETAIL("classificationdetail","Classification Detail","Classification Detail","분류체계상세","분류체계 상세"),	//Classification Detail
	CLASSIFICATION_INFO_REL("classificationinformationrelation","Classification Information Relation","Classification Information Relation","분류체계상품정보관계","분류체계 상품정보 관계"),	//Classification Info	
	CLASSIFICATION_CND("classificationcnd","Classification Condition","Classification Condition","분류조건","분류조건"),	//Classification Condition
	CLASSIFICATION_NTIER("classificationntier","Classification N-Tier","Classification N-Tier","분류다차원","분류다차원"),		//Classification NTier
	
	
	
	
	ACTIVITY_MASTER("activitymaster","Activity Master","Activity Master","액티비티기본","액티비티 기본"),	//Activity Master
	BASE_INTEREST_MASTER("baseinterestmaster","Base Interest Master","Base Interest Master","기준금리기본","기준금리 기본"),	//기준금리기본
	
	
	COMMON_CODE_MASTER("commoncodemaster","Common Code Master","Common Code Master","공통 코드 마스터","공통 코드 마스터"),	//Common Code Master
	COMMON_CODE_DETAIL("commoncodedetail","Common Code Detail","Common Code Detail","공통 코드 디테일","공통 코드 디테일"),	//Common Code Detail
	COMMON_FILE("commonfile","Common File","Common File","공통 파일","공통 파일"),	//공통파일
	MULTILANGUAGE("multilanguage","Multi Language","Multi Language","다국어","다국어"),	//다국어
	USER_INFO_MASTER("userinfomaster","User Information Master","User Information Master","사용자정보기본","사용자정보기본"),	//사용자기본정보
	USER_INFO_LAST_LOGIN_DT("userinfolastlogindt","User Information Last Login Date","User Information Last Login Date","사용자최종로그인시각","사용자최종로그인시각"),		//사용자 최종 로그인 시간
	TENANT_INSTITUTION("tenantinstitution","TENANT INSTITUTION","TENANT INSTITUTION","기관코드","기관코드"),	//기관코드
	
	NUMBERING("numbering","Numbering","Numbering","채번","채번"),
	NUMBERING_PREFIX("numberingprefix","Numbering PreFix","Numbering PreFix","참조키","참조키"),
	
	CLASS("class","Dynamic Call Class","Dynamic Call Class","동적호출클래스","동적호출클래스"),
	
	PD_RELATION_CONFIG("pdrelationconfig","Product Relation Configuration","Product Relation Configuration","상품관계설정","상품관계설정"),	//상품관계설정 
	
	PD_MARKETING_PRIORITY("pdmarketingpriority","Product Marketing Priority","Product Marketing Priority","마케팅우선순위관리","마케팅우선순위 관리"), //상품별 마케팅 우선순위 관리 
	
	ROLE_MASTER("rolemaster","Role Master","Role Master","역할","역할"),
	ROLE_USER_REL("roleuserrelation","Role User Relation","Role User Relation","역할사용자관계","역할사용자관계"),
	ROLE_MENU_DTL("rolemenudetail","Role Menu Detail","Role Menu Detail","역할메뉴상세","역할메뉴상세"),
	
	MIGRATION("migration","migration","migration","이행","이행"),
	MIGRATION_STEP("migrationstep","migrationstep","migrationstep","이행단계","이행단계"),
	
	
	PROJECT_TYPE_MASTER("projecttypemaster","Project Type Master","Project Type Master","개발과제유형기본","개발과제유형 기본"),
	PROJECT_ACTIVITY_HISTORY("projectactivityhistory","Project Activity History","Project Activity History","개발과제액티비티내역","개발과제액티비티내역"),
	
	MERCHANT_GROUP_MASTER("merchantgroupmaster","Merchant Group Master","Merchant Group Master","가맹점그룹기본","가맹점그룹기본"),
	MERCHANT_GROUP_MERCHANT_RELATION("merchantgroupmerchantrel","Merchant Group Merchant Relation","Merchant Group Merchant Relation","가맹점그룹가맹점관계","가맹점그룹가맹점관계"),
	
	USER_INFO_BATCH("userinfobatch","User Information Batch","User Information Batch","사용자정보배치","사용자정보배치"),
	
	FEE_DISCOUNT_INTEGRATION_LIMIT_MASTER("feediscountintegrationlimitmaster","Fee Discount Integration Limit Master","Fee Discount Integration Limit Master","수수료할인통합한도","수수료할인통합한도"),
	FEE_DISCOUNT_INTEGRATION_LIMIT_FEE_DISCOUNT_REL("feediscountintegrationlimitfeediscountrel","Fee Discount Integration Limit Master Fee Discount Relation","Fee Discount Integration Limit Master Fee Discount Relation","수수료할인통합한도수수료할인관계","수수료할인통합한도수수료할인관계"),
	
	
	INT_RT_STRUCTURE_MASTER("interestratestructure","Interest Rate Structure","Interest Rate Structure","금리체계","금리체계"),
	PD_INT_RT_STRUCTURE_RELATION("pdinterestratestructure","Product Interest Rate Structure","Product Interest Rate Structure","상품금리체계관계","상품금리체계관계"),
	
	CDT_COPY_PD("coordinatorCopyPd","Copy Product Coordinator","Copy Product Coordinator","상품복사Coordinator","상품복사Coordinator"),
	CDT_CHANGE_PD_INFO("coordinatorChangePdInfo","Change Product Information Coordinator","Change Product Information Coordinator","상품정보변경Coordinator","상품정보변경Coordinator"),
	CDT_DELETE_PD("coordinatorDeletePd","Delete Product Coordinator","Delete Product Coordinator","상품삭제Coordinator","상품삭제Coordinator"),
	CDT_TERMINATE_PD_MRCHNT_REL("coordinatorTerminatePdMrchntRel","Terminate Product Merchant Relation Coordinator","Terminate Product Merchant Relation Coordinator","상품가맹점관계해지Coordinator","상품가맹점관계해지Coordinator"),
	
	
	CNSTNCY_CHK("cnstncychk","Consistency Check","Consistency Check","정합성체크","정합성체크"),
	CNSTNCY_CHK_COMPARE_RSLT("cnstncychkcompareresult","Consistency Check Compare Result","Consistency Check Compare Result","정합성체크비교결과","정합성체크비교결과"),
	CNSTNCY_CHK_OBJ_RSLT("cnstncychkobjresult","Consistency Check Object Result","Consistency Check Obj Result","정합성체크대상결과","정합성체크대상결과"),
	CNSTNCY_CHK_SYSTEM_DETAIL("cnstncychksystemdetail","Consistency Check System Detail","Consistency Check System Detail","정합성체크시스템상세","정합성체크시스템상세"),
	
	CALCULATION_UNIT("calcnunit","Calculation Unit","Calculation Unit","계산단위","계산단위"),
	CALCULATION_RULE("calcnrule","Calculation Rule","Calculation Rule","계산규칙","계산규칙"),
	CALCULATION_RULE_CMPS("calcnrulecmps","Calculation Rule Compose","Calculation Rule Compose","계산규칙구성요소","계산규칙구성요소"),
	CALCULATION_APPLY_RULE("calcnaplyrule","Calculation Apply Rule","Calculation Apply Rule","계산적용규칙","계산적용규칙"),
	CALCULATION_APPLY_RULE_GROUP("calcnaplyrulegrp","Calculation Apply Rule Group","Calculation Apply Rule Group","계산적용규칙그룹","계산적용규칙그룹"),
	CALCULATION_APPLY_RULE_GROUP_COMPOSE("calcnaplyrulegrpcmps","Calculation Apply Rule Group Compose","Calculation Apply Rule Group Compose","계산적용규칙그룹구성명세","계산적용규칙그룹구성명세"),
	CALCULATION_DETERMINE_CONDITION("calcndtrmncnd","Calculation Determine Condition","Calculation Determine Condition","계산적용판단조건","계산적용판단조건"),
	CALCULATION_UNIT_TEMPLATE("calcnunittmplt","Calculation Unit Template","Calculation Unit Template","계산단위템플릿","계산단위템플릿"),
	
	CALCULATION_FORMULA("calcnformula","Calculation Formula","Calculation Formula","계산산식","계산산식"),
	CALCULATION_COMPOSE_ELEMENT_TEMPLATE("calcncmpselmnttmplt","Calculation Compose Element Template","Calculation Compose Element Template","계산구성요소템플릿","계산구성요소템플릿"),
	CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE("calcncmpselmnttmpltval","Calculation Compose Element Template Value","Calculation Compose Element Template Value","계산구성요소템플릿값","계산구성요소템플릿값"),
	/**
	 * This constant repeats the Korean name of CALCULATION_RULE_CMPS. Because that constant comes
	 * earlier, getBykoreanName for this text returns CALCULATION_RULE_CMPS.
	 */
	CALCULATION_RULE_CONDITION("calcnrulecnd","Calculation Rule Condition","Calculation Rule Condition","계산규칙구성요소","계산규칙구성요소"),

	
	EAV_ENTITY("eaventity","EAV Entity","EAV Entity","EAV 엔티티","EAV 엔티티"),
	EAV_ATTRIBUTE("eavattribute","EAV Attribute","EAV Attribute","EAV 속성","EAV 속성"),
	EAV_VALUE("eavvalue","EAV Value","EAV Value","EAV 값","EAV 값"),
	EAV_VALUE_DETAIL("eavvaluedetail","EAV Value Detail","EAV Value Detail","EAV 값 상세","EAV 값 상세"),
	EAV_SCREEN_CONFIG("eavscreenconfig","EAV Screen Configure","EAV Screen Configure","EAV 화면구성","EAV 화면구성"),

	MENU_CONFIG("menuconfig","Menu Configure","Menu Configure","메뉴","메뉴"),
	SCREEN_CONFIG("screenconfig","Screen Configure","Screen Configure","화면","화면"),
	
	
	PRODUCT_CONDITION_SNAPSHOT("pdcndsnpsht","Product Condition Snapshot","Product Condition Snapshot","상품조건 스냅샷","상품조건 스냅샷"),
	PRODUCT_CONDITION_SNAPSHOT_VIEW("pdcndsnpshtview","Product Condition Snapshot View","Product Condition Snapshot View","상품조건 스냅샷 View","상품조건 스냅샷 View"),
	PRODUCT_INFO_CONTENTS("pdInfoCntnt","Product Information Contents","Product Information Contents","상품정보내용","상품정보내용"),
	
	SYSTEM_MIGRATION("systemmigration","System Migration","System Migration","시스템 이행","시스템 이행"),
	
	INTEREST_CALCULATION_STATE("intcalst","Interest Calculation State","Interest Calculation State","이자계산 상태","이자계산 상태"),
	INTEREST_CALCULATION_CONDITION("intcalcnd","Interest Calculation Condition","Interest Calculation Condition","이자계산 조건","이자계산 조건"),
	INTEREST_CALCULATION_TYPE("intcaltp","Interest Calculation Type","Interest Calculation Type","이자계산 유형","이자계산 유형"),
	INTEREST_CALCULATION_NODE("intcalnode","Interest Calculation Node","","이자계산 노드","이자계산 노드"),
	INTEREST_CALCULATION_SECTION("intcalsctn","Interest Calculation Section","","이자계산 구간","이자계산 구간"),
	INTEREST_CALCULATION_DETERMINE_CONDITION("intcaldtrmncnd","Interest Calculation Determine Condition","","이자계산 판단조건","이자계산 판단조건"),
	/**
	 * The semicolon ends the constant list, and new constants go above it. Where a new constant
	 * shares a localized name with an existing one, its position decides which of the two the name
	 * finders return.
	 */
	;	
	
	/**
	 * Set once per constant and never reassigned. getByCode matches against this value.
	 */
	private final String code;
	private final String englishName;	//영문텍스트
	private final String chineseName;	//중문텍스트
	private final String koreanName;		//한글텍스트
	/**
	 * No finder searches description. For many constants it repeats the Chinese or Korean text.
	 */
	private final String description;
	
	/**
	 * Enum constructors are implicitly private, so these five strings are fixed when the enum
	 * class is initialised, and no constants can be added at runtime.
	 */
	ProdcoreHandleObjType(String code, String englishName,  String chineseName, String koreanName, String description) {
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
	 * Walks values() in declaration order and returns the first constant whose code
	 * StringUtil.equals reports equal to the argument, or null once all constants have been
	 * checked. Each call to values() returns a fresh array, so every lookup pays for a copy plus a
	 * linear scan. No two constants share a code string, so the result of this finder does not
	 * depend on declaration order.
	 */
	public static ProdcoreHandleObjType getByCode(String code) {
		for (ProdcoreHandleObjType value : values()) {
			// The argument is passed first and the stored code second. How a null argument
			// compares is left to StringUtil.equals.
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}

		// An unknown code yields null rather than an exception, so callers must check the result
		// before calling any getter on it.
		return null;
	}

	/**
	 * Runs the same scan against englishName. For example, getByEnglishName("Publish Status")
	 * passes over PUBLISH and returns PUBLISH_STS, a constant the Chinese and Korean finders
	 * cannot return.
	 */
	public static ProdcoreHandleObjType getByEnglishName(String englishName) {
		for (ProdcoreHandleObjType value : values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}

		return null;
	}
	
	/**
	 * Runs the same scan against chineseName and returns the earliest declared constant when names
	 * repeat. For example, the text shared by PUBLISH through PUBLISH_SYSTEM yields PUBLISH.
	 */
	public static ProdcoreHandleObjType getByChineseName(String chineseName) {
		for (ProdcoreHandleObjType value : values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}

		return null;
	}
	
	/**
	 * Runs the same scan against koreanName, so a shared Korean name resolves to the earliest
	 * constant. The four publish constants map to PUBLISH, and the text shared by
	 * CALCULATION_RULE_CMPS and CALCULATION_RULE_CONDITION maps to CALCULATION_RULE_CMPS.
	 */
	public static ProdcoreHandleObjType getBykoreanName(String koreanName) {
		for (ProdcoreHandleObjType value : values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}

		return null;
	}

}
