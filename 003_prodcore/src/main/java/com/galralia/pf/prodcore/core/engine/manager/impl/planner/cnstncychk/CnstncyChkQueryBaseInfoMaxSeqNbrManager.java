/*
 * Returns the consistency check base record that the repository selects by the maximum execution
 * sequence number for the given order. check requires a non-blank check id. query throws a
 * ProdcoreException instead of returning null when no record matches, so a caller receives either
 * a record or an exception.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Get the consistency check task information manager according to the maximum execution sequence number
 */
public class CnstncyChkQueryBaseInfoMaxSeqNbrManager extends ProdcoreQueryManager<CnstncyChkQueryOrder, CnstncyChkBaseInfo> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;

    @Override
    protected void check(CnstncyChkQueryOrder parameter) {
        if (StringUtil.isBlank(parameter.getCnstncyChkId())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_IS_MANDATORY_FIELD);
        }
    }

    @Override
    protected CnstncyChkBaseInfo query(CnstncyChkQueryOrder parameter) {
        // Which rows are compared and how ties are settled is decided inside
        // queryCnstncyChkBaseByMaxExecSeqNbr; this method only passes the order through.
        CnstncyChkBaseInfo cnstncyChkBaseInfo = cnstncyChkBaseRepository.queryCnstncyChkBaseByMaxExecSeqNbr(parameter);
        if (null == cnstncyChkBaseInfo) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYSTEM_INFO_IS_NULL);
        }
        return cnstncyChkBaseInfo;
    }
}
