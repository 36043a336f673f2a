/*
 * Saves the list of relations carried by a ProductRelationSaveOrder for one product. check
 * confirms the product exists, gives every row the order's tenant and code, and fills empty
 * classification codes on rows not marked D, from the related product or with "*". handle first
 * deletes stored not-in-effect relations chosen by the package distinction code, then walks the
 * rows and creates, updates or deletes each one according to its status and process code (C, U, D
 * or empty). Period overlap is checked through the repository's duplicate query before each write.
 * handle returns true or throws a ProdcoreException.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductRelationUpdateProductRelationManager extends ProdcoreHandleManager<ProductRelationSaveOrder, Boolean> {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ProductRelationRepository productRelationRepository;

	@Autowired
	private ProductRepository productRepository;

	@Override
	protected void check(ProductRelationSaveOrder parameter, ProductOperationContext context) {

		// A product code of "*" counts as existing without a lookup.
		if (!_isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
		}

		// An empty or null list is replaced by an empty list, so handle can loop over it without a
		// null check.
		if (CollectionUtils.isEmpty(parameter.getVoList())) {
			parameter.setVoList(new ArrayList<ProductRelation>());
			return;
		}

		for (ProductRelation obj : parameter.getVoList()) {
			// Every row takes the order's tenant and code. Rows marked D get no other defaults,
			// because they are only deleted.
			obj.setTntInstId(parameter.getTntInstId());
			obj.setCode(parameter.getCode());
			if (StringUtil.equals(obj.getProcess(), "D")) {
				continue;
			}
			// A "*" related product is a wildcard, so its empty classification codes are also set
			// to "*" rather than read from a product.
			if ("*".equals(obj.getRelatedProductCode())) {
				if (StringUtil.isEmpty(obj.getIndustryDistinctionCode1()))
					obj.setIndustryDistinctionCode1("*");

				if (StringUtil.isEmpty(obj.getBusinessDistinctionCode1()))
					obj.setBusinessDistinctionCode1("*");

				if (StringUtil.isEmpty(obj.getProductTypeCode1()))
					obj.setProductTypeCode1("*");

				if (StringUtil.isEmpty(obj.getProductTemplateCode1()))
					obj.setProductTemplateCode1("*");
			} else {
				// The related product is read with its own information code, and its industry
				// code, catalog ids and template code become the defaults for any empty
				// classification fields.
				ProductBase pdBase = productRepository.getProductBase(//
						parameter.getTntInstId(), //
						obj.getRelatedProductInfoDscd(), //
						obj.getRelatedProductCode()//
				);

				if (pdBase == null) {
					throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
				}

				if (StringUtil.isEmpty(obj.getIndustryDistinctionCode1()))
					obj.setIndustryDistinctionCode1(pdBase.getIndustryDistinctionCode());

				if (StringUtil.isEmpty(obj.getBusinessDistinctionCode1()))
					obj.setBusinessDistinctionCode1(pdBase.getFirstCatalogId());

				if (StringUtil.isEmpty(obj.getProductTypeCode1()))
					obj.setProductTypeCode1(pdBase.getSecondCatalogId());

				if (StringUtil.isEmpty(obj.getProductTemplateCode1()))
					obj.setProductTemplateCode1(pdBase.getProductTemplateCode());
			}
		}

	}

	@Override
	protected Boolean handle(ProductRelationSaveOrder parameter, ProductOperationContext context) {
		logger.debug("TRACE handle parameter: {}", parameter);
		// Stored not-in-effect relations are removed first, so not-in-effect rows in the list are
		// written as new rows instead of being matched to old ones.
		_deletePackagePdRelation(parameter);
		List<ProductRelation> dupList;
		for (ProductRelation obj : parameter.getVoList()) {

			// 유효 상태이면서 process 가 비어있는 건은 건너뜀
			if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())
					&& StringUtil.isEmpty(obj.getProcess())) {
				continue;
			}

			// These order-level values are stamped on every row that is processed, overriding any
			// value the row carried.
			obj.setTntInstId(parameter.getTntInstId());
			obj.setProjectId(parameter.getProjectId());
			obj.setLastModifier(parameter.getLastModifier());
			obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

			// D rows go through the delete rules; every other row has its apply period validated.
			if (StringUtil.equals(obj.getProcess(), "D")) {
				ProductRelationCommonUtil.checkDelete(//
						obj.getRelationInformationStatus(),//
						obj.getApplyStart(), //
						obj.getApplyEnd(),//
						context.isEmergency()//
				);
			} else {
				ProductRelationCommonUtil.checkApplyDate(//
						obj.getRelationInformationStatus(),//
						obj.getApplyStart(), //
						obj.getApplyEnd(),//
						context.isEmergency()//
				);
			}

			// For a not-in-effect row, C, U and an empty process all create a new row after the
			// overlap check; a D row falls through and nothing is written here.
			if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getRelationInformationStatus())) {
				if (StringUtil.equals("C", obj.getProcess())//
						|| StringUtil.equals("U", obj.getProcess())//
						|| StringUtil.isEmpty(obj.getProcess()) // 엑셀업로드의 경우 예약만 등록, 즉 process 는 비어있음
				) {
					// 기간중복 체크
					dupList = productRelationRepository.getListDupProductRelation(obj);
					if (CollectionUtils.isEmpty(dupList)) {
						productRelationRepository.createProductRelation(obj);
					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
					}
					continue;
				}
			} else if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus())) {
				// An in-effect U must match a stored row and overlap exactly one period, its own,
				// which must not have ended yet. Example: a query returning two rows raises
				// PROD_REL_DATE_DUP.
				if (StringUtil.equals("U", obj.getProcess()) && productRelationRepository.getProductRelation(obj) != null) {
					// 수정은 기간중복 체크후 update가능
					dupList = productRelationRepository.getListDupProductRelation(obj);
					if (dupList.size() == 1) {
						if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
							productRelationRepository.updateProductRelation(obj);
						} else {
							throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST);
						}
					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
					}
					continue;
				} else if (!(context.isEmergency() || ProgressStatusEnum.isUpdateable(parameter.getProjectStatus()))) {
					throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
				}

				// D deletes only when the stored row is found; a missing row is skipped.
				if (StringUtil.equals("D", obj.getProcess()) && productRelationRepository.getProductRelation(obj) != null) {
					productRelationRepository.deleteProductRelation(obj);
					continue;
				} else if (StringUtil.equals("C", obj.getProcess())) {
					// 기간중복 체크
					dupList = productRelationRepository.getListDupProductRelation(obj);
					if (CollectionUtils.isEmpty(dupList)) {
						productRelationRepository.createProductRelation(obj);
					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP);
					}
					continue;
				}
			}
		}
		// Rows whose status or process matches none of the branches are left untouched, so true
		// only means no check failed.
		return true;
	}

	/**
	 * Picks which stored relations to clear from the package distinction code: package products
	 * and non-package service or point relations are filtered to not in effect, and non-package
	 * products use the repository's own non-active query. Any other code deletes nothing.
	 */
	private void _deletePackagePdRelation(ProductRelationSaveOrder parameter) {
		List<ProductRelation> oldList = new ArrayList<ProductRelation>();

		if (StringUtil.equals(parameter.getPackageProductDistinctionCode(), ProductPackageDistinctionTypeEnum.PACKAGE_PD.getCode())) {
			oldList.addAll(productRelationRepository.getListPdRelationByPdRelStsCd(//
					parameter.getTntInstId(), //
					parameter.getCode(), //
					parameter.getPdInfoDscd(), //
					PdInformationDistinctionCodeEnum.PD.getCode(), //
					parameter.getPackageProductDistinctionCode(), //
					ProductStatusEnum.NOT_IN_EFFECT.getCode()));
		} else if (StringUtil.equals(parameter.getPackageProductDistinctionCode(), //
				ProductPackageDistinctionTypeEnum.NON_PACKAGE_PD.getCode())) {
			oldList = productRelationRepository.getListPdPdRelationExceptCombinePdRelNonActive(//
					parameter.getTntInstId(), //
					parameter.getCode(), //
					parameter.getPdInfoDscd()//
					);
		} else if (StringUtil.equals(parameter.getPackageProductDistinctionCode(), //
				ProductPackageDistinctionTypeEnum.NON_PACKAGE_SVC.getCode())) {
			oldList = productRelationRepository.getListPdRelationByPdRelStsCd(//
					parameter.getTntInstId(), //
					parameter.getCode(), //
					parameter.getPdInfoDscd(), //
					PdInformationDistinctionCodeEnum.SERVICE.getCode(), //
					null, //
					ProductStatusEnum.NOT_IN_EFFECT.getCode());
		} else if (StringUtil.equals(parameter.getPackageProductDistinctionCode(), //
				ProductPackageDistinctionTypeEnum.NON_PACKAGE_PNT.getCode())) {
			oldList = productRelationRepository.getListPdRelationByPdRelStsCd(//
					parameter.getTntInstId(), //
					parameter.getCode(), //
					parameter.getPdInfoDscd(), //
					PdInformationDistinctionCodeEnum.POINT.getCode(), //
					null, //
					ProductStatusEnum.NOT_IN_EFFECT.getCode());
		}
		_deleteLoop(oldList, parameter);
	}

	/**
	 * Each deleted row is stamped with the order's project and modifier first; a null or empty
	 * list is skipped.
	 */
	private void _deleteLoop(List<ProductRelation> oldList, ProductRelationSaveOrder parameter) {
		if (!CollectionUtils.isEmpty(oldList)) {
			for (ProductRelation old : oldList) {
				old.setProjectId(parameter.getProjectId());
				old.setLastModifier(parameter.getLastModifier());
				productRelationRepository.deleteProductRelation(old);
			}
		}
	}

	private Boolean _isPdExist(String tntInstId, String pdInfoDscd, String pdCd) {
		if ("*".equals(pdCd)) {
			return true;
		}
		return (productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd) != null);
	}

	/**
	 * Setters allow the repositories to be supplied without autowiring.
	 */
	public void setProductRelationRepository(ProductRelationRepository productRelationRepository) {
		this.productRelationRepository = productRelationRepository;
	}

	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}
}
