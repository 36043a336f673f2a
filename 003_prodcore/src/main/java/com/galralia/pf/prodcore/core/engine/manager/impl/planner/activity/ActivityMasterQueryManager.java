/*
 * Fetches one activity master by tenant id and activity id and fills in a display name for its
 * last modifier. query reads the record, then looks up a user by the order's tenant id and the
 * record's last-modifier staff id. It stores the staff name when found and the raw modifier id
 * otherwise. check has no validation, so the order's keys are used as given.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ActivityMasterQueryManager extends
        ProdcoreQueryManager<ActivityMasterOrder, ActivityMaster> {

    @Autowired
    private ActivityMasterRepository activityMasterRepository;
    @Autowired
    private UserInfoRepository userInfoRepository;

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager#check(java.lang.Object)
     */
    @Override
    protected void check(ActivityMasterOrder parameter) {

    }

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager#query(java.lang.Object)
     */
    @Override
    protected ActivityMaster query(ActivityMasterOrder parameter) {

        // Precondition: the activity must exist, since result is used below without a null check.
        ActivityMaster result = activityMasterRepository.queryActivityMaster(
                parameter.getTntInstId(), parameter.getActivityId());

        // The lookup key combines the order's tenant id with the record's last-modifier staff id.
        UserInfo userInfo = new UserInfo();
        userInfo.setTntInstId(parameter.getTntInstId());
        // The name stored in registUserName is therefore the last modifier's.
        userInfo.setStaffId(result.getLastModifier());
        // 사용자 명 조회
        UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfo);
        // A null result means no user matched this tenant and staff id.
        if (userInfoOut != null) {
            result.setRegistUserName(userInfoOut.getStaffName());
        } else {
            // Fallback keeps the field non-empty by reusing the modifier id itself, e.g. "u123"
            // stays "u123".
            result.setRegistUserName(result.getLastModifier());
        }

        // Returns the repository's object with only the user name field added.
        return result;
    }

    // --------------------------------------------------------------------------
    public void setActivityMasterRepository(
            ActivityMasterRepository activityMasterRepository) {
        this.activityMasterRepository = activityMasterRepository;
    }

    // --------------------------------------------------------------------------
    public void setUserInfoRepository(UserInfoRepository userInfoRepository) {
        this.userInfoRepository = userInfoRepository;
    }

}
