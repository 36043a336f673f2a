/*
 * Validates and creates a product condition template of one of four types: discrete (list), range,
 * interest or fee. check rejects a blank name or type, an unknown type, and a catalog id that does
 * not match the detail-type enum belonging to that type. handle then rejects a duplicate name
 * within the tenant. It either draws a new code from the numbering repository or turns a supplied
 * four-digit code into a prefixed code that must be unique under the mother tenant institution,
 * then passes the parameter to _createCndTemplate. That method builds the type-specific template,
 * always inactive, and persists it; for the discrete Y catalog it also stores a default two-value
 * list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionFeeDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Input and output are both ConditionTemplateBase; the returned object is the same input instance,
 * with its code replaced.
 */
public class ConditionTemplateCreateBaseManager extends ProdcoreHandleManager<ConditionTemplateBase, ConditionTemplateBase> {

    protected static final Logger               logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Stores every new template row and serves both duplicate checks, by name and by code.
     */
    @Autowired
    private ConditionTemplateRepository         conditionTemplateRepository;

    /**
     * Used only for the discrete Y catalog, to store the default yes/no list values.
     */
    @Autowired
    private ListConditionTemplateRepository     listConditionTemplateRepository;

    /**
     * Issues the code when the caller leaves it blank, keyed by tenant and the COND_BASE numbering
     * code.
     */
    @Autowired
    private NumberingRepository                 numberingRepository;

    /**
     * Maps the caller's tenant institution to its mother institution, which scopes the code
     * duplicate check.
     */
    @Autowired
    private TenantInstitutionRepository         tenantInstitutionRepository;

    /**
     * Resolves display names for the default yes/no list values.
     */
    @Autowired
    private CommonCodeDetailRepository          commonCodeDetailRepository;

    @Override
    protected void check(ConditionTemplateBase parameter, ProductOperationContext context) {
        //Mandatory
        if (StringUtil.isBlank(parameter.getName())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }

        if (StringUtil.isBlank(parameter.getType())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_FIELD_EMPTY);
        }

        // Each type owns its catalog enum: discrete and range share
        // ProductConditionDetailTypeEnum, while interest and fee each have their own, so a catalog
        // id valid for one type may be rejected for another. handle depends on this check, because
        // it calls name() on these same lookups without a null test.
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), parameter.getType())) {
            if (ProductConditionDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), parameter.getType())) {
            if (ProductConditionDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), parameter.getType())) {
            if (ProductConditionInterestDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
        } else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), parameter.getType())) {
            if (ProductConditionFeeDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()) == null) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
        } else {
            // Any type code outside the four known types fails here, so _createCndTemplate can
            // treat its final else branch as fee.
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    @Override
    protected ConditionTemplateBase handle(ConditionTemplateBase parameter, ProductOperationContext context) {
        // The name lookup is scoped by the caller's own tenant institution id, not by the mother
        // institution used for the code check below.
        ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
        order.setTntInstId(parameter.getTntInstId());
        order.setConditionName(parameter.getName());

        // check condition name dup
        if (conditionTemplateRepository.getConditionTemplateByName(order) != null) {
            throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NAME_DUP);
        }

        if (StringUtil.isBlank(parameter.getCode())) {
            // code not set
            // get new condition code
            String newNumber = this.numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.COND_BASE, parameter);
            parameter.setCode(newNumber);
        } else {
            // A supplied code must be exactly four characters and all digits, e.g. "0123"; "123"
            // or "01a3" fail with SOME_FIELD_ILLEGAL.
            if (parameter.getCode().length() != 4) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }

            if (!StringUtil.isNumeric(parameter.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }

            // The prefix is the enum constant's name, not its code, taken from the same enum that
            // check used for this type.
            String refKey = null;
            if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), parameter.getType())) {
                refKey = ProductConditionInterestDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()).name();
            } else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), parameter.getType())) {
                refKey = ProductConditionFeeDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()).name();
            } else {
                refKey = ProductConditionDetailTypeEnum.getByCode(parameter.getCurrentCatalogId()).name();
            }

            // Example: for the discrete type, with a catalog id equal to
            // ProductConditionDetailTypeEnum.Y's code and supplied code "0123", refKey is "Y" and
            // the stored code becomes "Y0123".
            String outCndCd = String.format("%s%s", refKey, parameter.getCode());

            // The duplicate test uses the full prefixed code under the mother institution, so the
            // same four digits can be reused under a different prefix.
            if (this.conditionTemplateRepository.getConditionTemplate(this.tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()), outCndCd) != null) {
                throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_CODE_DUP);
            }

            // Overwrites the caller's code on the input object, which handle returns, so the
            // caller sees the final prefixed code.
            parameter.setCode(outCndCd);
        }

        return _createCndTemplate(parameter, context);
    }

    /**
     * Builds the template subclass matching the type, always with active false, and persists it
     * through the condition template repository. It returns the input object rather than the
     * persisted template.
     */
    private ConditionTemplateBase _createCndTemplate(ConditionTemplateBase in, ProductOperationContext context) {
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getType())) {
            ListConditionTemplate listCndTmplt = new ListConditionTemplate();
            // Unlike the other three branches, the discrete branch copies shared fields through
            // CommonCoreArguments and does not copy content.
            CommonCoreArguments.setCommonArguments(listCndTmplt, in);

            listCndTmplt.setCode(in.getCode());
            listCndTmplt.setName(in.getName());
            listCndTmplt.setActive(false);
            listCndTmplt.setType(in.getType());
            listCndTmplt.setCurrentCatalogId(in.getCurrentCatalogId());

            //Item template should specify default values
            if (StringUtil.equals(ProductConditionDetailTypeEnum.Y.getCode(), listCndTmplt.getCurrentCatalogId())) {
                // Only the Y catalog marks the list as existing and references it by list code;
                // other discrete catalogs store listExist false and no reference type.
                listCndTmplt.setListExist(true);
                listCndTmplt.setListReferenceTypeCode(ListReferenceTypeCodeEnum.LIST_CODE.getCode());
            } else {
                listCndTmplt.setListExist(false);
            }

            // The base row is written before the list values, so a failure in the list insert
            // comes after the condition template is already stored.
            this.conditionTemplateRepository.createConditionTemplate(listCndTmplt);

            //List template should specify default related list template
            if (StringUtil.equals(ProductConditionDetailTypeEnum.Y.getCode(), listCndTmplt.getCurrentCatalogId())) {
                // The two values use the YES and NO codes as keys, with names looked up for the
                // caller's tenant under code group P0039.
                List<ListConditionTemplateValue> values = new ArrayList<ListConditionTemplateValue>();
                ListConditionTemplateValue valYes = new ListConditionTemplateValue();
                valYes.setKey(ProductBooleanEnum.YES.getCode());
                valYes.setValue(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0039", ProductBooleanEnum.YES.getCode()));
                values.add(valYes);

                ListConditionTemplateValue valNo = new ListConditionTemplateValue();
                valNo.setKey(ProductBooleanEnum.NO.getCode());
                valNo.setValue(commonCodeDetailRepository.queryCommonCodeDetailName(in.getTntInstId(), "P0039", ProductBooleanEnum.NO.getCode()));
                values.add(valNo);

                listCndTmplt.setValues(values);
                // The same ListConditionTemplate object, now carrying the values, is passed to the
                // list repository.
                this.listConditionTemplateRepository.createListConditionTemplate(listCndTmplt);
            }
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getType())) {
            // The range, interest and fee branches set the same fields one by one: tenant, code,
            // name, type, catalog id, content, last modifier and project id.
            RangeConditionTemplate rangeConditionTemplate = new RangeConditionTemplate();

            rangeConditionTemplate.setTntInstId(in.getTntInstId());
            rangeConditionTemplate.setCode(in.getCode());
            rangeConditionTemplate.setName(in.getName());
            rangeConditionTemplate.setActive(false);
            rangeConditionTemplate.setType(in.getType());
            rangeConditionTemplate.setCurrentCatalogId(in.getCurrentCatalogId());
            rangeConditionTemplate.setContent(in.getContent());
            rangeConditionTemplate.setLastModifier(in.getLastModifier());
            rangeConditionTemplate.setProjectId(in.getProjectId());

            this.conditionTemplateRepository.createConditionTemplate(rangeConditionTemplate);
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getType())) {
            InterestConditionTemplate interestConditionTemplate = new InterestConditionTemplate();

            interestConditionTemplate.setTntInstId(in.getTntInstId());
            interestConditionTemplate.setCode(in.getCode());
            interestConditionTemplate.setName(in.getName());
            interestConditionTemplate.setActive(false);
            interestConditionTemplate.setType(in.getType());
            interestConditionTemplate.setCurrentCatalogId(in.getCurrentCatalogId());
            interestConditionTemplate.setContent(in.getContent());
            interestConditionTemplate.setLastModifier(in.getLastModifier());
            interestConditionTemplate.setProjectId(in.getProjectId());

            this.conditionTemplateRepository.createConditionTemplate(interestConditionTemplate);
        } else {
            // Reached for the fee type; check admits only four types, so no other type reaches
            // this branch once check has passed.
            FeeConditionTemplate feeConditionTemplate = new FeeConditionTemplate();

            feeConditionTemplate.setTntInstId(in.getTntInstId());
            feeConditionTemplate.setCode(in.getCode());
            feeConditionTemplate.setName(in.getName());
            feeConditionTemplate.setActive(false);
            feeConditionTemplate.setType(in.getType());
            feeConditionTemplate.setCurrentCatalogId(in.getCurrentCatalogId());
            feeConditionTemplate.setContent(in.getContent());
            feeConditionTemplate.setLastModifier(in.getLastModifier());
            feeConditionTemplate.setProjectId(in.getProjectId());

            this.conditionTemplateRepository.createConditionTemplate(feeConditionTemplate);
        }
        // Returns the input, carrying the code fixed in handle.
        return in;
    }

    /**
     * Setter alternative to field injection; replacing this repository affects both duplicate
     * checks and every insert.
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

}
