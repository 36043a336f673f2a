package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMrchntRDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 프로덕트수익(가맹점요율) 관계를 연결하는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPdMrchntRDAO extends SqlMapClientDaoSupport implements PdPdMrchntRDAO {

    /**
     * 프로덕트수익(가맹점요율) 관계 정보를 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율) 관계
     * @return {@link PdPdMrchntRDO}
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#query(PdPdMrchntRDO)
     */
    @Override
    public PdPdMrchntRDO query(PdPdMrchntRDO pdPdMrchntR) {
        // A null argument is rejected with IllegalArgumentException here and in every other method
        // of this class.
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdMrchntRDO out;
        // Yields null when no row matches. It fails if the statement returns more than one row, so
        // the keys must select at most one row.
        out = (PdPdMrchntRDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-MRCHNT-R-QUERY", pdPdMrchntR);
        return out;
    }

    /**
     * 프로덕트수익(가맹점요율)를 동적으로 Persistent Device 으로부터 읽는다. (Query조건 Dynamic Where).
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율)
     * @return List&lt;PdPdMrchntRDO&gt;
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#queryDynamic(PdPdMrchntRDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdMrchntRDO> queryDynamic(PdPdMrchntRDO pdPdMrchntR) {
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdMrchntRDO> out;

        // Returns an empty list when the dynamic where clause matches nothing.
        out = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-MRCHNT-R-QUERY-DYNAMIC", pdPdMrchntR);

        return out;
    }

    /**
     * 프로덕트수익(가맹점요율) 중복체크 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율) 관계
     * @return List&lt;PdPdMrchntRDO&gt;
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#queryCheckDup(PdPdMrchntRDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdMrchntRDO> queryCheckDup(PdPdMrchntRDO pdPdMrchntR) {
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdMrchntRDO> out;
        // Returns the rows that already match, with no check of its own. An empty list means no
        // duplicate was found, and deciding what a non-empty list means is left to the caller.
        out = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-MRCHNT-R-QUERY-CHECK-DUP", pdPdMrchntR);
        return out;
    }

    /**
     * 프로덕트수익(가맹점요율) 관계정보를 Persistent Device 에 Insert한다.
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율) 관계
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#insert(PdPdMrchntRDO)
     */
    @Override
    public void insert(PdPdMrchntRDO pdPdMrchntR) {
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PD-MRCHNT-R-INSERT", pdPdMrchntR);

    }

    /**
     * 프로덕트수익(가맹점요율) 관계정보를 Persistent Device 으로부터 Load하여 갱신한다.
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율) 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#update(PdPdMrchntRDO)
     */
    @Override
    public int update(PdPdMrchntRDO pdPdMrchntR) {
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed. 0 means no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-MRCHNT-R-UPDATE", pdPdMrchntR);
    }

    /**
     * 프로덕트수익(가맹점요율)의 상태를 갱신한다.
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율) 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#updateStatus(PdPdMrchntRDO)
     */
    @Override
    public int updateStatus(PdPdMrchntRDO pdPdMrchntR) {
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the affected row count. Only the columns in MS-PD-PD-MRCHNT-R-UPDATE-STATUS are
        // changed.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-MRCHNT-R-UPDATE-STATUS", pdPdMrchntR);
    }

    /**
     * 프로덕트수익(가맹점요율) 관계정보를 Persistent Device 으로부터 삭제한다.
     * 
     * @param pdPdMrchntR 프로덕트수익(가맹점요율) 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO#delete(PdPdMrchntRDO)
     */
    @Override
    public int delete(PdPdMrchntRDO pdPdMrchntR) {
        if (pdPdMrchntR == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the deleted row count. 0 means nothing matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-MRCHNT-R-DELETE", pdPdMrchntR);
    }

}
