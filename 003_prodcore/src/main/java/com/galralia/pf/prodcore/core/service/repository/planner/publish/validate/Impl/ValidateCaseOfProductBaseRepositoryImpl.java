/*
 * Checks that a product being published has a condition value for every active, mandatory
 * condition group template of its product template. For PDF_PD_M change records it parses the JSON
 * content into a PdfPdMDO and loads the product template with its group template items by tenant
 * and template code. It ends early when there is no template or no items. Otherwise it loads the
 * product's condition values by tenant and product code and, for each active mandatory item, looks
 * for a value whose group template code matches the item's. A missing match, or no values at all,
 * throws PUB_PD_MUST_HAVE_MANDATORY_VALUE.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ConditionGroupTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ValidateCaseOfProductBaseRepositoryImpl implements ValidateRepository {

    /**
     * The Constant LOGGER.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Provides the product's condition values, matched against mandatory items by group template
     * code.
     */
    @Autowired
    private ProductConditionRepository productConditionRepository;

    /**
     * Provides the product template together with its condition group template items.
     */
    @Autowired
    private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;

    @Override
    public void validate(ProjectBase projectBase, ProductInfoChangeRecord productInfoChangeRecord) {
        ValidateCaseOfProductBaseRepositoryImpl.LOGGER.debug("::::: CALL ValidateCaseOfProductBaseRepositoryImpl :::::");

        // Records for other tables return at once.
        if (!StringUtil.equals(productInfoChangeRecord.getTargetTableName(), ProductTableEnum.PDF_PD_M.getCode())) {
            return;
        }

        final PdfPdMDO pdfPdMDO = JSON.parseObject(productInfoChangeRecord.getDataContent(), PdfPdMDO.class);

        // ProductTemplateBase serves as the query key here; only tenant and template code are set
        // on it.
        ProductTemplateBase order = new ProductTemplateBase();
        order.setTntInstId(pdfPdMDO.getTntInstId());
        order.setCode(pdfPdMDO.getPdTmpltCd());
        ProductTemplate productTemplate = productTemplateConditionGroupRelationRepository.getProductTemplateConditionGroupRelationList(order);
        // A product whose template is missing or has no group items has nothing mandatory to
        // check, so it passes.
        if (productTemplate == null || CollectionUtils.isEmpty(productTemplate.getConditionGroupTemplateItemList())) {
            return;
        }

        ProductConditionQueryOrder conditionOrder = new ProductConditionQueryOrder();
        conditionOrder.setTntInstId(pdfPdMDO.getTntInstId());
        conditionOrder.setProductCode(pdfPdMDO.getPdCd());
        // Loaded once for the whole product and reused for every mandatory item.
        List<Condition> conditionValueList = productConditionRepository.getProductConditionListByProductCode(conditionOrder);

        List<ConditionGroupTemplateItem> itemList = productTemplate.getConditionGroupTemplateItemList();
        for (ConditionGroupTemplateItem item : itemList) {
            // Inactive or optional items are skipped, so they never need a value.
            if (item.isCurrentlyActive() && item.isMandatory()) {
                // With no condition values, the first active mandatory item fails at once, before
                // the matching loop.
                if (CollectionUtils.isEmpty(conditionValueList)) {
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_MUST_HAVE_MANDATORY_VALUE);
                }

                // every active mandatory group template needs at least one condition value of the product
                boolean isMandatoryConditionGroupTemplateIsDefinedValue = false;
                // Matching is by group template code only, and one matching value is enough.
                // Example: mandatory items A and B with values coded A, A, C: A matches on the
                // first value, B finds none, and the exception is thrown.
                for (Condition conditionValue : conditionValueList) {
                    if (StringUtil.equals(item.getConditionGroupTemplate().getCode(), conditionValue.getConditionGroupTemplateCode())) {
                        isMandatoryConditionGroupTemplateIsDefinedValue = true;
                        break;
                    }
                }

                // Uses the same error code as the empty-list case, so the message does not tell
                // which item failed.
                if (!isMandatoryConditionGroupTemplateIsDefinedValue) {
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_MUST_HAVE_MANDATORY_VALUE);
                }

            }
        }


    }
}
