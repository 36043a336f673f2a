package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
* <pre>
* ip주소 리스트 조회
* </pre>
*/
public class PublishTestSystem extends AbstractModel {
	/**
	 * <pre>
	ip 주소
	 * </pre>
	 */
	private String ip;
	/**
	 * <pre>
	타임 아웃 MILISECONDE
	 * </pre>
	 */
	private int timeoutMilSec;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Per the field comment the value is in milliseconds. As an int it reads 0 when unset, and no
	 * range is enforced.
	 */
	public int getTimeoutMilSec() {
		return timeoutMilSec;
	}

	public void setTimeoutMilSec(int timeoutMilSec) {
		this.timeoutMilSec = timeoutMilSec;
	}

    
}
