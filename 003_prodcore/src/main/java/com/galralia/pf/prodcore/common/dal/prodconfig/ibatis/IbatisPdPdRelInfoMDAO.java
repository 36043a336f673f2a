/*
 * Provides the product relation data access operations by sending each call to one named iBATIS
 * statement, with the caller's data object passed on as the statement parameter. Every method
 * first rejects a null argument with IllegalArgumentException, so null input never reaches the
 * database. The read methods return one object or a list. Update, status change and delete return
 * the affected row count, while insert returns nothing. The class holds no state of its own; all
 * calls go through the SqlMapClient held by the Spring DaoSupport base class, which must be set
 * before any method runs.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 프로덕트관계정보를 연결하는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPdRelInfoMDAO extends SqlMapClientDaoSupport implements PdPdRelInfoMDAO {

    /**
     * 프로덕트 관계정보를 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdRelInfoM 프로덕트관계정보
     * @return PdPdRelInfoMDO
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @Override
    public PdPdRelInfoMDO query(PdPdRelInfoMDO pdPdRelInfoM) {
        // The guard runs before any template call, so a null argument fails fast with a clear
        // message instead of an error from parameter mapping inside the statement.
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdRelInfoMDO out;
        // queryForObject returns null when no row matches and raises a data access exception when
        // the statement yields more than one row, so callers must pass enough key fields to select
        // a single record.
        out = (PdPdRelInfoMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-REL-INFO-M-QUERY", pdPdRelInfoM);
        return out;
    }

    /**
     * 프로덕트 관계 정보를 Dyanamic 하게 읽는다.
     * 
     * @param pdPdRelInfoM 프로덕트관계정보
     * @return List<PdPdRelInfoMDO>
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdRelInfoMDO> queryDynamic(PdPdRelInfoMDO pdPdRelInfoM) {
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }

        List<PdPdRelInfoMDO> outList;
        // The statement builds its filter from the fields set on the argument; when nothing
        // matches, the result is an empty list rather than null.
        outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-REL-INFO-M-QUERY-DYNAMIC", pdPdRelInfoM);
        return outList;
    }

    /**
     * 프로덕트 관계 정보를 중복조회 한다.
     * 
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#queryCheckDup(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdRelInfoMDO> queryCheckDup(PdPdRelInfoMDO pdPdRelInfoM) {
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdRelInfoMDO> outList;
        // The matching rows are returned as they are, so a caller treats a non-empty list as a
        // duplicate and can inspect which rows clash.
        outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-REL-INFO-M-QUERY-CHECK-DUP", pdPdRelInfoM);
        return outList;
    }

    /**
     * 프로덕트관계정보를 Persistent Device에 Insert한다.
     * 
     * @param pdPdRelInfoM 프로덕트관계정보
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @Override
    public void insert(PdPdRelInfoMDO pdPdRelInfoM) {
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        // The template's insert result is discarded, so callers receive no generated key or row
        // count from this method.
        this.getSqlMapClientTemplate().insert("MS-PD-PD-REL-INFO-M-INSERT", pdPdRelInfoM);
    }

    /**
     * 프로덕트관계정보를 Persistent Device 으로부터 Load하여 갱신한다.
     * 
     * @param pdPdRelInfoM 프로덕트관계정보
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @Override
    public int update(PdPdRelInfoMDO pdPdRelInfoM) {
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The returned value is the number of rows changed; 0 means no row matched the argument's
        // key, and this is reported as a count rather than an exception.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-REL-INFO-M-UPDATE", pdPdRelInfoM);
    }

    /**
     * 프로덕트관계정보의 상태코드를 수정한다.
     * 
     * @param pdPdRelInfoM 프로덕트관계정보
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#updateStsCd(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @Override
    public int updateStsCd(PdPdRelInfoMDO pdPdRelInfoM) {
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Uses a statement separate from the general update; as with update, 0 means no row
        // matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-REL-INFO-M-UPDATE-STS-CD", pdPdRelInfoM);
    }

    /**
     * 연결프로덕트 정보를 Persistent Device 으로부터 삭제한다.
     * 
     * @param pdPdRelInfoM 프로덕트관계정보
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO)
     */
    @Override
    public int delete(PdPdRelInfoMDO pdPdRelInfoM) {
        if (pdPdRelInfoM == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the number of rows removed; 0 when no row matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-REL-INFO-M-DELETE", pdPdRelInfoM);
    }

}
