/*
 * Stores and loads product condition versions and their values. A master row (PdfPdCndMDO) holds
 * the condition's keys and flags. Its values go to one of eight value tables, picked by condition
 * type (discrete, range, interest or fee) and by whether the condition is complex. Reads start
 * from a master row; the complex path then loads the structure's title rows (PdfCxCmpsDDO) and
 * per-tier key rows (PdfCxTierDDO) and pairs them with value rows as a matrix of
 * ComplexConditionRecord, X holding the tier's axis values and Y its value. Writes for a complex
 * condition first take a new structure id from the numbering repository, then insert title rows,
 * then for each tier a value row and a tier key row under the same tier number. Each DAO insert,
 * update and delete here is followed by a matching ChangeHistoryRepository call.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdCndMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestApplyTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.VarianceInterestCndValue;
import com.galralia.pf.prodcore.common.service.facade.model.system.CodeName;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.PdFeeDiscountDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;
import com.galralia.pf.prodcore.core.service.util.ConditionCodeUtil;
import com.galralia.pf.prodcore.core.service.util.ConditionValueFormatUtil;
import com.galralia.pf.prodcore.core.service.util.RangeConditionValueConvertUtil;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Reads and writes product condition master rows and their value rows, split into simple and
 * complex list, range, interest and fee tables, and saves a change history record for each insert
 * and update. A row whose complex flag is the YES code becomes a ComplexCondition; any other row
 * becomes a SimpleCondition.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {

    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Condition-group relation rows; read only by getProductConditionListByProductCode to find the
     * groups that belong to a product.
     */
    @Autowired
    private PdfPdCgRDAO pdfPdCgRDAO;

    @Autowired
    private PdfPdCndMDAO pdfPdCndMDAO;

    @Autowired
    private PdfPdLstCndDDAO pdfPdLstCndDDAO;

    @Autowired
    private PdfPdRngCndDDAO pdfPdRngCndDDAO;

    @Autowired
    private PdfPdIntCndDDAO pdfPdIntCndDDAO;

    @Autowired
    private PdfPdFeeCndDDAO pdfPdFeeCndDDAO;

    @Autowired
    private PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO;

    @Autowired
    private PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO;

    @Autowired
    private PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO;

    @Autowired
    private PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO;

    /**
     * Complex structure master, one row per structure id; inserted by createComplexStructure and
     * removed by deleteComplexStruture.
     */
    @Autowired
    private PdfCxStrcMDAO pdfCxStrcMDAO;

    /**
     * Composition (title) rows of a structure, one per axis condition, numbered through
     * cmpxCndCmpsSeq starting at 1 in createComplexTitleInfo.
     */
    @Autowired
    private PdfCxCmpsDDAO pdfCxCmpsDDAO;

    /**
     * Tier key rows, one per structure id and tier number, holding the axis values in numbered
     * slots that _getComplexListCnd reads by reflection.
     */
    @Autowired
    private PdfCxTierDDAO pdfCxTierDDAO;

    /**
     * Variance interest rows, keyed like the interest value rows plus a structure id and a tier
     * number; written only for the fixed-and-changing rate apply way.
     */
    @Autowired
    private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    /**
     * Issues the new complex structure id in createComplexStructure.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    @Autowired
    private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;

    /**
     * Receives the insert, update and delete records that ChangeHistoryConverter builds after each
     * DAO write in this class.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    /**
     * Resolves code and name pairs for list templates whose reference type is TABLE; unlike the
     * other collaborators it has no setter below, so only field injection supplies it.
     */
    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;

    /**
     * Mother tenant institution id of the tenant in the current call. Many public methods assign
     * it first; no method in this class reads it. Each lookup resolves the mother institution from
     * the tenant id it was given, so concurrent calls for other tenants cannot change it.
     */
    private String motherTntInstId = "";

    @Override
    public Condition getProductConditionBase(ProductConditionQueryOrder in) {
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        // The query uses the four keys and no date, and the result carries master fields only: no
        // value table is read, so the returned Condition has no value attached. A missing row
        // gives null.
        PdfPdCndMDO outDO = pdfPdCndMDAO.queryLastCndWithoutApplyStartDate(in.getTntInstId(),
                in.getConditionGroupTemplateCode(), in.getConditionGroupCode(), in.getConditionCode());
        if (outDO == null) {
            return null;
        }

        return ProductConditionConvertor.convertPdfPdCndMDOToCondition(outDO);
    }

    @Override
    public Condition getProductConditionDetail(ProductConditionQueryOrder in) {
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // 입력 조건 오더를 로컬 조건 DO로 변환한다.
        PdfPdCndMDO inPfPdCndMDO = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCndMDO(in);
        logger.debug("::::: inPfPdCndMDO ::::: " + inPfPdCndMDO);

        PdfPdCndMDO outPfPdCndMDO = null;
        // 적용 시작 일자 유무에 따른 구분 처리
        if (inPfPdCndMDO.getAplyStartDt() == null) {
            // 적용 시작 일자가 없는 케이스에서는 이력 중에 가장 최근의 값을 조건 조회 한다.
            outPfPdCndMDO = pdfPdCndMDAO.queryLastCondition(inPfPdCndMDO);
        } else {
            // 적용 시작 일자가 있는 케이스에서는 조건 조회에 필요한 첫번째 행결과를 가지고 온다.
            List<PdfPdCndMDO> lstPdfPdCndMDO = pdfPdCndMDAO.queryListByApplyDate(inPfPdCndMDO);
            // An empty or null list leaves outPfPdCndMDO null, so the method returns null below
            // instead of throwing.
            if (!CollectionUtils.isEmpty(lstPdfPdCndMDO)) {
                // Only the first row is used; which version that is depends on the order in which
                // queryListByApplyDate returns rows.
                outPfPdCndMDO = lstPdfPdCndMDO.get(0);
            }
        }

        if (outPfPdCndMDO == null) {
            return null;
        }

        // Any flag value other than the YES code takes the simple path. The base date from the
        // order reaches only the complex path; simple values are read for the master's own apply
        // start.
        if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), outPfPdCndMDO.getCmpxCndYn())) {
            return getComplexConditionValue(outPfPdCndMDO, in.getBaseDt());
        } else {
            return getSimpleConditionValue(outPfPdCndMDO);
        }
    }

    /**
     * 상품조건의 이름을 만든다.
     *
     * @param motherTntInstId 모 기관 id
     * @param cndCd 조건코드
     * @return 조건명
     */
    private String _getCndName(String motherTntInstId, String cndCd) {
        // Templates are looked up under the mother institution, so a tenant sees the name its
        // mother defines. A missing template yields a null name, not an error.
        ConditionTemplateBase cndTmpltBase = conditionTemplateRepository.getConditionTemplateBase(motherTntInstId,
                cndCd);
        if (cndTmpltBase == null) {
            return null;
        }
        return cndTmpltBase.getName();
    }

    /**
     * 이산 조건의 조건명(코드 기준값)을 만든다.
     *
     * @param tntInstId tenant 기관 id
     * @param motherTntInstId 모 기관 id
     * @param cndCd     조건코드
     * @param listCd    리스트 조건코드
     * @return 리스트 조건명
     */
    protected String _getListCndName(String tntInstId, String motherTntInstId, String cndCd, String listCd) {
        logger.debug("devuser _getListCndName tntInstId, cndCd: " + tntInstId + ", " + cndCd);
        String name = null;
        // The name source follows the template's list reference type. A COMMON_CODE template reads
        // the common-code detail of the calling tenant, with the reference target name as domain
        // and the list code as instance. Any other type, TABLE included, asks the list template of
        // the mother institution. A missing template or detail leaves the name null.
        ConditionTemplateBase cndTmpltBase = conditionTemplateRepository.getConditionTemplateBase(motherTntInstId,
                cndCd);
        if (cndTmpltBase != null) {
            if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(),
                    ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
                CommonCodeDetail cmnCdDIn = new CommonCodeDetail();
                cmnCdDIn.setTntInstId(tntInstId);
                cmnCdDIn.setDmnCd(cndTmpltBase.getReferenceTargetName());
                cmnCdDIn.setInstncCd(listCd);
                CommonCodeDetail cmnCdDOut = this.commonCodeDetailRepository.queryCommonCodeDetail(cmnCdDIn);
                if (cmnCdDOut != null) {
                    name = cmnCdDOut.getInstncCdNm();
                }

            } else {
                ConditionTemplateQueryOrder cndTmpltOrder = new ConditionTemplateQueryOrder();
                cndTmpltOrder.setTntInstId(motherTntInstId);
                cndTmpltOrder.setConditionCode(cndCd);
                cndTmpltOrder.setListCode(listCd);
                name = listConditionTemplateRepository.getListConditionTemplate(cndTmpltOrder);
            }
        }
        return name;
    }

    /**
     * 복합 조건값을 만들어 낸다. - 조건 유형별로 구분해서 Condition 객체를 만들어 낸다.
     *
     * @param pdCndM 상품조건
     * @param baseDt 기준일자
     * @return 복합 조건
     */
    public Condition getComplexConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        // Rejects a master version that starts after the requested base date. With no base date
        // the check is skipped, and the value queries below then use the top of the time range as
        // their apply-start filter.
        if (baseDt != null && pdCndM.getAplyStartDt().after(baseDt)) {
            throw new ProdcoreException(ErrorCodeEnum.BASE_DATE_ERROR);
        }
        // 이산 형
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdCndM.getCndTpCd())) {
            return getComplexListCndValue(pdCndM, baseDt);
        }

        // 연속 형
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdCndM.getCndTpCd())) {
            return getComplexRangeConditionValue(pdCndM, baseDt);
        }

        // 금리 형
        if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdCndM.getCndTpCd())) {
            return getComplexInterestConditionValue(pdCndM, baseDt);
        }

        // 수수료 형
        if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), pdCndM.getCndTpCd())) {
            return getComplexFeeConditionValue(pdCndM, baseDt);
        }
        // Reached when the type code matches none of the four types, for example an empty or
        // unknown code.
        throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_TYPE_ERROR);
    }

    /**
     * 일반 조건값을 만들어 낸다. - 값없음 조건은 공통 조건의 Key 정보만 저장한다.
     *
     * @param pdCndM 상품조건
     * @return 일반 조건
     */
    public Condition getSimpleConditionValue(PdfPdCndMDO pdCndM) {
        // 일반 Case

        // 이산 형
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdCndM.getCndTpCd())) {
            // Discrete conditions are handled before the value-null check, so their list rows and
            // template list are always read, even when the value-null flag is YES.
            return getSimpleListConditionValue(pdCndM);
        }

        // 상품조건 스킴에 값없음 Case
        if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getCndValNullYn())) {
            // A value-null master has no value row, so only key fields are returned and no value
            // query runs.
            return setKeyInfoForSimpleCondition(pdCndM);
        }

        // 상품조건에 값있음 Case

        // 연속 형
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdCndM.getCndTpCd())) {
            return getSimpleRangeConditionValue(pdCndM);
        }

        // 금리 형
        if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdCndM.getCndTpCd())) {
            return getSimpleInterestConditionValue(pdCndM);
        }

        // 수수료 형
        if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), pdCndM.getCndTpCd())) {
            return getSimpleFeeConditionValue(pdCndM);
        }

        throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_TYPE_ERROR);
    }

    /**
     * 공통 조건의 Key 정보를 저장한다.
     *
     * @param pdCndM 상품조건
     * @return 일반 조건
     */
    public Condition setKeyInfoForSimpleCondition(PdfPdCndMDO pdCndM) {
        // Builds the model from master fields alone. Only the condition name needs a lookup: the
        // mother institution is resolved again from the row's own tenant id, not taken from the
        // motherTntInstId field.
        SimpleCondition smplCnd = new SimpleCondition();

        smplCnd.setTntInstId(pdCndM.getTntInstId());
        smplCnd.setConditionGroupTemplateCode(pdCndM.getCndGrpTmpltCd());
        smplCnd.setConditionGroupCode(pdCndM.getCndGrpCd());
        smplCnd.setConditionCode(pdCndM.getCndCd());
        smplCnd.setConditionName(this._getCndName(tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId()), pdCndM.getCndCd()));
        smplCnd.setApplyStart(pdCndM.getAplyStartDt());
        smplCnd.setApplyEnd(pdCndM.getAplyEndDt());
        smplCnd.setConditionTypeCode(pdCndM.getCndTpCd());
        smplCnd.setIsComplexCondition(false);
        // Y/N columns become booleans by comparison with the YES code, so any other stored value,
        // N or otherwise, reads as false; the same holds for the value-null and child-product
        // flags below.
        smplCnd.setIsMandatory(StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getMndtryNegCndYn()));
        smplCnd.setCalcInterestMethod(pdCndM.getIntCalcnWayCd());
        smplCnd.setConditionAgreeLevel(pdCndM.getCndValDcsnLvlCd());
        smplCnd.setConditionValueAplyWayCode(pdCndM.getCndValAplyWayCd());
        smplCnd.setDayRateYearlyCoefficient(pdCndM.getIntYearCalcnBaseDayCd());
        smplCnd.setReturnFeeYn(pdCndM.getRtrnFeeYn());
        smplCnd.setTierHistoryExistYn(pdCndM.getTierHstExistYn());
        smplCnd.setLayerCalcType(pdCndM.getTierAplyCalcnWayCd());
        smplCnd.setPayerRoleType(pdCndM.getPayerRoleTpCd());
        smplCnd.setStatus(pdCndM.getCndStsCd());
        smplCnd.setStepConditionCode(pdCndM.getStepCndCd());

        // The detail type is derived from the condition code string by ConditionCodeUtil, not read
        // from a column.
        smplCnd.setConditionDetailTypeCode(ConditionCodeUtil.getConditionDetialType(pdCndM.getCndCd()));
        smplCnd.setIsValueNull(StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getCndValNullYn()));
        smplCnd.setIntRtAplyBaseDayCd(pdCndM.getIntRtAplyBaseDayCd());
        smplCnd.setPrfIntRtAplyTmCd(pdCndM.getPrfIntRtAplyTmCd());

        smplCnd.setChildPdUse(StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getChildPdUseYn()));

        return smplCnd;
    }

    /**
     * 공통 조건의 Key 정보를 저장한다.
     *
     * @param pdCndM 상품조건
     * @return 복합 조건
     */
    public Condition setKeyInfoForComplexCondition(PdfPdCndMDO pdCndM) {
        // Same mapping as setKeyInfoForSimpleCondition plus the complex structure id, which the
        // title, tier and value queries of the complex readers use as a key.
        ComplexCondition cmpxCnd = new ComplexCondition();
        cmpxCnd.setTntInstId(pdCndM.getTntInstId());
        cmpxCnd.setConditionGroupTemplateCode(pdCndM.getCndGrpTmpltCd());
        cmpxCnd.setConditionGroupCode(pdCndM.getCndGrpCd());
        cmpxCnd.setConditionCode(pdCndM.getCndCd());
        cmpxCnd.setConditionName(this._getCndName(tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId()), pdCndM.getCndCd()));
        cmpxCnd.setApplyStart(pdCndM.getAplyStartDt());
        cmpxCnd.setApplyEnd(pdCndM.getAplyEndDt());
        cmpxCnd.setConditionTypeCode(pdCndM.getCndTpCd());
        cmpxCnd.setIsComplexCondition(true);
        cmpxCnd.setIsMandatory(StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getMndtryNegCndYn()));
        cmpxCnd.setCalcInterestMethod(pdCndM.getIntCalcnWayCd());
        cmpxCnd.setConditionAgreeLevel(pdCndM.getCndValDcsnLvlCd());
        cmpxCnd.setConditionValueAplyWayCode(pdCndM.getCndValAplyWayCd());
        cmpxCnd.setDayRateYearlyCoefficient(pdCndM.getIntYearCalcnBaseDayCd());
        cmpxCnd.setReturnFeeYn(pdCndM.getRtrnFeeYn());
        cmpxCnd.setTierHistoryExistYn(pdCndM.getTierHstExistYn());
        cmpxCnd.setLayerCalcType(pdCndM.getTierAplyCalcnWayCd());
        cmpxCnd.setPayerRoleType(pdCndM.getPayerRoleTpCd());
        cmpxCnd.setStatus(pdCndM.getCndStsCd());
        cmpxCnd.setStepConditionCode(pdCndM.getStepCndCd());
        cmpxCnd.setConditionDetailTypeCode(ConditionCodeUtil.getConditionDetialType(pdCndM.getCndCd()));
        cmpxCnd.setIsValueNull(StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getCndValNullYn()));
        cmpxCnd.setIntRtAplyBaseDayCd(pdCndM.getIntRtAplyBaseDayCd());
        cmpxCnd.setPrfIntRtAplyTmCd(pdCndM.getPrfIntRtAplyTmCd());
        cmpxCnd.setChildPdUse(StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getChildPdUseYn()));
        cmpxCnd.setComplexStructureId(pdCndM.getCmpxStrctrId());
        return cmpxCnd;
    }

    /**
     * 일반 이산 조건 값을 만들어 낸다.
     *
     * @param pdCndM 상품조건
     * @return 일반 이산 조건
     */
    public Condition getSimpleListConditionValue(PdfPdCndMDO pdCndM) {
        logger.debug("devuser getSimpleListConditionValue START pdCndM: {}", pdCndM);

        // Reads the stored list items of this version and merges them with the template's item
        // list, so the result shows every allowed item with the stored ones marked selected and
        // carrying their default flag.
        SimpleCondition cnd = new SimpleCondition();
        // for dynamic
        PdfPdLstCndDDO in = new PdfPdLstCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(pdCndM.getAplyStartDt());

        // queryDynamic filters by the fields set above, so every list code stored for this version
        // comes back.
        List<PdfPdLstCndDDO> cndVal = pdfPdLstCndDDAO.queryDynamic(in);
        List<ListConditionValueItem> itemListFromDB = null;
        if (!CollectionUtils.isEmpty(cndVal)) {
            itemListFromDB = ProductConditionConvertor.convertPdfPdLstCndDDOListToListConditionValue(cndVal)
                    .getDefineValues();
        }

        // 상품매핑조건 매핑된 아이템 리스트, 총아이템리스트
        List<ListConditionValueItem> allItemList = this._getListCndValue(pdCndM.getTntInstId(),
                pdCndM.getCndGrpTmpltCd(), pdCndM.getCndCd());

        // The template list is required even when stored rows exist; without it
        // COND_TMPL_NOT_FOUND is thrown and the stored rows are not returned.
        if (CollectionUtils.isEmpty(allItemList)) {
            throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
        }

        // Replaces the empty SimpleCondition created at the top with the key-filled one.
        cnd = (SimpleCondition) this.setKeyInfoForSimpleCondition(pdCndM);

        ListConditionValue listCndValOut = new ListConditionValue();
        listCndValOut.setDefineValues(
                this.makeListCode(itemListFromDB, allItemList, pdCndM.getTntInstId(), pdCndM.getCndCd()));
        cnd.setConditionValue(listCndValOut);

        return cnd;
    }

    
    /**
     * Builds the displayed item list, in which every code from the stored and template items
     * appears once. Template items are put into the map after stored ones, so for a shared code
     * the template's object is kept and then marked selected with the stored item's default flag.
     * Example: stored [A default], template [A, B] gives [A selected default, B unselected]; a
     * stored C absent from the template stays as the stored object, selected. Items are changed in
     * place, not copied. Both inputs empty gives an empty list.
     */
    @Override
    public List<ListConditionValueItem> makeListCode(
            List<ListConditionValueItem> fromDB,
            List<ListConditionValueItem> fromTmplt, String tntInstId,
            String cndCd){

        // Resolved once here and reused for each name lookup in the loop.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);
    	
        List<ListConditionValueItem> out = new ArrayList<ListConditionValueItem>();
        HashMap<String, ListConditionValueItem> allList = new HashMap<String, ListConditionValueItem>();
        if (!CollectionUtils.isEmpty(fromDB)){
            for(ListConditionValueItem item : fromDB){
                allList.put(item.getCode(), item);
            }
        }
        if (!CollectionUtils.isEmpty(fromTmplt)){
            for(ListConditionValueItem item : fromTmplt){
                allList.put(item.getCode(), item);
            }
        }
        
        if (!CollectionUtils.isEmpty(allList)){
            ListConditionValueItem tmpItem;
            String listCd;
            
            // hm holds only the stored codes; membership in it is what marks an output item
            // selected.
            HashMap<String, ListConditionValueItem> hm = new HashMap<String, ListConditionValueItem>();
            if (!CollectionUtils.isEmpty(fromDB)){                            
                for(ListConditionValueItem item : fromDB){
                    hm.put(item.getCode(), item);
                }
            }
            for (Iterator<String> iterator = allList.keySet().iterator(); iterator.hasNext();) {
                ListConditionValueItem lstCndValItem = new ListConditionValueItem();
                listCd = iterator.next();
                lstCndValItem = allList.get(listCd);
                if (hm.containsKey(listCd)){
                    tmpItem = hm.get(listCd);
                    lstCndValItem.setSelected(true);
                    lstCndValItem.setDefaultValue(tmpItem.isDefaultValue());
                }

                // A name is fetched only for an item whose name is empty; each fetch queries the
                // condition template and may also query common codes.
                if (StringUtil.isEmpty(lstCndValItem.getName())){
                	lstCndValItem.setName(_getListCndName(tntInstId,motherTntInstId,cndCd,lstCndValItem.getCode()));
                }
                out.add(lstCndValItem);
            }
        }
        if (!CollectionUtils.isEmpty(out)){
            // Sorts by code with String.compareTo, so ordering is lexicographic: code 10 sorts
            // before code 9.
            Collections.sort(out, new Comparator<ListConditionValueItem>(){
                public int compare(ListConditionValueItem obj1, ListConditionValueItem obj2){
                    return obj1.getCode().compareTo(obj2.getCode());
                }});
        }
        return out;
    }

    
    /**
     * Reads the single range row for the master's key and apply start, converts it, and marks
     * whether the template allows only a single value.
     */
    public Condition getSimpleRangeConditionValue(PdfPdCndMDO pdCndM){
        SimpleCondition cnd = new SimpleCondition();
        PdfPdRngCndDDO in = new PdfPdRngCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(pdCndM.getAplyStartDt());
       
        PdfPdRngCndDDO cndVal = pdfPdRngCndDDAO.query(in);
        cnd = (SimpleCondition) setKeyInfoForSimpleCondition(pdCndM);

        RangeConditionValue rngVal = ProductConditionConvertor.convertPdfPdRngCndDDOToRangeConditionValue(cndVal);
       
        rngVal.setSingleValue(getRangeConditionDefaultValueYN(pdCndM));
        cnd.setConditionValue(rngVal);
        return cnd;
    }

    
    
	/**
     * Response RangeConditionValue#singleValueYN.
     * 
     * 
     * @param pdCndM
     *            PdfPdCndMDO
     * @return Boolean
     */
    private Boolean getRangeConditionDefaultValueYN(
            PdfPdCndMDO pdCndM) {
        // SingleValueYn is getting from the Condition Template
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId());
        // The template is fetched under the mother institution and cast to RangeConditionTemplate;
        // the result is true only when it exists and its single-value flag is set, false in every
        // other case.
        RangeConditionTemplate cndTmplt = (RangeConditionTemplate) conditionTemplateRepository
                .getConditionTemplate(motherTntInstId, pdCndM.getCndCd());

        if (null != cndTmplt && cndTmplt.isSingleValue()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Reads the single interest row for the master's key and apply start; the converter also
     * receives the master row. When the stored rate apply way is fixed-and-changing, the variance
     * row is attached under the same key that deleteSimpleConditionValue later removes.
     */
    public Condition getSimpleInterestConditionValue(PdfPdCndMDO in){
        SimpleCondition cnd = new SimpleCondition();
        PdfPdIntCndDDO pdIntCndDDO = new PdfPdIntCndDDO();
        pdIntCndDDO.setTntInstId(in.getTntInstId());
        pdIntCndDDO.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
        pdIntCndDDO.setCndGrpCd(in.getCndGrpCd());
        pdIntCndDDO.setCndCd(in.getCndCd());
        pdIntCndDDO.setAplyStartDt(in.getAplyStartDt());
        logger.debug("JDOE pdIntCndDDO: {}", pdIntCndDDO.toString());
        PdfPdIntCndDDO cndVal = pdfPdIntCndDDAO.query(pdIntCndDDO);
        
        cnd = (SimpleCondition) setKeyInfoForSimpleCondition(in);
        cnd.setConditionValue(ProductConditionConvertor.convertPdfPdIntCndDDOToInterestConditionValue(cndVal, in));
        logger.debug("JDOE cnd: {}", cnd);
        
        // Set Variance interest rate condition if applicable
        if(ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode().equals(cndVal.getIntRtAplyWayCd()))
        {
            InterestConditionValue intCndVal = (InterestConditionValue)cnd.getConditionValue();
            // complex structure id set to 0000000000, tier number 0
            intCndVal.setVarIntCndValue(_getVarianceInterestCndValue(in.getTntInstId(), in.getCndGrpTmpltCd(), in.getCndGrpCd(), 
                            in.getCndCd(), in.getAplyStartDt(), "0000000000", 0));
            logger.debug("JDOE intCndVal: {}", intCndVal);
        }
        
        return cnd;
    }

    
    /**
     * Reads the single fee row for the master's key and apply start and converts it; no template
     * data is involved.
     */
    public Condition getSimpleFeeConditionValue(PdfPdCndMDO pdCndM){
        SimpleCondition cnd = new SimpleCondition();
        PdfPdFeeCndDDO in = new PdfPdFeeCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(pdCndM.getAplyStartDt());
        PdfPdFeeCndDDO cndVal = pdfPdFeeCndDDAO.query(in);
        
        cnd = (SimpleCondition) setKeyInfoForSimpleCondition(pdCndM);
        
        cnd.setConditionValue(ProductConditionConvertor.convertPdfPdFeeCndDDOToFeeConditionValue(cndVal));
        return cnd;
    }

   
    /**
     * Converts the structure's composition rows to title info and names each title from the
     * condition template of the given mother institution. When the converter yields no titles the
     * list is returned untouched.
     */
    @Override
    public List<ComplexConditionTitleInfo> getComplexConditionTitleInfo(String mTntInstId, String tntInstId, String cmpxStrctrId){
    	
    	motherTntInstId = mTntInstId;
    	
        PdfCxCmpsDDO inDO = new PdfCxCmpsDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCmpxStrctrId(cmpxStrctrId);

        ComplexConditionTitleInfo title;
        List<ComplexConditionTitleInfo> titleList = ProductConditionConvertor.converPdfCxCmpsDDOListToComplexConditionTitleInfoList(pdfCxCmpsDDAO.queryDynamic(inDO));
        if (!CollectionUtils.isEmpty(titleList)){
            for(int i=0; i<titleList.size(); i++){
                title = titleList.get(i);
                title.setTitleConditionName(_getCndName(mTntInstId, title.getTitleConditionCode()));
            }
        }
        return titleList;
    }

    
    /**
     * Reads the tier key row for one tier number and decodes, for each title in turn, that axis
     * value into a SimpleCondition, so the returned list lines up index by index with titleList.
     * An empty title list or a missing tier row throws PROD_CONDITION_COMPLEX_INFO_ERROR.
     */
    @Override
    public List<SimpleCondition> getComplexConditionTierInfo(String mTntInstId, String tntInstId, String cmpxStrctrId, List<ComplexConditionTitleInfo> titleList, long tierNbr){
    	
    	motherTntInstId = mTntInstId;

    	if (CollectionUtils.isEmpty(titleList)){
    		throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
    	}
        PdfCxTierDDO inDO = new PdfCxTierDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCmpxStrctrId(cmpxStrctrId);
        inDO.setTierNbr(tierNbr);
        logger.debug("jdoe inDO: {}", inDO);
        PdfCxTierDDO tier = pdfCxTierDDAO.query(inDO);
        if (tier==null){
    		throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_COMPLEX_INFO_ERROR);
        }
        
        List<SimpleCondition> out = new ArrayList<SimpleCondition>();
        for(ComplexConditionTitleInfo title :titleList){
            out.add(_getComplexListCnd(title, tier, mTntInstId));
        }
        return out;
    }


    /**
     * Retrieve the information of the input list condition.
     * 
     * @param title
     *            ComplexConditionTitleInfo
     * @param tier
     *            PdfCxTierDDO
     * @param mTntInstId
     *            mother tenant institution id
     * @return SimpleCondition service return condition oject. For list condition
     *         all list item will be returned.
     */
    private SimpleCondition _getComplexListCnd(ComplexConditionTitleInfo title, PdfCxTierDDO tier, String mTntInstId) {
    	
        // Getters are found by name: slots 1 to 9 are scanned, and for each slot the four public
        // getters getCndCd, getListCd, getMinVal and getMaxVal with that slot number as suffix are
        // picked from the class's methods.
        Method[] methods = PdfCxTierDDO.class.getMethods();

        Method getCndCd = null;
        Method getListCd = null;

        Method getMinVal = null;
        Method getMaxVal = null;

        SimpleCondition smplCnd = new SimpleCondition();
        // Only the type code is set up front; if no slot holds the title's condition code, the
        // result has neither a condition code nor a value.
        smplCnd.setConditionTypeCode(title.getTitleConditionTypeCode());

        // Example: a title code stored in slot 3 matches through getCndCd3, and its value is then
        // read through getListCd3, or through getMinVal3 and getMaxVal3. If several slots match,
        // the last match overwrites the earlier ones.
        for (int i = 1; i < 10; i++) {
            String getCndCdMethod = "getCndCd" + i;
            String getListCdMethod = "getListCd" + i;

            String getMinValMethod = "getMinVal" + i;
            String getMaxValMethod = "getMaxVal" + i;

            for (Method m : methods) {
                if (getCndCdMethod.equals(m.getName())) {
                    getCndCd = m;
                } else if (getListCdMethod.equals(m.getName())) {
                    getListCd = m;
                } else if (getMinValMethod.equals(m.getName())) {
                    getMinVal = m;
                } else if (getMaxValMethod.equals(m.getName())) {
                    getMaxVal = m;
                }
            }

            try {
                logger.debug("jdoe title: " + title);
                logger.debug("jdoe getCndCd: " + getCndCd.toString());
                logger.debug("jdoe tier: " + tier);
                // PdfCxTierDDO class title matched condition code
                if (StringUtil.equals(title.getTitleConditionCode(), (String) getCndCd.invoke(tier))) {
                    // Vaule type : List
                    if (StringUtil.equals(
                            ProductConditionTypeEnum.DISCRETE.getCode(), title
                                    .getTitleConditionTypeCode())) {
                        // Discrete axis: the tier's single list code is merged into the full
                        // template list, so the axis shows every allowed item with the tier's item
                        // selected.
                        ListConditionValue listCndVal = new ListConditionValue();

                        List<ListConditionValueItem> listCndList = new ArrayList<ListConditionValueItem>();
                        ListConditionValueItem listCnd = new ListConditionValueItem();
                        
                        logger.debug("jdoe getListCd: " + getListCd);
                        listCnd.setCode((String) getListCd.invoke(tier));
                        listCnd.setName(_getListCndName(tier.getTntInstId(), mTntInstId, title.getTitleConditionCode(), listCnd.getCode()));
                        listCndList.add(listCnd);
                        // The template list is read for the title's tenant, while the name lookup
                        // above and the merge below use the tier row's tenant.
                        List<ListConditionValueItem> listCndValItemList = _getAllListCndValue(title.getTntInstId(), mTntInstId, title.getTitleConditionCode());
                        
                        listCndVal.setDefineValues(makeListCode(listCndList, listCndValItemList, tier.getTntInstId(), title.getTitleConditionCode()));
                        smplCnd.setConditionCode(title.getTitleConditionCode());
                        smplCnd.setConditionValue(listCndVal);
                    }
                    // Value type : RANGE
                    else {
                        logger.debug("jdoe getMinVal: " + getMinVal.toString());
                        logger.debug("jdoe getMaxVal: " + getMaxVal.toString());
                    	// Range axis: the stored minimum and maximum are wrapped with the title's
                    	// currency and unit, then passed through RangeConditionValueConvertUtil
                    	// with the detail type derived from the title's condition code.
                    	RangeConditionValue rngCndVal = new RangeConditionValue();
                        
                        rngCndVal.setMinValue((BigDecimal) getMinVal.invoke(tier));
                        rngCndVal.setMaxValue((BigDecimal) getMaxVal.invoke(tier));
                        rngCndVal.setCurrencyCode(title.getCurrencyCode());
                        rngCndVal.setProductMeasurementUnit(title.getProductMeasurementUnit());
                        RangeConditionValue tmpCndVal = 
                        		RangeConditionValueConvertUtil.convertStdDBValue2RangeConditionValue(rngCndVal,
                                        ConditionCodeUtil.getConditionDetialType(title.getTitleConditionCode()));
                        
                        
                        smplCnd.setConditionCode(title.getTitleConditionCode());
                        smplCnd.setConditionValue(tmpCndVal);
                    }
                }
            } catch (Exception e) {
                // Any exception raised in the slot loop, including ProdcoreException from the
                // lookups and reflection failures, is logged and rethrown as SYSTEM_ERROR with the
                // cause attached.
                LogUtils.info(logger, "function invoke error:" + e);
                throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR, e);
            }
        }
        return smplCnd;
    }

    
    /**
     * Builds one matrix record per tier. Stored list rows, read at baseDt or up to the top of the
     * time range when it is null, are grouped by tier number, merged with the template item list
     * and paired with the tier's axis values. Records follow HashMap key order, not ascending tier
     * number.
     */
    public Condition getComplexListCndValue(PdfPdCndMDO pdCndM, Date baseDt){
        List<PdfPdCxLstCndDDO> cndList = null;
        List<ComplexConditionRecord> recordList = new ArrayList<ComplexConditionRecord>();        
        ComplexCondition cnd = (ComplexCondition)setKeyInfoForComplexCondition(pdCndM);

        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId());
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);

        // Throws PROD_CONDITION_VALUE_ERROR when no rows exist, so an empty matrix is never built
        // here.
        List<PdfPdCxLstCndDDO> cndVal = getComplexListConditionFromDB(pdCndM, baseDt);

        
        HashMap<Long, List<PdfPdCxLstCndDDO>> hm = getComplexListConditionHashMap(cndVal);
        
        for (Iterator<Long> iterator = hm.keySet().iterator(); iterator.hasNext();) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            Long tierNbr = iterator.next();
            cndList = new ArrayList<PdfPdCxLstCndDDO>();
            
            cndList = hm.get(tierNbr);

            //Complex List Condition Value
            ListConditionValue listConditionValue = ProductConditionConvertor.convertPdfPdCxLstCndDDOListToListConditionValue(cndList);
            //Template base List List Condition Value
            List<ListConditionValueItem> listCndValueList = _getListCndValue(pdCndM.getTntInstId(), pdCndM.getCndGrpTmpltCd(), pdCndM.getCndCd());
            // Fetching the template list inside the loop gives each tier fresh item objects, which
            // matters because makeListCode marks them selected in place.
            if (listConditionValue != null){
                List<ListConditionValueItem> listCndValItemList = null;
                listCndValItemList = makeListCode(listConditionValue.getDefineValues(), listCndValueList, pdCndM.getTntInstId(), pdCndM.getCndCd());
                listConditionValue.setDefineValues(listCndValItemList);
            }
            
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(tierNbr);
            record.setY(listConditionValue);
            // Axis values are read per tier; getComplexConditionTierInfo throws when a tier number
            // has no tier key row.
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId(), titleList, tierNbr));
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }


    /**
     * Groups the complex list condition rows by tier number.
     * @param cndVal complex list condition rows
     * @return rows keyed by tier number
     */
    public HashMap<Long,List<PdfPdCxLstCndDDO>> getComplexListConditionHashMap(List<PdfPdCxLstCndDDO> cndVal){
        HashMap<Long, List<PdfPdCxLstCndDDO>> hm = new HashMap<Long, List<PdfPdCxLstCndDDO>>();
        List<PdfPdCxLstCndDDO> cndList = null;
        // Rows keep their query order within each tier. Example: rows of tiers 1, 2, 1 give {1:
        // [first, third], 2: [second]}.
        for (PdfPdCxLstCndDDO cxLstCnd : cndVal) {
            cndList = new ArrayList<PdfPdCxLstCndDDO>();
            if ( hm.containsKey(cxLstCnd.getTierNbr())){                
                cndList = hm.get(cxLstCnd.getTierNbr());
                cndList.add(cxLstCnd);
            }
            else{
                cndList.add(cxLstCnd);
                hm.put(cxLstCnd.getTierNbr(), cndList);                
            }            
        }
        return hm;
    }


    /**
     * When baseDt is null, the apply-start filter becomes the maximum time value of
     * ProductValueRangesEnum.TIME parsed by DateUtil, the top of the time range. The structure id
     * comes from the master row, and an empty result throws.
     */
    public List<PdfPdCxLstCndDDO> getComplexListConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxLstCndDDO in = new PdfPdCxLstCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        logger.debug("devtrace in: {}", in);
        List<PdfPdCxLstCndDDO> cndVal = pdfPdCxLstCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }


    /**
     * Builds one record per stored range row, in query order, each with its value, single-value
     * flag and axis values. The tier key row is looked up with the row's own structure id, while
     * the record is stamped with the master's.
     */
    public Condition getComplexRangeConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        ComplexCondition cnd = (ComplexCondition) setKeyInfoForComplexCondition(pdCndM);
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId());
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(),
                pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);
        List<PdfPdCxRngCndDDO> cndVal = getComplexRangeConditionFromDB(pdCndM, baseDt);
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        for (PdfPdCxRngCndDDO cxRngCnd : cndVal) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            RangeConditionValue rngVal = ProductConditionConvertor.convertPdfPdCxRngCndDDOToRangeConditionValue(cxRngCnd);
            rngVal.setSingleValue(getRangeConditionDefaultValueYN(pdCndM));
            record.setY(rngVal);
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), cxRngCnd.getCmpxStrctrId(),
                    titleList, cxRngCnd.getTierNbr()));
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(cxRngCnd.getTierNbr());
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }


    /**
     * Same filter and empty-result rules as getComplexListConditionFromDB, read from the complex
     * range table.
     */
    public List<PdfPdCxRngCndDDO> getComplexRangeConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxRngCndDDO in = new PdfPdCxRngCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        List<PdfPdCxRngCndDDO> cndVal = pdfPdCxRngCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }


    /**
     * Builds records like the range variant. For each tier whose rate apply way is
     * fixed-and-changing, it also attaches the variance row keyed by that row's structure id and
     * tier number.
     */
    public Condition getComplexInterestConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        ComplexCondition cnd = (ComplexCondition) setKeyInfoForComplexCondition(pdCndM);
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId());
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(),
                pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);
        List<PdfPdCxIntCndDDO> cndVal = getComplexInterestConditionFromDB(pdCndM, baseDt);
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        for (PdfPdCxIntCndDDO cxIntCnd : cndVal) {
            logger.debug("DEVTRACE cxIntCnd: {}", cxIntCnd);
            ComplexConditionRecord record = new ComplexConditionRecord();
            record.setY(ProductConditionConvertor.convertPdfPdCxIntCndDDOToInterestConditionValue(cxIntCnd, pdCndM));
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId(),
                    titleList, cxIntCnd.getTierNbr()));
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(cxIntCnd.getTierNbr());
            // getY returns the object just converted, so setting the variance value on it changes
            // the record itself.
            InterestConditionValue intCndVal = (InterestConditionValue) record.getY();
            logger.debug("DEVTRACE intCndVal: {}", intCndVal);
            if (ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode().equals(intCndVal.getRateApplyWayCode())) {
                intCndVal.setVarIntCndValue(_getVarianceInterestCndValue(cxIntCnd.getTntInstId(),
                        cxIntCnd.getCndGrpTmpltCd(), cxIntCnd.getCndGrpCd(), cxIntCnd.getCndCd(),
                        cxIntCnd.getAplyStartDt(), cxIntCnd.getCmpxStrctrId(), cxIntCnd.getTierNbr()));
                logger.debug("DEVTRACE VarIntCndValue: {}", intCndVal.getVarIntCndValue());
            }
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }


    /**
     * Builds the variance key from the given fields and reads one row; the tier number is narrowed
     * from long to int for this key. A missing row is passed to the converter as null.
     */
    private VarianceInterestCndValue _getVarianceInterestCndValue(String tntInstId, String cndGrpTmpltCd,
            String cndGrpCd, String cndCd, Date aplyStartDt, String cmpxStrctrId, long tierNbr) {
        PdPdVarIntCndDDO pdVarIntCndDDO = new PdPdVarIntCndDDO();
        pdVarIntCndDDO.setTntInstId(tntInstId);
        pdVarIntCndDDO.setCndGrpTmpltCd(cndGrpTmpltCd);
        pdVarIntCndDDO.setCndGrpCd(cndGrpCd);
        pdVarIntCndDDO.setCndCd(cndCd);
        pdVarIntCndDDO.setAplyStartDt(aplyStartDt);
        pdVarIntCndDDO.setCmpxStrctrId(cmpxStrctrId);
        pdVarIntCndDDO.setTierNbr((int) tierNbr);
        logger.debug("DEVTRACE pdVarIntCndDDO: {}", pdVarIntCndDDO.toString());
        pdVarIntCndDDO = pdPdVarIntCndDDAO.query(pdVarIntCndDDO);
        return ProductConditionConvertor.convertPdPdVarIntCndDDOToVarianceInterestCndValue(pdVarIntCndDDO);
    }


    /**
     * Same filter and empty-result rules as getComplexListConditionFromDB, read from the complex
     * interest table.
     */
    public List<PdfPdCxIntCndDDO> getComplexInterestConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxIntCndDDO in = new PdfPdCxIntCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        List<PdfPdCxIntCndDDO> cndVal = pdfPdCxIntCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }


    public Condition getComplexFeeConditionValue(PdfPdCndMDO pdCndM, Date baseDt) {
        ComplexCondition cnd = (ComplexCondition) setKeyInfoForComplexCondition(pdCndM);
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(pdCndM.getTntInstId());
        List<ComplexConditionTitleInfo> titleList = getComplexConditionTitleInfo(motherTntInstId, pdCndM.getTntInstId(),
                pdCndM.getCmpxStrctrId());
        cnd.setComplexConditionTitleInfoList(titleList);
        List<PdfPdCxFeeCndDDO> cndVal = getComplexFeeConditionFromDB(pdCndM, baseDt);
        List<ComplexConditionRecord> recordList = new ArrayList<>();
        for (PdfPdCxFeeCndDDO cxFeeCnd : cndVal) {
            ComplexConditionRecord record = new ComplexConditionRecord();
            record.setY(ProductConditionConvertor.convertPdfPdCxFeeCndDDOToFeeConditionValue(cxFeeCnd));
            record.setX(getComplexConditionTierInfo(motherTntInstId, pdCndM.getTntInstId(), pdCndM.getCmpxStrctrId(),
                    titleList, cxFeeCnd.getTierNbr()));
            record.setComplexStructureId(pdCndM.getCmpxStrctrId());
            record.setTierNumber(cxFeeCnd.getTierNbr());
            recordList.add(record);
        }
        cnd.setComplexConditionMatrix(recordList);
        return cnd;
    }


    /**
     * Same filter and empty-result rules as getComplexListConditionFromDB, read from the complex
     * fee table.
     */
    public List<PdfPdCxFeeCndDDO> getComplexFeeConditionFromDB(PdfPdCndMDO pdCndM, Date baseDt) {
        PdfPdCxFeeCndDDO in = new PdfPdCxFeeCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(baseDt == null ? DateUtil.parseDateNewFormat(ProductValueRangesEnum.TIME.getMax()) : baseDt);
        in.setCmpxStrctrId(pdCndM.getCmpxStrctrId());
        List<PdfPdCxFeeCndDDO> cndVal = pdfPdCxFeeCndDDAO.queryAllTier(in);
        if (CollectionUtils.isEmpty(cndVal)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }
        return cndVal;
    }


    /**
     * Closes the current master version: the stored row gets the input's end date, is updated and
     * recorded. Value rows follow only when the tier-history flag is empty or NO; with YES the
     * tiers keep their own end dates. The returned records list the master first, then any value
     * rows.
     */
    @Override
    public List<ProductInfoChangeRecord> updatePreviousConditionEndDate(Condition in) {
        List<ProductInfoChangeRecord> resultList = new ArrayList<>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        PdfPdCndMDO pdfPdCndM = ProductConditionConvertor.convertKeyInfoConditionToPdfPdCndMDO(in);
        // The stored row replaces the converted key object, so the update writes the full stored
        // row with only the end date changed.
        pdfPdCndM = pdfPdCndMDAO.query(pdfPdCndM);
        if (pdfPdCndM == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCndM.setAplyEndDt(in.getApplyEnd());
        pdfPdCndMDAO.update(pdfPdCndM);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CND_M,
                in, pdfPdCndM);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);
        if (StringUtil.isEmpty(pdfPdCndM.getTierHstExistYn())
                || StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getTierHstExistYn())) {
            List<ProductInfoChangeRecord> valueRecords = updateConditionValueEndDate(in, pdfPdCndM);
            // A null result means no type and complex-flag pair matched, and nothing beyond the
            // master is recorded.
            if (valueRecords != null) {
                resultList.addAll(valueRecords);
            }
        }
        return resultList;
    }


    // Picks the value table by condition type and complex flag; null when no combination matches.
    public List<ProductInfoChangeRecord> updateConditionValueEndDate(Condition in, PdfPdCndMDO pdfPdCndM) {
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleListConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleRangeConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleInterestConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.NO.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousSimpleFeeConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexListConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexRangeConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexInterestConditionEndDate(in, pdfPdCndM);
        }
        if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), pdfPdCndM.getCndTpCd())
                && StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdfPdCndM.getCmpxCndYn())) {
            return updatePreviousComplexFeeConditionEndDate(in, pdfPdCndM);
        }
        return null;
    }


    /**
     * Every list row of the master's version receives the end date that
     * updatePreviousConditionEndDate has already copied onto cndM; each list code gets its own
     * update and history record.
     */
    public List<ProductInfoChangeRecord> updatePreviousSimpleListConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdLstCndDDO pdfPdLstCndDDO = new PdfPdLstCndDDO();
        pdfPdLstCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdLstCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdLstCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdLstCndDDO.setCndCd(cndM.getCndCd());
        pdfPdLstCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        List<PdfPdLstCndDDO> list = pdfPdLstCndDDAO.queryDynamic(pdfPdLstCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdLstCndDDO listCnd : list) {
                listCnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdLstCndDDAO.update(listCnd);
                ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_LST_CND_D,
                        in,
                        listCnd);
                changeHistoryRepository.saveUpdateHistory(publishedRecord);
                resultList.add(publishedRecord);
            }
        }

        return resultList;
    }


    /**
     * A missing range row is not an error here; the empty list tells the caller that no value row
     * changed.
     */
    public List<ProductInfoChangeRecord> updatePreviousSimpleRangeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();
        PdfPdRngCndDDO pdfPdRngCndDDO = new PdfPdRngCndDDO();
        pdfPdRngCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdRngCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdRngCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdRngCndDDO.setCndCd(cndM.getCndCd());
        pdfPdRngCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        PdfPdRngCndDDO cnd = pdfPdRngCndDDAO.query(pdfPdRngCndDDO);
        if (cnd == null) {
            return resultList;
        }

        cnd.setAplyEndDt(cndM.getAplyEndDt());
        pdfPdRngCndDDAO.update(cnd);
        ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_RNG_CND_D,
                in,
                cnd);
        changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
        resultList.add(productInfoChangeRecord);

        return resultList;
    }


    /**
     * Same single-row rule as the range variant, applied to the simple interest row; the variance
     * row is left as it is.
     */
    public List<ProductInfoChangeRecord> updatePreviousSimpleInterestConditionEndDate(Condition in, PdfPdCndMDO cndM) {
        if (logger.isDebugEnabled()) {
            logger.debug("JDOE updatePreviousSimpleInterestConditionEndDate in: {}", in);
            logger.debug("JDOE cndM: {}", cndM);
        }

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();
        PdfPdIntCndDDO pdfPdIntCndDDO = new PdfPdIntCndDDO();
        pdfPdIntCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdIntCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdIntCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdIntCndDDO.setCndCd(cndM.getCndCd());
        pdfPdIntCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        PdfPdIntCndDDO cnd = pdfPdIntCndDDAO.query(pdfPdIntCndDDO);
        if (cnd == null) {
            return resultList;
        }

        cnd.setAplyEndDt(cndM.getAplyEndDt());
        pdfPdIntCndDDAO.update(cnd);

        ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_INT_CND_D,
                in,
                cnd);
        changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
        resultList.add(productInfoChangeRecord);

        return resultList;
    }


    public List<ProductInfoChangeRecord> updatePreviousSimpleFeeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdFeeCndDDO pdfPdFeeCndDDO = new PdfPdFeeCndDDO();
        pdfPdFeeCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdFeeCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdFeeCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdFeeCndDDO.setCndCd(cndM.getCndCd());
        pdfPdFeeCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        PdfPdFeeCndDDO cnd = pdfPdFeeCndDDAO.query(pdfPdFeeCndDDO);
        if (cnd == null) {
            return resultList;
        }

        cnd.setAplyEndDt(cndM.getAplyEndDt());
        pdfPdFeeCndDDAO.update(cnd);

        ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_FEE_CND_D,
                in,
                cnd);
        changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
        resultList.add(productInfoChangeRecord);

        return resultList;
    }


    /**
     * Updates every tier row matched by the master's key and apply start; no structure id is set
     * on the filter.
     */
    public List<ProductInfoChangeRecord> updatePreviousComplexListConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxLstCndDDO pdfPdCxLstCndDDO = new PdfPdCxLstCndDDO();
        pdfPdCxLstCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxLstCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxLstCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxLstCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxLstCndDDO.setAplyStartDt(cndM.getAplyStartDt());
        List<PdfPdCxLstCndDDO> list = pdfPdCxLstCndDDAO.queryAllTier(pdfPdCxLstCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxLstCndDDO listCnd : list) {
                listCnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxLstCndDDAO.update(listCnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_LST_CND_D,
                        in,
                        listCnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }


    /**
     * Same as the complex list variant, one update and history record per matched range tier row.
     */
    public List<ProductInfoChangeRecord> updatePreviousComplexRangeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxRngCndDDO pdfPdCxRngCndDDO = new PdfPdCxRngCndDDO();
        pdfPdCxRngCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxRngCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxRngCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxRngCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxRngCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        List<PdfPdCxRngCndDDO> list = pdfPdCxRngCndDDAO.queryAllTier(pdfPdCxRngCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxRngCndDDO cnd : list) {
                cnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxRngCndDDAO.update(cnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D,
                        in,
                        cnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }


    /**
     * Same as the complex list variant for interest tier rows; variance rows are not touched.
     */
    public List<ProductInfoChangeRecord> updatePreviousComplexInterestConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxIntCndDDO pdfPdCxIntCndDDO = new PdfPdCxIntCndDDO();
        pdfPdCxIntCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxIntCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxIntCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxIntCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxIntCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        List<PdfPdCxIntCndDDO> list = pdfPdCxIntCndDDAO.queryAllTier(pdfPdCxIntCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxIntCndDDO cnd : list) {
                cnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxIntCndDDAO.update(cnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D,
                        in,
                        cnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }


    public List<ProductInfoChangeRecord> updatePreviousComplexFeeConditionEndDate(Condition in, PdfPdCndMDO cndM) {

        List<ProductInfoChangeRecord> resultList = new ArrayList<>();

        PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = new PdfPdCxFeeCndDDO();
        pdfPdCxFeeCndDDO.setTntInstId(cndM.getTntInstId());
        pdfPdCxFeeCndDDO.setCndGrpTmpltCd(cndM.getCndGrpTmpltCd());
        pdfPdCxFeeCndDDO.setCndGrpCd(cndM.getCndGrpCd());
        pdfPdCxFeeCndDDO.setCndCd(cndM.getCndCd());
        pdfPdCxFeeCndDDO.setAplyStartDt(cndM.getAplyStartDt());

        List<PdfPdCxFeeCndDDO> list = pdfPdCxFeeCndDDAO.queryAllTier(pdfPdCxFeeCndDDO);
        if (!CollectionUtils.isEmpty(list)) {
            for (PdfPdCxFeeCndDDO cnd : list) {
                cnd.setAplyEndDt(cndM.getAplyEndDt());
                pdfPdCxFeeCndDDAO.update(cnd);
                ProductInfoChangeRecord productInfoChangeRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D,
                        in,
                        cnd);
                changeHistoryRepository.saveUpdateHistory(productInfoChangeRecord);
                resultList.add(productInfoChangeRecord);
            }
        }

        return resultList;
    }


    /**
     * Creates one condition version. Value rows, and for a complex condition its new structure,
     * are written before the master row so that the master can carry the structure id. A stored
     * master with the same key and apply start throws PD_CND_SAVE_APLY_START_DT_DUPLICATE before
     * anything is written.
     */
    @Override
    public void createProductCondition(Condition in) {

        // get tenant mother institution id
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        // pdfPdCndMDO must convert before.
        PdfPdCndMDO pdfPdCndM = ProductConditionConvertor.convertConditionToPdfPdCndMDO(in);


        // duplicate check
        PdfPdCndMDO preSelectOut = pdfPdCndMDAO.query(pdfPdCndM);
        // A returned row counts as a duplicate only when its tenant id is non-empty.
        if ((preSelectOut != null && StringUtil.isNotEmpty(preSelectOut.getTntInstId()))) {
            throw new ProdcoreException(ErrorCodeEnum.PD_CND_SAVE_APLY_START_DT_DUPLICATE);
        }

        String newCmpxStrcId = createProductConditionValue(in);
        // Simple conditions return null here, so their master keeps whatever structure id the
        // converter set.
        if (!StringUtil.isEmpty(newCmpxStrcId)) {
            pdfPdCndM.setCmpxStrctrId(newCmpxStrcId);
        }


        logger.debug("jdoe pdfPdCndM: " + pdfPdCndM.toString());
        pdfPdCndMDAO.insert(pdfPdCndM);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CND_M,
                in,
                pdfPdCndM));
    }


    /**
     * A complex condition always creates a structure and returns its id. A simple condition writes
     * its value rows unless flagged value-null, and returns null.
     */
    public String createProductConditionValue(Condition in) {
        String cmpxStrctrId = null;

        if (in.getIsComplexCondition()) {
        	cmpxStrctrId = createComplexProductConditionValue(in);
        }
        else {
            if (!in.getIsValueNull()) {
            	createSimpleProductConditionValue(in);
            }
        }

        return cmpxStrctrId;
    }


    // true when an interest condition's rate apply way is FIX_AND_CHANGE;
    // complex conditions are checked on the first matrix record
    private boolean _isInterestApplyWayCodeFixAndChange(Condition in) {
        if (StringUtil.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.INTEREST.getCode())) {
            InterestConditionValue intCndVal;
            if (in.getIsComplexCondition()) {
                ComplexCondition cmpxCnd = (ComplexCondition) in;
                // In the complex case only the first matrix record is judged; an empty matrix
                // throws IndexOutOfBoundsException.
                intCndVal = (InterestConditionValue) cmpxCnd.getComplexConditionMatrix()
                        .get(0).getY();
            } else {
                SimpleCondition smplCnd = (SimpleCondition) in;
                intCndVal = (InterestConditionValue) smplCnd.getConditionValue();
            }
            if (StringUtil.equals(intCndVal.getRateApplyWayCode(),
                    ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode())) {
                return true;
            }
        }
        return false;
    }


	// Create the Pd_Pd_Var_Int_Cnd_D of a simple interest condition
	private void _createSimpleFixAndChangeCndValue(SimpleCondition in) {
		// Unlike the complex variant below, no structure id or tier number is set after
		// conversion.
		InterestConditionValue intCndVal = (InterestConditionValue) in.getConditionValue();
		PdPdVarIntCndDDO pdVarIntCndDDO = ProductConditionConvertor.convertVarianceInterestCndValueToPdPdVarIntCndDDO(in,
				intCndVal);
		pdPdVarIntCndDDAO.insert(pdVarIntCndDDO);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDO));
	}


	// Create the Pd_Pd_Var_Int_Cnd_D of one tier of a complex interest condition
	private void _createComplexFixAndChangeCndValue(ComplexCondition in, InterestConditionValue cndVal,
			String cmpxStrctrId, int tierNbr) {
		// The new structure id and tier number are set after conversion so that the variance row
		// pairs with the tier row written by the caller.
		PdPdVarIntCndDDO pdVarIntCndDDOIn = ProductConditionConvertor.convertVarianceInterestCndValueToPdPdVarIntCndDDO(in,
				cndVal);
		pdVarIntCndDDOIn.setCmpxStrctrId(cmpxStrctrId);
		pdVarIntCndDDOIn.setTierNbr(tierNbr);
		pdPdVarIntCndDDAO.insert(pdVarIntCndDDOIn);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDOIn));
	}


	/**
	 * A type code that matches none of the four types writes nothing and raises no error.
	 */
	public void createSimpleProductConditionValue(Condition in) {
		SimpleCondition cnd = (SimpleCondition) in;

		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			createSimpleListConditionValue(cnd);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			createSimpleRangeConditionValue(cnd);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			createSimpleInterestConditionValue(cnd);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			createSimpleFeeConditionValue(cnd);
		}
	}


	/**
	 * The structure and its title rows are created before the type check, so an unknown type code
	 * still leaves a structure with no value or tier rows.
	 */
	public String createComplexProductConditionValue(Condition in) {
		ComplexCondition condition = (ComplexCondition) in;
		// the complex condition value
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		// Create the complex structure
		String newCmpxStrctrId = createComplexStructure(condition);

		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			createComplexListConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			createComplexRangeConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			createComplexInterestConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			createComplexFeeConditionValue(condition, cmpxCndMatrix, newCmpxStrctrId);
		}

		return newCmpxStrctrId;
	}


	/**
	 * Edits the values of an existing structure record by record, using each record's process
	 * code. C adds a version or a new tier. U is rejected always for list and range, and for
	 * interest and fee only when the value is effective. D deletes a version that is not
	 * effective, together with its tier key row. A non-complex input throws NO_COMPLEX_CND_ERROR.
	 */
	@Override
	public void saveComplexConditionValue(Condition in) {
		// check whether the condition is a complex condition
		if (!in.getIsComplexCondition()) {
			throw new ProdcoreException(ErrorCodeEnum.NO_COMPLEX_CND_ERROR);
		}

		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			saveComplexListConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			saveComplexRangeConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			saveComplexInterestConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			saveComplexFeeConditionValue(in);
		}
	}


	/**
	 * Allocates a new structure id from the numbering repository for the tenant, inserts the
	 * structure master under it, then the title rows. Callers stamp value and tier rows with the
	 * returned id.
	 */
	@Override
	public String createComplexStructure(ComplexCondition in) {
		String newCmpxStrctrId = numberingRepository.getGeneratedKey(in.getTntInstId(),
				NumberingCodeEnum.CMPX_COND_STRUCTURE, in);
		PdfCxStrcMDO pdfCxStrcM = ProductConditionConvertor.convertComplexConditionToPdfCxStrcMDO(in);
		pdfCxStrcM.setCmpxStrctrId(newCmpxStrctrId);
		pdfCxStrcMDAO.insert(pdfCxStrcM);
		changeHistoryRepository.saveInsertHistory(
				ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, pdfCxStrcM));

		// create the complex title infomation
		List<ComplexConditionTitleInfo> cmpxCndTitleInfoList = in.getComplexConditionTitleInfoList();
		createComplexTitleInfo(in, cmpxCndTitleInfoList, newCmpxStrctrId);

		return newCmpxStrctrId;
	}


	/**
	 * Writes one composition row per title in list order, numbered 1, 2, 3 in cmpxCndCmpsSeq. An
	 * empty or null title list throws PROD_CONDITION_VALUE_ERROR before any title row is written,
	 * after the structure master has already been inserted.
	 */
	public void createComplexTitleInfo(ComplexCondition in, List<ComplexConditionTitleInfo> cmpxCndTitleInfoList,
			String newCmpxStrctrId) {
		if (CollectionUtils.isEmpty(cmpxCndTitleInfoList)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		} else {
			int cmpxCndCmpsSeq = 1;
			for (ComplexConditionTitleInfo title : cmpxCndTitleInfoList) {
				PdfCxCmpsDDO pdfCxCmpsD = ProductConditionConvertor.convertComplexConditionToPdfCxCmpsDDO(title);
				pdfCxCmpsD.setTntInstId(in.getTntInstId());
				pdfCxCmpsD.setCmpxStrctrId(newCmpxStrctrId);
				pdfCxCmpsD.setCmpxCndCmpsSeq(cmpxCndCmpsSeq);
				pdfCxCmpsD.setLastModifier(in.getLastModifier());
				pdfCxCmpsDDAO.insert(pdfCxCmpsD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
						.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, pdfCxCmpsD));
				cmpxCndCmpsSeq++;
			}
		}
	}


	/**
	 * Only selected items become rows. A list that has items but none selected passes the check
	 * and writes nothing.
	 */
	public void createSimpleListConditionValue(SimpleCondition in) {
		ListConditionValue cndVal = (ListConditionValue) in.getConditionValue();
		if (cndVal == null || CollectionUtils.isEmpty(cndVal.getDefineValues())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for (ListConditionValueItem listItem : cndVal.getDefineValues()) {
			if (listItem.isSelected()) {
				PdfPdLstCndDDO pdfPdLstCndD = ProductConditionConvertor.convertListConditionToPdfPdLstCndDDO(in,
						listItem);
				pdfPdLstCndDDAO.insert(pdfPdLstCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_LST_CND_D, in, pdfPdLstCndD));
			}
		}
	}


	/**
	 * Tier numbers are assigned here from 1 and advance only for records not marked D, so records
	 * [a, D, b] become tiers 1 and 2. Each tier gets its list rows and one tier key row with the
	 * same number. checkComplexTierValue runs once over the whole matrix before any write.
	 */
	public void createComplexListConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix,
			String newCmpxStrctrId) {
		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		// Check the complex tier condition
		ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);

		int tierNbr = 1;
		for (ComplexConditionRecord record : cmpxCndMatrix) {
			ListConditionValue cndVal = (ListConditionValue) record.getY();

			// Ignore the 'Deleted' condition record
			if (StringUtil.equals(record.getProcess(), "D")) {
				continue;
			}

			// Check the apply start date of the tier against the apply start date of the condition
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
				// With tier history on, a tier may not start before the master; equal dates pass.
				_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			// Create the Pd_Cx_Lst_Cnd_D of each selected item
			for (ListConditionValueItem listItem : cndVal.getDefineValues()) {
				if (listItem.isSelected()) {
					PdfPdCxLstCndDDO pdfPdCxLstCndD = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(in, listItem);
					pdfPdCxLstCndD.setCmpxStrctrId(newCmpxStrctrId);
					pdfPdCxLstCndD.setTierNbr(tierNbr);
					if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
						// With tier history on, each row carries the tier's own dates and starts
						// as NOT_IN_EFFECT. Without it, the dates and status set by the converter
						// stay.
						pdfPdCxLstCndD.setAplyStartDt(cndVal.getApplyStart());
						pdfPdCxLstCndD.setAplyEndDt(cndVal.getApplyEnd());
						pdfPdCxLstCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
					}
					pdfPdCxLstCndDDAO.insert(pdfPdCxLstCndD);
					changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
							ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndD));
				}
			}

			// Create the complex tier values
			createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);

			tierNbr++;
		}
	}


	public void createSimpleRangeConditionValue(SimpleCondition in) {
		RangeConditionValue cndVal = (RangeConditionValue) in.getConditionValue();

		PdfPdRngCndDDO pdfPdRngCndD = ProductConditionConvertor.convertRangeConditionToPdfPdRngCndDDO(in, cndVal);
		pdfPdRngCndDDAO.insert(pdfPdRngCndD);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_RNG_CND_D, in, pdfPdRngCndD));
	}


	/**
	 * Same numbering, skip and date rules as createComplexListConditionValue, with one range row
	 * per tier.
	 */
	public void createComplexRangeConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix,
			String newCmpxStrctrId) {
		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		int tierNbr = 1;

		// Check the complex tier condition
		ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);

		for (ComplexConditionRecord record : cmpxCndMatrix) {
			RangeConditionValue cndVal = (RangeConditionValue) record.getY();

			// Ignore the 'Deleted' condition record
			if (StringUtil.equals(record.getProcess(), "D")) {
				continue;
			}

			// Check the apply start date of the tier against the apply start date of the condition
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
				_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			// Create the Pd_Cx_Rng_Cnd_D of the tier
			PdfPdCxRngCndDDO pdfPdCxRngCndD = ProductConditionConvertor.convertRangeConditionToPdfPdCxRngCndDDO(in,
					cndVal);
			pdfPdCxRngCndD.setCmpxStrctrId(newCmpxStrctrId);
			pdfPdCxRngCndD.setTierNbr(tierNbr);
			if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
				pdfPdCxRngCndD.setAplyStartDt(cndVal.getApplyStart());
				pdfPdCxRngCndD.setAplyEndDt(cndVal.getApplyEnd());
				pdfPdCxRngCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
			}
			pdfPdCxRngCndDDAO.insert(pdfPdCxRngCndD);
			changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndD));

			// Create the complex tier values
			createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);
			tierNbr++;
		}
	}


	/**
	 * The interest row is written first; the variance row follows only for the fixed-and-changing
	 * apply way.
	 */
	public void createSimpleInterestConditionValue(SimpleCondition in) {
		InterestConditionValue cndVal = (InterestConditionValue) in.getConditionValue();
		PdfPdIntCndDDO pdfPdIntCndD = ProductConditionConvertor.convertInterestConditionToPdfPdIntCndDDO(in, cndVal);
		logger.debug("createSimpleInterestConditionValue > pdfPdIntCndD : " + pdfPdIntCndD);
		pdfPdIntCndDDAO.insert(pdfPdIntCndD);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_INT_CND_D,
				in, pdfPdIntCndD));

		// When the "Apply Way" is "Fix And Change", also create the Pd_Pd_Var_Int_Cnd_D.
		if (_isInterestApplyWayCodeFixAndChange(in)) {
			_createSimpleFixAndChangeCndValue(in);
		}
	}


	public void createSimpleFeeConditionValue(SimpleCondition in) {
		FeeConditionValue cndVal = (FeeConditionValue) in.getConditionValue();
		PdfPdFeeCndDDO pdfPdFeeCndD = ProductConditionConvertor.convertFeeConditionToPdfPdFeeCndDDO(in, cndVal);
		pdfPdFeeCndDDAO.insert(pdfPdFeeCndD);
		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_FEE_CND_D,
				in, pdfPdFeeCndD));
	}


    /**
     * Packs one tier's axis values into a single tier key row. The converter places them using the
     * condition's title list, and the tenant, structure id, tier number and modifier are set
     * afterwards.
     */
    @Override
    public void createComplexTierValue(ComplexCondition in, List<SimpleCondition> inList, String newCmpxStrctrId, int tierNbr) {
    	// inList is dereferenced for logging first, so a null axis list throws
    	// NullPointerException before any write.
    	logger.debug("jdoe inList: " + inList.toString());
    	logger.debug("jdoe ComplexCondition: " + in.toString());
    	PdfCxTierDDO pdfCxTierD = ProductConditionConvertor.convertSimpleConditionListToPdfCxTierDDO(inList, in.getComplexConditionTitleInfoList());
    	pdfCxTierD.setTntInstId(in.getTntInstId());
    	pdfCxTierD.setCmpxStrctrId(newCmpxStrctrId);
    	pdfCxTierD.setTierNbr(tierNbr);
    	pdfCxTierD.setLastModifier(in.getLastModifier());
    	logger.debug("jdoe pdfCxTierD: " + pdfCxTierD.toString());
    	pdfCxTierDDAO.insert(pdfCxTierD);
    	changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    			ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierD));
    }


    /**
     * Same loop as the range variant. A fixed-and-changing tier also writes a variance row keyed
     * by the new structure id and the same tier number, after its tier key row.
     */
    public void createComplexInterestConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix, String newCmpxStrctrId) {
    	if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

    	ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);
    	
    	int tierNbr = 1;

    	for (ComplexConditionRecord record : cmpxCndMatrix) {
    		InterestConditionValue cndVal = (InterestConditionValue) record.getY();
    		if (StringUtil.equals(record.getProcess(), "D")) {
    			continue;
    		}
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
    		}
    		PdfPdCxIntCndDDO pdfPdCxIntCndD = ProductConditionConvertor.convertInterestConditionToPdfPdCxIntCndDDO(in, cndVal);
    		pdfPdCxIntCndD.setCmpxStrctrId(newCmpxStrctrId);
    		pdfPdCxIntCndD.setTierNbr(tierNbr);
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			pdfPdCxIntCndD.setAplyStartDt(cndVal.getApplyStart());
    			pdfPdCxIntCndD.setAplyEndDt(cndVal.getApplyEnd());
    			pdfPdCxIntCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
    		}
    		pdfPdCxIntCndDDAO.insert(pdfPdCxIntCndD);
    		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    				ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndD));
    		createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);
    		
    		if (StringUtil.equals(cndVal.getRateApplyWayCode(),
    				ProductConditionInterestApplyTypeEnum.FIX_AND_CHANGE.getCode())) {
    			_createComplexFixAndChangeCndValue(in, cndVal, newCmpxStrctrId, tierNbr);
    		}

    		tierNbr++;
    	}
    }


    /**
     * Same numbering, skip and date rules as the range variant, with one fee row and one tier key
     * row per tier.
     */
    public void createComplexFeeConditionValue(ComplexCondition in, List<ComplexConditionRecord> cmpxCndMatrix, String newCmpxStrctrId) {
    	if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

    	ConditionValueFormatUtil.checkComplexTierValue(in, cmpxCndMatrix);
    	
    	int tierNbr = 1;

    	for (ComplexConditionRecord record : cmpxCndMatrix) {
    		FeeConditionValue cndVal = (FeeConditionValue) record.getY();
    		if (StringUtil.equals(record.getProcess(), "D")) {
    			continue;
    		}
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
    		}
    		PdfPdCxFeeCndDDO pdfPdCxFeeCndD = ProductConditionConvertor.convertFeeConditionToPdfPdCxFeeCndDDO(in, cndVal);
    		pdfPdCxFeeCndD.setCmpxStrctrId(newCmpxStrctrId);
    		pdfPdCxFeeCndD.setTierNbr(tierNbr);
    		if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			pdfPdCxFeeCndD.setAplyStartDt(cndVal.getApplyStart());
    			pdfPdCxFeeCndD.setAplyEndDt(cndVal.getApplyEnd());
    			pdfPdCxFeeCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
    		}
    		pdfPdCxFeeCndDDAO.insert(pdfPdCxFeeCndD);
    		changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
    				ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndD));
    		createComplexTierValue(in, record.getX(), newCmpxStrctrId, tierNbr);

    		tierNbr++;
    	}
    }


    /**
     * Writes fee-discount tiers. Unlike the other complex writers, records are not skipped on D
     * and are not checked against a master start date. Each tier writes a discount detail through
     * PdFeeDiscountDetailRepository and a tier key row with the same number, counting from 1.
     */
    private void _createComplexFeeDiscountCndValue(ProductFeeDiscount pdFeeDc, ComplexCondition cmpxCnd, String newCmpxStrctrId) {
    	List<ComplexConditionRecord> cmpxCndMatrix = pdFeeDc.getComplexCndMatrix();
    	if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

    	ConditionValueFormatUtil.checkComplexTierValue(cmpxCnd, pdFeeDc.getComplexCndMatrix());
    	
    	int tierNbr = 1;

    	/*
    	 * 注意：
    	 * 复合条件的阶梯结构需要存两份，一份存到通用的CXTR表，一份存到特定的表
    	 * 对于免减收费优惠，条件的结构存到PD_FEE_DISCOUNT_DETAIL，另外需要存一份到CXTR表
    	 */
    	for (ComplexConditionRecord record : cmpxCndMatrix) {
    		PdFeeDiscountDetail cndVal = (PdFeeDiscountDetail) record.getY();
    		// The detail takes its keys and dates from the discount header and its rates and
    		// amounts from the tier value.
    		PdFeeDiscountDetail inPdFeeDiscountDetail = _convertProductFeeDiscountToProductFeeDiscount(pdFeeDc, cndVal);
    		inPdFeeDiscountDetail.setComplexStructureId(newCmpxStrctrId);
    		inPdFeeDiscountDetail.setTierNumber(tierNbr);
    		pdFeeDiscountDetailRepository.createPdFeeDiscountDetail(inPdFeeDiscountDetail);

    		createComplexTierValue(cmpxCnd, record.getX(), newCmpxStrctrId, tierNbr);
    		tierNbr++;
    	}
    }


    /**
     * Handles list tiers of a saved structure. C adds rows, U is always rejected with
     * ACTIVE_DELETE_ERROR, and D removes one version that is not effective. Tier numbers come from
     * each record, not from a counter.
     */
    public void saveComplexListConditionValue(Condition in) {
    	ComplexCondition condition = (ComplexCondition) in;
    	/*
		 * 复合条件矩阵
		 */
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		if (CollectionUtils.isEmpty(cmpxCndMatrix)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
        }

		for (ComplexConditionRecord record : cmpxCndMatrix) {
			ListConditionValue cndVal = (ListConditionValue) record.getY();
            long tierNbr = record.getTierNumber();
            String cmpxStrctrId = record.getComplexStructureId();
            String process = record.getProcess();
            if (!StringUtil.equals(process, "D")
            		&& StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn())) {
    			// A record that is not deleted must not start before the master when tier history
    			// is on.
    			_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
    		}
            if (StringUtil.equals(process, "C")) {
            	List<PdfPdCxLstCndDDO> preCndValList = null;
            	// Tier 0 marks a new tier: its number comes from queryForMaxTierNbr for the
            	// structure, and no earlier version is looked up.
            	if (tierNbr == 0L) {
            		tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);
            	}else{
            		PdfPdCxLstCndDDO preCndValIn = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(condition);
            		preCndValIn.setAplyStartDt(cndVal.getApplyStart());
            		preCndValIn.setCmpxStrctrId(cmpxStrctrId);
            		preCndValIn.setTierNbr(tierNbr);
            		// Otherwise the latest earlier version of this tier is read, and its start
            		// must be strictly earlier than the new one. A version with the same start
            		// gives PROD_CONDITION_VALUE_CHANGE_ERROR; a new start earlier than the stored
            		// one gives PROD_CONDITION_APPLY_DT_ERROR.
            		preCndValList = pdfPdCxLstCndDDAO.queryLastListByTier(preCndValIn);
//            		存在历史版本时校验开始时间
            		if (preCndValList.size() > 0) {
//                		历史版本开始时间不能和创建的一样
                		if (cndVal.getApplyStart().compareTo(preCndValList.get(0).getAplyStartDt()) == 0) {
                			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);
                		}
//                		新的开始时间必须晚于历史版本开始时间
                		if (!cndVal.getApplyStart().after(preCndValList.get(0).getAplyStartDt())) {
                			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
                		}
                	}
            	}
//            		创建复合条件表数据
            		for(ListConditionValueItem listItem:cndVal.getDefineValues()){
            			// Each selected item becomes a row with the record's dates, the structure
            			// id and tier number, and NOT_IN_EFFECT status.
            			if(listItem.isSelected()){
            				PdfPdCxLstCndDDO pdfPdCxLstCndD = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(condition , listItem);
            				pdfPdCxLstCndD.setAplyStartDt(cndVal.getApplyStart());
            				pdfPdCxLstCndD.setAplyEndDt(cndVal.getApplyEnd());
            				pdfPdCxLstCndD.setCmpxStrctrId(cmpxStrctrId);
            				pdfPdCxLstCndD.setTierNbr(tierNbr);
            				pdfPdCxLstCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            				pdfPdCxLstCndDDAO.insert(pdfPdCxLstCndD);
            				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            	    				ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndD));
            			}
            		}
            		// A tier key row is written only for a tier with no earlier version, so a new
            		// version of an existing tier reuses that tier's key row.
            		if (preCndValList == null || preCndValList.size() == 0) {
                		createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
                	}
            }
            else if (StringUtil.equals(process, "U")) {
            	/*
            	 * 已做判断，如果是复合条件，作为修改，则抛出错误
            	 */
            	throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
            } else if (StringUtil.equals(process, "D")) {
            	// A version whose status is EFFECT cannot be deleted.
            	if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode())) {
            		throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
            	}
            	/*
				 * 删除单笔
				 */
				for(ListConditionValueItem listItem:cndVal.getDefineValues()){
					if(listItem.isSelected()){
						PdfPdCxLstCndDDO pdfPdCxLstCndD = ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(condition , listItem);
						pdfPdCxLstCndD.setAplyStartDt(cndVal.getApplyStart());
	            		pdfPdCxLstCndD.setAplyEndDt(cndVal.getApplyEnd());
						pdfPdCxLstCndD.setCmpxStrctrId(cmpxStrctrId);
						pdfPdCxLstCndD.setTierNbr(tierNbr);
	            		// Each selected item is deleted by its full key, list code and the
	            		// record's start date included.
	            		pdfPdCxLstCndDDAO.delete(pdfPdCxLstCndD.getTntInstId() , pdfPdCxLstCndD.getCndGrpTmpltCd() , 
	            				pdfPdCxLstCndD.getCndGrpCd() , pdfPdCxLstCndD.getCndCd() , pdfPdCxLstCndD.getAplyStartDt() ,
	            				pdfPdCxLstCndD.getCmpxStrctrId() , pdfPdCxLstCndD.getTierNbr() , pdfPdCxLstCndD.getListCd());
	            		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
	            				ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndD));
					}
	            }
				/*
				 *	删除阶梯
				 */
				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);
				// The tier key row is removed by tenant, structure id and tier number alone.
				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId() , pdfCxTierDDO.getCmpxStrctrId() , pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
	    				ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
            }
		}
    }




	/**
	 * Same process rules as the list variant, with one range row per record. The row is built
	 * before the branch; for tier 0, its tier number is replaced by the queried one.
	 */
	public void saveComplexRangeConditionValue(Condition in)
	{
		ComplexCondition condition = (ComplexCondition)in;
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		if(CollectionUtils.isEmpty(cmpxCndMatrix))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for(ComplexConditionRecord record : cmpxCndMatrix)
		{
			RangeConditionValue cndVal = (RangeConditionValue)record.getY();

			logger.debug("::::: record ::::: " + record);
			logger.debug("::::: cndVal ::::: " + cndVal);

			long tierNbr = record.getTierNumber();
			String cmpxStrctrId = record.getComplexStructureId();
			String process = record.getProcess();

			if(!StringUtil.equals(process, "D")){
				if( StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn()))
					_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			PdfPdCxRngCndDDO pdfPdCxRngCndD = ProductConditionConvertor.convertRangeConditionToPdfPdCxRngCndDDO(condition, cndVal);
			pdfPdCxRngCndD.setCmpxStrctrId(cmpxStrctrId);
			pdfPdCxRngCndD.setTierNbr(tierNbr);
			pdfPdCxRngCndD.setAplyStartDt(cndVal.getApplyStart());
			pdfPdCxRngCndD.setAplyEndDt(cndVal.getApplyEnd());

			PdfPdCxRngCndDDO preCndVal = null;
			if(StringUtil.equals(process, "C"))
			{
				logger.debug("::::: tierNbr ::::: " + tierNbr);
				if(tierNbr == 0L)
				{
					tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);

					pdfPdCxRngCndD.setTierNbr(tierNbr);
				}
				else
				{
					// The built row serves as the lookup key, including the new start date and
					// tier number.
					preCndVal = pdfPdCxRngCndDDAO.queryLastByTier(pdfPdCxRngCndD);
					if(preCndVal != null)
					{
						if(cndVal.getApplyStart().compareTo(preCndVal.getAplyStartDt()) == 0)
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);
						if(!cndVal.getApplyStart().after(preCndVal.getAplyStartDt()))
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
					}
				}

				pdfPdCxRngCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());

				pdfPdCxRngCndDDAO.insert(pdfPdCxRngCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndD));

				if(preCndVal == null)
				{
					createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
				}
			}
			else if(StringUtil.equals(process, "U"))
			{
				// Range values cannot be changed in place, so U is always refused.
				throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
			}
			else if(StringUtil.equals(process, "D"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
				}
				// The delete uses the record's start date, so only that version's range row is
				// removed.
				pdfPdCxRngCndDDAO.delete(pdfPdCxRngCndD.getTntInstId(), pdfPdCxRngCndD.getCndGrpTmpltCd(), pdfPdCxRngCndD.getCndGrpCd(),
										 pdfPdCxRngCndD.getCndCd(), pdfPdCxRngCndD.getAplyStartDt(), pdfPdCxRngCndD.getCmpxStrctrId(),
										 pdfPdCxRngCndD.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndD));

				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);

				logger.debug("::::: pdfCxTierDDO ::::: " + pdfCxTierDDO);
				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId(), pdfCxTierDDO.getCmpxStrctrId(), pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
			}
		}
	}


	/**
	 * Same as the range variant, except that U is refused only for an EFFECT value; a U record
	 * with any other status passes without writing.
	 */
	public void saveComplexInterestConditionValue(Condition in)
	{
		ComplexCondition condition = (ComplexCondition)in;
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		if(CollectionUtils.isEmpty(cmpxCndMatrix))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for(ComplexConditionRecord record : cmpxCndMatrix)
		{
			InterestConditionValue cndVal = (InterestConditionValue)record.getY();

			long tierNbr = record.getTierNumber();
			String cmpxStrctrId = record.getComplexStructureId();
			String process = record.getProcess();

			if(!StringUtil.equals(process, "D")){
				if(StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn()))
					_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			PdfPdCxIntCndDDO pdfPdCxIntCndD = ProductConditionConvertor.convertInterestConditionToPdfPdCxIntCndDDO(condition, cndVal);
			pdfPdCxIntCndD.setCmpxStrctrId(cmpxStrctrId);
			pdfPdCxIntCndD.setTierNbr(tierNbr);
			pdfPdCxIntCndD.setAplyStartDt(cndVal.getApplyStart());
			pdfPdCxIntCndD.setAplyEndDt(cndVal.getApplyEnd());

			PdfPdCxIntCndDDO preCndVal = null;
			if(StringUtil.equals(process, "C"))
			{
				if(tierNbr == 0L)
				{
					tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);
					pdfPdCxIntCndD.setTierNbr(tierNbr);
				}
				else
				{
					preCndVal = pdfPdCxIntCndDDAO.queryLastByTier(pdfPdCxIntCndD);
					if(preCndVal != null)
					{
						if(cndVal.getApplyStart().compareTo(preCndVal.getAplyStartDt()) == 0)
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);

						if(!cndVal.getApplyStart().after(preCndVal.getAplyStartDt()))
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
					}
				}

				pdfPdCxIntCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
				pdfPdCxIntCndDDAO.insert(pdfPdCxIntCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndD));

				if(preCndVal == null)
				{
					createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
				}
			}
			else if(StringUtil.equals(process, "U"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
				}
			}
			else if(StringUtil.equals(process, "D"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
				}
				pdfPdCxIntCndDDAO.delete(pdfPdCxIntCndD.getTntInstId(), pdfPdCxIntCndD.getCndGrpTmpltCd(), pdfPdCxIntCndD.getCndGrpCd(),
										 pdfPdCxIntCndD.getCndCd(), pdfPdCxIntCndD.getAplyStartDt(), pdfPdCxIntCndD.getCmpxStrctrId(),
										 pdfPdCxIntCndD.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndD));

				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);

				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId(), pdfCxTierDDO.getCmpxStrctrId(), pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
			}

		}
	}


	/**
	 * Mirrors the interest variant for fee rows, including the status-dependent handling of U.
	 */
	public void saveComplexFeeConditionValue(Condition in)
	{
		ComplexCondition condition = (ComplexCondition)in;
		List<ComplexConditionRecord> cmpxCndMatrix = condition.getComplexConditionMatrix();

		logger.debug("::::: condition ::::: " + condition);

		if(CollectionUtils.isEmpty(cmpxCndMatrix))
		{
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_ERROR);
		}

		for(ComplexConditionRecord record : cmpxCndMatrix)
		{
			FeeConditionValue cndVal = (FeeConditionValue)record.getY();

			long tierNbr = record.getTierNumber();
			String cmpxStrctrId = record.getComplexStructureId();
			String process = record.getProcess();

			if(!StringUtil.equals(process, "D")){
				if( StringUtil.equals(ProductBooleanEnum.YES.getCode(), in.getTierHistoryExistYn()))
					_checkApplyStartDate(cndVal.getApplyStart(), in.getApplyStart());
			}

			PdfPdCxFeeCndDDO pdfPdCxFeeCndD = ProductConditionConvertor.convertFeeConditionToPdfPdCxFeeCndDDO(condition, cndVal);
			pdfPdCxFeeCndD.setCmpxStrctrId(cmpxStrctrId);
			pdfPdCxFeeCndD.setTierNbr(tierNbr);
			pdfPdCxFeeCndD.setAplyStartDt(cndVal.getApplyStart());
			pdfPdCxFeeCndD.setAplyEndDt(cndVal.getApplyEnd());

			PdfPdCxFeeCndDDO preCndVal = null;
			if(StringUtil.equals(process, "C"))
			{
				if(tierNbr == 0L)
				{
					tierNbr = pdfCxTierDDAO.queryForMaxTierNbr(in.getTntInstId(), cmpxStrctrId);
					pdfPdCxFeeCndD.setTierNbr(tierNbr);
				}
				else
				{
					logger.debug("::::: pdfPdCxFeeCndD :::::" + pdfPdCxFeeCndD);
					preCndVal = pdfPdCxFeeCndDDAO.queryLastByTier(pdfPdCxFeeCndD);
					logger.debug("::::: preCndVal :::::" + preCndVal);
					if(preCndVal != null)
					{
						if(cndVal.getApplyStart().compareTo(preCndVal.getAplyStartDt()) == 0)
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_VALUE_CHANGE_ERROR);

						if(!cndVal.getApplyStart().after(preCndVal.getAplyStartDt()))
							throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_APPLY_DT_ERROR);
					}
				}

				pdfPdCxFeeCndD.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
				pdfPdCxFeeCndDDAO.insert(pdfPdCxFeeCndD);
				changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndD));

				if(preCndVal == null)
				{
					createComplexTierValue(condition, record.getX(), cmpxStrctrId, (int)tierNbr);
				}
			}
			else if(StringUtil.equals(process, "U"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.ACTIVE_DELETE_ERROR);
				}
			}
			else if(StringUtil.equals(process, "D"))
			{
				if(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), cndVal.getConditionStatusCode()))
				{
					throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
				}
				pdfPdCxFeeCndDDAO.delete(pdfPdCxFeeCndD.getTntInstId(), pdfPdCxFeeCndD.getCndGrpTmpltCd(), pdfPdCxFeeCndD.getCndGrpCd(),
										 pdfPdCxFeeCndD.getCndCd(), pdfPdCxFeeCndD.getAplyStartDt(), pdfPdCxFeeCndD.getCmpxStrctrId(),
										 pdfPdCxFeeCndD.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndD));

				PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
				pdfCxTierDDO.setTntInstId(in.getTntInstId());
				pdfCxTierDDO.setCmpxStrctrId(cmpxStrctrId);
				pdfCxTierDDO.setTierNbr(tierNbr);

				pdfCxTierDDAO.delete(pdfCxTierDDO.getTntInstId(), pdfCxTierDDO.getCmpxStrctrId(), pdfCxTierDDO.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, pdfCxTierDDO));
			}
		}
	}

	
	/**
	 * convert ProductFeeDiscount to PdFeeDiscountDetail
	 */
	private PdFeeDiscountDetail _convertProductFeeDiscountToProductFeeDiscount(ProductFeeDiscount in, PdFeeDiscountDetail cndVal) {

		// The header fields come from the discount, the rate and amount fields from the tier
		// value.
		PdFeeDiscountDetail out = new PdFeeDiscountDetail();

		// CommonCoreArguments copies the common arguments from the discount onto the detail before
		// the specific fields are set.
		CommonCoreArguments.setCommonArguments(out, in);

		out.setCndGroupTemplateCode(in.getConditionGroupTemplateCode());
		out.setCndGroupCode(in.getConditionGroupCode());
		out.setCndCode(in.getConditionCode());
		// The sequence number is held as a string on the discount; a null or non-numeric value
		// throws NumberFormatException.
		out.setFeeDiscountSequenceNumber(Long.parseLong(in.getFeeDiscountSequenceNumber()));
		out.setApplyStartDate(in.getApplyStartDate());
		out.setApplyEndDate(in.getApplyEndDate());
		out.setFeeRateAmountDistinctionCode(cndVal.getFeeRateAmountDistinctionCode());
		out.setFeeDiscountRate(cndVal.getFeeDiscountRate());
		out.setFeeDiscountAmount(cndVal.getFeeDiscountAmount());
		out.setFeeDiscountMinimumAmount(cndVal.getFeeDiscountMinimumAmount());
		out.setFeeDiscountMaximumAmount(cndVal.getFeeDiscountMaximumAmount());

		return out;
	}


	/**
	 * Deletes a master version and its values. The stored row must exist, or
	 * PROD_CONDITION_NOT_FOUND is thrown. The master is deleted by the input's keys and apply
	 * start, while its history record holds the stored row. A complex condition deletes its values
	 * and then its structure; a simple one deletes its values unless flagged value-null.
	 */
	@Override
	public void removeProductCondition(Condition in) {
	    // A local variable; the motherTntInstId field is left as it was.
	    String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
		PdfPdCndMDO pdfPdCndM = ProductConditionConvertor.convertKeyInfoConditionToPdfPdCndMDO(in);
		pdfPdCndM = pdfPdCndMDAO.query(pdfPdCndM);
		if (pdfPdCndM == null) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
		}
		pdfPdCndMDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
				in.getConditionCode(), in.getApplyStart());
		changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
				ProductTableEnum.PDF_PD_CND_M, in, pdfPdCndM));
		if (in.getIsComplexCondition()) {
			// The stored structure id is copied onto the input, which the value deletes below
			// convert into their query filters.
			in.setComplexStructureId(pdfPdCndM.getCmpxStrctrId());
			deleteComplexConditionValue(in);
			deleteComplexStruture(in, motherTntInstId, pdfPdCndM.getTntInstId(), pdfPdCndM.getCmpxStrctrId());
		} else {
			if (!in.getIsValueNull()) {
				deleteSimpleConditionValue(in);
			}
		}
	}

	
	/**
	 * Removes the structure master, then its composition rows, then every tier key row, each
	 * followed by a delete history record; the master's history record is built from the id string
	 * only.
	 */
	@Override
	public void deleteComplexStruture(Condition in, String mTntInstId, String tntInstId, String cmpxStrctrId) {
	    motherTntInstId = mTntInstId;
        pdfCxStrcMDAO.delete(tntInstId, cmpxStrctrId);
        logger.debug("jdoe cmpxStrctrId: " + cmpxStrctrId);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_STRC_M, in, cmpxStrctrId));

        PdfCxCmpsDDO cmpsIn = new PdfCxCmpsDDO();
        cmpsIn.setTntInstId(tntInstId);
        cmpsIn.setCmpxStrctrId(cmpxStrctrId);
        List<PdfCxCmpsDDO> cmpsList = pdfCxCmpsDDAO.queryDynamic(cmpsIn);
        if (!CollectionUtils.isEmpty(cmpsList)) {
            for (PdfCxCmpsDDO cmps : cmpsList) {
                // Composition rows are deleted by structure id plus the template code and
                // condition code of their first slot.
                pdfCxCmpsDDAO.delete(tntInstId, cmpxStrctrId, cmps.getCndGrpTmpltCd1(), cmps.getCndCd1());
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_CMPS_D, in, cmps));
            }
        }

        PdfCxTierDDO tierIn = new PdfCxTierDDO();
        tierIn.setTntInstId(tntInstId);
        tierIn.setCmpxStrctrId(cmpxStrctrId);
        List<PdfCxTierDDO> tierList = pdfCxTierDDAO.queryByCmpxStrctrId(tierIn);
        if (!CollectionUtils.isEmpty(tierList)) {
            for (PdfCxTierDDO tier : tierList) {
                pdfCxTierDDAO.delete(tntInstId, cmpxStrctrId, tier.getTierNbr());
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.PDF_CX_TIER_D, in, tier));
            }
        }
	}


	/**
	 * Unknown type codes delete nothing.
	 */
	public void deleteComplexConditionValue(Condition in) {
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			deleteComplexListConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			deleteComplexRangeConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			deleteComplexInterestConditionValue(in);
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			deleteComplexFeeConditionValue(in);
		}
	}


	/**
	 * Deletes every stored row the converted filter matches, each by its full key, list code
	 * included.
	 */
	public void deleteComplexListConditionValue(Condition in) {
		List<PdfPdCxLstCndDDO> cndList = pdfPdCxLstCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxLstCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxLstCndDDO cnd : cndList) {
				pdfPdCxLstCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr(), cnd.getListCd());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_LST_CND_D, in, cnd));
			}
		}
	}


	public void deleteComplexRangeConditionValue(Condition in) {
		List<PdfPdCxRngCndDDO> cndList = pdfPdCxRngCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxRngCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxRngCndDDO cnd : cndList) {
				pdfPdCxRngCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, cnd));
			}
		}
	}


	/**
	 * For each deleted tier row, the variance row with the same key, structure id and tier number
	 * is removed as well, but only when it exists, so history records only actual deletions.
	 */
	public void deleteComplexInterestConditionValue(Condition in) {
		List<PdfPdCxIntCndDDO> cndList = pdfPdCxIntCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxIntCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxIntCndDDO cnd : cndList) {
				pdfPdCxIntCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_INT_CND_D, in, cnd));
				// variable interest condition of the tier
				PdPdVarIntCndDDO pdVarIntCndDDO = new PdPdVarIntCndDDO();
				pdVarIntCndDDO.setTntInstId(cnd.getTntInstId());
				pdVarIntCndDDO.setCndGrpTmpltCd(cnd.getCndGrpTmpltCd());
				pdVarIntCndDDO.setCndGrpCd(cnd.getCndGrpCd());
				pdVarIntCndDDO.setCndCd(cnd.getCndCd());
				pdVarIntCndDDO.setAplyStartDt(cnd.getAplyStartDt());
				pdVarIntCndDDO.setCmpxStrctrId(cnd.getCmpxStrctrId());
				pdVarIntCndDDO.setTierNbr((int) cnd.getTierNbr());
				if (pdPdVarIntCndDDAO.query(pdVarIntCndDDO) != null) {
					pdPdVarIntCndDDAO.delete(pdVarIntCndDDO);
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
							ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDO));
				}
			}
		}
	}


	public void deleteComplexFeeConditionValue(Condition in) {
		List<PdfPdCxFeeCndDDO> cndList = pdfPdCxFeeCndDDAO
				.queryAllTier(ProductConditionConvertor.convertListConditionToPdfPdCxFeeCndDDO(in));
		if (!CollectionUtils.isEmpty(cndList)) {
			for (PdfPdCxFeeCndDDO cnd : cndList) {
				pdfPdCxFeeCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(), cnd.getCndCd(),
						cnd.getAplyStartDt(), cnd.getCmpxStrctrId(), cnd.getTierNbr());
				changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
						ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, cnd));
			}
		}
	}


	/**
	 * List rows are read first and deleted one by one. Range, interest and fee rows are deleted
	 * directly by key and apply start, and their history records carry a key-only object rebuilt
	 * from the input.
	 */
	public void deleteSimpleConditionValue(Condition in) {
		if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTypeCode())) {
			List<PdfPdLstCndDDO> cndList = pdfPdLstCndDDAO
					.queryDynamic(ProductConditionConvertor.convertListConditionToPdfPdLstCndDDO(in));
			if (!CollectionUtils.isEmpty(cndList)) {
				for (PdfPdLstCndDDO cnd : cndList) {
					pdfPdLstCndDDAO.delete(cnd.getTntInstId(), cnd.getCndGrpTmpltCd(), cnd.getCndGrpCd(),
							cnd.getCndCd(), cnd.getAplyStartDt(), cnd.getListCd());
					changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
							ProductTableEnum.PDF_PD_LST_CND_D, in, cnd));
				}
			}
		} else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTypeCode())) {
			pdfPdRngCndDDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
					in.getConditionCode(), in.getApplyStart());
			PdfPdRngCndDDO cndDO = new PdfPdRngCndDDO();
			cndDO.setTntInstId(in.getTntInstId());
			cndDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			cndDO.setCndGrpCd(in.getConditionGroupCode());
			cndDO.setCndCd(in.getConditionCode());
			cndDO.setAplyStartDt(in.getApplyStart());
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_RNG_CND_D, in, cndDO));
		} else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTypeCode())) {
			pdfPdIntCndDDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
					in.getConditionCode(), in.getApplyStart());
			PdfPdIntCndDDO cndDO = new PdfPdIntCndDDO();
			cndDO.setTntInstId(in.getTntInstId());
			cndDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			cndDO.setCndGrpCd(in.getConditionGroupCode());
			cndDO.setCndCd(in.getConditionCode());
			cndDO.setAplyStartDt(in.getApplyStart());
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_INT_CND_D, in, cndDO));
			// variable interest condition
			PdPdVarIntCndDDO pdVarIntCndDDO = new PdPdVarIntCndDDO();
			pdVarIntCndDDO.setTntInstId(in.getTntInstId());
			pdVarIntCndDDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			pdVarIntCndDDO.setCndGrpCd(in.getConditionGroupCode());
			pdVarIntCndDDO.setCndCd(in.getConditionCode());
			pdVarIntCndDDO.setAplyStartDt(in.getApplyStart());
			// Same key as the simple interest read uses, so the variance row found there is the
			// one removed here.
			pdVarIntCndDDO.setCmpxStrctrId("0000000000");
			pdVarIntCndDDO.setTierNbr(0);
			if(pdPdVarIntCndDDAO.query(pdVarIntCndDDO)!= null) {
                pdPdVarIntCndDDAO.delete(pdVarIntCndDDO);
                changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_PD_VAR_INT_CND_D, in, pdVarIntCndDDO));
			}
		} else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTypeCode())) {
			pdfPdFeeCndDDAO.delete(in.getTntInstId(), in.getConditionGroupTemplateCode(), in.getConditionGroupCode(),
					in.getConditionCode(), in.getApplyStart());
			PdfPdFeeCndDDO cndDO = new PdfPdFeeCndDDO();
			cndDO.setTntInstId(in.getTntInstId());
			cndDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			cndDO.setCndGrpCd(in.getConditionGroupCode());
			cndDO.setCndCd(in.getConditionCode());
			cndDO.setAplyStartDt(in.getApplyStart());
			changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
					ProductTableEnum.PDF_PD_FEE_CND_D, in, cndDO));
		}
	}


    /**
     * Returns a condition's template items. Defaults registered for the group template under the
     * mother institution come first; when there are none, the full item list of the condition
     * template is used. That fallback can return null, or an empty list for TABLE templates.
     */
    protected List<ListConditionValueItem> _getListCndValue(String tntInstId, String cndGrpTmpltCd, String cndCd) {
        List<ListConditionTemplateValue> listValList;
        ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();

        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);
        order.setTntInstId(motherTntInstId);
        order.setConditionGroupTemplateCode(cndGrpTmpltCd);
        order.setConditionTemplateCode(cndCd);

        logger.debug("jdoe _getListCndValue order: {}", order);

        listValList = listConditionTemplateDefaultValueRepository.queryDynamic(order);

        if (CollectionUtils.isEmpty(listValList)) {
            return _getAllListCndValue(tntInstId, motherTntInstId, cndCd);
        }

        return getListConditionDefaultValue(listValList);
    }


    /**
     * Lists every allowed item of the condition template, all unselected and non-default, from one
     * of three sources chosen by list reference type. Returns null when the template is missing,
     * or when a common-code or list-template source has no values.
     */
    private List<ListConditionValueItem> _getAllListCndValue(String tntInstId, String motherTntInstId, String cndCd) {

        List<ListConditionValueItem> itemList = null;

        ConditionTemplateBase cndTmpltBase = conditionTemplateRepository.getConditionTemplateBase(motherTntInstId,
                cndCd);

        if (cndTmpltBase != null) {
            if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(),
                    ListReferenceTypeCodeEnum.COMMON_CODE.getCode())) {
                // 공통코드 레퍼넌스인 경우

                CommonCodeDetail cmnCdDIn = new CommonCodeDetail();
                // Common codes are read for the calling tenant, not for the mother institution.
                cmnCdDIn.setTntInstId(tntInstId);
                cmnCdDIn.setDmnCd(cndTmpltBase.getReferenceTargetName());
                List<CommonCodeDetail> cmnCdDList = commonCodeDetailRepository.queryCommonCodeDetailList(cmnCdDIn);

                if (!CollectionUtils.isEmpty(cmnCdDList)) {

                    itemList = new ArrayList<ListConditionValueItem>();

                    for (CommonCodeDetail cmnCdD : cmnCdDList) {
                        ListConditionValueItem item = new ListConditionValueItem();
                        item.setCode(cmnCdD.getInstncCd());
                        item.setName(cmnCdD.getInstncCdNm());
                        item.setDefaultValue(false);
                        item.setSelected(false);
                        itemList.add(item);
                    }
                }
            } else if (StringUtil.equals(cndTmpltBase.getListReferenceTypeCode(),
                    ListReferenceTypeCodeEnum.TABLE.getCode())) {
                // 테이블 레퍼런스인 경우
                itemList = new ArrayList<ListConditionValueItem>();

                // The reference target name must split on @ into at least three parts, which
                // become the three arguments of getCodeName; fewer parts throw
                // ArrayIndexOutOfBoundsException. This branch returns an empty list, not null,
                // when no rows come back.
                String[] arrRefTableInfo = cndTmpltBase.getReferenceTargetName().split("@");

                List<CodeName> codeNameList = tableColumnDynamicRepository.getCodeName(tntInstId, arrRefTableInfo[0],
                        arrRefTableInfo[1], arrRefTableInfo[2]);

                if (!CollectionUtils.isEmpty(codeNameList)) {

                    for (CodeName codeName : codeNameList) {
                        ListConditionValueItem item = new ListConditionValueItem();
                        item.setCode(codeName.getCode());
                        item.setName(codeName.getName());
                        item.setDefaultValue(false);
                        item.setSelected(false);
                        itemList.add(item);
                    }
                }
            } else {
                // 공통/일반코드 레퍼넌스, ListReferenceTypeCode 가 없는 경우
                ConditionTemplateQueryOrder cndTmpltQOrder = new ConditionTemplateQueryOrder();
                cndTmpltQOrder.setTntInstId(motherTntInstId);
                cndTmpltQOrder.setConditionCode(cndCd);

                ListConditionTemplate listCndTmplt = listConditionTemplateRepository
                        .getListListConditionTemplate(cndTmpltQOrder);

                if (listCndTmplt != null && !CollectionUtils.isEmpty(listCndTmplt.getValues())) {
                    itemList = new ArrayList<ListConditionValueItem>();

                    for (ListConditionTemplateValue listCnd : listCndTmplt.getValues()) {
                        ListConditionValueItem item = new ListConditionValueItem();
                        item.setCode(listCnd.getKey());
                        item.setName(listCnd.getValue());
                        item.setDefaultValue(false);
                        item.setSelected(false);

                        itemList.add(item);
                    }
                }
            }
        }

        return itemList;
    }


    protected List<ListConditionValueItem> getListConditionDefaultValue(
            List<ListConditionTemplateValue> listValList) {

        // Template default values arrive as key and value pairs and become items with both the
        // default and selected flags false.
        List<ListConditionValueItem> itemList = new ArrayList<ListConditionValueItem>();

        for (ListConditionTemplateValue listVal : listValList) {
            ListConditionValueItem item = new ListConditionValueItem();
            item.setCode(listVal.getKey());
            item.setName(listVal.getValue());
            item.setDefaultValue(false);
            item.setSelected(false);

            itemList.add(item);
        }

        return itemList;
    }


    /**
     * Returns only the key fields of the version before the given one; no value rows are read.
     * Null when no such version exists.
     */
    @Override
    public Condition getPreviousProductCondition(Condition in) {

        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        Condition condition = null;

        PdfPdCndMDO outPfPdCndMDO = pdfPdCndMDAO
                .queryPreviousCondition(ProductConditionConvertor.convertPrevConditionToPdfPdCndMDO(in));

        if (outPfPdCndMDO != null) {
            if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), outPfPdCndMDO.getCmpxCndYn())) {
                // 복합조건
                condition = setKeyInfoForComplexCondition(outPfPdCndMDO);
            } else {
                // 단순조건
                condition = setKeyInfoForSimpleCondition(outPfPdCndMDO);
            }
        }

        return condition;
    }


    @Override
    public List<Condition> getProductConditionHistory(ProductConditionQueryOrder in) {
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        List<Condition> out = new ArrayList<Condition>();
        PdfPdCndMDO pdfPdCndMDO = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCndMDO(in);
        // The apply start is cleared so that queryDynamic returns every version of the condition;
        // finding none throws PROD_CONDITION_HIST_FOUND.
        pdfPdCndMDO.setAplyStartDt(null);

        List<PdfPdCndMDO> cndList = pdfPdCndMDAO.queryDynamic(pdfPdCndMDO);

        if (CollectionUtils.isEmpty(cndList)) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_HIST_FOUND);
        }

        for (PdfPdCndMDO cnd : cndList) {

            Condition condition = ProductConditionConvertor.convertPdfPdCndMDOToCondition(cnd);
            out.add(condition);
        }

        return out;
    }


    @Override
    public List<Condition> getProductConditionListByTemplate(ProductConditionQueryOrder in) {
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        List<Condition> out = null;
        PdfPdCndMDO pdfPdCndMDO = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCndMDO(in);

        // A missing apply start is replaced with ApplyDateUtil.getMaxDay(). The rows are then
        // reduced to the latest version per condition, and null is returned when the query finds
        // nothing.
        if (in.getApplyStart() == null) {
            pdfPdCndMDO.setAplyStartDt(ApplyDateUtil.getMaxDay());
        }

        logger.debug("jdoe pdfPdCndMDO: " + pdfPdCndMDO.toString());

        List<PdfPdCndMDO> cndList = pdfPdCndMDAO.queryByApplyDate(pdfPdCndMDO);

        logger.debug("jdoe cndList: " + cndList);

        out = _getConvertPdfPdCndMDOListToConditionList(cndList);

        return out;
    }


    @Override
    public List<Condition> getLastCndsInCndGroupTemplate(String tntInstId, String cndGrpTmpltCd, String cndGrpCd,
            String cndTpCd) {

        // Applies the same one-version-per-condition reduction to the DAO's last-conditions query.
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);

        List<PdfPdCndMDO> cndList = pdfPdCndMDAO.queryLastCndsInCndGroupTemplate(tntInstId, cndGrpTmpltCd, cndGrpCd,
                cndTpCd);

        List<Condition> out = _getConvertPdfPdCndMDOListToConditionList(cndList);

        return out;
    }


    /**
     * Keeps one Condition per group template, group and condition code: the one with the latest
     * apply start, and on equal starts the first one seen. Example: one key with versions starting
     * early, later and earliest keeps the later one. Output order follows HashMap iteration, and
     * empty input gives null.
     */
    private List<Condition> _getConvertPdfPdCndMDOListToConditionList(List<PdfPdCndMDO> cndList) {
        List<Condition> out = null;

        if (!CollectionUtils.isEmpty(cndList)) {
            HashMap<String, Condition> hm = new HashMap<String, Condition>();

            for (PdfPdCndMDO cnd : cndList) {

                Condition condition = ProductConditionConvertor.convertPdfPdCndMDOToCondition(cnd);
                // The key is the three codes joined without a separator; a null group template or
                // group code throws NullPointerException.
                String cndKey = condition.getConditionGroupTemplateCode().concat(condition.getConditionGroupCode())
                        .concat(condition.getConditionCode());

                if (hm.containsKey(cndKey)) {
                    Condition tmpCondition = hm.get(cndKey);

                    if (tmpCondition.getApplyStart().before(condition.getApplyStart())) {
                        hm.put(cndKey, condition);
                    }
                } else {
                    hm.put(cndKey, condition);
                }
            }

            out = new ArrayList<Condition>();

            Iterator<String> iterator = hm.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                Condition condition = hm.get(key);
                out.add(condition);
            }
        }

        return out;
    }


    @Override
    public List<Condition> getProductConditionListByProductCode(ProductConditionQueryOrder in) {

        // For each condition-group relation of the product, every master row of that group is
        // added, all versions and conditions, without reduction. Returns null when the product has
        // no relations.
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCgRDO pdfPdCgR = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCgRDO(in);
        List<PdfPdCgRDO> cgList = pdfPdCgRDAO.queryDynamic(pdfPdCgR);

        List<Condition> out = null;

        if (!CollectionUtils.isEmpty(cgList)) {
            out = new ArrayList<Condition>();

            for (PdfPdCgRDO cgR : cgList) {
                PdfPdCndMDO pdfPdCndM = new PdfPdCndMDO();
                pdfPdCndM.setTntInstId(cgR.getTntInstId());
                pdfPdCndM.setCndGrpTmpltCd(cgR.getCndGrpTmpltCd());
                pdfPdCndM.setCndGrpCd(cgR.getCndGrpCd());

                List<PdfPdCndMDO> cndMList = pdfPdCndMDAO.queryDynamic(pdfPdCndM);

                if (!CollectionUtils.isEmpty(cndMList)) {
                    for (PdfPdCndMDO cndM : cndMList) {
                        Condition condition = ProductConditionConvertor.convertPdfPdCndMDOToCondition(cndM);
                        out.add(condition);
                    }
                }
            }
        }

        return out;
    }


    @Override
    public String createComplexFeeDiscountCndValue(ProductFeeDiscount in) {
        // Fee-discount entry point: a minimal ComplexCondition is built from the discount header,
        // a new structure with its titles is created, and the discount tiers are written under it.
        // The new structure id is returned.
        this.motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        ComplexCondition cnd = _convertProductFeeDiscountToComplexCondition(in);

        String newCmpxStrctrId = createComplexStructure(cnd);

        _createComplexFeeDiscountCndValue(in, cnd, newCmpxStrctrId);

        return newCmpxStrctrId;
    }


    private ComplexCondition _convertProductFeeDiscountToComplexCondition(ProductFeeDiscount in) {
        // Copies only tenant, info code, project, template and condition codes, modifier and
        // titles; the group code and dates stay unset.
        ComplexCondition out = new ComplexCondition();
        out.setTntInstId(in.getTntInstId());
        out.setPdInfoDscd(in.getPdInfoDscd());
        out.setProjectId(in.getProjectId());
        out.setConditionGroupTemplateCode(in.getConditionGroupTemplateCode());
        out.setConditionCode(in.getConditionCode());
        out.setLastModifier(in.getLastModifier());
        out.setComplexConditionTitleInfoList(in.getComplexCndTitleInformationList());

        return out;
    }


    @Override
    public List<Condition> getListPdCndInPd(String mTntInstId, String tntInstId, String pdInfoDscd, String pdCd,
            String cndTpCd, Date baseDt) {
        // Reads product-level master rows for the given filters and base date and converts them
        // through convertConditionListToPdfPdCndMDOList.
        this.motherTntInstId = mTntInstId;
        List<PdfPdCndMDO> outList = pdfPdCndMDAO.queryDynamicInPd(tntInstId, pdInfoDscd, pdCd, cndTpCd, baseDt);

        return ProductConditionConvertor.convertConditionListToPdfPdCndMDOList(outList);
    }


    @Override
    public List<CustomConditionOrder> getListCmnPrefInterest(String tntInstId, String inquiryDate) {
        // Reads common preferential interest rows for the tenant and its mother institution at the
        // inquiry date.
        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(tntInstId);
        List<PdfPdCndMCustomDO> outList = pdfPdCndMDAO.queryCmnPrefInterest(motherTntInstId, tntInstId,
                inquiryDate);
        return ProductConditionConvertor.convertPdfPdCndMCustomDOListToCustomConditionList(outList);
    }


    @Override
    public List<CustomConditionOrder> getListProdPrefInterest(String tntInstId, String pdCd, String cndGrpTmpltTpCd,
            String inquiryBaseDate) {

        List<PdfPdCndMCustomDO> masterList = null;
        List<PdfPdCndMCustomDO> subList = null;
        List<CustomConditionOrder> outList = null;

        logger.debug("JDOE tntInstId: {}, pdCd: {}, cndGrpTmpltTpCd: {}, inquiryBaseDate: {}", tntInstId, pdCd,
                cndGrpTmpltTpCd, inquiryBaseDate);
        // Without a group template type code, master rows come from the relational query with a
        // null date, and each master takes its value-null flag from the sub list. With a type
        // code, product rows are appended after the master rows. Every result is stamped with the
        // product code.
        if (StringUtil.isEmpty(cndGrpTmpltTpCd)) {
            masterList = pdfPdCndMDAO.queryRelNCmnPrefInterest(tntInstId, pdCd, cndGrpTmpltTpCd, null);
            subList = pdfPdCndMDAO.queryNotExistPrefInterest(tntInstId);

            logger.debug("jdoe Cmn masterList: " + masterList);
            logger.debug("jdoe Cmn subList: " + subList);

            // An empty master list returns null before conversion.
            if (masterList.isEmpty())
                return outList;

            for (PdfPdCndMCustomDO master : masterList) {
                // For each master the sub list is scanned: each non-matching entry before a match
                // sets the flag to Y, and a match copies the sub's flag and stops. So an unmatched
                // master ends with Y, and with an empty sub list the flag stays as queried.
                for (PdfPdCndMCustomDO sub : subList) {
                    if (master.getCndCd().equals(sub.getCndCd())) {
                        master.setCndValNallYn(sub.getCndValNallYn());
                        break;
                    } else
                        master.setCndValNallYn("Y");
                }
            }

        } else {
            masterList = pdfPdCndMDAO.queryRelNCmnPrefInterest(tntInstId, pdCd, cndGrpTmpltTpCd, inquiryBaseDate);
            subList = pdfPdCndMDAO.queryProdPrefInterest(tntInstId, pdCd, inquiryBaseDate);

            logger.debug("jdoe Pd masterList: " + masterList);
            logger.debug("jdoe Pd subList: " + subList);
            masterList.addAll(subList);
        }

        outList = ProductConditionConvertor.convertPdfPdCndMCustomDOListToCustomConditionList(masterList);
        for (CustomConditionOrder customConditionOrder : outList) {
            customConditionOrder.setProductCode(pdCd);
        }
        return outList;
    }


    @Override
    public List<Condition> getCndBaseListByApplyDate(String tntInstId, String cndGrpCd, String cndCd,
            Date applyStartDt) {
        // Filters by tenant, group, condition code and apply date only; the group template code is
        // left unset.
        PdfPdCndMDO inDO = new PdfPdCndMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCndGrpCd(cndGrpCd);
        inDO.setCndCd(cndCd);
        inDO.setAplyStartDt(applyStartDt);

        logger.debug("jdoe inDO: " + inDO);

        List<PdfPdCndMDO> resultList = pdfPdCndMDAO.queryListByApplyDate(inDO);

        logger.debug("jdoe resultList.size(): " + resultList.size());

        return ProductConditionConvertor.convertConditionListToPdfPdCndMDOList(resultList);
    }






    @Override
    public ListConditionValueItem getListCndValue(String tntInstId,
                                                  String cndGrpCd,
                                                  String cndCd,
                                                  String listCd,
                                                  Date applyStartDt) {
        // Returns one stored list item with its code and a default flag taken from the basic-value
        // Y/N column; the name is not filled. Null when no row matches. The group template code is
        // not part of the filter.
        PdfPdLstCndDDO inDO = new PdfPdLstCndDDO();
        inDO.setTntInstId(tntInstId);
        inDO.setCndGrpCd(cndGrpCd);
        inDO.setCndCd(cndCd);
        inDO.setListCd(listCd);
        inDO.setAplyStartDt(applyStartDt);
        PdfPdLstCndDDO outDO = pdfPdLstCndDDAO.query(inDO);
        ListConditionValueItem out = null;
        if (outDO != null) {
            out = new ListConditionValueItem();
            out.setCode(outDO.getListCd());
            out.setDefaultValue(ProductBooleanEnum.isYes(outDO.getBsicValYn()));
        }
        return out;
    }

    @Override
    public List<ComplexConditionValue> getComplexListConditionValueLastByTier(ComplexConditionValue in) {
        List<ComplexConditionValue> out = new ArrayList<ComplexConditionValue>();
        // An empty list is returned for null input or when no earlier rows are found.
        if (in != null) {
            PdfPdCxLstCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxLstCndDDO(in);
            List<PdfPdCxLstCndDDO> outList = pdfPdCxLstCndDDAO.queryPreLastListByTier(inDO);
            if (outList.size() > 0) {
                for (PdfPdCxLstCndDDO outDO : outList) {
                    out.add(ProductConditionConvertor.convertPdfPdCxLstCndDDOToComplexConditionValue(outDO));
                }
            }
        }
        return out;
    }


    /**
     * Example: a tier start equal to or after the master start passes, while a tier start one day
     * earlier throws CHECK_TIER_APPLY_START_AND_MASTER_APPLY_START. Either date being null skips
     * the check.
     */
    private void _checkApplyStartDate(Date sourceDate, Date targetDate) {
        //source date must not be before target date
        if (sourceDate == null || targetDate == null) return;
        if (sourceDate.compareTo(targetDate) < 0) {
            throw new ProdcoreException(ErrorCodeEnum.CHECK_TIER_APPLY_START_AND_MASTER_APPLY_START);
        }
    }


    @Override
    public ComplexConditionValue getPreComplexRangeConditionValueLastByTier(ComplexConditionValue in) {
        // Null input returns null. Otherwise the earlier version is read and converted, and a
        // missing one is handed to the converter as null.
        ComplexConditionValue out = null;
        if (in != null) {
            PdfPdCxRngCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxRngCndDDO(in);
            PdfPdCxRngCndDDO outDO = pdfPdCxRngCndDDAO.queryPreLastByTier(inDO);
            out = ProductConditionConvertor.convertPdfPdCxRngCndDDOToComplexConditionValue(outDO);
        }
        return out;
    }


    @Override
    public ComplexConditionValue getPreComplexIntConditionValueLastByTier(ComplexConditionValue in) {
        // Same pattern as the range variant for the complex interest table.
        ComplexConditionValue out = null;
        if (in != null) {
            PdfPdCxIntCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxIntCndDDO(in);
            PdfPdCxIntCndDDO outDO = pdfPdCxIntCndDDAO.queryPreLastByTier(inDO);
            out = ProductConditionConvertor.convertPdfPdCxIntCndDDOToComplexConditionValue(outDO);
        }
        return out;
    }


    @Override
    public ComplexConditionValue getPreComplexFeeConditionValueLastByTier(ComplexConditionValue in) {
        // Same pattern as the range variant for the complex fee table.
        ComplexConditionValue out = null;
        if (in != null) {
            PdfPdCxFeeCndDDO inDO = ProductConditionConvertor.convertComplexConditionValueToPdfPdCxFeeCndDDO(in);
            PdfPdCxFeeCndDDO outDO = pdfPdCxFeeCndDDAO.queryPreLastByTier(inDO);
            out = ProductConditionConvertor.convertPdfPdCxFeeCndDDOToComplexConditionValue(outDO);
        }
        return out;
    }


    @Override
    public List<ProductInfoChangeRecord>
    updatePreviousComplexListConditionValueEndDate(ComplexConditionValue in) {
        // Closes one complex list row. The stored row must exist, or PROD_CONDITION_NOT_FOUND is
        // thrown; its end date is set from the input, then it is updated and recorded, and the
        // single change record is returned.
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxLstCndDDO pdfPdCxLstCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxLstCndDDO(in);
        pdfPdCxLstCndDDO = pdfPdCxLstCndDDAO.query(pdfPdCxLstCndDDO);
        if (pdfPdCxLstCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxLstCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxLstCndDDAO.update(pdfPdCxLstCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_LST_CND_D, in, pdfPdCxLstCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }


    @Override
    public List<ProductInfoChangeRecord> updatePreviousComplexRangeConditionValueEndDate(ComplexConditionValue in) {
        // Same as the list variant for one complex range row.
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxRngCndDDO pdfPdCxRngCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxRngCndDDO(in);
        pdfPdCxRngCndDDO = pdfPdCxRngCndDDAO.query(pdfPdCxRngCndDDO);
        if (pdfPdCxRngCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxRngCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxRngCndDDAO.update(pdfPdCxRngCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_RNG_CND_D, in, pdfPdCxRngCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }


    @Override
    public List<ProductInfoChangeRecord> updatePreviousComplexIntConditionValueEndDate(ComplexConditionValue in) {
        // Same as the list variant for one complex interest row; the tier's variance row is not
        // touched.
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxIntCndDDO pdfPdCxIntCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxIntCndDDO(in);
        pdfPdCxIntCndDDO = pdfPdCxIntCndDDAO.query(pdfPdCxIntCndDDO);
        if (pdfPdCxIntCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxIntCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxIntCndDDAO.update(pdfPdCxIntCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_INT_CND_D, in, pdfPdCxIntCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }


    @Override
    public List<ProductInfoChangeRecord> updatePreviousComplexFeeConditionValueEndDate(ComplexConditionValue in) {
        // Same as the list variant for one complex fee row.
        List<ProductInfoChangeRecord> resultList = new ArrayList<ProductInfoChangeRecord>();
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = ProductConditionConvertor.
                convertComplexConditionValueToPdfPdCxFeeCndDDO(in);
        pdfPdCxFeeCndDDO = pdfPdCxFeeCndDDAO.query(pdfPdCxFeeCndDDO);
        if (pdfPdCxFeeCndDDO == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_NOT_FOUND);
        }
        pdfPdCxFeeCndDDO.setAplyEndDt(in.getApplyEnd());
        pdfPdCxFeeCndDDAO.update(pdfPdCxFeeCndDDO);
        ProductInfoChangeRecord publishedRecord = ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(ProductTableEnum.PDF_PD_CX_FEE_CND_D, in, pdfPdCxFeeCndDDO);
        changeHistoryRepository.saveUpdateHistory(publishedRecord);
        resultList.add(publishedRecord);

        return resultList;
    }


    public void setPdfPdCndMDAO(PdfPdCndMDAO pdfPdCndMDAO) {
        this.pdfPdCndMDAO = pdfPdCndMDAO;
    }


    public void setPdfPdLstCndDDAO(PdfPdLstCndDDAO pdfPdLstCndDDAO) {
        this.pdfPdLstCndDDAO = pdfPdLstCndDDAO;
    }


    public void setPdfPdRngCndDDAO(PdfPdRngCndDDAO pdfPdRngCndDDAO) {
        this.pdfPdRngCndDDAO = pdfPdRngCndDDAO;
    }


    public void setPdfPdIntCndDDAO(PdfPdIntCndDDAO pdfPdIntCndDDAO) {
        this.pdfPdIntCndDDAO = pdfPdIntCndDDAO;
    }


    public void setPdfPdFeeCndDDAO(PdfPdFeeCndDDAO pdfPdFeeCndDDAO) {
        this.pdfPdFeeCndDDAO = pdfPdFeeCndDDAO;
    }



    public void setPdfPdCxLstCndDDAO(PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO) {
        this.pdfPdCxLstCndDDAO = pdfPdCxLstCndDDAO;
    }


    public void setPdfPdCxRngCndDDAO(PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO) {
        this.pdfPdCxRngCndDDAO = pdfPdCxRngCndDDAO;
    }


    public void setPdfPdCxIntCndDDAO(PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO) {
        this.pdfPdCxIntCndDDAO = pdfPdCxIntCndDDAO;
    }


    public void setPdfPdCxFeeCndDDAO(PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO) {
        this.pdfPdCxFeeCndDDAO = pdfPdCxFeeCndDDAO;
    }


    public void setPdfCxCmpsDDAO(PdfCxCmpsDDAO pdfCxCmpsDDAO) {
        this.pdfCxCmpsDDAO = pdfCxCmpsDDAO;
    }


    public void setPdfCxTierDDAO(PdfCxTierDDAO pdfCxTierDDAO) {
        this.pdfCxTierDDAO = pdfCxTierDDAO;
    }



    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }


    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }


    public void setPdfCxStrcMDAO(PdfCxStrcMDAO pdfCxStrcMDAO) {
        this.pdfCxStrcMDAO = pdfCxStrcMDAO;
    }


    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }


    public void setListConditionTemplateDefaultValueRepository(ListConditionTemplateDefaultValueRepository
                                                                       listConditionTemplateDefaultValueRepository) {
        this.listConditionTemplateDefaultValueRepository = listConditionTemplateDefaultValueRepository;
    }


    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }


    public void setPdfPdCgRDAO(PdfPdCgRDAO pdfPdCgRDAO) {
        this.pdfPdCgRDAO = pdfPdCgRDAO;
    }


    public void setPdFeeDiscountDetailRepository(PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository) {
        this.pdFeeDiscountDetailRepository = pdFeeDiscountDetailRepository;
    }


    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }


    public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
        this.commonCodeDetailRepository = commonCodeDetailRepository;
    }


    public void setPdPdVarIntCndDDAO(PdPdVarIntCndDDAO pdPdVarIntCndDDAO) {
        this.pdPdVarIntCndDDAO = pdPdVarIntCndDDAO;
    }

}
