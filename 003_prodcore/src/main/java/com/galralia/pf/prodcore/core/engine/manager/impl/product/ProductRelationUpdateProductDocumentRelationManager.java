/*
 * Saves the document relations of one product. check rejects the order with PROD_NOT_FOUND unless
 * the product base exists, and replaces a null or empty voList with an empty list so handle can
 * iterate without a null test. handle deletes all pending (not-in-effect) relations through
 * _deleteProcess and reads the highest document sequence number that remains. It then walks the
 * order's list, stamping each row with the order's tenant, project, modifier and industry code
 * before it validates the row and creates, updates or deletes it by status and process letter C, U
 * or D. New pending rows get consecutive sequence numbers counted from that maximum.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDocumentRelationSaveOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.product.ProductDocumentRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ProductRelationUpdateProductDocumentRelationManager
		extends ProdcoreHandleManager<ProductDocumentRelationSaveOrder, Boolean> {

	@Autowired
	private ProductDocumentRelationRepository productDocumentRelationRepository;

	@Autowired
	private ProductRepository productRepository;

	@Override
	protected void check(ProductDocumentRelationSaveOrder parameter, ProductOperationContext context) {
		// A null product base from the repository means the product does not exist.
		if (!this._isPdExist(parameter)) {
			throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
		}

		if (CollectionUtils.isEmpty(parameter.getVoList())) {
			parameter.setVoList(new ArrayList<>());
		}
	}

	@Override
	protected Boolean handle(ProductDocumentRelationSaveOrder parameter, ProductOperationContext context) {
		// The purge must run before the maximum is read, so numbering starts from the rows that
		// survive it. A purged pending row's number can therefore be handed out again.
		this._deleteProcess(parameter);

		// Example: if the last remaining row carries 5 and two pending rows are created below,
		// they receive 6 and 7. With no remaining rows the count starts at 0, giving 1 and 2.
		int maxDocSeqNbr = this._getMaxDocumentSequenceNumber(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getCode());

		for (ProductDocumentRelation obj : parameter.getVoList()) {
			// Effective rows with no process letter are unchanged and are skipped without
			// validation or writes.
			if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(), obj.getRelationInformationStatus()) && StringUtil.isEmpty(obj.getProcess())) {
				continue;
			}

			// 填值
			obj.setTntInstId(parameter.getTntInstId());
			obj.setProjectId(parameter.getProjectId());
			obj.setLastModifier(parameter.getLastModifier());
			obj.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

			// check
			if (StringUtil.equals(obj.getProcess(), "D")) {
				// D rows go to checkDelete; every other letter, including empty, goes to
				// checkApplyDate, with the context's emergency flag.
				ProductRelationCommonUtil.checkDelete(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
			} else {
				ProductRelationCommonUtil.checkApplyDate(obj.getRelationInformationStatus(), obj.getApplyStart(), obj.getApplyEnd(), context.isEmergency());
			}

			// Only this branch advances maxDocSeqNbr. A create in the effective branch below is
			// sent without a sequence number being set here. Pending rows marked D need no write
			// because the purge already removed them.
			if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), obj.getRelationInformationStatus())) {
				// 尚未生效
				if (StringUtil.equals("C", obj.getProcess()) || StringUtil.equals("U", obj.getProcess())
						|| StringUtil.isEmpty(obj.getProcess())) {
					// 1. 檢查日期重疊
					if (CollectionUtils.isEmpty(productDocumentRelationRepository.getDupProductDocumentRelation(obj))) {
						// +1
						maxDocSeqNbr = maxDocSeqNbr + 1;
						obj.setDocumentSequenceNumber(maxDocSeqNbr);

						// 建立
						productDocumentRelationRepository.createProductDocumentRelation(obj);
					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
					}
				}

			} else if (StringUtil.equals(ProductStatusEnum.EFFECT.getCode(),obj.getRelationInformationStatus())) {
				// 生效中

				if (StringUtil.equals("U", obj.getProcess())
						// 檢查是否存在
						&& productDocumentRelationRepository.getProductDocumentRelation(obj) != null) {
					// 檢查日期重疊
					final List<ProductDocumentRelation> dupList = productDocumentRelationRepository
							.getDupProductDocumentRelation(obj);

					// Exactly one overlapping row is allowed. Its stored applyEnd, not the
					// incoming one, decides whether the update proceeds: a past end date raises
					// PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST.
					if (dupList.size() == 1) {
						if (!DateUtil.isPast(dupList.get(0).getApplyEnd())) {
							// 申請結束日不能比今天還早
							productDocumentRelationRepository.updateProductDocumentRelation(obj);
						} else {
							throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_CANNOT_MODIFY_IF_END_DATE_PAST); // 申請結束日不能比今天還早
						}

					} else {
						throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
					}

				} else {
                    // This branch covers effective D and C rows, and U rows with no stored match.
                    // Outside emergency mode the project status must be updateable. A U with no
                    // stored match passes through without any write.
                    if (!context.isEmergency() && !ProgressStatusEnum.isUpdateable(parameter.getProjectStatus())) {
                        throw new ProdcoreException(ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
                    }

					if (StringUtil.equals("D", obj.getProcess())
							&& productDocumentRelationRepository.getProductDocumentRelation(obj) != null) {
						// 刪除
						productDocumentRelationRepository.deleteProductDocumentRelation(obj);
					}
					else if (StringUtil.equals("C", obj.getProcess())) {
						// 1. 檢查日期重疊
						if (CollectionUtils.isEmpty(productDocumentRelationRepository.getDupProductDocumentRelation(obj))) {
							// 建立
							productDocumentRelationRepository.createProductDocumentRelation(obj);
						} else {
							throw new ProdcoreException(ErrorCodeEnum.PROD_REL_DATE_DUP); // 日期不能重疊
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * 刪除尚未生效之商品文件關連
	 * @param parameter ProductDocumentRelationSaveOrder
	 */
	private void _deleteProcess(final ProductDocumentRelationSaveOrder parameter) {
		// Each pending row is stamped with the order's tenant, project, modifier and industry code
		// before its delete call, so the delete carries the current order's values rather than the
		// stored ones.
		final List<ProductDocumentRelation> oldList = this._getPdDocumentRelationList(parameter.getTntInstId(),
				parameter.getPdInfoDscd(), parameter.getCode(), ProductStatusEnum.NOT_IN_EFFECT);

		for (ProductDocumentRelation old : oldList) {
			// 填值
			old.setTntInstId(parameter.getTntInstId());
			old.setProjectId(parameter.getProjectId());
			old.setLastModifier(parameter.getLastModifier());
			old.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

			// 刪除
			this.productDocumentRelationRepository.deleteProductDocumentRelation(old);
		}

	}

	private List<ProductDocumentRelation> _getPdDocumentRelationList(final String tntInstId, final String pdInfoDscd,
			final String pdCd, final ProductStatusEnum status) {
		final ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
		inOrder.setTntInstId(tntInstId);
		inOrder.setPdInfoDscd(pdInfoDscd);
		inOrder.setCode(pdCd);
		// A null status leaves the status code null in the query. _getMaxDocumentSequenceNumber
		// relies on this to read rows without naming a status.
		inOrder.setStatusCode(status == null ? null : status.getCode());

		return this.productDocumentRelationRepository.getListProductDocumentRelation(inOrder);
	}

	private int _getMaxDocumentSequenceNumber(final String tntInstId, final String pdInfoDscd,
			final String pdCd) {

		final List<ProductDocumentRelation> docList = this._getPdDocumentRelationList(tntInstId,
				pdInfoDscd, pdCd, null);

		if (CollectionUtils.isEmpty(docList)) {
			return 0;
		}

		// The last element's number is taken as the maximum, so the result depends on the order in
		// which the repository returns the list.
		return docList.get(docList.size()-1).getDocumentSequenceNumber();
	}



	private Boolean _isPdExist(final ProductDocumentRelationSaveOrder in) {
		return this.productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), in.getCode()) != null;
	}
	//------------------------------setter------------------------------------//

	public void setProductDocumentRelationRepository(ProductDocumentRelationRepository productDocumentRelationRepository) {
		this.productDocumentRelationRepository = productDocumentRelationRepository;
	}

	public void setProductRepository(ProductRepository productRepository) {
		this.productRepository = productRepository;
	}
}
