/*
 * Saves the provided conditions attached to a fee-discount entry. Each item of its
 * provided-condition list is handled by its process flag: "C" creates a row plus its list and
 * additional-info children, "U" replaces or end-dates the stored version depending on emergency
 * mode and project status, and "D" removes the row and its children. check runs first as a rule
 * guard, refusing to delete a condition whose sequence number appears as a "#" operand in the
 * matching benefit rule. After the loop, for the service information code, the product base's
 * provide-condition-exist flag is recomputed from what is stored. handle returns the sequence
 * number of the last created or updated condition.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ConditionGroupTemplateTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdBenefitProvideCndAdditionalInfoDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionListProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Takes a ProductFeeDiscount as input and returns a String, which handle fills with a
 * provided-condition sequence number.
 */
public class BenefitProvideCndSaveManager extends ProdcoreHandleManager<ProductFeeDiscount, String>
{

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Stores the provided-condition rows themselves; handle uses it to create, delete and end-date
     * rows and to look up the latest stored version.
     */
    @Autowired
    private ProductConditionProvidedConditionRepository      productConditionProvidedConditionRepository;
    /**
     * Holds the child rows of DISCRETE conditions, keyed by the parent's sequence number and apply
     * start date.
     */
    @Autowired
    private ProductConditionListProvidedConditionRepository  productConditionListProvidedConditionRepository;
    /**
     * Holds the additional-info detail rows, deleted and re-created by sequence number and
     * formatted apply start date.
     */
    @Autowired
    private PdBenefitProvideCndAdditionalInfoDetailRepository pdBenefitProvideCndAdditionalInfoDetailRepository;
    /**
     * Used only at the end of handle, to read and rewrite the product base flag.
     */
    @Autowired
    private ProductRepository                                productRepository;
    /**
     * Together with the template repository below, lets _isPerformanceCondition map a condition
     * code to its group templates and their types.
     */
    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
    @Autowired
    private ConditionGroupTemplateRepository                 conditionGroupTemplateRepository;
    /**
     * Looked up by check to find the rule whose operands may reference a condition being deleted.
     */
    @Autowired 
    private BenefitRuleMasterRepository                      benefitRuleMasterRepository;

    /**
     * Only "D" items can make the rule-conflict error fire here. Creates and updates pass through
     * to handle unchanged.
     */
    @Override
    protected void check(ProductFeeDiscount parameter, ProductOperationContext context)
    {
        _validateExistInRule(parameter);
    }

    /**
     * Walks the list once, in order. The value returned is overwritten by every "C" and "U" item
     * that is not skipped, and is left alone by "D" items and skipped creates.
     */
    @Override
    protected String handle(ProductFeeDiscount parameter, ProductOperationContext context)
    {
        String prvdCndSeqNbr = null;

        if (logger.isDebugEnabled())
        {
            logger.debug("kylee BenefitProvideCndSaveManager START. parameter: {}", parameter);
        }

        // A null or empty list skips straight to the product-base flag update, which still runs
        // for service entries.
        if (CollectionUtils.isNotEmpty(parameter.getProductProvidedConditionList()))
        {
            for (ProductProvidedCondition prvdCnd : parameter.getProductProvidedConditionList())
            {
                // Each item inherits the tenant, project, modifier and condition keys from the
                // fee-discount parameter, overwriting what the caller set. Later tests in "U",
                // such as the fee-discount sequence number check, therefore see the parameter's
                // value.
                prvdCnd.setTntInstId(parameter.getTntInstId());
                prvdCnd.setProjectId(parameter.getProjectId());
                prvdCnd.setLastModifier(parameter.getLastModifier());
                prvdCnd.setConditionGroupTemplateCode(parameter.getConditionGroupTemplateCode());
                prvdCnd.setConditionGroupCode(parameter.getConditionGroupCode());
                prvdCnd.setConditionCode(parameter.getConditionCode());
                prvdCnd.setFeeDiscountSequenceNumber(parameter.getFeeDiscountSequenceNumber());

                // C
                if (StringUtil.equals(prvdCnd.getProcess(), "C"))
                {
                    // A blank condition distinction defaults to PROVIDE, which makes the service
                    // PERFORMANCE reclassification below apply to it.
                    if (StringUtil.isEmpty(prvdCnd.getCndDscd()))
                    {
                        prvdCnd.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode());
                    }

                    // A create is skipped when the item already has a sequence number and is not
                    // EFFECT. It goes ahead when the sequence number is empty, or when an EFFECT
                    // item with an existing sequence number is submitted.
                    if (!StringUtil.equals(prvdCnd.getProvidedConditionStatusCode(), ProductStatusEnum.EFFECT.getCode())
                            && !StringUtil.isEmpty(prvdCnd.getProvidedConditionSequenceNumber()))
                    {
                        continue;
                    }

                    // Checks the apply-date range and rejects a start date equal to the latest
                    // stored version's. It runs in emergency mode too, with the emergency flag
                    // passed through to the shared date check.
                    _commonValidation(prvdCnd, context.isEmergency());

                    // _dateValidation adds the configured lead-days window and the rule that the
                    // new start must come after existing versions. Emergency mode skips both.
                    if (!context.isEmergency())
                    { // emergency not check
                        _dateValidation(prvdCnd);
                    }

                    // For service entries, a PROVIDE condition whose code belongs to a
                    // performance-type group template is stored as PERFORMANCE instead. The
                    // template lookup runs only for items that passed validation.
                    if (StringUtil.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode())
                            && StringUtil.equals(prvdCnd.getCndDscd(), ProvideCndDscdEnum.PROVIDE.getCode())
                            && _isPerformanceCondition(prvdCnd))
                    {
                        prvdCnd.setCndDscd(ProvideCndDscdEnum.PERFORMANCE.getCode());
                    }

                    // The converter keeps the item's status when it has one. Forcing the status on
                    // the next statement is what makes a new version of an EFFECT item start out
                    // NOT_IN_EFFECT.
                    ProductProvidedCondition convertedprvdCnd = _convertProductFeeDiscountNProductProvidedCondition2ProductProvidedCondition(parameter, prvdCnd);

                    // a newly created provide condition always starts as not in effect
                    convertedprvdCnd.setProvidedConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());

                    ProductProvidedCondition newPrvdCnd = this.productConditionProvidedConditionRepository.createProductConditionProvidedCondition(convertedprvdCnd);

                    // The sequence number comes from the row the repository returns. For a
                    // brand-new condition it is known only after this insert, and the children
                    // created below are keyed by it.
                    prvdCndSeqNbr = newPrvdCnd.getProvidedConditionSequenceNumber();

                    if (StringUtil.equals(prvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode()))
                    {// 불연속형일경우 제공조건목록 필수체크
                        if (CollectionUtils.isEmpty(prvdCnd.getProductListProvidedConditionList()))
                        {
                            throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_LIST_CODE_IS_NULL);
                        }
                    }
                    else if (StringUtil.equals(prvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode()))
                    {// 연속형일경우 최소값, 최대값 필수 체크
                        // RANGE needs both bounds, and equal bounds are allowed: min 5 with max 5
                        // passes, while min 6 with max 5 raises the min/max check error.
                        if (prvdCnd.getMinValue() == null || prvdCnd.getMaxValue() == null)
                        {
                            throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_MIN_MAX_MANDATORY_VALUE);
                        }
                        else if (prvdCnd.getMinValue().compareTo(prvdCnd.getMaxValue()) > 0)
                        {
                            throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_MIN_MAX_VALUE_CHECK);
                        }
                    }

                    // 하위 제공 조건 목록 추가
                    if (CollectionUtils.isNotEmpty(prvdCnd.getProductListProvidedConditionList()))
                    {
                        // Children are created for any type that carries a list, not only
                        // DISCRETE.
                        this._createProvideListCnd(parameter, prvdCnd, prvdCndSeqNbr);
                    }
                    if (prvdCnd.isAdditionalInfoExist())
                    {// 추가정보 저장
                        // The sequence number is written back onto the item because
                        // _createProvideCndAdditionalInfo reads it from there rather than from a
                        // parameter.
                        prvdCnd.setProvidedConditionSequenceNumber(prvdCndSeqNbr);
                        _createProvideCndAdditionalInfo(prvdCnd);
                    }
                }
                // U
                else if (StringUtil.equals(prvdCnd.getProcess(), "U"))
                {
                    // Unlike create, a blank distinction is not defaulted before this test, so
                    // both blank and PROVIDE qualify for the PERFORMANCE reclassification.
                    if (StringUtil.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode())
                            && (StringUtil.equals(prvdCnd.getCndDscd(), ProvideCndDscdEnum.PROVIDE.getCode()) || StringUtil.isEmpty(prvdCnd.getCndDscd()))
                            && _isPerformanceCondition(prvdCnd))
                    {
                        prvdCnd.setCndDscd(ProvideCndDscdEnum.PERFORMANCE.getCode());
                    }

                    // Updates keep the caller's sequence number; no new one is generated. This
                    // value becomes the return value unless a later item overwrites it.
                    prvdCndSeqNbr = prvdCnd.getProvidedConditionSequenceNumber();

                    // Latest not-in-effect version of this condition. The non-emergency branches
                    // below read its fields directly; the emergency branch also works without one.
                    ProductProvidedCondition oldPrvdCnd = this.productConditionProvidedConditionRepository.getLastProvidedCnd(prvdCnd.getTntInstId(), prvdCndSeqNbr,
                            ProductStatusEnum.NOT_IN_EFFECT.getCode());

                    // 1.1 Apply Date Update
                    // 1.2 Apply Status Code Update
                    if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()))
                    {
                        // Outside emergency, with a project status that isUpdateable rejects, an
                        // EFFECT condition can only have its end date changed, and a NOT_IN_EFFECT
                        // one is replaced wholesale. Any other status code makes no change to the
                        // main row here. An end date of yesterday, for example, is refused as
                        // past.
                        if (StringUtil.equals(prvdCnd.getProvidedConditionStatusCode(), ProductStatusEnum.EFFECT.getCode()))
                        {
                            if (DateUtil.isPast(prvdCnd.getApplyEndDate()))
                            {
                                throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
                            }
                            else
                            {
                                // Only the end date is written. The list children of a DISCRETE
                                // row are then kept by the continue further down.
                                this.productConditionProvidedConditionRepository.updateProductConditionProvidedConditionEndDate(prvdCnd);
                            }
                        }
                        else if (StringUtil.equals(prvdCnd.getProvidedConditionStatusCode(), ProductStatusEnum.NOT_IN_EFFECT.getCode()))
                        {
                            // 기존의 미적용 데이터 삭제, over write
                            ProductRelationCommonUtil.checkApplyDate(prvdCnd.getProvidedConditionStatusCode(), prvdCnd.getApplyStartDate(), prvdCnd.getApplyEndDate(), context.isEmergency());

                            oldPrvdCnd.setProjectId(prvdCnd.getProjectId());

                            logger.debug("KWON $$ oldPrvdCnd : " + oldPrvdCnd);

                            // The delete is keyed by the stored version's sequence number and
                            // apply start date. A changed start date in the input therefore still
                            // removes the stored row before the re-insert below.
                            ProductProvidedCondition productProvidedConditionIn = new ProductProvidedCondition();
                            productProvidedConditionIn.setTntInstId(oldPrvdCnd.getTntInstId());
                            productProvidedConditionIn.setProvidedConditionSequenceNumber(oldPrvdCnd.getProvidedConditionSequenceNumber());
                            productProvidedConditionIn.setApplyStartDate(oldPrvdCnd.getApplyStartDate());
                            productProvidedConditionIn.setProjectId(prvdCnd.getProjectId());
                            productProvidedConditionIn.setLastModifier(prvdCnd.getLastModifier());

                            this.productConditionProvidedConditionRepository.deleteProductConditionProvidedCondition(productProvidedConditionIn);

                            // The blank distinction is defaulted to PROVIDE before conversion, so
                            // this replacement row always carries one. The other replace branches
                            // convert without this default.
                            if (StringUtil.isEmpty(prvdCnd.getCndDscd()))
                            {
                                prvdCnd.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode());
                            }

                            // The converter takes the item's own status, NOT_IN_EFFECT on this
                            // path, so the replacement also stays not in effect.
                            ProductProvidedCondition convertedprvdCnd = _convertProductFeeDiscountNProductProvidedCondition2ProductProvidedCondition(parameter, prvdCnd);

                            this.productConditionProvidedConditionRepository.createProductConditionProvidedCondition(convertedprvdCnd);
                        }
                    }
                    else if (!context.isEmergency())
                    {
                        // 기존의 미적용 데이터 삭제, over write
                        if (StringUtil.isNotEmpty(prvdCnd.getFeeDiscountSequenceNumber()))
                        {// 수수료할인순번이 있을 경우에만 update 허용함
                            // Reached outside emergency when the project status is updateable. The
                            // latest not-in-effect version is deleted and re-inserted from the
                            // item, keeping the item's status. The fee-discount sequence number
                            // tested here was copied from the parameter at the top of the loop, so
                            // a blank parameter value leaves the main row untouched.
                            oldPrvdCnd.setProjectId(prvdCnd.getProjectId());

                            ProductProvidedCondition productProvidedConditionIn = new ProductProvidedCondition();
                            productProvidedConditionIn.setTntInstId(oldPrvdCnd.getTntInstId());
                            productProvidedConditionIn.setProvidedConditionSequenceNumber(oldPrvdCnd.getProvidedConditionSequenceNumber());
                            productProvidedConditionIn.setApplyStartDate(oldPrvdCnd.getApplyStartDate());
                            productProvidedConditionIn.setProjectId(prvdCnd.getProjectId());
                            productProvidedConditionIn.setLastModifier(prvdCnd.getLastModifier());

                            this.productConditionProvidedConditionRepository.deleteProductConditionProvidedCondition(productProvidedConditionIn);

                            this.productConditionProvidedConditionRepository
                                    .createProductConditionProvidedCondition(this._convertProductFeeDiscountNProductProvidedCondition2ProductProvidedCondition(parameter, prvdCnd));
                        }
                    }
                    else if (ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()))
                    { // emergency

                        // Emergency edits with an updateable project status are refused when the
                        // stored not-in-effect version has already started. With no stored version
                        // this test passes and the item is simply inserted below. Emergency with a
                        // non-updateable status makes no change to the main row.
                        if (oldPrvdCnd != null && DateUtil.isPast(oldPrvdCnd.getApplyStartDate()))
                        {
                            // 적용시작일을 과거로 바꿀 수는 없다!
                            throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_CANNOT_MODIFY_APPLY_DATE_IN_THE_PAST);
                        }

                        // 기존의 미적용 데이터 삭제, over write
                        if (StringUtil.isNotEmpty(prvdCnd.getFeeDiscountSequenceNumber()))
                        {// 수수료할인순번이 있을 경우에만 update 허용함
                            if (oldPrvdCnd != null)
                            {
                                oldPrvdCnd.setProjectId(prvdCnd.getProjectId());

                                // Same delete key as the other replace paths: the stored version's
                                // start date, not the input's.
                                ProductProvidedCondition productProvidedConditionIn = new ProductProvidedCondition();
                                productProvidedConditionIn.setTntInstId(oldPrvdCnd.getTntInstId());
                                productProvidedConditionIn.setProvidedConditionSequenceNumber(oldPrvdCnd.getProvidedConditionSequenceNumber());
                                productProvidedConditionIn.setApplyStartDate(oldPrvdCnd.getApplyStartDate());
                                productProvidedConditionIn.setProjectId(prvdCnd.getProjectId());
                                productProvidedConditionIn.setLastModifier(prvdCnd.getLastModifier());

                                this.productConditionProvidedConditionRepository.deleteProductConditionProvidedCondition(productProvidedConditionIn);
                            }

                            this.productConditionProvidedConditionRepository
                                    .createProductConditionProvidedCondition(this._convertProductFeeDiscountNProductProvidedCondition2ProductProvidedCondition(parameter, prvdCnd));
                        }

                    }

                    // 제공조건값(연속형:최저~최고값, 불연속형:제공조건목록 정보) 수정가능함.
                    if (StringUtil.equals(prvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode()))
                    {
                        // For an effective DISCRETE condition outside emergency with a
                        // non-updateable status, the existing list is kept. The continue also
                        // skips the additional-info replacement below for this item. In every
                        // other case the stored list rows for this sequence number and start date
                        // are removed first.
                        if (this._isEffectiveCnd(prvdCnd.getProvidedConditionStatusCode()) && (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())))
                        {
                            continue;
                        }
                        else if (!this._isEffectiveCnd(prvdCnd.getProvidedConditionStatusCode())
                                || (this._isEffectiveCnd(prvdCnd.getProvidedConditionStatusCode()) && (context.isEmergency() || ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()))))
                        {// 미적용 조건목록 삭제, 또는 긴급추가거나 추가법령일 경우
                            // (condition list data delete, too)
                            this._deleteListProvidedCnd(prvdCnd);
                        }

                        if (StringUtil.equals(prvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode()))
                        {
                            // After the old list rows are removed, the list must be non-empty so
                            // it can be recreated. An empty list raises the list-code error.
                            if (CollectionUtils.isEmpty(prvdCnd.getProductListProvidedConditionList()))
                            {
                                throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_LIST_CODE_IS_NULL);
                            }
                        }
                        else if (StringUtil.equals(prvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.RANGE.getCode()))
                        {
                            if (prvdCnd.getMinValue() == null || prvdCnd.getMaxValue() == null)
                            {
                                throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_MIN_MAX_MANDATORY_VALUE);
                            }
                            else if (prvdCnd.getMinValue().compareTo(prvdCnd.getMaxValue()) > 0)
                            {
                                throw new ProdcoreException(ErrorCodeEnum.PD_BNFT_PRVD_CND_M_MIN_MAX_VALUE_CHECK);
                            }
                        }

                        // 하위 제공 조건 목록 추가
                        if (CollectionUtils.isNotEmpty(prvdCnd.getProductListProvidedConditionList()))
                        {
                            // Recreated list rows share the item's apply start date, the same key
                            // _deleteListProvidedCnd used to remove the old ones.
                            this._createProvideListCnd(parameter, prvdCnd, prvdCndSeqNbr);
                        }
                    }
                    // Detail rows for this sequence number and apply start date are cleared
                    // whether or not the additional-info flag is set. An update that clears the
                    // flag therefore drops the stored details. RANGE items reach here directly,
                    // skipping the list handling.
                    List<PdBenefitProvideCndAdditionalInfoDetail> addList = this._getAdditionalInfoList(prvdCnd.getTntInstId(), prvdCndSeqNbr, prvdCnd.getApplyStartDate());
                    if (CollectionUtils.isNotEmpty(addList))
                    {
                        for (PdBenefitProvideCndAdditionalInfoDetail add : addList)
                        {
                            // Each found row is stamped with the parameter's common arguments
                            // before being handed to the delete.
                            CommonCoreArguments.setCommonArguments(add, parameter);
                            this.pdBenefitProvideCndAdditionalInfoDetailRepository.deletePdBenefitProvideCndAdditionalInfoDetailByApplyStartDate(add);
                        }
                    }
                    // Re-inserted detail rows are numbered again from 1 in list order.
                    if (prvdCnd.isAdditionalInfoExist())
                    {// 추가정보 저장
                        prvdCnd.setProvidedConditionSequenceNumber(prvdCndSeqNbr);
                        _createProvideCndAdditionalInfo(prvdCnd);
                    }
                }
                // D
                else if (StringUtil.equals(prvdCnd.getProcess(), "D"))
                {
                    // 적용상태 조건은 긴급추가 또는 추가법령일 경우에만 삭제 가능
                    if (this._isEffectiveCnd(prvdCnd.getProvidedConditionStatusCode())
                            && (!this._isEffectiveCnd(prvdCnd.getProvidedConditionStatusCode()) || (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()))))
                    {
                        // Reached only when the condition is effective (EFFECT or YES) and the
                        // call is neither emergency nor under an updateable project status.
                        // Not-in-effect conditions can be deleted here, subject to the rule guard
                        // already run by check.
                        throw new ProdcoreException(ErrorCodeEnum.PROVIDED_CND_SAVE_CANNOT_DELETE_EFFECTIVE_CND);
                    }
                    else
                    {
                        // (condition list data delete, too)

                        ProductProvidedCondition productProvidedConditionIn = new ProductProvidedCondition();
                        // Unlike the update branches, the delete key is taken straight from the
                        // item. Its apply start date must therefore match the stored version to be
                        // removed.
                        productProvidedConditionIn.setTntInstId(prvdCnd.getTntInstId());
                        productProvidedConditionIn.setProvidedConditionSequenceNumber(prvdCnd.getProvidedConditionSequenceNumber());
                        productProvidedConditionIn.setApplyStartDate(prvdCnd.getApplyStartDate());
                        productProvidedConditionIn.setProjectId(prvdCnd.getProjectId());
                        productProvidedConditionIn.setLastModifier(prvdCnd.getLastModifier());

                        this.productConditionProvidedConditionRepository.deleteProductConditionProvidedCondition(productProvidedConditionIn);
                    }

                    if (StringUtil.equals(prvdCnd.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode()))
                    {
                        // List children are removed only for DISCRETE conditions, looked up by the
                        // same sequence number and start date.
                        this._deleteListProvidedCnd(prvdCnd);
                    }

                    if (prvdCnd.isAdditionalInfoExist())
                    {// 추가정보 삭제
                        // Detail rows are looked up and removed only when the item carries the
                        // additional-info flag.
                        List<PdBenefitProvideCndAdditionalInfoDetail> addList = this._getAdditionalInfoList(prvdCnd.getTntInstId(), prvdCnd.getProvidedConditionSequenceNumber(),
                                prvdCnd.getApplyStartDate());
                        if (CollectionUtils.isNotEmpty(addList))
                        {
                            for (PdBenefitProvideCndAdditionalInfoDetail add : addList)
                            {
                                CommonCoreArguments.setCommonArguments(add, parameter);
                                this.pdBenefitProvideCndAdditionalInfoDetailRepository.deletePdBenefitProvideCndAdditionalInfoDetailByApplyStartDate(add);
                            }
                        }
                    }

                }

            }
        }

        //프로덕트 베이스 제공조건 존재여부를 변경
        if (StringUtil.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode()))
        {
            logger.debug("kylee BenefitProvideCndSaveManager END. parameter: {}", parameter);

            // Runs after every item has been handled, so the flag reflects rows created or deleted
            // in this call. Non-service entries never touch the product base.
            this.setProvidedCondiitonExistYn(parameter);
        }

        // Null when no item was created or updated, for example an empty list, only deletions, or
        // only skipped creates.
        return prvdCndSeqNbr;
    }

    //수수료할인 테이블의 적용규칙에 포함된 제공조건일경우 삭제 못함
    private void _validateExistInRule(ProductFeeDiscount parameter) {

        // 적용대상에 맞는 적용규칙얻기 
        BenefitRuleMaster ruleMasterIn = new BenefitRuleMaster();
        // The rule is looked up by tenant, target distinction, condition group template, group,
        // condition and fee-discount number.
        ruleMasterIn.setTntInstId(parameter.getTntInstId());
        ruleMasterIn.setRuleApplyTargetDistinctionCode(parameter.getRuleApplyTargetDistinctionCode());
        ruleMasterIn.setCndGroupTemplateCode(parameter.getConditionGroupTemplateCode());
        ruleMasterIn.setCndGroupCode(parameter.getConditionGroupCode());
        ruleMasterIn.setCndCode(parameter.getConditionCode());
        // A blank fee-discount sequence number is sent as 0. A non-numeric one makes
        // Integer.parseInt throw NumberFormatException.
        ruleMasterIn.setFeeDiscountSequenceNumber(!StringUtils.isBlank(parameter.getFeeDiscountSequenceNumber()) ? Integer.parseInt(parameter.getFeeDiscountSequenceNumber()) : 0);
        
        BenefitRuleMaster ruleMasterOut = benefitRuleMasterRepository.queryBenefitRuleMasterByDistinctionCode(ruleMasterIn);
        // No rule, blank rule content or an empty list means nothing can conflict, and the method
        // returns without error.
        if(ruleMasterOut != null && StringUtils.isNotBlank(ruleMasterOut.getRuleContent()) && !CollectionUtils.isEmpty(parameter.getProductProvidedConditionList())){
            for (ProductProvidedCondition provideCnd : parameter.getProductProvidedConditionList()) {
                if(StringUtils.equals(provideCnd.getProcess(), "D")){
                    
                    // The map holds only the current item, keyed by its sequence number, so an
                    // operand matches only when it equals that number. For example, rule content
                    // "#12 > 0 && #30" with a deleted item of sequence 30 finds operand "30" and
                    // throws with the rule id.
                    Map<String, ProductProvidedCondition> provideConditionMap = new HashMap<String, ProductProvidedCondition>();
                    provideConditionMap.put(provideCnd.getProvidedConditionSequenceNumber(), provideCnd);
                    
                    // The operands are parsed again for each deleted item.
                    List<String> operands = this._makeOperandSet(ruleMasterOut.getRuleContent());
                    
                    if (!operands.isEmpty()){
                        for (String operand : operands) {
                            ProductProvidedCondition operandProvideCnd = provideConditionMap.get(operand);
                            if( operandProvideCnd != null && StringUtils.equals(operandProvideCnd.getProvidedConditionSequenceNumber(), String.valueOf(provideCnd.getProvidedConditionSequenceNumber()))){
                                throw new ProdcoreException(ErrorCodeEnum.DELETE_ERROR_EXISTING_APLY_RULE, new Object[]{ruleMasterOut.getRuleId()});
                            }
                        }
                    }
                }
            }
        }
    }
    
    private List<String> _makeOperandSet(String ruleContent){
        // A set removes repeated operands, so "#5 + #5" yields a single "5".
        Set<String> oprSet = new HashSet<String>();
        // Matches a "#" followed by one or more ASCII letters or digits; any other character ends
        // the operand. For example, "#A1_b" yields "A1".
        Pattern p = Pattern.compile("\\#[A-Za-z0-9]+"); 
        Matcher m = p.matcher(ruleContent);
        while (m.find()) { 
           oprSet.add(m.group().replace("#", ""));
        }
        
        List<String> oprList = new ArrayList<String>(oprSet);
        // longest operands first
        Collections.sort(oprList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if(o1.length() > o2.length()) {
                    return -1;
                } else if (o1.length() < o2.length()) {
                    return 1;
                }
                return 0;
            }
        });
        
        return oprList;
    }

    /**
     * 프로덕트 서비스/베이스에 제공조건 여부값을 수정
     * @param parameter
     */
    private void setProvidedCondiitonExistYn(ProductFeeDiscount parameter) {

        logger.debug("::::: BenefitProvideCndSaveManager.setProvidedCondiitonExistYn parameter ::::: " + parameter.getTntInstId() +"," +parameter.getPdInfoDscd()+","+parameter.getProductCode());
        
        // The query object carries tenant, information code and product code but no status. So any
        // stored row returned for the product counts.
        ProductProvidedCondition productProvidedConditionIn = new ProductProvidedCondition();
        productProvidedConditionIn.setTntInstId(parameter.getTntInstId());
        productProvidedConditionIn.setPdInfoDscd(parameter.getPdInfoDscd());
        productProvidedConditionIn.setPdCode(parameter.getProductCode());
        
        List<ProductProvidedCondition> lstProductProvidedCondition = this.productConditionProvidedConditionRepository.getListProductConditionProvidedCondition(productProvidedConditionIn);
        
        String provideConditionExistYn = ProductBooleanEnum.NO.getCode();
        // At least one row gives YES; an empty result gives NO.
        if(lstProductProvidedCondition.size() > 0) {
        
            provideConditionExistYn = ProductBooleanEnum.YES.getCode();
        
        }
        
        // The base is read, stamped with the parameter's common arguments, and written back with
        // only the flag otherwise changed.
        ProductBase productBase = this.productRepository.getProductBase(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getProductCode());
        
        CommonCoreArguments.setCommonArguments(productBase, parameter);
        productBase.setProvideConditionExistYn(provideConditionExistYn);
        
        this.productRepository.updateProductBase(productBase);
    }

    private void _createProvideListCnd(ProductFeeDiscount parameter, ProductProvidedCondition in, String seqNbr)
    {
        // Each list row copies its parent's sequence number, both apply dates and provided
        // condition code. This ties the rows to exactly the parent version just written, under the
        // key later used to find and delete them.
        if (CollectionUtils.isNotEmpty(in.getProductListProvidedConditionList()))
        {
            for (ProductListProvidedCondition listPrvdCnd : in.getProductListProvidedConditionList())
            {
                CommonCoreArguments.setCommonArguments(listPrvdCnd, parameter);

                // 프로덕트 키의 경우 createProductCondition한 이후에야 셋팅 가능하다!
                listPrvdCnd.setProvidedConditionSequenceNumber(seqNbr);

                listPrvdCnd.setApplyStartDate(in.getApplyStartDate());

                listPrvdCnd.setProvidedConditioncode(in.getProvidedConditionCode());

                listPrvdCnd.setApplyEndDate(in.getApplyEndDate());

                this.productConditionListProvidedConditionRepository.createProductConditionListProvidedCondition(listPrvdCnd);
            }
        }
    }

    private void _createProvideCndAdditionalInfo(ProductProvidedCondition in)
    {
        // Detail rows are numbered 1, 2, 3 and so on in list order within each call; three entries
        // get "1", "2" and "3". The update path deletes before re-creating, so numbering restarts
        // from 1 each time. Callers reach this only when the additional-info flag is set, and the
        // detail list is iterated directly.
        int seqNbr = 1;
        for (PdBenefitProvideCndAdditionalInfoDetail prvdCndAdditionalInfoD : in.getProvideCndAdditionalInfoDetailList())
        {// repeatable
            CommonCoreArguments.setCommonArguments(prvdCndAdditionalInfoD, in);

            prvdCndAdditionalInfoD.setProvideCndSequenceNumber(in.getProvidedConditionSequenceNumber());
            prvdCndAdditionalInfoD.setAdditionalInfoSequenceNumber(seqNbr + StringUtils.EMPTY); // 기본값 1.
            // The start date is stored as a string formatted by DateUtil.formatDate, the same form
            // _getAdditionalInfoList queries with.
            prvdCndAdditionalInfoD.setApplyStartDate(DateUtil.formatDate(in.getApplyStartDate()));

            this.pdBenefitProvideCndAdditionalInfoDetailRepository.createPdBenefitProvideCndAdditionalInfoDetail(prvdCndAdditionalInfoD);

            seqNbr++;
        }
    }

    /**
     * 하위 제공조건 목록 정보 삭제
     *
     * @param in
     */
    private void _deleteListProvidedCnd(ProductProvidedCondition in)
    {
        // Finds the child rows by the parent's tenant, sequence number and apply start date. Each
        // one is then deleted individually, carrying the parent's common arguments.
        ProductListProvidedCondition inCnd = new ProductListProvidedCondition();
        inCnd.setTntInstId(in.getTntInstId());
        inCnd.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
        inCnd.setApplyStartDate(in.getApplyStartDate());

        List<ProductListProvidedCondition> pdListPrvdCndList = this.productConditionListProvidedConditionRepository.getListProductConditionListProvidedCondition(inCnd);

        for (ProductListProvidedCondition pdListPrvdCnd : pdListPrvdCndList)
        {
            CommonCoreArguments.setCommonArguments(pdListPrvdCnd, in);
            logger.debug("### PFBXM DEBUG LOG ###");
            logger.debug("pdListPrvdCnd {}", pdListPrvdCnd);
            this.productConditionListProvidedConditionRepository.deleteListProductConditionListProvidedCondition(pdListPrvdCnd);
        }

    }

    private List<PdBenefitProvideCndAdditionalInfoDetail> _getAdditionalInfoList(String tntInstId, String seqNbr, Date dt)
    {
        PdBenefitProvideCndAdditionalInfoDetail inD = new PdBenefitProvideCndAdditionalInfoDetail();
        inD.setTntInstId(tntInstId);
        inD.setProvideCndSequenceNumber(seqNbr);
        // The date is formatted the same way _createProvideCndAdditionalInfo stores it, so the
        // lookup keys line up.
        inD.setApplyStartDate(DateUtil.formatDate(dt));
        List<PdBenefitProvideCndAdditionalInfoDetail> result = this.pdBenefitProvideCndAdditionalInfoDetailRepository.getPdBenefitProvideCndAdditionalInfoDetailList(inD);
        return result;
    }

    private ProductProvidedCondition _convertProductFeeDiscountNProductProvidedCondition2ProductProvidedCondition(ProductFeeDiscount pdFeeDc, ProductProvidedCondition pdPrvdCnd)
    {
        // Returns null when either input is null. handle passes objects it has already
        // dereferenced.
        ProductProvidedCondition out = null;
        if (pdFeeDc != null && pdPrvdCnd != null)
        {
            out = new ProductProvidedCondition();
            // 공통정보
            CommonCoreArguments.setCommonArguments(out, pdFeeDc);

            out.setProvidedConditionSequenceNumber(pdPrvdCnd.getProvidedConditionSequenceNumber());
            // Main Data
            out.setConditionApplyTargetDscd(pdPrvdCnd.getConditionApplyTargetDscd());
            out.setApplyStartDate(pdPrvdCnd.getApplyStartDate());
            out.setApplyEndDate(pdPrvdCnd.getApplyEndDate());
            out.setCndDscd(pdPrvdCnd.getCndDscd());

            // The condition group, condition and fee-discount keys come from the parameter; every
            // other field comes from the item.
            out.setConditionGroupTemplateCode(pdFeeDc.getConditionGroupTemplateCode());
            out.setConditionGroupCode(pdFeeDc.getConditionGroupCode());
            out.setConditionCode(pdFeeDc.getConditionCode());
            out.setFeeDiscountSequenceNumber(pdFeeDc.getFeeDiscountSequenceNumber());

            // 서비스
            out.setPdCode(pdPrvdCnd.getPdCode());

            out.setProvidedConditionCode(pdPrvdCnd.getProvidedConditionCode());
            out.setProvidedConditionTypeCode(pdPrvdCnd.getProvidedConditionTypeCode());
            out.setMinValue(pdPrvdCnd.getMinValue());
            out.setMaxValue(pdPrvdCnd.getMaxValue());
            out.setMeasurementUnitCode(pdPrvdCnd.getMeasurementUnitCode());
            out.setCurrencyCode(pdPrvdCnd.getCurrencyCode());
            // 수수료할인
            out.setFeeDiscountIntegrationLimitCd(pdPrvdCnd.getFeeDiscountIntegrationLimitCd());

            out.setAdditionalInfoExist(pdPrvdCnd.isAdditionalInfoExist());

            // A blank status defaults to NOT_IN_EFFECT; otherwise the item's status is kept, which
            // is how update paths preserve it.
            if (StringUtil.isEmpty(pdPrvdCnd.getProvidedConditionStatusCode()))
            {// 기본값 부여
                out.setProvidedConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            }
            else
            {
                out.setProvidedConditionStatusCode(pdPrvdCnd.getProvidedConditionStatusCode());
            }
        }
        return out;
    }

    private void _commonValidation(ProductProvidedCondition in, boolean isEmergency)
    {
        // The apply-date range rules are delegated to ProductRelationCommonUtil, with the
        // emergency flag passed along.
        ProductRelationCommonUtil.checkApplyDate(in.getProvidedConditionStatusCode(), in.getApplyStartDate(), in.getApplyEndDate(), isEmergency);

        // not allow same apply start date as the last saved data
        if (!StringUtils.isBlank(in.getProvidedConditionSequenceNumber()))
        {
            // Passes null as the status, whereas the update path asks for NOT_IN_EFFECT. A
            // returned version whose start date compares equal to the new one is refused as a
            // duplicate.
            ProductProvidedCondition oldPrvdCnd = this.productConditionProvidedConditionRepository.getLastProvidedCnd(in.getTntInstId(), in.getProvidedConditionSequenceNumber(), null);
            if (oldPrvdCnd != null && in.getApplyStartDate() != null && oldPrvdCnd.getApplyStartDate() != null
                    && in.getApplyStartDate().compareTo(oldPrvdCnd.getApplyStartDate()) == 0)
            {
                throw new ProdcoreException(ErrorCodeEnum.PD_CND_CREATE_APLY_START_DT_DUPLICATE);
            }
        }
    }

    private void _dateValidation(ProductProvidedCondition in)
    {
        // With a positive add-days amount N, both dates must fall on or after the start of the day
        // N days from now, and the end must not precede the start. For example, with N = 3 on the
        // 10th, a start on the 12th fails and a start on the 13th passes. A zero or negative N
        // skips this check.
        logger.debug("kylee _dateValidation in: {}", in.toString());

        // 적용시작일 유효성 검사
        if ((CommonContextManager.getAddDaysAmount() > 0)
                && (in.getApplyStartDate().before(DateUtil.getDayBegin(DateUtil.addDate(new Date(), CommonContextManager.getAddDaysAmount())))
                        || in.getApplyEndDate().before(DateUtil.getDayBegin(DateUtil.addDate(new Date(), CommonContextManager.getAddDaysAmount())))
                        || in.getApplyEndDate().before(in.getApplyStartDate())))
        {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
        }

        // handle calls this only from its create branch, so the process code is "C" here.
        if ("C".equals(in.getProcess()))
        {// C (New)
            ProductProvidedCondition productProvidedCondition = new ProductProvidedCondition();
            productProvidedCondition.setTntInstId(in.getTntInstId());
            List<ProductProvidedCondition> prvdCndList = null;

            if (StringUtil.isNotBlank(in.getProvidedConditionSequenceNumber()) && StringUtil.isNotEmpty(in.getProvidedConditionSequenceNumber()))
            {
                // 키가 존재하면, seq number로 검색한다.
                productProvidedCondition.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
                prvdCndList = this.productConditionProvidedConditionRepository.getListProductConditionProvidedCondition(productProvidedCondition);

                logger.debug("kwon $$ prvdCndList " + prvdCndList);

                if (!CollectionUtils.isEmpty(prvdCndList))
                {
                    for (ProductProvidedCondition prvdCnd : prvdCndList)
                    {
                        // Every stored version with this sequence number must start strictly
                        // earlier than the new start date. For example, stored starts on the 1st
                        // and the 20th reject a new start on the 15th, and an equal start is also
                        // refused.
                        if (in.getApplyStartDate().compareTo(prvdCnd.getApplyStartDate()) <= 0)
                        {
                            throw new ProdcoreException(ErrorCodeEnum.PROVIDED_CND_SAVE_APPLY_START_DT_MUST_BIGGER_THAN_APPLY_END_DT_OF_ALREADY_SAVED_DATA);
                        }
                    }
                }
            }
            else
            {
                productProvidedCondition.setConditionApplyTargetDscd(in.getConditionApplyTargetDscd());
                productProvidedCondition.setProvidedConditionCode(in.getProvidedConditionCode());
                productProvidedCondition.setCndDscd(in.getCndDscd());

                logger.debug("_dateValidation > ConditionApplyTargetDscd : " + in.getConditionApplyTargetDscd());
                switch (ConditionApplyTargetDistinctionCodeEnum.getByCode(in.getConditionApplyTargetDscd()))
                {
                    case FEE_DC:
                        productProvidedCondition.setConditionCode(in.getConditionCode());
                        productProvidedCondition.setConditionGroupCode(in.getConditionGroupCode());
                        productProvidedCondition.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
                        productProvidedCondition.setFeeDiscountSequenceNumber(in.getFeeDiscountSequenceNumber());
                        break;
                    case FEE_DC_INTEGRATION:
                        productProvidedCondition.setFeeDiscountIntegrationLimitCd(in.getFeeDiscountIntegrationLimitCd());
                        break;
                    case SERVICE:
                        logger.debug("_dateValidation > pdCode : " + in.getPdCode());
                        logger.debug("_dateValidation > providedConditionCode : " + in.getProvidedConditionCode());
                        if (this._isPerformanceCondition(in))
                        {
                            productProvidedCondition.setCndDscd(ProvideCndDscdEnum.PERFORMANCE.getCode());
                        }
                        productProvidedCondition.setPdInfoDscd(PdInformationDistinctionCodeEnum.SERVICE.getCode());
                        productProvidedCondition.setPdCode(in.getPdCode());
                        break;
                    default:
                        productProvidedCondition.setConditionCode(in.getConditionCode());
                        productProvidedCondition.setConditionGroupCode(in.getConditionGroupCode());
                        productProvidedCondition.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
                        break;
                }

            }

        }

    }

    private boolean _isEffectiveCnd(String pdStatusCode)
    {
        // EFFECT or YES count as effective. NOT_IN_EFFECT, NO, null or any other code count as not
        // effective.
        if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), pdStatusCode) || StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdStatusCode))
        {
            return true;
        }
        else if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), pdStatusCode) || StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdStatusCode))
        {
            return false;
        }
        return false;
    }

    private boolean _isPerformanceCondition(ProductProvidedCondition inputCnd)
    {
        // The order object is reused: it is stamped once with the current time, and its group
        // template code is overwritten on each pass of the loop below.
        ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
        order.setTntInstId(inputCnd.getTntInstId());
        order.setConditionTemplateCode(inputCnd.getProvidedConditionCode());
        order.setApplyStarttimestamp(DateUtil.rightNow());

        // Returns true at the first linked group template whose type is the performance-condition
        // type. No linked templates, or none of that type, gives false.
        List<ConditionTemplateItem> itemResult = this.conditionGroupTemplateConditionRelationRepository.queryDynamic(order);
        if (!CollectionUtils.isEmpty(itemResult))
        {
            for (ConditionTemplateItem item : itemResult)
            {
                order.setConditionGroupTemplateCode(item.getConditionGroupTemplateCode());

                ConditionGroupTemplateBase itemBase = this.conditionGroupTemplateRepository.query(order);
                if (itemBase != null && StringUtil.equals(itemBase.getType(), ConditionGroupTemplateTypeEnum.CONDITION_GROUP_TEMPLATE_TYPE_PERFORMANCE_CONDITION.getCode()))
                {
                    return true;
                }
            }
        }
        return false;
    }

}
