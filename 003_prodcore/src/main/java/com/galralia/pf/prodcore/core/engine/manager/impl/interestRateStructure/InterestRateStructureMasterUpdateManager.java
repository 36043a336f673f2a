/*
 * Updates an interest rate structure master and chooses its path by the status of the latest
 * stored master. If that master is in EFFECT status, a project status accepted by
 * ProgressStatusEnum.isUpdateable may not carry a past apply start date. In the same case, a
 * non-emergency request whose project status is not updateable either creates a new not-in-effect
 * version or changes only the name and end date. Every other request updates the row matching the
 * parameter, or creates it and then deletes the row at the previous start date, and afterwards
 * converts the content with validateFormula.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 상품별이율구조 마스터 Update 처리용 Manager
 *
 * 해당 이율구조마스터를 조회해서 존재하면 변경하고, 없으면 생성한다.
 */
public class InterestRateStructureMasterUpdateManager extends ProdcoreHandleManager<InterestRateStructureMaster, InterestRateStructureMaster> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Override
    protected void check(InterestRateStructureMaster parameter, ProductOperationContext context) {

    }

    @Override
    protected InterestRateStructureMaster handle(InterestRateStructureMaster parameter, ProductOperationContext context) {
        /**
         * 직전 마스터가 판매중인 경우
         * 1. 상품정보수정 상태이고 적용시작일자가 과거이면 오류
         * 2. 긴급도 아니고 상품정보수정도 아니면 적용시작일자 변경시 미적용 상태로 생성하고, 아니면 명칭과 적용종료일자만 변경한다.
         */
        LOGGER.debug("::::: InterestRateStructureMasterUpdateManager ==> INPUT ::::: "+ parameter);
        // Read before any write, and only its status code decides whether the in-effect rules
        // below apply.
        InterestRateStructureMaster beforeMaster = interestRateStructureRepository.queryLastInterestRateStructureMaster(parameter);
        LOGGER.debug("::::: InterestRateStructureMasterUpdateManager ==> beforeMaster ::::: "+ beforeMaster);
        if(StringUtil.equals(beforeMaster.getIntRtStructureStatusCode(), ProductStatusEnum.EFFECT.getCode()) ) {
            LOGGER.debug("::::: InterestRateStructureMasterUpdateManager ==> \ud310\ub9e4\uc911  ::::: ");
            // An updateable project status with a past start date is rejected whenever the stored
            // master is in effect, regardless of the emergency flag.
            if (ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()) && DateUtil.isPast(parameter.getApplyStartDate())) {
                throw new ProdcoreException(ErrorCodeEnum.CND_GROUP_TEMPLT_ACTIVE);
            }
            // Emergency requests and updateable project statuses skip this block and fall through
            // to the general update-or-create path below.
            if(!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()) ) { //긴급도 아니고 상품정보수정도 아닌 경우
                LOGGER.debug("::::: InterestRateStructureMasterUpdateManager ==> \uae34\uae09\ub3c4 \uc544\ub2c8\uace0 \uc0c1\ud488\uc815\ubcf4\uc218\uc815\ub3c4 \uc544\ub2cc \uacbd\uc6b0 ::::: ");
                // A null previous start date counts as unchanged. For example, equal previous and
                // new start dates lead to the name and end-date update, while different ones lead
                // to a new row.
                if(parameter.getBeforeApplyStartDate() != null && !parameter.getBeforeApplyStartDate().equals(parameter.getApplyStartDate() )){//적용시작일자 변경시 미적용 상태로 신규 생성
                    // The new row is marked not in effect, and this branch never updates the
                    // existing in-effect version.
                    parameter.setIntRtStructureStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
                    interestRateStructureRepository.createInterestRateStructureMaster(parameter);
                    // Both branches of this block return early, so no formula conversion happens
                    // on these paths.
                    return parameter;
                }else {
                    // Only the name and apply end date are written, so other changed fields in the
                    // parameter are not saved on this path.
                    interestRateStructureRepository.updateInterestRateStructureMasterNameAndApplyEndDate(parameter);
                    return parameter;
                }
            }
        }

        /**
         * 1. 있으면 변경
         * 2. 없으면 생성 후 이전 적용시작일자 건은 삭제한다.
         */
        InterestRateStructureMaster objFormulaMaster =  interestRateStructureRepository.queryInterestRateStructureMaster(parameter);
        // The lookup is keyed by the incoming parameter, including its new apply start date, so a
        // match means that version is edited in place.
        if (objFormulaMaster != null) {
            interestRateStructureRepository.updateInterestRateStructureMaster(parameter);
        } else {
            // No row matches the parameter's key, so the record is inserted before the old one is
            // removed.
            interestRateStructureRepository.createInterestRateStructureMaster(parameter);

            // 이전 적용시작일자 건 삭제
            Date tmpApplyStartDate = parameter.getApplyStartDate();
            // Temporarily puts the previous start date on the parameter so that the delete targets
            // the old row; this changes the caller's object until the next step.
            parameter.setApplyStartDate(parameter.getBeforeApplyStartDate());

            interestRateStructureRepository.deleteInterestRateStructureMaster(parameter);

            // Restores the requested start date, so the conversion below and the returned object
            // carry the new value.
            parameter.setApplyStartDate(tmpApplyStartDate);
        }

        //사용자내용이 있으면 알고리즘으로 변환하고 cdm은 사용자내용,알고리즘변환내용 모두 가지고 있는다.
        if(StringUtil.isNotEmpty(parameter.getIntRtStructureContent())){
            // Conversion uses the request's tenant id and content, not the stored record's.
            String strConvertFormula = interestRateStructureRepository.validateFormula(parameter.getTntInstId(), parameter.getIntRtStructureContent());
            parameter.setConversionContent(strConvertFormula);
        }
        // Every path that returns, returns the same input object, changed in place.
        return  parameter;
    }

    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    /**
     * Replaces the repository used for every read, create, update and delete above.
     */
    public void setInterestRateStructureRepository(InterestRateStructureRepository interestRateStructureRepository) {
        this.interestRateStructureRepository = interestRateStructureRepository;
    }
}
