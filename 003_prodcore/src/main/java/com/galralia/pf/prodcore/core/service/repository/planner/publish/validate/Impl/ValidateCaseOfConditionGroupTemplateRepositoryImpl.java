/*
 * Requires a condition group template being published to have at least one condition template item
 * linked to it. For PDF_CGT_M change records the JSON content is parsed into a PdfCgtMDO. A query
 * order is built from its tenant and group template code, and the relation repository returns the
 * linked items. A non-empty result ends validation normally; a null or empty one throws
 * PUB_CT_MUST_HAVE_CGT.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ValidateCaseOfConditionGroupTemplateRepositoryImpl implements ValidateRepository {

    /**
     * The Constant LOGGER.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Returns the condition template items linked to a group template code.
     */
    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;

    @Override
    public void validate(ProjectBase projectBase, ProductInfoChangeRecord productInfoChangeRecord) {
        ValidateCaseOfConditionGroupTemplateRepositoryImpl.LOGGER.debug("::::: CALL ValidateCaseOfConditionGroupTemplateRepositoryImpl :::::");

        // Records for other tables return at once, before any parsing.
        if (!StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_CGT_M.getCode())) {
            return;
        }

        final PdfCgtMDO pdfCgtMDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), PdfCgtMDO.class);
        ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
        order.setTntInstId(pdfCgtMDO.getTntInstId());
        order.setConditionGroupTemplateCode(pdfCgtMDO.getCndGrpTmpltCd());

        List<ConditionTemplateItem> listResult = this.conditionGroupTemplateConditionRelationRepository.queryDynamic(order);
        // Passing is decided by list size alone; the content of the items is not inspected.
        if (listResult != null && !CollectionUtils.isEmpty(listResult)) {
            return;
        }

        // Reached only when the query returned null or no items.
        throw new ProdcoreException(ErrorCodeEnum.PUB_CT_MUST_HAVE_CGT);
    }
}
