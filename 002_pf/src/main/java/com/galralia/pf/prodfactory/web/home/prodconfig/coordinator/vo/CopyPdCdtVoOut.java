/*
 * Response VO that returns one product code, set by the copy operation.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo;

/**
 * 复制商品接口出参VO
 *
 */
public class CopyPdCdtVoOut {

    /**
     * 商品编号
     */
    private String pdCd;

    public String getPdCd() {
        return pdCd;
    }

    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }
}
