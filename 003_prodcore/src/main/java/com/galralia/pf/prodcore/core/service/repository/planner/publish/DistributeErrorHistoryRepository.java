/*
 * Contract for distribute error history records: queryList takes a DistributeErrorHistory as its
 * query argument and returns a list, and insert reports its outcome as a primitive boolean that
 * cannot be null.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeErrorHistory;

import java.util.List;

public interface DistributeErrorHistoryRepository {
    /**
     * 查詢發版錯誤紀錄
     * 
     * @param distributeErrorHistory
     * @return
     */
    public List<DistributeErrorHistory> queryList(DistributeErrorHistory distributeErrorHistory);


    /**
     * 新增發版錯誤紀錄
     * 
     * @param distributeErrorHistory
     * @return
     */
    boolean insert(DistributeErrorHistory distributeErrorHistory);
}
