package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysMDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysMDO;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdDstbSysM 사용자 지정SQL을 수행하는 iBatis구현
 */
public class IbatisPdDstbSysMDAO extends SqlMapClientDaoSupport  implements
        PdDstbSysMDAO {

    /**
     * 입력받은 PdDstbSysMDO 조건으로 배포시스템M데이터오브젝트를 조회함.
     * 조회결과가 없는 경우, <code>null</code>을 반환함.
     * @param pdDstbSysMDO 값 입력 오브젝트
     * @return PdDstbSysMDO 조회된 PdDstbSysM(오브젝트).
     */
    @Override
    public PdDstbSysMDO query(PdDstbSysMDO pdDstbSysMDO) {
        // A null argument is rejected before any statement runs. Every method in this class opens
        // with the same guard.
        if (pdDstbSysMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // At most one row is expected. When nothing matches, the result is null, and the cast
        // passes it through.
        return (PdDstbSysMDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-SYS-M-QUERY", pdDstbSysMDO);          
    }

    /**
     * 입력받은 PdDstbSysMDO 조건으로 배포시스템M데이터오브젝트 목록을 동적 조회함.
     * 조회결과가 없는 경우, 빈 list를 반환함.
     * @param pdDstbSysMDO 값 입력 오브젝트
     * @return List 조회된 PdDstbSysM(오브젝트)의 list.
     */
    @Override
    public List<PdDstbSysMDO> queryDynamic(PdDstbSysMDO pdDstbSysMDO) {
        if (pdDstbSysMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-DSTB-SYS-M-QUERY-DYNAMIC", pdDstbSysMDO);
    }

    
    /**
     * 입력받은 배포시스템명에 일치하는 PdDstbSysMDO를 반환함. 조건을 만족하는 데이터가 없으면, 빈 list를 반환함.
     * @param pdDstbSysMDO 값 입력 오브젝트
     * @return List 조회된 PdDstbSysM(오브젝트)의 list.
     */
    @Override
    public List<PdDstbSysMDO> queryByName(PdDstbSysMDO pdDstbSysMDO) {
        if (pdDstbSysMDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // Matches on the name held in the argument. No match gives an empty list, not null.
        return getSqlMapClientTemplate().queryForList("MS-PD-DSTB-SYS-M-QUERY-BY-NAME", pdDstbSysMDO);
    }
    
    
    /**
     * 입력받은 모든 PdDstbSysMDO 값들을 삽입함.
     * @param pdDstbSysMDO 값 입력
     * @return PdDstbSysM키
     */
    @Override
    public String insert(PdDstbSysMDO pdDstbSysMDO) {
        if (pdDstbSysMDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Any value returned by the insert call itself is discarded.
        getSqlMapClientTemplate().insert("MS-PD-DSTB-SYS-M-INSERT", pdDstbSysMDO);
        // Returns the tenant ID read from the argument, not a key produced by the insert.
        return pdDstbSysMDO.getTntInstId();
    }

    /**
     * 입력받은 모든 PdDstbSysMDO 값들을 갱신함.
     * @param pdDstbSysMDO 값 입력
     * @return 갱신된 row 수
     */
    @Override
    public int update(PdDstbSysMDO pdDstbSysMDO) {
        if (pdDstbSysMDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the affected row count, which is zero when no row matched.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-SYS-M-UPDATE", pdDstbSysMDO);          
    }

    /**
     * PdDstbSysMDO를 삭제함.
     * @param pdDstbSysMDO 값 입력 오브젝트
     * @return 영향을 받은 레코드 수
     */
    @Override
    public int delete(PdDstbSysMDO pdDstbSysMDO) {
        if (pdDstbSysMDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-SYS-M-DELETE", pdDstbSysMDO);          
    }


}
