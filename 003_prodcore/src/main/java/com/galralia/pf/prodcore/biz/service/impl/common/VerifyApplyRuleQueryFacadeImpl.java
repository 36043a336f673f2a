/*
 * Checks an apply rule. The VerifyApplyRule input is validated with CommonValidator and passed to
 * VerifyApplyRuleQueryManager.doAction. ProdcoreQueryTemplate.execute returns the manager's String
 * answer as a Result.
 */
package com.galralia.pf.prodcore.biz.service.impl.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.VerifyApplyRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.VerifyApplyRule;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.VerifyApplyRuleQueryManager;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * <p>
 * ・適用ルールチェックファサード実装クラス。
 * </p>
 *
 */
public class VerifyApplyRuleQueryFacadeImpl implements VerifyApplyRuleQueryFacade {
  @Autowired
  private ProdcoreQueryTemplate        prodcoreQueryTemplate;
  @Autowired
  private VerifyApplyRuleQueryManager verifyApplyRuleQueryManager;

  @Override
  public Result<String>
      verifyApplyRule(final VerifyApplyRule in) {
    // The callback is typed to String to match the manager's result.
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<String>() {

      @Override
      public void checkParams() {
        // CommonValidator is the only input check here; no project status lookup or date rules
        // apply.
        CommonValidator.doCommonValidate(in);
      }

      @Override
      public String process() throws Throwable {
        // The String is returned as the manager gives it; this class attaches no meaning to its
        // content.
        return verifyApplyRuleQueryManager.doAction(in);
      }
    });
  }

  public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
    this.prodcoreQueryTemplate = prodcoreQueryTemplate;
  }
  public void setVerifyApplyRuleQueryManager(VerifyApplyRuleQueryManager verifyApplyRuleQueryManager) {
    this.verifyApplyRuleQueryManager = verifyApplyRuleQueryManager;
  }

}
