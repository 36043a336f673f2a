package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdScrnMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdScrnMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdScrnMDAO.
 * Use iBATIS to access the DB and get the data.
 *	
 */
public class IbatisPdScrnMDAO extends SqlMapClientDaoSupport implements PdScrnMDAO {
    /**
     * Returns an object containing the row data that it selects.
     * Returns null if no row in db is selected.
     * 
     * @param in a data object which contains the conditions of sql.
     * @return Returns an object containing the row data that it selects.
     * Returns null if no row in db is selected.
     */
    @Override
    public PdScrnMDO query(PdScrnMDO in) {
        // A null argument is rejected before the template is touched, so the statement never
        // receives a null condition object.
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns null when no row matches; iBATIS throws if more than one row comes back.
        return (PdScrnMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-SCRN-M-QUERY", in);
    }

    /**
     * Returns a list containing the rows that it selects.
     * <code>in</code> is a data object which contains the conditions of sql.
     * 
     * @param in is a data object which contains the conditions of sql.
     * @return Returns a list containing the rows that it selects.
     */
    @Override
    public List<PdScrnMDO> queryDynamic(PdScrnMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // The mapped statement decides which fields of in filter the rows. The list is empty, not
        // null, when none match.
        List<PdScrnMDO> outList = this.getSqlMapClientTemplate().queryForList("MS-PD-SCRN-M-QUERY-DYNAMIC", in);

        return outList;
    }

    /**
     * Returns a list containing the rows that it selects.
     * <code>in</code> is a data object which contains the conditions of sql.
     * 
     * @param in is a data object which contains the conditions of sql.
     * @return Returns a list containing the rows that it selects.
     */
    @Override
    public List<PdScrnMDO> queryList(PdScrnMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // This statement id is separate from the one in queryDynamic, so changing one statement
        // leaves the other method unaffected.
        List<PdScrnMDO> outList = this.getSqlMapClientTemplate().queryForList("MS-PD-SCRN-M-QUERY-LIST", in);

        return outList;
    }

    /**
     * Insert a data object <code>in</code> into db as a row.
     * 
     * @param in a data object which will be inserted as a row in the db.
     */
    @Override
    public void insert(PdScrnMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-SCRN-M-INSERT", in);
    }

    /**
     * Update a data object <code>in</code> in db.
     * 
     * @param in a data object to complete the update operation.
     * @return Returns the rows in the db which are updated by this update operation.
     */
    @Override
    public int update(PdScrnMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of updated rows; 0 means no row matched the key held in in.
        return this.getSqlMapClientTemplate().update("MS-PD-SCRN-M-UPDATE", in);
    }

    /**
     * Delete a data object <code>in</code> in db.
     * 
     * @param in a data object to complete the delete operation.
     * @return Returns the rows in the db which are deleted by this delete operation.
     */
    @Override
    public int delete(PdScrnMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of deleted rows; 0 means no row matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-SCRN-M-DELETE", in);
    }

}
