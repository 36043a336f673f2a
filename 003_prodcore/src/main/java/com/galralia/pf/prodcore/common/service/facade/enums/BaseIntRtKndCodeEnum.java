/*
 * Defines the fixed set of base interest rate kinds. Each kind pairs a two-digit code with
 * English, Chinese and Korean labels and a combined description. The enum constructor sets these
 * values once, and they are only read afterwards through the getters. Each of the four static
 * lookups scans values() in declaration order and returns the first constant whose chosen field
 * matches the argument. When nothing matches it returns null, so callers must check for null.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * 기본금리종류코드 ENUM코드
 */
public enum BaseIntRtKndCodeEnum implements ProdcoreBaseEnum {

    /**
     * 01.LIBOR 一个月[1개월]
     */
    LIBOR_ONE_MONTH("01", "01.Libor One Month", "01.LIBOR 一个月", "01.LIBOR 1개월", "01.LIBOR 一个月[1개월]"),

    /**
     * 02.LIBOR 三个月[3개월]
     */
    LIBOR_THREE_MONTH("02", "02.Libor Three Month", "02.LIBOR 三个月", "02.LIBOR 3개월", "02.LIBOR 三个月[3개월]"),

    /**
     * 03.LIBOR 六个月[6개월]
     */
    LIBOR_SIX_MONTH("03", "03.Libor Six Month", "03.LIBOR 六个月", "03.LIBOR 6개월", "03.LIBOR 六个月[6개월]"),

    /**
     * 04.LIBOR 十二个月[12개월]
     */
    LIBOR_TWELVE_MONTH("04", "04.Libor Twelve Month", "04.LIBOR 十二个月", "04.LIBOR 12개월", "04.LIBOR 十二个月[12개월]"),

    /**
     * 05.INVESTMENT EARNING RATE
     */
    INVESTMENT_EARNING_RATE("05", "05.Investment Earning Rate", "05.INVESTMENT EARNING RATE", "05.INVESTMENT EARNING RATE", "05.INVESTMENT EARNING RATE"),

    /**
     * 10.보통예금
     */
    SAVINGS_ACCOUNT("10", "10.Demand Deposit", "10.活期存款", "10.보통예금", "10.보통예금"),

    /**
     * 11.通知存款 1天[통지예금 1일]
     */
    NOTICE_DEPOSIT_1DAY("11", "11.Notice Deposit 1Day", "11.通知存款 1天", "11.통지예금 1일", "11.通知存款 1天[통지예금 1일]"),

    /**
     * 12.通知存款 7天[통지예금 7일]
     */
    NOTICE_DEPOSIT_7DAY("12", "12.Notice Deposit 7Day", "12.通知存款 7天", "12.통지예금 7일", "12.通知存款 7天[통지예금 7일]"),

    /**
     * 21.定期存款 1年[정기예금1년]
     */
    TIME_DEPOSIT_1YEAR("21", "21.Term Deposit 1Year", "21.定期存款 1年", "21.정기예금 1년", "21.定期存款 1年[정기예금 1년]"),

    /**
     * 22.定期存款 2年[정기예금2년]
     */
    TIME_DEPOSIT_2YEAR("22", "22.Term Deposit 2Year", "22.定期存款 2年", "22.정기예금 2년", "22.定期存款 2年[정기예금 2년]"),

    /**
     * 23.定期存款 3年[정기예금3년]
     */
    TIME_DEPOSIT_3YEAR("23", "23.Term Deposit 3Year", "23.定期存款 3年", "23.정기예금 3년", "23.定期存款 3年[정기예금 3년]"),

    /**
     * 24.定期存款 4年[정기예금4년]
     */
    TIME_DEPOSIT_4YEAR("24", "24.Term Deposit 4Year", "24.定期存款 4年", "24.정기예금 4년", "24.定期存款 4年[정기예금 4년]"),

    /**
     * 25.定期存款 5年[정기예금5년
     */
    TIME_DEPOSIT_5YEAR("25", "25.Term Deposit 5Year", "25.定期存款 5年", "25.정기예금 5년", "25.定期存款 5年[정기예금 5년"),

    /**
     * 31.定期存款 1月[정기예금1월]
     */
    TIME_DEPOSIT_1MONTH("31", "31.Term Deposit 1Month", "31.定期存款 1月", "31.정기예금 1월", "31.定期存款 1月[정기예금 1월]"),

    /**
     * 32.定期存款 2月[정기예금2월]
     */
    TIME_DEPOSIT_2MONTH("32", "32.Term Deposit 2Month", "32.定期存款 2月", "32.정기예금 2월", "32.定期存款 2月[정기예금 2월]"),

    /**
     * 33.定期存款 3月[정기예금3월]
     */
    TIME_DEPOSIT_3MONTH("33", "33.Term Deposit 3Month", "33.定期存款 3月", "33.정기예금 3월", "33.定期存款 3月[정기예금 3월]"),

    /**
     * 34.定期存款 4月[정기예금4월
     */
    TIME_DEPOSIT_4MONTH("34", "34.Term Deposit 4Month", "34.定期存款 4月", "34.정기예금 4월", "34.定期存款 4月[정기예금 4월]"),

    /**
     * 35.定期存款 5月[정기예금5월
     */
    TIME_DEPOSIT_5MONTH("35", "35.Term Deposit 5Month", "35.定期存款 5月", "35.정기예금 5월", "35.定期存款 5月[정기예금 5월]"),

    /**
     * 36.定期存款 6月[정기예금6월
     */
    TIME_DEPOSIT_6MONTH("36", "36.Term Deposit 6Month", "36.定期存款 6月", "36.정기예금 6월", "36.定期存款 6月[정기예금 6월]"),

    /**
     * 50.Call Account
     */
    CALL_ACCOUNT("50", "", "", "50.Call Account", ""),

    /**
     * 51.Saving Account
     */
    SAVING_ACCOUNT("51", "", "", "51.Saving Account", "");

    /**
     * Two-digit key. The codes come in separate blocks: 01–05, 10–12, 21–25, 31–36 and 50–51. A
     * code in a gap, such as "06" or "13", belongs to no constant.
     */
    private final String code;
    /**
     * CALL_ACCOUNT and SAVING_ACCOUNT have an empty English name. Their Chinese name and
     * description are empty too, so only their Korean label has text.
     */
    private final String englishName;
    private final String chineseName;
    private final String koreanName;
    /**
     * For most constants this is the Chinese label followed by the Korean one in brackets. No
     * lookup searches it.
     */
    private final String description;

    BaseIntRtKndCodeEnum(String code, String englishName, String chineseName, String koreanName, String description) {
        this.code = code;
        this.englishName = englishName;
        this.chineseName = chineseName;
        this.koreanName = koreanName;
        this.description = description;
    }

    public String getCode() {
        return this.code;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public String getChineseName() {
        return this.chineseName;
    }

    public String getKoreanName() {
        return this.koreanName;
    }

    public String getDescription() { return this.description; }

    /**
     * Resolves a stored code to its constant. For example, "22" is compared against 01, 02, 03,
     * 04, 05, 10, 11, 12 and 21 and matches TIME_DEPOSIT_2YEAR on the tenth check. "06" passes all
     * twenty-one constants without a match and gives null.
     */
    public static BaseIntRtKndCodeEnum getByCode(String code) {

        for (BaseIntRtKndCodeEnum value : BaseIntRtKndCodeEnum.values()) {
            if (StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }

        // Reached only when no constant matches. An unknown code returns null rather than
        // throwing.
        return null;
    }

    /**
     * CALL_ACCOUNT and SAVING_ACCOUNT share the same empty English name. A query equal to that
     * value returns CALL_ACCOUNT, the earlier constant, so this method can never return
     * SAVING_ACCOUNT for it.
     */
    public static BaseIntRtKndCodeEnum getByEnglishName(String englishName) {

        for (BaseIntRtKndCodeEnum value : BaseIntRtKndCodeEnum.values()) {
            if (StringUtil.equals(englishName, value.getEnglishName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * This scan over Chinese labels has the same shared empty value on the last two constants, so
     * CALL_ACCOUNT wins any match on it.
     */
    public static BaseIntRtKndCodeEnum getByChineseName(String chineseName) {

        for (BaseIntRtKndCodeEnum value : BaseIntRtKndCodeEnum.values()) {
            if (StringUtil.equals(chineseName, value.getChineseName())) {
                return value;
            }
        }

        return null;
    }

    /**
     * This is the only name lookup that can tell CALL_ACCOUNT from SAVING_ACCOUNT, because their
     * Korean labels differ. The argument must equal the whole label, including its numeric prefix,
     * as in "50.Call Account".
     */
    public static BaseIntRtKndCodeEnum getBykoreanName(String koreanName) {

        for (BaseIntRtKndCodeEnum value : BaseIntRtKndCodeEnum.values()) {
            if (StringUtil.equals(koreanName, value.getKoreanName())) {
                return value;
            }
        }

        return null;
    }
}
