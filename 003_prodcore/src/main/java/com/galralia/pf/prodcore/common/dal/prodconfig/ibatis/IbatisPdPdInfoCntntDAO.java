package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 프로덕트내용을 연결하는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPdInfoCntntDAO extends SqlMapClientDaoSupport implements PdPdInfoCntntDAO {

    /**
     * 프로덕트내용정보를 Persistent Device 으로부터 읽는다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return PdPdInfoCntnt
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public PdPdInfoCntntDO query(PdPdInfoCntntDO pdInfoCntnt) {
        // Every method in this class rejects a null data object with IllegalArgumentException
        // before touching iBATIS, so callers get an argument error rather than a failure inside
        // the mapped statement.
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdInfoCntntDO outDo;
        // queryForObject returns null when no row matches and fails when the statement yields more
        // than one row, so the key fields set on the object must select at most one row.
        outDo = (PdPdInfoCntntDO) this.getSqlMapClientTemplate()
                .queryForObject("MS-PD-PD-INFO-CNTNT-QUERY", pdInfoCntnt);
        return outDo;
    }

    /**
     * Param에 따라, 동적으로 where 절이 생성된 Select SQL을 실행한다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return List<PdPdInfoCntntDO>
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdInfoCntntDO> queryDynamic(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdInfoCntntDO> outList;
        // iBATIS returns an empty list, not null, when nothing matches the dynamically built where
        // clause.
        outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-INFO-CNTNT-QUERY-DYNAMIC", pdInfoCntnt);
        return outList;
    }

    /**
     * Param에 따라, 동적으로 where 절이 생성된 Select SQL 에 대해, COUNT 질의를 한다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#queryCount(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public int queryCount(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        Integer count;

        count = (Integer) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-INFO-CNTNT-COUNT", pdInfoCntnt);

        return count.intValue();
    }

    /**
     * 이전 프로덕트내용정보를 읽는다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return PdPdInfoCntnt
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#queryPrevious(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public PdPdInfoCntntDO queryPrevious(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdInfoCntntDO outDo;
        String query = "";
        // DBMS별 분기 처리
        if ("oracle".equals(CommonContextManager.getSystemDbms())) {
            query = "MS-PD-PD-INFO-CNTNT-QUERY-PREVIOUS-ORACLE";
        } else {
            query = "MS-PD-PD-INFO-CNTNT-QUERY-PREVIOUS";
        }
        // Like query, this yields null when there is no earlier row and fails if the chosen
        // statement returns more than one row.
        outDo = (PdPdInfoCntntDO) this.getSqlMapClientTemplate().queryForObject(query, pdInfoCntnt);
        return outDo;
    }

    /**
     * 프로덕트내용정보를 Persistent Device에 Insert한다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public void insert(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PD-INFO-CNTNT-INSERT", pdInfoCntnt);
    }

    /**
     * 프로덕트내용정보를 Persistent Device 으로부터 Load하여 갱신한다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public int update(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed. 0 means no row matched the keys on the object, and
        // nothing here treats that as an error.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-INFO-CNTNT-UPDATE", pdInfoCntnt);
    }

    /**
     * 적용종료일자를 수정한다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#updateAplyEndDt(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public int updateAplyEndDt(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the affected row count. Only the columns that
        // MS-PD-PD-INFO-CNTNT-UPDATE-APLY-END-DT sets are changed.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-INFO-CNTNT-UPDATE-APLY-END-DT", pdInfoCntnt);
    }

    /**
     * 프로덕트내용정보를 Persistent Device 으로부터 삭제한다.
     * 
     * @param pdInfoCntnt pdInfoCntnt
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO)
     */
    @Override
    public int delete(PdPdInfoCntntDO pdInfoCntnt) {
        if (pdInfoCntnt == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the deleted row count. 0 means nothing matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-INFO-CNTNT-DELETE", pdInfoCntnt);
    }

}
