/*
 * Validates the start and end dates of a product relation against its status, on save and on
 * delete. An emergency flag skips the status-based date rules. A status matches either the product
 * status codes or the yes/no codes.
 */
package com.galralia.pf.prodcore.core.engine.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Date;

import org.slf4j.Logger;

public class ProductRelationCommonUtil {

    /**
     * Shared business-service logger. It is used here only for debug output of the checked dates.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 校验适用时间：
     * 停用、失效日期不能早于启用
     * 
     */
    public static void checkApplyDate(String status, Date startDt, Date endDt, boolean isEmergency) {

        if (logger.isDebugEnabled()) {
            logger.debug("jdoe status: " + status + ", startDt: " + startDt + ", endDt: " + endDt + ", isEmergency: "
                    + isEmergency);
        }

        // The start must be strictly before the end. Equal dates are rejected too, as is any start
        // after the end.
        if (startDt.compareTo(endDt) >= 0) {
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
        }

        // Emergency saves still require the start to come before the end, but skip every rule that
        // depends on today.
        if (isEmergency) {
            return;
        }

        // 已生效，未失效，保存时不能保存过去时间
        if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), status)
                || StringUtil.equals(ProductBooleanEnum.YES.getCode(), status)) {
            // Today is taken at the start of the day. An end date later today still passes, while
            // an end date of yesterday fails.
            Date today = DateUtil.getDayBegin(new Date());
            if (today.compareTo(endDt) > 0) {
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
            }
        } else if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), status)
                || StringUtil.equals(ProductBooleanEnum.NO.getCode(), status)) {
            // 未生效，保存时不能早于保存当天
            if (!DateUtil.isDateFuture(startDt, isEmergency)) {
                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
            }

            if (!DateUtil.isDateFuture(endDt, isEmergency)) {
                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
            }
        }
    }

    /**
     * 删除时：已生效的不能删除，未生效日期不能早于保存时间
     * 
     * @param isEmergency
     */
    public static void checkDelete(String status, Date startDt, Date endDt, boolean isEmergency) {

        // An emergency delete skips all checks.
        if (isEmergency) {
            return;
        }

        // 已生效且启用日期不在将来的不能删除
        if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), status)
                || StringUtil.equals(ProductBooleanEnum.YES.getCode(), status)) {
            // Only effective relations are restricted. They can be deleted only while their start
            // date still counts as future. Any other status can be deleted without a date check.
            if (!DateUtil.isDateFuture(startDt, isEmergency)) {
                throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_START_DT_ACTIVE_REL);
            }
        }
    }

}
