package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;

import java.util.List;

/**
 * Every method here takes tntInstId before approvalId. Both are Strings, so a call with the two swapped still compiles.
 */
public interface ApprovalRepository {

    /**
     * 取得執行序為 1 的審核資料
     * 
     * @param tntInstId
     * @param approvalId
     * @return
     */
    Approval queryForCurrentApprover(String tntInstId, String approvalId);


    /**
     * 取得執行序為最後一個數字, 拿來更新時使用
     * 
     * @param tntInstId
     * @param approvalId
     * @return
     */
    Approval queryForLastApprover(String tntInstId, String approvalId);


    /**
     * 取得所有審核人依照順序排列
     * 
     * @param tntInstId
     * @param approvalId
     * @return
     */
    List<Approval> queryList(String tntInstId, String approvalId);


    /**
     * 建立一筆approval
     * 
     * @param approval
     * @return
     */
    String create(Approval approval);


    /**
     * 更新approval狀態
     * 
     * @param approval
     * @return
     */
    Boolean updateStatus(Approval approval);


    /**
     * 刪除
     * 
     * @param tntInstId
     * @param approvalId
     * @return
     */
    Boolean deleteAll(String tntInstId, String approvalId);
}
