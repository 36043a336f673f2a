/*
 * Turns logged-in user records into VOs, singly or as a list; this class has no reverse
 * conversion.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.UserInfoVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class UserInfoConvertor {

    /**
     * 描述 convert UserInfoList2UserInfoVOList
     *
     * @param userInfoList
     * @return
     */
    public static List<UserInfoVO> convertUserInfoList2UserInfoVOList(List<UserInfo> userInfoList) {

        // Null or empty input gives an empty list. Null elements stay as null entries, because the
        // single converter returns null for them.
        List<UserInfoVO> userInfoVOList = new ArrayList<UserInfoVO>();
        if (CollectionUtils.isNotEmpty(userInfoList)) {
            for (UserInfo userInfo : userInfoList) {
                userInfoVOList.add(convertUserInfo2UserInfoVO(userInfo));
            }
        }
        return userInfoVOList;
    }

    /**
     * 描述 convert UserInfo2UserInfoVO
     *
     * @param userInfo
     * @return
     */
    public static UserInfoVO convertUserInfo2UserInfoVO(UserInfo userInfo) {
        // Null in gives null out. Shared tenant and audit fields are copied by hand, with the two
        // timestamps formatted to strings, and then the staff id and name are copied.
        UserInfoVO userInfoVO = null;

        if (userInfo != null) {

            userInfoVO = new UserInfoVO();
            userInfoVO.setTntInstId(userInfo.getTntInstId());
            userInfoVO.setIndustryDistinctionCode(userInfo.getIndustryDistinctionCode());
            userInfoVO.setProjectId(userInfo.getProjectId());
            userInfoVO.setLastModifier(userInfo.getLastModifier());
            userInfoVO.setGmtLastModify(DateUtil.formatDate(userInfo.getGmtLastModify()));
            userInfoVO.setGmtCreate(DateUtil.formatDate(userInfo.getGmtCreate()));

            userInfoVO.setStaffId(userInfo.getStaffId());
            userInfoVO.setStaffName(userInfo.getStaffName());
        }
        return userInfoVO;
    }

}
