/*
 * Validates a product template update and then saves it. check loads the stored template and
 * rejects edits from another tenant institution. It checks name uniqueness only when the name
 * changed. When condition group template items are supplied, it validates them first in memory and
 * then against the stored product–group relations. handle writes the template and, when items
 * exist, the relation rows. The isEmergency field is set at the start of check and read later in
 * the same call chain; most item checks skip entries whose process is "D".
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.product;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ConditionGroupTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * PF_프로덕트 관리 > 상품 엔진 > 상품 템플릿 관리 > 상품 템플릿 저장
 */
public class ProductTemplateSaveManager extends ProdcoreHandleManager<ProductTemplate, Boolean> {

    /**
     * Loads the stored template base, answers the name-duplication query and saves the template in
     * handle.
     */
    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    /**
     * Read in _getCndGroupTemplateRelationInfo for the stored mappings and written in handle when
     * the item list is non-empty.
     */
    @Autowired
    private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;

    /**
     * Used only to confirm that each non-deleted group code exists for the tenant and industry
     * code.
     */
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;

    /**
     * Queried once per distinct group code for its condition templates when condition codes are
     * checked for duplicates.
     */
    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
    
    /**
     * Per-call value held on the shared manager instance; check is synchronized and every read
     * happens inside check's own call chain, so one call's flag cannot be replaced mid-check by
     * another call.
     */
    private boolean isEmergency;

    /**
     * 로그
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Every failed rule ends the check by throwing a ProdcoreException; no result is returned.
     */
    @Override
    protected synchronized void check(ProductTemplate parameter, ProductOperationContext context) {

        // Must be set before _checkCndGroupTemplateRelationInfoWithDB, which passes it to
        // DateUtil.isDateFuture and uses it to skip the final deletion guard.
        this.isEmergency = context.isEmergency();

        // 기존정보 가져오기
        ProductTemplateBase srcPdTmplt = this._getPdTemplateBaseInfo(parameter);

        // 로그인 테넌트 기관과 기존 템플릿의 테넌트 기관이 다르면 편집할 수 없다.
        if (!StringUtil.equals(parameter.getCommonHeader().getLoginTntInstId(), srcPdTmplt.getTntInstId())) {
            // The tenant is taken from the request's common header, not from the template body, so
            // the body's tenant cannot select another institution's template for editing.
            throw new ProdcoreException(ErrorCodeEnum.PROD_CANNOT_UPDATE_DIFF_TNT_INST);
        }

        // 이름 중복 체크
        if (!StringUtil.equals(srcPdTmplt.getName(), parameter.getName())) {
            // Skipped when the name is unchanged, so the stored template's own name is not
            // reported as a duplicate of itself.
            this.checkProductTemplateNameDuplication(parameter);
        }

        // 조건그룹 템플릿 리스트 사용안하는 경우는 본 내용 자체를 탈 필요가 없음 
        if (!CollectionUtils.isEmpty(parameter.getConditionGroupTemplateItemList())) {
            // The in-memory checks run before any comparison with stored relations, so malformed
            // input fails before the dates are judged against the current time.
            this._checkCndGroupTemplateItemList(parameter);

            // Needs srcPdTmplt because deleting an already started mapping is blocked only when
            // the stored template's status is EFFECT.
            this._checkCndGroupTemplateRelationInfoWithDB(parameter, srcPdTmplt);
        }
    }

    /**
     * 조건그룹템플릿 설정 리스트 검증
     *
     * @param parameter
     */
    private void _checkCndGroupTemplateItemList(ProductTemplate parameter) {
        // 조건그룹템플릿(ConditionGroupTemplate) 설정 중복 검증 (삭제 플래그(Process=D) 제외)
        this.checkConditionGroupTemplateDup(parameter);

        // 조건그룹템플릿 존재 여부 및 상태 검증
        this.checkConditionGroupTemplateStatus(parameter);

        // 조건그룹템플릿 적용일
        this.checkConditionGroupTemplateApplyDate(parameter);
        
        // 조건그룹템플릿 조건코드 중복 체크
        this._checkCndCodeDuplication(parameter);
    }

    /**
     * 조건그룹템플릿(ConditionGroupTemplate) 설정 중복 검증 (삭제 플래그(Process=D) 제외)
     *
     * @param parameter
     */
    private void checkConditionGroupTemplateDup(ProductTemplate parameter) {
        if (CollectionUtils.isEmpty(parameter.getConditionGroupTemplateItemList())) { // 파라미터로 넘어온 조건그룹템플릿 건수를 가져온다.
            return;
        }

        for (ConditionGroupTemplateItem cgtItem : parameter.getConditionGroupTemplateItemList()) {

            if (StringUtil.equals(cgtItem.getProcess(), "D")) { // Process 값이 삭제인 경우는 그냥 skip 처리 (삭제 처리 건수는 설정건수에 포함하지 않는다.)
                continue;
            }

            // Counts items with the same code and the same start day, including cgtItem itself,
            // which always reaches the second branch when compared with itself.
            int nEqualCndGrpCdCount = 0; // top table 내 조건그룹템플릿 코드를 가져온다.
            String strSourceCndGrpCd = cgtItem.getConditionGroupTemplate().getCode();

            for (ConditionGroupTemplateItem cgtItem1 : parameter.getConditionGroupTemplateItemList()) {

                if (StringUtil.equals(cgtItem1.getProcess(), "D")) { // Process 값이 삭제인 경우는 그냥 skip 처리 (삭제 처리 건수는 설정건수에 포함하지 않는다.)
                    continue;
                }

                String strTargetCndGrpCd = cgtItem1.getConditionGroupTemplate().getCode();

                // 코드가 공백이 아니고 동일하며 적용시작일시나 적용종료일시가 다르면 중복적용일시 검증을 한다.
                if (!StringUtil.isBlank(strSourceCndGrpCd) && StringUtil.equals(strSourceCndGrpCd, strTargetCndGrpCd)
                    && (!cgtItem.getApplyStart().equals(cgtItem1.getApplyStart())
                    || !cgtItem.getApplyEnd().equals(cgtItem1.getApplyEnd()))) {
                    this.duplicateDateCheck(cgtItem.getApplyStart(), cgtItem.getApplyEnd(), cgtItem1.getApplyStart(),
                        cgtItem1.getApplyEnd(), ErrorCodeEnum.PROD_TMPL_COND_GRP_APPLY_DT_DUP);
                    continue;
                }

                // Reached for a non-blank code only when start and end are both identical, so a
                // count above one means the same code and period were entered twice; blank codes
                // fall through to this test directly.
                if (strSourceCndGrpCd.equals(strTargetCndGrpCd) && DateUtil.format(cgtItem.getApplyStart(), "yyyyMMdd")
                    .equals(DateUtil.format(cgtItem1.getApplyStart(), "yyyyMMdd"))) {
                    nEqualCndGrpCdCount++;
                }

            }

            // E.g. two non-deleted items both with code G1 and identical periods give a count of 2
            // and are rejected.
            if (nEqualCndGrpCdCount > 1) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_TEMPLT_MORE_THEN_ONE_CND_GRP_TMPLT);
            }
        }
    }

    /**
     * 두 적용기간이 겹치면 에러를 발생시키는 함수
     *
     * @param applyStart1
     * @param applyEnd1
     * @param applyStart2
     * @param applyEnd2
     * @param errorCodeEnum
     */
    private void duplicateDateCheck(Date applyStart1, Date applyEnd1, Date applyStart2, Date applyEnd2,
        ErrorCodeEnum errorCodeEnum) {
        // Boundaries are inclusive: a period that ends exactly where the other begins (day 1 to 10
        // against day 10 to 20) counts as overlapping. The third clause catches period 1 strictly
        // enclosing period 2.
        if (applyStart1.compareTo(applyStart2) >= 0 && applyStart1.compareTo(applyEnd2) <= 0
            || applyEnd1.compareTo(applyStart2) >= 0 && applyEnd1.compareTo(applyEnd2) <= 0
            || applyStart1.compareTo(applyStart2) < 0 && applyEnd1.compareTo(applyEnd2) > 0) {
            throw new ProdcoreException(errorCodeEnum);
        }
    }

    /**
     * 설정된 조건그룹템플릿들에 속한 조건템플릿 코드 중복 체크
     *
     * @param pdt
     */
    private void _checkCndCodeDuplication(ProductTemplate pdt) {

        if (CollectionUtils.isEmpty(pdt.getConditionGroupTemplateItemList())) {
            return;
        }
        // cndTotalCnt counts every fetched condition template, while ctMap keeps one entry per
        // code; a gap between the two means some code occurs more than once.
        int cndTotalCnt = 0;

        List<String> allCndCdList = new ArrayList<String>();
        HashMap<String, ConditionGroupTemplateItem> cgtMap = new HashMap<String, ConditionGroupTemplateItem>();
        HashMap<String, ConditionTemplateItem> ctMap = new HashMap<String, ConditionTemplateItem>();

        for (ConditionGroupTemplateItem cgtItem : pdt.getConditionGroupTemplateItemList()) {
            // 삭제(Process=D) 건은 제외
            if (StringUtil.equals(cgtItem.getProcess(), "D")) {
                continue;
            }
            // Keyed by group code, so a group listed for several periods is queried only once.
            cgtMap.put(cgtItem.getConditionGroupTemplate().getCode(), cgtItem);
        }

        for (String cgtCode : cgtMap.keySet()) {
            // Uses the template's tenant; the group code comes from the map key.
            List<ConditionTemplateItem> cndTmpltList = this._getCndTemplateItemList(pdt.getTntInstId(), cgtCode);
            if (!CollectionUtils.isEmpty(cndTmpltList)) {
                for (ConditionTemplateItem cndTmplt : cndTmpltList) {
                    cndTotalCnt++;
                    // _getCndTemplateCode returns null for an unrecognised type, so several such
                    // items share the null key and also register as a duplicate.
                    ctMap.put(this._getCndTemplateCode(cndTmplt), cndTmplt);
                    allCndCdList.add(this._getCndTemplateCode(cndTmplt));
                }
            }
        }

        // E.g. group G1 with conditions C1 and C2 and group G2 with C2 and C3 give a total of 4
        // against 3 map keys, so the scan runs.
        if (cndTotalCnt > ctMap.size()) {

            List<String> dupList = new ArrayList<String>();

            if (!CollectionUtils.isEmpty(allCndCdList)) {

                // Quadratic scan; each code seen at least twice is recorded once, thanks to
                // dupCheckInList.
                for (String sourceCndCd : allCndCdList) {
                    int dupCnt = 0;
                    for (String targetCndCd : allCndCdList) {
                        if (StringUtil.equals(sourceCndCd, targetCndCd)) {
                            dupCnt++;
                        }
                    }
                    if (dupCnt > 1 && dupCheckInList(dupList, sourceCndCd)) {
                        dupList.add(sourceCndCd);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(dupList)) {
                // Only the first duplicate code found is attached, as the message of the cause.
                throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_MORE_THEN_ONE_SAME_CT,
                    new Throwable("\n중복코드:" + dupList.get(0)));
            }
            // Thrown without a code detail when the scan recorded nothing.
            throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_MORE_THEN_ONE_SAME_CT);

        }

    }

    /**
     * 조건그룹템플릿에 속한 조건템플릿 리스트를 조회한다.
     *
     * @param tntInstId
     * @param cgtCode
     * @return
     */
    private List<ConditionTemplateItem> _getCndTemplateItemList(String tntInstId, String cgtCode) {

        // The query filters by tenant and group code, with the current time as the apply-start
        // value.
        ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
        order.setTntInstId(tntInstId);
        order.setConditionGroupTemplateCode(cgtCode);
        order.setApplyStarttimestamp(new Date());

        // 조건템플릿 리스트를 가져온다
        return this.conditionGroupTemplateConditionRelationRepository.queryDynamic(order);
    }

    /**
     * @param in
     *            중복코드 리스트
     * @param cndCd
     *            조건코드
     * @return 중복코드 리스트에 존재하지 않으면 true
     */
    private static boolean dupCheckInList(List<String> in, String cndCd) {
        // Starts true, meaning "absent", and turns false on any match; an empty or null list
        // yields true.
        boolean eixstsYn = true;
        if (!CollectionUtils.isEmpty(in)) {
            for (String str : in) {
                if (StringUtil.equals(str, cndCd)) {
                    eixstsYn = false;
                }
            }
        }
        return eixstsYn;
    }

    /**
     * 조건템플릿 유형에 따라 조건템플릿 코드를 가져온다.
     *
     * @param item
     * @return
     */
    private String _getCndTemplateCode(ConditionTemplateItem item) {

        // Stays null when the item or its template is null or the type code matches none of the
        // four types.
        String cndCd = null;

        if (item != null && item.getConditionTemplate() != null) {
            // Discrete
            if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), item.getConditionTemplateType())) {
                // The type code decides which concrete template class the generic template is cast
                // to before reading its code.
                ListConditionTemplate listConditionTemplate = (ListConditionTemplate) item.getConditionTemplate();
                cndCd = listConditionTemplate.getCode();
            }
            // Range
            else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), item.getConditionTemplateType())) {
                RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) item.getConditionTemplate();
                cndCd = rangeConditionTemplate.getCode();
            }
            // Interest
            else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), item.getConditionTemplateType())) {
                InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) item.getConditionTemplate();
                cndCd = interestConditionTemplate.getCode();
            }
            // Fee
            else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), item.getConditionTemplateType())) {
                FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) item.getConditionTemplate();
                cndCd = feeConditionTemplate.getCode();
            }
        }
        return cndCd;
    }

    /**
     * 조건그룹템플릿 존재 여부 및 상태 검증
     *
     * @param parameter
     */
    private void checkConditionGroupTemplateStatus(ProductTemplate parameter) {
        // 조건그룹템플릿(ConditionGroupTemplate) 설정 List가 없는 경우리턴
        if (CollectionUtils.isEmpty(parameter.getConditionGroupTemplateItemList())) {
            return;
        }
        for (ConditionGroupTemplateItem item : parameter.getConditionGroupTemplateItemList()) {
            // Process 값이 삭제인 경우는 그냥 skip 처리 (삭제된 데이터는 유효성 체크를 하지 않는다.)
            if (StringUtil.equals(item.getProcess(), "D")) {
                continue;
            }
            // Looks up the group by tenant, industry code and group code; a null result is
            // reported as missing or not registered.
            ConditionGroupTemplateQueryOrder cgtOrder = new ConditionGroupTemplateQueryOrder();
            cgtOrder.setTntInstId(parameter.getTntInstId());
            cgtOrder.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
            cgtOrder.setConditionGroupTemplateCode(item.getConditionGroupTemplate().getCode());

            ConditionGroupTemplateBase cgtBase = this.conditionGroupTemplateRepository.query(cgtOrder);
            if (cgtBase == null) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GRP_TEMPLT_NOT_EXIST); // 조건그룹 템플릿 {0}이(가) 존재하지 않거나 상태가 등록이 아닙니다.
            }
        }
    }

    /**
     * 조건그룹템플릿 적용일 검증
     *
     * @param parameter
     */
    private void checkConditionGroupTemplateApplyDate(ProductTemplate parameter) {
        // 조건그룹템플릿(ConditionGroupTemplate) 설정 List가 없는 경우리턴
        if (CollectionUtils.isEmpty(parameter.getConditionGroupTemplateItemList())) {
            return;
        }

        for (ConditionGroupTemplateItem item : parameter.getConditionGroupTemplateItemList()) {

            // Process 값이 삭제인 경우는 그냥 skip 처리 (삭제된 데이터는 유효성 체크를 하지 않는다.)
            if (StringUtil.equals(item.getProcess(), "D")) {
                continue;
            }
            // Equal start and end pass; only a start strictly after the end is rejected.
            if (item.getApplyStart().after(item.getApplyEnd())) { // 조건그룹템플릿의 적용시작일시가 적용종료일시보다 크면 에러를 리턴한다.
                throw new ProdcoreException(ErrorCodeEnum.TEMPLT_APLY_START_GREATER_APLY_END);
            }
        }
    }

    /**
     * Builds the lookup key from tenant, information code, industry code, both catalog ids and
     * code, and throws when nothing is stored, so check can rely on a non-null result.
     */
    private ProductTemplateBase _getPdTemplateBaseInfo(ProductTemplate parameter) {

        ProductTemplateBase pdTmpltIn = new ProductTemplateBase();
        pdTmpltIn.setTntInstId(parameter.getTntInstId());

        pdTmpltIn.setPdInfoDscd(parameter.getPdInfoDscd());
        pdTmpltIn.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

        pdTmpltIn.setFirstCatalogId(parameter.getFirstCatalogId());
        pdTmpltIn.setSecondCatalogId(parameter.getSecondCatalogId());
        pdTmpltIn.setCode(parameter.getCode());

        ProductTemplateBase srcPdTmplt = this.productTemplateRepository.getProductTemplateBase(pdTmpltIn);

        if (srcPdTmplt == null) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_TMPL_NOT_FOUND);
        }

        return srcPdTmplt;
    }

    /**
     * Setter wiring for the repository as an alternative to field injection.
     */
    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

    public void setProductTemplateConditionGroupRelationRepository(
        ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
        this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
    }

    /**
     * A false answer from the repository means the name is already taken within the tenant and
     * information code.
     */
    private void checkProductTemplateNameDuplication(ProductTemplate parameter) {

        Boolean dupCheck = this.productTemplateRepository.checkProductTemplateNameDuplication(parameter.getTntInstId(),
            parameter.getName(), parameter.getPdInfoDscd());

        if (!dupCheck) {

            // The error is chosen by information code: product, service, and any other code is
            // reported as a point template duplicate.
            if (StringUtils.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.PD.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_TMPLT_NM_DUP);

            } else if (StringUtils.equals(parameter.getPdInfoDscd(), PdInformationDistinctionCodeEnum.SERVICE.getCode())) {
                throw new ProdcoreException(ErrorCodeEnum.SERVICE_TMPLT_NM_DUP);

            } else {

                throw new ProdcoreException(ErrorCodeEnum.POINT_TMPLT_NM_DUP);
            }
        }
    }

    /**
     * Saves the template first, then the relation rows only when items were supplied; returns true
     * once both calls return.
     */
    @Override
    protected Boolean handle(ProductTemplate parameter, ProductOperationContext context) {

        // 프로덕트 템플릿 저장
        this.productTemplateRepository.saveProductTemplate(parameter);

        if (!CollectionUtils.isEmpty(parameter.getConditionGroupTemplateItemList())) {
            // 프로덕트 템플릿과 조건그룹템플릿의 관계 테이블 저장
            this.productTemplateConditionGroupRelationRepository.saveProductTemplateConditionGroupRelation(parameter);
        }

        return true;
    }

    /**
     * 조건그룹템플릿 설정을 DB의 기존 관계 정보와 비교 검증
     *
     * @param parameter
     * @param srcPdTmplt
     */
    private void _checkCndGroupTemplateRelationInfoWithDB(ProductTemplate parameter, ProductTemplateBase srcPdTmplt) {

        // Stored mappings are looked up by tenant, industry code, catalog ids and code; unlike
        // _getPdTemplateBaseInfo, the information code is not part of this key.
        ProductTemplate srcPdTmpltRel = this._getCndGroupTemplateRelationInfo(parameter);

        // DB 기존 정보 HashMap
        HashMap<String, ConditionGroupTemplateItem> hmDB = new HashMap<String, ConditionGroupTemplateItem>();

        // hmDB stays empty when nothing is stored, so every input item is then treated as a new
        // mapping.
        if (srcPdTmpltRel.getConditionGroupTemplateItemList() != null
            && srcPdTmpltRel.getConditionGroupTemplateItemList().size() > 0) {
            // Keys are the group code plus the apply start's Date.toString text, so starts
            // differing only in milliseconds produce the same key.
            hmDB = this.conditionGroupTemplateItemToHashMap(srcPdTmpltRel.getConditionGroupTemplateItemList());
        }

        // 대체처리(삭제후 추가된 정보)를 대비해서 insert를 미리 만들어 놓는다
        HashMap<String, ConditionGroupTemplateItem> hmIn = this
            .conditionGroupTemplateItemToHashMap(parameter.getConditionGroupTemplateItemList());

        // hmIn, built just above, also contains deleted items, so a "D" item and a new item with
        // the same code and start throw a duplicate error. In this loop, a delete is accepted only
        // if the mapping has not yet started.
        for (ConditionGroupTemplateItem item : parameter.getConditionGroupTemplateItemList()) {
            // Process 값이 삭제인 경우 조건그룹템플릿의 적용시작일시가 현재시간보다 이후 일 경우에만, 삭제를 허용한다.
            if (StringUtil.equals(item.getProcess(), "D")
                && !com.galralia.common.lang.DateUtil.isDateFuture(item.getApplyStart(), this.isEmergency)) { // XXX Serverdt
                // isDateFuture receives the emergency flag, so emergency calls may be judged
                // differently from normal ones.
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_CANT_DELETE_ACTIVE_CND_GRP_TMPLT); // 적용일시에 이미 적용된 조건집합이
                // 있습니다. 수정/삭제할 수 없습니다.
            }
            // 기존 매핑정보가 있으면
            if (hmDB.containsKey(item.getConditionGroupTemplate().getCode().concat(item.getApplyStart().toString()))) {
                // 적용종료일시가 다르면
                if (!item.getApplyEnd().equals(hmDB
                    .get(item.getConditionGroupTemplate().getCode().concat(item.getApplyStart().toString())).getApplyEnd())) {
                    // Changing the end of an existing mapping is allowed only when the new end is
                    // still in the future.
                    if (!com.galralia.common.lang.DateUtil.isDateFuture(item.getApplyEnd(), this.isEmergency)) { // XXX Serverdt
                        throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY); // %s의 적용종료일시가 현재 보다
                        // 작습니다.적용 일시를 변경해주세요.
                    }
                    // Compared with the start of today: an existing end that already passed before
                    // today blocks any change of the end.
                    if (hmDB
                        .get(item.getConditionGroupTemplate().getCode().concat(item.getApplyStart().toString())).getApplyEnd()
                        .before(com.galralia.common.lang.DateUtil.getDayBegin(new Date()))) { // 기존 적용종료일시가 오늘 이전이면 error 발생
                        throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_ERROR);
                    }
                }
                // 기존 정보가 없을 경우(새로 추가) 적용시작시간이 과거이면 에러
            } else {
                // A new mapping, including one whose start was edited and so no longer matches a
                // stored key, must start in the future.
                if (!com.galralia.common.lang.DateUtil.isDateFuture(item.getApplyStart(), this.isEmergency)) { // XXX Serverdt
                    throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_START_CANNOT_LESS_TODAY);
                }
            }
        }

        // Nothing stored means nothing can have been dropped, so the removal guard is skipped.
        if (srcPdTmpltRel.getConditionGroupTemplateItemList() == null
            || srcPdTmpltRel.getConditionGroupTemplateItemList().size() <= 0) {
            return;
        }

        // A stored mapping missing from the input counts as a removal. Outside emergencies it is
        // rejected when it has already started and the stored template is in EFFECT status; items
        // sent with process "D" are in hmIn and so pass here.
        for (ConditionGroupTemplateItem item : srcPdTmpltRel.getConditionGroupTemplateItemList()) {
            // 긴급 처리가 아닌 경우 활성상태에서 적용시작 일시가 과거인 조건 집합을 삭제하려고 할 때
            if (!this.isEmergency
                && !hmIn.containsKey(item.getConditionGroupTemplate().getCode().concat(item.getApplyStart().toString()))
                && com.galralia.common.lang.DateUtil.isPast(item.getApplyStart())
                && StringUtil.equals(srcPdTmplt.getStatus(), ProductStatusEnum.EFFECT.getCode())) {
                // 적용일시에 이미 적용된 조건집합이 있습니다. 수정/삭제할 수 없습니다.
                throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_CANT_DELETE_ACTIVE_CND_GRP_TMPLT);
            }
        }

    }

    /**
     * 프로덕트 템플릿과 조건그룹템플릿의 관계 테이블을 쿼리한다.
     *
     * @param parameter
     * @return
     */
    private ProductTemplate _getCndGroupTemplateRelationInfo(ProductTemplate parameter) {

        // Builds the lookup key for stored relations; the result's item list may be null or empty.
        ProductTemplateBase pdTmplt = new ProductTemplateBase();
        pdTmplt.setTntInstId(parameter.getTntInstId());
        pdTmplt.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());
        pdTmplt.setFirstCatalogId(parameter.getFirstCatalogId());
        pdTmplt.setSecondCatalogId(parameter.getSecondCatalogId());
        pdTmplt.setCode(parameter.getCode());

        ProductTemplate srcPdTmpltRel = this.productTemplateConditionGroupRelationRepository
            .getProductTemplateConditionGroupRelationList(pdTmplt);

        return srcPdTmpltRel;
    }

    /**
     * 조건그룹템플릿 코드와 적용시작일시를 키로 하는 맵을 만든다. 키가 중복되면 에러.
     *
     * @param in
     * @return
     */
    private HashMap<String, ConditionGroupTemplateItem> conditionGroupTemplateItemToHashMap(
        List<ConditionGroupTemplateItem> in) {

        // Takes every item, deleted ones included, and throws on the first repeated
        // code-plus-start key; the map returned is empty for an empty list.
        HashMap<String, ConditionGroupTemplateItem> out = new HashMap<String, ConditionGroupTemplateItem>();

        for (ConditionGroupTemplateItem item : in) {
            if (out.containsKey(item.getConditionGroupTemplate().getCode().concat(item.getApplyStart().toString()))) {
                throw new ProdcoreException(ErrorCodeEnum.PROD_TMPL_COND_GRP_APPLY_DT_DUP); // 적용일시가 동일한 조건그룹 템플릿 코드가 중복 입력되었습니다.
            }

            out.put(item.getConditionGroupTemplate().getCode().concat(item.getApplyStart().toString()), item);
        }

        return out;
    }

    /**
     * Setter wiring for the group template repository as an alternative to field injection.
     */
    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }

    /**
     * Setter wiring for the group–condition relation repository as an alternative to field
     * injection.
     */
    public void setConditionGroupTemplateConditionRelationRepository(
        ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
        this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
    }

}
