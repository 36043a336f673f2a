/*
 * Provides named SLF4J loggers and helpers that end every message with the thread's business
 * context. The context appears as "TK:<time key>,BK:<business key>", or as bare "TK,BK" when
 * BusinessThreadLocal holds nothing. The digest format used by the interceptors adds the call
 * name, a Y/N result, the elapsed milliseconds and a bracketed trace id, caller app and caller IP
 * from TracerContextUtil. info and debug check the level before formatting; warn and error always
 * format.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.tracer.util.TracerContextUtil;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogUtils {

    public static final Logger INTEGRATION_DIGEST_LOGGER = LoggerFactory.getLogger("SAL-DIGEST");

    public static final Logger SERVICE_DIGEST_LOGGER = LoggerFactory.getLogger("SERVICE-DIGEST");

    public static final Logger DAL_DIGEST_LOGGER = LoggerFactory.getLogger("DAL-DIGEST");

    public static final Logger SERVICE_ENGINE_LOGGER = LoggerFactory.getLogger("SERVICE-ENGINE");

    public static final Logger BIZ_SERVICE_LOGGER = LoggerFactory.getLogger("SERVICE-CORE");

    public static void info(Logger logger, String detail) {
        if (logger.isInfoEnabled()) {
            logger.info(addInvokeInfo(detail));
        }
    }

    public static void debug(Logger logger, String detail) {
        if (logger.isDebugEnabled()) {
            logger.debug(addInvokeInfo(detail));
        }
    }

    public static void warn(Logger logger, String detail) {
        logger.warn(addInvokeInfo(detail));
    }

    public static void warn(Logger logger, String detail, Throwable e) {
        logger.warn(addInvokeInfo(detail), e);
    }

    public static void error(Logger logger, String detail, Throwable e) {
        logger.error(addInvokeInfo(detail), e);
    }

    public static void info(Logger logger, String interfaceName, String method, String type, Object... objs) {
        StringBuffer sb = new StringBuffer();
        // For type "req" and arguments a and 1 this yields "Svc.get,req=[[a, 1]TK,BK]".
        // Arrays.toString supplies the inner brackets, and the blank detail means the context
        // follows with no comma. The string is built even when INFO is disabled.
        sb.append(interfaceName + "." + method + "," + type + "=[");
        sb.append(Arrays.toString(objs));
        sb.append(addInvokeInfo(""));
        sb.append("]");
        if (logger.isInfoEnabled()) {
            logger.info(sb.toString());
        }
    }


    /**
     * A non-blank detail gets a trailing comma: "saved" with time key 123 gives "saved,TK:123,BK:"
     * followed by the business key. BusinessThreadLocal.get() is read again for each key.
     */
    private static String addInvokeInfo(String detail) {
        StringBuffer sb = new StringBuffer();
        if (!StringUtil.isBlank(detail)) {
            sb.append(detail);
            sb.append(",");
        }

        String timeKey = BusinessThreadLocal.get() == null ? "TK" : "TK:"
                + BusinessThreadLocal.get().getTimeKey();
        sb.append(timeKey);
        sb.append(",");
        String businessKey = BusinessThreadLocal.get() == null ? "BK" : "BK:"
                + BusinessThreadLocal.get().getBusinessKey();
        sb.append(businessKey);

        return sb.toString();
    }

    /**
     * 打印日志
     *
     * @param logger        日志
     * @param costTime      经过时间
     * @param result        结果
     * @param interfaceName 接口名
     * @param methodName    方法名
     */
    public static void digestLog(Logger logger, long costTime, String result, String interfaceName, String methodName) {
        // Produces, for example, "OrderService.query,result:[Y,15ms,TK,BK]" followed by the tracer
        // part "[-,-,-]" when no trace values exist. The capacity of 24 is only an initial size.
        StringBuffer sb = new StringBuffer(24);
        sb.append(interfaceName);
        sb.append(".");
        sb.append(methodName);
        sb.append(",result:[");
        sb.append(result);
        sb.append(",");
        sb.append(costTime);
        sb.append("ms,");
        sb.append(addInvokeInfo(""));
        sb.append("],sofaLog:");
        sb.append(constructSofaLogString());

        if (logger.isInfoEnabled()) {
            logger.info(sb.toString());
        }
    }

    /**
     * 构造sofa日志
     *
     * @return sofa日志字符串
     */
    private static String constructSofaLogString() {
        // Any exception from the tracer lookups yields "[]" plus a warning, so the digest line is
        // still written; blank values become "-".
        String traceId = null;
        String callerAppName = null;
        String callerIp = null;
        try {
            traceId = TracerContextUtil.getTraceId();
            callerAppName = TracerContextUtil.getCallerAppName();
            callerIp = TracerContextUtil.getCallerIp();
        } catch (Exception e) {
            warn(LogUtils.BIZ_SERVICE_LOGGER, "生成sofa调用上下文错误", e);
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(StringUtil.defaultIfBlank(traceId, "-"));
        sb.append(",");
        sb.append(StringUtil.defaultIfBlank(callerAppName, "-"));
        sb.append(",");
        sb.append(StringUtil.defaultIfBlank(callerIp, "-"));
        sb.append("]");
        return sb.toString();
    }
}
