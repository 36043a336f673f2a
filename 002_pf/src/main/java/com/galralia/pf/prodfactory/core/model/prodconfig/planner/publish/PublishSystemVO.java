/*
 * Describes one publish system: its code, name and content, the registering user's number and
 * name, a list of PublishSystemTableVO target tables and a list of PublishSystemEnvironmentVO
 * entries. It only stores values, and none of its methods look anything up or check a field.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model PublishSystem; PublishSystemConvertor maps between the
 * two.
 */
public class PublishSystemVO extends AbstractBaseVO {

    /**
     * This code and the code on each PublishSystemTableVO are separate fields; nothing here copies
     * this value onto the tables.
     */
    private String code;
    private String content;
    private String name;
    private String userNumber;
    private String userName;
    /**
     * Both list setters store the caller's List reference without copying, and the getters return
     * that same reference. An unset list reads null.
     */
    private List<PublishSystemTableVO> targetTableList;
    private List<PublishSystemEnvironmentVO> environmentList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<PublishSystemTableVO> getTargetTableList() {
        return targetTableList;
    }

    public void setTargetTableList(List<PublishSystemTableVO> targetTableList) {
        this.targetTableList = targetTableList;
    }

    public List<PublishSystemEnvironmentVO> getEnvironmentList() {
        return environmentList;
    }

    public void setEnvironmentList(List<PublishSystemEnvironmentVO> environmentList) {
        this.environmentList = environmentList;
    }
}
