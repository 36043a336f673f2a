/*
 * Creates an interest rate structure master. check rejects a past apply start date when
 * CommonContextManager.getAddDaysAmount() is positive, and rejects a start and end date pair that
 * fails DateUtil.isCompareToDate. handle assigns a generated structure code when the parameter has
 * none, stores the record, and returns the same parameter object, which now carries the code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.interestRateStructure;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.interestRateStructure.InterestRateStructureRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 상품별이율구조마스터 Create 처리용 Manager
 *
 */
public class InterestRateStructureMasterCreateManager extends ProdcoreHandleManager<InterestRateStructureMaster, InterestRateStructureMaster> {

    @Autowired
    private InterestRateStructureRepository interestRateStructureRepository;

    /**
     * Only used when the incoming structure code is empty, and this class has no setter for it, so
     * it is always field-injected.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    @Override
    protected void check(InterestRateStructureMaster parameter, ProductOperationContext context) {
        // The past-date rule applies only when the add-days amount is above zero; at zero or
        // below, a start date in the past is accepted.
        if (CommonContextManager.getAddDaysAmount() > 0 && DateUtil.isPast(parameter.getApplyStartDate()))
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);

        // Any pair that DateUtil.isCompareToDate rejects is reported with the start-before-end
        // error code.
        if (!DateUtil.isCompareToDate(parameter.getApplyStartDate(), parameter.getApplyEndDate())) {
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
        }
    }

    @Override
    protected InterestRateStructureMaster handle(InterestRateStructureMaster parameter, ProductOperationContext context) {
        /**
         * 이율구조코드가 없으면 채번한다.
         */
        if (StringUtil.isEmpty(parameter.getIntRtStructureCode())) {
            // The key is generated per tenant institution under the INT_RT_STRUCTURE numbering
            // code, and the whole parameter is handed to the generator as well.
            String strIntRtStructureCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.INT_RT_STRUCTURE, parameter);
            // The code is set before the create call, so the stored row and the returned object
            // carry the same code.
            parameter.setIntRtStructureCode(strIntRtStructureCode);
        }

        interestRateStructureRepository.createInterestRateStructureMaster(parameter);
        // Returns the input object itself, so the caller sees a generated code without reading the
        // record back.
        return parameter;
    }

    public void setInterestRateStructureRepository(InterestRateStructureRepository interestRateStructureRepository) {
        this.interestRateStructureRepository = interestRateStructureRepository;
    }
}
