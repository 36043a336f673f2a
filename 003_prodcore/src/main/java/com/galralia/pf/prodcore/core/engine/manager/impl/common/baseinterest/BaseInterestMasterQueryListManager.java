/*
 * Returns the base interest master records that match an order by passing the order straight to
 * the repository. check performs no validation, so the order reaches the query unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.baseinterest;

import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.BaseInterestMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 机构挡位查询
 */
public class BaseInterestMasterQueryListManager extends ProdcoreQueryManager<BaseInterestMasterOrder, List<BaseInterestMaster>>
{


    @Autowired
    private BaseInterestMasterRepository baseInterestMasterRepository;


    @Override
    protected void check(BaseInterestMasterOrder parameter)
    {

    }

    @Override
    protected List<BaseInterestMaster> query(BaseInterestMasterOrder parameter)
    {
        // The repository alone decides how the order's fields filter the rows. No filtering,
        // sorting or null handling of the result happens here.
        return baseInterestMasterRepository.queryBaseInterestMasterList(parameter);
    }


    /**
     * Allows the repository to be supplied directly as well as by field injection.
     */
    public void setBaseInterestMasterRepository(BaseInterestMasterRepository baseInterestMasterRepository)
    {
        this.baseInterestMasterRepository = baseInterestMasterRepository;
    }
}
