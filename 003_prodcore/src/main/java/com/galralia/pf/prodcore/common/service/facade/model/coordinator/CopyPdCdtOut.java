/*
 * Result carrier holding a product code, a publish id and a list of CommonCodeDetail entries;
 * unlike the other result carriers here, it has no success flag.
 */
package com.galralia.pf.prodcore.common.service.facade.model.coordinator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;

import java.util.List;

/**
 * 产品复制合并(创建)
 *
 */
public class CopyPdCdtOut extends AbstractModel  {
    /***
     * 产品代码
     */
     private String pdCode;

    /***
     * 发布Id
     */
    private String publishId;


    /***
     * 变更模型到目标系统
     */
    private List<CommonCodeDetail> targetSystemList;

    /**
     * Null until set; any string is stored as given.
     */
    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    /**
     * Returned by reference and null until set, so callers should check for null before iterating.
     */
    public List<CommonCodeDetail> getTargetSystemList() {
        return targetSystemList;
    }

    public void setTargetSystemList(List<CommonCodeDetail> targetSystemList) {
        this.targetSystemList = targetSystemList;
    }
}
