/*
 * Inserts a consistency check base record built by the caller and returns that same object. check
 * rejects a blank check id using Apache Commons Lang StringUtils.isBlank, which treats null, empty
 * and whitespace-only strings as blank. handle passes the parameter to createCnstncyChkBase and
 * itself neither copies nor changes it.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Save the consistency check information to the database
 */
public class CnstncyChkSaveBaseInfoCompareResultManager extends ProdcoreHandleManager<CnstncyChkBaseInfo, CnstncyChkBaseInfo> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;

    @Override
    protected void check(CnstncyChkBaseInfo parameter, ProductOperationContext context) {
        if (StringUtils.isBlank(parameter.getCnstncyChkId())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_IS_MANDATORY_FIELD);
        }
    }

    @Override
    protected CnstncyChkBaseInfo handle(CnstncyChkBaseInfo parameter, ProductOperationContext context) {

        cnstncyChkBaseRepository.createCnstncyChkBase(parameter);
        // The returned value is the caller's own instance, not a record read back from the
        // database.
        return parameter;
    }
}
