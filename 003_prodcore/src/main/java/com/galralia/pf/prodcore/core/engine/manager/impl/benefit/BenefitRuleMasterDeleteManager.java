/*
 * Deletes a benefit rule master and then each benefit group attached to it. handle allows the
 * delete when the rule's status is not-in-effect, or otherwise only when the project type is
 * emergency; any other case throws BNFT_RULE_DELETE_ERROR. To remove the groups, it queries them
 * by tenant, rule id and apply start date and hands each one to BenefitGroupDeleteManager with the
 * same operation context.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.BenefitGroupQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 수익혜택 Rule Master 삭제
 */
public class BenefitRuleMasterDeleteManager extends ProdcoreHandleManager<BenefitRuleMaster, Boolean> {

  /**
   * benefitGroupDeleteManager
   */
  @Autowired
  private BenefitGroupDeleteManager benefitGroupDeleteManager;

  /**
   * benefitRuleMasterRepository
   */
  @Autowired
  private BenefitRuleMasterRepository benefitRuleMasterRepository;

  /**
   * benefitGroupRepository
   */
  @Autowired
  private BenefitGroupRepository benefitGroupRepository;

  /**
   * No checks run here; status and project type are tested inside handle instead.
   */
  @Override
  protected void check(BenefitRuleMaster parameter, ProductOperationContext context) {}


  @Override
  protected Boolean handle(BenefitRuleMaster parameter, ProductOperationContext context) {


    // Both allowed branches run the same two steps in the same order: the rule row is deleted
    // first, then its groups, which are still found because the group query uses the rule id held
    // on the parameter.
    if (StringUtil.equals(ProductStatusEnum.NOT_IN_EFFECT.getCode(), parameter.getRuleStatusCode())) {

      // 엔티티로부터 Rule 정보를 삭제함
      benefitRuleMasterRepository.deleteBenefitRuleMaster(parameter);

      // 수익혜택 적용 대상 조건간 구성관계 정보 삭제
      _deleteBenefitGroup(parameter, context);

    } else {
      // 긴급건이 아닌 경우 비지니스 오류 발생
      if (!ProjectTypeEnum.EMERGENCY.getCode().equals(parameter.getProjectTypeCode())) {
        // 미시행 상태가 아닌 Rule은 삭제 할 수 없습니다.
        throw new ProdcoreException(ErrorCodeEnum.BNFT_RULE_DELETE_ERROR);
      } else {

        // 엔티티로부터 Rule 정보를 삭제함, 미시행 상태값이 아니지만, 긴급건 일때만 삭제로직 진입
        benefitRuleMasterRepository.deleteBenefitRuleMaster(parameter);
        
        // 수익혜택 적용 대상 조건간 구성관계 정보 삭제
        _deleteBenefitGroup(parameter, context);

      }
    }


    // True is returned whenever no exception is thrown; a rejected delete shows up as
    // ProdcoreException, never as false.
    return true;
  }


  /**
   * BenefitGroupBase List 삭제를 수행한다.
   */
  private Boolean _deleteBenefitGroup(BenefitRuleMaster in, ProductOperationContext context) {
    BenefitGroupQueryOrder inBnftGrpQryOrder = null;
    BenefitGroupDeleteOrder inBenefitGrpDelOrder = null;
    List<BenefitGroupBase> outBnftGrpList = null;

    // 수익혜택 그룹 조회
    inBnftGrpQryOrder = new BenefitGroupQueryOrder();
    inBnftGrpQryOrder.setTntInstId(in.getTntInstId());
    inBnftGrpQryOrder.setRuleId(in.getRuleId());
    inBnftGrpQryOrder.setAplyStartDt(in.getApplyStartDate());
    outBnftGrpList = benefitGroupRepository.queryDynamic(inBnftGrpQryOrder);

    // A null or empty group list means nothing more is deleted.
    if (!CollectionUtils.isEmpty(outBnftGrpList)) {
      for (BenefitGroupBase outBnftGrpBase : outBnftGrpList) {
        // Each delete order takes tenant, project and last modifier from the rule, but takes group
        // id and apply start date from the found group, so each group is deleted under its own
        // date.
        inBenefitGrpDelOrder = new BenefitGroupDeleteOrder();
        inBenefitGrpDelOrder.setTntInstId(in.getTntInstId());
        inBenefitGrpDelOrder.setProjectId(in.getProjectId());
        inBenefitGrpDelOrder.setBnftGrpId(outBnftGrpBase.getBnftGrpId());
        inBenefitGrpDelOrder.setAplyStartDt(outBnftGrpBase.getAplyStart());
        inBenefitGrpDelOrder.setLastModifier(in.getLastModifier());
        benefitGroupDeleteManager.doAction(inBenefitGrpDelOrder, context);
      }
    }
    // The result is always true, and handle ignores it.
    return true;
  }

  /**
   * Sets the {@link BenefitRuleMasterRepository} object.
   */
  public void setBenefitRuleMasterRepository(BenefitRuleMasterRepository benefitRuleMasterRepository) {
    this.benefitRuleMasterRepository = benefitRuleMasterRepository;
  }

  /**
   * Sets the {@link BenefitGroupRepository} object.
   */
  public void setBenefitGroupRepository(BenefitGroupRepository benefitGroupRepository) {
    this.benefitGroupRepository = benefitGroupRepository;
  }

  /**
   * Sets the {@link BenefitGroupDeleteManager} object.
   */
  public void setBenefitGroupDeleteManager(BenefitGroupDeleteManager benefitGroupDeleteManager) {
    this.benefitGroupDeleteManager = benefitGroupDeleteManager;
  }

}
