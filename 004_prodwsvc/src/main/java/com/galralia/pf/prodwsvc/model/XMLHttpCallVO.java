/*
 * Pairs a CommonHeaderMessage with a DistributeVO, the same contents as BxmInputVo, but the header
 * is exposed as getCommonHeaderMessage rather than getCommonHeader.
 */
package com.galralia.pf.prodwsvc.model;

public class XMLHttpCallVO {
	
	private 	CommonHeaderMessage commonHeaderMessage;
	private 	DistributeVO  distributeVO;	
	
	public CommonHeaderMessage getCommonHeaderMessage() {
		return commonHeaderMessage;
	}
	public void setCommonHeaderMessage(CommonHeaderMessage commonHeaderMessage) {
		this.commonHeaderMessage = commonHeaderMessage;
	}	
	public DistributeVO getDistributeVO() {
		return distributeVO;
	}
	public void setDistributeVO(DistributeVO distributeVO) {
		this.distributeVO = distributeVO;
	}

}
