package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 프로덕트금리구조 관계를 연결하는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPdIntRtStrctrRDAO extends SqlMapClientDaoSupport implements PdPdIntRtStrctrRDAO {

    /**
     * 프로덕트금리구조 관계 정보를 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return {@link PdPdIntRtStrctrRDO}
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#query(PdPdIntRtStrctrRDO)
     */
    @Override
    public PdPdIntRtStrctrRDO query(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        // A null argument is rejected with IllegalArgumentException here and in every other method
        // of this class.
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdIntRtStrctrRDO out;
        // Yields null when no row matches. It fails if the statement returns more than one row, so
        // the keys on the object must select at most one row.
        out =
                (PdPdIntRtStrctrRDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-INT-RT-STRCTR-R-QUERY",
                        pdPdIntRtStrctrR);
        return out;
    }

    /**
     * 프로덕트금리구조 관계 정보를 동적 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return List&lt;PdPdIntRtStrctrRDO&gt;
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#queryDynamic(PdPdIntRtStrctrRDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdIntRtStrctrRDO> queryDynamic(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdIntRtStrctrRDO> out;

        // An empty list, never null, is returned when nothing matches.
        out = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-INT-RT-STRCTR-R-QUERY-DYNAMIC", pdPdIntRtStrctrR);

        return out;
    }

    /**
     * 프로덕트금리구조 관계 정보를 동적 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @param clCode 금리구조분류코드
     * @return List&lt;PdPdIntRtStrctrRDO&gt;
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#queryDynamicWithClCode(PdPdIntRtStrctrRDO, String)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdIntRtStrctrRDO> queryDynamicWithClCode(PdPdIntRtStrctrRDO pdPdIntRtStrctrR, String clCode) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdIntRtStrctrRDO> out;

        // A map is built instead of passing the data object because the classification code comes
        // from the separate clCode argument. Only these nine values reach the statement, so any
        // other field set on the object is ignored. The keys must match the parameter names used
        // in MS-PD-PD-INT-RT-STRCTR-R-QUERY-WITH-CL-CODE.
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("tntInstId", pdPdIntRtStrctrR.getTntInstId());
        params.put("intRtStrctrCd", pdPdIntRtStrctrR.getIntRtStrctrCd());
        params.put("pdInfoDscd", pdPdIntRtStrctrR.getPdInfoDscd());
        // intRtStrctrClCd is taken from clCode, never from the data object. A null clCode is
        // passed through unchecked.
        params.put("intRtStrctrClCd", clCode);
        params.put("bizDscd", pdPdIntRtStrctrR.getBizDscd());
        params.put("pdTpCd", pdPdIntRtStrctrR.getPdTpCd());
        params.put("pdTmpltCd", pdPdIntRtStrctrR.getPdTmpltCd());
        params.put("pdCd", pdPdIntRtStrctrR.getPdCd());
        params.put("aplyStartDt", pdPdIntRtStrctrR.getAplyStartDt());

        // Returns an empty list when nothing matches.
        out = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-INT-RT-STRCTR-R-QUERY-WITH-CL-CODE", params);

        return out;
    }

    /**
     * 프로덕트금리구조 관계 정보를 읽는다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return List&lt;PdPdIntRtStrctrRDO&gt;
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#queryLastList(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdIntRtStrctrRDO> queryLastList(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdIntRtStrctrRDO> out;

        // Which rows count as "last" is decided entirely by
        // MS-PD-PD-INT-RT-STRCTR-R-QUERY-LAST-LIST. The result is an empty list when nothing
        // matches.
        out = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-INT-RT-STRCTR-R-QUERY-LAST-LIST", pdPdIntRtStrctrR);

        return out;
    }

    /**
     * 프로덕트금리구조 관계정보를 Persistent Device에 Insert한다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#insert(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO)
     */
    @Override
    public void insert(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't insert by a null data object.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PD-INT-RT-STRCTR-R-INSERT", pdPdIntRtStrctrR);

    }

    /**
     * 프로덕트금리구조 관계정보를 Persistent Device 으로부터 Load하여 갱신한다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#update(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO)
     */
    @Override
    public int update(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed. 0 means no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-INT-RT-STRCTR-R-UPDATE", pdPdIntRtStrctrR);
    }

    /**
     * 프로덕트금리구조 관계정보의 상태를 수정한다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#updateStatus(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO)
     */
    @Override
    public int updateStatus(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the affected row count. Only the columns in
        // MS-PD-PD-INT-RT-STRCTR-R-UPDATE-STATUS are changed.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-INT-RT-STRCTR-R-UPDATE-STATUS", pdPdIntRtStrctrR);
    }

    /**
     * 적용종료일자를 수정한다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#updateAplyEndDt(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO)
     */
    @Override
    public int updateAplyEndDt(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the affected row count for the apply-end-date change. 0 means no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-INT-RT-STRCTR-R-UPDATE-APLY-END-DT",
                pdPdIntRtStrctrR);
    }

    /**
     * 프로덕트금리구조 관계정보를 Persistent Device 으로부터 삭제한다.
     * 
     * @param pdPdIntRtStrctrR 프로덕트금리구조 관계
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO#delete(com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO)
     */
    @Override
    public int delete(PdPdIntRtStrctrRDO pdPdIntRtStrctrR) {
        if (pdPdIntRtStrctrR == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the deleted row count. 0 means nothing matched.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-INT-RT-STRCTR-R-DELETE", pdPdIntRtStrctrR);
    }

}
