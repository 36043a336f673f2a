/*
 * Supplies the header texts and property keys for spreadsheet export ("DOWN") and import ("UP") of
 * condition data. Each constant carries a Korean label, an optional Chinese label and a property
 * name that is returned as its column name. getLabel(languageType) picks the Chinese or the Korean
 * text for one language. getColumnName links an upload header to a data property. Every constant
 * is a single shared instance, so the setters change the values that every caller of that constant
 * sees afterwards.
 */
package com.galralia.pf.prodfactory.common.util.enums;

import com.galralia.pf.common.lang.enums.LanguageTypeEnum;

/**
 * 엑셀 라벨의 ENUM
 */
public enum ExcelLabelEnum {

    /**
     * The first block holds header labels with both Korean and Chinese text and an empty column
     * name. The separators in several labels ("/") show that one header covers two or three values
     * in the same cell.
     */
    LABEL_CONDITION_AND_STATUS("조건코드/상태","条件代码/状态",""),
    LABEL_CONDITION_NAME("조건명","条件名",""),
    LABEL_APPLY_DATE("적용기간","适用期限",""),
    LABEL_CONDITION_AGREE_LEVEL_AND_TYPE("조건값결정레벨/조건유형","条件协商等级/条件类型",""),

    LABEL_CLASSIFY_CODE_AND_TIER_APLY_CALCN_WAY("조건구조/복합적용방법","条件结构/层级计算类型",""),
    LABEL_INT_RT_APLY_BASE_DAY_CD("조회기준일","查询基准日",""),
    LABEL_VALUE_APLY_WAY_AND_INT_RT_APLY_BASE_DAY_CD("값적용방법/금리조회기준일","计费方方式/利率查询基准日",""),
    LABEL_LEVY_CRNCY_AND_TM_AND_FRQ_DSCD("징수통화/징수시기/징수주기","计费币种/结算方式/结算周期",""),
    LABEL_SEQUENCE("계층","阶层",""),
    LABEL_VALUE("조건값","条件值",""),
    /**
     * From here down to the DOWN group's end, labels have Korean text only. An empty Chinese
     * string makes getLabel return the Korean text for a Chinese request as well.
     */
    LABEL_EXCEL_DOWN_MIN_VAL("최소","",""),
    LABEL_EXCEL_DOWN_MAX_VAL("최대","",""),
    LABEL_EXCEL_DOWN_BSIC_VAL("기본","",""),
    LABEL_EXCEL_DOWN_MSUR_UNIT_CD("측정단위","",""),
    LABEL_EXCEL_DOWN_CRNCY_CD("통화","",""),
    LABEL_EXCEL_DOWN_SYSTEM_MAX("시스템최대치","",""),
    /**
     * This Korean text is also used by LABEL_EXCEL_DOWN_FEE_BOTTOM_AND_TOP and
     * LABEL_EXCEL_DOWN_MIN_INT_MAX_INT_AND_BSIC_INT, so a label alone cannot tell these constants
     * apart. Only the constant itself identifies the column.
     */
    LABEL_EXCEL_DOWN_MIN_MAX_AND_BSIC("최소~최대(기본)","",""),

    LABEL_EXCEL_DOWN_FEE_BOTTOM_AND_TOP("최소~최대(기본)","",""),

    LABEL_EXCEL_DOWN_MIN_INT_RATE("최소","",""),
    LABEL_EXCEL_DOWN_MAX_INT_RATE("최대","",""),
    LABEL_EXCEL_DOWN_BSIC_INT_RATE("기본","",""),
    LABEL_EXCEL_DOWN_MIN_INT_MAX_INT_AND_BSIC_INT("최소~최대(기본)","",""),

    LABEL_EXCEL_DOWN_REL_PRODUCT("참조상품","",""),
    LABEL_EXCEL_DOWN_REL_CONDITION("참조조건","",""),
    LABEL_EXCEL_DOWN_FIXED_DURATIOR("고정기간","",""),
    LABEL_EXCEL_DOWN_LIMIT_APLY_INT_AND_MIN_MAX("적용제한금리(최소/최대)","",""),


    /**
     * Upload entries start here, each with a non-empty property name. This one encodes two
     * properties in one column name, with the flag property inside brackets.
     */
    LABEL_EXCEL_UP_LIST_CD_AND_DEFAULT_VALUE("목록코드[기본값여부(Y/N)]","","listCd[bsicValYn]"),

    /**
     * Upload headers pair the Korean header text with the property name that getColumnName
     * returns. The Chinese text is empty throughout this group, so every language gets the Korean
     * header.
     */
    LABEL_EXCEL_UP_CND_CD			                ("조건코드"			, "", "cndCd"),
    LABEL_EXCEL_UP_CND_NM			                ("조건명"			, "", "cndNm"),
    LABEL_EXCEL_UP_APLY_START_DT			        ("적용시작년월일"	, "", "aplyStartDt"),
    LABEL_EXCEL_UP_APLY_END_DT			            ("적용종료년월일"	, "", "aplyEndDt"),
    LABEL_EXCEL_UP_CND_VAL_DCSN_LVL_CD              ("조건값결정레벨"	, "", "cndValDcsnLvlCd"),
    LABEL_EXCEL_UP_MNDTRY_NEG_CND_YN                ("필수협상조건"	, "", "mndtryNegCndYn"),
    LABEL_EXCEL_UP_CND_TP_CD			            ("조건유형"			, "", "cndTpCd"),
    LABEL_EXCEL_UP_CMPX_CND_YN			            ("조건구조"			, "", "cmpxCndYn"),
    LABEL_EXCEL_UP_TIER_APLY_CALCN_WAY_CD           ("복합적용방법코드"	, "", "tierAplyCalcnWayCd"),
    /**
     * The column name "intRtAplyBaseDayCd" is also used by
     * LABEL_EXCEL_UP_INT_RT_APLY_BASE_DAY_CD2. A search by column name therefore matches two
     * constants, and only their Korean labels differ.
     */
    LABEL_EXCEL_UP_INT_RT_APLY_BASE_DAY_CD1					("조회기준일"			, "", "intRtAplyBaseDayCd"),
    LABEL_EXCEL_UP_MIN_VAL			                ("최소값"			, "", "minVal"),
    LABEL_EXCEL_UP_MAX_VAL			                ("최대값"			, "", "maxVal"),
    LABEL_EXCEL_UP_BSIC_VAL			                ("기본값"			, "", "bsicVal"),
    LABEL_EXCEL_UP_INCRS_VAL			            ("증가값"			, "", "incrsVal"),
    LABEL_EXCEL_UP_MSUR_UNIT_CD			            ("측정단위코드"		, "", "msurUnitCd"),
    LABEL_EXCEL_UP_CRNCY_CD			                ("통화코드"			, "", "crncyCd"),
    LABEL_EXCEL_UP_VALUE_APLY_WAY_CD			    ("조건값적용방법"	, "", "cndValAplyWayCd"),
    /**
     * This constant has the same column name as LABEL_EXCEL_UP_INT_RT_APLY_BASE_DAY_CD1 but a
     * different Korean label.
     */
    LABEL_EXCEL_UP_INT_RT_APLY_BASE_DAY_CD2					("금리조회기준일"		, "", "intRtAplyBaseDayCd"),
    LABEL_EXCEL_UP_FRCTN_APLY_CNT			        ("우수리적용자리수"	, "", "frctnAplyCnt"),
    LABEL_EXCEL_UP_FRCTN_APLY_WAY_CD			    ("우수리적용방법코드", "", "frctnAplyWayCd"),
    LABEL_EXCEL_UP_INT_RT_APLY_WAY_CD			    ("금리적용방식코드"	, "", "intRtAplyWayCd"),
    LABEL_EXCEL_UP_INT_RT_DATA_TP_CD			    ("금리데이터유형코드", "", "intRtDataTpCd"),
    LABEL_EXCEL_UP_MIN_INT_RT			            ("최소금리"			, "", "minIntRt"),
    LABEL_EXCEL_UP_MAX_INT_RT			            ("최대금리"			, "", "maxIntRt"),
    LABEL_EXCEL_UP_BSIC_INT_RT			            ("기본금리"			, "", "bsicIntRt"),
    LABEL_EXCEL_UP_VAR_INT_RT_APLY_WAY_CD			("변동금리적용방식코드"	, "", "varintRtAplyWayCd"),
    LABEL_EXCEL_UP_VAR_INT_RT_CYCL_CALCN_BASE_CD	("변동금리주기기준일구분코드", "", "varIntRtCyclCalcnBaseCd"),
    LABEL_EXCEL_UP_VAR_INT_RT_APLY_CYCL_CNT			("변동금리적용주기수", "", "varIntRtAplyCyclCnt"),
    LABEL_EXCEL_UP_FRST_FIX_IRT_APLY_TRM_DSCD	    ("최초고정금리적용기간구분코드", "", "frstFixIrtAplyTrmDscd"),
    LABEL_EXCEL_UP_FRST_FIX_IRT_APLY_TRM_CNT        ("최초고정금리적용기간수", "", "frstFixIrtAplyTrmCnt"),
    LABEL_EXCEL_UP_BASE_INT_RT_KND_CD               ("기준금리종류코드", "", "baseIntRtKndCd"),
    LABEL_EXCEL_UP_APLY_BASE_INT_RT_TM_CD			("기준금리적용시점코드", "", "aplyBaseIntRtTmCd"),
    LABEL_EXCEL_UP_BASE_INT_RT_APLY_WAY_CD			("기준금리적용방식구분코드", "", "baseIntRtAplyWayCd"),
    LABEL_EXCEL_UP_SPRD_APLY_FORMULA_CD			    ("스프레드적용산식구분코드", "", "sprdAplyFormulaCd"),
    LABEL_EXCEL_UP_MIN_SPRD_RT			            ("최소스프레드율", "", "minSprdRt"),
    LABEL_EXCEL_UP_MAX_SPRD_RT			            ("최대스프레드율", "", "maxSprdRt"),
    LABEL_EXCEL_UP_REF_PD_CD			            ("참조상품코드", "", "refPdCd"),
    LABEL_EXCEL_UP_REF_CND_CD			            ("참조조건코드", "", "refCndCd"),
    LABEL_EXCEL_UP_REF_REF_CND_CD			        ("참조조건구성코드", "", "refRefCndCd"),
    LABEL_EXCEL_UP_REF_CND_LIST_CD			        ("참조조건목록코드", "", "refCndListCd"),
    LABEL_EXCEL_UP_REF_CND_MSUR_UT_CD			    ("참조조건측정단위구분코드", "", "refCndMsurUtCd"),
    LABEL_EXCEL_UP_REF_CND_CRNCY_CD                 ("참조조건통화코드",  "", "refCndCrncyCd"),
    LABEL_EXCEL_UP_REF_CND_VAL			            ("참조조건값", "", "refCndVal"),
    LABEL_EXCEL_UP_REF_CND_VAL_APLY_DSCD			("참조조건값적용방법구분코드", "", "refCndValAplyDscd"),
    LABEL_EXCEL_UP_APLY_MIN_INT_RT			        ("적용가능최소금리", "", "aplyMinIntRt"),
    LABEL_EXCEL_UP_APLY_MAX_INT_RT			        ("적용가능최대금리", "", "aplyMaxIntRt"),
    LABEL_EXCEL_UP_VAR_FRQ_REF_CND_CD			    ("변동주기참조조건코드", "", "varFrqRefCndCd"),
    LABEL_EXCEL_UP_LEVY_CRNCY_DSCD			        ("징수통화", "", "levyCrncyDscd"),
    LABEL_EXCEL_UP_LEVY_TM_DSCD			            ("징수시기", "", "levyTmDscd"),
    LABEL_EXCEL_UP_LEVY_FRQ_DSCD			        ("징수주기", "", "levyFrqDscd"),
    LABEL_EXCEL_UP_FEE_TP_CD			            ("수수료유형", "", "feeTpCd"),
    /**
     * The column name here is "calcBasic", which does not follow the constant's own name. Code
     * that derives property names from constant names would not produce this value.
     */
    LABEL_EXCEL_UP_LEVY_BASE_DSCD			        ("징수기준", "", "calcBasic"),
    LABEL_EXCEL_UP_MIN_FIX_FEE_AMT			        ("최소수수료금액", "", "minFixFeeAmt"),
    LABEL_EXCEL_UP_MAX_FIX_FEE_AMT			        ("최대수수료금액", "", "maxFixFeeAmt"),
    LABEL_EXCEL_UP_BSIC_FIX_FEE_AMT			        ("기본수수료금액", "", "bsicFixFeeAmt"),
    LABEL_EXCEL_UP_FIX_FEE_INCRS_AMT			    ("증가단위금액", "", "fixFeeIncrsAmt"),
    LABEL_EXCEL_UP_MIN_RT			                ("최소수수료율", "", "minRt"),
    LABEL_EXCEL_UP_MAX_RT			                ("최대수수료율", "", "maxRt"),
    LABEL_EXCEL_UP_BSIC_RT			                ("기본수수료율", "", "bsicRt"),
    LABEL_EXCEL_UP_UNIT_INCRS_RT			        ("단위증가수수료율", "", "unitIncrsRt"),
    LABEL_EXCEL_UP_RT_MSUR_UNIT_CD			        ("율측정단위코드", "", "rtMsurUnitCd"),
    LABEL_EXCEL_UP_FEE_LEVY_MIN_AMT			        ("징수가능최소수수료금액", "", "levyMinAmt"),
    LABEL_EXCEL_UP_FEE_LEVY_MAX_AMT			        ("징수가능최대수수료금액", "", "levyMaxAmt"),

    /**
     * Seven numbered groups follow, one for each index 1 through 7. Each group has eight entries:
     * condition code, type, measurement unit, currency, a bound code, minimum, maximum and list
     * code. The digit suffix appears in both the constant name and the property name. For example,
     * LABEL_EXCEL_UP_CMPX_MIN_VAL3 maps to "minVal3".
     */
    LABEL_EXCEL_UP_CMPX_CND_CD1			            ("조건코드1", "", "cndCd1"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD1			        ("조건유형1", "", "cndTpCd1"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD1			    ("측정단위1", "", "msurUnitCd1"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD1			        ("통화코드1", "", "crncyCd1"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD1			    ("이하미만구분코드1", "", "blwUndrDscd1"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL1			        ("최소값1", "", "minVal1"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL1			        ("최대값1", "", "maxVal1"),
    LABEL_EXCEL_UP_CMPX_LIST_CD1			        ("목록코드1", "", "listCd1"),
    LABEL_EXCEL_UP_CMPX_CND_CD2			            ("조건코드2", "", "cndCd2"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD2			        ("조건유형2", "", "cndTpCd2"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD2			    ("측정단위2", "", "msurUnitCd2"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD2			        ("통화코드2", "", "crncyCd2"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD2			    ("이하미만구분코드2", "", "blwUndrDscd2"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL2			        ("최소값2", "", "minVal2"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL2			        ("최대값2", "", "maxVal2"),
    LABEL_EXCEL_UP_CMPX_LIST_CD2			        ("목록코드2", "", "listCd2"),
    LABEL_EXCEL_UP_CMPX_CND_CD3			            ("조건코드3", "", "cndCd3"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD3			        ("조건유형3", "", "cndTpCd3"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD3			    ("측정단위3", "", "msurUnitCd3"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD3			        ("통화코드3", "", "crncyCd3"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD3			    ("이하미만구분코드3", "", "blwUndrDscd3"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL3			        ("최소값3", "", "minVal3"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL3			        ("최대값3", "", "maxVal3"),
    LABEL_EXCEL_UP_CMPX_LIST_CD3			        ("목록코드3", "", "listCd3"),
    LABEL_EXCEL_UP_CMPX_CND_CD4			            ("조건코드4", "", "cndCd4"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD4			        ("조건유형4", "", "cndTpCd4"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD4			    ("측정단위4", "", "msurUnitCd4"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD4			        ("통화코드4", "", "crncyCd4"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD4			    ("이하미만구분코드4", "", "blwUndrDscd4"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL4			        ("최소값4", "", "minVal4"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL4			        ("최대값4", "", "maxVal4"),
    LABEL_EXCEL_UP_CMPX_LIST_CD4			        ("목록코드4", "", "listCd4"),
    LABEL_EXCEL_UP_CMPX_CND_CD5			            ("조건코드5", "", "cndCd5"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD5			        ("조건유형5", "", "cndTpCd5"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD5			    ("측정단위5", "", "msurUnitCd5"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD5			        ("통화코드5", "", "crncyCd5"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD5			    ("이하미만구분코드5", "", "blwUndrDscd5"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL5			        ("최소값5", "", "minVal5"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL5			        ("최대값5", "", "maxVal5"),
    LABEL_EXCEL_UP_CMPX_LIST_CD5			        ("목록코드5", "", "listCd5"),
    LABEL_EXCEL_UP_CMPX_CND_CD6			            ("조건코드6", "", "cndCd6"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD6			        ("조건유형6", "", "cndTpCd6"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD6			    ("측정단위6", "", "msurUnitCd6"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD6			        ("통화코드6", "", "crncyCd6"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD6			    ("이하미만구분코드6", "", "blwUndrDscd6"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL6			        ("최소값6", "", "minVal6"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL6			        ("최대값6", "", "maxVal6"),
    LABEL_EXCEL_UP_CMPX_LIST_CD6			        ("목록코드6", "", "listCd6"),
    LABEL_EXCEL_UP_CMPX_CND_CD7			            ("조건코드7", "", "cndCd7"),
    LABEL_EXCEL_UP_CMPX_CND_TP_CD7			        ("조건유형7", "", "cndTpCd7"),
    LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD7			    ("측정단위7", "", "msurUnitCd7"),
    LABEL_EXCEL_UP_CMPX_CRNCY_CD7			        ("통화코드7", "", "crncyCd7"),
    LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD7			    ("이하미만구분코드7", "", "blwUndrDscd7"),
    LABEL_EXCEL_UP_CMPX_MIN_VAL7			        ("최소값7", "", "minVal7"),
    LABEL_EXCEL_UP_CMPX_MAX_VAL7			        ("최대값7", "", "maxVal7"),
    /**
     * The semicolon closes the constant list. A new label goes before it and takes three strings
     * in the order Korean, Chinese, property name. Pass "" for a part that does not apply.
     */
    LABEL_EXCEL_UP_CMPX_LIST_CD7			        ("목록코드7", "", "listCd7");



    /**
     * The Korean text is returned by both getLabel overloads and is the fallback for the Chinese
     * text.
     */
    private String korLabelName;
    /**
     * The Chinese text is used only when getLabel is asked for the Chinese type and this value is
     * neither null nor empty.
     */
    private String chiLabelName;
    /**
     * The column name holds the constructor's third argument. It is "" for every export and header
     * label.
     */
    private String columnName;

    /**
     * The argument order is Korean, Chinese, property name. The third parameter is stored in
     * columnName, so getColumnName returns what was passed as the property name.
     */
    ExcelLabelEnum(String korLabelName, String chiLabelName, String sdAPiPropertyName) {
        this. korLabelName = korLabelName;
        this. chiLabelName = chiLabelName;
        this. columnName = sdAPiPropertyName;
    }

    /**
     * Enum constants are created once and shared. This call replaces the Chinese text of this
     * constant for all code that reads it from then on, until it is set again.
     */
    public void setChiLabelName(String chiLabelName) {
        this.chiLabelName = chiLabelName;
    }

    /**
     * This call changes the shared Korean text, which is also the fallback for Chinese lookups.
     * Both getLabel overloads return the new value from then on.
     */
    public void setKorLabelName(String korLabelName) {
        this.korLabelName = korLabelName;
    }

    /**
     * This call replaces the property name for every user of the constant. Code that reads
     * spreadsheet data by column name will then look for the new key.
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * The language is not taken into account here, so this overload always returns the Korean
     * text, even when Chinese text exists.
     */
    public String getLabel() {
        return this.korLabelName;
    }

    /**
     * The value returned is the property name given at construction or by setColumnName. It is ""
     * for the export labels, for example LABEL_VALUE.
     */
    public String getColumnName() {
        return this.columnName;
    }

    /**
     * Only CHANISE_LANGUAGE_TYPE selects the Chinese text, falling back to the Korean label when
     * the Chinese text is empty. Every other language type gets the Korean label. If getLanguageType
     * returns null, the switch throws NullPointerException.
     */
    public String getLabel(String languageType) {

        // The language string is first converted by LanguageTypeEnum, and the switch runs on the
        // result. A language type with no case of its own goes to the default branch.
        switch (LanguageTypeEnum.getLanguageType(languageType)) {
            case CHANISE_LANGUAGE_TYPE:
                // Worked example: LABEL_EXCEL_DOWN_MIN_VAL has "" as its Chinese text, so a
                // Chinese request returns its Korean label. LABEL_VALUE has Chinese text, so the
                // same request returns that Chinese text.
                if (this.chiLabelName == null || this.chiLabelName.isEmpty()) {
                    return this.korLabelName;
                }
                return this.chiLabelName;
            // Any language other than the Chinese type returns the Korean label, whatever the
            // Chinese field holds.
            default:
                return this.korLabelName;
        }
    }
}
