/*
 * Guards Spring MVC requests by login state: preHandle looks for the
 * ProdFactorySession.PF_SESSION_ID attribute that ProdFactoryLoginProcessController stores after a
 * successful login. With no session or no such attribute, a request passes only if its URI exactly
 * equals one of the listed paths; any other request is redirected to /index.html and stopped. When
 * the attribute is present, each request pushes the session timeout back to 1800 seconds.
 * postHandle and afterCompletion do nothing.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.login;

import com.galralia.common.logging.Logger;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.ProdFactorySession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * 功能描述: AuthorityManagementInterceptor<br>
 * 系统名称: AuthorityManagementInterceptor<br>
 * 功能说明:权限管理拦截器<br>
 */
public class AuthorityManagementInterceptor implements HandlerInterceptor {
    //业务日志
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 项目在请求处理之前进行调用
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
        throws Exception {
        // Passing false looks up an existing session without creating one. A client with no
        // session gets null here and falls into the not-logged-in branch, and no empty session is
        // left behind.
        HttpSession session = request.getSession(false);
        //需要实现拦截 进行相关操作  判断Session中是否为空
        if (session == null || session.getAttribute(ProdFactorySession.PF_SESSION_ID) == null) {

            // 未登录时只放行白名单中的请求
            if(!(request.getRequestURI().equals("/login.json")
                    ||request.getRequestURI().equals("/publish/publishUpdateState.json")
                    ||request.getRequestURI().equals("/publish/publishUpdateResult.json")
                    ||request.getRequestURI().equals("/baseInterest/saveBaseInterestMaster.json")
                    ||request.getRequestURI().equals("/project/createProjectBase.json")
                    ||request.getRequestURI().equals("/project/completeProjectBase.json")
                    ||request.getRequestURI().equals("/publish/createPublishBaseInfo.json")
                    ||request.getRequestURI().equals("/publish/PublishQuerySystemList.json")
                    ||request.getRequestURI().equals("/publish/publishProduct.json")
                    ||request.getRequestURI().equals("/cnstncychk/doCnstncyChk.json")
                    ||request.getRequestURI().equals("/product_condition/saveProductCondition.json")
                    ||request.getRequestURI().equals("/coordinator/copyPd.json")
                    ||request.getRequestURI().equals("/coordinator/terminatePdMrchntRel.json")
                    ||request.getRequestURI().equals("/coordinator/changePdInfo.json")
                    ||request.getRequestURI().equals("/coordinator/deletePd.json")
                    ||request.getRequestURI().equals("/tenantinstitution/getListTenantInstitution.json"))){

                // The check uses getRequestURI, which keeps any context path and drops the query
                // string, so /login.json?x=1 passes but /login.json/ is redirected. Returning
                // false after the redirect tells Spring not to call the handler.
                response.sendRedirect("/index.html");
                return false;
            }

        } else {
            //设置session过期时间
            session.setMaxInactiveInterval(1800);
        }
        // Reached for a logged-in request after its timeout is refreshed, or for a listed URI
        // without login; both go on to the handler.
        return true;
    }

    /**
     * No work after the handler; the model and view stay as the handler left them.
     */
    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
                           Object o, ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
                                Object o, Exception e) throws Exception {

    }
}
