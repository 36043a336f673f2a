/*
 * Deletes one fee-discount condition record and the rows that hang off it, after checking that the
 * record exists and that no benefit rule refers to its sequence number. check looks the record up
 * with the delete order, then reads the matching benefit rule and scans its content for
 * "#"-prefixed operands. handle reloads the dated record and refuses to delete an effective record
 * whose apply start date has passed unless the context is an emergency. For a complex record it
 * removes the fee-discount detail rows and the complex structure before the record itself.
 * Provided conditions, with list rows for discrete ones, are removed only when no other version
 * with the same sequence number is left afterwards.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.PdFeeDiscountDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionFeeDiscountQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionListProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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
 * 상품구성요소 > 조건 > 수수료할인 > 수수료 할인 삭제매니저
 */
public class ProductConditionFeeDiscountDeleteManager extends
        ProdcoreHandleManager<ProductConditionFeeDiscountDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Serves the existence check, the dated single-record reload, the delete itself and the
     * sequence-number list that decides whether provided conditions are cleaned up.
     */
    @Autowired
    private ProductConditionFeeDiscountRepository          productConditionFeeDiscountRepository;

    /**
     * Used only in handle's final cleanup, to list and delete the provided conditions keyed by the
     * condition codes and sequence number.
     */
    @Autowired
    private ProductConditionProvidedConditionRepository    productConditionProvidedConditionRepository;

    /**
     * Used by deleteListProvidedCondition to remove the list rows of discrete-type provided
     * conditions.
     */
    @Autowired
    private ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository;

    /**
     * Removes every detail row of a complex fee discount, driven by the order built in
     * _convertProductFeeDiscountToPdFeeDiscountDetailOrder.
     */
    @Autowired
    private PdFeeDiscountDetailRepository                  pdFeeDiscountDetailRepository;

    /**
     * Deletes the complex structure named by the record's complex structure id.
     */
    @Autowired
    private ProductConditionRepository                     productConditionRepository;

    /**
     * Supplies the mother tenant institution id that deleteComplexStruture receives together with
     * the order's own tenant id.
     */
    @Autowired
    private TenantInstitutionRepository                    tenantInstitutionRepository;
    
    /**
     * Finds the benefit rule whose content may reference the sequence number being deleted.
     */
    @Autowired
    private BenefitRuleMasterRepository                    benefitRuleMasterRepository;

    /**
     * Both checks throw ProdcoreException and return nothing; the existence lookup receives the
     * delete order itself as its query argument.
     */
    @Override
    protected void check(ProductConditionFeeDiscountDeleteOrder parameter,
            ProductOperationContext context) {
        // 수수료할인존재여부체크
        if (productConditionFeeDiscountRepository.getProductConditionFeeDiscount(parameter) == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_FEE_DISCOUNT_NOT_FOUND);
        }

        // 대상 수수료할인이 조건산정규칙에서 사용중인지 체크
        _validateExistInRule(parameter);

    }

    /**
     * 대상 수수료할인이 조건산정규칙에서 사용중인지 체크
     * 
     * @param parameter
     */
    private void _validateExistInRule(ProductConditionFeeDiscountDeleteOrder parameter) {

        // The rule is found by tenant, rule apply target distinction code and the three condition
        // codes; the sequence number is not part of the lookup and is matched by scanning the rule
        // content instead.
        BenefitRuleMaster ruleMasterIn = new BenefitRuleMaster();
        ruleMasterIn.setTntInstId(parameter.getTntInstId());
        ruleMasterIn.setRuleApplyTargetDistinctionCode(parameter.getRuleApplyTargetDistinctionCode());
        ruleMasterIn.setCndGroupTemplateCode(parameter.getConditionGroupTemplateCode());
        ruleMasterIn.setCndGroupCode(parameter.getConditionGroupCode());
        ruleMasterIn.setCndCode(parameter.getConditionCode());

        BenefitRuleMaster ruleMasterOut = benefitRuleMasterRepository.queryBenefitRuleMasterByDistinctionCode(ruleMasterIn);
        
        // No rule, or a rule with blank content, means no reference, so the deletion is allowed.
        if(ruleMasterOut != null && StringUtils.isNotBlank(ruleMasterOut.getRuleContent())){

            // The map holds a single entry keyed by the decimal form of the sequence number, so an
            // operand matches only when it equals that text exactly.
            Map<String, ProductConditionFeeDiscountDeleteOrder> productFeeDiscountMap = new HashMap<>();
            
            productFeeDiscountMap.put(String.valueOf(parameter.getFeeDiscountSequenceNumber()), parameter);

            // Example: sequence 12 and content "#123+#12*2" give operands "123" and "12"; "123"
            // misses, "12" hits, and the delete is rejected with the rule id.
            List<String> operands = _makeOperandSet(ruleMasterOut.getRuleContent());

            if (!operands.isEmpty()) {
                for (String operand : operands) {
                    ProductConditionFeeDiscountDeleteOrder productFeeDiscount = productFeeDiscountMap.get(operand);

                    if (productFeeDiscount != null && 
                            StringUtils.equals(String.valueOf(productFeeDiscount.getFeeDiscountSequenceNumber()), String.valueOf(parameter.getFeeDiscountSequenceNumber()))) {
                        // The rule id is passed as the message argument so the error names the
                        // rule that still uses this fee discount.
                        throw new ProdcoreException(ErrorCodeEnum.DELETE_ERROR_EXISTING_APLY_RULE,
                                new Object[] { ruleMasterOut.getRuleId() });
                    }
                }
            }

        }
    }
    
    /**
     * operand set
     * 
     * @return
     */
    private List<String> _makeOperandSet(String ruleContent) {
        // A set keeps each operand once, so "#A1*#A1+#B" yields just "A1" and "B".
        Set<String> oprSet = new HashSet<String>();
        // A token is "#" followed by one or more ASCII letters or digits; any other character,
        // such as an underscore or a space, ends it.
        Pattern p = Pattern.compile("\\#[A-Za-z0-9]+");// 정규식설정
        Matcher m = p.matcher(ruleContent);// 검색대상
        while (m.find()) {
            // The group holds only the leading "#", so removing it leaves the bare operand text.
            oprSet.add(m.group().replace("#", ""));
        }

        // The list is copied from the set so it can be sorted; the order before sorting follows
        // HashSet iteration.
        List<String> oprList = new ArrayList<String>(oprSet);

        // 길이 DESC sort
        Collections.sort(oprList, new Comparator<String>() {
            // Orders by length, longest first, and returns 0 for equal lengths, so operands of the
            // same length keep no fixed order; _validateExistInRule rejects on any match, so the
            // order does not change its result.
            @Override
            public int compare(String o1, String o2) {
                if (o1.length() > o2.length()) {
                    return -1;
                } else if (o1.length() < o2.length()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        return oprList;
    }

    @Override
    protected Boolean handle(ProductConditionFeeDiscountDeleteOrder in,
            ProductOperationContext context) {

        // 복합구성요소인 경우에는 상품수수료할인상세와 복합조건구성을 삭제해준다.
        ProductFeeDiscount feeDc = _getPdFeeDiscount(in.getTntInstId(), in.getConditionGroupTemplateCode(),
                in.getConditionGroupCode(), in.getConditionCode(), in.getFeeDiscountSequenceNumber(),
                in.getApplyStartDate());

        // The order's common arguments are copied onto the reloaded record, which later passes
        // them on to the detail delete order built from it.
        CommonCoreArguments.setCommonArguments(feeDc, in);

        // 발효상태이고 적용시작일이 지난 경우 긴급처리가 아니면 삭제 불가
        if (StringUtil.equals(feeDc.getFeeDiscountStatusCode(), ProductStatusEnum.EFFECT.getCode())
                && DateUtil.isPast(feeDc.getApplyStartDate()) && !context.isEmergency()) {
            // A record that is not effective, or effective with an apply start date still ahead,
            // may be deleted; an emergency context lifts the block for past dates as well.
            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
        }
        
        // The detail rows and the complex structure are removed before the fee-discount record,
        // using the complex structure id read from the reloaded record.
        if (StringUtil.equals(feeDc.getComplexConditionYn(),ProductBooleanEnum.YES.getCode())) {

            pdFeeDiscountDetailRepository.deleteAllPdFeeDiscountDetail(_convertProductFeeDiscountToPdFeeDiscountDetailOrder(feeDc));

            // 복합구성요소 설정
            Condition inCnd = new ComplexCondition();
            CommonCoreArguments.setCommonArguments(inCnd, in);
            // The complex condition is marked as not common before being handed to
            // deleteComplexStruture with both tenant ids and the structure id.
            inCnd.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
            
            productConditionRepository.deleteComplexStruture(inCnd,
                    tenantInstitutionRepository.getMotherTenantInstitutionId(in),
                    in.getTntInstId(), feeDc.getComplexStructureId());
        }
        
        // This result is what handle returns; the provided-condition cleanup below does not change
        // it.
        Boolean isReturn = productConditionFeeDiscountRepository.deleteProductConditionFeeDiscount(in);
        
        //삭제하려고 하는 조건의 이력을 조회한다. 이력이 없다는것은 이 이후로 이 조건을 적용하고 있는 수수료할인이 없다는 것을 의미 한다.
        List<ProductFeeDiscount> feeDcHistory = _getPdFeeDiscountList(in.getTntInstId(), in.getConditionGroupTemplateCode(),
                        in.getConditionGroupCode(), in.getConditionCode(), in.getFeeDiscountSequenceNumber());
        
        // The list lookup uses tenant, condition codes and sequence number but no apply start
        // date, so an empty list means no version of this sequence number is left; otherwise the
        // provided conditions stay for the remaining versions.
        if (feeDcHistory.size() == 0) {
            // [STEP 01].상품공급조건 정보 조회 및 삭제
            ProductProvidedCondition pdPrvdCnd = convertProductConditionFeeDiscountDeleteOrder2ProductProvidedCondition(in);
            List<ProductProvidedCondition> pdPrvdCndList = productConditionProvidedConditionRepository.getListProductConditionProvidedCondition(pdPrvdCnd);
            if (CollectionUtils.isNotEmpty(pdPrvdCndList)) {
                for (ProductProvidedCondition pdPrvdCndEntry : pdPrvdCndList) {
                    // The order's project id is put on each entry before it is used for the
                    // deletes.
                    pdPrvdCndEntry.setProjectId(in.getProjectId());
                    // Discrete-type provided conditions own list rows, which are removed first;
                    // other types have none to clear.
                    if (StringUtil.equals(pdPrvdCndEntry.getProvidedConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                        deleteListProvidedCondition(pdPrvdCndEntry);
                    }
                    // Every provided condition found is deleted, whatever its type.
                    productConditionProvidedConditionRepository.deleteListProductConditionProvidedCondition(pdPrvdCndEntry);
                }
            }
        }



        return isReturn;
    }

    /**
     * <pre>
     * 1. 개요 : 공급조건리스트 삭제
     * 2. 처리내용 :
     * </pre>
     * 
     * @Method Name  : deleteListProvidedCondition
     * @param in
     */
    private void deleteListProvidedCondition(ProductProvidedCondition in) {
        // List rows are looked up by the parent's tenant, provided-condition sequence number and
        // apply start date.
        ProductListProvidedCondition pdListPrvdCndIn = new ProductListProvidedCondition();
        pdListPrvdCndIn.setTntInstId(in.getTntInstId());
        pdListPrvdCndIn.setProvidedConditionSequenceNumber(in.getProvidedConditionSequenceNumber());
        pdListPrvdCndIn.setApplyStartDate(in.getApplyStartDate());

        List<ProductListProvidedCondition> pdListPrvdCndList = productConditionListProvidedConditionRepository.getListProductConditionListProvidedCondition(pdListPrvdCndIn);
        for (ProductListProvidedCondition pdListPrvdCnd : pdListPrvdCndList) {
            // Each row gets the parent's common arguments before its own delete call.
            CommonCoreArguments.setCommonArguments(pdListPrvdCnd, in);
            productConditionListProvidedConditionRepository.deleteListProductConditionListProvidedCondition(pdListPrvdCnd);
        }
    }

    /**
     * <pre>
     * 1. 개요 : 수수료할인삭제주문정보 -> 상품공급 조건받기 객체 변환
     * 2. 처리내용 :
     * </pre>
     * 
     * @Method Name  : convertProductConditionFeeDiscountDeleteOrder2ProductProvidedCondition
     * @param in
     * @return
     */
    private ProductProvidedCondition convertProductConditionFeeDiscountDeleteOrder2ProductProvidedCondition(
            ProductConditionFeeDiscountDeleteOrder in) {

        // A null order yields null; otherwise the result holds the order's common arguments, the
        // three condition codes and the sequence number.
        ProductProvidedCondition out = null;

        if (in != null) {
            out = new ProductProvidedCondition();

            CommonCoreArguments.setCommonArguments(out, in);
            out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setConditionGroupCode(in.getConditionGroupCode());
            out.setConditionCode(in.getConditionCode());

            // This model keeps the sequence number as a String, so the int from the order is
            // turned into its decimal text.
            out.setFeeDiscountSequenceNumber(String.valueOf(in.getFeeDiscountSequenceNumber()));
        }

        return out;
    }

    /**
     * <pre>
     * 1. 개요 : 수수료할인 조회
     * 2. 처리내용 :
     * </pre>
     * 
     * @Method Name  : _getPdFeeDiscount
     * @param tntInstId
     * @param cndGrpTmpltCd
     * @param cndGrpCd
     * @param cndCd
     * @param feeDcSeqNbr
     * @param aplyStartDt
     * @return
     */
    private ProductFeeDiscount _getPdFeeDiscount(String tntInstId, String cndGrpTmpltCd, String cndGrpCd,
            String cndCd, int feeDcSeqNbr, String aplyStartDt) {

        // Unlike the list lookup, this query includes the apply start date, so it targets the one
        // dated version named by the delete order.
        ProductConditionFeeDiscountQueryOrder inParam = new ProductConditionFeeDiscountQueryOrder();
        inParam.setTntInstId(tntInstId);
        inParam.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inParam.setConditionGroupCode(cndGrpCd);
        inParam.setConditionCode(cndCd);
        inParam.setFeeDiscountSequenceNumber(feeDcSeqNbr);
        inParam.setApplyStartDate(aplyStartDt);

        return productConditionFeeDiscountRepository.getProductConditionFeeDiscount(inParam);

    }

    /**
     * <pre>
     * 1. 개요 : 수수료할인리스트 조회
     * 2. 처리내용 :
     * </pre>
     * 
     * @Method Name  : _getPdFeeDiscountList
     * @param tntInstId
     * @param cndGrpTmpltCd
     * @param cndGrpCd
     * @param cndCd
     * @param feeDcSeqNbr
     * @return
     */
    private List<ProductFeeDiscount> _getPdFeeDiscountList(String tntInstId, String cndGrpTmpltCd, String cndGrpCd,
            String cndCd, int feeDcSeqNbr) {

        // Leaving out the apply start date makes this the same sequence-number lookup that the
        // list query manager uses for history when a sequence number is given.
        ProductFeeDiscount inParam = new ProductFeeDiscount();
        inParam.setTntInstId(tntInstId);
        inParam.setConditionGroupTemplateCode(cndGrpTmpltCd);
        inParam.setConditionGroupCode(cndGrpCd);
        inParam.setConditionCode(cndCd);
        // The int sequence number is stored as decimal text to fit the String field of
        // ProductFeeDiscount.
        inParam.setFeeDiscountSequenceNumber(Integer.toString(feeDcSeqNbr));

        return productConditionFeeDiscountRepository.getListProductConditionFeeDiscount(inParam);

    }

    /**
     * <pre>
     * 1. 개요 : 상품수수료할인 객체중 상품수수료할인상세에 필요한 부분만 복사
     * 2. 처리내용 :
     * </pre>
     * 
     * @Method Name  : _convertProductFeeDiscountToPdFeeDiscountDetailOrder
     * @param in
     * @return
     */
    private PdFeeDiscountDetailOrder _convertProductFeeDiscountToPdFeeDiscountDetailOrder(
            ProductFeeDiscount in) {

        // A null record yields a null order; handle passes the record it reloaded.
        PdFeeDiscountDetailOrder out = null;

        if (in != null) {
            out = new PdFeeDiscountDetailOrder();

            CommonCoreArguments.setCommonArguments(out, in);
            out.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
            out.setCndGroupCode(in.getConditionGroupCode());
            out.setCndCode(in.getConditionCode());

            // A null sequence number leaves the field unset; otherwise the text is parsed as a
            // long, and text that is not a number would throw NumberFormatException.
            if (in.getFeeDiscountSequenceNumber() != null) {
                out.setFeeDiscountSequenceNumber(Long.parseLong(in.getFeeDiscountSequenceNumber()));
            }

            out.setApplyStartDate(in.getApplyStartDate());

            // Along with the condition codes, sequence number and apply start date, the complex
            // structure id goes into the detail delete order.
            out.setComplexStructureId(in.getComplexStructureId());
        }

        return out;

    }

    /**
     * Spring injections
     */
    public void setProductConditionFeeDiscountRepository(
            ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository) {
        // Each setter assigns its repository directly, as an alternative to the @Autowired field
        // injection.
        this.productConditionFeeDiscountRepository = productConditionFeeDiscountRepository;
    }

    public void setProductConditionProvidedConditionRepository(
            ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository) {
        this.productConditionProvidedConditionRepository = productConditionProvidedConditionRepository;
    }

    public void setProductConditionListProvidedConditionRepository(
            ProductConditionListProvidedConditionRepository productConditionListProvidedConditionRepository) {
        this.productConditionListProvidedConditionRepository = productConditionListProvidedConditionRepository;
    }

    public void setPdFeeDiscountDetailRepository(
            PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository) {
        this.pdFeeDiscountDetailRepository = pdFeeDiscountDetailRepository;
    }

    public void setProductConditionRepository(
            ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }

    public void setTenantInstitutionRepository(
            TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

}
