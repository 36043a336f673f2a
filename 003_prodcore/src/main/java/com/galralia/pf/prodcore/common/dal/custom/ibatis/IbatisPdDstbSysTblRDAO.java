package com.galralia.pf.prodcore.common.dal.custom.ibatis;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbSysTblRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbSysTblRDO;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdDstbSysTblR 사용자 지정SQL을 수행하는 iBatis구현
 */
public class IbatisPdDstbSysTblRDAO extends SqlMapClientDaoSupport implements
        PdDstbSysTblRDAO {

    /**
     * 입력받은 테넌트 ID, 시스템코드, 테이블명, 기준일자로 배포시스템테이블데이터오브젝트를 조회함.
     * 하나라도 빈 값이면 IllegalArgumentException을 던지며, 조회결과가 없는 경우, <code>null</code>을 반환함.
     * @param tntInstId 테넌트 ID
     * @param sysCd 시스템코드
     * @param tblNm 테이블명
     * @param baseDt 기준일자
     * @return PdDstbSysTblRDO 조회된 PdDstbSysTblR(오브젝트).
     */
    @Override
    public PdDstbSysTblRDO query(String tntInstId, String sysCd, String tblNm, Date baseDt) {
        
        // Null or empty strings and a null date are all rejected. The message lists every value so
        // the missing one can be seen.
        if (StringUtil.isEmpty(tntInstId) ||
            StringUtil.isEmpty(sysCd) ||
            StringUtil.isEmpty(tblNm) ||
            baseDt == null) {
            throw new IllegalArgumentException("Can't select by a null data object."
                    +" (tntInstId: "+tntInstId +", sysCd: "+sysCd +", tblNm: "+tblNm +", baseDt: "+baseDt +")");
        }
        
        // The statement reads its parameters by these map keys, so renaming a key changes what the
        // query binds.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tntInstId", tntInstId);
        map.put("sysCd", sysCd);
        map.put("tblNm", tblNm);
        // The base date is bound under the apply-start key, not under its own name.
        map.put("aplyStartDt", baseDt);
        
        // No match yields null.
        return (PdDstbSysTblRDO) getSqlMapClientTemplate().queryForObject("MS-PD-DSTB-SYS-TBL-R-QUERY", map);
    }

    /**
     * 입력받은 PdDstbSysTblRDO 조건으로 배포시스템테이블데이터오브젝트 목록을 동적 조회함.
     * 조회결과가 없는 경우, 빈 list를 반환함.
     * @param pdDstbSysTblRDO 값 입력 오브젝트
     * @return List 조회된 PdDstbSysTblR(오브젝트)의 list.
     */
    @Override
    public List<PdDstbSysTblRDO> queryDynamic(PdDstbSysTblRDO pdDstbSysTblRDO) {
        if (pdDstbSysTblRDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        return getSqlMapClientTemplate().queryForList("MS-PD-DSTB-SYS-TBL-R-QUERY-DYNAMIC", pdDstbSysTblRDO);
    }

    
    /**
     * 입력받은 모든 PdDstbSysTblRDO 값들을 삽입함.
     * @param pdDstbSysTblRDO 값 입력 오브젝트
     * @return PdDstbSysTblR키
     */
    @Override
    public String insert(PdDstbSysTblRDO pdDstbSysTblRDO) {
        if (pdDstbSysTblRDO == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        
        // A duplicate key on insert is rethrown as the duplicate publish target table error.
        // Callers then see a product-core error code instead of a data access exception.
        try {
            getSqlMapClientTemplate().insert("MS-PD-DSTB-SYS-TBL-R-INSERT", pdDstbSysTblRDO);
        } catch (DuplicateKeyException e) {
            throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_PUBLISH_TARGET_TABLE);
        }
        // Returns the argument's tenant ID, not a key produced by the insert.
        return pdDstbSysTblRDO.getTntInstId();
    }

    /**
     * 입력받은 모든 PdDstbSysTblRDO 값들을 갱신함.
     * @param pdDstbSysTblRDO 값 입력 오브젝트
     * @return 갱신된 row 수
     */
    @Override
    public int update(PdDstbSysTblRDO pdDstbSysTblRDO) {
        if (pdDstbSysTblRDO == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the updated row count, which is zero when nothing matched.
        return getSqlMapClientTemplate().update("MS-PD-DSTB-SYS-TBL-R-UPDATE", pdDstbSysTblRDO);          
    }

    /**
     * PdDstbSysTblRDO를 삭제함.
     * @param pdDstbSysTblRDO 값 입력 오브젝트
     * @return 영향을 받은 레코드 수
     */
    @Override
    public int delete(PdDstbSysTblRDO pdDstbSysTblRDO) {
        if (pdDstbSysTblRDO == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        return getSqlMapClientTemplate().delete("MS-PD-DSTB-SYS-TBL-R-DELETE", pdDstbSysTblRDO);          
    }


}
