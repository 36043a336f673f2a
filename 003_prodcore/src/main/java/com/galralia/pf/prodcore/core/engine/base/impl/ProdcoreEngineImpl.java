/*
 * Runs one product-centre operation inside a Spring transaction and records its outcome against
 * the caller's external business number. doAction validates the operation context, picks a
 * ProdcoreHandleManager by object and action type, calls it and returns its result. Failures go
 * through updateOutBizNo before they are rethrown. transactionTemplate wraps the whole operation,
 * while localNewTransTransactionTemplate wraps the validation step and the failure update.
 * checkProjectStatus is a separate entry point that allows work only while a project is in one of
 * two progress states.
 */
package com.galralia.pf.prodcore.core.engine.base.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.util.BusinessThreadLocal;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.selector.ProdcoreManagerSelector;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ServiceTransactionStatusEnum;
import com.galralia.pf.prodcore.core.model.enums.ServiceTransactionTypeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.result.ProdcoreEngineResult;
import com.galralia.pf.prodcore.core.model.system.ProdcoreSeviceTransaction;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 产品中心操作引擎实现.
 * <p>
 * 详细描述：用于处理产品中心操作.<br/>
 * </p>
 */

public class ProdcoreEngineImpl implements ProdcoreEngine {

	private final static Logger LOGGER = LogUtils.SERVICE_ENGINE_LOGGER;

	/** 操作选择器 **/
	@Autowired
	ProdcoreManagerSelector<?, ?> prodcoreManagerSelector;

	/** 事务控制器 **/
	@Autowired
	private TransactionTemplate transactionTemplate;

	/**
	 * This template is kept separate from transactionTemplate. It is used by lockOutBizNo and by
	 * updateOutBizNo on failure, which the code's comments mark as new-transaction work.
	 */
	@Autowired
	private TransactionTemplate localNewTransTransactionTemplate;

	@Autowired
	private DevelopmentAssignmentRepository developmentAssignmentRepository;

	@Override
	public <Parameter, T> T doAction(final Parameter parameter,
			final ProductOperationContext context, ProdcoreHandleObjType objectType,
			ProdcoreHandleActionType actionType) throws Throwable {

		// 返回值
		final ProdcoreEngineResult<T> prodcoreEngineResult = new ProdcoreEngineResult<T>();
		// Starts as false, so the result logged in the finally block shows failure unless the
		// manager call returned normally.
		prodcoreEngineResult.setSuccess(false);

		try {
			return transactionTemplate
					.execute(new TransactionCallback<T>() {

						@Override
						public T doInTransaction(TransactionStatus status) {

							Profiler.enter("执行产品核心操作引擎");

							// Stores the external business number in the thread-local before any
							// other work, so it is available on this thread for the rest of the
							// call.
							BusinessThreadLocal.get().setBusinessKey(
									context.getOutBizNo());

							// The selector may return null. That case is checked only after
							// lockOutBizNo, so an invalid context is reported before a missing
							// manager.
							ProdcoreHandleManager<Parameter, T> manager = (ProdcoreHandleManager<Parameter, T>) prodcoreManagerSelector
									.loadManager(objectType, actionType);

							Profiler.enter("外部流水幂等控制");
							// 外部流水幂等
							lockOutBizNo(context);
							Profiler.release();

							Profiler.enter("执行核心处理逻辑");

							// 业务操作逻辑
							if (null == manager) {
								// Thrown inside the callback, so TransactionTemplate rolls back
								// and rethrows it. The outer ProdcoreException catch then sees
								// code NO_MANAGER and runs the failure update.
								throw new ProdcoreException(
										ErrorCodeEnum.NO_MANAGER);
							}

							// 执行产品中心处理逻辑
							T callResult = manager.doAction(parameter, context);

							// 封装引擎返回在用
							prodcoreEngineResult.setResuleObj(callResult);
							prodcoreEngineResult.setSuccess(true);

							Profiler.release();

							// Called with true here, so updateOutBizNo only builds the record with
							// HANDLE_SUCCESS status and runs no extra transaction.
							Profiler.enter("更新成功流水状态");
							// 外部流水幂等
							updateOutBizNo(context,
									prodcoreEngineResult.isSuccess());

							Profiler.release();

							// Closes the outer Profiler entry opened at the start of the callback;
							// each of the four enter calls above has a matching release.
							Profiler.release();

							return prodcoreEngineResult.getResuleObj();
						}
					});

		} catch (ProdcoreException pe) {

			// Codes SERVICE_TRANSACTION_HANDLING and SERVICE_TRANSACTION_HANDLE_SUCCESS skip the
			// failure update and are only rethrown. Any other ProdcoreException code, such as
			// NO_MANAGER or SERVICE_TRANSACTION_ILLEGAL_ARGUMENT, marks the record failed first.
			if (!StringUtil.equals(pe.getErrorCodeEnum().getCode(),
					ErrorCodeEnum.SERVICE_TRANSACTION_HANDLING.getCode())
					&& !StringUtil.equals(pe.getErrorCodeEnum().getCode(),
							ErrorCodeEnum.SERVICE_TRANSACTION_HANDLE_SUCCESS
									.getCode())) {
				prodcoreEngineResult.setSuccess(false);

				Profiler.enter("更新失败流水状态");
				// 业务/幂等处理失败，本地事务内实行更新
				updateOutBizNo(context, prodcoreEngineResult.isSuccess());
				Profiler.release();
			}

			throw pe;
		} catch (Throwable e) {
			// Any other throwable, including a runtime exception from the manager, goes through
			// the failure update and is then rethrown unchanged.
			prodcoreEngineResult.setSuccess(false);

			Profiler.enter("更新失败流水状态");

			// 业务/幂等处理失败，本地事务内实行更新
			updateOutBizNo(context, prodcoreEngineResult.isSuccess());

			Profiler.release();

			throw e;

		} finally {

			// Runs on every exit, success or failure, and logs the result holder's string form.
			LogUtils.info(LOGGER, "prodcore操作引擎处理结果：" + prodcoreEngineResult);

		}

	}

	/**
	 * 参与锁定流水(暂不考虑幂等逻辑)
	 * 
	 * @param context
	 */
	private void lockOutBizNo(final ProductOperationContext context) {

		// model 参数校验
		if (!this.checkProdcoreSeviceTransaction(context)) {
			// Logs the full context together with a freshly built exception for its stack trace,
			// then throws a second exception with the same code to the caller.
			LogUtils.error(
					LOGGER,
					"产品中心该笔业务流水参数非法：非法业务流水号或操作员ID" + context.toString(),
					new ProdcoreException(
							ErrorCodeEnum.SERVICE_TRANSACTION_ILLEGAL_ARGUMENT));

			throw new ProdcoreException(
					ErrorCodeEnum.SERVICE_TRANSACTION_ILLEGAL_ARGUMENT);

		}

		// 新事务处理
		localNewTransTransactionTemplate
				.execute(new TransactionCallback<Object>() {

					// The callback does no work and returns the status it was given.
					@Override
					public Object doInTransaction(TransactionStatus status) {
						// 返回事务状态
						return status;
					}
				});

	}

	/**
	 * 业务处理完成更新状态（失败时在新事务内写入失败标识）
	 * 
	 * @param context
	 * @param isSuccess
	 */
	private void updateOutBizNo(final ProductOperationContext context,
			final boolean isSuccess) {
		// The record is built with EXTERNAL type and HANDLE_SUCCESS status whatever isSuccess is;
		// only the failure branch changes the status.
		final ProdcoreSeviceTransaction transaction = constructProdcoreSeviceTransaction(
				context, ServiceTransactionTypeEnum.EXTERNAL.getCode(),
				ServiceTransactionStatusEnum.HANDLE_SUCCESS.getCode());
		// 处理失败时写入失败标识
		if (!isSuccess) {
			localNewTransTransactionTemplate
					.execute(new TransactionCallback<Object>() {

						@Override
						public Object doInTransaction(TransactionStatus status) {
							// The status is switched to HANDLE_FAILED inside the new-transaction
							// template's callback.
							transaction
									.setStatus(ServiceTransactionStatusEnum.HANDLE_FAILED
											.getCode());
							// 返回事务状态
							return status;
						}
					});
		}

	}

	/**
	 * 校验Prodcore业务流水内容合法性
	 * 
	 * @param context
	 * @return
	 */
	private boolean checkProdcoreSeviceTransaction(
			ProductOperationContext context) {
		// Institution id, external business number and operator id must all be non-blank. For
		// example, an operator id of three spaces counts as blank and fails the check.
		if (StringUtil.isBlank(context.getTntInstId())
				|| StringUtil.isBlank(context.getOutBizNo())
				|| StringUtil.isBlank(context.getOperatorId()))
			return false;
		else
			return true;
	}

	/**
	 * 组装流水表对象
	 * 
	 * @param context
	 * @param transactionType
	 * @param transactionStatus
	 */
	private ProdcoreSeviceTransaction constructProdcoreSeviceTransaction(
			ProductOperationContext context, String transactionType,
			String transactionStatus) {

		// Returns null rather than throwing when the context is null or either code is blank.
		if (context == null || StringUtil.isBlank(transactionType)
				|| StringUtil.isBlank(transactionStatus)) {
			return null;
		} else {
			ProdcoreSeviceTransaction transaction = new ProdcoreSeviceTransaction();
			transaction.setTntInstId(context.getTntInstId());
			transaction.setBizNo(context.getOutBizNo());
			transaction.setOperatorId(context.getOperatorId());
			transaction.setOperatorName(context.getOperatorName());
			transaction.setProperties(context.getProperties());

			// 流水类型
			transaction.setBizNoType(transactionType);
			// 流水状态
			transaction.setStatus(transactionStatus);
			return transaction;
		}

	}

	/**
	 * 校验Project状态
	 * 
	 * @param tntInstId
	 *            机构Id
	 * @param projectId
	 *            项目Id
	 * @return null:项目Id为空，不做控制 not null:返回项目状态
	 */
	@Override
	public String checkProjectStatus(String tntInstId, String projectId) {
		// 校验项目是否在合法状态：等级编制或者更新编制状态！
		if (StringUtil.isEmpty(projectId)) {
			return null;
		}
		ProjectBase projectBase = developmentAssignmentRepository
				.queryDevelopmentAssignment(tntInstId, projectId);
		// Only REG_COMPLETE and UPDATE_INFO pass; any other progress status throws
		// CANT_CUD_DUE_TO_PROJECT_STATUS.
		if (!StringUtil.equals(projectBase.getProgressStatus(),
				ProgressStatusEnum.REG_COMPLETE.getCode())
				&& !StringUtil.equals(projectBase.getProgressStatus(),
						ProgressStatusEnum.UPDATE_INFO.getCode())) {
			throw new ProdcoreException(
					ErrorCodeEnum.CANT_CUD_DUE_TO_PROJECT_STATUS);
		}
		// The returned status tells the caller which of the two allowed states the project is in.
		return projectBase.getProgressStatus();
	}

	public void setProdcoreManagerSelector(
			ProdcoreManagerSelector<?, ?> prodcoreManagerSelector) {
		this.prodcoreManagerSelector = prodcoreManagerSelector;
	}

	public void setTransactionTemplate(TransactionTemplate transactionTemplate) {
		this.transactionTemplate = transactionTemplate;
	}

	public void setLocalNewTransTransactionTemplate(
			TransactionTemplate localNewTransTransactionTemplate) {
		this.localNewTransTransactionTemplate = localNewTransTransactionTemplate;
	}

	public void setDevelopmentAssignmentRepository(
			DevelopmentAssignmentRepository developmentAssignmentRepository) {
		this.developmentAssignmentRepository = developmentAssignmentRepository;
	}

}
