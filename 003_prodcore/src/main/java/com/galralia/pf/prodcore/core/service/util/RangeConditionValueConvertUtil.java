/*
 * Converts range condition values between the business form and the standard stored form, keyed by
 * a detail type code. For types A and R, both directions build a new RangeConditionValue and copy
 * into it the bounds, default, increase value and the listed metadata fields; any other type
 * returns the input object itself. Only type A changes data: a max equal in value to
 * 9999999999999999999.999999 is reset to that sentinel, and on the way to storage a null max also
 * becomes the sentinel.
 */
package com.galralia.pf.prodcore.core.service.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.math.BigDecimal;

import org.slf4j.Logger;

/**
 * 区间类型条件值工具类
 */
public class RangeConditionValueConvertUtil {
    /** The logger. */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 区间型转标准存储格式
     *
     * @param cndVal 业务侧存储值
     * @param cndDtlTp 输入精度类型（金额精度/数量精度/比率精度/期限精度）
     * @return 编码表标准存储值（标准库中值）
     */
    public static RangeConditionValue convertRangeConditionValue2StdDBValue(RangeConditionValue cndVal, String cndDtlTp) {
        logger.debug("mlin convertRangeConditionValue2StdDBValue cndVal: " + cndVal);
        logger.debug("mlin convertRangeConditionValue2StdDBValue cndDtlTp: " + cndDtlTp);
        // A null input or blank detail type gives null; formatRangeConditionValue2Str depends on
        // this being the only null case.
        if (cndVal == null || StringUtil.isBlank(cndDtlTp)) {
            return null;
        }
        RangeConditionValue returnCndVal = new RangeConditionValue();

        if (StringUtil.equals(ProductConditionDetailTypeEnum.A.getCode(), cndDtlTp)) {
            returnCndVal.setMinValue(cndVal.getMinValue());
            // compareTo ignores scale, so an input max of 9999999999999999999.9999990 is replaced
            // by the sentinel itself. A null max becomes the sentinel, which lets the formatter's
            // null check pass for type A.
            BigDecimal maxValue = new BigDecimal("9999999999999999999.999999");
            if (cndVal.getMaxValue() == null || (maxValue.compareTo(cndVal.getMaxValue()) == 0)) {
                returnCndVal.setMaxValue(maxValue);
            } else {
                returnCndVal.setMaxValue(cndVal.getMaxValue());
            }
            returnCndVal.setDefaultValue(cndVal.getDefaultValue());
            returnCndVal.setIncreaseValue(cndVal.getIncreaseValue());
        } else if (StringUtil.equals(ProductConditionDetailTypeEnum.R.getCode(), cndDtlTp)) {
            // For R the numeric fields are copied unchanged; the result differs from the input
            // only in being a separate instance.
            returnCndVal.setMinValue(cndVal.getMinValue());
            returnCndVal.setMaxValue(cndVal.getMaxValue());
            returnCndVal.setDefaultValue(cndVal.getDefaultValue());
            returnCndVal.setIncreaseValue(cndVal.getIncreaseValue());
        } else {
            //其他类型原样返回
            return cndVal;
        }
        // Only the A and R branches reach this point. A field that RangeConditionValue gains must
        // be copied here too, or it is dropped for those types.
        returnCndVal.setApplyStart(cndVal.getApplyStart());
        returnCndVal.setApplyEnd(cndVal.getApplyEnd());
        returnCndVal.setConditionStatusCode(cndVal.getConditionStatusCode());
        returnCndVal.setCurrencyCode(cndVal.getCurrencyCode());
        returnCndVal.setProductMeasurementUnit(cndVal.getProductMeasurementUnit());
        returnCndVal.setSingleValue(cndVal.isSingleValue());
        returnCndVal.setTntInstId(cndVal.getTntInstId());
        returnCndVal.setIndustryDistinctionCode(cndVal.getIndustryDistinctionCode());
        returnCndVal.setProjectId(cndVal.getProjectId());
        returnCndVal.setLastModifier(cndVal.getLastModifier());
        returnCndVal.setGmtCreate(cndVal.getGmtCreate());
        returnCndVal.setGmtLastModify(cndVal.getGmtLastModify());
        return returnCndVal;
    }

    /**
     * 标准存储格式转区间型
     * 
     * @param cndVal 编码表标准存储值（标准库中值）
     * @param cndDetailType 输入精度类型（金额精度/数量精度/比率精度/期限精度）
     * @return 业务侧存储值
     */
    public static RangeConditionValue convertStdDBValue2RangeConditionValue(RangeConditionValue cndVal,
                                                                            String cndDetailType) {
        logger.debug("mlin RangeConditionValue: " + cndVal);
        logger.debug("mlin cndDetailType: " + cndDetailType);
        // The null rule is the same as in the storage direction.
        if (cndVal == null || StringUtil.isBlank(cndDetailType)) {
            return null;
        }
        RangeConditionValue rangeCndVal = new RangeConditionValue();

        //金额精度
        if (StringUtil.equals(ProductConditionDetailTypeEnum.A.getCode(), cndDetailType)) {
            rangeCndVal.setMinValue(cndVal.getMinValue());
            BigDecimal maxValue = new BigDecimal("9999999999999999999.999999");
            // Only a max equal in value to the sentinel is reset to it; unlike the storage
            // direction, there is no separate null case here.
            if (maxValue.compareTo(cndVal.getMaxValue()) == 0) {
                rangeCndVal.setMaxValue(maxValue);
            } else {
                rangeCndVal.setMaxValue(cndVal.getMaxValue());
            }
            rangeCndVal.setDefaultValue(cndVal.getDefaultValue());
            rangeCndVal.setIncreaseValue(cndVal.getIncreaseValue());
        }
        //比率精度
        else if (StringUtil.equals(ProductConditionDetailTypeEnum.R.getCode(), cndDetailType)) {
            rangeCndVal.setMinValue(cndVal.getMinValue());
            rangeCndVal.setMaxValue(cndVal.getMaxValue());
            rangeCndVal.setDefaultValue(cndVal.getDefaultValue());
            rangeCndVal.setIncreaseValue(cndVal.getIncreaseValue());
        } else {
            // Other detail types return the same instance, so a caller's changes to the result
            // also change the input.
            return cndVal;
        }
        // This metadata copy must stay in step with the list in
        // convertRangeConditionValue2StdDBValue.
        rangeCndVal.setApplyStart(cndVal.getApplyStart());
        rangeCndVal.setApplyEnd(cndVal.getApplyEnd());
        rangeCndVal.setConditionStatusCode(cndVal.getConditionStatusCode());
        rangeCndVal.setCurrencyCode(cndVal.getCurrencyCode());
        rangeCndVal.setProductMeasurementUnit(cndVal.getProductMeasurementUnit());
        rangeCndVal.setSingleValue(cndVal.isSingleValue());
        rangeCndVal.setTntInstId(cndVal.getTntInstId());
        rangeCndVal.setIndustryDistinctionCode(cndVal.getIndustryDistinctionCode());
        rangeCndVal.setProjectId(cndVal.getProjectId());
        rangeCndVal.setLastModifier(cndVal.getLastModifier());
        rangeCndVal.setGmtCreate(cndVal.getGmtCreate());
        rangeCndVal.setGmtLastModify(cndVal.getGmtLastModify());
        return rangeCndVal;
    }

}
