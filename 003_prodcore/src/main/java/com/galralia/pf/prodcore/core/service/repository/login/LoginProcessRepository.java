/*
 * Contract for loading a logged-in staff member's profile from tenant institution and staff ids.
 */
package com.galralia.pf.prodcore.core.service.repository.login;

import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;

public interface LoginProcessRepository {

    public UserInfo getUserInfo(String tntInstId, String staffId);

}
