/*
 * Writes one product condition into an HSSF (.xls) sheet in a view layout or an upload layout,
 * chosen by a flag. The view layout fills a labelled block in rows 1 to 6. For complex conditions
 * it adds a title grid from row 9 with one text cell per record. The upload layout writes labels
 * in rows 0 and 1 and one record per row from row 2, in fixed column blocks. The caller sets the
 * static hssfwb, hssfSheet, LANGUAGE_TYPE and codeMap, then calls makeDefaultLabelAndSize before
 * toPoiExcel. Title writers run first and leave column and row cursors in static fields that the
 * value writers read.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.FeeCalculateBasicTypeEnum;
import com.galralia.pf.common.lang.enums.FeeSettleTypeEnum;
import com.galralia.pf.common.lang.enums.IEnum;
import com.galralia.pf.common.lang.enums.ProductConditionAgreeLevelEnum;
import com.galralia.pf.common.lang.enums.ProductConditionClassifyEnum;
import com.galralia.pf.common.lang.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.common.lang.enums.ProductMeasurementUnitEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.IntRtAplyBaseDayCodeEnum;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.LevyFrqDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreBaseEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RangeBlwUnderTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TierAplyCalcnWayCodeEnum;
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
import com.galralia.pf.prodfactory.common.util.enums.ExcelLabelEnum;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.enums.ReportPropertyEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ComplexConditionVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.FeeConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.InterestConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueItemVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ListConditionValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.RangeConditionValueVO;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.util.CollectionUtils;

/**
 * @File Name : ConditionPoiExcelDownloadUtil.java
 * @Description : db로 부터 가져온 Condition 정보를 화면에서 보여지는 것과 같이 excel로 구현을 담당하는 class이며, excel upload 용도로도 사용이 된다.
 */
public class ConditionPoiExcelDownloadUtil {

	/**
	 * Workbook that every style and the palette come from. It must be assigned before any method
	 * here runs, since the style builders call createCellStyle on it directly.
	 */
	public static HSSFWorkbook hssfwb;
	/**
	 * Target sheet for every cell, merge and width call. Rows are created on demand by _getRow,
	 * but _makeViewExcelDownloadLabel and makeComplexConditionTitle call getRow directly, so they
	 * rely on earlier writes having created rows 1 to 6 and row 9.
	 */
	public static HSSFSheet hssfSheet;
	
	/**
	 * 상수 정의 영역 
	 */	
	public static String LANGUAGE_TYPE;
	/**
	 * Style for the view labels in column 1, rebuilt on each makeDefaultLabelAndSize call. Its
	 * fill index is also the palette slot that _makeViewExcelDownloadLabel recolours.
	 */
	private static HSSFCellStyle LABEL_CELL_STYLE;
	/**
	 * Style for data cells, rebuilt on each toPoiExcel call. It wraps text, so the multi-line
	 * values built with "\n" in makeComplexConditionValue show as separate lines.
	 */
	private static HSSFCellStyle VALUE_CELL_STYLE;
	/**
	 * Style for complex-condition titles and upload header rows, rebuilt by _complexTitleStyle at
	 * the start of each title writer.
	 */
	private static HSSFCellStyle TITLE_CELL_STYLE;
	/**
	 * Column of the view-mode "condition value" cell. makeComplexConditionTitle sets it to the
	 * first column after the last title column, and makeComplexConditionValue writes each record's
	 * Y value there. Being static, it is shared by every instance.
	 */
	private static int COMPLEX_VALUE_COLUMN_INDEX = 0;
	/**
	 * Row cursor for view-mode complex values. makeComplexConditionTitle sets it to 11 when a
	 * range title makes the header two rows tall, or to 10 otherwise, and
	 * makeComplexConditionValue advances it by one per record.
	 */
	private static int COMPLEX_VALUE_ROW_INDEX = 0;
	/**
	 * 모든 row 기본 높이는 25 point
	 */
	private static final int DEFAULT_ROW_HEIGHT = 500;
	/**
	 * 복합조건 title row의 높이는 40 point
	 */
	private static final int COMPLEX_TITLE_ROW_HEIGHT = 800;
	/**
	 * 복합조건 title이 시작되는 row index
	 */
	private static final int COMPLEX_TITLE_ROW_INDEX = 9;
	/**
	 * 복합조건의 value가 아닌 기본 정보를 보여주는 cell width 길이
	 */
	private static final int CONDITION_BASE_COLUMN_WIDTH = 9000;
	/**
	 * 복합조건의 value를 보여주는 cell의 width 길이
	 */
	private static final int COMPLEX_CONDITION_COLUMN_WIDTH = 6000;
	/**
	 * 복합조건의 컬럼 상단의 label이 width 보다 길면 더 플러스 해줄 width
	 */
	private static final int CONDITION_VALUE_AUTO_PLUS_WIDTH = 1400;

	/** 조건값 업로드를 위한 variable - 상수영역 ** 시작 * */
	/**
	 * 조건값 업로드를 위한 상단 컬럼 명칭의 global 값
	 */
	private static final int UPLOAD_CONDITION_VALUE_LABEL_ROW = 0;
	/**
	 * 조건값 항목을 readRow 할 위치 정의 1. 상단의 label과 table명을 표현하는
	 * row와 2. label이 시작되는 row 2개의 row를 제외한 3번째 부터
	 */
	private static int UPLOAD_CONDITION_VALUE_ROW = 2;

	/**
	 * 복합조건의 조건코드를 기록하는 column index
	 */
	private static int UPLOAD_CONDITION_CODE_COLUMN_INDEX = 0;
	
	/**
	 * Seven column offsets for one simple-condition block in the upload layout, derived from the
	 * code column at class load (1 to 7 while the code column is 0).
	 * _syncGlobalVariableByColumnIndex recomputes them from a base, and
	 * _makeComplexConditionValueForUpload adds 8 to each per simple condition, so their current
	 * values depend on the last upload call.
	 */
	private static int UPLOAD_CONDITION_TYPE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 1;
	
	private static int UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 2;
	
	private static int UPLOAD_CRNCY_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 3;
	
	/**
	 * Offset 4 of a block, which receives the below/under code taken from blwUnderMap rather than
	 * from the record itself.
	 */
	private static int UPLOAD_BELOW_UNDER_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 4;

	private static int UPLOAD_MIN_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 5;

	private static int UPLOAD_MAX_VALUE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 6;
		
	/**
	 * Offset 7 is the last column of an 8-column block, which is why the upload writer moves every
	 * offset by 8 to reach the next block.
	 */
	private static int UPLOAD_LIST_CODE_COLUMN_INDEX = UPLOAD_CONDITION_CODE_COLUMN_INDEX + 7;
	
	/**
	 * LIST 조건값 - 리스트 코드값 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_LIST_CD_VALUE_COLUMN_INDEX = 0;

	/**
	 * RANGE 조건값 - 최소값 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX = 0;
	
	/**
	 * RANGE 조건값 - 최대값 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX = 1;
	
	/**
	 * RANGE 조건값 - 기본값 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX = 2;
	
	/**
	 * RANGE 조건값 - 증가값 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX = 3;
	
	/**
	 * RANGE 조건값 - 측정단위명칭 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX = 4;
	
	/**
	 * RANGE 조건값 - 통화코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX = 5;

	/**
	 * FEE 조건값 - 수수료구분코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX = 0;
	
	/**
	 * FEE 조건값 - 부과기준구분코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX = 1;
	
	/**
	 * FEE 조건값 - 최소고정수수료금액 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX = 2;
	
	/**
	 * FEE 조건값 - 최대고정수수료금액 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX = 3;
	
	/**
	 * FEE 조건값 - 기본고정수수료금액 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX = 4;
	
	/**
	 * FEE 조건값 - 고정수수료증가금액 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX = 5;
	
	/**
	 * FEE 조건값 - 최소율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX = 6;
	
	/**
	 * FEE 조건값 - 최대율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX = 7;
	
	/**
	 * FEE 조건값 - 기본율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX = 8;
	
	/**
	 * FEE 조건값 - 단위증가율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX = 9;
	
	/**
	 * FEE 조건값 - 율측정단위코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX = 10;

	/**
	 * FEE 조건값 - 부과하한금액 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX = 11;

	/**
	 * FEE 조건값 - 부과상한금액 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX = 12;

	/**
	 * INTEREST 조건값 - 분할적용횟수 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX = 0;
	
	/**
	 * INTEREST 조건값 - 분할적용방법코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX = 1;
	
	/**
	 * INTEREST 조건값 - 금리적용방법코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX = 2;
	
	/**
	 * INTEREST 조건값 - 금리데이터구분코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX = 3;
	
	/**
	 * INTEREST 조건값 - 최소이자율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX = 4;
	
	/**
	 * INTEREST 조건값 - 최대이자율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX = 5;
	
	/**
	 * INTEREST 조건값 - 기본이자율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX = 6;
	
	/**
	 * INTEREST 조건값 - 가변이자율적용방법코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX = 7;
	
	/**
	 * INTEREST 조건값 - 가변금리주기계산기준코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX = 8;
	
	/**
	 * INTEREST 조건값 - 가변이자율적용주기횟수 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX = 9;
	
	/**
	 * INTEREST 조건값 - 최초고정금리적용기간구분코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX = 10;
	
	 /**
	  * INTEREST 조건값 - 최초고정금리적용기간횟수 가져오기 위한 cell index
	  */
	private static final int UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX = 11;
	
	/**
	 * INTEREST 조건값 - 기초금리종류코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX = 12;
	
	/**
	 * INTEREST 조건값 - 적용기초금리시점코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX = 13;
	
	/**
	 * INTEREST 조건값 - 기초금리적용방법코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX = 14;
	
	/**
	 * INTEREST 조건값 - 스프레드적용방식코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX = 15;
	
	/**
	 * INTEREST 조건값 - 최소스프레드금리 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX = 16;
	
	/**
	 * INTEREST 조건값 - 최대스프레드금리 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX = 17;
	
	/**
	 * INTEREST 조건값 - 참조상품코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX = 18;
	
	/**
	 * INTEREST 조건값 - 참조조건코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX = 19;
	
	/**
	 * INTEREST 조건값 - 참조참조조건코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX = 20;
	
	/**
	 * INTEREST 조건값 - 참조조건리스트코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX = 21;
	
	/**
	 * INTEREST 조건값 - 참조조건측정단위코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX = 22;
	
	/**
	 * INTEREST 조건값 - 참조조건통화코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX = 23;
	
	/**
	 * INTEREST 조건값 - 참조조건값 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX = 24;
	
	/**
	 * INTEREST 조건값 - 참조조건값적용구분코드 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX = 25;
	
	/**
	 * INTEREST 조건값 - 적용최소이자율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX = 26;
	
	/**
	 * INTEREST 조건값 - 적용최대이자율 가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX = 27;
	
	/**
	 * INTEREST 조건값 - 가변기준조건가져오기 위한 cell index
	 */
	private static final int UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX = 28;
	
	/**
	 * 조건코드별 range 이하/미만 구분코드
	 */
	private final Map<String, String> blwUnderMap = new HashMap<>();
	
	/**
	 * 도메인코드 + 코드값으로 코드명을 조회하기 위한 codeMap
	 */
	public static Map<String, String> codeMap;
	
	/** 조건값 업로드를 위한 variable - 상수영역 ** 끝 * */

	/**
	 * 조건값을 excel value로 보여줄 때, 조건값을 변환하기 위한 code 값
	 */
	private static final String INTEREST_APPLY_TYPE_DOMAIN_CODE = "P0048";
	/**
	 * Each domain prefix is concatenated directly with a code value to form a codeMap key, so this
	 * prefix plus "05" looks up "P001105". A missing key yields null, which string concatenation
	 * prints as "null" in the cell text.
	 */
	private static final String BASE_INT_RT_KND_CODE_DOMAIN_CODE = "P0011";
	private static final String VAR_INT_RT_APLY_WAY_CD_DOMAIN_CODE = "P0028";
	private static final String VAR_INT_RT_CYCL_CAL_CN_BASE_CD_DOMAIN_CODE = "P0070";
	private static final String FRST_FIX_IRT_APLY_TRM_DSCD_DOMAIN_CODE = "P0025";
	private static final String MEASUREMENT_UNIT_DOMAIN_CODE = "P0053";
	
	/**
	 * excel upload, screen view excel
	 *        download를 위한 mode에 따라 label 생성을 위한 configuration
	 **/
	public void makeDefaultLabelAndSize(String uploadYn, String conditionType) {
		// The label style is created first because _makeViewExcelDownloadLabel writes its labels
		// with it. In upload mode only the style is built; the upload header rows are written
		// later by _makeComplexConditionTitleForUpload through toPoiExcel.
		_defineLabelStyle();

		// Only the exact YES code selects upload mode. Any other value, null included, writes the
		// view labels for rows 1 to 6 and sets the base column widths.
		if (!StringUtil.equals(ProductBooleanEnum.YES.getCode(), uploadYn)) {
			_makeViewExcelDownloadLabel(conditionType);
		}

	}

	/**
	 * excel upload, screen view excel
	 *        download를 위한 mode에 따라 excel data configuration
	 **/
	public void toPoiExcel(Condition cnd, String uploadYn) {
		// A new value style is made on every call, so each condition written adds one style to the
		// workbook, and later cells use the newest one.
		_defineValueStyle();

		// In upload mode a simple condition produces no cells at all; only complex conditions have
		// a record matrix to write.
		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), uploadYn)) {// excel upload mode
			if (cnd.getIsComplexCondition())
				_makeComplexCondition(cnd, uploadYn);
		} else {// screen view excel download mode
			// In view mode the base block in rows 1 to 6 is written for every condition, and the
			// complex grid from row 9 is added only for complex ones.
			makeConditionBaseInfoValue(cnd);

			if (cnd.getIsComplexCondition()) {
				_makeComplexCondition(cnd, uploadYn);
			}
		}

	}

	/**
	 * screen view excel download용 label 정보 제작하는
	 *        부분
	 **/

	private void _makeViewExcelDownloadLabel(String conditionType) {
		// Labels go in column 1 of rows 1 to 6, leaving column 0 as a narrow margin.
		// makeConditionBaseInfoValue fills columns 2 and 3 of the same rows, so the row numbers
		// here and there must stay in step.
		_setCellValue(1, 1, ExcelLabelEnum.LABEL_CONDITION_AND_STATUS
				.getLabel(LANGUAGE_TYPE),
				LABEL_CELL_STYLE);

		_setCellValue(2, 1, ExcelLabelEnum.LABEL_CONDITION_NAME
				.getLabel(LANGUAGE_TYPE),
				LABEL_CELL_STYLE);

		_setCellValue(3, 1, ExcelLabelEnum.LABEL_APPLY_DATE
				.getLabel(LANGUAGE_TYPE),
				LABEL_CELL_STYLE);

		_setCellValue(4, 1,
				ExcelLabelEnum.LABEL_CONDITION_AGREE_LEVEL_AND_TYPE
						.getLabel(LANGUAGE_TYPE),
				LABEL_CELL_STYLE);

		_setCellValue(5, 1,
				ExcelLabelEnum.LABEL_CLASSIFY_CODE_AND_TIER_APLY_CALCN_WAY
						.getLabel(LANGUAGE_TYPE),
				LABEL_CELL_STYLE);

		// The row 6 label follows the same three-way split as makeConditionBaseInfoValue. DISCRETE
		// or RANGE get the base-day label, and FEE gets the levy currency, time and frequency
		// label. Every other type, interest included, gets the apply-way and base-day label.
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),
				conditionType)
				|| StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),
						conditionType)) {
			_setCellValue(6, 1,
					ExcelLabelEnum.LABEL_INT_RT_APLY_BASE_DAY_CD
							.getLabel(LANGUAGE_TYPE),
					LABEL_CELL_STYLE);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(),
				conditionType)) {
			_setCellValue(6, 1,
					ExcelLabelEnum.LABEL_LEVY_CRNCY_AND_TM_AND_FRQ_DSCD
							.getLabel(LANGUAGE_TYPE),
					LABEL_CELL_STYLE);
		} else {
			_setCellValue(
					6,
					1,
					ExcelLabelEnum.LABEL_VALUE_APLY_WAY_AND_INT_RT_APLY_BASE_DAY_CD
							.getLabel(LANGUAGE_TYPE),
					LABEL_CELL_STYLE);
		}

		// POI widths are in 1/256ths of a character. Column 0 is a narrow margin of 1100 units,
		// and columns 1 to 3 share the base width. makeComplexConditionTitle later narrows columns
		// from index 3 on when complex titles reach them.
		hssfSheet.setColumnWidth(0, 1100);
		hssfSheet.setColumnWidth(1, CONDITION_BASE_COLUMN_WIDTH);
		hssfSheet.setColumnWidth(2, CONDITION_BASE_COLUMN_WIDTH);
		hssfSheet.setColumnWidth(3, CONDITION_BASE_COLUMN_WIDTH);

		// Rows 1 to 6 exist here only because the label writes above created them through _getRow.
		// getRow returns null for an absent row, so this loop must stay after those writes. Row
		// heights are in twentieths of a point.
		for (int i = 1; i < 7; i++) {
			hssfSheet.getRow(i).setHeight((short) DEFAULT_ROW_HEIGHT);
		}
		// Recolours the palette slot behind the label fill to RGB 219,219,219. That slot is
		// GREY_25_PERCENT, which TITLE_CELL_STYLE also uses, so titles written later in the same
		// workbook take this colour too. The byte casts wrap 219 to a negative Java byte, but the
		// file stores the same unsigned value.
		HSSFPalette palette = hssfwb.getCustomPalette();

		palette.setColorAtIndex(LABEL_CELL_STYLE.getFillForegroundColor(),
				(byte) 219, (byte) 219, (byte) 219);

	}

	/**
	 * exel 정보 중 첫번째 block 제작 메서드
	 **/

	private void makeConditionBaseInfoValue(Condition cnd) {

		// 조건코드 및 상태
		_setCellValue(1, 2, cnd.getConditionCode(), VALUE_CELL_STYLE);
		// Translates the status code to a localised name. If getByCode returns null,
		// _converterEnumNameByLanguageType passes null through, and POI turns a null string into a
		// blank cell.
		_setCellValue(
				1,
				3,
				_converterEnumNameByLanguageType(ProductStatusEnum
						.getByCode(cnd.getStatus())),
				VALUE_CELL_STYLE);

		// 조건명
		_setCellValue(2, 2, cnd.getConditionName(), VALUE_CELL_STYLE);
		// Column 3 gets an empty styled cell before the merge, so the right half of the merged
		// region carries the same borders as column 2. The merge spans columns 2 to 3 of row 2.
		_setCellValue(2, 3, "", VALUE_CELL_STYLE);
		hssfSheet.addMergedRegion(new CellRangeAddress(2, 2, 2, 3));

		// 조건 적용 시작일자 ~ 종료일자
		_setCellValue(3, 2,
				DateUtil.formatDate(cnd.getApplyStart()) + " ~ "
						+ DateUtil.formatDate(cnd.getApplyEnd()), VALUE_CELL_STYLE);

		// Same empty-cell-then-merge pattern for the apply period. That period was written into
		// column 2 as two formatted dates joined by " ~ ".
		_setCellValue(3, 3, "", VALUE_CELL_STYLE);
		hssfSheet.addMergedRegion(new CellRangeAddress(3, 3, 2, 3));

		// 조건 동의 레벨 및 조건 유형
		_setCellValue(4, 2, _converterEnumNameByLanguageType(ProductConditionAgreeLevelEnum.getByCode(cnd.getConditionAgreeLevel())), VALUE_CELL_STYLE);
		
		// Agreement level sits in column 2 and condition type in column 3 of row 4, each
		// translated for the current LANGUAGE_TYPE.
		_setCellValue(4, 3, _converterEnumNameByLanguageType(ProductConditionTypeEnum.getByCode(cnd.getConditionTypeCode())), VALUE_CELL_STYLE);

		// 분류구분코드 및 계층적용계산방식
		if (cnd.getIsComplexCondition()) {
			// The simple/complex classification comes only from the isComplexCondition flag, not
			// from the runtime class of the condition.
			_setCellValue(5,2,_converterEnumNameByLanguageType(
					ProductConditionClassifyEnum.COMPLEX),
					VALUE_CELL_STYLE);
		} else {
			_setCellValue(5, 2,
					_converterEnumNameByLanguageType(ProductConditionClassifyEnum.SIMPLE),
							VALUE_CELL_STYLE);
		}

		// Tier calculation way name for column 3 of row 5; a null name gives a blank cell, as for
		// the status.
		_setCellValue(5,					
				3,
				_converterEnumNameByLanguageType(TierAplyCalcnWayCodeEnum.getByCode(cnd
						.getLayerCalcType())),
				VALUE_CELL_STYLE);
		
		/**
		 * screen view excel 중 금리, 기간, 수수료 조건유형에 따라 금리적용기준일자, 적용유형, 수수료 값 make
		 **/
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(),
				cnd.getConditionTypeCode())
				|| StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(),
						cnd.getConditionTypeCode())) {
			// DISCRETE and RANGE show only the base-day name, merged across columns 2 and 3. POI
			// accepts a merge before its cells are written, so the order of the merge and the
			// writes does not matter here.
			hssfSheet.addMergedRegion(new CellRangeAddress(6, 6, 2, 3));

			_setCellValue(6, 2,
					_converterEnumNameByLanguageType(IntRtAplyBaseDayCodeEnum.getByCode(cnd.getIntRtAplyBaseDayCd())),
							VALUE_CELL_STYLE);
			_setCellValue(6, 3, "", VALUE_CELL_STYLE);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(),
				cnd.getConditionTypeCode())) {
			// For FEE, the currency, settle type and levy frequency come from the
			// ComplexConditionVO built by ProductConditionConvertor, not from the Condition
			// directly. They are joined into one cell as "currency / settle / frequency".
			ComplexConditionVO complexVO = ProductConditionConvertor
					.converComplexConditionToConditionVO(cnd);

			String currencyValue = complexVO.getCurrencyValue();
			String settleType = _converterEnumNameByLanguageType(FeeSettleTypeEnum.getByCode(complexVO.getSettleType()));
							
			String levyFrqDscd = _converterEnumNameByLanguageType(LevyFrqDscdEnum.getByCode(complexVO.getLevyFrqDscd()));
			
			// String concatenation turns a null currency or a null enum name into the text "null"
			// in its segment, because nothing here substitutes a default.
			_setCellValue(6, 2, currencyValue + " / " + settleType + " / "
					+ levyFrqDscd, VALUE_CELL_STYLE);
			_setCellValue(6, 3, "", VALUE_CELL_STYLE);
			hssfSheet.addMergedRegion(new CellRangeAddress(6, 6, 2, 3));
		} else {// 금리
			// Every other type, interest included, shows the value apply way in column 2 as a
			// fixed Korean label chosen by code "01" or "02"; any other code leaves an empty cell.
			// The base-day name goes in column 3, and this row gets no merge.
			String korName = "";
			if("01".equals(cnd.getConditionValueAplyWayCode()))
				korName = "상품조건값사용";
			else if("02".equals(cnd.getConditionValueAplyWayCode()))
				korName = "내부로직산출";
					
			_setCellValue(6,2,korName,VALUE_CELL_STYLE);
					
			_setCellValue(
					6,
					3,
					_converterEnumNameByLanguageType(IntRtAplyBaseDayCodeEnum.getByCode(cnd.getIntRtAplyBaseDayCd())),
							VALUE_CELL_STYLE);
		}
	}

	/**
	 * 복합조건 title보여주는 excel 제작 메서드
	 **/
	private void makeComplexConditionTitle(Condition cnd) {

		// The cast holds because _makeComplexCondition is reached only when isComplexCondition is
		// true. A condition flagged complex that is not a ComplexCondition would throw
		// ClassCastException here.
		ComplexCondition cmpxCnd = (ComplexCondition) cnd;
		List<ComplexConditionTitleInfo> titleList = cmpxCnd
				.getComplexConditionTitleInfoList();

		// A fresh title style for this grid; its fill takes the colour of the palette slot
		// recoloured in _makeViewExcelDownloadLabel.
		_complexTitleStyle();

		// Columns start at 1 to line up with the label column above. Each DISCRETE title takes one
		// column and every other title takes two (minimum and maximum), and
		// makeComplexConditionValue advances its own column index in the same way.
		int columnIndex = 1;
		boolean existsRange = false;

		for (ComplexConditionTitleInfo title : titleList) {

			// A DISCRETE title is written as "name(code)" in row 9, with an empty styled cell in
			// row 10. That cell is later merged with row 9 when a range title makes the header two
			// rows tall, or overwritten by the first record otherwise.
			if (ProductConditionTypeEnum.DISCRETE.getCode().equals(
					title.getTitleConditionTypeCode())) {

				_setCellValue(9, columnIndex,
						title.getTitleConditionName() + "("
								+ title.getTitleConditionCode() + ")",
								TITLE_CELL_STYLE);
				_setCellValue(10, columnIndex, "", TITLE_CELL_STYLE);

				// Columns 1 and 2 keep the 9000 base width. From index 3 on, this column and the
				// next are set to the narrower complex width, and the next one is set again if
				// another title lands there.
				if(columnIndex >= 3) {
					hssfSheet.setColumnWidth(columnIndex,COMPLEX_CONDITION_COLUMN_WIDTH);
					hssfSheet.setColumnWidth(columnIndex + 1 ,COMPLEX_CONDITION_COLUMN_WIDTH);
				}
				columnIndex += 1;
			} else {
				// A non-DISCRETE title becomes a three-line header. The first line is
				// "name(code)", then the currency when the title code contains "A" or the
				// measurement unit name otherwise, then the below/under type name.
				// TITLE_CELL_STYLE wraps text, so the "\n" breaks show as lines.
				String rangeTitle = "";
				rangeTitle += title.getTitleConditionName() +"(" 
				+ title.getTitleConditionCode() + ")" + "\n";			
				
				if (title.getTitleConditionCode().contains("A")) {
					rangeTitle += title.getCurrencyCode() + "\n";
				} else {
					rangeTitle += _converterEnumNameByLanguageType(ProductMeasurementUnitEnum.getByCode(title.getProductMeasurementUnit())) + "\n";
				}				
				rangeTitle += _converterEnumNameByLanguageType(RangeBlwUnderTypeEnum.getByCode(title.getRangeBlwUnderType()));

				// The range header spans two columns in row 9, while row 10 under it carries the
				// minimum and maximum labels in the current language.
				hssfSheet.addMergedRegion(new CellRangeAddress(9, 9, columnIndex, columnIndex + 1));

				_setCellValue(9, columnIndex, rangeTitle,
						TITLE_CELL_STYLE);

				_setCellValue(9, columnIndex + 1, "", TITLE_CELL_STYLE);

				_setCellValue(10,
						columnIndex,
								ReportPropertyEnum.MINIMUM_VALUE
										.getName(LANGUAGE_TYPE),
										TITLE_CELL_STYLE);

				_setCellValue(10,
								columnIndex + 1,
								ReportPropertyEnum.MAXIMUM_VALUE
										.getName(LANGUAGE_TYPE),
										TITLE_CELL_STYLE);

				if(columnIndex >= 3) {
					hssfSheet.setColumnWidth(columnIndex, COMPLEX_CONDITION_COLUMN_WIDTH);
					hssfSheet.setColumnWidth(columnIndex + 1 ,COMPLEX_CONDITION_COLUMN_WIDTH);
				}
				
				// Example: titles DISCRETE, RANGE, DISCRETE occupy column 1, columns 2 to 3 and
				// column 4, leaving columnIndex at 5 for the value column.
				columnIndex += 2;
				existsRange = true;

			}
		}

		// The value column is the first column after the titles. When any range title exists,
		// every column from 1 up to this one whose row 10 cell is empty is merged across rows 9
		// and 10. That covers the DISCRETE columns and the value column itself, and records then
		// start at row 11.
		int maxColumnCnt = columnIndex;
		COMPLEX_VALUE_COLUMN_INDEX = columnIndex;
		if (existsRange) {
			hssfSheet.getRow(9).setHeight((short) COMPLEX_TITLE_ROW_HEIGHT);
			for (int i = 1; i <= maxColumnCnt; i++) {
				// _getCell creates a missing row 10 cell, and POI returns an empty string for a
				// blank cell, so the value column qualifies for the merge before its title is
				// written.
				if (StringUtil.isEmpty(_getCell(10, i).getStringCellValue()))
					hssfSheet.addMergedRegion(new CellRangeAddress(9, 10, i, i));

			}

			// The value column title is a fixed literal rather than an ExcelLabelEnum label, so it
			// does not change with LANGUAGE_TYPE.
			_setCellValue(9, maxColumnCnt, "조건값", TITLE_CELL_STYLE);
			_setCellValue(10, maxColumnCnt, "", TITLE_CELL_STYLE);
			COMPLEX_VALUE_ROW_INDEX = COMPLEX_TITLE_ROW_INDEX + 2;
		} else {
			// Without range titles the header is one row and records start at row 10. The empty
			// row 10 placeholders written for DISCRETE titles are overwritten by the first record,
			// using the value style.
			hssfSheet.getRow(9).setHeight((short) DEFAULT_ROW_HEIGHT);
			_setCellValue(9, COMPLEX_VALUE_COLUMN_INDEX, "조건값", TITLE_CELL_STYLE);
			COMPLEX_VALUE_ROW_INDEX = COMPLEX_TITLE_ROW_INDEX + 1;
		}
	}
	
	
	 /**
	  * Writes the upload header for the Y value at the left edge, row 0 for the label and row 1
	  * for the column name. It uses one column for DISCRETE, 6 for RANGE, 29 for INTEREST and 13
	  * for FEE, then sets UPLOAD_CONDITION_CODE_COLUMN_INDEX to the first free column, where the
	  * complex blocks begin. Any other type writes nothing and leaves the index as it was. Labels
	  * here use getLabel() without a language argument, unlike the view labels.
	  */
	 private void _makeLabelByConditionType(String conditionType){
		 if(ProductConditionTypeEnum.DISCRETE.getCode().equals(conditionType)){
			 	_setCellValue(0,0,ExcelLabelEnum.LABEL_EXCEL_UP_LIST_CD_AND_DEFAULT_VALUE.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,0,ExcelLabelEnum.LABEL_EXCEL_UP_LIST_CD_AND_DEFAULT_VALUE.getColumnName(),TITLE_CELL_STYLE);					
						
				// DISCRETE keeps its selected list codes and default flags in one text cell at
				// column 0, so the blocks start at column 1.
				UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_CONDITION_VALUE_LIST_CD_VALUE_COLUMN_INDEX + 1;
		 } else if(ProductConditionTypeEnum.RANGE.getCode().equals(conditionType)){
			 	_setCellValue(0,UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_VAL.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_VAL.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_VAL.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_VAL.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_VAL.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_VAL.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_INCRS_VAL.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_INCRS_VAL.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MSUR_UNIT_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MSUR_UNIT_CD.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_CRNCY_CD.getLabel(),TITLE_CELL_STYLE);
				_setCellValue(1,UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_CRNCY_CD.getColumnName(),TITLE_CELL_STYLE);					

				// RANGE uses columns 0 to 5 (minimum, maximum, basic, increase, unit, currency),
				// so the first block starts at column 6.
				UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX + 1;					
		 } else if(ProductConditionTypeEnum.INTEREST.getCode().equals(conditionType)){
			  	_setCellValue(0,UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRCTN_APLY_CNT.getLabel(),TITLE_CELL_STYLE);					
			  	_setCellValue(1,UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRCTN_APLY_CNT.getColumnName(),TITLE_CELL_STYLE);					
				
			  	_setCellValue(0,UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRCTN_APLY_WAY_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRCTN_APLY_WAY_CD.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_INT_RT_APLY_WAY_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_INT_RT_APLY_WAY_CD.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_INT_RT_DATA_TP_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_INT_RT_DATA_TP_CD.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_INT_RT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_INT_RT.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_INT_RT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_INT_RT.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_INT_RT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_INT_RT.getColumnName(),TITLE_CELL_STYLE);					
			
				_setCellValue(0,UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_INT_RT_APLY_WAY_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_INT_RT_APLY_WAY_CD.getColumnName(),TITLE_CELL_STYLE);					
				
				_setCellValue(0,UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_INT_RT_CYCL_CALCN_BASE_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_INT_RT_CYCL_CALCN_BASE_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_INT_RT_APLY_CYCL_CNT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_INT_RT_APLY_CYCL_CNT.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRST_FIX_IRT_APLY_TRM_DSCD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRST_FIX_IRT_APLY_TRM_DSCD.getColumnName(),TITLE_CELL_STYLE);					
				
				_setCellValue(0,UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRST_FIX_IRT_APLY_TRM_CNT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FRST_FIX_IRT_APLY_TRM_CNT.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BASE_INT_RT_KND_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BASE_INT_RT_KND_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_APLY_BASE_INT_RT_TM_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_APLY_BASE_INT_RT_TM_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BASE_INT_RT_APLY_WAY_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BASE_INT_RT_APLY_WAY_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_SPRD_APLY_FORMULA_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_SPRD_APLY_FORMULA_CD.getColumnName(),TITLE_CELL_STYLE);					
					
				_setCellValue(0,UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_SPRD_RT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_SPRD_RT.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_SPRD_RT.getLabel(),TITLE_CELL_STYLE);
				_setCellValue(1,UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_SPRD_RT.getColumnName(),TITLE_CELL_STYLE);

				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_PD_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_PD_CD.getColumnName(),TITLE_CELL_STYLE);					
				
				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_REF_CND_CD.getLabel(),TITLE_CELL_STYLE);
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_REF_CND_CD.getColumnName(),TITLE_CELL_STYLE);

				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_LIST_CD.getLabel(),TITLE_CELL_STYLE);
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_LIST_CD.getColumnName(),TITLE_CELL_STYLE);					
				
				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_MSUR_UT_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_MSUR_UT_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_CRNCY_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_CRNCY_CD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_VAL.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_VAL.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_VAL_APLY_DSCD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_REF_CND_VAL_APLY_DSCD.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_APLY_MIN_INT_RT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_APLY_MIN_INT_RT.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_APLY_MAX_INT_RT.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_APLY_MAX_INT_RT.getColumnName(),TITLE_CELL_STYLE);					

				_setCellValue(0,UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_FRQ_REF_CND_CD.getLabel(),TITLE_CELL_STYLE);					
				_setCellValue(1,UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_VAR_FRQ_REF_CND_CD.getColumnName(),TITLE_CELL_STYLE);					

				// INTEREST uses columns 0 to 28, so the first block starts at column 29.
				UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX + 1;
		 } else if(ProductConditionTypeEnum.FEE.getCode().equals(conditionType)){
			_setCellValue(0,UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FEE_TP_CD.getLabel(),TITLE_CELL_STYLE);					
			_setCellValue(1,UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FEE_TP_CD.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_LEVY_BASE_DSCD.getLabel(),TITLE_CELL_STYLE);					
			_setCellValue(1,UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_LEVY_BASE_DSCD.getColumnName(),TITLE_CELL_STYLE);					
				
			_setCellValue(0,UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_FIX_FEE_AMT.getLabel(),TITLE_CELL_STYLE);																		
			_setCellValue(1,UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_FIX_FEE_AMT.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_FIX_FEE_AMT.getLabel(),TITLE_CELL_STYLE);					
			_setCellValue(1,UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_FIX_FEE_AMT.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_FIX_FEE_AMT.getLabel(),TITLE_CELL_STYLE);				
			_setCellValue(1,UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_FIX_FEE_AMT.getColumnName(),TITLE_CELL_STYLE);		
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FIX_FEE_INCRS_AMT.getLabel(),TITLE_CELL_STYLE);
			_setCellValue(1,UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FIX_FEE_INCRS_AMT.getColumnName(),TITLE_CELL_STYLE);					

			_setCellValue(0,UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_RT.getLabel(),TITLE_CELL_STYLE);			
			_setCellValue(1,UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MIN_RT.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_RT.getLabel(),TITLE_CELL_STYLE);			
			_setCellValue(1,UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_MAX_RT.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_RT.getLabel(),TITLE_CELL_STYLE);					
			_setCellValue(1,UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_BSIC_RT.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_UNIT_INCRS_RT.getLabel(),TITLE_CELL_STYLE);			
			_setCellValue(1,UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_UNIT_INCRS_RT.getColumnName(),TITLE_CELL_STYLE);		
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_RT_MSUR_UNIT_CD.getLabel(),TITLE_CELL_STYLE);					
			_setCellValue(1,UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_RT_MSUR_UNIT_CD.getColumnName(),TITLE_CELL_STYLE);					
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FEE_LEVY_MIN_AMT.getLabel(),TITLE_CELL_STYLE);								
			_setCellValue(1,UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FEE_LEVY_MIN_AMT.getColumnName(),TITLE_CELL_STYLE);	
			
			_setCellValue(0,UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FEE_LEVY_MAX_AMT.getLabel(),TITLE_CELL_STYLE);							
			_setCellValue(1,UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX,ExcelLabelEnum.LABEL_EXCEL_UP_FEE_LEVY_MAX_AMT.getColumnName(),TITLE_CELL_STYLE);					
				
			// FEE uses columns 0 to 12, so the first block starts at column 13.
			UPLOAD_CONDITION_CODE_COLUMN_INDEX = UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX + 1;
		 }

	 }
	
	

	/**
	 * excel upload용 복합조건 title 제작 메서드
	 **/
	private void _makeComplexConditionTitleForUpload(Condition cnd) {
		
		// Builds the upload header in two steps. First come the Y-value columns through
		// _makeLabelByConditionType, which also fixes UPLOAD_CONDITION_CODE_COLUMN_INDEX. Then one
		// 8-column block is added per title, starting at that index.
		_complexTitleStyle();
		_makeLabelByConditionType(cnd.getConditionTypeCode());
		
		ComplexCondition cmpxCnd = (ComplexCondition) cnd;
		List<ComplexConditionTitleInfo> titleList = cmpxCnd
				.getComplexConditionTitleInfoList();

			// Creates another title style with the same settings. The Y-value labels above keep
			// the earlier style object, and the block headers below use this one.
			_complexTitleStyle();

			// columnIndex is local, so UPLOAD_CONDITION_CODE_COLUMN_INDEX still marks the first
			// block when _makeComplexConditionValueForUpload reads it next.
			int columnIndex = UPLOAD_CONDITION_CODE_COLUMN_INDEX;
			int titleIndex = 0;
			
			int complexConditionTitleInfoSize  = titleList.size();
			
			for(int i=0;i<complexConditionTitleInfoSize;i++){
			
				// Records the below/under type per title condition code, for the value writer to
				// look up by each simple condition's code. The map lives on the instance and only
				// empty entries are replaced, so for each code the first non-empty type wins, even
				// across later calls on the same instance.
				if(StringUtil.isEmpty(blwUnderMap.get(titleList.get(i).getTitleConditionCode()))){
					blwUnderMap.put(titleList.get(i).getTitleConditionCode(), titleList.get(i).getRangeBlwUnderType());
				}
				
				// Each title gets eight columns: code, type, measurement unit, currency,
				// below/under, minimum, maximum and list code. This matches offsets +0 to +7 in
				// _syncGlobalVariableByColumnIndex. Example: for a RANGE condition the first block
				// spans columns 6 to 13 and the second spans 14 to 21.
				if(titleIndex == 0){//첫번째 복합조건
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD1.getColumnName(),TITLE_CELL_STYLE);
					
					// autoSizeColumn measures only what the column holds so far, here the two
					// header cells. The fixed extra width is then added on top, and the value
					// writer repeats this sizing as data arrives.
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CND_TP_CD.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CND_TP_CD.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD1.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD1.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD1.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL1.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL1.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD1.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD1.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;								
				} 
				
				// Branches exist for titleIndex 0 to 6, each with its own numbered enum labels, so
				// at most seven titles get header blocks; a further title adds no header columns.
				if(titleIndex == 1){//두번째 복합조건
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD2.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD2.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD2.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD2.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD2.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL2.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL2.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD2.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD2.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
				 }
				
				if(titleIndex == 2){ //세번째 복합조건
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD3.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD3.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD3.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD3.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD3.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL3.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL3.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;		
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD3.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD3.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
				 }				
				
			
				if(titleIndex == 3){ //네번째 복합조건
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD4.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD4.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD4.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD4.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD4.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL4.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL4.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;		
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD4.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD4.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
				 }
				
				if(titleIndex == 4){ //다섯번째 복합조건
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD5.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD5.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD5.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD5.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD5.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL5.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL5.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;		
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD5.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD5.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
				 } 
				
				if(titleIndex == 5){ //여섯번째 복합조건
					 
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD6.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD6.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD6.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD6.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD6.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL6.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL6.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;		
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD6.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD6.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
				 } 
				
				 
				if(titleIndex == 6){ //일곱번째 복합조건
					 
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_CD7.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CND_TP_CD7.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MSUR_UNIT_CD7.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_CRNCY_CD7.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_BLW_UNDR_DSCD7.getColumnName(),TITLE_CELL_STYLE);
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;	
					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MIN_VAL7.getColumnName(),TITLE_CELL_STYLE);					
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;					
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_MAX_VAL7.getColumnName(),TITLE_CELL_STYLE);		
					
					hssfSheet.autoSizeColumn(columnIndex);
					hssfSheet.setColumnWidth(columnIndex, hssfSheet.getColumnWidth(columnIndex) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					columnIndex++;		
					
					_setCellValue(0,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD7.getLabel(),TITLE_CELL_STYLE);
					_setCellValue(1,columnIndex,ExcelLabelEnum.LABEL_EXCEL_UP_CMPX_LIST_CD7.getColumnName(),TITLE_CELL_STYLE);					
				 }				 
				 // titleIndex advances once per title, so it always equals i and picks which
				 // numbered label set the current title uses.
				 titleIndex++;
			}
	}
	
	
	/**
	 * 복합조건값 excel upload 영역 
	 * @param cnd
	 */
	private void _makeComplexConditionValueForUpload(Condition cnd){ 

		// The cast relies on the same isComplexCondition check in toPoiExcel as the title writer
		// does.
		ComplexCondition cmpxCnd = (ComplexCondition) cnd;
		List<ComplexConditionRecord> recordList = cmpxCnd.getComplexConditionMatrix();
		
		// The first block column was set by _makeLabelByConditionType during the title pass. It is
		// captured once here because the offsets below are shifted while blocks are written.
		int startColumn = UPLOAD_CONDITION_CODE_COLUMN_INDEX;
		
		// Record rows start at 2, under the label row and the column-name row. Resetting here
		// makes each call start its records directly under the headers.
		UPLOAD_CONDITION_VALUE_ROW = 2;
		
		for (ComplexConditionRecord record : recordList) {

			// Each record row restarts at the first block, so the eight offsets are rebuilt from
			// startColumn before the record's simple conditions are written.
			_syncGlobalVariableByColumnIndex(startColumn);

			// record.getX() holds the simple conditions of one matrix row in title order, each
			// filling one 8-column block. record.getY() holds the value written into the left
			// columns below.
			for(SimpleCondition smplCnd : record.getX()){
				
				// The code and type of each simple condition are written in every record row, so
				// each block identifies its axis without relying on the header.
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_CODE_COLUMN_INDEX,smplCnd.getConditionCode(), VALUE_CELL_STYLE);
                // autoSizeColumn recomputes from every cell in the column, so the added width does
                // not pile up across records; after each pass the width is the widest content plus
                // 1400 units.
                hssfSheet.autoSizeColumn(UPLOAD_CONDITION_CODE_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_CODE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_CODE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_TYPE_COLUMN_INDEX,smplCnd.getConditionTypeCode(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_TYPE_COLUMN_INDEX);
				hssfSheet.setColumnWidth(UPLOAD_CONDITION_TYPE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_TYPE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);						

				// The six remaining cells of the block are blanked first, so every cell in the
				// block has the value style whichever branch below fills it.
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX,"", VALUE_CELL_STYLE);
				
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CRNCY_CODE_COLUMN_INDEX,"", VALUE_CELL_STYLE);
				
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_BELOW_UNDER_COLUMN_INDEX,"", VALUE_CELL_STYLE);
				
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MIN_VALUE_COLUMN_INDEX,"", VALUE_CELL_STYLE);
				
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MAX_VALUE_COLUMN_INDEX, "",VALUE_CELL_STYLE);
				
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_LIST_CODE_COLUMN_INDEX,"", VALUE_CELL_STYLE);
				
				
				// For a DISCRETE axis, each selected item's code is written into the list-code
				// column. With several selected items each write replaces the previous one, so the
				// cell keeps the last selected code.
				if(ProductConditionTypeEnum.DISCRETE.getCode().equals(smplCnd.getConditionTypeCode())){
					ListConditionValue listConditionValue = (ListConditionValue) smplCnd.getConditionValue();
					if(!CollectionUtils.isEmpty(listConditionValue.getDefineValues()))
						for(ListConditionValueItem item : listConditionValue.getDefineValues()){
							if(item.isSelected()){
								_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_LIST_CODE_COLUMN_INDEX, item.getCode(), VALUE_CELL_STYLE);
								hssfSheet.autoSizeColumn(UPLOAD_LIST_CODE_COLUMN_INDEX);
                                hssfSheet.setColumnWidth(UPLOAD_LIST_CODE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_LIST_CODE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
								
							}
						}
						
				}else{
					 // Every non-DISCRETE axis is read as a RangeConditionValue. Its unit,
					 // currency and the below/under code from blwUnderMap fill the block, and the
					 // below/under cell is blank when the map has no entry for the code.
					 RangeConditionValue rangeConditionvalue = (RangeConditionValue) smplCnd.getConditionValue();
					 
					 //측정단위
					
					 _setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX, rangeConditionvalue.getProductMeasurementUnit(),VALUE_CELL_STYLE);		
					 hssfSheet.autoSizeColumn(UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX);
	                 hssfSheet.setColumnWidth(UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);					
					
					// 통화코드
					_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CRNCY_CODE_COLUMN_INDEX, rangeConditionvalue.getCurrencyCode(),VALUE_CELL_STYLE);
					hssfSheet.autoSizeColumn(UPLOAD_CRNCY_CODE_COLUMN_INDEX);
	                hssfSheet.setColumnWidth(UPLOAD_CRNCY_CODE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CRNCY_CODE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
					
					_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_BELOW_UNDER_COLUMN_INDEX, blwUnderMap.get(smplCnd.getConditionCode()),VALUE_CELL_STYLE);
					
					// Bounds are truncated toward zero to two decimals, so 12.3456 is written as
					// "12.34" and -1.239 as "-1.23". A missing bound is written as "0".
					if(rangeConditionvalue.getMinValue() != null)
						_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MIN_VALUE_COLUMN_INDEX, rangeConditionvalue.getMinValue().setScale(2, RoundingMode.DOWN).toString(),VALUE_CELL_STYLE);
					else
						_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MIN_VALUE_COLUMN_INDEX, "0",VALUE_CELL_STYLE);
													 
					hssfSheet.autoSizeColumn(UPLOAD_MIN_VALUE_COLUMN_INDEX);
                    hssfSheet.setColumnWidth(UPLOAD_MIN_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_MIN_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				
                    if(rangeConditionvalue.getMaxValue() != null)
						_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MAX_VALUE_COLUMN_INDEX, rangeConditionvalue.getMaxValue().setScale(2, RoundingMode.DOWN).toString(), VALUE_CELL_STYLE);
					else
						_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_MAX_VALUE_COLUMN_INDEX, "0",VALUE_CELL_STYLE);
						
					hssfSheet.autoSizeColumn(UPLOAD_MAX_VALUE_COLUMN_INDEX);
                    hssfSheet.setColumnWidth(UPLOAD_MAX_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_MAX_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				}


				// Moves every offset to the next 8-column block. Example: with the first block at
				// 6, the second simple condition writes its code at 14 and its list code at 21.
				UPLOAD_CONDITION_CODE_COLUMN_INDEX += 8;
				UPLOAD_CONDITION_TYPE_COLUMN_INDEX += 8;
				UPLOAD_MSUR_UNIT_CD_COLUMN_INDEX += 8;
				UPLOAD_CRNCY_CODE_COLUMN_INDEX += 8;
				UPLOAD_BELOW_UNDER_COLUMN_INDEX += 8;
				UPLOAD_MIN_VALUE_COLUMN_INDEX += 8;
				UPLOAD_MAX_VALUE_COLUMN_INDEX += 8;
				UPLOAD_LIST_CODE_COLUMN_INDEX += 8;
			}
			
			// The Y value goes into the left columns reserved by _makeLabelByConditionType, chosen
			// by the condition's own type. For DISCRETE, each selected item becomes code[Y] or
			// code[N] by its default flag, and the items are comma-joined: selected A (default)
			// and B (not default) give "A[Y],B[N]". No selection gives an empty cell.
			if (StringUtil.equals(cnd.getConditionTypeCode(),ProductConditionTypeEnum.DISCRETE.getCode())) {
				ListConditionValueVO listConditionValueVO = ProductConditionConvertor.converListConditionValueToVO((ListConditionValue) record.getY());
				String selectedValues = "";

				if (!CollectionUtils.isEmpty(listConditionValueVO.getDefineValues())) {
					for (ListConditionValueItemVO itemVO : listConditionValueVO.getDefineValues()) {
						if (itemVO.getIsSelected()) {
							String defaultValue = itemVO.getIsDefaultValue() ? "Y" : "N";
							selectedValues += itemVO.getCode() + "[" + defaultValue + "]" + ",";
						}
					}
				}

				// Drops the comma appended after the last item; this runs only when at least one
				// item was added.
				if (!StringUtil.isEmpty(selectedValues)) {
					selectedValues = selectedValues.substring(0, selectedValues.length() - 1);
				}

				// Column 0 is the single DISCRETE Y column reserved in the header.
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, 0, selectedValues, VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(0);
                hssfSheet.setColumnWidth(0, hssfSheet.getColumnWidth(0) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
			} else if (StringUtil.equals(cnd.getConditionTypeCode(),ProductConditionTypeEnum.RANGE.getCode())) {
				// RANGE values come as text from the VO built with the condition's detail type
				// code. They fill one column each for minimum, maximum, default, increase,
				// measurement unit and currency.
				RangeConditionValueVO rangeConditionValueVO = ProductConditionConvertor.converRangeConditionValueToVO((RangeConditionValue) record.getY(),cnd.getConditionDetailTypeCode());
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX, rangeConditionValueVO.getMinValue(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MIN_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX, rangeConditionValueVO.getMaxValue(),VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MAX_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX, rangeConditionValueVO.getDefalueValue(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_BASIC_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX, rangeConditionValueVO.getIncreaseValue(),VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_INCREASE_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX, rangeConditionValueVO.getProductMeasurementUnit(),VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MSUR_UNIT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX, rangeConditionValueVO.getCurrencyValue(),VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_CRNCY_CODE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
			} else if (StringUtil.equals(cnd.getConditionTypeCode(),ProductConditionTypeEnum.INTEREST.getCode())) {
				// INTEREST fills 29 columns from the VO. Count fields are turned into text by
				// appending "", and the reference currency and reference value apply code columns
				// are always written blank.
				InterestConditionValueVO interestConditionValueVO = ProductConditionConvertor.converInterestConditionValueToVO((InterestConditionValue) record.getY());
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX, interestConditionValueVO.getFrctnAplyCnt()+"", VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FRCTN_APLY_CNT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX, interestConditionValueVO.getFrctnAplyWayCd(),VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FRCTN_APLY_WAY_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX, interestConditionValueVO.getRateApplyWayCode(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_INT_RT_APLY_WAY_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX, interestConditionValueVO.getType(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_INT_RT_DATA_TP_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX, interestConditionValueVO.getMinInterestRate(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MIN_INT_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX, interestConditionValueVO.getMaxInterestRate(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MAX_INT_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX, interestConditionValueVO.getRate(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_BSIC_INT_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX, interestConditionValueVO.getRateSegmentType(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_WAY_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX, interestConditionValueVO.getVarIntRtCyclCalcnBaseCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_VAR_INT_RT_CYCL_CALCN_BASE_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX, interestConditionValueVO.getVarIntRtAplyCyclCnt()+"", VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_VAR_INT_RT_APLY_CYCL_CNT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX, interestConditionValueVO.getFrstFixIrtAplyTrmDscd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_DSCD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX, interestConditionValueVO.getFrstFixIrtAplyTrmCnt()+"", VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FRST_FIX_IRT_APLY_TRM_CNT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX, interestConditionValueVO.getBaseRateCode(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_BASE_INT_RT_KND_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX, interestConditionValueVO.getBaseIntRtAplyTmCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_APLY_BASE_INT_RT_TM_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX, interestConditionValueVO.getBaseIntRtAplyWayCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_BASE_INT_RT_APLY_WAY_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX, interestConditionValueVO.getSprdAplyFormulaCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_SPRD_APLY_FORMULA_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX, interestConditionValueVO.getMinSprdRt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MIN_SPRD_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX, interestConditionValueVO.getMaxSprdRt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MAX_SPRD_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX, interestConditionValueVO.getRefPdCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_PD_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX, interestConditionValueVO.getRefCndCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX, interestConditionValueVO.getRefRefCndCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_REF_CND_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX, interestConditionValueVO.getRefCndListCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_LIST_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX, interestConditionValueVO.getRefCndMsurUtCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_MSUR_UT_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX, "", VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_CRNCY_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW,UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX, interestConditionValueVO.getRefCndVal(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_VAL_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX, "", VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_REF_CND_VAL_APLY_DSCD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX, interestConditionValueVO.getApplyMinInterestRate(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_APLY_MIN_INT_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX, interestConditionValueVO.getApplyMaxInterestRate(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_APLY_MAX_INT_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX, interestConditionValueVO.getVarFrqRefCndCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_VAR_FRQ_REF_CND_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
			} else if (StringUtil.equals(cnd.getConditionTypeCode(),ProductConditionTypeEnum.FEE.getCode())) {
				// FEE fills 13 columns. getCalcBasic goes to the levy base column, getFixed to the
				// basic fixed fee, getRate to the basic rate, and getBottom and getTop to the levy
				// minimum and maximum.
				FeeConditionValueVO feeConditionValueVO = ProductConditionConvertor.converFeeConditionValueToVO((FeeConditionValue) record.getY());
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX, feeConditionValueVO.getFeeTpCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FEE_TP_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX, feeConditionValueVO.getCalcBasic(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_LEVY_BASE_DSCD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX, feeConditionValueVO.getMinFixFeeAmt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MIN_FIX_FEE_AMT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX, feeConditionValueVO.getMaxFixFeeAmt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MAX_FIX_FEE_AMT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX, feeConditionValueVO.getFixed(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_BSIC_FIX_FEE_AMT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX, feeConditionValueVO.getFixFeeIncrsAmt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FIX_FEE_INCRS_AMT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX, feeConditionValueVO.getMinRt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MIN_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX, feeConditionValueVO.getMaxRt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_MAX_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX, feeConditionValueVO.getRate(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_BSIC_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX, feeConditionValueVO.getUnitIncrsRt(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_UNIT_INCRS_RT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX, feeConditionValueVO.getRtMsurUnitCd(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_RT_MSUR_UNIT_CD_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX, feeConditionValueVO.getBottom(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FEE_LEVY_MIN_AMT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
				_setCellValue(UPLOAD_CONDITION_VALUE_ROW, UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX, feeConditionValueVO.getTop(), VALUE_CELL_STYLE);
				hssfSheet.autoSizeColumn(UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX);
                hssfSheet.setColumnWidth(UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX, hssfSheet.getColumnWidth(UPLOAD_CONDITION_VALUE_FEE_LEVY_MAX_AMT_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);		
			}
			
			// One sheet row per matrix record.
			UPLOAD_CONDITION_VALUE_ROW ++;
		}
	}
	
	/**
	 * 복합조건값  screen view excel 영역
	 * @param cnd
	 */
	private void makeComplexConditionValue(Condition cnd){
		
		// View-mode counterpart of the upload writer. Each record becomes one sheet row starting
		// at COMPLEX_VALUE_ROW_INDEX, with its axis values under the title columns and its Y value
		// as formatted text in COMPLEX_VALUE_COLUMN_INDEX.
		ComplexCondition cmpxCnd = (ComplexCondition) cnd;
		List<ComplexConditionRecord> recordList = cmpxCnd.getComplexConditionMatrix();
		for (ComplexConditionRecord record : recordList) {

		// Restarts at column 1 for each record, matching makeComplexConditionTitle, which also
		// starts its titles there.
		int columnIndex = 1;
			
		for(SimpleCondition smplCnd : record.getX()){
			
			// A DISCRETE axis writes "[code] name" into one cell, with an empty name when it is
			// null. Several selected items overwrite one another, so the last selected one stays.
			if(ProductConditionTypeEnum.DISCRETE.getCode().equals(smplCnd.getConditionTypeCode())){					
				ListConditionValue listConditionValue = (ListConditionValue) smplCnd.getConditionValue();
			
				if(!CollectionUtils.isEmpty(listConditionValue.getDefineValues())){
					for(ListConditionValueItem item : listConditionValue.getDefineValues()){
						if(item.isSelected()){
							String rsltValue = "[" + item.getCode() + "] " + (item.getName() != null ? item.getName() : "");
							_setCellValue(COMPLEX_VALUE_ROW_INDEX, columnIndex, rsltValue, VALUE_CELL_STYLE);
						}
					}
				}					
			}else{
				 // A non-DISCRETE axis uses two cells, minimum then maximum, each truncated toward
				 // zero to three decimals (1.23456 becomes "1.234") or "0" when absent. With the
				 // shared increment below, this advances two columns, just as the range title did.
				 RangeConditionValue rangeConditionvalue = (RangeConditionValue) smplCnd.getConditionValue();
				 if(rangeConditionvalue.getMinValue() != null)
						_setCellValue(COMPLEX_VALUE_ROW_INDEX, columnIndex, rangeConditionvalue.getMinValue().setScale(3, RoundingMode.DOWN).toString(), VALUE_CELL_STYLE);
					else
						_setCellValue(COMPLEX_VALUE_ROW_INDEX, columnIndex, "0",VALUE_CELL_STYLE);
				
				columnIndex++;
				
                if(rangeConditionvalue.getMaxValue() != null)
					_setCellValue(COMPLEX_VALUE_ROW_INDEX, columnIndex, rangeConditionvalue.getMaxValue().setScale(3, RoundingMode.DOWN).toString(), VALUE_CELL_STYLE);
				else
					_setCellValue(COMPLEX_VALUE_ROW_INDEX, columnIndex, "0",VALUE_CELL_STYLE);
			}
			columnIndex++;
		}

		// Joins the names of the selected items with ", ". Names are first collected with "@"
		// after each, then split and rejoined. String.split drops the trailing empty part, so
		// "A@B@" becomes "A, B". A name that itself contains "@" is split at that point as well.
		if(StringUtil.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())){
			ListConditionValueVO listConditionValueVO = ProductConditionConvertor.converListConditionValueToVO((ListConditionValue) record.getY());
			String selectedValues = "";
			String rsltValue = "";
			if(!CollectionUtils.isEmpty(listConditionValueVO.getDefineValues())){
				for(ListConditionValueItemVO itemVO : listConditionValueVO.getDefineValues()){
					if(itemVO.getIsSelected()){
						selectedValues += itemVO.getName()+"@";
					}
				}
				
				// 선택된 리스트명을 ", "로 연결
				if(!StringUtil.isEmpty(selectedValues)){
					if( selectedValues.indexOf("@") != -1){
						String [] listNmArr = selectedValues.split("@");
						
						if(listNmArr != null && listNmArr.length > 0){
							for(int i = 0; i < listNmArr.length; i++){								
								if(i + 1 < listNmArr.length)
									rsltValue += listNmArr[i] + ", ";
								else
									rsltValue += listNmArr[i];
							}
						}						
					}
				}				
			}
			
			// The joined names go into the value column of the current record row; no selected
			// item gives an empty cell.
			_setCellValue(COMPLEX_VALUE_ROW_INDEX, COMPLEX_VALUE_COLUMN_INDEX, rsltValue,VALUE_CELL_STYLE);
		}else if(StringUtil.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode())){
			
			RangeConditionValueVO rangeConditionValueVO = ProductConditionConvertor.converRangeConditionValueToVO((RangeConditionValue) record.getY(),cnd.getConditionDetailTypeCode());
			String rsltValue = "";
			String yTitle1 = "";
			String yVal1 = "";
			String yTitle2 = "";
			String yVal2 = "";
			// A text value of exactly "0" is shown as "0.00"; any other value is shown as the
			// converter formatted it.
			String defaultString = StringUtil.equals("0", rangeConditionValueVO.getDefalueValue()) ? "0.00" : rangeConditionValueVO.getDefalueValue();			
			String minString = StringUtil.equals("0", rangeConditionValueVO.getMinValue()) ? "0.00" : rangeConditionValueVO.getMinValue();
			String maxString = "";
						
			String baseString = "";				
			
			// When the maximum is the system maximum, a label takes its place and the default
			// inside the parentheses stays empty. Otherwise both come from the VO.
			if(rangeConditionValueVO.getIsSystemMaxValue()){
				maxString = ExcelLabelEnum.LABEL_EXCEL_DOWN_SYSTEM_MAX.getLabel(LANGUAGE_TYPE);
			}else{
				maxString = StringUtil.equals("0", rangeConditionValueVO.getMaxValue()) ? "0.00" : rangeConditionValueVO.getMaxValue();
				baseString = StringUtil.equals("0", rangeConditionValueVO.getDefalueValue()) ? "0.00" : rangeConditionValueVO.getDefalueValue();
			}
			
			// A single-value range shows only the default. Otherwise the first line reads "label :
			// min~max(default)", so minimum "1", maximum "10" and default "5" give "1~10(5)".
			if(rangeConditionValueVO.getIsSingleValue()){
				yTitle1 = ExcelLabelEnum.LABEL_EXCEL_DOWN_BSIC_VAL.getLabel(LANGUAGE_TYPE) + " : ";
				yVal1 = defaultString;
			}else{
				yTitle1 = ExcelLabelEnum.LABEL_EXCEL_DOWN_MIN_MAX_AND_BSIC.getLabel(LANGUAGE_TYPE) + " : ";
				yVal1 = minString + "~" + maxString + "(" + baseString + ")";
			}			
			
			// Detail type A shows the currency on the second line; every other detail type shows
			// the measurement unit name.
			if(ProductConditionDetailTypeEnum.A.getCode().equals(cnd.getConditionDetailTypeCode())){
				String crncyCode = rangeConditionValueVO.getCurrencyValue();				
				yTitle2 = ExcelLabelEnum.LABEL_EXCEL_DOWN_CRNCY_CD.getLabel(LANGUAGE_TYPE) + " : ";
				yVal2 = crncyCode;
			}else{				
				String msurUnit = _converterEnumNameByLanguageType(ProductMeasurementUnitEnum.getByCode(rangeConditionValueVO.getProductMeasurementUnit()));				
				yTitle2 = ExcelLabelEnum.LABEL_EXCEL_DOWN_MSUR_UNIT_CD.getLabel(LANGUAGE_TYPE) + " : ";
				yVal2 = msurUnit;
				
			}			
			
			// Two lines in one cell, shown separately because VALUE_CELL_STYLE wraps text.
			rsltValue = yTitle1 + yVal1 + "\n" + yTitle2 + yVal2;
			
			_setCellValue(COMPLEX_VALUE_ROW_INDEX, COMPLEX_VALUE_COLUMN_INDEX, rsltValue, VALUE_CELL_STYLE);	
			
		}else if(StringUtil.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.FEE.getCode())){
			FeeConditionValueVO feeConditionValueVO = ProductConditionConvertor.converFeeConditionValueToVO((FeeConditionValue) record.getY());
			String calcBasic = _converterEnumNameByLanguageType(FeeCalculateBasicTypeEnum.getByCode(feeConditionValueVO.getCalcBasic()));
			String min = "";
			String max = "";
			String bsic = "";
			String msurCdOrCrncyCd = "";
			String bottom = feeConditionValueVO.getBottom();
			String top = feeConditionValueVO.getTop();
			String rsltValue = "";
			
			// Fee type "01" is formatted as a rate on two lines. The first is "basis, label :
			// min~max(basic)(%)" and the second holds the levy bounds with the rate unit name.
			// Every other fee type is formatted as an amount on one line ending in the currency.
			if(StringUtil.equals("01", feeConditionValueVO.getFeeTpCd())/*rate*/){
				min = feeConditionValueVO.getMinRt();
				max = feeConditionValueVO.getMaxRt();
				bsic = feeConditionValueVO.getRate();
				msurCdOrCrncyCd = _converterEnumNameByLanguageType(ProductMeasurementUnitEnum.getByCode(feeConditionValueVO.getRtMsurUnitCd()));
												
				// The single-quoted '~' is a char appended as the character itself, because the
				// left operand is already a String.
				rsltValue = calcBasic + ", " + ExcelLabelEnum.LABEL_EXCEL_DOWN_FEE_BOTTOM_AND_TOP.getLabel(LANGUAGE_TYPE) + " : " + min + '~' + max + "(" + bsic + ")(%)";				
				rsltValue += "\n" + ExcelLabelEnum.LABEL_EXCEL_DOWN_FEE_BOTTOM_AND_TOP.getLabel(LANGUAGE_TYPE) + " : " + bottom + '~' + top + ", " + msurCdOrCrncyCd;
				
			}else{/*amt*/
				min = feeConditionValueVO.getMinFixFeeAmt();
				max = feeConditionValueVO.getMaxFixFeeAmt();
				bsic = feeConditionValueVO.getFixed();
				msurCdOrCrncyCd = feeConditionValueVO.getCurrencyValue();
				rsltValue = calcBasic + ", " + ExcelLabelEnum.LABEL_EXCEL_DOWN_FEE_BOTTOM_AND_TOP.getLabel(LANGUAGE_TYPE) + " : " + min + '~' + max + "(" + bsic + "), " + msurCdOrCrncyCd;
				
			}
			_setCellValue(COMPLEX_VALUE_ROW_INDEX, COMPLEX_VALUE_COLUMN_INDEX, rsltValue, VALUE_CELL_STYLE);
		}else if(StringUtil.equals(cnd.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())){
			InterestConditionValueVO interestConditionValueVO = ProductConditionConvertor.converInterestConditionValueToVO((InterestConditionValue) record.getY());
			String minInString = "";
			String maxInString = "";
			String base = "";
			String refPdCd = "";
			String refPdNm = "";
			String refCndCd = "";
			String refCndNm = "";
			String rateApplyWay = "";
			String intVal = "";
			String sprdVal = "";
			String rateSegmentType = "";
			String varIntRtCyclCalcnBase = "";
			String refPdVal = "";
			String line1 = "";
			String line2 = "";
			String line3 = "";
			String yTitle1 = "";
			String yTitle2 = "";
			String rsltValue = "";
			
			// Names come from the static codeMap, keyed by domain prefix plus code. codeMap must
			// be set before this runs, and a code with no entry appears as "null" in the text.
			rateApplyWay = codeMap.get(INTEREST_APPLY_TYPE_DOMAIN_CODE +  interestConditionValueVO.getRateApplyWayCode());
			
			
			minInString = !StringUtil.isEmpty(interestConditionValueVO.getMinInterestRate()) ? interestConditionValueVO.getMinInterestRate() : "";
			maxInString = !StringUtil.isEmpty(interestConditionValueVO.getMaxInterestRate()) ? interestConditionValueVO.getMaxInterestRate() : "";
			base = interestConditionValueVO.getRate() != null ? interestConditionValueVO.getRate() :"";
			// The directly entered rate text "label : min~max(base)", used for type "01" and in
			// the mixed-way line.
			intVal = ExcelLabelEnum.LABEL_EXCEL_DOWN_MIN_INT_MAX_INT_AND_BSIC_INT.getLabel(LANGUAGE_TYPE) + " : " + minInString + "~" + maxInString + "(" + base + ")";
			
			// Type "02" builds the base rate name followed by an operator and the minimum spread.
			// Codes "01" to "04" map to +, -, * and /, and any other code leaves out both the
			// operator and the spread. Example: base rate name R, code "01" and minimum spread
			// "0.5" give "R+0.5".
			if(StringUtil.equals(interestConditionValueVO.getType(),"02")){
				String sprdAplyFormula = "";
				
				if(!StringUtil.isEmpty(interestConditionValueVO.getSprdAplyFormulaCd())){
					switch(interestConditionValueVO.getSprdAplyFormulaCd()){
						case "01": sprdAplyFormula = "+"; break;
						case "02": sprdAplyFormula = "-"; break;
						case "03": sprdAplyFormula = "*"; break;
						case "04": sprdAplyFormula = "/"; break;					
					}
				}				
				sprdVal = codeMap.get(BASE_INT_RT_KND_CODE_DOMAIN_CODE + interestConditionValueVO.getBaseRateCode()) + ("".equals(sprdAplyFormula) ? "" : (sprdAplyFormula + interestConditionValueVO.getMinSprdRt()));				
			}else if(StringUtil.equals(interestConditionValueVO.getType(), "03")){
				yTitle1 = ExcelLabelEnum.LABEL_EXCEL_DOWN_REL_PRODUCT.getLabel(LANGUAGE_TYPE) + " : ";
				refPdCd = !StringUtil.isEmpty(interestConditionValueVO.getRefPdCd()) ? interestConditionValueVO.getRefPdCd() : "";
				refPdNm = !StringUtil.isEmpty(interestConditionValueVO.getRefPdNm()) ? interestConditionValueVO.getRefPdNm() : "";
				yTitle2 = ExcelLabelEnum.LABEL_EXCEL_DOWN_REL_CONDITION.getLabel(LANGUAGE_TYPE) + " : ";
				refCndCd = !StringUtil.isEmpty(interestConditionValueVO.getRefCndCd()) ? interestConditionValueVO.getRefCndCd() : "";
				refCndNm = !StringUtil.isEmpty(interestConditionValueVO.getRefCndNm()) ? interestConditionValueVO.getRefCndNm() : "";				
				String refRefCndCd = !StringUtil.isEmpty(interestConditionValueVO.getRefRefCndCd()) ? (" / " + interestConditionValueVO.getRefRefCndNm()) : "";
				String refCndVal = !StringUtil.isEmpty(interestConditionValueVO.getRefCndVal()) ? interestConditionValueVO.getRefCndVal() : "";
				String refCndMsurUtCd = !StringUtil.isEmpty(interestConditionValueVO.getRefCndMsurUtCd()) ? ("(" +  codeMap.get(MEASUREMENT_UNIT_DOMAIN_CODE + interestConditionValueVO.getRefCndMsurUtCd()) + ")" ): "";
				refPdVal = refPdNm + refCndNm + refRefCndCd + ' ' + refCndVal + refCndMsurUtCd;
			}
			
			// For any apply way other than "01", the segment text and cycle base name are built.
			// Segment "01" shows its name. "02" and "03" put the cycle count in parentheses before
			// it, as in "(3)name". "04" appends the reference condition code as "([code])", and
			// any other code leaves the text empty.
			if(!StringUtil.equals(interestConditionValueVO.getRateApplyWayCode(), "01")){
				if(StringUtil.equals(interestConditionValueVO.getRateSegmentType(), "01") /*가변*/){
					rateSegmentType = codeMap.get(VAR_INT_RT_APLY_WAY_CD_DOMAIN_CODE + interestConditionValueVO.getRateSegmentType());
				}else if(StringUtil.equals(interestConditionValueVO.getRateSegmentType(), "02") /*회차*/ ||
						 StringUtil.equals(interestConditionValueVO.getRateSegmentType(), "03") /*기간*/){
					rateSegmentType = "(" + interestConditionValueVO.getVarIntRtAplyCyclCnt()+ ")" + codeMap.get(VAR_INT_RT_APLY_WAY_CD_DOMAIN_CODE + interestConditionValueVO.getRateSegmentType());
				}else if(StringUtil.equals(interestConditionValueVO.getRateSegmentType(), "04")/*기초금리주기*/){
					rateSegmentType = codeMap.get(VAR_INT_RT_APLY_WAY_CD_DOMAIN_CODE + interestConditionValueVO.getRateSegmentType()) + "([" + interestConditionValueVO.getVarFrqRefCndCd() + "])";
				}			
				varIntRtCyclCalcnBase = codeMap.get(VAR_INT_RT_CYCL_CAL_CN_BASE_CD_DOMAIN_CODE + interestConditionValueVO.getVarIntRtCyclCalcnBaseCd());
			}
			
			if(StringUtil.equals(interestConditionValueVO.getRateApplyWayCode(), "01" /*고정*/ )){
				if(StringUtil.equals(interestConditionValueVO.getType(), "01"/*직접입력*/)){
					line1 = rateApplyWay + ", " + intVal;
				}else if(StringUtil.equals(interestConditionValueVO.getType(), "02"/*마진*/)){
					line1 = rateApplyWay + ", " + sprdVal;
				}else if(StringUtil.equals(interestConditionValueVO.getType(), "03"/*상품우대조건연계*/)){
					line1 = rateApplyWay + ", " + refPdVal;
				}
			}else if(StringUtil.equals(interestConditionValueVO.getRateApplyWayCode(), "02" /*가변*/ )){
				line1 = rateApplyWay + ", " + rateSegmentType + ", " + varIntRtCyclCalcnBase;
				if(StringUtil.equals(interestConditionValueVO.getType(), "01"/*직접입력*/)){
					line2 = intVal;
				}else if(StringUtil.equals(interestConditionValueVO.getType(), "02"/*마진*/)){
					line2 = sprdVal;
				}else if(StringUtil.equals(interestConditionValueVO.getType(), "03"/*상품우대조건연계*/)){
					line2 = refPdVal;
				}
			}else if(StringUtil.equals(interestConditionValueVO.getRateApplyWayCode(), "03" /*혼합*/ )){
				if(StringUtil.equals(interestConditionValueVO.getType(), "02"/*마진*/)){
					line1 = rateApplyWay + ", " + ExcelLabelEnum.LABEL_EXCEL_DOWN_FIXED_DURATIOR.getLabel(LANGUAGE_TYPE) +  ":" + interestConditionValueVO.getFrstFixIrtAplyTrmCnt() + codeMap.get(FRST_FIX_IRT_APLY_TRM_DSCD_DOMAIN_CODE + interestConditionValueVO.getFrstFixIrtAplyTrmDscd())  + intVal;
					line2 = rateSegmentType + ", " + varIntRtCyclCalcnBase + ", " + sprdVal;
				}else if(StringUtil.equals(interestConditionValueVO.getType(), "03"/*상품우대조건연계*/)){
					line1 = rateApplyWay + ", " + refPdVal;
					line2 = rateSegmentType + ", " + varIntRtCyclCalcnBase;
				}
			}else if(StringUtil.equals(interestConditionValueVO.getRateApplyWayCode(), "04" /*분할*/ )){
				line1 = rateApplyWay + ", " + refPdVal;
			}	
			
			// Every type except "01" adds a third line with the applied minimum and maximum rate
			// limits, written as "label:min/max".
			if(!StringUtil.equals(interestConditionValueVO.getType(),"01")/*직접입력*/){
				line3 = ExcelLabelEnum.LABEL_EXCEL_DOWN_LIMIT_APLY_INT_AND_MIN_MAX.getLabel(LANGUAGE_TYPE) + ":" + interestConditionValueVO.getApplyMinInterestRate() + "/" + interestConditionValueVO.getApplyMaxInterestRate();			
			}
			
			// A newline is added only before a non-empty line, so absent lines leave no blank
			// lines in the cell.
			if(!StringUtil.isEmpty(line2) && line2.length() > 0)
				line2 = "\n" + line2;
			
			if(!StringUtil.isEmpty(line3) && line3.length() > 0)
				line3 = "\n" + line3;
			
			rsltValue = line1 + line2 + line3;
			
			_setCellValue(COMPLEX_VALUE_ROW_INDEX, COMPLEX_VALUE_COLUMN_INDEX, rsltValue, VALUE_CELL_STYLE);
		}		
		
		// The value column is sized again after every record. Because autoSizeColumn measures all
		// cells, it ends as wide as the longest text plus the fixed extra width.
		hssfSheet.autoSizeColumn(COMPLEX_VALUE_COLUMN_INDEX);
        hssfSheet.setColumnWidth(COMPLEX_VALUE_COLUMN_INDEX, hssfSheet.getColumnWidth(COMPLEX_VALUE_COLUMN_INDEX) + CONDITION_VALUE_AUTO_PLUS_WIDTH);
		// Moves to the next record row; makeComplexConditionTitle resets this cursor before each
		// condition's values are written.
		COMPLEX_VALUE_ROW_INDEX ++;
		}
	}
	
	/**
	 * In both modes the title runs before the value. The upload title sets the first block column
	 * and fills blwUnderMap, and the view title sets COMPLEX_VALUE_COLUMN_INDEX and
	 * COMPLEX_VALUE_ROW_INDEX, which the value writers read.
	 */
	private void _makeComplexCondition(Condition cnd, String uploadYn){
		
		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(),uploadYn)){
			
			_makeComplexConditionTitleForUpload(cnd);			
			_makeComplexConditionValueForUpload(cnd);
		} else {
			makeComplexConditionTitle(cnd);
		
			makeComplexConditionValue(cnd);
		}
	}
	
	/**
	 * Returns the enum constant's name in the language of LANGUAGE_TYPE: Chinese or English when
	 * LanguageTypeEnum maps it to those, Korean otherwise. Null in gives null out, which
	 * _setCellValue turns into a blank cell. An argument that is neither IEnum nor
	 * ProdcoreBaseEnum throws ClassCastException at the cast below.
	 */
	private String _converterEnumNameByLanguageType(Object e) {
		
		if (e == null)
			return null;
		if (e instanceof IEnum) {
			IEnum ie = (IEnum) e;

			switch (LanguageTypeEnum.getLanguageType(LANGUAGE_TYPE)) {
			case CHANISE_LANGUAGE_TYPE:
				return ie.getChineseName();
			case ENGLIASH_LANGUAGE_TYPE:
				return ie.getEnglishName();
			default:
				return ie.getKoreanName();
			}
		}
		
		// Reached only for non-IEnum values, which are read through the ProdcoreBaseEnum accessors
		// with the same language switch.
		ProdcoreBaseEnum pe = (ProdcoreBaseEnum) e;
		
		switch (LanguageTypeEnum.getLanguageType(LANGUAGE_TYPE)) {
		case CHANISE_LANGUAGE_TYPE:
			return pe.getChineseName();
		case ENGLIASH_LANGUAGE_TYPE:
			return pe.getEnglishName();
		default:
			return pe.getKoreanName();
		}
		
	}
	

	/**
	 * Sets the eight block offsets from one base column. Base 6 gives code 6, type 7, unit 8,
	 * currency 9, below/under 10, minimum 11, maximum 12 and list code 13.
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
	

	/**
	 * label cell style 설정
	 **/

	private void _defineLabelStyle() {

		// Each call adds a new style to the workbook. It has thin borders on all sides, a solid
		// fill and the builtin "text" format, so Excel keeps typed input as text.
		LABEL_CELL_STYLE = hssfwb.createCellStyle();
		LABEL_CELL_STYLE.setBorderBottom(BorderStyle.THIN);
		LABEL_CELL_STYLE.setBorderLeft(BorderStyle.THIN);
		LABEL_CELL_STYLE.setBorderRight(BorderStyle.THIN);
		LABEL_CELL_STYLE.setBorderTop(BorderStyle.THIN);
		// The fill index is the palette slot that _makeViewExcelDownloadLabel recolours, so the
		// label colour depends on that call.
		LABEL_CELL_STYLE.setFillForegroundColor(HSSFColor.GREY_25_PERCENT.index);
		LABEL_CELL_STYLE.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		LABEL_CELL_STYLE.setVerticalAlignment(VerticalAlignment.CENTER);
		LABEL_CELL_STYLE.setDataFormat(HSSFDataFormat.getBuiltinFormat("text"));

	}

	/**
	 * value cell style 설정
	 **/
	private void _defineValueStyle() {

		// Same borders and text format as the label style, with a white fill and wrapped text, so
		// values containing "\n" show as several lines.
		VALUE_CELL_STYLE = hssfwb.createCellStyle();
		VALUE_CELL_STYLE.setBorderBottom(BorderStyle.THIN);
		VALUE_CELL_STYLE.setBorderLeft(BorderStyle.THIN);
		VALUE_CELL_STYLE.setBorderRight(BorderStyle.THIN);
		VALUE_CELL_STYLE.setBorderTop(BorderStyle.THIN);
		VALUE_CELL_STYLE.setFillForegroundColor(HSSFColor.WHITE.index);
		VALUE_CELL_STYLE.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		VALUE_CELL_STYLE.setVerticalAlignment(VerticalAlignment.CENTER);
		VALUE_CELL_STYLE.setWrapText(true);
		VALUE_CELL_STYLE.setDataFormat(HSSFDataFormat.getBuiltinFormat("text"));

	}

	/**
	 * complexTitle cell style 설정
	 **/
	private void _complexTitleStyle() {

		// Header style for titles and upload labels. It is centred both ways and wrapped, so
		// three-line range titles fit in the taller row 9.
		TITLE_CELL_STYLE = hssfwb.createCellStyle();
		TITLE_CELL_STYLE.setBorderBottom(BorderStyle.THIN);
		TITLE_CELL_STYLE.setBorderLeft(BorderStyle.THIN);
		TITLE_CELL_STYLE.setBorderRight(BorderStyle.THIN);
		TITLE_CELL_STYLE.setBorderTop(BorderStyle.THIN);
		TITLE_CELL_STYLE.setFillForegroundColor(HSSFColor.GREY_25_PERCENT.index);
		TITLE_CELL_STYLE.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		TITLE_CELL_STYLE.setVerticalAlignment(VerticalAlignment.CENTER);
		TITLE_CELL_STYLE.setAlignment(HorizontalAlignment.CENTER);
		TITLE_CELL_STYLE.setWrapText(true);
		TITLE_CELL_STYLE.setDataFormat(HSSFDataFormat.getBuiltinFormat("text"));
	}

	/**
	 * Returns the row, creating it when absent, so writers can address any row without a null
	 * check.
	 */
	private HSSFRow _getRow(int i) {
		HSSFRow r = hssfSheet.getRow(i);
		if (r == null)
			r = hssfSheet.createRow(i);

		return r;
	}

	/**
	 * Same lazy creation for the cell. makeComplexConditionTitle relies on it to read row 10 cells
	 * that were never written.
	 */
	private HSSFCell _getCell(int row, int cell) {
		HSSFRow r = _getRow(row);
		HSSFCell c = r.getCell(cell);
		if (c == null)
			c = r.createCell(cell);
		return c;
	}

	/**
	 * Every write is a string, so numbers land as text under the text format. A null value gives a
	 * blank cell in POI, and a null style keeps whatever style the cell already had.
	 */
	private void _setCellValue(int row, int cell, String cellvalue,
			HSSFCellStyle cellStyle) {

		HSSFCell c = _getCell(row, cell);
		c.setCellValue(cellvalue);

		if (cellStyle != null)
			c.setCellStyle(cellStyle);
	}

}
