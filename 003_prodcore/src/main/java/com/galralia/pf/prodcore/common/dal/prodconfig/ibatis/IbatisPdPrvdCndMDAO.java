package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdCndMDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * PdPrvdCnd를 Persistent로 갖는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPrvdCndMDAO extends SqlMapClientDaoSupport implements PdPrvdCndMDAO {

    /**
     * 제공조건을 주키로 제공조건마스터 정보를 읽는다.
     * 
     * @param tntInstId 임차인인스턴스ID
     * @param pdInfoDscd 제공조건구분코드
     * @param pdCd 상품코드
     * @param aplyStartDt 적용시작일자
     * @return PdPrvdCndM
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO#query(java.lang.String, java.lang.String,
     *      java.lang.String, java.util.Date)
     */
    @Override
    public PdPrvdCndMDO query(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt) {
        // StringUtils.isEmpty treats null and "" the same, so an empty key string is rejected
        // along with null. A whitespace-only string still passes. All four values together form
        // the key that is looked up.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(pdInfoDscd) || StringUtils.isEmpty(pdCd)
                || aplyStartDt == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // The map keys must match the parameter names referenced in MS-PD-PRVD-CND-M-QUERY.
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);
        param.put("aplyStartDt", aplyStartDt);
        // Yields null when no row has this key. It fails if the statement returns more than one
        // row.
        return (PdPrvdCndMDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PRVD-CND-M-QUERY", param);
    }

    /**
     * 조건에 맞는 제공조건마스터 정보 List를 읽는다.
     * 
     * @param pdPrvdCndM 제공조건마스터
     * @return 제공조건마스터 리스트
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO#queryDynamic(PdPrvdCndMDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPrvdCndMDO> queryDynamic(PdPrvdCndMDO pdPrvdCndM) {
        if (pdPrvdCndM == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPrvdCndMDO> outList;
        // Returns an empty list when nothing matches.
        outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PRVD-CND-M-QUERY-DYNAMIC", pdPrvdCndM);
        return outList;
    }

    /**
     * 제공조건마스터 정보를 Persistent Device에 Insert한다.
     * 
     * @param pdPrvdCndM 제공조건마스터
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO#insert(PdPrvdCndMDO)
     */
    @Override
    public void insert(PdPrvdCndMDO pdPrvdCndM) {
        if (pdPrvdCndM == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        // Any value returned by the insert is discarded. Failures surface only as exceptions from
        // the template.
        this.getSqlMapClientTemplate().insert("MS-PD-PRVD-CND-M-INSERT", pdPrvdCndM);
    }

    /**
     * 제공조건마스터 정보를 Persistent Device 으로부터 Load하여 갱신한다.
     * 
     * @param pdPrvdCndM 제공조건마스터
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO#update(PdPrvdCndMDO)
     */
    @Override
    public int update(PdPrvdCndMDO pdPrvdCndM) {
        if (pdPrvdCndM == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed. 0 means no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PRVD-CND-M-UPDATE", pdPrvdCndM);
    }

    /**
     * 제공조건마스터 정보를 Persistent Device 으로부터 삭제한다.
     * 
     * @param tntInstId 임차인인스턴스ID
     * @param pdInfoDscd 제공조건구분코드
     * @param pdCd 상품코드
     * @param aplyStartDt 적용시작일자
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO#delete(java.lang.String,
     *      java.lang.String, java.lang.String, java.util.Date)
     */
    @Override
    public int delete(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt) {
        // The same four-part key check as in query, so an empty string is refused as well as null.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(pdInfoDscd) || StringUtils.isEmpty(pdCd)
                || aplyStartDt == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);
        param.put("aplyStartDt", aplyStartDt);
        // Returns the deleted row count, which is 0 or 1 when the four values identify a single
        // row.
        return this.getSqlMapClientTemplate().delete("MS-PD-PRVD-CND-M-DELETE", param);
    }

    /**
     * 제공조건마스터 정보를 적용시작일자 구분 없이 Persistent Device 으로부터 삭제한다.
     * 
     * @param tntInstId 임차인인스턴스ID
     * @param pdInfoDscd 제공조건구분코드
     * @param pdCd 상품코드
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO#deleteAll(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public int deleteAll(String tntInstId, String pdInfoDscd, String pdCd) {
        // No start date is required here, so every row for the three keys is removed whatever its
        // start date. For example, a product with three start dates loses all three rows.
        if (StringUtils.isEmpty(tntInstId) || StringUtils.isEmpty(pdInfoDscd) || StringUtils.isEmpty(pdCd)) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        Map param = new HashMap();
        param.put("tntInstId", tntInstId);
        param.put("pdInfoDscd", pdInfoDscd);
        param.put("pdCd", pdCd);
        // The return value counts every row removed and can be greater than 1.
        return this.getSqlMapClientTemplate().delete("MS-PD-PRVD-CND-M-DELETE-ALL", param);
    }

}
