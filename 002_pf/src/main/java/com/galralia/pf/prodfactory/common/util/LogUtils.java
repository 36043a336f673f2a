/*
 * Defines the named loggers used across the module and formats the lines they write so that each
 * ends with the thread's time key and business key. The plain info and debug helpers check the
 * level first, while warn and error always log. The two structured helpers build parameter or
 * result lines and one-line call digests.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.logging.Logger;
import com.galralia.common.logging.LoggerFactory;

public class LogUtils {
	/**
	 * 发布相关的执行日志
	 */
	public static final Logger SERVICE_ENGINE_LOGGER = LoggerFactory
			.getLogger("ENGINE-LOG");

	/**
	 * 业务日志
	 */
	public static final Logger BIZ_SERVICE_LOGGER =
		LoggerFactory.getLogger("SERVICE-CORE");

	/**
	 * 所有SAL调用
	 */
	public static final Logger INTEGRATION_DIGEST_LOGGER =
		LoggerFactory.getLogger("SAL-DIGEST");

	/**
	 * 所有DAL调用
	 */
	public static final Logger DAL_DIGEST_LOGGER =
		LoggerFactory.getLogger("DAL-DIGEST");

	/**
	 * 所有PV调用
	 */
	public static final Logger PV_DIGEST_LOGGER =
		LoggerFactory.getLogger("PV-DIGEST");

	/**
	 * 日志输出
	 * @param LOGGER
	 *
	 * @param detail
	 */
	public static void info(Logger LOGGER,String detail) {
		if (LOGGER.isInfoEnabled()) {
			LOGGER.info(addInvokeInfo(detail));
		}
	}

	/**
	 * debug 日志输出
	 * @param LOGGER
	 *
	 * @param detail
	 */
	public static void debug(Logger LOGGER,String detail) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(addInvokeInfo(detail));
		}
	}

	/**
	 * 日志输出
	 *
	 * @param detail
	 */
	public static void warn(Logger LOGGER,String detail) {
		LOGGER.warn(addInvokeInfo(detail));
	}

	/**
	 * 日志输出
	 *
	 * @param detail
	 */
	public static void warn(Logger LOGGER,String detail, Throwable e) {
		LOGGER.warn(addInvokeInfo(detail), e);
	}

	/**
	 * 日志输出
	 *
	 * @param detail
	 */
	public static void error(Logger LOGGER,String detail, Throwable e) {
		LOGGER.error(addInvokeInfo(detail), e);
	}

	/**
	 * 先前进行过初始化，例如生成了业务控制流水号
	 * @param LOGGER
	 *
	 * @param interfaceName
	 * @param method
	 * @param type
	 * @param objs
	 */
	public static void info(Logger LOGGER,String interfaceName, String method,
			String type, Object... objs) {
		// The text is built before the level check, so formatting is paid for even when info is
		// off. For interface Svc, method query, arguments [a, b], time key 123 and no business
		// key, the line reads Svc.query,Param=[[a, b],TK123,BKnull].
		StringBuffer sb = new StringBuffer();
		sb.append(interfaceName + "." + method + "," + type + "=[");
		sb.append(java.util.Arrays.toString(objs));
		sb.append(addInvokeInfo(""));
		sb.append("]");
		if (LOGGER.isInfoEnabled()) {
			LOGGER.info(sb.toString());
		}
	}

	private static String addInvokeInfo(String detail) {
		StringBuffer sb = new StringBuffer();
		sb.append(detail);
		sb.append(",");
		// With no context both keys print as a bare TK and BK; a context whose key is unset prints
		// TKnull or BKnull through string concatenation.
		String timeKey ="TK"+(BusinessThreadLocal.get()==null?"": BusinessThreadLocal.get().getTimeKey());
		sb.append(timeKey);
		sb.append(",");
		String businessKey = "BK"+(BusinessThreadLocal.get()==null?"":BusinessThreadLocal.get().getBusinessKey());
		sb.append(businessKey);
		return sb.toString();
	}

	/**
	 * 日志输出
	 * @param LOGGER
	 *
	 * @param costTime
	 * @param result
	 * @param interfaceName
	 * @param methodName
	 */
	public static void digestLog(Logger LOGGER,long costTime,
								   String result, String interfaceName, String methodName) {
		StringBuffer sb = new StringBuffer();
		sb.append("[");
		sb.append(interfaceName);
		sb.append(".");
		sb.append(methodName);
		sb.append(",");
		sb.append(result);
		sb.append(",");
		sb.append(costTime);
		sb.append("ms,");
		// addInvokeInfo starts with a comma, so a 15 ms call gives
		// [Svc.query,Y,15ms,,TK123,BKnull,].
		sb.append(addInvokeInfo(""));
		sb.append(",");
		sb.append("]");
		if (LOGGER.isInfoEnabled()) {
			LOGGER.info(sb.toString());
		}
	}
}
