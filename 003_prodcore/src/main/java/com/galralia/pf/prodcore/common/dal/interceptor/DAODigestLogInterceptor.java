/*
 * Intercepts DAO method calls and passes each invocation, together with a logger named DAL-DIGEST,
 * to InterceptorUtil.digestDalInvoke, returning that helper's result.
 */
package com.galralia.pf.prodcore.common.dal.interceptor;

import com.galralia.pf.prodcore.common.util.InterceptorUtil;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DAODigestLogInterceptor implements MethodInterceptor {

    private static final Logger logger = LoggerFactory.getLogger("DAL-DIGEST");

    public Object invoke(MethodInvocation invocation) throws Throwable {
        return InterceptorUtil.digestDalInvoke(invocation, logger);
    }
}
