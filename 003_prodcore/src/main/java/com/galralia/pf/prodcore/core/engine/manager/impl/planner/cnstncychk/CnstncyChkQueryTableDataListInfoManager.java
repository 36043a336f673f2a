/*
 * Fetches consistency check table data as an array for a request that names a check type and
 * either a target object code or a table list. check logs the three inputs at debug level and
 * rejects requests missing either part. query hands the same object to the repository and returns
 * its array unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTableDataRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Get the data information management class according to the query parameters
 */
public class CnstncyChkQueryTableDataListInfoManager extends ProdcoreQueryManager<CnstncyChkTableData, CnstncyChkTableData[]> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CnstncyChkTableDataRepository cnstncyChkTableDataRepository;

    @Override
    protected void check(CnstncyChkTableData parameter) {
        if (logger.isDebugEnabled()) {
            logger.debug("parameter.getCnstncyChkTpDscd() :" + parameter.getCnstncyChkTpDscd());
            logger.debug("parameter.getCnstncyChkTrgtObjCd() :" + parameter.getCnstncyChkTrgtObjCd());
            logger.debug("parameter.getTableList() :" + parameter.getTableList());
        }
        if (StringUtil.isBlank(parameter.getCnstncyChkTpDscd())) {
            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_CNSTNCY_CHK_BY_INPUT_NULL);
        }
        // Only one of the two sources is required. A blank object code with a table list of one
        // entry passes, and a non-blank code with a null or empty list passes. A blank code with
        // an empty list fails. Both failures use the same error code, so a caller cannot tell from
        // the code alone which input was missing.
        if (StringUtil.isBlank(parameter.getCnstncyChkTrgtObjCd())
                && CollectionUtils.isEmpty(parameter.getTableList())) {
            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_CNSTNCY_CHK_BY_INPUT_NULL);
        }
    }

    @Override
    protected CnstncyChkTableData[] query(CnstncyChkTableData parameter) {
        return cnstncyChkTableDataRepository.getCnstncyChkTableData(parameter);
    }
}
