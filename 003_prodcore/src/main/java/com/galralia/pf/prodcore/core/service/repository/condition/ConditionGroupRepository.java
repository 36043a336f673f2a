package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;

import java.util.List;

/**
 * Condition groups per product. The queries identify a condition by product code, condition
 * template code and condition group code, plus the condition code for a single lookup.
 */
public interface ConditionGroupRepository {
    /**
     * 조건그룹 생성
     * @param condition
     */
    void createConditionGroup(Condition condition);

    /**
     * 조건그룹 삭제
     * @param condition
     */
    void deleteConditionGroup(Condition condition);

    /**
     * 상품별 개별 조건 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @param cndCd
     * @return
     */
    Condition queryCndByPdCode(String tntInstId, String pdInfoDscd, String pdCd, String cndCd);

    /**
     * 상품별 개별 조건 리스트 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd
     * @return
     */
    List<Condition> queryListCndByPdCode(String tntInstId, String pdInfoDscd, String pdCd);
}
