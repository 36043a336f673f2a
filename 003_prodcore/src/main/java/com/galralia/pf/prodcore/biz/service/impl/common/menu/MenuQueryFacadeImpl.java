/*
 * Serves read-only menu and screen lookups through the query template. Each method hands the
 * template a callback that validates the filter object with CommonValidator and then calls one
 * dedicated query manager directly, with no engine dispatch and no operation context. The filter
 * object is passed to the manager as given, and the template's Result is returned unchanged.
 */
package com.galralia.pf.prodcore.biz.service.impl.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.menu.MenuQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMasterWrap;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.menu.MenuAllInfoQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.menu.ScreenMasterInfoQueryListManager;

import org.springframework.beans.factory.annotation.Autowired;

public class MenuQueryFacadeImpl implements MenuQueryFacade
{
    /**
     * prodcore处理查询模板
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;
    /**
     * 菜单全部信息查询
     */
    @Autowired
    private MenuAllInfoQueryListManager menuAllInfoQueryListManager;
    /**
     * 画面信息查询
     */
    @Autowired
    private ScreenMasterInfoQueryListManager screenMasterInfoQueryListManager;

    /**
     * Takes a MenuMaster as the filter and returns a MenuMasterWrap, the same wrap type that
     * MenuConfigFacadeImpl.saveMenuAllInfo accepts.
     */
    @Override
    public Result<MenuMasterWrap> getListMenuAllInfo(final MenuMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<MenuMasterWrap>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public MenuMasterWrap process() throws Throwable {
                return menuAllInfoQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * Returns the ScreenMasterWrap that ScreenMasterInfoQueryListManager builds from the
     * ScreenMaster filter; obj is final so the anonymous callback can capture it.
     */
    @Override
    public Result<ScreenMasterWrap> getListScreenMaster(final ScreenMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ScreenMasterWrap>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public ScreenMasterWrap process() throws Throwable {
                return screenMasterInfoQueryListManager.doAction(obj);
            }
        });
    }
}
