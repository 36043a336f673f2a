package com.galralia.pf.prodcore.core.service.repository.condition.impl;
import com.galralia.common.lang.StringUtil;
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
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ListReferenceTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionConvertor;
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
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Reads product condition rows and builds Condition objects. A row whose complex flag is the YES
 * code becomes a ComplexCondition; any other row becomes a SimpleCondition.
 */
public class ProductConditionRepositoryImpl implements ProductConditionRepository {

    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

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

    @Autowired
    private PdfCxStrcMDAO pdfCxStrcMDAO;

    @Autowired
    private PdfCxCmpsDDAO pdfCxCmpsDDAO;

    @Autowired
    private PdfCxTierDDAO pdfCxTierDDAO;

    @Autowired
    private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Autowired
    private NumberingRepository numberingRepository;

    @Autowired
    private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;

    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Autowired
    private PdFeeDiscountDetailRepository pdFeeDiscountDetailRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;

    /**
     * Holds the mother tenant institution id from the most recent call to getProductConditionBase
     * or getProductConditionDetail. _getCndName and _getListCndName read it, so the public helper
     * methods below see whatever value the last of those calls left here.
     */
    private String motherTntInstId = "";

    @Override
    public Condition getProductConditionBase(ProductConditionQueryOrder in) {
        // Must be set before any condition-name lookup, because the template lookups use the
        // mother institution id rather than in.getTntInstId().
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);

        PdfPdCndMDO outDO = pdfPdCndMDAO.queryLastCndWithoutApplyStartDate(in.getTntInstId(),
                in.getConditionGroupTemplateCode(), in.getConditionGroupCode(), in.getConditionCode());
        // No stored condition is reported as null, not as an error.
        if (outDO == null) {
            return null;
        }

        return ProductConditionConvertor.convertPdfPdCndMDOToCondition(outDO);
    }

    @Override
    public Condition getProductConditionDetail(ProductConditionQueryOrder in) {
        // Set first for the same reason as in getProductConditionBase. Both the simple and the
        // complex paths resolve names through this field.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(in);
        // 입력 조건 오더를 로컬 조건 DO로 변환한다.
        PdfPdCndMDO inPfPdCndMDO = ProductConditionConvertor.convertProductConditionQueryOrderToPdfPdCndMDO(in);
        logger.debug("::::: inPfPdCndMDO ::::: " + inPfPdCndMDO);

        // Stays null when neither query finds a row, so the caller gets null.
        PdfPdCndMDO outPfPdCndMDO = null;
        // 적용 시작 일자 유무에 따른 구분 처리
        if (inPfPdCndMDO.getAplyStartDt() == null) {
            // 적용 시작 일자가 없는 케이스에서는 이력 중에 가장 최근의 값을 조건 조회 한다.
            outPfPdCndMDO = pdfPdCndMDAO.queryLastCondition(inPfPdCndMDO);
        } else {
            // 적용 시작 일자가 있는 케이스에서는 조건 조회에 필요한 첫번째 행결과를 가지고 온다.
            List<PdfPdCndMDO> lstPdfPdCndMDO = pdfPdCndMDAO.queryListByApplyDate(inPfPdCndMDO);
            if (!CollectionUtils.isEmpty(lstPdfPdCndMDO)) {
                // Only the first row is used, so the DAO's row order decides which history row
                // applies to the given date.
                outPfPdCndMDO = lstPdfPdCndMDO.get(0);
            }
        }

        if (outPfPdCndMDO == null) {
            return null;
        }

        // Only an exact match with the YES code selects the complex path. A null or any other flag
        // value is treated as a simple condition.
        if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), outPfPdCndMDO.getCmpxCndYn())) {
            // The base date is passed on to the complex path only. The simple path ignores it.
            return getComplexConditionValue(outPfPdCndMDO, in.getBaseDt());
        } else {
            return getSimpleConditionValue(outPfPdCndMDO);
        }
    }

    /**
     * 상품조건의 이름을 만든다.
     *
     * @param cndCd 조건코드
     * @return 조건명
     */
    private String _getCndName(String cndCd) {
        // Looks up the template under the mother institution id, not the product's own tenant.
        // Returns null when no template exists.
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
     * @param cndCd     조건코드
     * @param listCd    리스트 조건코드
     * @return 리스트 조건명
     */
    protected String _getListCndName(String tntInstId, String cndCd, String listCd) {
        logger.debug("devuser _getListCndName tntInstId, cndCd: " + tntInstId + ", " + cndCd);
        String name = null;
        ConditionTemplateBase cndTmpltBase = conditionTemplateRepository.getConditionTemplateBase(motherTntInstId,
                cndCd);
        if (cndTmpltBase != null) {
            // Common-code lists resolve names with the caller's tntInstId. Every other list
            // reference type resolves them with motherTntInstId. The result stays null when no
            // template or no common-code detail is found.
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
        // A null baseDt skips the check. When baseDt is given, the row's apply start date must be
        // non-null, and a start date later than baseDt fails. For example, a start of the 10th
        // with a base date of the 5th throws BASE_DATE_ERROR. A start equal to the base date
        // passes.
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
        // Any condition type code other than the four handled above fails here rather than
        // returning null.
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
            // Discrete conditions are dispatched before the value-null flag is checked. List
            // conditions therefore always take the list path, even when cndValNullYn is YES.
            return getSimpleListConditionValue(pdCndM);
        }

        // 상품조건 스킴에 값없음 Case
        if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), pdCndM.getCndValNullYn())) {
            // For range, interest and fee conditions with no stored value, only the key and
            // attribute fields are returned, with no condition value set.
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

        // Unknown type codes fail the same way as in getComplexConditionValue.
        throw new ProdcoreException(ErrorCodeEnum.PROD_CONDITION_TYPE_ERROR);
    }

    /**
     * 공통 조건의 Key 정보를 저장한다.
     *
     * @param pdCndM 상품조건
     * @return 일반 조건
     */
    public Condition setKeyInfoForSimpleCondition(PdfPdCndMDO pdCndM) {
        // Copies the same fields as setKeyInfoForComplexCondition, except that the complex flag is
        // fixed to false and no structure id is set. A field added to one builder may need adding
        // to the other.
        SimpleCondition smplCnd = new SimpleCondition();

        smplCnd.setTntInstId(pdCndM.getTntInstId());
        smplCnd.setConditionGroupTemplateCode(pdCndM.getCndGrpTmpltCd());
        smplCnd.setConditionGroupCode(pdCndM.getCndGrpCd());
        smplCnd.setConditionCode(pdCndM.getCndCd());
        smplCnd.setConditionName(this._getCndName(pdCndM.getCndCd()));
        smplCnd.setApplyStart(pdCndM.getAplyStartDt());
        smplCnd.setApplyEnd(pdCndM.getAplyEndDt());
        smplCnd.setConditionTypeCode(pdCndM.getCndTpCd());
        smplCnd.setIsComplexCondition(false);
        // Boolean attributes are true only for the exact YES code. A null flag yields false.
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

        // The detail type code is derived from the condition code alone, not from any stored
        // column.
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
        // Same field copy as setKeyInfoForSimpleCondition, with the complex flag fixed to true and
        // the complex structure id added.
        ComplexCondition cmpxCnd = new ComplexCondition();
        cmpxCnd.setTntInstId(pdCndM.getTntInstId());
        cmpxCnd.setConditionGroupTemplateCode(pdCndM.getCndGrpTmpltCd());
        cmpxCnd.setConditionGroupCode(pdCndM.getCndGrpCd());
        cmpxCnd.setConditionCode(pdCndM.getCndCd());
        cmpxCnd.setConditionName(this._getCndName(pdCndM.getCndCd()));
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

        SimpleCondition cnd = new SimpleCondition();
        // for dynamic
        PdfPdLstCndDDO in = new PdfPdLstCndDDO();
        in.setTntInstId(pdCndM.getTntInstId());
        in.setCndGrpTmpltCd(pdCndM.getCndGrpTmpltCd());
        in.setCndGrpCd(pdCndM.getCndGrpCd());
        in.setCndCd(pdCndM.getCndCd());
        in.setAplyStartDt(pdCndM.getAplyStartDt());

        List<PdfPdLstCndDDO> cndVal = pdfPdLstCndDDAO.queryDynamic(in);
        // Stays null when the row has no stored list values. makeListCode then receives null as
        // the selected items.
        List<ListConditionValueItem> itemListFromDB = null;
        if (!CollectionUtils.isEmpty(cndVal)) {
            itemListFromDB = ProductConditionConvertor.convertPdfPdLstCndDDOListToListConditionValue(cndVal)
                    .getDefineValues();
        }

        // 상품매핑조건 매핑된 아이템 리스트, 총아이템리스트
        List<ListConditionValueItem> allItemList = this._getListCndValue(pdCndM.getTntInstId(),
                pdCndM.getCndGrpTmpltCd(), pdCndM.getCndCd());

        // A missing list template fails even when stored values exist. An empty stored selection
        // is not an error.
        if (CollectionUtils.isEmpty(allItemList)) {
            throw new ProdcoreException(ErrorCodeEnum.COND_TMPL_NOT_FOUND);
        }

        // The cast holds because setKeyInfoForSimpleCondition always builds a SimpleCondition. Key
        // info is filled only after the template check, so a missing template throws before any
        // name lookup is made.
        cnd = (SimpleCondition) this.setKeyInfoForSimpleCondition(pdCndM);

        ListConditionValue listCndValOut = new ListConditionValue();
        // The stored items are merged against the full template item list for this tenant and
        // condition code.
        listCndValOut.setDefineValues(
                this.makeListCode(itemListFromDB, allItemList, pdCndM.getTntInstId(), pdCndM.getCndCd()));
        cnd.setConditionValue(listCndValOut);

        return cnd;
    }

}
