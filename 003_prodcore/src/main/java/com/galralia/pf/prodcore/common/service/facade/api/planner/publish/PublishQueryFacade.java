package com.galralia.pf.prodcore.common.service.facade.api.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTestSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.ApprovalQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;

import java.util.List;

public interface PublishQueryFacade {

    /**
     * Returns the Approval entries matching the order, which are the same model that
     * PublishConfigFacade.updateApprovalStatus writes.
     */
    Result<List<Approval>> getApprovalInfoList(ApprovalQueryListOrder orderIn);

    /**
     * getProjectBaseInfo and getPublish share the PublishQueryOrder input and the PublishBaseInfo
     * result, and so do the two list methods that follow.
     */
    Result<PublishBaseInfo> getProjectBaseInfo(PublishQueryOrder orderIn);

    Result<List<PublishBaseInfo>> queryPublishBaseInfoForList(PublishQueryOrder orderIn);

    Result<PublishBaseInfo> getPublish(PublishQueryOrder orderIn);

    Result<List<PublishBaseInfo>> queryPublishBaseList(PublishQueryOrder orderIn);

    Result<PublishSystem> getPublishSystem(PublishSystemQueryOrder orderIn);

    Result<List<PublishSystem>> queryPublishSystemList(PublishSystemQueryListOrder orderIn);

    /**
     * Uses the DistributeResultHistory model itself as the filter and returns a list of the same
     * type.
     */
    Result<List<DistributeResultHistory>> getDistributeResultHistoryList(DistributeResultHistory orderIn);

    Result<List<PublishProductInfoChange>> getProductInfoChangeHistory(PublishProductOrder orderIn);

	/**
	 * Takes a PublishTestSystem and reports only a Boolean outcome.
	 */
	Result<Boolean> testDistributeTargetSystem(PublishTestSystem publishTestTargetSystem);

}
