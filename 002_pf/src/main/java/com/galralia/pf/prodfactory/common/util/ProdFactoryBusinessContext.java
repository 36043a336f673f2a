/*
 * Holds the time key and business key that LogUtils appends to every log line as TK and BK, stored
 * per thread through BusinessThreadLocal.
 */
package com.galralia.pf.prodfactory.common.util;

/**
 * ProdFactory 业务上下文
 */
public class ProdFactoryBusinessContext{
	//应用内部自定义逻辑流水号（超级时间戳）
	private String timeKey;
	//业务流水号
	private String businessKey;
	public String getTimeKey() {
		return timeKey;
	}
	public void setTimeKey(String timeKey) {
		this.timeKey = timeKey;
	}
	public String getBusinessKey() {
		return businessKey;
	}
	public void setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
	}
}
