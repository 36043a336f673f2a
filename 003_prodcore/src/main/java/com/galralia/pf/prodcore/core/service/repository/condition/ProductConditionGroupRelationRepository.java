package com.galralia.pf.prodcore.core.service.repository.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;

import java.util.Date;
import java.util.List;

/**
 * Product to condition group relations. Dates are passed as Strings in the lookups.
 * createProductConditionGroupRel instead takes a java.util.Date apply start date, so callers
 * convert the value depending on the method.
 */
public interface ProductConditionGroupRelationRepository {

    /**
     * 상품별 조건 그룹 코드 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param productCode
     * @param conditionGroupTemplateCode
     * @return
     */
    String getCondtionGroupCodeByProductCodeConditionTemplateCode(String tntInstId, String pdInfoDscd, String productCode, String conditionGroupTemplateCode);

    /**
     * List query driven by a ProductConditionQueryListOrder rather than by positional code
     * arguments.
     */
    List<Condition> getProductConditionGroupList(ProductConditionQueryListOrder order);

    /**
     * 현재 유효한 상품별 조건 목록 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param pdCd 상품코드
     * @return
     */
    List<Condition> getCurrentlyActivePdCndGroupList(String tntInstId, String pdInfoDscd, String pdCd);

    /**
     * 상품별 조건 그룹 생성
     * @param condition
     * @param aplyStartDt
     */
    void createProductConditionGroupRel(Condition condition, Date aplyStartDt);

    /**
     * 상품별 조건 그룹 삭제
     * @param condition
     * @return
     */
    Boolean deleteProductConditionGroupRel(Condition condition);

    /**
     * 조건 그룹 코드 조회
     * @param tntInstId
     * @param pdInfoDscd
     * @param conditionGroupTemplateCode
     * @param conditionGroupCode
     * @return
     */
    String getProductCodeByConditionGroup(String tntInstId, String pdInfoDscd, String conditionGroupTemplateCode, String conditionGroupCode);
}
