/*
 * Serves three list queries over merchant data: group masters, merchant-to-group relations and
 * merchant masters. Each runs through ProdcoreQueryTemplate with a ProdcoreQueryCallBack whose
 * checkParams applies CommonValidator.doCommonValidate to the query object. Its process then
 * passes that same object unchanged to a dedicated query-list manager, and the manager's list
 * becomes the Result payload. No project status lookup or engine dispatch is involved; each query
 * type has its own manager field.
 */
package com.galralia.pf.prodcore.biz.service.impl.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantMaster;
import com.galralia.pf.prodcore.core.engine.manager.impl.merchant.MerchantGroupMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.merchant.MerchantGroupMerchantRelQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.merchant.MerchantMasterQueryListManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 商户配置查询实现类
 */
public class MerchantQueryFacadeImpl implements MerchantQueryFacade {

	/**
	 * Shared by all three queries and has no setter in this class, unlike the three manager
	 * fields, each of which serves exactly one query.
	 */
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;

	@Autowired
	private MerchantGroupMasterQueryListManager merchantGroupMasterQueryListManager;

	@Autowired
	private MerchantGroupMerchantRelQueryListManager merchantGroupMerchantRelQueryListManager;

	@Autowired
	private MerchantMasterQueryListManager merchantMasterQueryListManager;

	@Override
	public Result<List<MerchantGroupMaster>> getListMerchantGroupMaster(final MerchantGroupMaster obj) {
		// The query object is both the validated input and the filter handed to the manager;
		// nothing here limits, pages or reorders the list that comes back.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MerchantGroupMaster>>() {

			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}

			public List<MerchantGroupMaster> process() throws Throwable {
				return merchantGroupMasterQueryListManager.doAction(obj);
			}

		});
	}

	@Override
	public Result<List<MerchantGroupMerchantRel>> getListMerchantGroupMerchantRel(final MerchantGroupMerchantRel obj) {
		// Same pattern for relation rows, which serve both as the filter and as the element type
		// of the returned list.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MerchantGroupMerchantRel>>() {

			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}

			public List<MerchantGroupMerchantRel> process() throws Throwable {
				return merchantGroupMerchantRelQueryListManager.doAction(obj);
			}

		});
	}

	@Override
	public Result<List<MerchantMaster>> getListMerchantMaster(final MerchantMaster obj) {
		// Merchant masters follow the same validate and delegate pattern through
		// merchantMasterQueryListManager, with no extra checks beyond the common validator.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MerchantMaster>>() {

			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}

			public List<MerchantMaster> process() throws Throwable {
				return merchantMasterQueryListManager.doAction(obj);
			}

		});
	}

	/**
	 * @param merchantGroupMasterQueryListManager
	 *            the merchantGroupMasterQueryListManager to set
	 */
	public void setMerchantGroupMasterQueryListManager(
			MerchantGroupMasterQueryListManager merchantGroupMasterQueryListManager) {
		this.merchantGroupMasterQueryListManager = merchantGroupMasterQueryListManager;
	}

	/**
	 * @param merchantGroupMerchantRelQueryListManager
	 *            the merchantGroupMerchantRelQueryListManager to set
	 */
	public void setMerchantGroupMerchantRelQueryListManager(
			MerchantGroupMerchantRelQueryListManager merchantGroupMerchantRelQueryListManager) {
		this.merchantGroupMerchantRelQueryListManager = merchantGroupMerchantRelQueryListManager;
	}

	/**
	 * @param merchantMasterQueryListManager
	 *            the merchantMasterQueryListManager to set
	 */
	public void setMerchantMasterQueryListManager(MerchantMasterQueryListManager merchantMasterQueryListManager) {
		this.merchantMasterQueryListManager = merchantMasterQueryListManager;
	}

}
