/*
 * Saves a change to one stored prime interest relation of a product. check only validates the
 * apply dates against the relation status and emergency flag. handle looks the stored row up by
 * its old start date, then takes one of two paths. When the change is not an emergency, the
 * project status is not updateable and the relation is in effect, the period may only be extended
 * past the stored one as a new not-in-effect row, or have its end changed in place. Otherwise the
 * stored row is deleted and recreated after an overlap check against the previous row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductRelationUpdateProductPrimeInterestRelationManager extends
		ProdcoreHandleManager<ProductPrimeInterestRelation, Boolean> {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

	/**
	 * Checks only the submitted dates, status and emergency flag through the shared utility; the
	 * stored row is not read here.
	 */
	@Override
	protected void check(ProductPrimeInterestRelation parameter, ProductOperationContext context) {
		ProductRelationCommonUtil.checkApplyDate(parameter.getRelationInformationStatus(),//
				parameter.getApplyStart(),//
				parameter.getApplyEnd(),//
				context.isEmergency());

	}

	@Override
	protected Boolean handle(ProductPrimeInterestRelation parameter, ProductOperationContext context) {
		boolean isSuccess = true;
		logger.debug("TRACE ProductRelationUpdateProductPrimeInterestRelationManager parameter: {}", parameter);
		// The stored row is found by its own start (oldApplyStart); applyStart is the new one.
		Date newApplyStart = parameter.getApplyStart();
		// The lookup uses oldApplyStart when given; the start is restored right after, so every
		// later comparison and save uses the new start.
		parameter.setApplyStart(parameter.getOldApplyStart() != null ? parameter.getOldApplyStart() : newApplyStart);
		ProductPrimeInterestRelation pdPritRel = productPrimeInterestRelationRepository.getProductPrimeInterestRelation(parameter);
		parameter.setApplyStart(newApplyStart);
		logger.debug("TRACE pdPritRel: {}", pdPritRel);

		// 긴급변경이 아니고, 수정 불가한 진행상태이며, 유효 상태이면
		if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())
				&& StringUtils.equals(parameter.getRelationInformationStatus(),
				ProductStatusEnum.EFFECT.getCode())) {
			// Unchanged start and end means there is nothing to write, so true is returned without
			// touching the repository.
			if (parameter.getApplyStart().equals(pdPritRel.getApplyStart())
					&& parameter.getApplyEnd().equals(pdPritRel.getApplyEnd())) {
				return true;
			}

			// A new start earlier than the stored start is refused for an in-effect relation.
			if (parameter.getApplyStart().before(pdPritRel.getApplyStart())) {
				throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_CAN_NOT_SAVE_EFFECTIVE);
			} else {
				// Example: stored row 1 Jan to 1 Mar; a new start of 1 Feb lies inside the stored
				// period and is rejected, while 1 Mar or later passes on.
				if (!(parameter.getApplyStart().equals(pdPritRel.getApplyStart()))
						&& parameter.getApplyStart().before(pdPritRel.getApplyEnd())) {
					throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_DUPLICATE_APLY_DT);
				} else {
					// Whatever is written on this path is saved as not in effect, leaving the
					// stored in-effect row as it was.
					parameter.setRelationInformationStatus(ProductStatusEnum.NOT_IN_EFFECT.getCode());
					
					// Same start means only the end changed, so the row is updated; a start at or
					// after the stored end is saved as a new row.
					if (parameter.getApplyStart().equals(pdPritRel.getApplyStart())) {
						isSuccess = productPrimeInterestRelationRepository.updateProductPrimeInterestRelation(parameter);
					} else {
						isSuccess = productPrimeInterestRelationRepository.createProductPrimeInterestRelation(parameter);
					}
				}
			}
		} else {
			//긴급이거나, non active or current 인 경우
			//현재 것 전의 것 조회
			ProductPrimeInterestRelation prevPdPritRel = 
					productPrimeInterestRelationRepository.getPreviousProductPrimeInterestRelation(pdPritRel);
			
			//prevPdPritRel 가 null 이 아닌 경우는 기준일시 중복 체크
			if (prevPdPritRel != null) {
				// Only the previous row is compared, so the new period must start no earlier than
				// that row's end.
				_checkApplyDate(//
						prevPdPritRel.getApplyStart(), prevPdPritRel.getApplyEnd(),//
						parameter.getApplyStart(), parameter.getApplyEnd()//
				);
			}
			
			CommonCoreArguments.setCommonArguments(pdPritRel, parameter);
			// Delete then create rather than update, because the row is keyed by its old start and
			// the start may have changed.
			productPrimeInterestRelationRepository.deleteProductPrimeInterestRelationByPk(pdPritRel);
			isSuccess = productPrimeInterestRelationRepository.createProductPrimeInterestRelation(parameter);
		}

		// A false result from the repository becomes SYSTEM_ERROR, so handle returns true or
		// throws.
		if (!isSuccess) {
			throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
		}
		return isSuccess;
	}

	private void _checkApplyDate(Date dbStartDt, Date dbEndDt, Date pramStartDt, Date pramEndDt) {
		// Throws if the previous start lies within the new period, the previous period strictly
		// contains the new one, or the new start precedes the previous end. Example: previous 1
		// Jan to 1 Mar with new start 1 Mar passes; new start 15 Feb throws.
		if ((dbStartDt.compareTo(pramStartDt) >= 0 && dbStartDt.compareTo(pramEndDt) <= 0)
				|| (dbStartDt.compareTo(pramStartDt) < 0 && dbEndDt.compareTo(pramEndDt) > 0)
				|| (pramStartDt.before(dbEndDt))) {
			throw new ProdcoreException(ErrorCodeEnum.PD_CND_PIRT_DUPLICATE_APLY_DT);
		}
	}

	/**
	 * Lets the repository be set directly instead of through autowiring.
	 */
	public void setProductPrimeInterestRelationRepository(
			ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository) {
		this.productPrimeInterestRelationRepository = productPrimeInterestRelationRepository;
	}

}
