/*
 * Declares the write side of publish (distribution) setup: base publish records, approval status,
 * target systems, change history and the step that publishes product changes. Every method takes
 * its input together with a ProductOperationContext and wraps the outcome in a Result, which holds
 * the saved model, a Boolean flag or a list. queryPublishChangeHistory returns
 * DistributeChangeHistroyInfoForSystem items, the same type that publishProduct and
 * updatePublishResult accept, so one history entry can be passed straight to either.
 */
package com.galralia.pf.prodcore.common.service.facade.api.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishBaseInfoDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

public interface PublishConfigFacade {

    /**
     * Creation hands back the PublishBaseInfo inside the Result, while the two update methods
     * below return only a Boolean, so a caller that needs the stored record after an update has to
     * read it back separately.
     */
    Result<PublishBaseInfo> createPublishBaseInfo(PublishBaseInfo info, ProductOperationContext context);

    Result<Boolean> updatePublishBaseInfo(PublishBaseInfo info, ProductOperationContext context);

    /**
     * Takes a whole PublishBaseInfo rather than a bare status value, the same input type as
     * updatePublishBaseInfo.
     */
    Result<Boolean> updatePublishBaseStatus(PublishBaseInfo info, ProductOperationContext context);

    Result<Boolean> updateApprovalStatus(Approval approval, ProductOperationContext context);

    /**
     * Deletion is keyed by a dedicated order type rather than by the PublishBaseInfo model used
     * for create and update.
     */
    Result<Boolean> deletePublishBaseInfo(PublishBaseInfoDeleteOrder orderIn, ProductOperationContext context);


    Result<List<DistributeChangeHistroyInfoForSystem>> queryPublishChangeHistory(PublishProductOrder product, ProductOperationContext context);

    /**
     * The only method here whose result type, ProductInfoChangeRecord, comes from the core model
     * package instead of the facade model package.
     */
    Result<List<ProductInfoChangeRecord>> publishProduct(DistributeChangeHistroyInfoForSystem info, ProductOperationContext context);

    // 분배 등록

    Result<PublishBaseInfo> createPublish(PublishBaseInfo info, ProductOperationContext context);

    /**
     * Pairs with createPublish above and savePublish below, but it is driven by a
     * PublishDeleteOrder instead of a PublishBaseInfo.
     */
    Result<Boolean> deletePublish(PublishDeleteOrder orderIn, ProductOperationContext context);

    // 분배 수정
    Result<PublishBaseInfo> savePublish(PublishBaseInfo info, ProductOperationContext context);

    // 분배 대상 시스템 등록
    Result<PublishSystem> createPublishSystem(PublishSystem publishSystem, ProductOperationContext context);

    // 분배 대상 시스템 삭제
    Result<Boolean> deletePublishSystem(PublishSystemDeleteOrder orderIn, ProductOperationContext context);

    // 분배 대상 시스템 수정
    Result<PublishSystem> savePublishSystem(PublishSystem publishSystem, ProductOperationContext context);

    /**
     * 분배 결과를 수정
     */
    Result<Boolean> updatePublishResult(DistributeChangeHistroyInfoForSystem info, ProductOperationContext context);
}
