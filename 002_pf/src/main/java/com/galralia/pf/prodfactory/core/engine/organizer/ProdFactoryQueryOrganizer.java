/*
 * Runs a query operation as a fixed template. doAction rejects a null context, sets a random
 * eight-digit sequence number on it and calls execute, which runs the subclass hooks check and
 * then query. Unlike the handle organizer, there is no doGenContext step. Exceptions become a
 * failed Result with an error context, and the Result is logged at info level on every path.
 */
package com.galralia.pf.prodfactory.core.engine.organizer;

import com.galralia.common.error.Result;
import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;

import java.util.Random;

/**
 * ProdFactory查询操作引擎.
 */
public abstract class ProdFactoryQueryOrganizer<Parameter, T> implements ProdFactoryOrganizer<Parameter, T> {

    private static final Logger LOGGER = LogUtils.SERVICE_ENGINE_LOGGER;

    /**
     * 执行prodfactory行为操作
     *
     * @param parameter
     * @param context
     * @return
     */
    public Result<T> doAction(Parameter parameter, ProdFactoryOperationContext context) {

        Result<T> result = new Result<T>();
        // Success is assumed here and set to false only in the catch blocks.
        result.setSuccess(true);

        try {
            Profiler.enter("开始执行prodfactory引擎");
            // 检测入参
            if (null == context) {
                throw new ProdFactoryException(ErrorCodeEnum.NO_CONTEXT);
            }

            Profiler.enter("生成调用顺序号");
            // 生成调用顺序号
            Random random = new Random();
            // nextInt(99999999) gives 0 to 99999998, zero-padded by %08d; for example, 57 becomes
            // 00000057.
            context.setSquenceNo(String.format("%08d", random.nextInt(99999999)));
            Profiler.release();

            Profiler.enter("执行处理管理器");
            T resultObj = execute(parameter, context);

            result.setResultObj(resultObj);
            Profiler.release();

            // Pairs with the enter of "开始执行prodfactory引擎" above. If an exception is thrown,
            // neither scope is released.
            Profiler.release();

        } catch (ProdFactoryException pfe) {
            // A ProdFactoryException keeps its own error code and the context message, which is
            // null if the context was missing.
            result.setSuccess(false);
            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                    null == context ? null : context.getProdcoreMsg()));
        } catch (Throwable e) {
            // Anything else is reported as SYSTEM_ERROR, described in the context's language type.
            result.setSuccess(false);
            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
        } finally {
            // Runs on every path, so both successful and failed Results are logged.
            if (LOGGER.isInfoEnabled()) {
                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
            }
        }
        return result;
    }

    /**
     * check must return normally before query runs. An exception is printed and rethrown unchanged
     * so doAction turns it into the error Result.
     */
    private T execute(Parameter parameter, ProdFactoryOperationContext context) throws Throwable {
        T result = null;
        try {
            Profiler.enter("开始查询模版处理");

            Profiler.enter("入参检查");
            // 检查入参
            check(parameter, context);
            Profiler.release();

            Profiler.enter("执行业务操作");
            // 执行查询
            result = query(parameter, context);
            Profiler.release();

            // Closes the scope opened by "开始查询模版处理" above.
            Profiler.release();

            if (LOGGER.isInfoEnabled()) {
                LOGGER.info("prodfactory查询操作结果：" + result);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }
        return result;
    }


    /**
     * 检查模板
     *
     * @param parameter
     */
    public abstract void check(Parameter parameter, ProdFactoryOperationContext context);

    /**
     * 处理模板操作
     *
     * @param parameter
     * @return 查询结果信息
     */
    public abstract T query(Parameter parameter, ProdFactoryOperationContext context) throws Throwable;

}
