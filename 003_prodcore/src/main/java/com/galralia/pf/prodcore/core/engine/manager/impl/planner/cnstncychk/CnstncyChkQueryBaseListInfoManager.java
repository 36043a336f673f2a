/*
 * Returns the list of consistency check base records that the repository's joined query produces
 * for the given order, with no validation and no changes to the rows.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Query the task information query manager for consistency check
 */
public class CnstncyChkQueryBaseListInfoManager extends ProdcoreQueryManager<CnstncyChkQueryOrder, List<CnstncyChkBaseInfo>> {

    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;

    /**
     * Left empty, so every order, including one with no check id, reaches the repository query as
     * it is.
     */
    @Override
    protected void check(CnstncyChkQueryOrder parameter) {

    }

    @Override
    protected List<CnstncyChkBaseInfo> query(CnstncyChkQueryOrder parameter) {
        return cnstncyChkBaseRepository.queryListCnstncyChkBaseJoinObjCd(parameter);
    }
}
