/*
 * Input bean holding one product–merchant relation together with a start date, an end date and a
 * target system code, each with a plain getter and setter over what AbstractBaseVO provides.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.coordinator.vo;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductMerchantRelationVO;

/**
 * 解除商品与商户关系接口VO
 *
 */
public class TerminatePdMrchntRelCdtVoIn extends AbstractBaseVO {

    /**
     * 起始日期
     */
    private String startDt;

    /**
     * 失效日期
     */
    private String endDt;

    /**
     * 目标系统编号
     */
    private String targetSystemCode;

    /**
     * 商品商户关系
     */
    private ProductMerchantRelationVO pdMerchantRel;

    public String getStartDt() {
        return startDt;
    }

    /**
     * Dates are plain strings here; neither their format nor the order of start and end is
     * checked.
     */
    public void setStartDt(String startDt) {
        this.startDt = startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }

    public String getTargetSystemCode() {
        return targetSystemCode;
    }

    public void setTargetSystemCode(String targetSystemCode) {
        this.targetSystemCode = targetSystemCode;
    }

    public ProductMerchantRelationVO getPdMerchantRel() {
        return pdMerchantRel;
    }

    /**
     * Keeps the caller's relation object itself, not a copy.
     */
    public void setPdMerchantRel(ProductMerchantRelationVO pdMerchantRel) {
        this.pdMerchantRel = pdMerchantRel;
    }
}
