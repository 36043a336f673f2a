/*
 * For non-emergency projects, rejects created rows in tables whose check type is CONDITION when
 * their apply start date is earlier than the current moment. The table code is mapped through
 * ProductTableEnum to its check type, and updates, other check types and records without a start
 * date pass.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableCheckTypeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;

import java.util.Date;

import org.slf4j.Logger;

/**
 * 验证所有要引入的产品条件生效开始时间不能小于当前时间
 */
public class ValidateDateOfProductConditionRepositoryImpl implements ValidateRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public void validate(ProjectBase base, ProductInfoChangeRecord changeRecord) {
        LOGGER.debug("::::: CALL ValidateDateOfProductRelationRepositoryImpl :::::");
        //只验证条件
        if (ProjectTypeEnum.isEmergency(base.getProjectTypeCode())) {
            return;
        }
        // The target table code is mapped to its check type; only condition tables go on.
        if (!StringUtil.equals(ProductTableEnum.getByCode(changeRecord.getTargetTableName()).getProductTableCheckType().getCode(), ProductTableCheckTypeEnum.CONDITION.getCode())) {
            return;
        }
        // Only "C" records are checked; every other change type returns here.
        if (!StringUtil.equals(changeRecord.getChangeType(), "C")) {
            return;
        }
        // This uses the current instant, not the start of the day: a start date of today 00:00
        // checked at 10:00 is earlier and throws, while a start equal to or after now passes.
        Date currentTime = new Date();
        // Only the apply start date is read from the parsed JSON; when it is null the check is
        // skipped.
        ProductInfoChangeRecord changeInstance = JSON.parseObject(changeRecord.getDataContent(), ProductInfoChangeRecord.class);
        if (changeInstance.getAplyStartDt() != null && currentTime.compareTo(changeInstance.getAplyStartDt()) > 0) {
            throw new ProdcoreException(ErrorCodeEnum.PUB_PROD_COND_START_DATE);
        }
    }
}
