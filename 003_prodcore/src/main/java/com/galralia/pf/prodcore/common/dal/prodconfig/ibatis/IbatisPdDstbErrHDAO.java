/*
 * Offers only two operations on one table, both through the inherited SqlMapClientTemplate: a
 * filtered list query and an insert. There is no update or delete here. Each method rejects a null
 * data object before passing it to its named statement.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdDstbErrHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdDstbErrHDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This Class is a DAO Implementation of Table PD_DSTB_ERR_H.
 * 
 */
public class IbatisPdDstbErrHDAO extends SqlMapClientDaoSupport implements PdDstbErrHDAO{

    /** 
     * {@inheritDoc}
     */
    
    @SuppressWarnings("unchecked")
    public List<PdDstbErrHDO> queryDynamic(PdDstbErrHDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The data object acts as the filter, and the result is an empty list when no row matches.
        List<PdDstbErrHDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-DSTB-ERR-H-QUERY-DYNAMIC", in);
        return outList;
    }

    /** 
     * {@inheritDoc}
     */
    public void insert(PdDstbErrHDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The insert returns nothing, and any failure surfaces as a Spring data access exception.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-ERR-H-INSERT", in);       
    }

}
