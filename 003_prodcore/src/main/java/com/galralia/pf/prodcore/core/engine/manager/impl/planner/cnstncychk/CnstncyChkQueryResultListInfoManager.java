/*
 * Returns the consistency check object results that the repository's max-sequence-number query
 * yields for the given order, passing them through unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkObjectResultRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Query the consistency check object results of the maximum sequence number
 */
public class CnstncyChkQueryResultListInfoManager extends ProdcoreQueryManager<CnstncyChkQueryOrder, List<CnstncyChkObjectResult>> {
    @Autowired
    private CnstncyChkObjectResultRepository cnstncyChkObjectResultRepository;

    /**
     * No field is required here; any order, even one without a check id, goes straight to the
     * repository, and its query decides what an incomplete order matches.
     */
    @Override
    protected void check(CnstncyChkQueryOrder parameter) {

    }

    @Override
    protected List<CnstncyChkObjectResult> query(CnstncyChkQueryOrder parameter) {
        return cnstncyChkObjectResultRepository.queryListCnstncyChkObjectResultMaxSeqNbr(parameter);
    }
}
