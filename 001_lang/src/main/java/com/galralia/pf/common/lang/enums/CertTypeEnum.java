/*
 * Defines the fixed set of certificate types as enum constants, each carrying a string code, an
 * English name, a Chinese name, a Korean name and a description, which the IEnum getters return.
 * The four static lookups turn a string back into a constant. Each scans values() in declaration
 * order, compares one column with StringUtil.equals, and returns the first match, or null when
 * none matches. In every constant the Chinese name, Korean name and description hold the same
 * Chinese text. The constants are immutable and shared, so calls need no particular order.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 证件类型
 */
public enum CertTypeEnum implements IEnum {
    /**
     * 居民身份证
     */
    RESIDENT("100", "RESIDENT", "居民身份证", "居民身份证", "居民身份证"),
    /**
     * 户口簿
     */
    HOUSEHOLD("101", "HOUSEHOLD", "户口簿", "户口簿", "户口簿"),
    /**
     * 护照
     */
    PASSPORT("102", "PASSPORT", "护照", "护照", "护照"),
    /**
     * 军官证
     */
    MILITARY("103", "MILITARY", "军官证", "军官证", "军官证"),
    /**
     * 士兵证
     */
    SOLIDER("104", "SOLIDER", "士兵证", "士兵证", "士兵证"),
    /**
     * 港澳居民往来内地通行证
     */
    HONGKONG_MACAO("105", "HONGKONG_MACAO", "港澳居民往来内地通行证", "港澳居民往来内地通行证", "港澳居民往来内地通行证"),
    /**
     * 台湾同胞往来大陆通行证
     */
    TAIWAN("106", "TAIWAN", "台湾同胞往来大陆通行证", "台湾同胞往来大陆通行证", "台湾同胞往来大陆通行证"),
    /**
     * 临时居民身份证
     */
    TEMP_RESIDENT("107", "TEMP_RESIDENT", "临时居民身份证", "临时居民身份证", "临时居民身份证"),
    /**
     * 外国人居留证
     */
    FOREIGN_RESIDENT("108", "FOREIGN_RESIDENT", "外国人居留证", "外国人居留证", "外国人居留证"),
    /**
     * 警官证
     */
    OFFICER("109", "OFFICER", "警官证", "警官证", "警官证"),
    /**
     * 村民委员会证明
     */
    COMMITTEE("1101", "COMMITTEE", "村民委员会证明", "村民委员会证明", "村民委员会证明"),
    /**
     * 学生证
     */
    STUDENT("1102", "STUDENT", "学生证", "学生证", "学生证"),
    /**
     * 离休干部荣誉证
     */
    RETIRED_CADRE("1103", "RETIRED_CADRE", "离休干部荣誉证", "离休干部荣誉证", "离休干部荣誉证"),
    /**
     * 文职干部退休证
     */
    RETIRED_CIVIL("1104", "RETIRED_CIVIL", "文职干部退休证", "文职干部退休证", "文职干部退休证"),
    /**
     * 其他个人证件
     */
    OTHER_INDIVIDUAL("10X", "OTHER_INDIVIDUAL", "其他个人证件", "其他个人证件", "其他个人证件"),
    /**
     * 全国法人营业执照
     */
    NATIONAL_LEGAL("201", "NATIONAL_LEGAL", "全国法人营业执照", "全国法人营业执照", "全国法人营业执照"),
    /**
     * 军队单位开户核准通知书
     */
    MILITARY_ACCT_OPEN("202", "MILITARY_ACCT_OPEN", "军队单位开户核准通知书", "军队单位开户核准通知书", "军队单位开户核准通知书"),
    /**
     * 武警部队单位开户核准通知书
     */
    ARMED_POLICE_ACCT_OPEN("203", "ARMED_POLICE_ACCT_OPEN", "武警部队单位开户核准通知书", "武警部队单位开户核准通知书", "武警部队单位开户核准通知书"),
    /**
     * 民办非企业登记证书
     */
    PRIVATE_NON_ENTERPRISE("204", "PRIVATE_NON_ENTERPRISE", "民办非企业登记证书", "民办非企业登记证书", "民办非企业登记证书"),
    /**
     * 外国企业常驻代表机构登记证
     */
    FOREIGN_REP("205", "FOREIGN_REP", "外国企业常驻代表机构登记证", "外国企业常驻代表机构登记证", "外国企业常驻代表机构登记证"),
    /**
     * 社会团体法人登记证书
     */
    GROUP_LEGAL("206", "GROUP_LEGAL", "社会团体法人登记证书", "社会团体法人登记证书", "社会团体法人登记证书"),
    /**
     * 全国组织机构代码证书
     */
    ORG_CERT("207", "ORG_CERT", "全国组织机构代码证书", "全国组织机构代码证书", "全国组织机构代码证书"),
    /**
     * 国税登记证
     */
    NATIONAL_TAX("208", "NATIONAL_TAX", "国税登记证", "国税登记证", "国税登记证"),
    /**
     * 地税登记证
     */
    LOCAL_TAX("209", "LOCAL_TAX", "地税登记证", "地税登记证", "地税登记证"),
    /**
     * 开户核准证
     */
    ACCT_OPEN("210", "ACCT_OPEN", "开户核准证", "开户核准证", "开户核准证"),
    /**
     * 经营外汇业务许可证
     */
    REMITTANCE("211", "REMITTANCE", "经营外汇业务许可证", "经营外汇业务许可证", "经营外汇业务许可证"),
    /**
     * 金融许可证
     */
    FINANCIAL_PERMIT("212", "FINANCIAL_PERMIT", "金融许可证", "金融许可证", "金融许可证"),
    /**
     * 经营保险业务许可证
     */
    INSURANCE("213", "INSURANCE", "经营保险业务许可证", "经营保险业务许可证", "经营保险业务许可证"),
    /**
     * 经营证券业务许可证
     */
    SECURITY("214", "SECURITY", "经营证券业务许可证", "经营证券业务许可证", "经营证券业务许可证"),
    /**
     * 进出口经营权许可证书
     */
    IMPORT_EXPORT("215", "IMPORT_EXPORT", "进出口经营权许可证书", "进出口经营权许可证书", "进出口经营权许可证书"),
    /**
     * 外商企业投资登记证书
     */
    FOREIGN_INVEST("216", "FOREIGN_INVEST", "外商企业投资登记证书", "外商企业投资登记证书", "外商企业投资登记证书"),
    /**
     * 商业登记证
     */
    BUSINESS_REGIST("217", "BUSINESS_REGIST", "商业登记证", "商业登记证", "商业登记证"),
    /**
     * 其他法人证件
     */
    OTHER_LEGAL("20X", "OTHER_LEGAL", "其他法人证件", "其他法人证件", "其他法人证件");

    /**
     * Set once by the constructor and never changed. The code is what getByCode matches against,
     * and every code shown is distinct, so a code identifies at most one type.
     */
    private final String code;
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    private final String description;

    /**
     * Stores the arguments in the order given. Every constant above passes its own constant name
     * as englishName and the same Chinese text for the last three arguments.
     */
    private CertTypeEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description) {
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
     * Compares whole strings, so "10X" is matched only by that exact input and is not treated as a
     * pattern. For example, getByCode("10X") returns OTHER_INDIVIDUAL and getByCode("101") returns
     * HOUSEHOLD. An unknown code such as "999" passes every constant and yields null, so callers
     * must check the result.
     */
    public static CertTypeEnum getByCode(final String code) {
        for (CertTypeEnum value : CertTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Each englishName equals its constant name, so this finds the same constant as valueOf. For
     * an unmatched name it returns null instead of throwing.
     */
    public static CertTypeEnum getByEnglishName(final String englishName) {
        for (CertTypeEnum value : CertTypeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Matches against the Chinese text; for example, "护照" returns PASSPORT.
     */
    public static CertTypeEnum getByChineseName(final String chineseName) {
        for (CertTypeEnum value : CertTypeEnum.values()) {

            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * Every koreanName is the same text as its chineseName, so this returns the same constant as
     * getByChineseName for any input.
     */
    public static CertTypeEnum getByKoeranName(final String koeranName) {
        for (CertTypeEnum value : CertTypeEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
