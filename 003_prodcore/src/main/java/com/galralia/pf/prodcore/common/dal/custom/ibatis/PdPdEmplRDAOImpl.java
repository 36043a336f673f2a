/*
 * Runs named iBATIS SQL map statements through Spring's SqlMapClientTemplate, one statement per
 * method, with the given data object as the statement parameter. Every method first rejects a null
 * argument with IllegalArgumentException and then hands the object to the template. The template
 * uses the SqlMapClient configured on this support class and translates SQL errors into Spring
 * exceptions. Reads return the mapped data objects, writes return affected row counts, and insert
 * returns the product code carried by the argument.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdEmplRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdEmplRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdPdEmplRDAOImpl的CUSTOM IMPL 版本
 */
public class PdPdEmplRDAOImpl extends SqlMapClientDaoSupport implements PdPdEmplRDAO {

    /** MS-PD-PD-EMPL-R-QUERY*/
    @SuppressWarnings("unchecked")
    public PdPdEmplRDO query(PdPdEmplRDO in) {
        // This guard is repeated in every method: the mapped statements need a parameter object,
        // so a null argument fails before any database call is made.
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // queryForObject yields null when no row matches, and the cast relies on the statement's
        // result map producing this data object type.
        return (PdPdEmplRDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-EMPL-R-QUERY", in);
    }

    /** MS-PD-PD-EMPL-R-QUERY-DYNAMIC*/
    @SuppressWarnings("unchecked")
    public List<PdPdEmplRDO> queryDynamic(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns a List of the matched rows, which is empty rather than null when nothing
        // matches.
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PD-EMPL-R-QUERY-DYNAMIC", in);
    }
    
    /** MS-PD-PD-EMPL-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK*/
    @SuppressWarnings("unchecked")
    public List<PdPdEmplRDO> queryDynamicByCnstncyChk(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PD-EMPL-R-QUERY-DYNAMIC-BY-CNSTNCY-CHK", in);
    }
    
    /** MS-PD-PD-EMPL-R-QUERY-CHECK-DUP*/
    @SuppressWarnings("unchecked")
    public List<PdPdEmplRDO> queryCheckDup(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PD-EMPL-R-QUERY-CHECK-DUP", in);
    }

    /** MS-PD-PD-EMPL-R-DELETE*/
    public int delete(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The int is the number of rows the statement deleted, so 0 means nothing matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-EMPL-R-DELETE", in);
    }
    
    /** MS-PD-PD-EMPL-R-DELETE*/
    public int deleteNonActive(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-EMPL-R-DELETE", in);
    }

    /** MS-PD-PD-EMPL-R-UPDATE */
    public int update(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return this.getSqlMapClientTemplate().update("MS-PD-PD-EMPL-R-UPDATE",in);
    }

    /** MS-PD-PD-EMPL-R-INSERT */
    public String insert(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't insert a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PD-EMPL-R-INSERT", in);
        // The insert call's return value is ignored, and the caller gets the pdCd read back from
        // the argument after the statement has run.
        return in.getPdCd();
    }
    
    public int updateStsCd(PdPdEmplRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        return this.getSqlMapClientTemplate().update("MS-PD-PD-EMPL-R-UPDATE",in);
    }

}
