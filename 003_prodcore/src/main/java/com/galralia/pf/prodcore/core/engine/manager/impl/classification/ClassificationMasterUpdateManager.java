/*
 * Validates a classification master and then saves it through the repository update. The check
 * method requires both apply dates and a non-blank structure name, in that order. It then requires
 * the start date to be before the end date, the end date to be no earlier than the start of today,
 * and the end date to pass DateUtil's emergency-aware future test. The handle method does no
 * checks of its own and returns the repository's Boolean.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationMasterUpdateManager extends ProdcoreHandleManager<ClassificationMaster, Boolean> {

    @Autowired
    private ClassificationMasterRepository classificationMasterRepository;

    @Override
    protected void check(ClassificationMaster parameter, ProductOperationContext ctx) {


    	// Both dates are checked for null first because every comparison below dereferences them.
    	if(parameter.getApplyStartDate() == null || parameter.getApplyEndDate() == null) {
    		throw new ProdcoreException(ErrorCodeEnum.MANDATORY_APPLY_DATE);
    	}

        if (StringUtils.isBlank(parameter.getClassificationStructureName())) {
            throw new ProdcoreException(ErrorCodeEnum.MANDATORY_NAME);
        }

        // 현재일자
        Date today = DateUtil.getDayBegin(new Date());
        // 적용시작일자
        Date startDt = parameter.getApplyStartDate();
        // 적용만료일자
        Date endDt = parameter.getApplyEndDate();

        // 적용기간 체크
        if (startDt.compareTo(endDt) >= 0) {
            // The comparison uses >= 0, so a start date equal to the end date is rejected just
            // like a start date after the end date.
            throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
        }

        // 적용만료일자가 현재일자보다 과거인 경우
        if (today.compareTo(endDt) > 0) {
            // Today is taken as midnight of the current day, so an end date later today still
            // passes. Any end date before that midnight fails.
            throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
        }

        // 긴급모드 여부에 따라 적용만료일자가 미래인지 확인
        if (!DateUtil.isDateFuture(endDt, ctx.isEmergency())) {
            // The stricter future test depends on emergency mode, as decided by
            // DateUtil.isDateFuture. It fails with the same error code as an end date before today.
            throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
        }

    }

    @Override
    protected Boolean handle(ClassificationMaster parameter, ProductOperationContext ctx) {
        // The master is passed through as given.
        return classificationMasterRepository.updateClassificationMaster(parameter);
    }

    public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
        this.classificationMasterRepository = classificationMasterRepository;
    }
}
