/*
 * Pairs a CommonHeaderMessage with a DistributeVO, so a BxmCallVO's input carries the sender's
 * header together with the distribution batch.
 */
package com.galralia.pf.prodwsvc.model;

public class BxmInputVo {
	
	private CommonHeaderMessage commonHeader;
	private DistributeVO  distributeVO;
	
	public CommonHeaderMessage getCommonHeader() {
		return commonHeader;
	}
	public void setCommonHeader(CommonHeaderMessage commonHeader) {
		this.commonHeader = commonHeader;
	}
	public DistributeVO getDistributeVO() {
		return distributeVO;
	}
	public void setDistributeVO(DistributeVO distributeVO) {
		this.distributeVO = distributeVO;
	}
	
}
