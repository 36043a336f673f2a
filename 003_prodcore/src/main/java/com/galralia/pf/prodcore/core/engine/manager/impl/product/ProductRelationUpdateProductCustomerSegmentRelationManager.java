/*
 * Saves the customer segment relations of one product from a save order. check rejects the order
 * with PROD_NOT_FOUND unless the product base row exists. handle then deletes every stored
 * relation of that product that has the not-in-effect status, and replays the order's list against
 * the rows that remain. Each listed row is stamped with the order's tenant, project, modifier and
 * industry code, checked by ProductRelationCommonUtil, and then created, updated or deleted
 * according to its status and its process letter C, U or D. handle does not look up the product
 * itself, so it relies on check having passed.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerSegmentRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductCustomerSegmentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * handle returns true whenever it finishes; every rejection is signalled by a ProdcoreException
 * rather than a false result.
 */
public class ProductRelationUpdateProductCustomerSegmentRelationManager
		extends ProdcoreHandleManager<ProductCustomerSegmentRelationSaveOrder, Boolean> {

	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ProductCustomerSegmentRelationRepository productCustomerSegmentRelationRepository;

	@Autowired
	private ProductRepository productRepository;

	@Override
	protected void check(ProductCustomerSegmentRelationSaveOrder parameter, ProductOperationContext context) {
		// The product is looked up by tenant, product info code and product code; a null result
		// from the product repository counts as missing.
		if (!this._isPdExist(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode())) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
		}
	}

	@Override
	protected Boolean handle(ProductCustomerSegmentRelationSaveOrder parameter, ProductOperationContext context) {
		// The query is limited to the not-in-effect status, so relations already in effect are not
		// touched by the purge below.
		final ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
		inOrder.setTntInstId(parameter.getTntInstId());
		inOrder.setCode(parameter.getCode());
		inOrder.setPdInfoDscd(parameter.getPdInfoDscd());
		inOrder.setStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
		logger.debug("jdoe ProductRelationUpdateProductCustomerSegmentRelationManager inOrder: " + inOrder.toString());
		final List<ProductCustomerSegmentRelation> relList = this.productCustomerSegmentRelationRepository
				.getListProductCustomerSegmentRelation(inOrder);

		// Pending rows are purged before the loop, so voList acts as a full replacement of the
		// pending set. A pending row left out of the list stays deleted. A pending row that is
		// sent again is recreated, and the overlap check does not match it against its own old
		// copy.
		if (!CollectionUtils.isEmpty(relList)) {
			for (ProductCustomerSegmentRelation rel : relList) {
				CommonCoreArguments.setCommonArguments(rel, parameter);
				logger.debug(
						"jdoe ProductRelationUpdateProductCustomerSegmentRelationManager rel: " + rel.toString());
				productCustomerSegmentRelationRepository.deleteProductCustomerSegmentRelation(rel);
			}
		}

		if (!CollectionUtils.isEmpty(parameter.getVoList())) {
			for (ProductCustomerSegmentRelation rel : parameter.getVoList()) {

                // An effective row with no process letter is unchanged and is skipped. Every other
                // row runs the checks below, including rows with an unknown status, but only the
                // not-in-effect and effect statuses lead to a write.
                if (!(StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), rel.getRelationInformationStatus())
                        && StringUtil.isEmpty(rel.getProcess()))) {

                    // 填值
                    rel.setTntInstId(parameter.getTntInstId());
                    rel.setProjectId(parameter.getProjectId());
                    rel.setLastModifier(parameter.getLastModifier());
                    rel.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

					// 修改商品与客群群组关连信息时，若申请日期交集则不允许交易

                    // check
                    if (StringUtil.equals(rel.getProcess(), "D")) {
                        ProductRelationCommonUtil.checkDelete(rel.getRelationInformationStatus(), rel.getApplyStart(), rel.getApplyEnd(), context.isEmergency());
                    } else {
                        ProductRelationCommonUtil.checkApplyDate(rel.getRelationInformationStatus(), rel.getApplyStart(), rel.getApplyEnd(), context.isEmergency());
                    }

	                // For a pending row, C, U and an empty process all end in a fresh create,
	                // because the old pending copy was already purged. A D needs no further work
	                // here for the same reason.
	                if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), rel.getRelationInformationStatus())) {
						// 尚未生效
						if (StringUtil.equals("C", rel.getProcess())
								|| StringUtil.equals("U", rel.getProcess()) || StringUtil.isEmpty(rel.getProcess())) {
							// 1. 檢查日期重疊
							if (CollectionUtils.isEmpty(
									productCustomerSegmentRelationRepository.getListDupProductCustomerSegmentRelation(rel))) {
								// 建立
								productCustomerSegmentRelationRepository.createProductCustomerSegmentRelation(rel);
							} else {
								throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
							}
						}

					} else if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), rel.getRelationInformationStatus())) {
						// 生效中

						if (StringUtil.equals("U", rel.getProcess())
								// 檢查是否存在
								&& productCustomerSegmentRelationRepository.getProductCustomerSegmentRelation(rel) != null) {
							// 檢查日期重疊
							final List<ProductCustomerSegmentRelation> dupList = productCustomerSegmentRelationRepository
									.getListDupProductCustomerSegmentRelation(rel);

							// Exactly one overlapping row is accepted; zero, or two or more, both
							// raise PROD_REL_DATE_DUP. The end-date test reads the stored match's
							// applyEnd, not the incoming one. If the stored end date is yesterday,
							// DateUtil.isPast is true and the update is refused.
							if (dupList.size() == 1) {
								if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
									// 申請結束日不能比今天還早
									productCustomerSegmentRelationRepository.updateProductCustomerSegmentRelation(rel);
								} else {
									throw new ProdcoreException(
											ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST); // 申請結束日不能比今天還早
								}

							} else {
								throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
							}

						} else {
                            // This branch is reached for effective rows with D or C, and also for
                            // U when no stored row matches. Outside emergency mode the project
                            // status must be updateable. A U with no stored match then fails both
                            // tests below and writes nothing.
                            if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
                                throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                            }

							if (StringUtil.equals("D", rel.getProcess())
									&& productCustomerSegmentRelationRepository.getProductCustomerSegmentRelation(rel) != null) {
								// 刪除
								productCustomerSegmentRelationRepository.deleteProductCustomerSegmentRelation(rel);
							}
							else if (StringUtil.equals("C", rel.getProcess())) {
								// 1. 檢查日期重疊
								if (CollectionUtils.isEmpty(productCustomerSegmentRelationRepository
										.getListDupProductCustomerSegmentRelation(rel))) {
									// 建立
									productCustomerSegmentRelationRepository.createProductCustomerSegmentRelation(rel);
								} else {
									throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
								}
							}
						}
                    }
                }
            }
        }
        // If a later row throws, the repository calls for earlier rows in this loop have already
        // been made.
        return true;
    }

	/**
	 * The result is a comparison, so it is never null despite the boxed return type.
	 */
	private Boolean _isPdExist(final String tntInstId, final String pdInfoDscd, final String pdCd) {
		return this.productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd) != null;
	}

	//------------------------------setter------------------------------------//
	public void setProductCustomerSegmentRelationRepository(ProductCustomerSegmentRelationRepository productCustomerSegmentRelationRepository) {
		this.productCustomerSegmentRelationRepository = productCustomerSegmentRelationRepository;
	}

	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}

}
