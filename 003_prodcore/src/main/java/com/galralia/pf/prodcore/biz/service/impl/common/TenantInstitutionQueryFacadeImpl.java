/*
 * Runs a tenant institution list query. The TenantInstitution passed in is handed unchanged to
 * TenantInstitutionListQueryManager.doAction inside a callback, and ProdcoreQueryTemplate.execute
 * returns the outcome as a Result.
 */
package com.galralia.pf.prodcore.biz.service.impl.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.common.service.facade.api.common.TenantInstitutionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.TenantInstitutionListQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * <p>
 * ・テナント機関検索ファサード実装クラス。
 * </p>
 *
 */
public class TenantInstitutionQueryFacadeImpl implements TenantInstitutionQueryFacade {
  /**
   * Runs the query callback and returns its outcome as a Result.
   */
  @Autowired
  private ProdcoreQueryTemplate        prodcoreQueryTemplate;
  @Autowired
  private TenantInstitutionListQueryManager tenantInstitutionListQueryManager;

  @Override
  public Result<List<TenantInstitution>>
      queryTenantInstitutionForList(final TenantInstitution obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<TenantInstitution>>() {

      // checkParams is empty, so this class does no validation. The user info and apply rule
      // queries, by contrast, call CommonValidator.
      @Override
      public void checkParams() {
      }

      @Override
      public List<TenantInstitution> process() throws Throwable {
        return tenantInstitutionListQueryManager.doAction(obj);
      }
    });
  }

  public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
    this.prodcoreQueryTemplate = prodcoreQueryTemplate;
  }
  public void setTenantInstitutionListQueryManager(TenantInstitutionListQueryManager tenantInstitutionListQueryManager) {
    this.tenantInstitutionListQueryManager = tenantInstitutionListQueryManager;
  }


}
