/*
 * Fixed catalogue of product fee (amount) types, each with a five-digit code string, English,
 * Chinese and Korean labels, and a display description. Callers turn a stored code or label back
 * into a constant through the static lookups. Those lookups scan values() in declaration order and
 * return null when nothing matches. getName picks a localized label for a language type.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * Declaration order is not numeric code order; for instance, 30203 and 30204 are declared after
 * 30302. This affects only values() iteration, because every code is distinct and getByCode finds
 * the single match wherever it sits.
 */
public enum ProductAmountTypeCodeEnum implements ProdcoreBaseEnum {

	/**
	 * 金额类型：手续费
	 */
	FEE("30000", "Fee", "手续费", "수수료", "手续费[수수료]"),

	/**
	 * 金额类型：转账手续费
	 */
	TRAN_FEE("30100", "Transfer Fee", "转账手续费", "이체수수료", "转账手续费[이체수수료]"),

	/**
	 * 金额类型：本行转账手续费
	 */
	TRN_FEE_OUR_BANK("30101", "Transfer Fee Our Bank", "本行转账手续费", "당행이체수수료", "本行转账手续费[당행이체수수료]"),

	/**
	 * 金额类型：他行转账手续费
	 */
	TRN_FEE_ANOTHER_BANK("30102", "Transfer Fee Another Bank", "他行转账手续费", "타행이체수수료", "他行转账手续费[타행이체수수료]"),

	/**
	 * 金额类型：银行间付费者自动转账手续费
	 */
	BETWEEN_BANK_PAYER_AUTO_TRN_FEE("30103", "Between Bank Payer Auto Transfer Fee", "银行间付费者自动转账手续费", "은행간납부자자동이체수수료",
			"银行间付费者自动转账手续费[은행간납부자자동이체수수료]"),

	/**
	 * 金额类型：信贷手续费
	 */
	LOAN_FEE("30200", "Loan Fee", "信贷手续费", "여신수수료", "信贷手续费[여신수수료]"),

	/**
	 * 金额类型：早期偿还手续费
	 */
	REPAY_LOAN_FEE("30201", "Repay Loan Fee", "早期偿还手续费", "조기상환수수료", "早期偿还手续费[조기상환수수료]"),

	/**
	 * 金额类型：担保调查手续费
	 */
	SECURITY_SURVEY_FEE("30202", "Security Survey Fee", "担保调查手续费", "담보조사수수료", "担保调查手续费[담보조사수수료]"),

	/**
	 * 金额类型：대출취급수수료
	 */
	LOAN_HNDLNG_FEE("30205", "Loan Handling Fee", "대출취급수수료", "대출취급수수료", "대출취급수수료"),

	/**
	 * 金额类型：渠道手续费
	 */
	CHANNEL_FEE("30300", "Channel Fee", "渠道手续费", "채널이용수수료", "渠道手续费[채널이용수수료]"),

	/**
	 * 金额类型：自动化机手续费
	 */
	AUTO_MACHINE_FEE("30301", "Auto Machine Fee", "自动化机手续费", "자동화기기이용수수료", "自动化机手续费[자동화기기이용수수료]"),

	/**
	 * 金额类型：网上银行手续费
	 */
	INTERNET_BANK_FEE("30302", "Internet Bank Fee", "网上银行手续费", "인터넷뱅킹수수료", "网上银行手续费[인터넷뱅킹수수료]"),

	/**
	 * 金额类型：极限承诺费
	 */
	LIMIT_AGREEMENT_FEE("30203", "Limit Agreement Fee", "极限承诺费", "한도약정수수료", "极限承诺费[한도약정수수료]"),

	/**
	 * 金额类型：限制使用的承诺费
	 */
	LIMIT_AGREEMENT_UNUSED_FEE("30204", "Limit Agreement Unused Fee", "限制使用的承诺费", "한도약정미사용수수료",
			"限制使用的承诺费[한도약정미사용수수료]"),

	/**
	 * 金额类型：殘額證明發給手數料
	 */
	BALANCE_PROOF_ISSUE_FEE("30401", "Balance Proof Issue Fee", "殘額證明發給手數料", "잔액증명발급수수료",
			"殘額證明發給手數料[잔액증명발급수수료]"),

	/**
	 * 金额类型：資産證明發給手數料
	 */
	ASSET_PROOF_ISSUE_FEE("30402", "Asset Proof Issue Fee", "資産證明發給手數料", "자산증명발급수수료", "資産證明發給手數料[자산증명발급수수료]"),

	/**
	 * 金额类型：账户管理费
	 */
	ACCT_MGMT_FEE("30403", "Account Management Fee", "账户管理费", "계좌관리수수료", "账户管理费[계좌관리수수료]"),

	/**
	 * 金额类型：现金费用
	 */
	CASH_FEE("30405", "Cash Fee", "现金费用", "현찰수수료", "现金费用[현찰수수료]"),

	/**
	 * 金额类型：贷款申请费
	 */
	LN_APPLY_FEE("30406", "Loan Apply Fee", "贷款申请费", "대출신청수수료", "대출신청수수료"),

	/**
	 * 金额类型：投标申请费
	 */
	BIDDING_APPLY_FEE("30407", "Bidding Apply Fee", "投标申请费", "입찰신청수수료", "입찰신청수수료"),

	/**
	 * 金额类型：贷款成功申办委员会
	 */
	LN_BID_FEE("30408", "Loan Bid Fee", "贷款成功申办委员会", "대출낙찰수수료", "대출낙찰수수료"),

	/**
	 * 金额类型：中标佣金
	 */
	BIDDING_SUCSS_FEE("30409", "Bidding Success Fee", "中标佣金", "입찰성공수수료", "입찰성공수수료"),

	/**
	 * 金额类型：恢复费
	 */
	COLLECTION_FEE("30410", "Collection Fee", "恢复费", "회수수수료", "회수수수료"),

	/**
	 * 金额类型：매매결제수수료
	 */
	TRADE_PYMNT_FEE("30411", "Trade Payment Fee", "매매결제수수료", "매매결제수수료", "매매결제수수료"),;

	/**
	 * 枚举信息的编码
	 */
	private final String code;

	/**
	 * 该枚举的英文名称
	 */
	private final String englishName;

	/**
	 * 该枚举的中文名称
	 */
	private final String chineseName;

	/**
	 * 该枚举的韩文名称
	 */
	private final String koreanName;

	/**
	 * 描述
	 */
	private final String description;

	/**
	 * Stores the five labels as given. The description is free text: for most fees it is the
	 * Chinese name followed by the Korean name in brackets, but for some, such as LN_APPLY_FEE, it
	 * is only the Korean name, so its format cannot be relied on.
	 */
	private ProductAmountTypeCodeEnum(String code, String englishName, String chineseName, String koreanName,
			String description) {
		this.code = code;
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.koreanName = koreanName;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public String getKoreanName() {
		return koreanName;
	}
	
	/**
	 * Resolves the raw language type string through LanguageTypeEnum and picks the matching label,
	 * with Korean as the fallback for every other case. LOAN_HNDLNG_FEE and TRADE_PYMNT_FEE hold
	 * the same Korean text in their Chinese and Korean fields, so the Chinese and default branches
	 * return identical labels for them.
	 */
	public String getName(String languageType) {
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return chineseName;
		case ENGLIASH_LANGUAGE_TYPE:
			return englishName;
		default:
			return koreanName;
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Linear scan over all 24 constants using StringUtil.equals. For example, "30102" returns
	 * TRN_FEE_ANOTHER_BANK, while "30404", which is absent from the table, returns null, so
	 * callers must check the result.
	 */
	public static ProductAmountTypeCodeEnum getByCode(String code) {
		for (ProductAmountTypeCodeEnum value : ProductAmountTypeCodeEnum.values()) {
			if (StringUtil.equals(code, value.getCode())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Matches the English label, e.g. "Cash Fee" gives CASH_FEE. The first constant in declaration
	 * order wins, and null means no label matched.
	 */
	public static ProductAmountTypeCodeEnum getByEnglishName(String englishName) {
		for (ProductAmountTypeCodeEnum value : ProductAmountTypeCodeEnum.values()) {
			if (StringUtil.equals(englishName, value.getEnglishName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Same scan on the Chinese field. LOAN_HNDLNG_FEE and TRADE_PYMNT_FEE are found here by their
	 * Korean text, because that is what their Chinese field holds.
	 */
	public static ProductAmountTypeCodeEnum getByChineseName(String chineseName) {
		for (ProductAmountTypeCodeEnum value : ProductAmountTypeCodeEnum.values()) {
			if (StringUtil.equals(chineseName, value.getChineseName())) {
				return value;
			}
		}
		return null;
	}

	/**
	 * Same scan on the Korean field. It is the inverse of getName's default branch: a label
	 * obtained for a language type that falls back to Korean can be turned back into its constant
	 * here.
	 */
	public static ProductAmountTypeCodeEnum getBykoreanName(String koreanName) {
		for (ProductAmountTypeCodeEnum value : ProductAmountTypeCodeEnum.values()) {
			if (StringUtil.equals(koreanName, value.getKoreanName())) {
				return value;
			}
		}
		return null;
	}
}
