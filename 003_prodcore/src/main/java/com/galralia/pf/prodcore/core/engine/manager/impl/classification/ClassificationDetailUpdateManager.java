/*
 * Validates and saves changes to an existing classification detail. check demands both apply dates
 * and a non-blank name, then requires the start before the end and the end not before today, and
 * finally asks DateUtil.isDateFuture, with the emergency flag, whether the end counts as future;
 * handle passes the parameter to the repository's update and returns its result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationDetailUpdateManager extends ProdcoreHandleManager<ClassificationDetail, Boolean> {
	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;

	@Override
	protected void check(ClassificationDetail parameter, ProductOperationContext context) {
		// 필수값 체크(적용기간)
		if (parameter.getApplyStartDate() == null || parameter.getApplyEndDate() == null) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_APPLY_DATE);
		}

		// 필수값 체크(분류체계명)
		if (StringUtils.isBlank(parameter.getClassificationName())) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_NAME);
		}


		// 적용기간 체크
		final Date today = DateUtil.getDayBegin(new Date());
		final Date startDt =  parameter.getApplyStartDate(); // 적용시작일
		final Date endDt =  parameter.getApplyEndDate(); // 적용종료일
		
		// 시작일 >= 종료일 이면 오류.
		if (startDt.compareTo(endDt)>=0) {
			throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
		}
		
		// 오늘 <= 종료일 확인
		if(today.compareTo(endDt)>0) {
			throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
		}


		// 종료일이 미래인지 확인
		if(DateUtil.isDateFuture(endDt, context.isEmergency()) == false) {
			throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
		}

	}
	

	@Override
	protected Boolean handle(ClassificationDetail parameter, ProductOperationContext context) {
		// Unlike creation, no new code is numbered here; the row is updated from the parameter as
		// given.
		return classificationDetailRepository.updateClassificationDetail(parameter);
	}	
	
	public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
		this.classificationDetailRepository = classificationDetailRepository;
	}
}
