/*
 * Rejects changes to the product master table whose sale dates lie in the past, unless the project
 * type is an emergency. For change type "C" the sale start date must not be before the start of
 * today. For change type "U" the sale end date must not be before the start of today, except when
 * the product status code is the cancellation code. Other tables and other change types return
 * without checks.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;

import java.util.Date;

import org.slf4j.Logger;

/**
 * 验证产品销售起期不能小于当前时间，产品销售截至日期不能小于当前时间，除非产品为终止状态
 */
public class ValidateDateOfProductBaseRepositoryImpl implements ValidateRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    public void validate(ProjectBase base, ProductInfoChangeRecord changeRecord) {
        LOGGER.debug("::::: CALL ValidateDateOfProductBaseRepositoryImpl :::::");
        // Emergency projects skip every date check in this validator.
        if (ProjectTypeEnum.isEmergency(base.getProjectTypeCode())) {
            return;
        }
        // Only product master records are checked; other target tables return at once.
        if (!StringUtil.equals(changeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_M.getCode())) {
            return;
        }
        // Truncated to the start of the day, so a date of today passes: checked at 15:00, a date
        // of today 00:00 compares equal and is accepted, while yesterday's date throws.
        Date currentTime = DateUtil.getDayBegin(new Date());
        // The JSON is read as ProductInfoChangeRecord only to get the date fields; a missing date
        // stays null and skips its check.
        ProductInfoChangeRecord changeInstance = JSON.parseObject(changeRecord.getDataContent(), ProductInfoChangeRecord.class);
        //验证销售起期不能小于当前时间
        if (StringUtil.equals(changeRecord.getChangeType(), "C")) {
            if (changeInstance.getSaleStartDt() != null && currentTime.compareTo(changeInstance.getSaleStartDt()) > 0) {
                throw new ProdcoreException(ErrorCodeEnum.PUB_PROD_SALE_START_DATE);
            }
        }
        //销售截止日不能小于当前时间，除非产品状态为终止
        if (StringUtil.equals(changeRecord.getChangeType(), "U")) {
            // An end date in the past does not fail yet; the product status decides it.
            if (changeInstance.getSaleEndDt() != null && currentTime.compareTo(changeInstance.getSaleEndDt()) > 0) {
                // The same JSON is parsed a second time as the master data object to read the
                // status code.
                PdfPdMDO pdfPdMDO = JSON.parseObject(changeRecord.getDataContent(), PdfPdMDO.class);
                if (!StringUtil.equals(pdfPdMDO.getPdStsCd(), ProductStatusEnum.CONCELLATION.getCode())) { //如果是终止可以插入过期数据
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PROD_SALE_END_DATE);
                }
            }
        }


    }
}
