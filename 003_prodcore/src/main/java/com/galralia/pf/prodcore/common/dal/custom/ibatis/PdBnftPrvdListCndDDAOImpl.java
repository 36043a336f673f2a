/*
 * Wraps the benefit provide list-condition detail statements. Each method refuses a null data
 * object and then passes that object unchanged as the parameter of one named iBATIS statement
 * through the inherited template. Reads return one object or a list, and writes return the
 * affected-row count, except insert, which returns nothing.
 */
package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The Class PdBnftPrvdListCndDDAOImpl.
 */
public class PdBnftPrvdListCndDDAOImpl extends SqlMapClientDaoSupport implements PdBnftPrvdListCndDDAO {

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO#query(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO)
     */
    @Override
    public PdBnftPrvdListCndDDO query(PdBnftPrvdListCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // No matching row gives null, so callers must check before using the result.
        return (PdBnftPrvdListCndDDO) getSqlMapClientTemplate().queryForObject("MS-PD-BNFT-PRVD-LIST-CND-D-QUERY", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdBnftPrvdListCndDDO> queryDynamic(PdBnftPrvdListCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't query a null data object.");
        }
        // The statement id is looked up by exact string in the SQL map, including the underscore
        // before DYNAMIC.
        return getSqlMapClientTemplate().queryForList("MS-PD-BNFT-PRVD-LIST-CND-D-QUERY_DYNAMIC", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO#insert(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO)
     */
    @Override
    public void insert(PdBnftPrvdListCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object.");
        }
        // The value returned by the template insert is ignored, so the caller gets no generated
        // key here.
        getSqlMapClientTemplate().insert("MS-PD-BNFT-PRVD-LIST-CND-D-INSERT", in);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO#update(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO)
     */
    @Override
    public int update(PdBnftPrvdListCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update a null data object.");
        }
        // A return of 0 means no row matched the object.
        return getSqlMapClientTemplate().update("MS-PD-BNFT-PRVD-LIST-CND-D-UPDATE", in);
    }

    @Override
    public int delete(PdBnftPrvdListCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete a null data object.");
        }
        // Deletes by the object's fields and returns the count of removed rows; deleteDynamic
        // below differs only in the statement it runs.
        return getSqlMapClientTemplate().delete("MS-PD-BNFT-PRVD-LIST-CND-D-DELETE", in);
    }

    /**
     * @see com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO#deleteDynamic(com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO)
     */
    @Override
    public int deleteDynamic(PdBnftPrvdListCndDDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete a null data object.");
        }
        // Returns 0 when nothing matches, and a count above 1 when the statement removes several
        // rows.
        return getSqlMapClientTemplate().delete("MS-PD-BNFT-PRVD-LIST-CND-D-DELETE-DYNAMIC", in);
    }
}
