/*
 * For non-emergency projects, checks the apply dates of tables whose check type is TEMPLATE
 * against the start of today. A throw also needs the target table to be PDF_PDT_CGT_R, so other
 * template tables pass. Change type "C" needs the apply start date not before today, and "U" needs
 * the apply end date not before today.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.DateUtil;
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
 * 验证产品模板关系的生效日期和失效日期不能小于当前日期
 */
public class ValidatePdTemplateDateRepositoryImpl implements ValidateRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public void validate(ProjectBase base, ProductInfoChangeRecord changeRecord) {
        LOGGER.debug("::::: CALL ValidatePdTemplateDateRepositoryImpl :::::");
        //只验证模板
        if (ProjectTypeEnum.isEmergency(base.getProjectTypeCode())) {
            return;
        }
        // Only template tables go on past this point.
        if (!StringUtil.equals(ProductTableEnum.getByCode(changeRecord.getTargetTableName()).getProductTableCheckType().getCode(), ProductTableCheckTypeEnum.TEMPLATE.getCode())) {
            return;
        }
        // Start of day, so a date of today is accepted while any earlier day throws; for example,
        // a date of yesterday compares below today's midnight.
        Date toDay = DateUtil.getDayBegin(new Date());
        // The apply dates are read from the parsed JSON; a null date skips its check.
        ProductInfoChangeRecord changeInstance = JSON.parseObject(changeRecord.getDataContent(), ProductInfoChangeRecord.class);
        //插入时效验证，生效日期不能小于当前日期
        if(StringUtil.equals(changeRecord.getChangeType(), "C")){
            // All three conditions must hold, so a past start date on any other template table is
            // accepted.
            if(changeInstance.getAplyStartDt() != null && toDay.compareTo(changeInstance.getAplyStartDt()) > 0 && StringUtil.equals(changeRecord.getTargetTableName(), ProductTableEnum.PDF_PDT_CGT_R.getCode())){
                throw new ProdcoreException(ErrorCodeEnum.PUB_PDT_CG_R_START_DATE);
            }
        }
        //更新时效验证，失效日期不能小于当前日期
        if(StringUtil.equals(changeRecord.getChangeType(), "U")){
            // Same rule for the end date on updates, again limited to the PDF_PDT_CGT_R table.
            if(changeInstance.getAplyEndDt() != null && toDay.compareTo(changeInstance.getAplyEndDt()) > 0 && StringUtil.equals(changeRecord.getTargetTableName(), ProductTableEnum.PDF_PDT_CGT_R.getCode())){
                throw new ProdcoreException(ErrorCodeEnum.PUB_PDT_CG_R_END_DATE);
            }
        }
    }


}
