/*
 * Carries the code string of a publish system to delete, with no validation.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Publish system delete order
 */
public class PublishSystemDeleteOrder extends AbstractOrderBase {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
