/*
 * Holds the method-interceptor bodies for the service, DAL and SAL layers. Each one times the
 * wrapped call, records Y or N and writes one digest line through LogUtils.digestLog. Only the
 * service variant puts a fresh ProdcoreBusinessContext in BusinessThreadLocal before proceeding
 * and clears it afterwards. DAL and SAL digests written during that call therefore carry the
 * service call's time key. Exceptions thrown while logging are caught and only warned, so they
 * never replace the call's own result or exception.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.common.error.Result;

import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;

public class InterceptorUtil {

    /**
     * 对外暴露的service层的拦截器逻辑。主要1：在调用方法前，初始化context；2：在调用结束后，记录摘要日志
     */
    public static Object digestServiceInvoke(MethodInvocation invocation) throws Throwable {
        long startTime = System.currentTimeMillis();
        String interfaceName = invocation.getMethod().getDeclaringClass().getSimpleName();
        String methodName = invocation.getMethod().getName();

        String resultCode = "Y";
        Result<?> result = null;
        try {
            initContext();
            // The intercepted method must return Result; any other return type, or a null Result,
            // throws here and the call is logged as N.
            result = (Result<?>) invocation.proceed();
            resultCode = result.isSuccess() ? "Y" : "N";
            return result;
        } catch (Exception e) {
            resultCode = "N";
            throw e;
        } finally {
            // The digest is written before the context is cleared, so addInvokeInfo can still read
            // this call's time key.
            try {
                LogUtils.digestLog(LogUtils.SERVICE_DIGEST_LOGGER, System.currentTimeMillis() - startTime,
                        resultCode, interfaceName, methodName);
            } catch (Exception e) {
                LogUtils.warn(LogUtils.SERVICE_DIGEST_LOGGER, "SERVICE日志输出异常", e);
            }

            // 清空context
            BusinessThreadLocal.clear();
        }
    }

    // 对外暴露的service层，初始化context
    private static void initContext() {
        // Only the time key is set here; it is the current time in milliseconds as a string.
        ProdcoreBusinessContext value = new ProdcoreBusinessContext();
        // 设置time key
        value.setTimeKey(String.valueOf(System.currentTimeMillis()));
        BusinessThreadLocal.set(value);
    }

    public static Object digestDalInvoke(MethodInvocation invocation, Logger logger) throws Throwable {
        long startTime = System.currentTimeMillis();
        String interfaceName = invocation.getMethod().getDeclaringClass().getSimpleName();
        String methodName = invocation.getMethod().getName();

        String resultCode = "Y";
        try {
            // The return value is passed through without inspection, so a DAL call is logged as N
            // only when it throws.
            return invocation.proceed();
        } catch (Exception e) {
            resultCode = "N";
            throw e;
        } finally {
            try {
                LogUtils.digestLog(logger, System.currentTimeMillis() - startTime,
                        resultCode, interfaceName, methodName);
            } catch (Exception e) {
                LogUtils.warn(LogUtils.DAL_DIGEST_LOGGER, "DAL日志输出异常", e);
            }
        }
    }

    public static Object digestSalInvoke(MethodInvocation invocation, Logger logger) throws Throwable {
        long startTime = System.currentTimeMillis();
        String interfaceName = invocation.getMethod().getDeclaringClass().getSimpleName();
        String methodName = invocation.getMethod().getName();

        String resultCode = "Y";
        Result<?> result = null;
        try {
            result = (Result<?>) invocation.proceed();
            resultCode = result.isSuccess() ? "Y" : "N";
            return result;
        } catch (Exception e) {
            resultCode = "N";
            throw e;
        } finally {
            try {
                LogUtils.digestLog(logger, System.currentTimeMillis() - startTime,
                        resultCode, interfaceName, methodName);
            } catch (Exception e) {
                // A logging failure is warned twice: on the caller's logger and on
                // INTEGRATION_DIGEST_LOGGER.
                logger.warn("SAL日志输出异常", e);
                LogUtils.warn(LogUtils.INTEGRATION_DIGEST_LOGGER, "SAL日志输出异常", e);
            }
        }
    }

}
