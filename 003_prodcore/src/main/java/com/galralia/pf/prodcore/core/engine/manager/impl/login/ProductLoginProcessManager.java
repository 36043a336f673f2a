/*
 * Authenticates a staff member for the login tenant. check turns on password checking when the
 * flag is missing, and query loads the user record. _checkPassword then verifies the password
 * either against the stored value or, when OAuth is configured, by an HTTP call to an external
 * service, or skips the check when the flag is not YES. A successful login returns a new
 * LoginOrder built from the user record; a missing user or a failed check returns null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.login;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.urlcall.CbpServiceCall;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.login.LoginProcessRepository;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductLoginProcessManager extends ProdcoreQueryManager<LoginOrder, LoginOrder> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private LoginProcessRepository loginProcessRepository;

    @Override
    protected void check(LoginOrder parameter) {
        // A null flag becomes YES, so checking is on by default; any value other than YES's code
        // turns checking off in _checkPassword.
        if (parameter.getCheckPasswdYn() == null) {
            parameter.setCheckPasswdYn(ProductBooleanEnum.YES.getCode());
        }
    }

    @Override
    protected LoginOrder query(LoginOrder parameter) {

        // The tenant comes from the common header's login tenant, not from the order's own tenant
        // id.
        UserInfo userInfo = loginProcessRepository.getUserInfo(parameter.getCommonHeader().getLoginTntInstId(), parameter.getStaffId());
        // A user counts as missing when the returned record has no staff id; the caller then gets
        // null.
        if (userInfo.getStaffId() == null) {
            return null;
        }

        return _checkPassword(parameter, userInfo);
    }

    private LoginOrder _checkPassword(LoginOrder parameter, UserInfo userInfo) {
        LoginOrder out = null;

        // out stays null on any failed check, which the caller sees as a failed login.
        if (ProductBooleanEnum.YES.getCode().equals(parameter.getCheckPasswdYn())) {
            
            if (CommonContextManager.useOAuth()) {
                boolean loginPass = this._OAuthLogin(parameter);

                if (loginPass) {
                    out = _setOutput(userInfo);
                    // On the OAuth path, the returned password is the one the caller sent,
                    // overwriting the stored value copied by _setOutput.
                    out.setPasswd(parameter.getPasswd());
                }
            } else {
                // The local path compares the sent password with the stored one as plain strings;
                // a mismatch leaves out null.
                if (StringUtil.equals(parameter.getPasswd(), userInfo.getPasswd())) {
                    out = _setOutput(userInfo);
                }
            }

        } else {
            // With checking off, the user's data is returned without verifying any password.
            out = _setOutput(userInfo);
        }

        return out;
    }

    /**
     * Sends the staff id and password to the configured OAuth URL with its service code and judges
     * success from the response body. An empty URL returns false without a call; any Throwable,
     * including connection failures, also gives false, and the connection is disconnected whenever
     * one was opened.
     */
    private boolean _OAuthLogin(LoginOrder parameter) {
        boolean isSuccess = false;
        String domainUrl = CommonContextManager.getOAuthUrl();
        BxmBody bxmBody = new BxmBody(parameter.getStaffId(), parameter.getPasswd());
        
        if (logger.isDebugEnabled()) {
            logger.debug("#### DEVUSER domainUrl: " + domainUrl);
        }
        
        if (!StringUtil.isEmpty(domainUrl) && bxmBody != null) {
            HttpURLConnection conn = null;
            try {
                CbpServiceCall cbpSvcCall = new CbpServiceCall();
                conn = cbpSvcCall.callService(parameter.getCommonHeader().getLoginTntInstId(), domainUrl, CommonContextManager.getOAuthServiceCode(), bxmBody);
                isSuccess = _isLoginSuccess(conn.getInputStream());
            } catch (Throwable e) {
                if (logger.isDebugEnabled()) {
                    logger.debug("#### DEVUSER http ERROR");
                }
                isSuccess = false;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return isSuccess;
    }

    /**
     * Carries the login id and password handed to the service call, exposed only through getters.
     */
    class BxmBody {

        private String loinIdNbr;

        private String encrptnPswd;

        public BxmBody(String id, String pwd) {
            this.loinIdNbr = id;
            this.encrptnPswd = pwd;
        }

        public String getLoinIdNbr() {
            return loinIdNbr;
        }

        public String getEncrptnPswd() {
            return encrptnPswd;
        }
    }

    /**
     * Builds a fresh LoginOrder from the user record: common arguments first, then tenant name,
     * staff id and name, stored password and mother tenant details.
     */
    private LoginOrder _setOutput(UserInfo userInfo) {
        LoginOrder out = new LoginOrder();
        CommonCoreArguments.setCommonArguments(out, userInfo);
        out.setTntInstNm(userInfo.getTntInstNm());
        out.setStaffId(userInfo.getStaffId());
        out.setStaffNm(userInfo.getStaffNm());
        out.setPasswd(userInfo.getPasswd());
        out.setMotherTntInstId(userInfo.getMotherTntInstId());
        out.setMother(userInfo.isMother());
        return out;
    }

    /**
     * 
     * [ 성공유무를 확인 ]
     *
     * @param responseMsg
     * @return
     */
    private boolean _isLoginSuccess(InputStream responseMsg) {
        // Reads the whole response into one string with line breaks dropped; success means the
        // body does not contain "messageCode", so a body of {"result":"ok"} passes while any body
        // with that text fails, and a read error leaves the result false.
        boolean isSuccess = false;

        // Reading input stream
        BufferedReader br = new BufferedReader(new InputStreamReader(responseMsg));
        StringBuilder sb = new StringBuilder();

        String line;
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        if (!sb.toString().contains("messageCode")) {
            isSuccess = true;
        }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally so the reader is released whether or not reading failed.
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return isSuccess;
    }
}
