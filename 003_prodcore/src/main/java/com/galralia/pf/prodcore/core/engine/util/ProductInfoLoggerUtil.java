/*
 * Logs a condition failure and then throws a ProdcoreException with the given error code. The
 * condition is printed through ComplexCondition or SimpleCondition, depending on its complex flag.
 * One overload also attaches an underlying cause to the thrown exception.
 */
package com.galralia.pf.prodcore.core.engine.util;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.slf4j.Logger;

public class ProductInfoLoggerUtil {

	/**
	 * 记录条件异常日志，并且抛出异常提示信息
	 * 
	 * @param condition
	 * @param errorCode
	 */
	public static void loggerThrowConditionException(Logger logger, String desc, Condition condition,
			ErrorCodeEnum errorCode) {

		// The flag picks the cast. A condition whose flag does not match its real class would fail
		// the cast.
		if (condition.getIsComplexCondition()) {
			LogUtils.error(logger, desc + ((ComplexCondition) condition).toString(), new ProdcoreException(errorCode));
		} else {
			LogUtils.error(logger, desc + ((SimpleCondition) condition).toString(), new ProdcoreException(errorCode));
		}
		// The exception that is thrown is a new instance, separate from the one passed to the
		// logger.
		throw new ProdcoreException(errorCode);
	}

	public static void loggerThrowConditionException(Logger logger, String desc, Condition condition,
			ErrorCodeEnum errorCode, Throwable e) {

		if (condition.getIsComplexCondition()) {
			LogUtils.error(logger, desc + ((ComplexCondition) condition).toString(), new ProdcoreException(errorCode));
		} else {
			LogUtils.error(logger, desc + ((SimpleCondition) condition).toString(), new ProdcoreException(errorCode));
		}
		// Unlike the other overload, the thrown exception carries e as its cause. The logged
		// exception does not include e.
		throw new ProdcoreException(errorCode, e);
	}

}
