/*
 * Writes user rows through the user info DAO, which runs on a database mapping, and reads them
 * back through the login repository. The repository's tenant institution DAO is a proxy that
 * returns null to every call. One test inserts rows for two tenants, updates one, and checks that
 * login sees only the T1 row with its new name and password. The other test deletes a row and
 * checks that the lookup still returns an object, with its fields empty.
 */
package com.galralia.pf.prodcore.core.service.repository.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdTntInstMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.IbatisPdfUserInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.ibatis.PdfSqlMapTestDatabase;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;

/**
 * Login reads the user row that the user import job writes (insert, then update with a new name
 * and password) from PD_USER_INFO_M.
 */
public class LoginProcessRepositoryImplTest {

    private IbatisPdfUserInfoMDAO userDao;

    private LoginProcessRepositoryImpl repository;

    @Before
    public void setUp() throws Exception {
        userDao = new IbatisPdfUserInfoMDAO();
        userDao.setSqlMapClient(PdfSqlMapTestDatabase.create("pdf_user_info_m.xml"));
        repository = new LoginProcessRepositoryImpl();
        repository.setPdfUserInfoMDAO(userDao);
        // no tenant institution row: the institution lookup answers null
        repository.setPdTntInstMDAO((PdTntInstMDAO) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { PdTntInstMDAO.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            }));
    }

    @Test
    public void loginReadsTheUserRowTheImportJobWrote() {
        userDao.insert("T1", "S001", "First Name", "CHANGE_ME", "BatchJob");
        userDao.insert("T2", "S001", "Other Tenant", "OTHER", "BatchJob");
        // The key is tenant plus staff id, so the update touches exactly one row, and the T2 row
        // with the same staff id keeps its values.
        assertEquals(1, userDao.update("T1", "S001", "New Name", "secret", "BatchJob"));

        // Staff S001 also exists under T2, so reading back the T1 name and password shows that the
        // tenant is part of the lookup.
        UserInfo user = repository.getUserInfo("T1", "S001");

        assertEquals("T1", user.getTntInstId());
        assertEquals("S001", user.getStaffId());
        assertEquals("New Name", user.getStaffNm());
        assertEquals("secret", user.getPasswd());
        // the user as logs print it leaves the password out
        assertFalse(user.toString(), user.toString().contains("secret"));
    }

    @Test
    public void unknownOrDeletedStaffGivesAnEmptyUser() {
        userDao.insert("T1", "S002", "Gone", "pw", "BatchJob");
        assertEquals(1, userDao.delete("T1", "S002"));

        // A missing row does not give null: the repository returns a UserInfo with unset fields,
        // so a caller checks the staff id rather than the reference.
        UserInfo user = repository.getUserInfo("T1", "S002");

        assertNull(user.getStaffId());
        assertNull(user.getPasswd());
    }
}
