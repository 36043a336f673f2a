/*
 * Runs a ProdcoreQueryCallBack as checkParams then process under profiler sections, and wraps the
 * returned value or the failure in a Result. It follows the handle template's flow with three
 * differences: exceptions are logged as warnings, no error code is turned back into success, and
 * the profiler is reset without a dump.
 */
package com.galralia.pf.prodcore.biz.service.template;

import com.galralia.common.error.Result;
import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.pf.prodcore.common.util.ErrorContextUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

/**
 * Facade模板，实现了对ProdcoreException、Exception的封装处理
 *
 */
public class ProdcoreQueryTemplate {

	public <T> Result<T> execute(ProdcoreQueryCallBack<T> action) {
		Result<T> result = new Result<T>();
		result.setSuccess(true);
		Profiler.enter("开始facade模板查询处理");
		try {
			Profiler.enter("facade入参检查");
			action.checkParams();
			Profiler.release();

			Profiler.enter("执行facade查询操作");
			T process = action.process();
			result.setResultObj(process);
			Profiler.release();
		} catch (ProdcoreException pfe) {
			LogUtils.warn(LogUtils.BIZ_SERVICE_LOGGER, "处理异常:", pfe);
			result.setSuccess(false);
			if (pfe.getErrorArgs() != null) {
				result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc(), pfe.getErrorArgs()));
			} else {
				result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc()));
			}
			Profiler.reset();
		} catch (Throwable e) {
			// Any other Throwable maps to SYSTEM_ERROR, and its message appears only in the
			// warning log.
			LogUtils.warn(LogUtils.BIZ_SERVICE_LOGGER, "系统异常" + e.getMessage(), e);
			result.setSuccess(false);
			result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc()));
			Profiler.reset();
		} finally {
			LogUtils.info(LogUtils.BIZ_SERVICE_LOGGER,"产品中心接口查询操作结果："+result);
		}
		Profiler.release();
		return result;
	}

}
