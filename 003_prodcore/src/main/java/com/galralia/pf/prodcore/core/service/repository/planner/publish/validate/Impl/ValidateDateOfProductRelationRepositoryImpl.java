/*
 * For non-emergency projects, rejects updated rows in tables whose check type is RELATION when
 * their apply end date is earlier than the current moment. The table code is mapped through
 * ProductTableEnum to its check type, and created rows, other check types and records without an
 * end date pass.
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
 * 验证所有要更新的产品关系失效日期不能小于当前时间
 */
public class ValidateDateOfProductRelationRepositoryImpl implements ValidateRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public void validate(ProjectBase base, ProductInfoChangeRecord changeRecord) {
        LOGGER.debug("::::: CALL ValidateDateOfProductRelationRepositoryImpl :::::");
        //只验证关系
        if (ProjectTypeEnum.isEmergency(base.getProjectTypeCode())) {
            return;
        }
        // Only relation tables go on past this point.
        if (!StringUtil.equals(ProductTableEnum.getByCode(changeRecord.getTargetTableName()).getProductTableCheckType().getCode(), ProductTableCheckTypeEnum.RELATION.getCode())) {
            return;
        }

        // This compares against the current instant, so an end date of today 00:00 checked later
        // the same day counts as past and throws.
        Date currentTime = new Date();
        // Only the apply end date is read from the parsed JSON; when it is null the check is
        // skipped.
        ProductInfoChangeRecord changeInstance = JSON.parseObject(changeRecord.getDataContent(), ProductInfoChangeRecord.class);
        // Only "U" records are checked; created rows may carry any end date.
        if (StringUtil.equals(changeRecord.getChangeType(), "U")) {
            if (changeInstance.getAplyEndDt() != null && currentTime.compareTo(changeInstance.getAplyEndDt()) > 0) {
                throw new ProdcoreException(ErrorCodeEnum.PUB_PROD_REL_END_DATE);
            }
        }
    }


}
