package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;

import java.util.List;

/**
 * These writes return a primitive boolean, which cannot be null, unlike the boxed Boolean used by
 * ApprovalRepository.
 */
public interface DistributeResultHistoryRepository {

    /**
     * 查詢發版結果紀錄
     *
     * @param resultHistory
     * @return
     */
    List<DistributeResultHistory> queryList(DistributeResultHistory resultHistory);


    /**
     * 新增發版結果紀錄
     *
     * @param resultHistory
     * @return
     */
    boolean insert(DistributeResultHistory resultHistory);


    /**
     * 新增或更新發版結果紀錄
     * 
     * @param resultHistory
     * @return
     */
    boolean update(DistributeResultHistory resultHistory);


    /**
     * 更新發版歷史紀錄狀態
     * 
     * @param resultHistory
     * @return
     */
    boolean updateState(DistributeResultHistory resultHistory);


    /**
     * Takes four String keys. The
     * primitive int return means an empty result cannot come back as null.
     */
    int getNumber(String tntInstId, String dstbId, String tgtSysCd, String sysEnvrnmntDscd);


    /**
     * 根據執行次數查詢發版狀態
     * 
     * @param tntInstId
     * @param dstbId
     * @param systemEnvironmentDscd
     * @return
     */
    PublishStatusEnum checkPublishResult(String tntInstId, String dstbId, String systemEnvironmentDscd);
}
