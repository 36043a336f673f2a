/*
 * Wraps a BxmHeader and a BxmInputVo as one call payload, with plain getters and setters and no
 * validation or defaults.
 */
package com.galralia.pf.prodwsvc.model;

public class BxmCallVO {
	
	private BxmHeader bxmHeader;
	private BxmInputVo input;

	public BxmHeader getBxmHeader() {
		return bxmHeader;
	}

	public void setBxmHeader(BxmHeader bxmHeader) {
		this.bxmHeader = bxmHeader;
	}

	public BxmInputVo getInput() {
		return input;
	}

	public void setInput(BxmInputVo input) {
		this.input = input;
	}

}
