/*
 * Declares the data access methods for staff records. Writes take separate field values instead of
 * a data object.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfUserInfoMDO;

import java.util.Date;
import java.util.List;

public interface PdfUserInfoMDAO {
    public PdfUserInfoMDO query(PdfUserInfoMDO PdfUserInfoMDO);

    public List<PdfUserInfoMDO> queryDynamicByAllParameterByStaffNameLike(PdfUserInfoMDO PdfUserInfoMDO);

    /**
     * This returns void, unlike the String-returning inserts of the other DAOs. Its parameter list
     * is the same as update's.
     */
    public void insert(String tntInstId, String staffId, String staffNm, String passwd, String lastModifier);

    public int update(String tntInstId, String staffId, String staffNm, String passwd, String lastModifier);

    /**
     * This changes only the last login Date, keyed by tntInstId and staffId.
     */
    public int updateByLastLoginDt(String tntInstId, String staffId, Date lastLoginDt, String lastModifier);

    public int delete(String tntInstId, String staffId);
}
