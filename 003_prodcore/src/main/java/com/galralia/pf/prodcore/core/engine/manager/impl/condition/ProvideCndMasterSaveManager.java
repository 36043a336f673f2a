/*
 * Replaces the whole set of provide-condition masters for one product, keyed by tenant, pdInfoDscd
 * and pdCode. handle first looks up the existing masters and deletes them all if there are any,
 * then creates each master from the wrap order, followed by that master's list detail rows, and
 * returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.condition;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterWrapOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProvideCndCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProvideCndMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProvideCndMasterSaveManager extends ProdcoreHandleManager<ProvideCndMasterWrapOrder, Boolean> {

    @Autowired
    private ProvideCndMasterRepository provideCndMasterRepository;
    @Autowired
    private ProvideListCndDetailRepository provideListCndDetailRepository;

    @Override
    protected void check(ProvideCndMasterWrapOrder parameter, ProductOperationContext context) {
        // do nothing
    }

    @Override
    protected Boolean handle(ProvideCndMasterWrapOrder parameter, ProductOperationContext context) {
        ProvideCndMaster inModel = new ProvideCndMaster();
        inModel.setTntInstId(parameter.getTntInstId());
        inModel.setPdInfoDscd(parameter.getPdInfoDscd());
        inModel.setPdCode(parameter.getPdCode());
        // Only tenant, pdInfoDscd and pdCode are set on the query model, so the lookup covers the
        // same product scope that the delete call is given.
        List<ProvideCndMasterOrder> prvdCndList = provideCndMasterRepository.queryProvideCndMasterList(inModel);
        if (CollectionUtils.isNotEmpty(prvdCndList)) {
            // Deleting before creating is what makes the save a replacement; an empty or null
            // order list therefore leaves the product with no masters.
            provideCndMasterRepository.deleteAllProvideCndMaster(parameter.getTntInstId(), parameter.getPdInfoDscd(), parameter.getPdCode());
        }
        if (CollectionUtils.isNotEmpty(parameter.getProvideCndMasterOrderList())) {
            for (ProvideCndMasterOrder in : parameter.getProvideCndMasterOrderList()) {
                // Each master is converted from its order before insert, while its detail rows are
                // saved as given, right after their master.
                provideCndMasterRepository.createProvideCndMaster(ProvideCndCoreConverter.convertProvideCndMasterOrderToProvideCndMaster(in));
                if (CollectionUtils.isNotEmpty(in.getProvideListCndDetailList())) {
                    for (ProvideListCndDetail prvdListCnd : in.getProvideListCndDetailList()) {
                        provideListCndDetailRepository.createProvideListCndDetail(prvdListCnd);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Setters allow the repositories to be injected without autowiring, for example when wiring
     * the manager by hand.
     */
    public void setProvideCndMasterRepository(ProvideCndMasterRepository provideCndMasterRepository) {
        this.provideCndMasterRepository = provideCndMasterRepository;
    }

    public void setProvideListCndDetailRepository(ProvideListCndDetailRepository provideListCndDetailRepository) {
        this.provideListCndDetailRepository = provideListCndDetailRepository;
    }

}
