package com.galralia.pf.prodcore.common.service.facade.api.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.common.VerifyApplyRule;

/**
 * 상품기능부속산식 조회 Facade
 *
 */
public interface VerifyApplyRuleQueryFacade {

    /**
     * 상품기능부속산식 검증만 진행
     */
    Result<String> verifyApplyRule(VerifyApplyRule applyRule);

}
