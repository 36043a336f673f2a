/*
 * Holds the key, project and audit fields for the models that extend it, such as the calculator
 * classes, on top of the header fields inherited from AbstractBase. Each accessor here only stores
 * or returns a field with no checks, so null and empty values pass through unchanged. The class is
 * abstract, so these values live only in subclass instances.
 */
package com.galralia.pf.prodcore.common.service.facade.model;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * REST JSON Object Model Class, Tail Message Class
 *
 */
public abstract class AbstractModel extends AbstractBase {
    /**
     * 상품결과정보기본프라이머리키 테넌트기관ID
     */
    private String tntInstId;

    /**
     * 프로덕트 정보 구분코드
     */
    private String pdInfoDscd;

    /**
     * 상품결과정보기본프라이머리키 업권구분코드
     */
    private String industryDistinctionCode;

    /**
     * 상품결과정보기본프라이머리키 프로젝트ID
     */
    private String projectId;

    /**
     * 프로젝트유형코드
     */
    private String projectTypeCode;

    /**
     * 메시지액션 상태코드
     */
    private String projectStatus;

    /**
     * 조회 프로세스
     */
    private String process;

    /**
     * 배포 타겟 시스템 구분 코드
     */
    private String distributeTargetSystemDscd;

    /**
     * 최종수정자
     */
    private String lastModifier;

    /**
     * 최종변경일시
     */
    private Date gmtLastModify;

    /**
     * 최초등록일시
     */
    private Date gmtCreate;

    /**
     * PdInfoDscd
     * @return  the pdInfoDscd
     */
    public String getPdInfoDscd() {
        // Returns the stored value, which stays null until the setter is called.
        return this.pdInfoDscd;
    }

    /**
     * set pdInfoDscd
     * @param pdInfoDscd
     *            the pdInfoDscd to set
     */
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * This tenant id is held apart from the tenant ids in the inherited common header; nothing
     * here copies one into the other.
     */
    public String getTntInstId() {
        return tntInstId;
    }

    public String getIndustryDistinctionCode() {
        return industryDistinctionCode;
    }

    public void setIndustryDistinctionCode(String industryDistinctionCode) {
        this.industryDistinctionCode = industryDistinctionCode;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this model.
     */
    public Date getGmtLastModify() {
        return gmtLastModify;
    }

    public void setGmtLastModify(Date gmtLastModify) {
        this.gmtLastModify = gmtLastModify;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Stores the caller's Date reference as given, with no copy and no null check.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    /**
     * Type, status and process codes are free strings; no allowed values are checked here.
     */
    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getDistributeTargetSystemDscd() {
        return distributeTargetSystemDscd;
    }

    public void setDistributeTargetSystemDscd(String distributeTargetSystemDscd) {
        this.distributeTargetSystemDscd = distributeTargetSystemDscd;
    }

    @Override
    public String toString() {
        // Reflection walks this class and its superclasses, so the output lists subclass fields,
        // these fields and the inherited header fields under the runtime class's short name, with
        // each null shown as null.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
