/*
 * Stops publishing a condition-template change when the template is a discrete condition that
 * declares a list of values, yet the list template stored for its condition code has no values.
 * Records for other tables pass untouched. The JSON content is parsed into a PdfCtMDO. Only when
 * the list-existence flag equals YES and the condition type equals DISCRETE is the list template
 * fetched by tenant and condition code and its values checked.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ValidateCaseOfCndTemplateRepositoryImpl implements ValidateRepository {

    /**
     * The Constant LOGGER.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Supplies the list template whose values must be present.
     */
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Override
    public void validate(ProjectBase projectBase, ProductInfoChangeRecord productInfoChangeRecord) {
        ValidateCaseOfCndTemplateRepositoryImpl.LOGGER.debug("::::: CALL ValidateCaseOfCndTemplateRepositoryImpl :::::");

        // Records that are not PDF_CT_M return without any lookup.
        if (!StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CT_M.getCode())) {
            return;
        }

        final PdfCtMDO pdfCtMDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), PdfCtMDO.class);

        // Both tests must hold; a discrete template without the list flag, or a list flag on
        // another condition type, is not checked. Example: flag YES and type DISCRETE with an
        // empty values list throws CND_TEMPLT_LIST_NULL.
        if (StringUtil.equals(pdfCtMDO.getListExstncYn(), ProductBooleanEnum.YES.getCode()) &&
                StringUtil.equals(pdfCtMDO.getCndTpCd(), ProductConditionTypeEnum.DISCRETE.getCode())) {
            ConditionTemplateQueryOrder cndTemplateQOrder = new ConditionTemplateQueryOrder();
            cndTemplateQOrder.setTntInstId(pdfCtMDO.getTntInstId());
            cndTemplateQOrder.setConditionCode(pdfCtMDO.getCndCd());
            ListConditionTemplate listCndTemplate = this.listConditionTemplateRepository.getListListConditionTemplate(cndTemplateQOrder);

            // Spring's CollectionUtils.isEmpty is true for a null values list as well as an empty
            // one, so both fail the check.
            if (CollectionUtils.isEmpty(listCndTemplate.getValues())) {
                throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_LIST_NULL);
            }
        }

    }
}
