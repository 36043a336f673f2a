package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

/**
*<pre>
* 발행 담당 조회  결과.<br />
*</pre>
*/
public class PublishTargetObject extends PublishBaseInfo {
	
	/**
	 * <pre>
	 * 발행대상 개체 구분코드
	 * </pre>
	 */
	private String targetObjectDistinctionCode;
	
	/**
	 * <pre>
	 * 발행대상 개체
	 * </pre>
	 */
	private String targetObjectCode;

	/**
	 * Both codes stay null until set. Neither setter checks the value it receives.
	 */
	public String getTargetObjectDistinctionCode() {
		return targetObjectDistinctionCode;
	}

	public void setTargetObjectDistinctionCode(String targetObjectDistinctionCode) {
		this.targetObjectDistinctionCode = targetObjectDistinctionCode;
	}

	public String getTargetObjectCode() {
		return targetObjectCode;
	}

	public void setTargetObjectCode(String targetObjectCode) {
		this.targetObjectCode = targetObjectCode;
	}
	
	
}
