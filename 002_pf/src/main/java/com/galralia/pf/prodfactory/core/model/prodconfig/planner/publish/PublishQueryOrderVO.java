/*
 * Carries the search conditions entered on the publish search screen: the publish id, project
 * name, a single status or a multi-choice status value, the registering user id, and start and end
 * dates. All are strings that are neither parsed nor validated here, and any condition left unset
 * stays null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * 公開検索画面の入力パラメータVO
 */
public class PublishQueryOrderVO extends AbstractBaseVO {

    //公開ID
    private String publishId;
    private String projectName;
    // プロジェクトステータス(単一選択肢)
    private String status;
    // プロジェクトステータス(複数選択肢)
    private String statusList;
    // 登録者
    private String registerUserId;
    // 開始日
    private String startDate;
    // 終了日
    private String endDate;

    public String getPublishId() {
        return publishId;
    }

    public String getStatus() {
        return status;
    }

    public String getRegisterUserId() {
        return registerUserId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getStatusList() {
        return statusList;
    }

    public void setStatusList(String statusList) {
        this.statusList = statusList;
    }

}
