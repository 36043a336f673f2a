/*
 * Returns, for a consistency check target object, the nested map of string keys to string lists
 * built by the repository. check demands a non-blank target object code and throws
 * CAN_NOT_CNSTNCY_CHK_BY_INPUT_NULL otherwise; query does no further work on the map.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTableKeyValuesRepository;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Obtain the query manager of database table field name and field value for the consistency check target object
 */
public class CnstncyChkQueryTableKeyValuesInfoManager extends ProdcoreQueryManager<CnstncyChkQueryOrder, Map<String, Map<String, List<String>>>> {

    @Autowired
    private CnstncyChkTableKeyValuesRepository cnstncyChkTableKeyValuesRepository;

    @Override
    protected void check(CnstncyChkQueryOrder parameter) {
        // Only the target object code is checked; tenant id and check id may be absent and are
        // passed on as they are.
        if (StringUtil.isBlank(parameter.getCnstncyChkTrgtObjCd())) {
            throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_CNSTNCY_CHK_BY_INPUT_NULL);
        }
    }

    @Override
    protected Map<String, Map<String, List<String>>> query(CnstncyChkQueryOrder parameter) {
        return cnstncyChkTableKeyValuesRepository.getCnstncyChkTableKeyValueMap(parameter);
    }
}
