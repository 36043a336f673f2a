/*
 * Input carrier with only a product code and a PublishBaseInfo, both null until set and returned
 * as stored.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;

/**
 * 产品终止合并
 *
 */
public class DeletePdCdtIn extends AbstractModel {

    /***
     * 产品代码
     */
    private String pdCode;

    /***
     * 发布基础信息
     */
    private PublishBaseInfo publishBaseInfo;


    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    /**
     * Held by reference; changes made to the returned PublishBaseInfo show up in this object.
     */
    public PublishBaseInfo getPublishBaseInfo() {
        return publishBaseInfo;
    }

    public void setPublishBaseInfo(PublishBaseInfo publishBaseInfo) {
        this.publishBaseInfo = publishBaseInfo;
    }
}
