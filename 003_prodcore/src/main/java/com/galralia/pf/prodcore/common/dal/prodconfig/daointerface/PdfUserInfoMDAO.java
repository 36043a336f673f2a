package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfUserInfoMDO;

import java.util.Date;
import java.util.List;

public interface PdfUserInfoMDAO {
    public PdfUserInfoMDO query(PdfUserInfoMDO PdfUserInfoMDO);

    public List<PdfUserInfoMDO> queryDynamicByAllParameterByStaffNameLike(PdfUserInfoMDO PdfUserInfoMDO);

    public void insert(String userId, String staffNm, String isActive, String encodedPassword, String googleAuthCode);

    /**
     * The last login date is a String here but a Date in updateByLastLoginDt, so the two take
     * different inputs.
     */
    public int update(String userId, String staffNm, String encodedPassword, String userLcl, String lstLgnDt);

    public int updateByLastLoginDt(String userId, String staffNm, Date lstLgnDt, String isActive);

    public int delete(String userId, String staffNm);
}
