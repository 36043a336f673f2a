/*
 * Lists the activity masters that match an order and fills in a display name for each one's last
 * modifier. query fetches the list from the repository, then looks up a user for every element by
 * the order's tenant id and the element's last-modifier staff id. The staff name is used when a
 * user is found; otherwise the raw modifier id is used. Elements are changed in place and the same
 * list is returned. check has no validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ActivityMasterQueryListManager extends
        ProdcoreQueryManager<ActivityMasterOrder, List<ActivityMaster>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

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
    protected List<ActivityMaster> query(ActivityMasterOrder parameter) {

        // 액티비티 마스터 Retrieve
        List<ActivityMaster> activityMasterOutList = activityMasterRepository
                .queryActivityMasterList(parameter);

        // Costs one user lookup per element, so N activities mean N extra repository calls; an
        // empty result skips the loop and is returned empty.
        for (ActivityMaster activityMaster : activityMasterOutList) {
            // A fresh lookup key is built for each element, so no staff id carries over from the
            // previous iteration.
            UserInfo userInfo = new UserInfo();
            userInfo.setTntInstId(parameter.getTntInstId());
            // The tenant comes from the order and the staff id from the element; the name found
            // ends up in registUserName even though the key is the last modifier.
            userInfo.setStaffId(activityMaster.getLastModifier());
            // 사용자 명 조회
            UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfo);
            // A null result means no user matched this tenant and staff id.
            if (userInfoOut != null) {
                activityMaster.setRegistUserName(userInfoOut.getStaffName());
            } else {
                // Fallback: a modifier id such as "u123" with no user record is shown as "u123"
                // rather than left blank.
                activityMaster.setRegistUserName(activityMaster.getLastModifier());
            }
        }

        // The same list instance the repository returned, now with names filled in.
        return activityMasterOutList;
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
