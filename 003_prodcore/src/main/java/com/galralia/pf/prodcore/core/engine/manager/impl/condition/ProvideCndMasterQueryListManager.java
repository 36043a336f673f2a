/*
 * Lists the provide-condition master rows that match a query model and, for each list-type row,
 * attaches its list detail rows fetched in a second repository call. check accepts any parameter,
 * so query does all the work.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProvideCndCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class ProvideCndMasterQueryListManager extends ProdcoreQueryManager<ProvideCndMaster, List<ProvideCndMasterOrder>> {

    @Autowired
    private ProvideCndMasterRepository provideCndMasterRepository;
    @Autowired
    private ProvideListCndDetailRepository provideListCndDetailRepository;

    @Override
    protected void check(ProvideCndMaster parameter) {
        // do nothing
    }

    @Override
    protected List<ProvideCndMasterOrder> query(ProvideCndMaster parameter) {
        // One detail query runs per list-type master, so n list-type rows cost n + 1 repository
        // calls; rows of other types are returned with no detail list set.
        List<ProvideCndMasterOrder> prvdCndList = provideCndMasterRepository.queryProvideCndMasterList(parameter);
        for (ProvideCndMasterOrder entry : prvdCndList) {
            if (StringUtil.equals(entry.getProvideCndTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
                entry.setProvideListCndDetailList(_getProvideListCndDetail(entry));
            }
        }
        return prvdCndList;
    }

    /**
     * Builds the detail lookup model from the master row through the converter, then returns
     * whatever the detail repository finds for it.
     */
    private List<ProvideListCndDetail> _getProvideListCndDetail(ProvideCndMasterOrder in) {
        ProvideListCndDetail inModel = ProvideCndCoreConverter.convertProvideCndMasterOrderToProvideListCndDetail(in);
        return provideListCndDetailRepository.queryProvideListCndDetailList(inModel);
    }

    /**
     * Setters let the repositories be supplied directly when the manager is not built by
     * autowiring.
     */
    public void setProvideCndMasterRepository(ProvideCndMasterRepository provideCndMasterRepository) {
        this.provideCndMasterRepository = provideCndMasterRepository;
    }

    public void setProvideListCndDetailRepository(ProvideListCndDetailRepository provideListCndDetailRepository) {
        this.provideListCndDetailRepository = provideListCndDetailRepository;
    }

}
