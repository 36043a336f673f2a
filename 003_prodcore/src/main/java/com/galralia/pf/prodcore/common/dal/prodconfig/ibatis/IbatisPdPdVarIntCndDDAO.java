/*
 * Reads, inserts, updates and deletes variable interest condition records by passing each data
 * object unchanged to a named iBATIS statement. Each method throws IllegalArgumentException on a
 * null argument before any database call, and the template is taken from the Spring DaoSupport
 * base class.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 프로덕트 변경 가능 금리조건 Persistent Device와 연계하는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPdVarIntCndDDAO extends SqlMapClientDaoSupport implements PdPdVarIntCndDDAO {

    /**
     * 프로덕트 변경 가능 금리조건 Persistent Device로부터 조회한다..
     * 
     * @param pdPdVarIntCndD 상품기본변동금리조건
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO#query(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO)
     */
    @Override
    public PdPdVarIntCndDDO query(PdPdVarIntCndDDO pdPdVarIntCndD) {
        // The check comes before the template call so that a null never reaches the statement as
        // its parameter object.
        if (pdPdVarIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdVarIntCndDDO out;
        // Returns null when no row matches, so callers must handle the missing case themselves.
        out =
                (PdPdVarIntCndDDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-VAR-INT-CND-D-QUERY",
                        pdPdVarIntCndD);
        return out;
    }

    /**
     * 프로덕트 변경 가능 금리조건 Persistent Device로부터 조회한다.
     * 
     * @param pdPdVarIntCndD 상품기본변동금리조건
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO#queryDynamic(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO)
     */
    @SuppressWarnings("unchecked")
    @Override
	public List<PdPdVarIntCndDDO> queryDynamic(PdPdVarIntCndDDO pdPdVarIntCndD) {
        if (pdPdVarIntCndD == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdVarIntCndDDO> outList;
        // The filter depends on which fields of the argument are filled; with no match, the list
        // is empty.
        outList =
                this.getSqlMapClientTemplate().queryForList("MS-PD-PD-VAR-INT-CND-D-QUERY-DYNAMIC", pdPdVarIntCndD);
        return outList;
    }
    
    /**
     * Device 신규적재
     */
    @Override
    public void insert(PdPdVarIntCndDDO pdPdVarIntCndD) {
        if (pdPdVarIntCndD == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // The insert result is ignored, so no key or count reaches the caller.
        this.getSqlMapClientTemplate().insert("MS-PD-PD-VAR-INT-CND-D-INSERT", pdPdVarIntCndD);
    };

    /**
     * 프로덕트 변경 가능 금리조건 Persistent Device로부터 수정한다.
     * 
     * @param pdPdVarIntCndD 상품기본변동금리조건
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO)
     */
    @Override
    public int update(PdPdVarIntCndDDO pdPdVarIntCndD) {
        if (pdPdVarIntCndD == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // The result is the number of rows updated; 0 signals that no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-VAR-INT-CND-D-UPDATE", pdPdVarIntCndD);
    }

    /**
     * 프로덕트 변경 가능 금리조건 Persistent Device로부터 삭제한다.
     * 
     * @param pdPdVarIntCndD 상품기본변동금리조건
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO)
     */
    @Override
    public int delete(PdPdVarIntCndDDO pdPdVarIntCndD) {
        if (pdPdVarIntCndD == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The result is the number of rows deleted; 0 signals that no row matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-VAR-INT-CND-D-DELETE", pdPdVarIntCndD);

    }

}
