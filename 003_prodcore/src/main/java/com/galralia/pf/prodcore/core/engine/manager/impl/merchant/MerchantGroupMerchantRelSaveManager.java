/*
 * Saves a batch of merchant relations for one merchant group; each entry's process code is C for
 * create, U for update or D for delete. check first requires the group master to exist. Unless the
 * context is an emergency, it then limits changes to an active group. It also rejects overlapping
 * or repeated periods for the same merchant among entries not marked D. handle stamps each entry
 * with the wrapper's project id, tenant, group code and last modifier, then sends it to the
 * repository call chosen by its process code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.merchant;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRelWrap;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.merchant.MerchantGroupMerchantRelRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 特约商户组关系保存service
 *
 */
public class MerchantGroupMerchantRelSaveManager
		extends ProdcoreHandleManager<MerchantGroupMerchantRelWrap, Boolean> {

	/** 特约商户组关系repository */
	@Autowired
	private MerchantGroupMerchantRelRepository merchantGroupMerchantRelRepository;

	/** 特约商户组主档repository */
	@Autowired
	private MerchantGroupMasterRepository merchantGroupMasterRepository;

	@Override
	protected void check(MerchantGroupMerchantRelWrap parameter, ProductOperationContext context) {
		MerchantGroupMaster master = new MerchantGroupMaster();
		master.setTntInstId(parameter.getTntInstId());
		master.setMerchantGroupCode(parameter.getMerchantGroupCode());
		MerchantGroupMaster inDbData = merchantGroupMasterRepository.queryMerchantGroupMaster(master);
		// A missing group master stops the whole batch with MERCHANT_GROUP_NOT_FOUND before any
		// entry is examined.
		if (inDbData == null) {
			throw new ProdcoreException(ErrorCodeEnum.MERCHANT_GROUP_NOT_FOUND);
		}
		List<MerchantGroupMerchantRel> relList = parameter.getMerchantGroupMerchantRelList();

		for (MerchantGroupMerchantRel mgRel : relList) {
			if (!StringUtil.equals(mgRel.getProcess(), "C")) {
				if (StringUtil.equals(mgRel.getProcess(), "U")) {
					MerchantGroupMerchantRel order = new MerchantGroupMerchantRel();
					order.setTntInstId(parameter.getTntInstId());
					order.setMerchantGroupCode(parameter.getMerchantGroupCode());
					order.setMerchantNumber(mgRel.getMerchantNumber());
					order.setApplyStartDate(mgRel.getApplyStartDate());
					// The lookup key includes the start date. Finding nothing means no stored
					// relation has this merchant with this start date, which is read as the start
					// date having been changed.
					MerchantGroupMerchantRel listRelation = merchantGroupMerchantRelRepository
							.queryMerchantGroupMerchantRel(order);
					if (!context.isEmergency()) {
						// 版本生效后限制更改生效日期
						if (StringUtil.equals(inDbData.getActiveYn(), ProductStatusEnum.EFFECT.getCode())
								&& listRelation == null) {
							throw new ProdcoreException(ErrorCodeEnum.MERCHANT_GROUP_REL_CAN_NOT_MODIFY_START_DT);
						}
					}
				} else if (StringUtil.equals(mgRel.getProcess(), "D")) {
					if (!context.isEmergency()) {
						// 版本生效后限制删除已生效的关系
						if (StringUtil.equals(inDbData.getActiveYn(), ProductStatusEnum.EFFECT.getCode())
								&& DateUtil.isPast(mgRel.getApplyStartDate())) {
							throw new ProdcoreException(ErrorCodeEnum.MERCHANT_GROUP_REL_CAN_NOT_DELETE);
						}
					}
				}
			}

			// Entries marked D skip this block; entries with any other process code, including
			// unknown ones, take part.
			if (!StringUtil.equals(mgRel.getProcess(), "D")) {
				// 要删除的数据本次不参与重复性校验
				int equalCndCdCount = 0;
				// Each entry is compared with every non-D entry, itself included, so merchant
				// number, start date and end date must be non-null here.
				for (MerchantGroupMerchantRel otherRel : relList) {
					if (!StringUtil.equals(otherRel.getProcess(), "D")) {
						if (mgRel.getMerchantNumber().equals(otherRel.getMerchantNumber())) {
							if (mgRel.getApplyStartDate().equals(otherRel.getApplyStartDate())
									&& mgRel.getApplyEndDate().equals(otherRel.getApplyEndDate())) {
								if (mgRel.getMerchantNumber().equals(otherRel.getMerchantNumber())
										&& mgRel.getApplyStartDate().compareTo(otherRel.getApplyStartDate()) == 0) {
									equalCndCdCount++;
								}
							} else {
								// Throws when the periods overlap: this start lies in the other's
								// range with start included and end excluded, this end lies in its
								// range with start excluded and end included, or this period
								// encloses the other. For example, days 5 to 10 against days 8 to
								// 12 fails the second test. Days 1 to 5 against days 5 to 9 passes
								// all three, so periods that only touch are allowed.
								if ((mgRel.getApplyStartDate().compareTo(otherRel.getApplyStartDate()) >= 0
										&& mgRel.getApplyStartDate().compareTo(otherRel.getApplyEndDate()) < 0)
										|| (mgRel.getApplyEndDate().compareTo(otherRel.getApplyStartDate()) > 0
										&& mgRel.getApplyEndDate().compareTo(otherRel.getApplyEndDate()) <= 0)
										|| (mgRel.getApplyStartDate().compareTo(otherRel.getApplyStartDate()) < 0
										&& mgRel.getApplyEndDate().compareTo(otherRel.getApplyEndDate()) > 0)) {
									throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_MERCHANT_REL_TERM);
								}
							}

						}
					}
				}
				// The comparison with itself always adds one, so a count above 1 means another
				// non-D entry has the same merchant and identical start and end dates.
				if (equalCndCdCount > 1) {
					throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_MERCHANT_REL_TERM);
				}
			}
		}

	}

	@Override
	protected Boolean handle(MerchantGroupMerchantRelWrap parameter, ProductOperationContext context) {
		// 处理结果，初始化为true
		Boolean result = true;

		// 循环处理获取到的特约商户组关系
		for (MerchantGroupMerchantRel in : parameter.getMerchantGroupMerchantRelList()) {
			in.setProjectId(parameter.getProjectId());
			in.setTntInstId(parameter.getTntInstId());
			in.setMerchantGroupCode(parameter.getMerchantGroupCode());
			in.setLastModifier(parameter.getLastModifier());
			// Each save call overwrites result, so the method returns the outcome of the last C, U
			// or D entry, or true when no entry has one of those codes. Entries with other codes
			// are stamped but not saved.
			if ("C".equals(in.getProcess())) {
				result = merchantGroupMerchantRelRepository.createMerchantGroupMerchantRel(in);
			} else if ("U".equals(in.getProcess())) {
				result = merchantGroupMerchantRelRepository.updateMerchantGroupMerchantRel(in);
			} else if ("D".equals(in.getProcess())) {
				result = merchantGroupMerchantRelRepository.deleteMerchantGroupMerchantRel(in);
			}
		}
		return result;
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

	/**
	 * merchantGroupMasterRepository注入用
	 *
	 * @param merchantGroupMasterRepository
	 *            merchantGroupMasterRepository
	 */
	public void setMerchantGroupMasterRepository(MerchantGroupMasterRepository merchantGroupMasterRepository) {
		this.merchantGroupMasterRepository = merchantGroupMasterRepository;
	}

}
