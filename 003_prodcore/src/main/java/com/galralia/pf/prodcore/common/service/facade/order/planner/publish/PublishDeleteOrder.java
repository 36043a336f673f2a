/*
 * Carries only a publish ID as the parameter for deleting a publish record. The ID is null until
 * it is set.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 删除发布
 *
 */
public class PublishDeleteOrder extends AbstractOrderBase {
    /**
     * 发布ID
     */
    private String publishId;

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }
}
