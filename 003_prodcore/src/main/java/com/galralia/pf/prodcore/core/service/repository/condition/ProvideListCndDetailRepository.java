/*
 * Declares single and list queries, create, update and delete for provide-list condition details,
 * keyed like the provide-condition master plus a list code.
 */
package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;

import java.util.Date;
import java.util.List;

public interface ProvideListCndDetailRepository {

    /**
     * All five arguments form the key; the list code selects one detail within a product's apply
     * start date.
     */
    ProvideListCndDetail queryProvideListCndDetail(String tntInstId, String pdInfoDscd, String pdCd,
                                                   Date aplyStartDt, String listCd);

    List<ProvideListCndDetail> queryProvideListCndDetailList(ProvideListCndDetail cond);

    Boolean createProvideListCndDetail(ProvideListCndDetail provideListCndDetail);

    Boolean updateProvideListCndDetail(ProvideListCndDetail provideListCndDetail);

    Boolean deleteProvideListCndDetail(String tntInstId, String pdInfoDscd, String pdCd,
                                       Date aplyStartDt, String listCd);
}
