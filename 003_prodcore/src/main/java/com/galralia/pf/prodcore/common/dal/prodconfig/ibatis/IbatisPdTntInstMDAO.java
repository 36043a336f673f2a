package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdTntInstMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * This is the implementation of the interface PdTntInstMDAO.
 * Use iBATIS to access the DB and get the data.
 * 
 */
public class IbatisPdTntInstMDAO extends SqlMapClientDaoSupport implements PdTntInstMDAO {

    /**
     * @param tntInstId
     * @return Returns an object containing the row data that it selects.
     * Returns null if no row in db is selected.
     */
    @Override
    public PdTntInstMDO query(String tntInstId) {
        // Unlike the other methods here, an empty id raises ProdcoreException with
        // COMMON_FIELD_EMPTY, not IllegalArgumentException. A caller that catches only one of
        // these types will not catch the other. "Empty" covers null and "" but not blank text.
        if (StringUtils.isEmpty(tntInstId)) {
            throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("tntInstId", tntInstId);
        // The statement ids in this class mix underscores and hyphens and must match the SQL map
        // exactly. Returns null when the tenant has no row.
        return (PdTntInstMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD_TNT_INST_M-QUERY", param);
    }

    /**
     * Returns a list containing the rows that it selects.
     * <code>in</code> is a data object which contains the conditions of sql.
     * 
     * @param in is a data object which contains the conditions of sql.
     * @return Returns a list containing the rows that it selects.
     */
    @Override
    public List<PdTntInstMDO> queryDynamic(PdTntInstMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Returns an empty list, not null, when nothing matches.
        return this.getSqlMapClientTemplate().queryForList("MS-PD_TNT_INST_M-QUERY-DYNAMIC", in);
    }

    /**
     * Returns distinct list.
     * 
     * @param in a data object which contain the condition of sql
     * @return a distinct list 
     */
    @Override
    public List<PdTntInstMDO> queryDistinctList(PdTntInstMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Duplicates are removed in the mapped statement; this method returns the list unchanged.
        return this.getSqlMapClientTemplate().queryForList("MS-PD_TNT_INST_M-QUERY-DISTINCT-LIST", in);
    }

    /**
     * Insert a data object <code>in</code> into db as a row.
     * 
     * @param in a data object which will be inserted as a row in the db.
     */
    @Override
    public void insert(PdTntInstMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD_TNT_INST_M-INSERT", in);
    }

    /**
     * Update a data object <code>in</code> in db.
     * 
     * @param in a data object to complete the update operation.
     * @return Returns the rows in the db which are updated by this update operation.
     */
    @Override
    public int update(PdTntInstMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of updated rows; 0 means no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD_TNT_INST_M-UPDATE", in);
    }

    /**
     * Delete a data object <code>in</code> in db.
     * 
     * @param in a data object to complete the delete operation.
     * @return Returns the rows in the db which are deleted by this delete operation.
     */
    @Override
    public int delete(PdTntInstMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of deleted rows; 0 means no row matched.
        return this.getSqlMapClientTemplate().delete("MS-PD_TNT_INST_M-DELETE", in);
    }

}
