/*
 * Saves the employee relations of one product. check rejects the order with PROD_NOT_FOUND unless
 * the product base row exists. handle first deletes the product's stored relations that have the
 * not-in-effect status, then walks the order's list. Each row is stamped with the order's tenant,
 * project, modifier and industry code, validated through ProductRelationCommonUtil, and then
 * created, updated or deleted according to its status and process letter C, U or D. Any rejection
 * is raised as a ProdcoreException, and handle otherwise returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductEmployeeRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductEmployeeRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductRelationUpdateProductEmployeeRelationManager
		extends ProdcoreHandleManager<ProductEmployeeRelationSaveOrder, Boolean> {

	@Autowired
	private ProductRepository productRepository;

	@Autowired
	private ProductEmployeeRelationRepository productEmployeeRelationRepository;

	@Override
	protected void check(ProductEmployeeRelationSaveOrder parameter, ProductOperationContext context) {
		// A null product base for the tenant, product info code and product code means the product
		// is missing.
		if (!this._isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
		}
	}

	@Override
	protected Boolean handle(ProductEmployeeRelationSaveOrder parameter, ProductOperationContext context) {
		// _getPdEmployeeRelationList takes product code before product info code, unlike
		// _isPdExist; this call passes them in that order.
		final List<ProductEmployeeRelation> relList = this._getPdEmployeeRelationList(parameter.getTntInstId(),
				parameter.getCode(), parameter.getPdInfoDscd(), ProductStatusEnum.NOT_IN_EFFECT.getCode());

		// emptyIfNull treats a null repository result as nothing to purge. Purging pending rows
		// first makes voList a full replacement of the pending set, and keeps a resent pending row
		// from clashing with its own old copy in the overlap check.
		for (ProductEmployeeRelation rel : SafeListUtils.emptyIfNull(relList)) {
			// Each stored row is passed with the order to CommonCoreArguments before its delete
			// call, as the customer segment purge does.
			CommonCoreArguments.setCommonArguments(rel, parameter);
			productEmployeeRelationRepository.deleteProductEmployeeRelation(rel);
		}

		if (!CollectionUtils.isEmpty(parameter.getVoList())) {
			for (ProductEmployeeRelation obj : parameter.getVoList()) {

				// Effective rows without a process letter are unchanged and skip validation and
				// writes.
				if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())
						&& StringUtil.isEmpty(obj.getProcess())) {
					continue;
				}

				// 填值
				obj.setTntInstId(parameter.getTntInstId());
				obj.setProjectId(parameter.getProjectId());
				obj.setLastModifier(parameter.getLastModifier());
				obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

				// 商品員工關連
				// check
				if (StringUtil.equals(obj.getProcess(), "D")) {
					// D rows go to checkDelete; C, U, empty and any other letter go to
					// checkApplyDate, each with the emergency flag.
					ProductRelationCommonUtil.checkDelete(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
				} else {
					ProductRelationCommonUtil.checkApplyDate(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
				}

				// For a pending row, C, U and an empty process all become a create, since the
				// purge removed the old copy. A D does nothing more. Statuses other than pending
				// and effective are validated above but never written.
				if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getRelationInformationStatus())) {
					// 尚未生效
					if (StringUtil.equals("C", obj.getProcess()) || StringUtil.equals("U", obj.getProcess())
							|| StringUtil.isEmpty(obj.getProcess())) {
						// 1. 檢查日期重疊
						if (CollectionUtils.isEmpty(
								productEmployeeRelationRepository.getListDupProductEmployeeRelation(obj))) {
							// 建立
							productEmployeeRelationRepository.createProductEmployeeRelation(obj);
						} else {
							throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
						}
					}

				} else if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())) {
					// 生效中

					if (StringUtil.equals("U", obj.getProcess())
							// 檢查是否存在
							&& productEmployeeRelationRepository.getProductEmployeeRelation(obj) != null) {
						// 檢查日期重疊
						final List<ProductEmployeeRelation> dupList = productEmployeeRelationRepository
								.getListDupProductEmployeeRelation(obj);

						// Exactly one overlapping row is accepted; none, or several, raise
						// PROD_REL_DATE_DUP. The stored row's applyEnd decides the update: if it
						// is already past, DateUtil.isPast is true and
						// PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST is thrown.
						if (dupList.size() == 1) {
							if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
								// 申請結束日不能比今天還早
								productEmployeeRelationRepository.updateProductEmployeeRelation(obj);
							} else {
								throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST); // 申請結束日不能比今天還早
							}

						} else {
							throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
						}

					} else {
                        // This is reached for effective D and C rows, and for U rows with no
                        // stored match. Outside emergency mode the project status must be
                        // updateable. A U without a stored match then writes nothing.
                        if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
                            throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                        }

						if (StringUtil.equals("D", obj.getProcess())
								&& productEmployeeRelationRepository.getProductEmployeeRelation(obj) != null) {
							// 刪除
							productEmployeeRelationRepository.deleteProductEmployeeRelation(obj);
						}
						else if (StringUtil.equals("C", obj.getProcess())) {
							// 1. 檢查日期重疊
							if (CollectionUtils.isEmpty(
									productEmployeeRelationRepository.getListDupProductEmployeeRelation(obj))) {
								// 建立
								productEmployeeRelationRepository.createProductEmployeeRelation(obj);
							} else {
								throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
							}
						}
					}

                }
            }
        }
        // If any row throws, the repository calls already made for earlier rows and for the purge
        // have been issued before the exception leaves.
        return true;
    }

	//------------------------------DB Access------------------------------------//
	private List<ProductEmployeeRelation> _getPdEmployeeRelationList(final String tntInstId, final String pdCd, final String pdInfoDscd, final String statusCode) {
		final ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
		inOrder.setTntInstId(tntInstId);
		inOrder.setCode(pdCd);
		inOrder.setPdInfoDscd(pdInfoDscd);
		inOrder.setStatusCode(statusCode);

		return this.productEmployeeRelationRepository.getListProductEmployeeRelation(inOrder);
	}

	private Boolean _isPdExist(final String tntInstId, final String pdInfoDscd, final String pdCd) {
		return this.productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd) != null;
	}
	//------------------------------DB Access------------------------------------//



	//------------------------------setter------------------------------------//
	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}

	public void setProductEmployeeRelationRepository(ProductEmployeeRelationRepository productEmployeeRelationRepository) {
		this.productEmployeeRelationRepository = productEmployeeRelationRepository;
	}

}
