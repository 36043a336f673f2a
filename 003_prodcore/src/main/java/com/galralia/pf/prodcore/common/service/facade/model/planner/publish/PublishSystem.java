/*
 * Describes one system by code, name, content and an associated user number and name. It also
 * carries two child lists, one of PublishSystemTable and one of PublishSystemEnvironment. The
 * lists are assigned and returned by reference, so adding to a returned list changes this object,
 * and each list stays null until its setter is called.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * Publish (distribute) target system
 */
public class PublishSystem extends AbstractModel {

    private String code;
    private String name;
    private String content;
    private String userNumber;
    private String userName;
    /**
     * No code here checks that each table's own code matches this system's code.
     */
    private List<PublishSystemTable> publishSystemTableList;
    /**
     * The accessors are named after the field publishEnvironmentList rather than the element type
     * PublishSystemEnvironment, so code that maps properties by name must use
     * publishEnvironmentList.
     */
    private List<PublishSystemEnvironment> publishEnvironmentList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public List<PublishSystemTable> getPublishSystemTableList() {
        return publishSystemTableList;
    }

    public void setPublishSystemTableList(List<PublishSystemTable> publishSystemTableList) {
        this.publishSystemTableList = publishSystemTableList;
    }

    public List<PublishSystemEnvironment> getPublishEnvironmentList() {
        return publishEnvironmentList;
    }

    public void setPublishEnvironmentList(List<PublishSystemEnvironment> publishEnvironmentList) {
        this.publishEnvironmentList = publishEnvironmentList;
    }
}
