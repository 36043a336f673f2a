/*
 * Swaps the thread's context class loader so that the ProductFacoty.properties resource reads as
 * oauth.use=true with no other keys, then expects a login against a repository that does find the
 * user to return null.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.login;

import static com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis.CalcnSqlMapTestDatabase.inject;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.After;
import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodcore.core.service.repository.login.LoginProcessRepository;

/**
 * With OAuth switched on but no OAuth URL set, no remote check can pass, so a login fails.
 */
public class ProductLoginProcessManagerTest {

    /**
     * Captured when JUnit creates the test instance, before the swap, so tearDown can put it back.
     */
    private final ClassLoader loader = Thread.currentThread().getContextClassLoader();

    @After
    public void tearDown() {
        // Restored so later tests on this thread read the real resource.
        Thread.currentThread().setContextClassLoader(loader);
    }

    @Test
    public void oAuthWithoutUrlLogsNobodyIn() throws Exception {
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            @Override
            public InputStream getResourceAsStream(String name) {
                // Only this exact name is overridden; every other resource comes from the parent
                // loader.
                if ("ProductFacoty.properties".equals(name)) {
                    return new ByteArrayInputStream("oauth.use=true\n".getBytes());
                }
                return super.getResourceAsStream(name);
            }
        });
        ProductLoginProcessManager manager = new ProductLoginProcessManager();
        // The repository returns a user for any staff id, so the null result cannot come from a
        // missing user.
        inject(manager, "loginProcessRepository", new LoginProcessRepository() {
            @Override
            public UserInfo getUserInfo(String tntInstId, String staffId) {
                UserInfo user = new UserInfo();
                user.setStaffId(staffId);
                user.setPasswd("CHANGE_ME");
                return user;
            }
        });
        LoginOrder order = new LoginOrder();
        order.setCommonHeader(new CommonHeader());
        order.getCommonHeader().setLoginTntInstId("000");
        order.setStaffId("admin");
        order.setPasswd("x");
        order.setCheckPasswdYn("Y");

        // Null means the login produced no user info.
        assertNull(manager.query(order));
    }
}
