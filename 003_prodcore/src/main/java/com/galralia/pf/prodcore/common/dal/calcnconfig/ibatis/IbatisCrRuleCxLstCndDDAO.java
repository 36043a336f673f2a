/*
 * Checks a CrRuleCxLstCndDDO before each read or write, then passes the same object as the
 * parameter of a named iBATIS statement. The statement runs through the SqlMapClientTemplate
 * inherited from SqlMapClientDaoSupport. The single-row operations all require the same seven
 * fields, while queryByCnd requires only four, so it can be called without cmpxStrctrId, tierNbr
 * or listCd. The class keeps no state between calls apart from the shared static logger, and a
 * SqlMapClient must be set on the Spring support class before any method runs.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxLstCndDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleCxLstCndDDAO extends SqlMapClientDaoSupport implements CrRuleCxLstCndDDAO {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;



    @Override
    public CrRuleCxLstCndDDO query(CrRuleCxLstCndDDO in) {
        // The input is concatenated into the message before validation, so a null argument appears
        // as "null" and a rejected argument still reaches the debug call.
        LogUtils.debug(LOGGER, "CrRuleCxLstCndDDAO.query: " + in);
        // StringUtils.isEmpty treats only null and "" as empty, so a whitespace-only key such as "
        // " passes. tierNbr is only checked for null, so a tier of 0 is accepted. Testing in ==
        // null first keeps the getters from throwing NullPointerException.
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd())
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getListCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or cmpxStrctrId or tierNbr or listCd or aplyStartDt");
        }
        // queryForObject returns null when no row matches, and the cast relies on the mapped
        // result class being CrRuleCxLstCndDDO.
        return (CrRuleCxLstCndDDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-CX-LST-CND-D-QUERY", in);
    }

    @Override
    public List<CrRuleCxLstCndDDO> queryByCnd(CrRuleCxLstCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxLstCndDDAO.queryByCnd: " + in);
        // Only the four leading keys are required here, and any blank cmpxStrctrId, tierNbr or
        // listCd is passed to the statement as it is.
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd())  || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or aplyStartDt");
        }
        return getSqlMapClientTemplate().queryForList("MS-CR-RULE-CX-LST-CND-D-QUERY-BY-CND", in);
    }

    @Override
    public int insert(CrRuleCxLstCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxLstCndDDAO.insert: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getListCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or cmpxStrctrId or tierNbr or listCd or aplyStartDt");
        }
        // The insert statement is run through update(), so the result is the affected row count
        // rather than a generated key.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CX-LST-CND-D-INSERT", in);
    }

    @Override
    public int update(CrRuleCxLstCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxLstCndDDAO.update: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getListCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or cmpxStrctrId or tierNbr or listCd or aplyStartDt");
        }
        // The result is the number of rows changed, and 0 means the statement matched nothing.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CX-LST-CND-D-UPDATE", in);
    }

    @Override
    public int updateAplyEndDt(CrRuleCxLstCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxLstCndDDAO.updateAplyEndDt: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getListCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or cmpxStrctrId or tierNbr or listCd or aplyStartDt");
        }
        // The precondition is the same seven-field check as update; only the statement id differs.
        return getSqlMapClientTemplate().update("MS-CR-RULE-CX-LST-CND-D-UPDATE-APLY-END-DT", in);
    }

    @Override
    public int delete(CrRuleCxLstCndDDO in) {
        LogUtils.debug(LOGGER, "CrRuleCxLstCndDDAO.delete: " + in);
        if (in == null || StringUtils.isEmpty(in.getTntInstId()) || StringUtils.isEmpty(in.getCalcnRuleId()) || StringUtils.isEmpty(in.getCndCd()) 
                || StringUtils.isEmpty(in.getCmpxStrctrId()) || in.getTierNbr() == null || StringUtils.isEmpty(in.getListCd()) || StringUtils.isEmpty(in.getAplyStartDt())) {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or cmpxStrctrId or tierNbr or listCd or aplyStartDt");
        }
        // Returns the number of rows removed, which is 0 when nothing matched.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-CX-LST-CND-D-DELETE", in);
    }

}
