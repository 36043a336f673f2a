/*
 * Result carrier: a success flag, a publish id and a list of CommonCodeDetail entries, each with a
 * plain getter and setter.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;

import java.util.List;

/**
 * 产品信息变更合并
 *
 */
public class ChangePdInfoCdtOut extends AbstractModel {

    /***
     * 是否成功
     */
    private boolean success;

    /***
     * 发布Id
     */
    private String publishId;


    /***
     * 变更模型到目标系统
     */
    private List<CommonCodeDetail> targetSystemList;

    /**
     * Primitive boolean, so it reads false until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null until set; nothing ties it to the success flag.
     */
    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * Returned by reference and null until set.
     */
    public List<CommonCodeDetail> getTargetSystemList() {
        return targetSystemList;
    }

    public void setTargetSystemList(List<CommonCodeDetail> targetSystemList) {
        this.targetSystemList = targetSystemList;
    }


}
