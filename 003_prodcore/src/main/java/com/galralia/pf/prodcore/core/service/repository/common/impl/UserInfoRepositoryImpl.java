/*
 * Manages staff user records by mapping between UserInfo objects and PdfUserInfoMDO data objects
 * by hand, with no converter class. Lookups build a data object holding only the tenant id and the
 * staff id, or the staff name for list searches, and copy selected fields back. Writes pass raw
 * strings and dates straight to PdfUserInfoMDAO. Tenant id and staff id together pick out a user
 * in every single-user call.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfUserInfoMDO;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.common.UserInfoQueryListOrder;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class UserInfoRepositoryImpl implements UserInfoRepository {

    @Autowired
    private PdfUserInfoMDAO pdfUserInfoMDAO;

    @Override
    public UserInfo getUserInfo(UserInfo in) {
        // Stays null when no row matches, so callers get null rather than an empty UserInfo.
        UserInfo out = null;

        PdfUserInfoMDO inDO = new PdfUserInfoMDO();
        // Only the tenant id and staff id are copied, so any other field set on the input does not
        // reach the query; a null input throws NullPointerException here.
        inDO.setTntInstId(in.getTntInstId());
        inDO.setStaffId(in.getStaffId());

        PdfUserInfoMDO pdfUserInfoMDO = pdfUserInfoMDAO.query(inDO);

        if (pdfUserInfoMDO != null) {
            out = new UserInfo();
            out.setTntInstId(pdfUserInfoMDO.getTntInstId());
            out.setStaffId(pdfUserInfoMDO.getStaffId());
            out.setStaffName(pdfUserInfoMDO.getStaffNm());
            // Of the stored fields, only these four are copied back to the model.
            out.setLastLoginDt(pdfUserInfoMDO.getLastLoginDt());
        }

        return out;
    }
    
    @Override
    public List<UserInfo> getUserInfoList(UserInfoQueryListOrder in) {
        // The list is created up front, so the method returns an empty list, never null, when
        // nothing matches.
        List<UserInfo> outList = new ArrayList<UserInfo>();
        
        PdfUserInfoMDO inDO = new PdfUserInfoMDO();
        inDO.setTntInstId(in.getTntInstId());
        inDO.setStaffId(in.getStaffId());
        // The staff name goes into the data object for the DAO's staff-name-like query; the exact
        // matching rule lives in that statement.
        inDO.setStaffNm(in.getStaffName());

        List<PdfUserInfoMDO> pdfUserInfoMDOList = pdfUserInfoMDAO.queryDynamicByAllParameterByStaffNameLike(inDO);

        if (!CollectionUtils.isEmpty(pdfUserInfoMDOList)) {
        	for (PdfUserInfoMDO pdfUserInfoMDO : pdfUserInfoMDOList) {
        		UserInfo out = new UserInfo();
        		// Only staff id and staff name are copied per row; the tenant id and last login
        		// date stay unset on list entries.
        		out.setStaffId(pdfUserInfoMDO.getStaffId());
        		out.setStaffName(pdfUserInfoMDO.getStaffNm());
        		outList.add(out);
        	}
        }
        
        return outList;
    }

    @Override
    public String getUserName(String tntInstId, String staffId) {
        PdfUserInfoMDO inDO = new PdfUserInfoMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setStaffId(staffId);

        // The lookup result replaces the local variable, so inDO is null here when no user
        // matches.
        inDO = pdfUserInfoMDAO.query(inDO);

        // A missing user gives "", while a found user with no stored name gives that null value.
        return inDO == null ? "" : inDO.getStaffNm();
    }

    @Override
    public boolean createUser(String tntInstId, String staffId, String staffNm, String passwd, String lastModifier) {
        // The insert result is not checked; true means only that insert did not throw.
        pdfUserInfoMDAO.insert(tntInstId, staffId, staffNm, passwd, lastModifier);
        return true;
    }

    @Override
    public boolean updateUser(String tntInstId, String staffId, String staffNm, String passwd, String lastModifier) {
        int cnt = pdfUserInfoMDAO.update(tntInstId, staffId, staffNm, passwd, lastModifier);
        // Exactly one changed row gives true; 0, for example an unknown staff id, or several rows
        // give false.
        return cnt == 1 ? true : false;
    }

    @Override
    public boolean updateUserByLastLoginDt(String tntInstId, String staffId, Date lastLoginDt, String lastModifier) {
        // Updates the last login date through its own DAO statement; it uses the same
        // exactly-one-row rule as updateUser.
        int cnt = pdfUserInfoMDAO.updateByLastLoginDt(tntInstId, staffId, lastLoginDt, lastModifier);
        return cnt == 1 ? true : false;
    }

    @Override
    public boolean deleteUser(String tntInstId, String staffId) {
        int cnt = pdfUserInfoMDAO.delete(tntInstId, staffId);
        // True only when exactly one user row was deleted.
        return cnt == 1 ? true : false;
    }

    /**
     * @param pdfUserInfoMDAO
     *            the pdfUserInfoMDAO to set
     */
    public void setPdfUserInfoMDAO(PdfUserInfoMDAO pdfUserInfoMDAO) {
        this.pdfUserInfoMDAO = pdfUserInfoMDAO;
    }

}
