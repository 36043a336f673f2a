/*
 * Reads and writes PdCmnFileMDO records through named iBatis statements: lookups by key and by
 * file URL, a list query, a query for the highest sequence number, and insert, update and delete.
 * Every method throws IllegalArgumentException on a null object before any statement runs. The
 * list query logs its input at debug level through one static logger shared by all instances. The
 * sequence query turns a missing value into 0 so that it can return a primitive int.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnFileMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnFileMDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 파일관리를 처리하기 위한  IbatisDAO 구현
 * 
 * @Class Name : IbatisPdCmnFileMDAO
 * @Description : 파일관리를 처리하기 위한  IbatisDAO 구현
 */
public class IbatisPdCmnFileMDAO extends SqlMapClientDaoSupport implements PdCmnFileMDAO {
    
    /**
     * One static logger taken from LogUtils for every instance; its debug setting decides whether
     * queryDynamic logs anything.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 파일관리를 주요키로 단일행 조회한다.
     * @param in
     * @return
     */
    @Override
    public PdCmnFileMDO query(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Null when no row matches the object.
        return (PdCmnFileMDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-FILE-M-QUERY", in);
    }
    
    /**
     * 파일관리를 물리파일 URL로 단일행 조회한다.
     * @param in
     * @return
     */
    @Override
    public PdCmnFileMDO queryByFileURL(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Runs a different single-row statement from query; null when nothing matches.
        return (PdCmnFileMDO) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-FILE-M-QUERY-BY-FILEURL", in);
    }

    /**
     * 파일관리를 주요키로 다중행 조회한다.
     * @param in
     * @return
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<PdCmnFileMDO> queryDynamic(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        
        // The guard skips building the message, including the object's toString, when debug
        // logging is off.
        if(logger.isDebugEnabled()){
            logger.debug("PdCmnFileMDO = " + in);
        }

        List<PdCmnFileMDO> outList = getSqlMapClientTemplate().queryForList("MS-PD-CMN-FILE-M-QUERY-DYNAMIC", in);
        return outList;
    }

    /**
     * 파일관리를 주요키로 첨부번호 최대값을 조회한다.
     * @param in
     * @return
     */
    @Override
    public int querySeqNbr(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        
        // queryForObject gives null when the statement returns no row or a null value.
        Integer result = (Integer) getSqlMapClientTemplate().queryForObject("MS-PD-CMN-FILE-M-SEQNBR-COUNT", in);
        
        // Returning a null Integer from an int method would throw NullPointerException on
        // unboxing, so null becomes 0; with no matching value the caller receives 0.
        if (result == null) {
            result = 0;
        }
        return result;
    }

    /**
     * 파일관리를 추가 저장한다.
     * @param in
     */
    @Override
    public void insert(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        
        // No value comes back, so failures surface only as exceptions from the template.
        getSqlMapClientTemplate().insert("MS-PD-CMN-FILE-M-INSERT", in);
    }

    /**
     * 파일관리를 수정저장 한다.
     * @param in
     * @return
     */
    @Override
    public int update(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        
        // The int is the affected row count; zero means no row matched.
        return getSqlMapClientTemplate().update("MS-PD-CMN-FILE-M-UPDATE", in);
    }

    /**
     * 파일관리를 삭제 한다.
     * @param in
     * @return
     */
    @Override
    public int delete(PdCmnFileMDO in) {
        if (in == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        
        // Returns how many rows were removed; zero means nothing matched.
        return getSqlMapClientTemplate().delete("MS-PD-CMN-FILE-M-DELETE", in);
    }

}
