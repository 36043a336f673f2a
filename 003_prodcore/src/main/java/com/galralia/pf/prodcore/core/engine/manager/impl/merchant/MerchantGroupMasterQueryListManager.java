/*
 * Lists the merchant group master records that match the parameter and marks each one with whether
 * any merchant relation points to it. query fetches the list. For each group it builds a relation
 * probe holding only that group's tenant id and group code, counts the matching relations, and
 * sets the relate flag from that count. The returned list is the repository's own list with the
 * flags filled in; the check hook does no validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMerchantRelRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户组主档查询service
 *
 */
public class MerchantGroupMasterQueryListManager
		extends ProdcoreQueryManager<MerchantGroupMaster, List<MerchantGroupMaster>> {

	/** 特约商户组主档Repository */
	@Autowired
	private MerchantGroupMasterRepository merchantGroupMasterRepository;

	/** 特约商户组关系列表repository */
	@Autowired
	private MerchantGroupMerchantRelRepository merchantGroupMerchantRelRepository;

	@Override
	protected void check(MerchantGroupMaster parameter) {
	}

	@Override
	protected List<MerchantGroupMaster> query(MerchantGroupMaster parameter) {
		// 取得特约商户组主档列表
		List<MerchantGroupMaster> result = merchantGroupMasterRepository.queryMerchantGroupMasterList(parameter);
		//设置关联特约商户标志位
		for (MerchantGroupMaster merchantGroupMaster : result) {
			// One count query runs per group, so the cost grows with the length of the list.
			MerchantGroupMerchantRel merchantGroupMerchantRel = new MerchantGroupMerchantRel();
			merchantGroupMerchantRel.setTntInstId(merchantGroupMaster.getTntInstId());
			merchantGroupMerchantRel.setMerchantGroupCode(merchantGroupMaster.getMerchantGroupCode());
			int relationCount = merchantGroupMerchantRelRepository
					.countMerchantGroupMerchantRel(merchantGroupMerchantRel);
			// Any count above zero means related: a group with 3 relations gets true and one with
			// 0 gets false. Both branches write the flag, so no entry keeps an earlier value.
			if (relationCount > 0) {
				merchantGroupMaster.setRelate(true);
			} else {
				merchantGroupMaster.setRelate(false);
			}
		}
		return result;
	}

	/**
	 * merchantGroupMasterRepository注入用
	 *
	 * @param merchantGroupMasterRepository
	 *            merchantGroupMasterRepository
	 */
	public void setMerchantGroupMasterRepository(MerchantGroupMasterRepository merchantGroupMasterRepository) {
		this.merchantGroupMasterRepository = merchantGroupMasterRepository;
	}

	/**
	 * merchantGroupMerchantRelRepository注入用
	 *
	 * @param merchantGroupMerchantRelRepository
	 *            merchantGroupMerchantRelRepository
	 */
	public void setMerchantGroupMerchantRelRepository(
			MerchantGroupMerchantRelRepository merchantGroupMerchantRelRepository) {
		this.merchantGroupMerchantRelRepository = merchantGroupMerchantRelRepository;
	}
}
