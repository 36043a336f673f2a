/*
 * Fixed list of financial institution types. Each constant holds a business code, an English key
 * equal to its constant name, and Chinese, Korean and description texts. Codes take two shapes:
 * single letters, and six-character values starting with C. Four static getBy methods scan
 * values() in declaration order and return the first constant whose selected field equals the
 * argument, or null if none does. The getters expose final fields fixed by the private
 * constructor.
 */
package com.galralia.pf.common.lang.enums;

import com.galralia.common.lang.StringUtil;

/**
 * InstTypeEnum 机构类型
 * 
 */
public enum InstTypeEnum implements IEnum {

    INST_TYPE_A("A", "INST_TYPE_A", "货币当局", "货币当局", "货币当局"),
    INST_TYPE_B("B", "INST_TYPE_B", "监管当局", "监管当局", "监管当局"),
    /**
     * getByCode treats each C code as a whole string: "C12131" finds INST_TYPE_C12131, while "C"
     * or "C121" finds nothing and returns null, because matching is full equality, not prefix.
     */
    INST_TYPE_C11100("C11100", "INST_TYPE_C11100", "政策性银行", "政策性银行", "政策性银行"),
    INST_TYPE_C11200("C11200", "INST_TYPE_C11200", "进出口银行", "进出口银行", "进出口银行"),
    INST_TYPE_C11300("C11300", "INST_TYPE_C11300", "农村发展银行", "农村发展银行", "农村发展银行"),
    INST_TYPE_C12111("C12111", "INST_TYPE_C12111", "国有独资商业银行", "国有独资商业银行", "国有独资商业银行"),
    INST_TYPE_C12112("C12112", "INST_TYPE_C12112", "其他大型商业银行", "其他大型商业银行", "其他大型商业银行"),
    INST_TYPE_C12131("C12131", "INST_TYPE_C12131", "城市商业银行", "城市商业银行", "城市商业银行"),
    INST_TYPE_C12132("C12132", "INST_TYPE_C12132", "农村商业银行", "农村商业银行", "农村商业银行"),
    INST_TYPE_C12141("C12141", "INST_TYPE_C12141", "邮储", "邮储", "邮储"),
    INST_TYPE_C12142("C12142", "INST_TYPE_C12142", "村镇银行", "村镇银行", "村镇银行"),
    INST_TYPE_C12200("C12200", "INST_TYPE_C12200", "外资商业银行", "外资商业银行", "外资商业银行"),
    INST_TYPE_C21000("C21000", "INST_TYPE_C21000", "城市信用社", "城市信用社", "城市信用社"),
    INST_TYPE_C31000("C31000", "INST_TYPE_C31000", "农村信用社", "农村信用社", "农村信用社"),
    INST_TYPE_C32000("C32000", "INST_TYPE_C32000", "农村合作银行", "农村合作银行", "农村合作银行"),
    INST_TYPE_C40000("C40000", "INST_TYPE_C40000", "农村资金互助社", "农村资金互助社", "农村资金互助社"),
    INST_TYPE_C50000("C50000", "INST_TYPE_C50000", "财务公司", "财务公司", "财务公司"),
    INST_TYPE_D("D", "INST_TYPE_D", "银行业非存款类金融机构", "银行业非存款类金融机构", "银行业非存款类金融机构"),
    INST_TYPE_E("E", "INST_TYPE_E", "证券业金融机构", "证券业金融机构", "证券业金融机构"),
    INST_TYPE_F("F", "INST_TYPE_F", "保险业金融机构", "保险业金融机构", "保险业金融机构"),
    INST_TYPE_G("G", "INST_TYPE_G", "交易及结算类金融机构", "交易及结算类金融机构", "交易及结算类金融机构"),
    INST_TYPE_H("H", "INST_TYPE_H", "金融控股公司", "金融控股公司", "金融控股公司"),
    /**
     * The comma before the semicolon is a legal empty trailing separator and adds no constant. Z,
     * labelled 其他, is not returned for unmatched codes; getByCode gives null in that case.
     */
    INST_TYPE_Z("Z", "INST_TYPE_Z", "其他", "其他", "其他"),;

    /**
     * 业务值
     */
    private final String code;

    /**
     * 英文名
     */
    private final String englishName;

    /**
     * 韩文名
     */
    private final String koreanName;

    /**
     * 中文名
     */
    private final String chineseName;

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
    private InstTypeEnum(final String code, final String englishName, final String chineseName, final String koreanName, final String description) {
        // The fields are declared with koreanName before chineseName, while the constructor takes
        // chineseName third and koreanName fourth. Assignment is by name, so declaration order has
        // no effect on which text lands where.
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
     * 韩文名
     * 
     * @return 韩文名
     */
    public String getKoreanName() {
        return koreanName;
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
     * 获取描述
     * 
     * @return 描述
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
    public static InstTypeEnum getByCode(final String code) {
        // The scan covers 23 constants, so a miss such as "X" costs 23 comparisons before
        // returning null. values() returns a fresh array on each call, so callers cannot alter the
        // constant list through it.
        for (InstTypeEnum value : InstTypeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据英文名获取枚举值
     * 
     * @param englishName 英文名
     * @return 枚举值
     */
    public static InstTypeEnum getByEnglishName(final String englishName) {
        for (InstTypeEnum value : InstTypeEnum.values()) {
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
    public static InstTypeEnum getByChineseName(final String chineseName) {
        // The Chinese and Korean texts are identical for each constant, so "邮储" returns
        // INST_TYPE_C12141 both here and from getByKoreanName.
        for (InstTypeEnum value : InstTypeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据韩文名获取枚举值
     * 
     * @param koreanName 韩文名
     * @return 枚举值
     */
    public static InstTypeEnum getByKoreanName(final String koreanName) {
        for (InstTypeEnum value : InstTypeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }
        return null;
    }

}
