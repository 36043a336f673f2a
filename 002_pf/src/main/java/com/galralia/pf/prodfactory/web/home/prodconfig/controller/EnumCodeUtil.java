/*
 * Turns each of many code enumerations into a labeled list of code and name pairs, with the names
 * in the language the caller asks for. Each public builder walks its enum's values() in
 * declaration order, asks getEnumName to pick the Chinese, Korean or English name for the given
 * language type, wraps the code and the chosen name with getEnumCodeItem, and passes the filled
 * list plus a fixed label string to setEnumCodeMessage. No static state changes, so every call
 * builds fresh objects and the builders can be called in any order. Only
 * getProductRelationTypeEnum leaves out a constant, matched by its code.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.CalculateTypeEnum;
import com.galralia.pf.common.lang.enums.FeeCalculateBasicTypeEnum;
import com.galralia.pf.common.lang.enums.FeeChargeObjectEnum;
import com.galralia.pf.common.lang.enums.FeeSettleTypeEnum;
import com.galralia.pf.common.lang.enums.IntDailyRateYearCoefficientEnum;
import com.galralia.pf.common.lang.enums.IntTermCalculateTpyeEnum;
import com.galralia.pf.common.lang.enums.InterestMethodEnum;
import com.galralia.pf.common.lang.enums.InterestSegmentTypeEnum;
import com.galralia.pf.common.lang.enums.InterestTypeEnum;
import com.galralia.pf.common.lang.enums.ProductCategoryLevelTwoEnum;
import com.galralia.pf.common.lang.enums.ProductChannelEnum;
import com.galralia.pf.common.lang.enums.ProductConditionAgreeLevelEnum;
import com.galralia.pf.common.lang.enums.ProductConditionClassifyEnum;
import com.galralia.pf.common.lang.enums.ProductInvolvedpartyEnum;
import com.galralia.pf.common.lang.enums.ProductMeasurementUnitEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BaseIntRtAplyTmCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BaseIntRtAplyWayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BaseIntRtKndCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitGroupTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BetweenConditionRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ClassificationStructureUsageDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionValueApplyWayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionValueBtweenTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.FeeTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.FrctnAplyWayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.FrstFixIRtAplyTrmDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.IntRtAplyBaseDayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.LanguageEnum;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.LevyFrqDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PointCategoryLevelOneEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PointRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PreferentialInterestRateApplyBaseDayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductAdditionalInfoTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductAliasNameTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductAmountTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBranchEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBranchRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductCategoryLevelOneEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductClassificationDetailDistinctionEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductClassificationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestApplyTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductCustomerSegmentCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductDocumentTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RangeBlwUnderTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RefTrmAplyDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RefTrmMsurUtCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ServiceCategoryLevelOneEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ServiceRelationTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SprdAplyFormulaCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TNTInstIDEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TierAplyCalcnWayCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.VarIntRtCyclCalcnBaseCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductEmployeeRelationTypeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductPassbookPrintTextTypeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductPassbookPrintTypeEnum;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeItem;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.EnumCodeMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 枚举类型工具类
 */
public class EnumCodeUtil {

	public final static String CODE_VARIABLE_NAME = "codeMessage";

	/**
	 * Puts a label and an already filled list into a new EnumCodeMessage. Every builder calls it
	 * as its last step, after the loop has added all items, so the message is complete when it is
	 * returned.
	 */
	private static EnumCodeMessage setEnumCodeMessage(String codeName, List<EnumCodeItem> codeList) {

		EnumCodeMessage codeMessage = new EnumCodeMessage();

		codeMessage.setCodeName(codeName);
		codeMessage.setCodeList(codeList);
		return codeMessage;
	}

	/**
	 * Makes one code and name pair. Builders call it once for each constant they keep, so an enum
	 * with 4 constants yields 4 items.
	 */
	private static EnumCodeItem getEnumCodeItem(String code, String name) {
		EnumCodeItem item = new EnumCodeItem();
		item.setCode(code);
		item.setName(name);
		return item;
	}

	// 根据枚举项中国韩国英文名,后台使用语言类型获取请求语言的枚举名
	public static String getEnumName(String languageType, String chineseName, String koreanName, String engName) {
		// Maps the raw language string to a LanguageTypeEnum constant, then chooses one of the
		// three names. Chinese and English are matched by name; every other constant goes to
		// default. The switch needs a non-null result from getLanguageType, because switching on a
		// null enum reference throws NullPointerException before any case runs.
		switch (LanguageTypeEnum.getLanguageType(languageType)) {
		case CHANISE_LANGUAGE_TYPE:
			return chineseName;
		// Example: a languageType that getLanguageType maps to ENGLIASH_LANGUAGE_TYPE makes every
		// builder fill its item names from getEnglishName(), while the codes stay the same.
		case ENGLIASH_LANGUAGE_TYPE:
			return engName;
		// Every language constant other than the two named above, including any Korean one, ends
		// up here. This makes the Korean name the fallback for all unmatched languages.
		default:
			return koreanName;
		}
	}

	/**
	 * Lists TargetObjectTypeEnum under the label TargetObjectTypeCode. It sets the shape every
	 * builder below copies: a new list, one item per constant, then the label. The list is never
	 * null, and an enum with no constants gives an empty list.
	 */
	public static EnumCodeMessage getTargetObjectTypeEnum(String languageType) {
		// A new list on each call means two results never share item objects, even for the same
		// enum and language.
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		// values() returns the constants in declaration order, so the item order matches the enum
		// source. Reordering the constants there changes the order callers receive.
		for (TargetObjectTypeEnum value : TargetObjectTypeEnum.values()) {
			// Java evaluates all three name getters before getEnumName keeps one. A getter that
			// throws for some constant therefore fails the whole call, even when its language was
			// not requested.
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		// The label is written here by hand and is not derived from the enum. In the result it is
		// the only thing that ties the list to TargetObjectTypeEnum.
		return setEnumCodeMessage("TargetObjectTypeCode", codeList);
	}

	/**
	 * Lists ProgressStatusEnum under ProgressStatusCode. Two calls with different languages return
	 * the same codes in the same order; only the names differ.
	 */
	public static EnumCodeMessage getProgressStatusEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProgressStatusEnum value : ProgressStatusEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProgressStatusCode", codeList);
	}

	/**
	 * Lists ProductCategoryLevelOneEnum, imported from the prodcore facade enums package, under
	 * ProductCategoryLevelOneCode.
	 */
	public static EnumCodeMessage getProductCategoryLevelOneEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductCategoryLevelOneEnum value : ProductCategoryLevelOneEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductCategoryLevelOneCode", codeList);
	}

	/**
	 * Lists ProductCategoryLevelTwoEnum under ProductCategoryLevelTwoCode. This enum comes from
	 * the common lang enums package, not the package that holds the level-one enum above.
	 */
	public static EnumCodeMessage getProductCategoryLevelTwoEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductCategoryLevelTwoEnum value : ProductCategoryLevelTwoEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductCategoryLevelTwoCode", codeList);
	}

	/**
	 * Lists ProductStatusEnum under ProductStatusCode. For a language mapped to Chinese, each item
	 * pairs getCode() with getChineseName().
	 */
	public static EnumCodeMessage getProductStatusEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductStatusEnum value : ProductStatusEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductStatusCode", codeList);
	}

	/**
	 * Lists ProductMeasurementUnitEnum, from the common lang package, under
	 * ProductMeasurementUnitCode, one item per constant.
	 */
	public static EnumCodeMessage getProductMeasurementUnitEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductMeasurementUnitEnum value : ProductMeasurementUnitEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductMeasurementUnitCode", codeList);
	}

	/**
	 * Lists ConditionGroupTemplateTypeEnum under ConditionGroupTemplateTypeCode, in the order the
	 * constants are declared.
	 */
	public static EnumCodeMessage getConditionGroupTemplateTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ConditionGroupTemplateTypeEnum value : ConditionGroupTemplateTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ConditionGroupTemplateTypeCode", codeList);
	}

	/**
	 * Lists BetweenConditionRelationTypeEnum under BetweenConditionRelationTypeCode. The language
	 * argument affects only the names.
	 */
	public static EnumCodeMessage getBetweenConditionRelationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (BetweenConditionRelationTypeEnum value : BetweenConditionRelationTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("BetweenConditionRelationTypeCode", codeList);
	}

	/**
	 * Lists TemplateActiveYnEnum under TemplateActiveYnCode. Each constant's getCode() becomes the
	 * item code unchanged.
	 */
	public static EnumCodeMessage getTemplateActiveYnEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (TemplateActiveYnEnum value : TemplateActiveYnEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("TemplateActiveYnCode", codeList);
	}

	/**
	 * Lists ProductConditionTypeEnum under ProductConditionTypeCode. The item count equals the
	 * number of constants.
	 */
	public static EnumCodeMessage getProductConditionTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionTypeEnum value : ProductConditionTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionTypeCode", codeList);
	}

	/**
	 * Lists ProductConditionDetailTypeEnum under ProductConditionDetailTypeCode, with names chosen
	 * through getEnumName.
	 */
	public static EnumCodeMessage getProductConditionDetailTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionDetailTypeEnum value : ProductConditionDetailTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionDetailTypeCode", codeList);
	}

	/**
	 * Lists ProductBooleanEnum under ProductBooleanCode. Like every builder here, it passes each
	 * constant's code through as given.
	 */
	public static EnumCodeMessage getProductBooleanEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductBooleanEnum value : ProductBooleanEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductBooleanCode", codeList);
	}

	/**
	 * Lists FeeChargeObjectEnum, from the common lang package, under FeeChargeObjectCode.
	 */
	public static EnumCodeMessage getFeeChargeObjectEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (FeeChargeObjectEnum value : FeeChargeObjectEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("FeeChargeObjectCode", codeList);
	}

	/**
	 * Lists ProductConditionInterestDetailTypeEnum under ProductConditionInterestDetailTypeCode,
	 * keeping declaration order.
	 */
	public static EnumCodeMessage getProductConditionInterestDetailTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionInterestDetailTypeEnum value : ProductConditionInterestDetailTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionInterestDetailTypeCode", codeList);
	}

	/**
	 * Lists ProductConditionFeeDetailTypeEnum under ProductConditionFeeDetailTypeCode, one item
	 * per constant.
	 */
	public static EnumCodeMessage getProductConditionFeeDetailTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionFeeDetailTypeEnum value : ProductConditionFeeDetailTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionFeeDetailTypeCode", codeList);
	}

	/**
	 * Lists ProductConditionAgreeLevelEnum, a common lang enum, under
	 * ProductConditionAgreeLevelCode.
	 */
	public static EnumCodeMessage getProductConditionAgreeLevelEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionAgreeLevelEnum value : ProductConditionAgreeLevelEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionAgreeLevelCode", codeList);
	}

	/**
	 * Lists CalculateTypeEnum under CalculateTypeCode. A language that maps to neither Chinese nor
	 * English gets the Korean names.
	 */
	public static EnumCodeMessage getCalculateTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (CalculateTypeEnum value : CalculateTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("CalculateTypeCode", codeList);
	}

	public static EnumCodeMessage getCurrencyEnum(String languageType) {
		return new EnumCodeMessage();
	}

	/**
	 * Lists FeeCalculateBasicTypeEnum under FeeCalculateBasicTypeCode, with names in the requested
	 * language.
	 */
	public static EnumCodeMessage getFeeCalculateBasicTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (FeeCalculateBasicTypeEnum value : FeeCalculateBasicTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("FeeCalculateBasicTypeCode", codeList);
	}

	/**
	 * Lists FeeSettleTypeEnum under FeeSettleTypeCode, with items in the order the constants are
	 * declared.
	 */
	public static EnumCodeMessage getFeeSettleTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (FeeSettleTypeEnum value : FeeSettleTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("FeeSettleTypeCode", codeList);
	}

	/**
	 * Lists IntDailyRateYearCoefficientEnum under IntDailyRateYearCoefficientCode. The codes pass
	 * through as strings and are not interpreted here.
	 */
	public static EnumCodeMessage getIntDailyRateYearCoefficientEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (IntDailyRateYearCoefficientEnum value : IntDailyRateYearCoefficientEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("IntDailyRateYearCoefficientCode", codeList);
	}

	/**
	 * Lists InterestMethodEnum, from the common lang package, under InterestMethodCode.
	 */
	public static EnumCodeMessage getInterestMethodEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (InterestMethodEnum value : InterestMethodEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("InterestMethodCode", codeList);
	}

	/**
	 * Lists InterestSegmentTypeEnum under InterestSegmentTypeCode, one item per constant.
	 */
	public static EnumCodeMessage getInterestSegmentTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (InterestSegmentTypeEnum value : InterestSegmentTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("InterestSegmentTypeCode", codeList);
	}

	/**
	 * Lists InterestTypeEnum under InterestTypeCode. For an English request the names come from
	 * getEnglishName().
	 */
	public static EnumCodeMessage getInterestTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (InterestTypeEnum value : InterestTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("InterestTypeCode", codeList);
	}

	/**
	 * Lists IntTermCalculateTpyeEnum under the label IntTermCalculateTpyeCode, which keeps the
	 * enum's own spelling.
	 */
	public static EnumCodeMessage getIntTermCalculateTpyeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (IntTermCalculateTpyeEnum value : IntTermCalculateTpyeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("IntTermCalculateTpyeCode", codeList);
	}

	/**
	 * Lists ProductConditionClassifyEnum under ProductConditionClassifyCode, keeping declaration
	 * order.
	 */
	public static EnumCodeMessage getProductConditionClassifyEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionClassifyEnum value : ProductConditionClassifyEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionClassifyCode", codeList);
	}

	/**
	 * Lists ProductConditionInterestApplyTypeEnum under ProductConditionInterestApplyTypeCode.
	 */
	public static EnumCodeMessage getProductConditionInterestApplyTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductConditionInterestApplyTypeEnum value : ProductConditionInterestApplyTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductConditionInterestApplyTypeCode", codeList);
	}

	/**
	 * Lists RangeBlwUnderTypeEnum under RangeBlwUnderTypeCode, one item per constant.
	 */
	public static EnumCodeMessage getRangeBlwUnderTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (RangeBlwUnderTypeEnum value : RangeBlwUnderTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("RangeBlwUnderTypeCode", codeList);
	}

	/**
	 * Lists PublishStatusEnum under PublishStatusCode. The codes are the same whatever language is
	 * requested.
	 */
	public static EnumCodeMessage getPublishStatusEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (PublishStatusEnum value : PublishStatusEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("PublishStatusCode", codeList);
	}

	/**
	 * Lists ProductBranchRelationTypeEnum under ProductBranchRelationTypeCode, with names chosen
	 * through getEnumName.
	 */
	public static EnumCodeMessage getProductBranchRelationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductBranchRelationTypeEnum value : ProductBranchRelationTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductBranchRelationTypeCode", codeList);
	}

	/**
	 * Lists ProductBranchEnum under ProductBranchCode. Every constant becomes an item, with none
	 * skipped.
	 */
	public static EnumCodeMessage getProductBranchEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductBranchEnum value : ProductBranchEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductBranchCode", codeList);
	}

	/**
	 * Lists ProductCustomerSegmentCodeEnum under ProductCustomerSegmentCode.
	 */
	public static EnumCodeMessage getProductCustomerSegmentCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductCustomerSegmentCodeEnum value : ProductCustomerSegmentCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductCustomerSegmentCode", codeList);
	}

	/**
	 * Lists LanguageEnum under LanguageCode. LanguageEnum is a different type from
	 * LanguageTypeEnum: the argument only sets the language of the names and does not decide which
	 * LanguageEnum constants appear, so all of them are listed.
	 */
	public static EnumCodeMessage getLanguageEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (LanguageEnum value : LanguageEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("LanguageCode", codeList);
	}

	/**
	 * Lists ProductChannelEnum, from the common lang package, under ProductChannelCode.
	 */
	public static EnumCodeMessage getProductChannelEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductChannelEnum value : ProductChannelEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductChannelCode", codeList);
	}

	/**
	 * Lists ProductRelationTypeEnum under ProductRelationTypeCode. This is the one builder that
	 * drops a constant: COMBINE is left out, so an enum of N constants with distinct codes gives N
	 * minus 1 items.
	 */
	public static EnumCodeMessage getProductRelationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductRelationTypeEnum value : ProductRelationTypeEnum.values()) {
			// The match is by code string through StringUtil.equals, not by enum identity. Any
			// constant whose code equals COMBINE's code is also skipped.
			if (!StringUtil.equals(ProductRelationTypeEnum.COMBINE.getCode(), value.getCode())) {
				codeList.add(getEnumCodeItem(value.getCode(),
						getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
			}
		}
		return setEnumCodeMessage("ProductRelationTypeCode", codeList);
	}

	/**
	 * Lists ProductInvolvedpartyEnum, a common lang enum, under ProductInvolvedpartyCode.
	 */
	public static EnumCodeMessage getProductInvolvedpartyEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductInvolvedpartyEnum value : ProductInvolvedpartyEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductInvolvedpartyCode", codeList);
	}

	/**
	 * Lists ProductAdditionalInfoTypeEnum under ProductAdditionalInfoTypeCode, one item per
	 * constant.
	 */
	public static EnumCodeMessage getProductAdditionalInfoTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductAdditionalInfoTypeEnum value : ProductAdditionalInfoTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductAdditionalInfoTypeCode", codeList);
	}

	/**
	 * Lists ProductClassificationTypeEnum under ProductClassificationTypeCode, keeping declaration
	 * order.
	 */
	public static EnumCodeMessage getProductClassificationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductClassificationTypeEnum value : ProductClassificationTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductClassificationTypeCode", codeList);
	}

	/**
	 * Lists ProductClassificationDetailDistinctionEnum under
	 * ProductClassificationDetailDistinctionCode.
	 */
	public static EnumCodeMessage getProductClassificationDetailDistinctionEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductClassificationDetailDistinctionEnum value : ProductClassificationDetailDistinctionEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductClassificationDetailDistinctionCode", codeList);
	}

	/**
	 * Lists ProductAliasNameTypeEnum under ProductAliasNameTypeCode, with names in the requested
	 * language.
	 */
	public static EnumCodeMessage getProductAliasNameTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductAliasNameTypeEnum value : ProductAliasNameTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductAliasNameTypeCode", codeList);
	}

	/**
	 * Lists ProductDocumentTypeEnum under ProductDocumentTypeCode. Each item carries the
	 * constant's getCode().
	 */
	public static EnumCodeMessage getProductDocumentTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductDocumentTypeEnum value : ProductDocumentTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductDocumentTypeCode", codeList);
	}

	/**
	 * Lists ConditionValueApplyWayCodeEnum under the label ConditionValueApplyWayCodeCode, spelled
	 * exactly as written here.
	 */
	public static EnumCodeMessage getConditionValueApplyWayCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ConditionValueApplyWayCodeEnum value : ConditionValueApplyWayCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ConditionValueApplyWayCodeCode", codeList);
	}

	/**
	 * Lists TierAplyCalcnWayCodeEnum under the label TierAplyCalcnWayCodeCode, one item per
	 * constant.
	 */
	public static EnumCodeMessage getTierAplyCalcnWayCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (TierAplyCalcnWayCodeEnum value : TierAplyCalcnWayCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("TierAplyCalcnWayCodeCode", codeList);
	}

	/**
	 * Lists ProductPackageDistinctionTypeEnum under ProductPackageDistinctionTypeCode.
	 */
	public static EnumCodeMessage getProductPackageDistinctionTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductPackageDistinctionTypeEnum value : ProductPackageDistinctionTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductPackageDistinctionTypeCode", codeList);
	}

	/**
	 * Lists BaseIntRtAplyTmCodeEnum under BaseIntRtAplyTmCode. The label is the enum name without
	 * the Enum suffix.
	 */
	public static EnumCodeMessage getBaseIntRtAplyTmCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (BaseIntRtAplyTmCodeEnum value : BaseIntRtAplyTmCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("BaseIntRtAplyTmCode", codeList);
	}

	/**
	 * Lists BaseIntRtAplyWayCodeEnum under BaseIntRtAplyWayCode, keeping declaration order.
	 */
	public static EnumCodeMessage getBaseIntRtAplyWayCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (BaseIntRtAplyWayCodeEnum value : BaseIntRtAplyWayCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("BaseIntRtAplyWayCode", codeList);
	}

	/**
	 * Lists BaseIntRtKndCodeEnum under BaseIntRtKndCode. Unmatched languages get the Korean names.
	 */
	public static EnumCodeMessage getBaseIntRtKndCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (BaseIntRtKndCodeEnum value : BaseIntRtKndCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("BaseIntRtKndCode", codeList);
	}

	/**
	 * Lists FeeTypeCodeEnum, from the prodcore facade package, under FeeTypeCode.
	 */
	public static EnumCodeMessage getFeeTypeCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (FeeTypeCodeEnum value : FeeTypeCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("FeeTypeCode", codeList);
	}

	/**
	 * Lists FrctnAplyWayCodeEnum under FrctnAplyWayCode, one item per constant.
	 */
	public static EnumCodeMessage getFrctnAplyWayCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (FrctnAplyWayCodeEnum value : FrctnAplyWayCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("FrctnAplyWayCode", codeList);
	}

	/**
	 * Lists FrstFixIRtAplyTrmDscdEnum under FrstFixIRtAplyTrmDscd, a label with no Code suffix.
	 */
	public static EnumCodeMessage getFrstFixIRtAplyTrmDscdEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (FrstFixIRtAplyTrmDscdEnum value : FrstFixIRtAplyTrmDscdEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("FrstFixIRtAplyTrmDscd", codeList);
	}

	/**
	 * Lists LevyFrqDscdEnum under LevyFrqDscd, with names picked by getEnumName.
	 */
	public static EnumCodeMessage getLevyFrqDscdEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (LevyFrqDscdEnum value : LevyFrqDscdEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("LevyFrqDscd", codeList);
	}

	/**
	 * Lists RefTrmAplyDscdEnum under RefTrmAplyDscd, keeping declaration order.
	 */
	public static EnumCodeMessage getRefTrmAplyDscdEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (RefTrmAplyDscdEnum value : RefTrmAplyDscdEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("RefTrmAplyDscd", codeList);
	}

	/**
	 * Lists RefTrmMsurUtCodeEnum under RefTrmMsurUtCode. The codes pass through unchanged.
	 */
	public static EnumCodeMessage getRefTrmMsurUtCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (RefTrmMsurUtCodeEnum value : RefTrmMsurUtCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("RefTrmMsurUtCode", codeList);
	}

	/**
	 * Lists SprdAplyFormulaCodeEnum under SprdAplyFormulaCode, one item per constant.
	 */
	public static EnumCodeMessage getSprdAplyFormulaCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (SprdAplyFormulaCodeEnum value : SprdAplyFormulaCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("SprdAplyFormulaCode", codeList);
	}

	/**
	 * Lists VarIntRtCyclCalcnBaseCodeEnum under VarIntRtCyclCalcnBaseCode.
	 */
	public static EnumCodeMessage getVarIntRtCyclCalcnBaseCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (VarIntRtCyclCalcnBaseCodeEnum value : VarIntRtCyclCalcnBaseCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("VarIntRtCyclCalcnBaseCode", codeList);
	}

	/**
	 * Lists ProductTypeDistinctionCodeEnum under ProductTypeDistinctionCode, with names in the
	 * requested language.
	 */
	public static EnumCodeMessage getProductTypeDistinctionCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductTypeDistinctionCodeEnum value : ProductTypeDistinctionCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductTypeDistinctionCode", codeList);
	}

	/**
	 * Lists TNTInstIDEnum under the label TntInstId. The method name and the label use a different
	 * letter case from the enum type.
	 */
	public static EnumCodeMessage getTntInstIdEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (TNTInstIDEnum value : TNTInstIDEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("TntInstId", codeList);
	}

	/**
	 * Lists IntRtAplyBaseDayCodeEnum under IntRtAplyBaseDayCode, keeping declaration order.
	 */
	public static EnumCodeMessage getIntRtAplyBaseDayCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (IntRtAplyBaseDayCodeEnum value : IntRtAplyBaseDayCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("IntRtAplyBaseDayCode", codeList);
	}

	/**
	 * Lists ConditionValueBtweenTypeCodeEnum under ConditionValueBtweenTypeCode, one item per
	 * constant.
	 */
	public static EnumCodeMessage getConditionValueBtweenTypeCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ConditionValueBtweenTypeCodeEnum value : ConditionValueBtweenTypeCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ConditionValueBtweenTypeCode", codeList);
	}

	/**
	 * Lists ProductAmountTypeCodeEnum under ProductAmountTypeCode. The same codes come back for
	 * every language.
	 */
	public static EnumCodeMessage getProductAmountTypeCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductAmountTypeCodeEnum value : ProductAmountTypeCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductAmountTypeCode", codeList);
	}

	/**
	 * Lists BenefitAplyRuleDistinctionCodeEnum under BenefitAplyRuleDistinctionCode.
	 */
	public static EnumCodeMessage getBenefitAplyRuleDistinctionCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (BenefitAplyRuleDistinctionCodeEnum value : BenefitAplyRuleDistinctionCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("BenefitAplyRuleDistinctionCode", codeList);
	}

	/**
	 * Lists BenefitGroupTypeDistinctionCodeEnum under BenefitGroupTypeDistinctionCode, with names
	 * picked by getEnumName.
	 */
	public static EnumCodeMessage getBenefitGroupTypeDistinctionCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (BenefitGroupTypeDistinctionCodeEnum value : BenefitGroupTypeDistinctionCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("BenefitGroupTypeDistinctionCode", codeList);
	}
	
	/**
	 * Lists ProductEmployeeRelationTypeEnum under ProductEmployeeRelationTypeCode. This enum is
	 * imported from the core model enums package rather than the facade package.
	 */
	public static EnumCodeMessage getProductEmployeeRelationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductEmployeeRelationTypeEnum value : ProductEmployeeRelationTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductEmployeeRelationTypeCode", codeList);
	}
	
	/**
	 * Lists ProductPassbookPrintTypeEnum, also a core model enum, under
	 * ProductPassbookPrintTypeCode.
	 */
	public static EnumCodeMessage getProductPassbookPrintTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductPassbookPrintTypeEnum value : ProductPassbookPrintTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductPassbookPrintTypeCode", codeList);
	}

	/**
	 * Lists ProductPassbookPrintTextTypeEnum, a core model enum, under
	 * ProductPassbookPrintTextTypeCode, keeping declaration order.
	 */
	public static EnumCodeMessage getProductPassbookPrintTextTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ProductPassbookPrintTextTypeEnum value : ProductPassbookPrintTextTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ProductPassbookPrintTextTypeCode", codeList);
	}

	/**
	 * Lists ServiceCategoryLevelOneEnum under ServiceCategoryLevelOneCode, one item per constant.
	 */
	public static EnumCodeMessage getServiceCategoryLevelOneEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ServiceCategoryLevelOneEnum value : ServiceCategoryLevelOneEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ServiceCategoryLevelOneCode", codeList);
	}
	
	/**
	 * Lists PointCategoryLevelOneEnum under PointCategoryLevelOneCode, with names in the requested
	 * language.
	 */
	public static EnumCodeMessage getPointCategoryLevelOneEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (PointCategoryLevelOneEnum value : PointCategoryLevelOneEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("PointCategoryLevelOneCode", codeList);
	}
	/**
	 * Lists PdInformationDistinctionCodeEnum under the short label PdInfoDscd, which does not
	 * follow the enum name as most labels here do.
	 */
	public static EnumCodeMessage getPdInformationDistinctionCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (PdInformationDistinctionCodeEnum value : PdInformationDistinctionCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("PdInfoDscd", codeList);
	}
	/**
	 * Lists ClassificationStructureUsageDistinctionCodeEnum under
	 * ClassificationStructureUsageDistinctionCode.
	 */
	public static EnumCodeMessage getClassificationStructureUsageDistinctionCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ClassificationStructureUsageDistinctionCodeEnum value : ClassificationStructureUsageDistinctionCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ClassificationStructureUsageDistinctionCode", codeList);
	}
	
	/**
	 * Lists ServiceRelationTypeEnum under ServiceRelationTypeCode. Unlike the product relation
	 * builder, it keeps every constant.
	 */
	public static EnumCodeMessage getServiceRelationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (ServiceRelationTypeEnum value : ServiceRelationTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("ServiceRelationTypeCode", codeList);
	}
	
	/**
	 * Lists PointRelationTypeEnum under PointRelationTypeCode, with no constant filtered out.
	 */
	public static EnumCodeMessage getPointRelationTypeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (PointRelationTypeEnum value : PointRelationTypeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("PointRelationTypeCode", codeList);
	}
	
	/**
	 * Lists PreferentialInterestRateApplyBaseDayCodeEnum under
	 * PreferentialInterestRateApplyBaseDayCode. It follows the same loop, name choice and labeling
	 * as the builders above.
	 */
	public static EnumCodeMessage getPreferentialInterestRateApplyBaseDayCodeEnum(String languageType) {
		List<EnumCodeItem> codeList = new ArrayList<EnumCodeItem>();
		for (PreferentialInterestRateApplyBaseDayCodeEnum value : PreferentialInterestRateApplyBaseDayCodeEnum.values()) {
			codeList.add(getEnumCodeItem(value.getCode(),
					getEnumName(languageType, value.getChineseName(), value.getKoreanName(), value.getEnglishName())));
		}
		return setEnumCodeMessage("PreferentialInterestRateApplyBaseDayCode", codeList);
	}
}
