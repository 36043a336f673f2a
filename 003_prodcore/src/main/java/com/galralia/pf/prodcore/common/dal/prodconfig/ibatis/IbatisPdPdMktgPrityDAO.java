package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMktgPrityDO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 프로덕트마케팅우선순위를 Persistent로 갖는 DAO Interface를 Ibatis를 이용하여 구현한 Class <br>
 */
public class IbatisPdPdMktgPrityDAO extends SqlMapClientDaoSupport implements PdPdMktgPrityDAO {

    /**
     * 프로덕트마케팅우선순위 정보를 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdMktgPrity 프로덕트마케팅우선순위
     * @return {@link PdPdMktgPrityDO}
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO#query(PdPdMktgPrityDO)
     */
    @Override
    public PdPdMktgPrityDO query(PdPdMktgPrityDO pdPdMktgPrity) {
        // A null argument is rejected with IllegalArgumentException here and in every other method
        // of this class.
        if (pdPdMktgPrity == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        PdPdMktgPrityDO out;
        // Yields null when no row matches. It fails if the statement returns more than one row.
        out =
                (PdPdMktgPrityDO) this.getSqlMapClientTemplate().queryForObject("MS-PD-PD-MKTG-PRITY-QUERY",
                        pdPdMktgPrity);
        return out;

    }

    /**
     * 프로덕트마케팅우선순위 정보를 Persistent Device 으로부터 읽는다.
     * 
     * @param pdPdMktgPrity 프로덕트마케팅우선순위
     * @return List&lt;PdPdMktgPrityDO&gt;
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO#queryDynamic(PdPdMktgPrityDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PdPdMktgPrityDO> queryDynamic(PdPdMktgPrityDO pdPdMktgPrity) {
        if (pdPdMktgPrity == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        List<PdPdMktgPrityDO> outList;
        // Returns an empty list when nothing matches.
        outList = this.getSqlMapClientTemplate().queryForList("MS-PD-PD-MKTG-PRITY-QUERY-DYNAMIC", pdPdMktgPrity);
        return outList;
    }

    /**
     * 프로덕트마케팅우선순위 정보를 Persistent Device에 Insert한다.
     * 
     * @param pdPdMktgPrity 프로덕트마케팅우선순위
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO#insert(PdPdMktgPrityDO)
     */
    @Override
    public void insert(PdPdMktgPrityDO pdPdMktgPrity) {
        if (pdPdMktgPrity == null) {
            throw new IllegalArgumentException("Can't insert a null data object into db.");
        }
        this.getSqlMapClientTemplate().insert("MS-PD-PD-MKTG-PRITY-INSERT", pdPdMktgPrity);
    }

    /**
     * 프로덕트마케팅우선순위 정보를 Persistent Device 으로부터 Load하여 갱신한다.
     * 
     * @param pdPdMktgPrity 프로덕트마케팅우선순위
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO#update(PdPdMktgPrityDO)
     */
    @Override
    public int update(PdPdMktgPrityDO pdPdMktgPrity) {
        if (pdPdMktgPrity == null) {
            throw new IllegalArgumentException("Can't update by a null data object.");
        }
        // Returns the number of rows changed. 0 means no row matched.
        return this.getSqlMapClientTemplate().update("MS-PD-PD-MKTG-PRITY-UPDATE", pdPdMktgPrity);
    }

    /**
     * 프로덕트마케팅우선순위 정보를 Persistent Device 으로부터 삭제한다.
     * 
     * @param pdPdMktgPrity 프로덕트마케팅우선순위
     * @return int
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO#delete(PdPdMktgPrityDO)
     */
    @Override
    public int delete(PdPdMktgPrityDO pdPdMktgPrity) {
        if (pdPdMktgPrity == null) {
            throw new IllegalArgumentException("Can't delete by a null data object.");
        }
        // Returns the deleted row count.
        return this.getSqlMapClientTemplate().delete("MS-PD-PD-MKTG-PRITY-DELETE", pdPdMktgPrity);
    }

    /**
     * 상품의 최종 마케팅 우선순위를 읽음.<br/>
     * 프로덕트마케팅우선순위 정보를 읽음.<br/>
     * 대상 상품 정보와 기준일자 정보를 받아서 해당기준일자에 적용되는 마케팅우선순위 정보를 읽음.<br/>
     * - 값이 없으면 null 반환함.<br/>
     * 
     * @param pdPdMktgPrityDO 대상 상품 정보와 기준일자 정보를 가지는 프로덕트마케팅우선순위 객체
     * @return PdPdMktgPrityDO 적용 가능한 마케팅우선순위 정보
     * @see com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMktgPrityDAO#queryLast(PdPdMktgPrityDO)
     */
    @SuppressWarnings("unchecked")
    @Override
    public PdPdMktgPrityDO queryLast(PdPdMktgPrityDO pdPdMktgPrityDO) {
        if (pdPdMktgPrityDO == null) {
            throw new IllegalArgumentException("Can't select by a null data object.");
        }
        // 해당조건에 해당하는 마케팅우선순위 정보를 검색함.
        List<PdPdMktgPrityDO> list =
                getSqlMapClientTemplate().queryForList("MS-PD-PD-MKTG-PRITY-QUERY-LAST", pdPdMktgPrityDO, 0, 1);
        // Only the first row is fetched (skip 0, max 1), so which record is treated as applicable
        // on the base date depends on the ordering in MS-PD-PD-MKTG-PRITY-QUERY-LAST. An empty or
        // null result gives null instead of an exception.
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

}
