/*
 * Gathers the basic information of one publish request: its id, publish type code, project name,
 * status and target environment code; the registering user's id and name; an approval id and
 * approver; lists of results, target objects, target systems and approvals; and one
 * EAVValueWrapVO. Each list setter keeps the given reference without copying it, and each list
 * stays null until set. No field is derived from another. toString reflects over every field and
 * prints each list element through that element's own toString.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 公開基本情報
 */
public class PublishBaseInfoVO extends AbstractBaseVO {

    private String publishId;

    // 公開種別
    private String publishTypeDscd;
    private String projectName;

    private String status;
    private String targetSystemEnvironmentDscd;
    private String registerUserId;
    private String registerUserName;

    // 承認
    private String approvalId;

    // 承認者
    private String approver;
    /**
     * PublishResultVO has no fields and no toString of its own, so in this object's toString
     * output each element prints as its class name followed by a hash code.
     */
    private List<PublishResultVO> publishResultList;
    private List<PublishTargetObjectVO> targetObjectList;
    private List<PublishTargetSystemVO> targetSystemList;

    private List<ApprovalVO> approvalList;
    private EAVValueWrapVO eAVValueWrapVO;

    /**
     * The approver and approvalId are single values kept beside approvalList. Setting the list
     * does not update them, and nothing here keeps them in step.
     */
    public String getApprover() {
        return approver;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTargetSystemEnvironmentDscd() {
        return targetSystemEnvironmentDscd;
    }

    public void setTargetSystemEnvironmentDscd(String targetSystemEnvironmentDscd) {
        this.targetSystemEnvironmentDscd = targetSystemEnvironmentDscd;
    }

    public List<PublishResultVO> getPublishResultList() {
        return publishResultList;
    }

    public void setPublishResultList(List<PublishResultVO> publishResultList) {
        this.publishResultList = publishResultList;
    }

    public List<PublishTargetObjectVO> getTargetObjectList() {
        return targetObjectList;
    }

    public void setTargetObjectList(List<PublishTargetObjectVO> targetObjectList) {
        this.targetObjectList = targetObjectList;
    }

    public List<PublishTargetSystemVO> getTargetSystemList() {
        return targetSystemList;
    }

    public void setTargetSystemList(List<PublishTargetSystemVO> targetSystemList) {
        this.targetSystemList = targetSystemList;
    }

    public List<ApprovalVO> getApprovalList() {
        return approvalList;
    }

    public void setApprovalList(List<ApprovalVO> approvalList) {
        this.approvalList = approvalList;
    }

    public String getRegisterUserId() {
        return registerUserId;
    }

    public void setRegisterUserId(String registerUserId) {
        this.registerUserId = registerUserId;
    }

    public String getRegisterUserName() {
        return registerUserName;
    }

    public void setRegisterUserName(String registerUserName) {
        this.registerUserName = registerUserName;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getPublishTypeDscd() {
        return publishTypeDscd;
    }

    public void setPublishTypeDscd(String publishTypeDscd) {
        this.publishTypeDscd = publishTypeDscd;
    }

    /**
     * Overrides the inherited project-name accessors, so calls through the base type use this
     * class's own field.
     */
    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * The field name starts with a lowercase e followed by capitals, which is why the accessors
     * are geteAVValueWrapVO and seteAVValueWrapVO. Renaming either one changes the bean property
     * name that introspection derives from it.
     */
    public EAVValueWrapVO geteAVValueWrapVO() {
        return eAVValueWrapVO;
    }

    public void seteAVValueWrapVO(EAVValueWrapVO eAVValueWrapVO) {
        this.eAVValueWrapVO = eAVValueWrapVO;
    }
}
