/*
 * Result carrier with a success flag, a publish id and a list of CommonCodeDetail entries; its
 * fields match ChangePdInfoCdtOut, though the two types are unrelated beyond AbstractModel.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;

import java.util.List;

/**
 * 产品终止合并
 *
 */
public class DeletePdCdtOut extends AbstractModel {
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
     * Primitive boolean, false by default until setSuccess(true) is called.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * The list is returned by reference and is null until set.
     */
    public List<CommonCodeDetail> getTargetSystemList() {
        return targetSystemList;
    }

    public void setTargetSystemList(List<CommonCodeDetail> targetSystemList) {
        this.targetSystemList = targetSystemList;
    }
}
