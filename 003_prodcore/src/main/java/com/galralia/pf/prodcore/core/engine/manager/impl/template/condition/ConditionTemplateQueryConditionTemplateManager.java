/*
 * Loads one condition template by code from the mother tenant institution and, for list-type
 * templates, fills in the list values. The values come from the source named by the template's
 * reference type: the list-condition repository, common code details, or a dynamic table read.
 * check must pass first with a non-blank condition code. query then returns range and interest
 * templates unchanged, rebuilds list templates by copying the header fields onto the filled list
 * object, and casts every other template to the fee type.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 按条件编码查询条件模板信息
 *
 * 列表型条件按列表引用类型（公共代码、表）补充列表值
 */
public class ConditionTemplateQueryConditionTemplateManager extends ProdcoreQueryManager<ConditionTemplateQueryOrder, ConditionTemplate> {

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;

    @Override
    protected void check(ConditionTemplateQueryOrder parameter) {
        // Rejects a blank condition code before any repository is touched.
        if(StringUtil.isBlank(parameter.getConditionCode())){
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }
    }

    @Override
    protected ConditionTemplate query(ConditionTemplateQueryOrder parameter) {

        // Templates are read under the mother tenant id, whatever tenant the order names; a
        // missing template ends the query with CND_TEMPLT_NOT_EXIST.
        ConditionTemplate conditionTemplate =
                conditionTemplateRepository.getConditionTemplate(tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()),parameter.getConditionCode());
        if(conditionTemplate == null){
            throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
        }
        if(conditionTemplate instanceof ListConditionTemplate){
            ListConditionTemplate typeTemplate =(ListConditionTemplate)conditionTemplate;
            ListConditionTemplate listconditionTemplate=null;
            if(StringUtil.isEmpty(((ListConditionTemplate) conditionTemplate).getListReferenceTypeCode())
                    || ((ListConditionTemplate) conditionTemplate).getListReferenceTypeCode()
                    .equals(ListReferenceTypeCodeEnum.LIST_CODE.getCode())){
                // No reference type, or the list-code type, reads the values from the
                // list-condition repository using the whole order; the object it returns replaces
                // the loaded template and gets the header fields copied onto it below.
                listconditionTemplate = listConditionTemplateRepository.getListListConditionTemplate(parameter);
            }else{
                // Any other reference type starts from an empty template; a type that is neither
                // common code nor table ends with an empty value list.
                listconditionTemplate = new ListConditionTemplate();
                List<ListConditionTemplateValue> values = new ArrayList<>();
                if(((ListConditionTemplate) conditionTemplate).getListReferenceTypeCode().equals(ListReferenceTypeCodeEnum.COMMON_CODE.getCode()))
                {
                    // Common code lookup: the domain code is the template's reference target name,
                    // and only rows with active flag Y are read.
                    CommonCodeDetail commonCodeDetailIn = new CommonCodeDetail();
                    commonCodeDetailIn.setTntInstId(parameter.getTntInstId());
                    commonCodeDetailIn.setDmnCd(((ListConditionTemplate) conditionTemplate).getReferenceTargetName());
                    commonCodeDetailIn.setActvYn("Y");
                    List<CommonCodeDetail> commonCodeDetailList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
                    //本机构查不到时改用母机构查询
                    if(commonCodeDetailList.isEmpty()){
                        // Falls back to the mother tenant only when the caller's own tenant has no
                        // active rows for the domain; rows from the two tenants are never mixed.
                        commonCodeDetailIn.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()));
                        commonCodeDetailList = commonCodeDetailRepository.queryCommonCodeDetailList(commonCodeDetailIn);
                    }
                    for(CommonCodeDetail commonCodeDetail : commonCodeDetailList){
                        ListConditionTemplateValue listConditionTemplateValue = new ListConditionTemplateValue();
                        // Each code row becomes one key/value pair, with the instance code as key
                        // and the instance code name as value.
                        listConditionTemplateValue.setKey(commonCodeDetail.getInstncCd());
                        listConditionTemplateValue.setValue(commonCodeDetail.getInstncCdNm());
                        values.add(listConditionTemplateValue);
                    }
                }else if(((ListConditionTemplate) conditionTemplate).getListReferenceTypeCode().equals(ListReferenceTypeCodeEnum.TABLE.getCode())){
                    // The reference target name holds three @-separated parts, so "T@C1@C2" passes
                    // T, C1 and C2 to the table lookup in that order; fewer than three parts
                    // raises ArrayIndexOutOfBoundsException.
                    String[] arrRefTableInfo = ((ListConditionTemplate) conditionTemplate).getReferenceTargetName().split("@");
                    List<CodeName> codeNameList = tableColumnDynamicRepository.getCodeName(parameter.getTntInstId(), arrRefTableInfo[0], arrRefTableInfo[1], arrRefTableInfo[2]);
                    if(codeNameList.size() > 0)
                    {
                        for(CodeName codeName : codeNameList){
                            ListConditionTemplateValue listConditionTemplateValue = new ListConditionTemplateValue();
                            listConditionTemplateValue.setKey(codeName.getCode());
                            listConditionTemplateValue.setValue(codeName.getName());
                            values.add(listConditionTemplateValue);
                        }
                    }
                }
                listconditionTemplate.setValues(values);
            }
            // Header fields come from the loaded template in every list case, overwriting whatever
            // the list repository returned, so the result reports the stored code, name, type,
            // catalog and reference settings.
            listconditionTemplate.setCurrentCatalogId(typeTemplate.getCurrentCatalogId());
            listconditionTemplate.setCode(typeTemplate.getCode());
            listconditionTemplate.setName(typeTemplate.getName());
            listconditionTemplate.setType(typeTemplate.getType());
            listconditionTemplate.setContent(typeTemplate.getContent());
            listconditionTemplate.setActive(typeTemplate.isActive());
            listconditionTemplate.setListReferenceTypeCode(typeTemplate.getListReferenceTypeCode());
            listconditionTemplate.setReferenceTargetName(typeTemplate.getReferenceTargetName());
            return listconditionTemplate;
        }
        else if(conditionTemplate instanceof RangeConditionTemplate){
            // Range and interest templates need no extra data and are returned as loaded.
            return conditionTemplate;
        }
        else if(conditionTemplate instanceof InterestConditionTemplate){
            return conditionTemplate;
        }
        else{
            // Every remaining template is treated as a fee template; a type outside these four
            // would raise ClassCastException here.
            FeeConditionTemplate typeTemplate =(FeeConditionTemplate)conditionTemplate;
            return typeTemplate;
        }
    }

    /**
     * Setters allow these repositories to be wired by hand instead of through field autowiring.
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
