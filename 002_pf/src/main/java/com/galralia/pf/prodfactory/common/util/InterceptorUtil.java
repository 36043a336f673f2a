/*
 * Wraps intercepted method calls with timing and digest logging, in three variants: service entry
 * points, data access and external calls. Each wrapper takes the declaring class's simple name,
 * the method name and a start time, then lets the call proceed. In a finally block it writes one
 * digest line with a Y or N code and the elapsed milliseconds. Only the service-entry wrapper
 * opens a per-thread context and clears it afterwards, so the other two log whatever context the
 * thread already holds. Logging failures become warnings and never replace the call's own outcome.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;

import org.aopalliance.intercept.MethodInvocation;

/**
 * 拦截器 工具类
 */
public class InterceptorUtil {

	/**
	 * pv调用的切面 入参 返回结构<Result<?>>
	 * 
	 * @param invocation
	 * @return Object
	 * @throws Throwable
	 */
	public static Object digestPVInvoke(MethodInvocation invocation)
			throws Throwable {
		long startTime = System.currentTimeMillis();
		String interfaceName = invocation.getMethod()
				.getDeclaringClass().getSimpleName();
		String methodName = invocation.getMethod().getName();

		String resultCode = "Y";
		Result<?> result=null;
		try {
			//生成逻辑流水号
			initContext();
			//记录入参
			LogUtils.info(LogUtils.PV_DIGEST_LOGGER,
					interfaceName, methodName, "Param",
					invocation.getArguments());
			//调用结果
			result =  (Result<?>) invocation.proceed();
			// N when the returned Result reports failure even though nothing was thrown; a null
			// return fails on this line and the catch turns it into N.
			resultCode = result.isSuccess() ? "Y" : "N";
			return result;
		} catch (Exception e) {
			// 前面的调用优先抛出异常
			resultCode = "N";
			throw e;
		} finally {
			try {
				LogUtils.info(LogUtils.PV_DIGEST_LOGGER,
						interfaceName, methodName, "Result",
						result == null ? null : result.getResultObj());
				LogUtils.digestLog(LogUtils.PV_DIGEST_LOGGER,
						System.currentTimeMillis() - startTime, resultCode,
						interfaceName, methodName);
			} catch (Exception e) {
				// 日志这里不要抛出异常，对后面调用没影响
				LogUtils.PV_DIGEST_LOGGER.warn("PV日志输出异常", e);
			}
			// Runs after both log lines so they still carry this call's time key.
			BusinessThreadLocal.clear();
		}
	}

	/**
	 * 生成逻辑流水号
	 */
	private static void initContext() {
		ProdFactoryBusinessContext value = new ProdFactoryBusinessContext();
		// A fresh context per call with only the time key set, so log lines show BKnull unless
		// later code sets a business key.
		value.setTimeKey(String.valueOf(System.currentTimeMillis()));
		BusinessThreadLocal.set(value);
	}
	
	/**
	 * 输出DAL调用摘要日志
	 *
	 * @return Object
	 * @throws Throwable
	 */
	public static Object digestDalInvoke(MethodInvocation invocation, Logger LOGGER) throws Throwable {
		long startTime = System.currentTimeMillis();
		String interfaceName = invocation.getMethod().getDeclaringClass().getSimpleName();
		String methodName = invocation.getMethod().getName();

		String resultCode = "Y";
		try {
			// Any return type is accepted, so the code here only reflects whether an exception
			// escaped.
			return invocation.proceed();
		} catch (Exception e) {
			// 前面的调用优先抛出异常
			resultCode = "N";
			throw e;
		} finally {
			try {
				LogUtils.digestLog(
						LOGGER,
						System.currentTimeMillis() - startTime, resultCode,
						interfaceName, methodName);
			} catch (Exception e) {
				// 日志这里不要抛出异常，对后面调用没影响
				LogUtils.warn(LogUtils.DAL_DIGEST_LOGGER, "SAL日志输出异常", e);
			}
		}
	}

	/**
	 * 外部系统调用的切面 入参 返回结构<Result<?>>
	 * 
	 * @param invocation
	 * @return Object
	 * @throws Throwable
	 */
	public static Object digestSalInvoke(MethodInvocation invocation)
			throws Throwable {
		long startTime = System.currentTimeMillis();
		String interfaceName = invocation.getMethod()
				.getDeclaringClass().getSimpleName();
		String methodName = invocation.getMethod().getName();

		String resultCode = "Y";
		Result<?> result = null;
		try {
			result = (Result<?>) invocation.proceed();
			resultCode = result.isSuccess() ? "Y" : "N";
			return result;
		} catch (Exception e) {
			// 前面的调用优先抛出异常
			resultCode = "N";
			throw e;
		} finally {
			try {
				// Unlike the PV wrapper, neither parameters nor result are logged, only the digest
				// line.
				LogUtils.digestLog(
						LogUtils.INTEGRATION_DIGEST_LOGGER,
						System.currentTimeMillis() - startTime, resultCode,
						interfaceName, methodName);
			} catch (Exception e) {
				// 日志这里不要抛出异常，对后面调用没影响
				LogUtils.warn(LogUtils.INTEGRATION_DIGEST_LOGGER,
						"SAL日志输出异常", e);
			}
		}
	}
}
