/*
 * Wraps one engine call's outcome as a success flag plus a payload of type T. success is a
 * primitive that starts false, so a result reads as failed until setSuccess(true).
 */
package com.galralia.pf.prodcore.core.model.result;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品内核组件计算结果封装类，包含调用成功标志与结果对象
 */
public class ProdcoreEngineResult<T> {
	
	/**
	 * 本次调用结果成功标志
	 */
	private boolean success;
	
	/**
	 * 本次调用返回的结果
	 */
	private T resuleObj;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public T getResuleObj() {
		return resuleObj;
	}

	public void setResuleObj(T resuleObj) {
		this.resuleObj = resuleObj;
	}
	
	@Override
	public String toString() {
		// Reflection prints both fields in short-prefix style.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
