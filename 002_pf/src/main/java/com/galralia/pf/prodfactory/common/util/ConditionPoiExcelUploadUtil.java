/*
 * Turns the first sheet of an uploaded .xls workbook into a ComplexCondition whose matrix pairs
 * each row's main condition value with the simple conditions that qualify it. excelReader checks
 * the file, _paserExcel loads the workbook into static fields, and _conditionParse copies the
 * order's identifiers, reads title blocks from row 2 and then turns every row from 2 to the last
 * into a record. Each row holds the main value columns for the condition type first, followed by
 * repeated eight-column blocks of simple conditions that end at the first block whose code cell is
 * empty. All readers walk those blocks through one static column cursor, the
 * UPLOAD_CONDITION_CODE_COLUMN_INDEX family, which the two _syncGlobalVariableByColumnIndex
 * overloads reset or advance, so each pass must reset it to the type's start column before
 * reading. Missing rows and cells are created on the in-memory sheet rather than returned as null.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionExcelOrderVO;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

public class ConditionPoiExcelUploadUtil {

    /**
     * Workbook loaded by _paserExcel; it is static, so every instance and every call shares and
     * overwrites it.
     */
    public static HSSFWorkbook hssfwb;

    /**
     * First sheet of hssfwb; every cell lookup goes through _getRow, which reads this field, so
     * _paserExcel must have run first.
     */
    public static HSSFSheet hssfSheet;

    /**
     * Zero-based index of the sheet's last row as reported by POI; _conditionValueParse reads rows
     * up to and including it.
     */
    public static int LAST_ROW_NUM;

    /**
     * First row read both for title blocks and for data records; rows 0 and 1 are never read.
     */
    private static int UPLOAD_CONDITION_VALUE_ROW = 2;

    /**
     * Width of one complex-condition block; adding it to the code column moves the cursor to the
     * next block, e.g. 6, then 14, then 22 for a range condition.
     */
    private static final int UPLOAD_COMPLEX_CONDITION_COUNT = 8;

    /**
     * Start column of the current complex-condition block. It is not final: the sync methods
     * rewrite it and the seven offsets below, which always stay at code+1 to code+7 of the block.
     */
    private static int UPLOAD_CONDITION_CODE_COLUMN_INDEX = 0;

    /**
     * Offset 1 in a block: the simple condition's type code, which picks a list or a range value
     * in _conditionComplexValueParse.
     */
    private static int UPLOAD_CONDITION_TYPE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 1;

    /**
     * Offset 2: measurement unit code.
     */
    private static int UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 2;

    /**
     * Offset 3: currency code.
     */
    private static int UPLOAD_CRNCY_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 3;

    /**
     * Offset 4: read only for title rows, where it becomes the range below/under type.
     */
    private static int UPLOAD_BELOW_UNDER_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 4;

    /**
     * Offset 5, and offset 6 below: min and max of a range-type simple condition, formatted to
     * AMOUNT_DIGIT places.
     */
    private static int UPLOAD_MIN_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 5;

    private static int UPLOAD_MAX_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 6;

    /**
     * Offset 7: list code of a discrete simple condition, the last column of the eight-column
     * block.
     */
    private static int UPLOAD_LIST_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 7;

    /**
     * Discrete rows hold their whole list definition in column 0, e.g. "A[Y],B[N]".
     */
    private static final int UPLOAD_CONDITION_VALUE_LIST_CD_VALUE_COLUMN_INDEX = 0;

    /**
     * Range rows use columns 0 to 5; these indexes are final and are not moved by the cursor.
     */
    private static final int UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX = 0;

    private static final int UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX = 1;

    private static final int UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX = 2;

    private static final int UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX = 3;

    private static final int UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX = 4;

    private static final int UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX = 5;

    // FEE START

    private static final int UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX = 0;

    /**
     * Fee rows use columns 0 to 12, with the fee type code at 0.
     */
    private static final int UPLOAD_CONDITION_VALUE_CALC_BASIC_COLUMN_INDEX = 1;

    private static final int UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX = 2;

    private static final int UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX = 3;

    private static final int UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX = 4;

    private static final int UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX = 5;

    private static final int UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX = 6;

    private static final int UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX = 7;

    private static final int UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX = 8;

    private static final int UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX = 9;

    private static final int UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX = 10;

    private static final int UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX = 11;

    private static final int UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX = 12;

    // FEE END

    // INTEREST START

    private static final int UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX = 0;

    /**
     * Interest rows use columns 0 to 28, with the fraction apply count at 0.
     */
    private static final int UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX = 1;

    private static final int UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX = 2;

    private static final int UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX = 3;

    private static final int UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX = 4;

    private static final int UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX = 5;

    private static final int UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX = 6;

    private static final int UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX = 7;

    private static final int UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX = 8;

    private static final int UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX = 9;

    private static final int UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX = 10;

    private static final int UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX = 11;

    private static final int UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX = 12;

    private static final int UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX = 13;

    private static final int UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX = 14;

    private static final int UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX = 15;

    private static final int UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX = 16;

    private static final int UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX = 17;

    private static final int UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX = 18;

    private static final int UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX = 19;

    private static final int UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX = 20;

    private static final int UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX = 21;

    private static final int UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX = 22;

    private static final int UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX = 23;

    private static final int UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX = 24;

    private static final int UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX = 25;

    private static final int UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX = 26;

    private static final int UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX = 27;

    private static final int UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX = 28;

    // INTEREST END

    // Complex Condition Column index
    private static final int UPLOAD_LIST_CONDITION_COMPLEX_CONDITION_START_INDEX = 1;

    /**
     * Each complex start index is one past the last main-value column of its type: list uses only
     * column 0, range 0 to 5, fee 0 to 12, interest 0 to 28, so the blocks follow on directly.
     * This one is the range start.
     */
    private static final int UPLOAD_RANGE_CONDITION_COMPLEX_CONDITION_START_INDEX = 6;

    private static final int UPLOAD_INTEREST_CONDITION_COMPLEX_CONDITION_START_INDEX = 29;

    private static final int UPLOAD_FEE_CONDITION_COMPLEX_CONDITION_START_INDEX = 13;

    /**
     * Fraction digits passed to _getCellValue for amounts; for text cells it also selects the
     * "0.00" pattern.
     */
    private static final int AMOUNT_DIGIT = 2;

    /**
     * Fraction digits for rates; _getCellValue compares against this exact value to choose the
     * "0.000000" pattern.
     */
    private static final int RATE_DIGIT = 6;

    /**
     * Returns null when the file is null, is empty or has a name not ending in .xls in any letter
     * case. Any exception raised while parsing is printed and also yields null, so null stands for
     * every failure, including one bad cell in any row.
     */
    public Condition excelReader(MultipartFile file, ProductConditionExcelOrderVO order) {
        Condition condition = null;
        if (file != null) {
            String fileName = file.getOriginalFilename();
            // Only the binary .xls format is accepted, because parsing is built on the HSSF
            // classes.
            if (!file.isEmpty() && fileName.toLowerCase().endsWith(".xls")) {
                try {
                    condition = _paserExcel(file, order);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return condition;
    }

    /**
     * Loads the stream into the static workbook fields before parsing, because _getCell and the
     * row loop read hssfSheet and LAST_ROW_NUM rather than parameters.
     */
    private Condition _paserExcel(MultipartFile file, ProductConditionExcelOrderVO order) throws Exception {
        Condition condition = null;
        InputStream inputStream = file.getInputStream();
        hssfwb = new HSSFWorkbook(inputStream);
        hssfSheet = hssfwb.getSheetAt(0);
        // Captured once per upload; rows that _getRow creates later do not change it.
        LAST_ROW_NUM = hssfSheet.getLastRowNum();
        condition = _conditionParse(order);
        // Set after parsing, so the result is always marked complex whatever the sheet held.
        condition.setIsComplexCondition(true);
        return condition;
    }

    /**
     * Copies the order's identifiers onto a new ComplexCondition, then fills in the titles and the
     * matrix.
     */
    private Condition _conditionParse(ProductConditionExcelOrderVO order) {
        ComplexCondition condition = new ComplexCondition();
        condition.setTntInstId(order.getTntInstId());
        condition.setPdInfoDscd(order.getPdInfoDscd());
        condition.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
        condition.setProjectId(order.getProjectId());
        condition.setLastModifier(order.getLastModifier());
        // The common-condition flag is always YES, whatever the order holds.
        condition.setCommonConditionYn(ProductBooleanEnum.YES.getCode());
        condition.setConditionGroupTemplateCode(order.getConditionGroupTemplateCode());
        condition.setConditionGroupCode(order.getConditionGroupCode());
        condition.setConditionCode(order.getConditionCode());
        condition.setConditionTypeCode(order.getConditionType());
        // Moves the cursor to the first block for this condition type before title parsing, e.g.
        // column 6 for RANGE; an unrecognised type leaves the code column where it was.
        _syncGlobalVariableByColumnIndex(order.getConditionType());
        condition.setComplexConditionTitleInfoList(_conditionComplexConditionParse(condition, null, 1));
        // Title parsing left the cursor past the last block, so it is reset again; without this
        // the first data row would be read from the wrong columns.
        _syncGlobalVariableByColumnIndex(order.getConditionType());
        condition.setComplexConditionMatrix(_conditionValueParse(condition));
        return condition;
    }

    /**
     * Reads title blocks from row 2 at the current cursor. Each non-empty code cell adds a title
     * with the next sequence number, starting from the caller's 1, advances the cursor by eight
     * and recurses; the first empty code cell ends the chain. E.g. RANGE with codes at columns 6
     * and 14 and an empty column 22 gives sequences 1 and 2.
     */
    private List<ComplexConditionTitleInfo> _conditionComplexConditionParse(
            ComplexCondition condition, List<ComplexConditionTitleInfo> outList, int complexConditionSequence) {
        List<ComplexConditionTitleInfo> out = null;
        if (outList == null) {
            out = new ArrayList<ComplexConditionTitleInfo>();
        } else {
            out = outList;
        }
        // Codes should be text cells: a numeric cell comes back as String.valueOf of a double,
        // e.g. 101 as "101.0".
        if (!StringUtil
                .isEmpty(_getCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_CODE_COLUMN_INDEX))) {
            ComplexConditionTitleInfo title = new ComplexConditionTitleInfo();
            title.setComplexConditionRecordSequence(complexConditionSequence);
            title.setCurrencyCode(_getCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CRNCY_CODE_COLUMN_INDEX));
            title.setProductMeasurementUnit(_getCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX));
            title.setRangeBlwUnderType(_getCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_BELOW_UNDER_COLUMN_INDEX));
            title.setTitleConditionTypeCode(_getCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_TYPE_COLUMN_INDEX));
            title.setTitleConditionCode(_getCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_CODE_COLUMN_INDEX));
            // The template code comes from the parent condition, not from the sheet.
            title.setTitleConditionGroupTemplateCode(condition.getConditionGroupTemplateCode());
            out.add(title);
            _syncGlobalVariableByColumnIndex(
                    UPLOAD_CONDITION_CODE_COLUMN_INDEX + UPLOAD_COMPLEX_CONDITION_COUNT);
            complexConditionSequence++;
            // The recursive result is discarded because it is the same list as out, which already
            // holds the new titles.
            _conditionComplexConditionParse(condition, out, complexConditionSequence);
        }
        return out;
    }

    /**
     * Builds one record per row from row 2 to LAST_ROW_NUM: Y holds the main value parsed from the
     * type's fixed columns and X the chain of simple conditions from the blocks after them. A
     * sheet whose last row is below 2 gives an empty list. Rows with an empty X are dropped, so a
     * row with no block code is not recorded even if its main value is filled in.
     */
    private List<ComplexConditionRecord> _conditionValueParse(ComplexCondition condition) {
        List<ComplexConditionRecord> recordList = new ArrayList<ComplexConditionRecord>();
        if (LAST_ROW_NUM < UPLOAD_CONDITION_VALUE_ROW) {
            return recordList;
        }
        for (int row = UPLOAD_CONDITION_VALUE_ROW; row <= LAST_ROW_NUM; row++) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            // The parent's type, taken from the order, decides the layout of every row; the
            // sheet's own type cells matter only inside blocks.
            if (ProductConditionTypeEnum.DISCRETE.getCode().equals(condition.getConditionTypeCode())) {
                ListConditionValue value = new ListConditionValue();
                String listCd = _getCellValue(row, UPLOAD_CONDITION_VALUE_LIST_CD_VALUE_COLUMN_INDEX);
                // With a comma the cell is split into items; an item without "[" is still added,
                // but with no code, not selected and no default.
                if (!StringUtil.isEmpty(listCd) && listCd.indexOf(",") != -1) {
                    String[] listCdArr = listCd.split(",");
                    if (listCdArr != null && listCdArr.length > 0) {
                        List<ListConditionValueItem> listItem = new ArrayList<ListConditionValueItem>();
                        for (int i = 0; i < listCdArr.length; i++) {
                            ListConditionValueItem item = new ListConditionValueItem();
                            if ((listCdArr[i] != null) && (listCdArr[i].indexOf("[") != -1)) {
                                // The code is the trimmed text before "[" and the default flag is
                                // the text after "[" up to but not including the last character,
                                // compared with "Y"; e.g. " B[N]" gives code "B" and default
                                // false. The bracket must therefore end the item: "A[Y] " would
                                // read "Y]" and not count as a default.
                                item.setCode(StringUtil.trim(listCdArr[i]
                                        .substring(0, listCdArr[i].indexOf("["))));
                                item.setSelected(true);
                                String defaultValue = StringUtil.trim(listCdArr[i]
                                        .substring(listCdArr[i].indexOf("[") + 1,
                                                listCdArr[i].length() - 1));
                                item.setDefaultValue(StringUtil.equals(defaultValue, "Y"));
                            }
                            listItem.add(item);
                        }
                        value.setDefineValues(listItem);
                    }
                } else if (!StringUtil.isEmpty(listCd) && listCd.indexOf("[") != -1) {
                    List<ListConditionValueItem> listItem = new ArrayList<ListConditionValueItem>();
                    ListConditionValueItem item = new ListConditionValueItem();
                    item.setCode(StringUtil.trim(listCd.substring(0, listCd.indexOf("["))));
                    item.setSelected(true);
                    String defaultValue = StringUtil.trim(listCd.substring(
                            listCd.indexOf("[") + 1, listCd.length() - 1));
                    item.setDefaultValue(StringUtil.equals(defaultValue, "Y"));
                    listItem.add(item);
                    value.setDefineValues(listItem);
                }
                record.setY(value);
                // Moves the cursor back to this type's first block, since the previous row's X
                // parse left it past its last block.
                _syncGlobalVariableByColumnIndex(condition.getConditionTypeCode());
                record.setX(_conditionComplexValueParse(row, condition, null));
            } else if (ProductConditionTypeEnum.RANGE.getCode().equals(condition.getConditionTypeCode())) {
                RangeConditionValue value = new RangeConditionValue();
                // The emptiness test uses the raw reading, while the stored value is read again
                // and formatted to two places, e.g. a numeric 7.5 becomes "7.50".
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX))) {
                    value.setMinValue(BigDecimal.ZERO);
                } else {
                    value.setMinValue(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX))) {
                    value.setMaxValue(BigDecimal.ZERO);
                } else {
                    value.setMaxValue(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil
                        .isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX))) {
                    value.setDefaultValue(BigDecimal.ZERO);
                } else {
                    value.setDefaultValue(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil
                        .isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX))) {
                    value.setIncreaseValue(BigDecimal.ZERO);
                } else {
                    value.setIncreaseValue(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                // Empty currency and measurement unit cells are stored as null rather than "".
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX))) {
                    value.setCurrencyCode(null);
                } else {
                    value.setCurrencyCode(_getCellValue(row, UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX));
                }
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX))) {
                    value.setProductMeasurementUnit(null);
                } else {
                    value.setProductMeasurementUnit(_getCellValue(row, UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX));
                }
                record.setY(value);
                _syncGlobalVariableByColumnIndex(condition.getConditionTypeCode());
                record.setX(_conditionComplexValueParse(row, condition, null));
            } else if (ProductConditionTypeEnum.INTEREST.getCode().equals(condition.getConditionTypeCode())) {
                InterestConditionValue value = new InterestConditionValue();
                // Interest and fee fields use isBlank, so a whitespace-only cell also falls back
                // to zero; a non-blank text cell that is not a number makes new BigDecimal throw.
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX))) {
                    value.setApplyMinInterestRate(BigDecimal.ZERO);
                } else {
                    value.setApplyMinInterestRate(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX))) {
                    value.setApplyMaxInterestRate(BigDecimal.ZERO);
                } else {
                    value.setApplyMaxInterestRate(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX))) {
                    value.setMinInterestRate(BigDecimal.ZERO);
                } else {
                    value.setMinInterestRate(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX))) {
                    value.setMaxInterestRate(BigDecimal.ZERO);
                } else {
                    value.setMaxInterestRate(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX))) {
                    value.setRate(BigDecimal.ZERO);
                } else {
                    value.setRate(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                value.setBaseRateCode(_getCellValue(row, UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX));
                value.setType(_getCellValue(row, UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX));
                value.setRateSegmentType(_getCellValue(row, UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX));
                value.setRateSegmentDayType(_getCellValue(row, UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX));
                // These count columns go straight to Long.valueOf with no blank check, so each
                // must be a text cell holding a whole number: an empty cell gives "" and a numeric
                // cell gives e.g. "3.0", and both throw, making excelReader return null.
                value.setRateSegmentCircle(Long.valueOf(_getCellValue(row, UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX)));
                value.setRateFixedTerm(Long.valueOf(_getCellValue(row, UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX)));
                value.setRateApplyWayCode(_getCellValue(row, UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX));
                // Columns 8, 9 and 11 each feed two fields: the rate segment fields above and
                // these ones.
                value.setVarIntRtCyclCalcnBaseCode(_getCellValue(row, UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX));
                value.setVarIntRtAplyCyclCnt(Long.valueOf(_getCellValue(row, UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX)));
                value.setFrstFixIrtAplyTrmCnt(Long.valueOf(_getCellValue(row, UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX)));
                value.setFrctnAplyCnt(Long.valueOf(_getCellValue(row, UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX)));
                value.setFrctnAplyWayCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX));
                value.setFrstFixIrtAplyTrmDscd(_getCellValue(row, UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX));
                value.setBaseIntRtAplyTmCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX));
                value.setBaseIntRtAplyWayCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX));
                value.setSprdAplyFormulaCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX));
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX))) {
                    value.setMinSprdRt(BigDecimal.ZERO);
                } else {
                    value.setMinSprdRt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX, RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX))) {
                    value.setMaxSprdRt(BigDecimal.ZERO);
                } else {
                    value.setMaxSprdRt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX, RATE_DIGIT)));
                }
                value.setRefPdCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX));
                value.setRefCndCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX));
                value.setRefRefCndCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX));
                value.setRefCndListCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX));
                // When the referenced measurement unit is empty, the referenced currency code is
                // stored in its place.
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX))) {
                    value.setRefCndMsurUtCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX));
                } else {
                    value.setRefCndMsurUtCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX))) {
                    value.setRefCndVal(BigDecimal.ZERO);
                } else {
                    // Read without a digit count, so the value is not rounded: a numeric cell
                    // becomes the text of its double, e.g. 1.5 as "1.5".
                    value.setRefCndVal(new BigDecimal(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX)));
                }
                value.setRefTrmAplyDscd(_getCellValue(row, UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX));
                value.setVarFrqRefCndCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX));
                record.setY(value);
                _syncGlobalVariableByColumnIndex(condition.getConditionTypeCode());
                record.setX(_conditionComplexValueParse(row, condition, null));
            } else if (ProductConditionTypeEnum.FEE.getCode().equals(condition.getConditionTypeCode())) {
                FeeConditionValue value = new FeeConditionValue();
                // Top and bottom come from the levy max and min columns, 12 and 11; amounts are
                // rounded to two places and rates to six.
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX))) {
                    value.setTop(BigDecimal.ZERO);
                } else {
                    value.setTop(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX))) {
                    value.setBottom(BigDecimal.ZERO);
                } else {
                    value.setBottom(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX))) {
                    value.setFixed(BigDecimal.ZERO);
                } else {
                    value.setFixed(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX))) {
                    value.setRate(BigDecimal.ZERO);
                } else {
                    value.setRate(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX))) {
                    value.setMinFixFeeAmt(BigDecimal.ZERO);
                } else {
                    value.setMinFixFeeAmt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX))) {
                    value.setMaxFixFeeAmt(BigDecimal.ZERO);
                } else {
                    value.setMaxFixFeeAmt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX))) {
                    value.setFixFeeIncrsAmt(BigDecimal.ZERO);
                } else {
                    value.setFixFeeIncrsAmt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX,
                            AMOUNT_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX))) {
                    value.setMinRt(BigDecimal.ZERO);
                } else {
                    value.setMinRt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX))) {
                    value.setMaxRt(BigDecimal.ZERO);
                } else {
                    value.setMaxRt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                if (StringUtil.isBlank(_getCellValue(row, UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX))) {
                    value.setUnitIncrsRt(BigDecimal.ZERO);
                } else {
                    value.setUnitIncrsRt(new BigDecimal(_getCellValue(row,
                            UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX,
                            RATE_DIGIT)));
                }
                value.setCalcBasic(_getCellValue(row, UPLOAD_CONDITION_VALUE_CALC_BASIC_COLUMN_INDEX));
                value.setFeeTpCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX));
                value.setRtMsurUnitCd(_getCellValue(row, UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX));
                record.setY(value);
                _syncGlobalVariableByColumnIndex(condition.getConditionTypeCode());
                record.setX(_conditionComplexValueParse(row, condition, null));
            }
            if (!CollectionUtils.isEmpty(record.getX())) {
                recordList.add(record);
            }
        }
        return recordList;
    }

    /**
     * Reads one row's blocks starting at the cursor. Each non-empty code cell adds a
     * SimpleCondition, advances the cursor by eight and recurses; the first empty code cell ends
     * the chain, and all conditions collect in the list passed down.
     */
    private List<SimpleCondition> _conditionComplexValueParse(int row, ComplexCondition condition,
            List<SimpleCondition> outList) {
        List<SimpleCondition> cmpsCndList = null;
        if (outList == null) {
            cmpsCndList = new ArrayList<SimpleCondition>();
        } else {
            cmpsCndList = outList;
        }
        if (!StringUtil
                .isEmpty(_getCellValue(row, UPLOAD_CONDITION_CODE_COLUMN_INDEX))) {
            SimpleCondition simple = new SimpleCondition();
            String conditionType = _getCellValue(row, UPLOAD_CONDITION_TYPE_COLUMN_INDEX);
            simple.setTntInstId(condition.getTntInstId());
            simple.setProjectId(condition.getProjectId());
            simple.setConditionCode(_getCellValue(row, UPLOAD_CONDITION_CODE_COLUMN_INDEX));
            simple.setConditionTypeCode(conditionType);
            // Only the block's own type cell is compared; any type other than DISCRETE, a blank
            // one included, is read as a range.
            if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), conditionType)) {
                ListConditionValue cndVal = new ListConditionValue();
                List<ListConditionValueItem> itemList = new ArrayList<ListConditionValueItem>();
                ListConditionValueItem item = new ListConditionValueItem();
                // A discrete block keeps only the list code at offset 7, as one selected item.
                item.setCode(_getCellValue(row, UPLOAD_LIST_CODE_COLUMN_INDEX));
                item.setSelected(true);
                itemList.add(item);
                cndVal.setDefineValues(itemList);
                simple.setConditionValue(cndVal);
            } else {
                RangeConditionValue cndVal = new RangeConditionValue();
                // Missing bounds become zero; the below/under column at offset 4 is not read here.
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_MIN_VALUE_COLUMN_INDEX))) {
                    cndVal.setMinValue(BigDecimal.ZERO);
                } else {
                    cndVal.setMinValue(new BigDecimal(
                            _getCellValue(row, UPLOAD_MIN_VALUE_COLUMN_INDEX, AMOUNT_DIGIT)));
                }
                if (StringUtil.isEmpty(_getCellValue(row, UPLOAD_MAX_VALUE_COLUMN_INDEX))) {
                    cndVal.setMaxValue(BigDecimal.ZERO);
                } else {
                    cndVal.setMaxValue(new BigDecimal(
                            _getCellValue(row, UPLOAD_MAX_VALUE_COLUMN_INDEX, AMOUNT_DIGIT)));
                }
                // Unlike the main range value, empty currency and unit cells are stored here as ""
                // rather than null.
                cndVal.setCurrencyCode(_getCellValue(row, UPLOAD_CRNCY_CODE_COLUMN_INDEX));
                cndVal.setProductMeasurementUnit(_getCellValue(row, UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX));
                simple.setConditionValue(cndVal);
            }
            cmpsCndList.add(simple);
            _syncGlobalVariableByColumnIndex(
                    UPLOAD_CONDITION_CODE_COLUMN_INDEX + UPLOAD_COMPLEX_CONDITION_COUNT);
            // As with titles, the return value is the shared list, so it is not used.
            _conditionComplexValueParse(row, condition, cmpsCndList);
        }
        return cmpsCndList;
    }

    /**
     * Missing rows are created on the in-memory sheet, so callers never get null and a gap in the
     * data reads as blank cells; LAST_ROW_NUM was taken before any row is created.
     */
    private HSSFRow _getRow(int row) {
        HSSFRow r = hssfSheet.getRow(row);
        if (r == null) {
            r = hssfSheet.createRow(row);
        }
        return r;
    }

    /**
     * Missing cells are created too; a new cell is blank, which both _getCellValue overloads turn
     * into "".
     */
    private HSSFCell _getCell(int row, int col) {
        HSSFRow r = _getRow(row);
        HSSFCell c = r.getCell(col);
        if (c == null) {
            c = r.createCell(col);
        }
        return c;
    }

    /**
     * Formats a numeric or text cell to a fixed number of places without grouping; every other
     * cell type gives "". Numeric cells go through the default-locale NumberFormat, while text
     * cells are parsed with new BigDecimal, which throws on non-numeric text, and then formatted
     * with a fixed pattern.
     */
    private String _getCellValue(int row, int col, int digits) {
        HSSFCell cell = _getCell(row, col);
        String cellValue = "";
        int cellType = cell.getCellType();
        switch (cellType) {
        case 0:// HSSFCell.CELL_TYPE_NUMERIC
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            nf.setMinimumFractionDigits(digits);
            nf.setMaximumFractionDigits(digits);
            // NumberFormat rounds half-even, e.g. 0.125 to two places gives "0.12".
            cellValue = String.valueOf(nf.format(cell.getNumericCellValue()));
            break;
        case 1:// HSSFCell.CELL_TYPE_STRING
            DecimalFormat df = null;
            // Only RATE_DIGIT gets six places; any other digit count falls back to two, e.g.
            // "3.14159" becomes "3.14".
            if (digits == RATE_DIGIT) {
                df = new DecimalFormat("0.000000");
            } else {
                df = new DecimalFormat("0.00");
            }
            df.setGroupingUsed(false);
            BigDecimal bigdecimal = new BigDecimal(cell.getStringCellValue());
            cellValue = String.valueOf(df.format(bigdecimal));
            break;
        }
        return cellValue;
    }

    /**
     * Raw reading: text cells as stored, numeric cells as String.valueOf of the double (e.g. 2 as
     * "2.0"), and every other cell type as "".
     */
    private String _getCellValue(int row, int col) {
        HSSFCell cell = _getCell(row, col);
        String cellValue = "";
        int cellType = cell.getCellType();
        switch (cellType) {
        case 0:// HSSFCell.CELL_TYPE_NUMERIC
            cellValue = String.valueOf(cell.getNumericCellValue());
            break;
        case 1:// HSSFCell.CELL_TYPE_STRING
            cellValue = cell.getStringCellValue();
            break;
        }
        return cellValue;
    }

    /**
     * Points the cursor at the first block for a condition type and recomputes the seven offsets
     * from it; an unknown or null type keeps the current code column, so the offsets are only
     * rebuilt in place.
     */
    private void _syncGlobalVariableByColumnIndex(String conditionType) {
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), conditionType)) {
            UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_LIST_CONDITION_COMPLEX_CONDITION_START_INDEX;
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), conditionType)) {
            UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_RANGE_CONDITION_COMPLEX_CONDITION_START_INDEX;
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), conditionType)) {
            UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_INTEREST_CONDITION_COMPLEX_CONDITION_START_INDEX;
        } else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), conditionType)) {
            UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_FEE_CONDITION_COMPLEX_CONDITION_START_INDEX;
        }
        UPLOAD_CONDITION_TYPE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 1;
        UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 2;
        UPLOAD_CRNCY_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 3;
        UPLOAD_BELOW_UNDER_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 4;
        UPLOAD_MIN_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 5;
        UPLOAD_MAX_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 6;
        UPLOAD_LIST_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 7;
    }

    /**
     * Points the cursor at an explicit column; callers use it to step to the next block, the
     * current code column plus eight.
     */
    private void _syncGlobalVariableByColumnIndex(int index) {
        UPLOAD_CONDITION_CODE_COLUMN_INDEX = index;
        UPLOAD_CONDITION_TYPE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 1;
        UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 2;
        UPLOAD_CRNCY_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 3;
        UPLOAD_BELOW_UNDER_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 4;
        UPLOAD_MIN_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 5;
        UPLOAD_MAX_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 6;
        UPLOAD_LIST_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 7;
    }

}
