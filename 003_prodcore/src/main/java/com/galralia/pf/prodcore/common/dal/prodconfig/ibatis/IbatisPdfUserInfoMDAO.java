/*
 * Stores and maintains staff records through iBATIS statements on the inherited
 * SqlMapClientTemplate. The two query methods take a PdfUserInfoMDO as the parameter. insert,
 * update, updateByLastLoginDt and delete take separate values and pack them into a map keyed by
 * the names the statements bind. Each of these four write methods requires tntInstId and staffId,
 * and insert and update also require passwd.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfUserInfoMDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Data Access Object implementation class for the business entity PdfUserInfoMDO.
 * 
 */
public class IbatisPdfUserInfoMDAO extends SqlMapClientDaoSupport implements PdfUserInfoMDAO {

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO#query
   */
    @Override
	public PdfUserInfoMDO query(PdfUserInfoMDO pdfUserInfoMDO) {
        if (pdfUserInfoMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null is refused, and null is returned when no record matches.
        return (PdfUserInfoMDO) this.getSqlMapClientTemplate().queryForObject("MS-PDF-USER-INFO-M-QUERY", pdfUserInfoMDO);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO#queryDynamicByAllParameterByStaffNameLike
   */
    @Override
	public List<PdfUserInfoMDO> queryDynamicByAllParameterByStaffNameLike(PdfUserInfoMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Hands the whole object to the staff-name-match statement, which returns an empty list
        // when nothing matches.
        return this.getSqlMapClientTemplate().queryForList("MS-PDF-USER-INFO-M-QUERY-DYNAMIC-BY-ALL-PARAMETER-BY-STAFF-NAME-LIKE", in);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO#insert
   */
    @Override
	public void insert(String tntInstId, String staffId, String staffNm, String passwd, String lastModifier) {
        // StringUtils.isEmpty is true for both null and "", so an empty string is refused here as
        // well. staffNm and lastModifier are not checked and may be inserted as null.
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't insert with null tntInstId.");
        }
        if (StringUtils.isEmpty(staffId)) {
            throw new IllegalArgumentException("Can't insert with null staffId.");
        }
        if (StringUtils.isEmpty(passwd)) {
            throw new IllegalArgumentException("Can't insert with null passwd.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("staffId", staffId);
        param.put("staffNm", staffNm);
        param.put("passwd", passwd);
        param.put("lastModifier", lastModifier);
        // Nothing is returned and the template's insert result is dropped, so a failure shows up
        // only as an exception.
        this.getSqlMapClientTemplate().insert("MS-PD-USER-INFO-M-INSERT", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO#update
   */
    @Override
	public int update(String tntInstId, String staffId, String staffNm, String passwd, String lastModifier) {
        // Requires the same three fields as insert and returns the number of rows the update
        // changed.
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't update with null tntInstId.");
        }
        if (StringUtils.isEmpty(staffId)) {
            throw new IllegalArgumentException("Can't update with null staffId.");
        }
        if (StringUtils.isEmpty(passwd)) {
            throw new IllegalArgumentException("Can't update with null passwd.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("staffId", staffId);
        param.put("staffNm", staffNm);
        param.put("passwd", passwd);
        param.put("lastModifier", lastModifier);
        return this.getSqlMapClientTemplate().update("MS-PD-USER-INFO-M-UPDATE", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO#updateByLastLoginDt
   */
    @Override
	public int updateByLastLoginDt(String tntInstId, String staffId, Date lastLoginDt, String lastModifier) {
        // Only the two key fields are checked, so lastLoginDt and lastModifier may be null and are
        // passed through as given.
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't update with null tntInstId.");
        }
        if (StringUtils.isEmpty(staffId)) {
            throw new IllegalArgumentException("Can't update with null staffId.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("staffId", staffId);
        param.put("lastLoginDt", lastLoginDt);
        param.put("lastModifier", lastModifier);
        return this.getSqlMapClientTemplate().update("MS-PD-USER-INFO-M-UPDATE-BY-LAST-LOGIN-DT", param);
    }

  /**
   * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO#delete
   */
    @Override
	public int delete(String tntInstId, String staffId) {
        // Both key fields must be non-empty, and the return value is the number of rows deleted.
        if (StringUtils.isEmpty(tntInstId)) {
            throw new IllegalArgumentException("Can't delete with null tntInstId.");
        }
        if (StringUtils.isEmpty(staffId)) {
            throw new IllegalArgumentException("Can't delete with null staffId.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("staffId", staffId);
        return this.getSqlMapClientTemplate().delete("MS-PD-USER-INFO-M-DELETE", param);
    }
}
