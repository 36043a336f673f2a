/*
 * Carries the conditions for deleting publish base information as a plain mutable bean built on
 * AbstractOrderBase. It includes the create and last-modify timestamps, the publish ID, the
 * status, the registering user and the system code. No method validates the fields or ties them
 * together, and unset fields remain null.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * 发布基础信息删除条件
 *
 */
public class PublishBaseInfoDeleteOrder extends AbstractOrderBase {

    /**
     * 最后更新时间
     */
    private  Date      gmtLastModify;
    /**
     * 创建时间
     */
    private  Date      gmtCreate;
    /**
     * 发布ID
     */
    private  String    publishId     ;
    /**
     * 发布状态
     */
    private  String    status        ;
    /**
     * 登记人ID
     */
    private  String    registerUserId;

    /**
     * 系统编码
     */
    private String systemCode;

    public Date getGmtLastModify() {
        return gmtLastModify;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getStatus() {
        return status;
    }

    public String getRegisterUserId() {
        return registerUserId;
    }

    /**
     * Keeps the given Date object by reference. Later changes to that object show through
     * getGmtLastModify.
     */
    public void setGmtLastModify(Date gmtLastModify) {
        this.gmtLastModify = gmtLastModify;
    }

    /**
     * Keeps the given Date object by reference, without copying it, in the same way as
     * setGmtLastModify.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRegisterUserId(String registerUserId) {
        this.registerUserId = registerUserId;
    }

    /**
     * The system code accessors follow the other accessors, and their field has no relation to
     * publishId in this code.
     */
    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }
}
