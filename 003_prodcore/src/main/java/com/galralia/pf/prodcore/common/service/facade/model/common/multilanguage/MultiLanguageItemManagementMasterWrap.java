package com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 다국어관리를 위하여 필요한 항목을 취급하는 매퍼(Wrap)클래스
 * 도메인(테이블)을 그대로 사용하지 않고 대신해서 업무 요건을 충족시키기 위해서 사용하는 클래스입니다.
 */
public class MultiLanguageItemManagementMasterWrap extends AbstractModel {

    /**
     * Null until set. The setter keeps the caller's list itself, so later changes to that list
     * show through here.
     */
    private List<MultiLanguageItemManagementMaster> list;

    public List<MultiLanguageItemManagementMaster> getList() {
        return list;
    }

    public void setList(List<MultiLanguageItemManagementMaster> list) {
        this.list = list;
    }

}
