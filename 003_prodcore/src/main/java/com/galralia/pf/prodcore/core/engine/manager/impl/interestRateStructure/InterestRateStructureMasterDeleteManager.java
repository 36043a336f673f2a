/*
 * Deletes an interest rate structure master behind two guards. check fails when the record cannot
 * be found. handle re-reads the record and refuses to delete one that is in EFFECT status with a
 * start date already past, unless the context is marked emergency.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이율구조마스터 삭제 처리용 Manager
 */
public class InterestRateStructureMasterDeleteManager extends ProdcoreHandleManager<InterestRateStructureMaster, Boolean> {

    @Autowired
    private InterestRateStructureRepository formulaMasterRepository;

    @Override
    protected void check(InterestRateStructureMaster in, ProductOperationContext context) {
        InterestRateStructureMaster result = formulaMasterRepository.queryInterestRateStructureMaster(in);

        if (result == null) {
            // A missing record is reported with the FORMULA_NOT_EXIST error code.
            throw new ProdcoreException(ErrorCodeEnum.FORMULA_NOT_EXIST);
        }
    }

    @Override
    protected Boolean handle(InterestRateStructureMaster in, ProductOperationContext context) {
        // Reads the record again rather than reusing the result from check, so the status test
        // uses a fresh copy.
        InterestRateStructureMaster stored = formulaMasterRepository.queryInterestRateStructureMaster(in);
        // All three conditions must hold to block the delete. For example, an EFFECT record with a
        // past start date cannot be deleted in a normal request but can in an emergency, and a
        // record with a future start date or another status is deleted either way.
        if (StringUtil.equals(stored.getIntRtStructureStatusCode() , ProductStatusEnum.EFFECT.getCode()) // 마스터 판매중 상태 && 적용시작일자가 현재보다 이전
                && DateUtil.isPast(stored.getApplyStartDate()) && !context.isEmergency()) {
            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);
        }
        // The delete is keyed by the input parameter, not by the stored copy, and the repository's
        // Boolean result is returned as is.
        return formulaMasterRepository.deleteInterestRateStructureMaster(in);
    }

    public void setFormulaMasterRepository(InterestRateStructureRepository formulaMasterRepository) {
        this.formulaMasterRepository = formulaMasterRepository;
    }
}
