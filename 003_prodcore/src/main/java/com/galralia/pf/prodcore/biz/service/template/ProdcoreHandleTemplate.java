/*
 * Runs a ProdcoreHandleCallBack in two profiled steps, checkParams then process, and turns the
 * outcome into a Result. The Result starts as successful. A ProdcoreException becomes its own
 * error code and description, any other Throwable becomes SYSTEM_ERROR, and the final Result is
 * logged in every case.
 */
package com.galralia.pf.prodcore.biz.service.template;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.pf.prodcore.common.util.ErrorContextUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

/**
 * Facade模板，实现了对ProdcoreException、Exception的封装处理
 *
 */
public class ProdcoreHandleTemplate {

    /**
     * No Throwable from either callback step leaves this method; each one ends up as an error
     * context on the returned Result.
     */
    public <T> Result<T> execute(ProdcoreHandleCallBack<T> action) {
        Result<T> result = new Result<T>();
        result.setSuccess(true);
        Profiler.enter("开始facade模板操作处理");
        try {
            Profiler.enter("facade入参检查");
            action.checkParams();
            Profiler.release();

            Profiler.enter("执行facade业务操作");
            // process runs only if checkParams returned normally, so a failed check leaves
            // resultObj unset.
            T process = action.process();
            result.setResultObj(process);
            Profiler.release();
        } catch (ProdcoreException pfe) {
            pfe.printStackTrace();
            result.setSuccess(false);
            if (pfe.getErrorArgs() != null) {
                result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc(), pfe.getErrorArgs()));
            } else {
                result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), pfe.getErrorCodeEnum().getDesc()));
            }
            // A ProdcoreException carrying SERVICE_TRANSACTION_HANDLE_SUCCESS is reported as
            // success but keeps that code in its error context and has no resultObj.
            if (StringUtil.equals(result.getErrorContext().fetchCurrentErrorCode(), ErrorCodeEnum.SERVICE_TRANSACTION_HANDLE_SUCCESS.getCode())) {
                result.setSuccess(true);
            }
            Profiler.dump();
            Profiler.reset();
        } catch (Throwable e) {
            e.printStackTrace();
            result.setSuccess(false);
            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc()));
            Profiler.dump();
            Profiler.reset();
        } finally {
            LogUtils.info(LogUtils.BIZ_SERVICE_LOGGER,"产品中心接口处理操作结果："+result);
        }
        // Closes the outer section entered before the try, on both success and failure.
        Profiler.release();
        return result;
    }

}
