package com.galralia.pf.prodcore.core.service.repository.common;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.common.UserInfoQueryListOrder;

import java.util.Date;
import java.util.List;

/**
 * Repository for user rows, which are addressed by tenant institution ID plus user ID. The create,
 * update and delete methods report success as a boolean. The last-login update takes the role code
 * as well, so callers must pass it along with the login time.
 */
public interface UserInfoRepository {

    /**
     * ユーザー情報Query機能
     * 
     * @param userInfo
     * @return ユーザー情報
     */
    UserInfo getUserInfo(UserInfo userInfo);
    
     /**
     * 用户信息リストQuery
     * 
     * @param userInfoQueryListOrder 情報リストKey主題
     * @return userInfoList
     */
    List<UserInfo> getUserInfoList(UserInfoQueryListOrder userInfoQueryListOrder);
    
    /**
     * ユーザー名前を取得
     * @param tntInstId 租户机构ID
     * @param staffId ユーザーID
     * @return ユーザ名前
     */
    String getUserName(String tntInstId,String staffId);
    
    /**
     * 用户テーブル追加
     * @param tntInstId 租户机构ID
     * @param staffId ユーザーID
     * @param staffNm ユーザー名
     * @param passwd パスワード
     * @param lastModifier 最終更新者
     * @return 成功/失敗
     */
    boolean createUser(String tntInstId, String staffId,String staffNm,String passwd,String lastModifier);
    
    /**
     * 用户テーブル更新（ユーザー名前、パスワード）
     * @param tntInstId 租户机构ID
     * @param staffId ユーザーID
     * @param staffNm ユーザー名
     * @param passwd パスワード
     * @param lastModifier 最終更新者
     * @return 成功/失敗
     */
    boolean updateUser(String tntInstId, String staffId,String staffNm,String passwd,String lastModifier);
    
    /**
     * 用户テーブル更新（ユーザー最終ログイン時間）
     * @param tntInstId 租户机构ID
     * @param staffId ユーザーID
     * @param lastLoginDt ログイン時間
     * @param lastModifier 最終更新者
     * @return 成功/失敗
     */
    boolean updateUserByLastLoginDt(String tntInstId, String staffId,Date lastLoginDt,String lastModifier);
    
    /**
     * 用户テーブル削除
     * @param tntInstId 租户机构ID
     * @param staffId ユーザーID
     * @return 成功/失敗
     */
    boolean deleteUser(String tntInstId, String staffId);

}
