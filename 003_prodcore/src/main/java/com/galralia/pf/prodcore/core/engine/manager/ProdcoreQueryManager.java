/*
 * Runs a read operation without a transaction. doAction calls check and then query, times each in
 * a Profiler section nested under one outer section, and logs and returns the query result;
 * subclasses supply both steps.
 */
package com.galralia.pf.prodcore.core.engine.manager;

import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.pf.prodcore.common.util.LogUtils;

import org.slf4j.Logger;

/**
 * admin交易管理器
 */
public abstract class ProdcoreQueryManager<Parameter, T> {
    private static final Logger LOGGER = LogUtils.SERVICE_ENGINE_LOGGER;

    public T doAction(final Parameter parameter) throws Throwable {
        Profiler.enter("开始模板操作处理");
        Profiler.enter("入参检查");
        check(parameter);
        Profiler.release();

        Profiler.enter("执行业务操作");
        T result = query(parameter);
        Profiler.release();

        // Releases the outer section entered before check.
        Profiler.release();

        LogUtils.info(LOGGER, "query管理器处理结果：" + result);
        return result;
    }

    protected abstract void check(Parameter parameter);

    protected abstract T query(Parameter parameter);
}
