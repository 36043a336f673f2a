package com.galralia.pf.prodcore.core.service.repository.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;

import java.util.List;

/**
 * Every method here takes publishId before projectId, the reverse of
 * PublishTargetSystemRepository.deleteAll and DistributeResultHistoryRepository.getNumber. Both
 * are Strings, so a call with the two swapped still compiles.
 */
public interface ApprovalRepository {

    /**
     * 取得執行序為 1 的審核資料
     * 
     * @param publishId
     * @param projectId
     * @return
     */
    Approval queryForCurrentApprover(String publishId, String projectId);


    /**
     * 取得執行序為最後一個數字, 拿來更新時使用
     * 
     * @param publishId
     * @param projectId
     * @return
     */
    Approval queryForLastApprover(String publishId, String projectId);


    /**
     * 取得所有審核人依照順序排列
     * 
     * @param publishId
     * @param projectId
     * @return
     */
    List<Approval> queryList(String publishId, String projectId);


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
     * @param publishId
     * @param projectId
     * @return
     */
    Boolean deleteAll(String publishId, String projectId);
}
