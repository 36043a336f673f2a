/*
 * Checks a benefit-provide condition change record before publish and throws ProdcoreException
 * when its values do not fit the condition template. The JSON data content is parsed into the data
 * object that matches the target table. For the condition master table, the template is looked up
 * by tenant and condition code, falling back to the mother tenant institution, and range-type
 * templates then need both min and max values with min not above max. For the list-condition
 * detail table, the same template lookup runs, then a list name is resolved by tenant, condition
 * code and list code with the same mother-tenant fallback, and the list code must not be blank.
 * Records for any other table pass without checks.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.Impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.validate.ValidateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 验证提供判断值：　最大值必须大于等于最小值，最大值和最小值必须为有效值，条件类型为按范围时，这两个必填
 */
public class ValidateCaseOfProvideCndValueRepositoryImpl implements ValidateRepository {

    /**
     * Shared business-service logger, used here only for the debug entry message.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * These repositories are filled by Spring field injection, so they stay null if the class is
     * created with new outside the container.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;



    /**
     * Returns normally when the record passes; each failed rule ends the call at the first
     * exception thrown.
     */
    @Override
    public void validate(ProjectBase base, ProductInfoChangeRecord changeRecord) {
        LOGGER.debug("::::: CALL ValidateCaseOfProvideCndValueRepositoryImpl :::::");
        //验证限额最大值和最小值
        if (StringUtil.equals(changeRecord.getTargetTableName(), ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode())) {
            // The record's data content holds the row as JSON, so the condition code, tenant and
            // min/max values come from this parsed object.
            PdBnftPrvdCndMDO pdBnftPrvdCndMDO = JSON.parseObject(changeRecord.getDataContent(), PdBnftPrvdCndMDO.class);
            // The first lookup uses the row's own tenant institution.
            ConditionTemplate conditionTemplate = conditionTemplateRepository.getConditionTemplate(pdBnftPrvdCndMDO.getTntInstId(), pdBnftPrvdCndMDO.getPrvdCndCd());
            if (conditionTemplate == null || conditionTemplate == null) {
                // Falls back to the mother tenant institution, so a template defined only at the
                // mother level still satisfies the check; the error is thrown only when both
                // lookups return null.
                String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdBnftPrvdCndMDO.getTntInstId());
                conditionTemplate = conditionTemplateRepository.getConditionTemplate(motherTntInstId, pdBnftPrvdCndMDO.getPrvdCndCd());
                if (conditionTemplate == null) {
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_BNFT_PRVD_CND_M_CONDITION_NOT_EXISTS);
                }
            }
            // Only range-type conditions check values; other template types accept any min and
            // max, including null.
            if (StringUtil.equals(conditionTemplate.getType(), ProductConditionTypeEnum.RANGE.getCode())) {
                // Both bounds are required before comparing, which also keeps compareTo below from
                // being called on a null.
                if (pdBnftPrvdCndMDO.getMinVal() == null || pdBnftPrvdCndMDO.getMaxVal() == null) {
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_BNFT_PRVD_CND_M_MIN_MAX_MANDATORY_VALUE);
                }
                // compareTo above zero means min is strictly greater, so equal bounds pass: min
                // 100 and max 100 is accepted, min 200 and max 100 throws.
                if(pdBnftPrvdCndMDO.getMinVal().compareTo(pdBnftPrvdCndMDO.getMaxVal()) > 0) {
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_BNFT_PRVD_CND_M_MIN_MAX_VALUE_CHECK);
                }
            }
        }else if(StringUtil.equals(changeRecord.getTargetTableName(), ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D.getCode())){  //验证条件取值范围
            // Detail rows carry a list code, which the steps below resolve against the
            // list-condition templates.
            PdBnftPrvdListCndDDO pdBnftPrvdListCndDDO = JSON.parseObject(changeRecord.getDataContent(), PdBnftPrvdListCndDDO.class);
            ConditionTemplate conditionTemplate = conditionTemplateRepository.getConditionTemplate(pdBnftPrvdListCndDDO.getTntInstId(), pdBnftPrvdListCndDDO.getPrvdCndCd());
            if (conditionTemplate == null) {
                String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdBnftPrvdListCndDDO.getTntInstId());
                conditionTemplate = conditionTemplateRepository.getConditionTemplate(motherTntInstId, pdBnftPrvdListCndDDO.getPrvdCndCd());
                if (conditionTemplate == null ) {
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_BNFT_PRVD_CND_M_CONDITION_NOT_EXISTS);
                }
            }
            // The query order holds the row's tenant, condition code and list code.
            ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
            order.setTntInstId(pdBnftPrvdListCndDDO.getTntInstId());
            order.setConditionCode(pdBnftPrvdListCndDDO.getPrvdCndCd());
            order.setListCode(pdBnftPrvdListCndDDO.getListCd());

            String listNm = listConditionTemplateRepository.getListConditionTemplate(order);
            // A null, empty or whitespace-only list name counts as not found.
            if (StringUtil.isBlank(listNm)) {
                //查母机构
                String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(order.getTntInstId());
                // A separate order is built for the mother tenant, so the original order keeps the
                // row's own tenant.
                ConditionTemplateQueryOrder motherOrder = new ConditionTemplateQueryOrder();
                motherOrder.setTntInstId(motherTntInstId);
                motherOrder.setConditionCode(order.getConditionCode());
                motherOrder.setListCode(order.getListCode());
                listNm = listConditionTemplateRepository.getListConditionTemplate(motherOrder);
                if(StringUtil.isBlank(listNm)){
                    throw new ProdcoreException(ErrorCodeEnum.PUB_PD_BNFT_PRVD_CND_M_LIST_CODE_NOT_EXISTS);
                }
            }
            // This runs after the lookups, so a blank list code gets here only if a lookup with
            // that blank code returned a name; otherwise the list-not-exists error is thrown
            // first.
            if (StringUtil.isBlank(pdBnftPrvdListCndDDO.getListCd())) {
                throw new ProdcoreException(ErrorCodeEnum.PUB_PD_BNFT_PRVD_CND_M_LIST_CODE_IS_NULL);
            }
        }

    }
}
