/*
 * Request VO for deleting a product. It carries only the product code and one target system code
 * on top of the common base VO fields, and stores both with no validation.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * 删除商品接口VO
 *
 */
public class DeletePdCdtVO extends AbstractBaseVO {

    /**
     * 商品编号
     */
    private String pdCode;

    /**
     * 目标系统CODE
     */
    private String targetSystemCode;

    /**
     * Code of the product the delete request names.
     */
    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    /**
     * Single target system code, stored and returned as a plain string.
     */
    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }
}
