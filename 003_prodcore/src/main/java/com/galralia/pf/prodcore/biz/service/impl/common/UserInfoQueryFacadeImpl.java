/*
 * Runs a user info list query inside a callback executed by ProdcoreQueryTemplate, which returns
 * the list as a Result. In checkParams, the UserInfoQueryListOrder is validated with
 * CommonValidator. In process, the same order is passed to UserInfoListQueryManager.doAction.
 */
package com.galralia.pf.prodcore.biz.service.impl.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.UserInfoQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.order.common.UserInfoQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.UserInfoListQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * <p>
 * ・ユーザ情報(管理)マスタ検索ファサード実装クラス。
 * </p>
 *
 */
public class UserInfoQueryFacadeImpl implements UserInfoQueryFacade {
  /**
   * Executes the query callback; it and the manager are the only state this class holds.
   */
  @Autowired
  private ProdcoreQueryTemplate        prodcoreQueryTemplate;
  @Autowired
  private UserInfoListQueryManager userInfoListQueryManager;

  @Override
  public Result<List<UserInfo>>
      queryUserInfoForList(final UserInfoQueryListOrder obj) {
    return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<UserInfo>>() {

      @Override
      public void checkParams() {
        // This validation is the only check this class makes on the order.
        CommonValidator.doCommonValidate(obj);
      }

      @Override
      public List<UserInfo> process() throws Throwable {
        // The list comes straight from the manager; this class neither filters nor sorts it.
        return userInfoListQueryManager.doAction(obj);
      }
    });
  }

  public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
    this.prodcoreQueryTemplate = prodcoreQueryTemplate;
  }
  public void setUserInfoListQueryManager(UserInfoListQueryManager userInfoListQueryManager) {
    this.userInfoListQueryManager = userInfoListQueryManager;
  }

}
