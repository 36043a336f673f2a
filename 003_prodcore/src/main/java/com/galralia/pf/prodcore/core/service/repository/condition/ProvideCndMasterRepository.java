/*
 * Declares query, create, update and delete of provide-condition master rows, keyed by tenant
 * institution, product info code, product code and apply start date.
 */
package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;

import java.util.Date;
import java.util.List;

public interface ProvideCndMasterRepository {

    ProvideCndMaster queryProvideCndMaster(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt);

    /**
     * Returns order objects rather than ProvideCndMaster models, filtered by the fields of cond.
     */
    List<ProvideCndMasterOrder> queryProvideCndMasterList(ProvideCndMaster cond);

    Boolean createProvideCndMaster(ProvideCndMaster provideCndMaster);

    Boolean updateProvideCndMaster(ProvideCndMaster provideCndMaster);

    Boolean deleteProvideCndMaster(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt);

    /**
     * Takes the key without an apply start date, so it targets every master of the product.
     */
    Boolean deleteAllProvideCndMaster(String tntInstId, String pdInfoDscd, String pdCd);
}
