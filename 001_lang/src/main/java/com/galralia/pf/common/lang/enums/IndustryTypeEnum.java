/*
 * Fixed list of enterprise industry categories. Each constant carries a single-letter code, an
 * upper-case English key equal to its constant name, and Chinese, Korean and description texts.
 * Callers holding a stored code or label turn it back into a constant through the four static
 * getBy methods. Each of them scans values() in declaration order and returns the first constant
 * whose chosen field matches, or null when none does. The getters only return final fields set
 * once by the private constructor, so no constant changes after class initialisation.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 企业行业
 * 
 */
public enum IndustryTypeEnum implements IEnum {

    /**
     * Codes run from A to T and then jump to Z, with nothing for U to Y, so getByCode("U") returns
     * null rather than any constant.
     */
    INDUSTRY_TYPE_A("A", "INDUSTRY_TYPE_A", "农、林、牧、渔业", "农、林、牧、渔业", "农、林、牧、渔业"), // A：农、林、牧、渔业
    INDUSTRY_TYPE_B("B", "INDUSTRY_TYPE_B", "采掘业", "采掘业", "采掘业"), // B：采掘业
    INDUSTRY_TYPE_C("C", "INDUSTRY_TYPE_C", "制造业", "制造业", "制造业"), // C：制造业
    INDUSTRY_TYPE_D("D", "INDUSTRY_TYPE_D", "电力、燃气及水的生产和供应业", "电力、燃气及水的生产和供应业", "电力、燃气及水的生产和供应业"), // D：电力、燃气及水的生产和供应业
    INDUSTRY_TYPE_E("E", "INDUSTRY_TYPE_E", "建筑业", "建筑业", "建筑业"), // E：建筑业
    INDUSTRY_TYPE_F("F", "INDUSTRY_TYPE_F", "交通运输、仓储和邮政业", "交通运输、仓储和邮政业", "交通运输、仓储和邮政业"), // F：交通运输、仓储和邮政业
    INDUSTRY_TYPE_G("G", "INDUSTRY_TYPE_G", "信息传输、计算机服务和软件业", "信息传输、计算机服务和软件业", "信息传输、计算机服务和软件业"), // G：信息传输、计算机服务和软件业
    INDUSTRY_TYPE_H("H", "INDUSTRY_TYPE_H", "批发和零售业", "批发和零售业", "批发和零售业"), // H：批发和零售业
    INDUSTRY_TYPE_I("I", "INDUSTRY_TYPE_I", "住宿和餐饮业", "住宿和餐饮业", "住宿和餐饮业"), // I：住宿和餐饮业
    INDUSTRY_TYPE_J("J", "INDUSTRY_TYPE_J", "金融业", "金融业", "金融业"), // J：金融业
    INDUSTRY_TYPE_K("K", "INDUSTRY_TYPE_K", "房地产业", "房地产业", "房地产业"), // K：房地产业
    INDUSTRY_TYPE_L("L", "INDUSTRY_TYPE_L", "租赁和商务服务业", "租赁和商务服务业", "租赁和商务服务业"), // L：租赁和商务服务业
    INDUSTRY_TYPE_M("M", "INDUSTRY_TYPE_M", "科学研究、技术服务业和地质勘察业", "科学研究、技术服务业和地质勘察业", "科学研究、技术服务业和地质勘察业"), // M：科学研究、技术服务业和地质勘察业
    INDUSTRY_TYPE_N("N", "INDUSTRY_TYPE_N", "水利、环境和公共设施管理业", "水利、环境和公共设施管理业", "水利、环境和公共设施管理业"), // N：水利、环境和公共设施管理业
    INDUSTRY_TYPE_O("O", "INDUSTRY_TYPE_O", "居民服务和其他服务业", "居民服务和其他服务业", "居民服务和其他服务业"), // O：居民服务和其他服务业
    INDUSTRY_TYPE_P("P", "INDUSTRY_TYPE_P", "教育", "教育", "教育"), // P：教育
    INDUSTRY_TYPE_Q("Q", "INDUSTRY_TYPE_Q", "卫生、社会保障和社会福利业", "卫生、社会保障和社会福利业", "卫生、社会保障和社会福利业"), // Q：卫生、社会保障和社会福利业
    INDUSTRY_TYPE_R("R", "INDUSTRY_TYPE_R", "文化、体育和娱乐业", "文化、体育和娱乐业", "文化、体育和娱乐业"), // R：文化、体育和娱乐业
    INDUSTRY_TYPE_S("S", "INDUSTRY_TYPE_S", "公共管理和社会组织", "公共管理和社会组织", "公共管理和社会组织"), // S：公共管理和社会组织
    INDUSTRY_TYPE_T("T", "INDUSTRY_TYPE_T", "国际组织", "国际组织", "国际组织"), // T：国际组织
    /**
     * Z is labelled 未知, but getByCode never falls back to it: an unlisted code yields null, so a
     * caller that wants Z for unmatched input has to map the null itself.
     */
    INDUSTRY_TYPE_Z("Z", "INDUSTRY_TYPE_Z", "未知", "未知", "未知"); // Z：未知


    /**
     * 业务值
     */
    private final String code;

    /**
     * 英文名
     */
    private final String englishName;

    /**
     * 中文名
     */
    private final String chineseName;

    /**
     * 韩文名
     */
    private final String koreanName;

    /**
     * 描述
     */
    private final String description;

    /**
     * 构造函数
     * 
     * @param code 业务值
     * @param englishName 英文名
     * @param chineseName 中文名
     * @param koreanName 韩文名
     * @param description 描述
     */
    private IndustryTypeEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description) {
        // All five fields are final and assigned only here, so each constant's texts stay fixed
        // for the life of the program.
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    /**
     * 获取业务值
     * 
     * @return 业务值
     */
    public String getCode() {
        return code;
    }

    /**
     * 英文名
     * 
     * @return 英文名
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * 中文名
     * 
     * @return chineseName 中文名
     */
    public String getChineseName() {
        return chineseName;
    }

    /**
     * 韩文名
     * 
     * @return koreanName 韩文名
     */
    public String getKoreanName() {
        return koreanName;
    }

    /**
     * 描述
     * 
     * @return description 描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 根据code获取枚举值
     * 
     * @param code 业务值
     * @return 枚举值
     */
    public static IndustryTypeEnum getByCode(final String code) {
        // values() yields constants in declaration order and the first match returns. Every code
        // here is distinct, so at most one constant can match; for example, "C" returns
        // INDUSTRY_TYPE_C on the third comparison.
        for (IndustryTypeEnum value : IndustryTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        // Null is the only signal that nothing matched, so callers must check the result before
        // dereferencing it.
        return null;
    }

    /**
     * 根据英文名获取枚举值
     * 
     * @param englishName 英文名
     * @return 枚举值
     */
    public static IndustryTypeEnum getByEnglishName(final String englishName) {
        // Matches the stored key, such as "INDUSTRY_TYPE_K", rather than calling valueOf. The two
        // strings are identical for every constant here, but an unmatched key yields null here
        // instead of the IllegalArgumentException that valueOf throws.
        for (IndustryTypeEnum value : IndustryTypeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据中文名获取枚举值
     * 
     * @param chineseName 中文名
     * @return 枚举值
     */
    public static IndustryTypeEnum getByChineseName(final String chineseName) {
        // The Chinese, Korean and description texts are the same string for each constant, so this
        // lookup and getByKoeranName return the same constant for the same input; for example,
        // "金融业" gives INDUSTRY_TYPE_J from both.
        for (IndustryTypeEnum value : IndustryTypeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据韩文名获取枚举值
     * 
     * @param koeranName 韩文名
     * @return 枚举值
     */
    public static IndustryTypeEnum getByKoeranName(final String koeranName) {
        for (IndustryTypeEnum value : IndustryTypeEnum.values()) {
            if (StringUtil.equals(koeranName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }
}
