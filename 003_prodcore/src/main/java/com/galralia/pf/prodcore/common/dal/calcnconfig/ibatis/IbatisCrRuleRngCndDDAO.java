/*
 * Stores range-condition rows for calculation rules through iBatis mapped statements. Each of the
 * five methods logs its argument at debug level, then requires in to be non-null with tenant, rule
 * id, condition code and start date non-empty. If any of these is missing it throws
 * IllegalArgumentException; otherwise it runs one statement. query returns a single row or null,
 * and the write methods return the affected row count. Unlike the list-condition DAO, no list code
 * is involved.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleRngCndDDO;
import com.galralia.pf.prodcore.common.util.LogUtils;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisCrRuleRngCndDDAO extends SqlMapClientDaoSupport implements CrRuleRngCndDDAO {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    

    @Override
    public CrRuleRngCndDDO query(CrRuleRngCndDDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleRngCndDDAO.query: " + in);
        
        // The empty branch is taken only when every listed field is non-empty. StringUtils.isEmpty
        // rejects null and "" but accepts whitespace.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                "aplyStartDt");
        }

        // queryForObject yields null when no row matches.
        return (CrRuleRngCndDDO) getSqlMapClientTemplate().queryForObject("MS-CR-RULE-RNG-CND-D-QUERY", in);
    }

    @Override
    public int insert(CrRuleRngCndDDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleRngCndDDAO.insert: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                "aplyStartDt");
        }

        // Inserts go through update so the row count comes back as an int.
        return getSqlMapClientTemplate().update("MS-CR-RULE-RNG-CND-D-INSERT", in);
    }


    @Override
    public int update(CrRuleRngCndDDO in) {
        
        LogUtils.debug(LOGGER, "CrRuleRngCndDDAO.update: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "aplyStartDt");

        }

        return getSqlMapClientTemplate().update("MS-CR-RULE-RNG-CND-D-UPDATE", in);
    }


    @Override
    public int updateAplyEndDt(CrRuleRngCndDDO in) {

        LogUtils.debug(LOGGER, "CrRuleRngCndDDAO.updateAplyEndDt: " + in);

        // Checks only the four key fields; aplyEndDt is not validated here, unlike in the
        // list-condition DAO.
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "aplyStartDt");

        }

        // Uses its own statement id, separate from the one used by update.
        return getSqlMapClientTemplate().update("MS-CR-RULE-RNG-CND-D-UPDATE-APLY-END-DT", in);
    }


    @Override
    public int delete(CrRuleRngCndDDO in) {

        LogUtils.debug(LOGGER, "CrRuleRngCndDDAO.delete: " + in);
        
        if (in != null &&
            !StringUtils.isEmpty(in.getTntInstId()) &&
            !StringUtils.isEmpty(in.getCalcnRuleId()) &&
            !StringUtils.isEmpty(in.getCndCd()) &&
            !StringUtils.isEmpty(in.getAplyStartDt())) {
        }
        else {
            throw new IllegalArgumentException("Insufficient arguments: tntInstId or calcnRuleId or cndCd or " +
                                               "aplyStartDt");
        }

        // Returns the number of rows deleted, so 0 means no row had these fields.
        return getSqlMapClientTemplate().delete("MS-CR-RULE-RNG-CND-D-DELETE", in);
    }
}
