/*
 * Gives data access for its data object through named iBATIS statements run by Spring's
 * SqlMapClientTemplate. Each method follows the same steps: reject a null argument, then execute
 * one statement with that argument as its parameter. Writes report the number of affected rows,
 * and insert reports the product code held by the input object.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdPsbkRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdPsbkRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdPdPsbkRDAOImpl的CUSTOM IMPL 版本
 */
public class PdPdPsbkRDAOImpl extends SqlMapClientDaoSupport implements PdPdPsbkRDAO {

    /** MS-PD-PD-PSBK-D-QUERY*/
    @SuppressWarnings("unchecked")
    public PdPdPsbkRDO query(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // A null result means no matching row, and the cast assumes the statement's result map
        // builds this data object type.
        return (PdPdPsbkRDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-PSBK-D-QUERY", in);
    }

    /** MS-PD-PD-PSBK-D-QUERY-DYNAMIC*/
    @SuppressWarnings("unchecked")
    public List<PdPdPsbkRDO> queryDynamic(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PD-PSBK-D-QUERY-DYNAMIC", in);
    }
    
  
    /** MS-PD-PD-PSBK-D-QUERY-CHECK-DUP*/
    @SuppressWarnings("unchecked")
    public List<PdPdPsbkRDO> queryCheckDup(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns every row the duplicate-check statement selects for the fields set on the
        // argument, and an empty list when there are none.
        return this.getSqlMapClientTemplate().queryForList("MS-PD-PD-PSBK-D-QUERY-CHECK-DUP", in);
    }

    /** MS-PD-PD-PSBK-D-DELETE*/
    public int delete(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-PSBK-D-DELETE", in);
    }
    
    /** MS-PD-PD-PSBK-D-DELETE*/
    public int deleteNonActive(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-PSBK-D-DELETE", in);
    }

    /** MS-PD-PD-PSBK-D-UPDATE */
    public int update(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the updated row count, so 0 means the statement's conditions matched nothing.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-PSBK-D-UPDATE",in);
    }

    /** MS-PD-PD-PSBK-D-INSERT */
    public String insert(PdPdPsbkRDO in) {
        if(in == null) {
            throw new IllegalArgumentException("Can't insert a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PD-PSBK-D-INSERT", in);
        // The product code comes from the argument, so it holds whatever value the caller or the
        // insert mapping left in it.
        return in.getPdCd();
    }

	public int updateStsCd(PdPdPsbkRDO in) {
		if(in == null) {
			 throw new IllegalArgumentException("Can't update by a null data object.");
		 }
		return this.getSqlMapClientTemplate().update("MS-PD-PD-PSBK-D-UPDATE",in);
	}
}
