/*
 * Saves a fee discount condition, either by only moving the end date of an active row or by
 * creating, replacing or updating the row together with its complex condition structure. check
 * rejects a start date that DateUtil.isDateFuture does not accept, and an end date that falls
 * before the start date. handle branches first on the status and the emergency flag, then on
 * whether a row already exists under the current start date. When the start date was moved, the
 * row and complex data stored under the old start date are deleted before the new row is created.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.BenefitCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionFeeDiscountUpdateManager extends ProdcoreHandleManager<ProductFeeDiscount, Boolean> {
    
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;

    @Autowired
    private PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository;

    @Autowired
    private ProductConditionRepository productConditionRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Override
    protected void check(ProductFeeDiscount parameter, ProductOperationContext context) {
        // The emergency flag from the context is passed to the date test together with the start
        // date.
        if (!DateUtil.isDateFuture(parameter.getApplyStartDate(), context.isEmergency())) {
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
        }

        // Both dates must be non-null here; equal start and end dates pass.
        if (parameter.getApplyEndDate().before(parameter.getApplyStartDate())) {
            // 종료일자가 시작일자 보다 이전 일 수 없습니다.
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
        }
    }

    @Override
    protected Boolean handle(ProductFeeDiscount parameter, ProductOperationContext context) {
        // Starts true and is overwritten by repository results as the calls happen.
        Boolean isReturn = true;

        // An active row outside emergency mode may only have its end date changed. The two checks
        // below reject a start date change; otherwise only the end date is updated and handle
        // returns at once.
        if (StringUtil.equals(parameter.getFeeDiscountStatusCode(), ProductStatusEnum.EFFECT.getCode())//
                && !context.isEmergency()) {
            // Rejected when the project status is updateable and the start date is already past.
            if (ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())//
                    && DateUtil.isPast(parameter.getApplyStartDate())) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE);
            }
            // Any change of start date from the previously stored one is rejected; a null before
            // date means no change was requested and passes.
            if (parameter.getBeforeApplyStartDate() != null //
                    && !parameter.getBeforeApplyStartDate().equals(parameter.getApplyStartDate())) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE);
            }
            isReturn = productConditionFeeDiscountRepository.updateProductConditionFeeDiscountAplyEndDt(parameter);
            return isReturn;
        }

        //Save mode
        String newCmpxStrcId = null;
        // The new complex structure is created first, so its id is ready to set on the row created
        // or updated below.
        if (StringUtil.equals(parameter.getComplexConditionYn(), ProductBooleanEnum.YES.getCode())) {
            newCmpxStrcId = productConditionRepository.createComplexFeeDiscountCndValue(parameter);
        }
        ProductConditionFeeDiscountQueryOrder pdCndFeeDcQryOrder = BenefitCoreConverter.convertProductFeeDiscount2ProductConditionFeeDiscountQueryOrder(parameter);
        LOGGER.debug("devuser checkFeeDiscount parameter: " + parameter.toString());
        // Looks up a row under the keys and the start date now in the parameter; null means no row
        // exists for that start date yet.
        ProductFeeDiscount beforeFeeDiscount = productConditionFeeDiscountRepository.getProductConditionFeeDiscount(pdCndFeeDcQryOrder);

        if (beforeFeeDiscount == null) {

            // A non-null before date means the start date was moved, so the row kept under the old
            // start date is deleted before the new one is created.
            if (parameter.getBeforeApplyStartDate() != null) {

                // delete 복합조건 관련 데이터 
                if (StringUtil.isNotEmpty(parameter.getComplexStructureId())) {
                    //  1.1   PD_FEE_DISCOUNT_DETAIL 삭제
                    pdFeeDiscountDetailRepository.deleteAllPdFeeDiscountDetail(this._convertProductFeeDiscountToPdFeeDiscountDetailOrder(parameter));
                    // 1.2  복합조건마스터 삭제
                    Condition inCnd = new ComplexCondition();
                    // The structure delete uses the common arguments copied from the parameter and
                    // marks the condition as not common.
                    CommonCoreArguments.setCommonArguments(inCnd, parameter);
                    inCnd.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
                    productConditionRepository.deleteComplexStruture(//
                            inCnd, tenantInstitutionRepository.getMotherTenantInstitutionId(parameter)//
                            , parameter.getTntInstId(), parameter.getComplexStructureId());
                }
                // 1. 수수료할인
                // 1.1 수수료할인삭제
                ProductConditionFeeDiscountDeleteOrder order = new ProductConditionFeeDiscountDeleteOrder();
                order.setTntInstId(parameter.getTntInstId());
                order.setConditionGroupTemplateCode(parameter.getConditionGroupTemplateCode());
                order.setConditionGroupCode(parameter.getConditionGroupCode());
                order.setConditionCode(parameter.getConditionCode());
                // Integer.parseInt throws NumberFormatException if the sequence number is null or
                // not numeric.
                order.setFeeDiscountSequenceNumber(Integer.parseInt(parameter.getFeeDiscountSequenceNumber()));
                // The old start date is sent as text in this pattern so the delete matches the row
                // stored under the old date.
                order.setApplyStartDate(DateUtil.formatDate(parameter.getBeforeApplyStartDate(), "yyyy-MM-dd HH:mm:ss")); 
                order.setLastModifier(parameter.getLastModifier());
                order.setProjectId(parameter.getProjectId());
                LOGGER.debug("::::: ProductConditionFeeDiscountDeleteOrder ::::: "+ order);
                // An active row whose old start date is already past cannot be moved outside
                // emergency mode.
                if (StringUtil.equals(parameter.getFeeDiscountStatusCode(), ProductStatusEnum.EFFECT.getCode())//
                        && DateUtil.isPast(parameter.getBeforeApplyStartDate()) && !context.isEmergency()) {
                    //시작일자를 수정할 수 없습니다.
                    throw new ProdcoreException(ErrorCodeEnum.PD_FEE_DC_CANNOT_MODIFY_START_DT_ACTIVE);
                }
                // A later successful create does not reset this value, so a false delete followed
                // by a non-null create still returns false.
                isReturn = productConditionFeeDiscountRepository.deleteProductConditionFeeDiscount(order);
            }

            if (StringUtil.isNotEmpty(newCmpxStrcId)) {
                parameter.setComplexStructureId(newCmpxStrcId);
            }
            // Create reports failure with null, which makes the result false.
            if (productConditionFeeDiscountRepository.createProductConditionFeeDiscount(parameter) == null) {
                isReturn = false;
            }
        } else {
            // The stored row's structure id takes precedence over the parameter's, so the
            // structure removed next is the one the row points to.
            if (!StringUtils.isBlank(beforeFeeDiscount.getComplexStructureId())) {
                parameter.setComplexStructureId(beforeFeeDiscount.getComplexStructureId());
            }

            // The old complex structure is removed because the fresh one, if any, was already
            // created above.
            if (!StringUtils.isBlank(parameter.getComplexStructureId())) {
                Condition inCnd = new ComplexCondition();
                CommonCoreArguments.setCommonArguments(inCnd, parameter);
                inCnd.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
                productConditionRepository.deleteComplexStruture(//
                        inCnd, tenantInstitutionRepository.getMotherTenantInstitutionId(parameter)//
                        , parameter.getTntInstId(), parameter.getComplexStructureId());
            }
            // The row ends up pointing at the new structure or at none. For example, a row
            // switched from complex to plain has its old structure deleted and its id cleared to
            // null.
            parameter.setComplexStructureId(StringUtil.isNotEmpty(newCmpxStrcId) ? newCmpxStrcId: null);
            isReturn = productConditionFeeDiscountRepository.updateProductConditionFeeDiscount(parameter);
        }
        return isReturn;
    }

    /**
     * Returns null for a null input. Detail rows are matched by the old start date when one is
     * given, otherwise by the current start date, so the delete targets the rows of the row being
     * replaced.
     */
    private PdFeeDiscountDetailOrder _convertProductFeeDiscountToPdFeeDiscountDetailOrder(ProductFeeDiscount in) {
        PdFeeDiscountDetailOrder out = null;
        if (in != null) {
            out = new PdFeeDiscountDetailOrder();
            CommonCoreArguments.setCommonArguments(out, in);
            out.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setCndGroupCode(in.getConditionGroupCode());
            out.setCndCode(in.getConditionCode());
            // A null sequence number leaves the field unset instead of being parsed.
            if (in.getFeeDiscountSequenceNumber() != null) {
                out.setFeeDiscountSequenceNumber(Long.parseLong(in.getFeeDiscountSequenceNumber()));
            }
            if (in.getBeforeApplyStartDate() != null) {
                out.setApplyStartDate(in.getBeforeApplyStartDate());
            } else {
                out.setApplyStartDate(in.getApplyStartDate());
            }
            out.setComplexStructureId(in.getComplexStructureId());
        }
        return out;
    }
    
    /**
     * These setters let the repositories be supplied directly instead of through field injection.
     */
    public void setProductConditionFeeDiscountRepository(ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository) {
        this.productConditionFeeDiscountRepository = productConditionFeeDiscountRepository;
    }
    
    public void setPdFeeDiscountDetailRepository(PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository) {
        this.pdFeeDiscountDetailRepository = pdFeeDiscountDetailRepository;
    }
    
    public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }
    
    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
