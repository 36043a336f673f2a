/*
 * Records the outcome of pushing a publish run's change records to one target system and
 * environment, then updates the publish's status to match. handle first stores an error-history
 * row for each change record in state "E". It then counts error-history rows for the run's tenant,
 * distribute id, target system, environment and distribute sequence number. A positive count
 * replaces the incoming state with that environment's failure status. The chosen status is written
 * to the run's result-history row, and the publish status is then changed either directly or from
 * what checkPublishResult derives.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeErrorHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeErrorHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeResultHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishExecuteRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class PublishUpdateResultManager extends ProdcoreHandleManager<DistributeChangeHistroyInfoForSystem, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private DistributeResultHistoryRepository distributeResultHistoryRepository;

    @Autowired
    private PublishBaseRepository publishBaseRepository;

    @Autowired
    private PublishExecuteRepository publishExecuteRepository;

    @Autowired
    private DistributeErrorHistoryRepository distributeErrorHistoryRepository;

    /**
     * Validates nothing, so every input reaches handle unchanged.
     */
    @Override
    protected void check(DistributeChangeHistroyInfoForSystem parameter, ProductOperationContext context) {

    }

    @Override
    protected Boolean handle(DistributeChangeHistroyInfoForSystem in, ProductOperationContext context) {

        List<ProductInfoChangeRecord> chList = in.getPublishChangeHistoryInfoList();
        DistributeErrorHistory distributeErrorHistoryIn = null;
        LOGGER.debug("before chList : " + chList);
        // push한 후 push실패 데이터에 대해 error history를 저장한다.
        if (!in.getPublishChangeHistoryInfoList().isEmpty()) {
            // chList and the list tested for emptiness come from the same getter, so an empty list
            // skips straight to the error count.
            for (ProductInfoChangeRecord publishedRecord : chList) {
                distributeErrorHistoryIn = new DistributeErrorHistory();
                // Only records whose process state is exactly "E" produce a row. Each row ties the
                // record's own publish id, change sequence number and data content to the run's
                // system, environment and distribute sequence number, so one run can yield several
                // rows.
                if (StringUtil.equals(publishedRecord.getProcessState(), "E")) {
                    distributeErrorHistoryIn.setTntInstId(publishedRecord.getTntInstId());
                    distributeErrorHistoryIn.setDistributeId(publishedRecord.getPublishId());
                    distributeErrorHistoryIn.setTargetSystemCode(in.getSystemCode());
                    distributeErrorHistoryIn.setSystemEnvironmentDscd(in.getSystemEnvironmentDscd());
                    distributeErrorHistoryIn.setDistributeSequenceNumber(in.getSequenceNumber());
                    distributeErrorHistoryIn.setChangeSqeuenceNumber(publishedRecord.getSequenceNumber());
                    distributeErrorHistoryIn.setTargetDataContent(publishedRecord.getDataContent());
                    distributeErrorHistoryIn.setLastModifier(in.getLastModifier());
                    distributeErrorHistoryRepository.insert(distributeErrorHistoryIn);
                }
            }
        }
        // error history에 데이터가 있으면 환경별 실패 상태로 판정한다.
        distributeErrorHistoryIn = new DistributeErrorHistory();
        distributeErrorHistoryIn.setTntInstId(in.getTntInstId());
        distributeErrorHistoryIn.setDistributeId(in.getDistributeId());
        distributeErrorHistoryIn.setTargetSystemCode(in.getSystemCode());
        distributeErrorHistoryIn.setSystemEnvironmentDscd(in.getSystemEnvironmentDscd());
        distributeErrorHistoryIn.setDistributeSequenceNumber(in.getSequenceNumber());
        // The filter carries only run-level keys and no change sequence number, so cnt reflects
        // errors for the run as a whole rather than for a single record.
        int cnt = distributeErrorHistoryRepository.queryList(distributeErrorHistoryIn).size();

        // The status starts from the incoming state code. It is replaced only when cnt is positive
        // and the environment matches one of the three listed codes; for any other environment the
        // incoming state stands even when errors exist.
        PublishStatusEnum publishStatus = PublishStatusEnum.getByCode(in.getDistributeStateDscd());
        if (cnt > 0) {
            if (StringUtil.equals(in.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
                LOGGER.debug("result : FAIL_TEST");
                publishStatus = PublishStatusEnum.FAIL_TEST;
            }
            else if (StringUtil.equals(in.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
                LOGGER.debug("result : FAIL_P_PRODUCT");
                publishStatus = PublishStatusEnum.FAIL_P_PRODUCT;
            }
            else if (StringUtil.equals(in.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
                LOGGER.debug("result : FAIL_PRODUCT");
                publishStatus = PublishStatusEnum.FAIL_PRODUCT;
            }

        }

        DistributeResultHistory distributeResultHistoryIn = new DistributeResultHistory();
        distributeResultHistoryIn.setTntInstId(in.getTntInstId());
        distributeResultHistoryIn.setDistributeId(in.getDistributeId());
        distributeResultHistoryIn.setTargetSystemCode(in.getSystemCode());
        distributeResultHistoryIn.setSystemEnvrnmntDscd(in.getSystemEnvironmentDscd());
        distributeResultHistoryIn.setSequenceNumber(in.getSequenceNumber());
        // Stores the final status code, with the end time set to now, on the result-history row
        // keyed by tenant, distribute id, system, environment and sequence number.
        distributeResultHistoryIn.setDistributeStatusDscd(publishStatus.getCode());
        distributeResultHistoryIn.setDistributeExecuteEndTimestamp(DateUtil.now());
        distributeResultHistoryIn.setErrorMessageCode(in.getErrorMessageCode());
        distributeResultHistoryIn.setLastModifier(in.getLastModifier());
        distributeResultHistoryRepository.update(distributeResultHistoryIn);

        PublishProductOrder order = new PublishProductOrder();
        order.setTntInstId(in.getTntInstId());
        order.setPublishId(in.getDistributeId());
        order.setProjectId(in.getProjectId());
        order.setLastModifier(in.getLastModifier());
        // FAIL_TEST and FAIL_PRODUCT are applied to the publish directly. FAIL_P_PRODUCT and every
        // non-failure status instead go through checkPublishResult, whose non-null answer is
        // applied; a null answer leaves the publish status as it was.
        if (publishStatus == PublishStatusEnum.FAIL_TEST || publishStatus == PublishStatusEnum.FAIL_PRODUCT) {
            publishExecuteRepository.changePublishStatusSameTransaction(order, publishStatus);
        }
        else {
            publishStatus = distributeResultHistoryRepository.checkPublishResult(in.getTntInstId(),
                    in.getDistributeId(), in.getSystemEnvironmentDscd());
            if (publishStatus != null) {
                publishExecuteRepository.changePublishStatusSameTransaction(order, publishStatus);
            }
        }

        // The Boolean carries no failure signal, because every path that finishes returns true;
        // failures leave as exceptions from the repositories.
        return true;
    }

    /**
     * Lets the result-history repository be set without field injection; the other three
     * repositories have no such setter.
     */
    public void setDistributeResultHistoryRepository(DistributeResultHistoryRepository distributeResultHistoryRepository) {
        this.distributeResultHistoryRepository = distributeResultHistoryRepository;
    }
}
