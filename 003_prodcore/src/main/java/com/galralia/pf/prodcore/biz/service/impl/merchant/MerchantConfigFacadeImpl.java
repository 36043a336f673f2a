/*
 * Handles writes to merchant group masters and to merchant-to-group relations, each as a
 * ProdcoreHandleCallBack run through ProdcoreHandleTemplate. Every checkParams runs
 * CommonValidator on the input and then stores the engine's project status for the input's tenant
 * and project on that same object, so the status travels with it into process. Each process calls
 * the shared ProdcoreEngine.doAction with an object-type and action-type pair that picks the
 * operation, then casts the untyped result to the method's return type. The relation save adds
 * per-row date checks on top of this.
 */
package com.galralia.pf.prodcore.biz.service.impl.merchant;

import com.galralia.common.error.Result;
import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRel;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMerchantRelWrap;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Date;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 商户配置实现类
 */
public class MerchantConfigFacadeImpl implements MerchantConfigFacade {

	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	@Autowired
	private ProdcoreEngine prodcoreEngine;

	/**
	 * Create differs from update and delete only in its CREATE action type and in returning the
	 * created MerchantGroupMaster instead of a Boolean.
	 */
	@Override
	public Result<MerchantGroupMaster> createMerchantGroupMaster(final MerchantGroupMaster in,
			final ProductOperationContext productOperationContext) {

		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<MerchantGroupMaster>() {

			public void checkParams() {

				/*
				 * 1、采用统一的格式校验，不要单个校验，采用参数级别校验
				 * 2、检查项目范围信息以及项目状态
				 */
				CommonValidator.doCommonValidate(in);

				/**
				 * 如果当前tnt和project不可用，直接阻断
				 */
				in.setProjectStatus(
						prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));

			}

			public MerchantGroupMaster process() throws Throwable {
				// The cast assumes the engine returns a MerchantGroupMaster for the
				// MERCHANT_GROUP_MASTER and CREATE pair; any other type raises ClassCastException
				// here.
				return (MerchantGroupMaster) prodcoreEngine.doAction(in, productOperationContext,
						ProdcoreHandleObjType.MERCHANT_GROUP_MASTER,
						ProdcoreHandleActionType.CREATE);
			}

		});
	}

	@Override
	public Result<Boolean> updateMerchantGroupMaster(final MerchantGroupMaster in,
			final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			public void checkParams() {
				CommonValidator.doCommonValidate(in);

				/**
				 * 如果当前tnt和project不可用，直接阻断
				 */
				in.setProjectStatus(
						prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			public Boolean process() throws Throwable {
				// UPDATE on the same object type as create; the engine must return a Boolean for
				// this pair or the cast fails.
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
						ProdcoreHandleObjType.MERCHANT_GROUP_MASTER,
						ProdcoreHandleActionType.UPDATE);
			}

		});
	}

	@Override
	public Result<Boolean> deleteMerchantGroupMaster(final MerchantGroupMaster in,
			final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			public void checkParams() {
				CommonValidator.doCommonValidate(in);

				/**
				 * 如果当前tnt和project不可用，直接阻断
				 */
				in.setProjectStatus(
						prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
			}

			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
						ProdcoreHandleObjType.MERCHANT_GROUP_MASTER,
						ProdcoreHandleActionType.DELETE);
			}

		});
	}

	@Override
	public Result<Boolean> saveMerchantGroupMerchantRel(final MerchantGroupMerchantRelWrap in,
			final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

			public void checkParams() {
				CommonValidator.doCommonValidate(in);

				/**
				 * 如果当前tnt和project不可用，直接阻断
				 */
				in.setProjectStatus(
						prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));

				// Emergency operations skip every per-row date check below, and so does a missing
				// or empty relation list; the project status has already been set on in before
				// this point.
				if (!productOperationContext.isEmergency() && in != null
						&& CollectionUtils.isNotEmpty(in.getMerchantGroupMerchantRelList())) {
					for (MerchantGroupMerchantRel rel : in.getMerchantGroupMerchantRelList()) {

						// Only rows whose process flag is "C" or "U" are examined; rows with an
						// empty or other flag pass to the engine unchecked.
						if (!StringUtil.isEmpty(rel.getProcess())
								&& (StringUtil.equals(rel.getProcess(), "C")
										|| StringUtil.equals(rel.getProcess(), "U"))) {
							/***** 操作标识为C时，需要判断应用开始时间不能在当前时间的date天数之前（不包括当天时间） *****/
							if (StringUtil.equals(rel.getProcess(), "C") && rel.getApplyStartDate()
									.before(DateUtil.getDayBegin(
											DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())))) {
								// Reached only for a "C" row whose start date lies before the
								// cut-off, which is getDayBegin of the current time shifted by
								// CommonContextManager.getAddDaysAmount() days.
								throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST);
							}

							/***** 操作标识为C时，需要判断应用结束时间不能在当前时间的date天数之前（不包括当天时间） *****/
							if (StringUtil.equals(rel.getProcess(), "C") && rel.getApplyEndDate()
									.before(DateUtil.getDayBegin(
											DateUtil.addDays(new Date(), CommonContextManager.getAddDaysAmount())))) {
								// The end-date check uses the same cut-off and also applies only
								// to "C", so "U" rows may keep start and end dates before it.
								throw new ProdcoreException(ErrorCodeEnum.TMPLT_PD_TMPLT_APLY_END_SMALLER_TODAY);
							}

							/***** 判断应用开始时间是否不能在应用结束时间之后 *****/
							if (rel.getApplyStartDate().compareTo(rel.getApplyEndDate()) >= 0) {
								// Runs for both "C" and "U" rows, and compareTo >= 0 also rejects
								// equality; for example, a row whose start and end are both 10:00
								// on the same day fails here.
								throw new ProdcoreException(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_BEFORE_END_DT);
							}

						}

					}
				}

			}

			public Boolean process() throws Throwable {
				// The whole wrapper goes to the engine in one SAVE call for
				// MERCHANT_GROUP_MERCHANT_RELATION, with checked and unchecked rows together.
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext,
						ProdcoreHandleObjType.MERCHANT_GROUP_MERCHANT_RELATION,
						ProdcoreHandleActionType.SAVE);
			}

		});
	}

	/**
	 * @param prodcoreHandleTemplate
	 *            the prodcoreHandleTemplate to set
	 */
	public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
		// These setters let the template and engine be assigned directly instead of through field
		// autowiring.
		this.prodcoreHandleTemplate = prodcoreHandleTemplate;
	}

	/**
	 * @param prodcoreEngine
	 *            the prodcoreEngine to set
	 */
	public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
		this.prodcoreEngine = prodcoreEngine;
	}


}
