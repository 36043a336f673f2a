/*
 * Top-level request payload pairing the header and body; fastjson serializes it as a JSON object
 * whose keys are header and input.
 */
package com.galralia.pf.prodfactory.common.util.urlcall;

public class CbpServiceCallVO {

	private BxmHeader header;
	
	private BxmBody input;
		
	/** Getter and Setter */
	public BxmHeader getHeader() {
		return header;
	}

	public void setHeader(BxmHeader header) {
		this.header = header;
	}

	public BxmBody getInput() {
		return input;
	}

	public void setInput(BxmBody input) {
		this.input = input;
	}

}
