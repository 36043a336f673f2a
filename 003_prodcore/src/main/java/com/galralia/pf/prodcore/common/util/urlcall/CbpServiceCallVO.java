/*
 * Request envelope serialised by CbpServiceCall: header carries the BxmHeader fields and input
 * holds the caller's body object as given.
 */
package com.galralia.pf.prodcore.common.util.urlcall;

/**
 * CbpServiceCallVO 实体类.
 */

public class CbpServiceCallVO {
  private BxmHeader header;
  private Object input;

  public BxmHeader getHeader() {
    return header;
  }

  public void setHeader(BxmHeader header) {
    this.header = header;
  }

  public Object getInput() {
    return input;
  }

  public void setInput(Object input) {
    this.input = input;
  }
}
