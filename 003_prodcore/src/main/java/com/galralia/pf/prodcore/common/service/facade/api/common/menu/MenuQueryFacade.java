package com.galralia.pf.prodcore.common.service.facade.api.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMasterWrap;

/**
 * 界面和菜单查询相关
 */
public interface MenuQueryFacade {

    /**
     * 查菜单层级
     *
     * @param menuMaster 菜单
     * @return 层级菜单
     */
    Result<MenuMasterWrap> getListMenuAllInfo(MenuMaster menuMaster);

    /**
     * 查询界面列表
     *
     * @param screenMaster 查询参数
     * @return 界面
     */
    Result<ScreenMasterWrap> getListScreenMaster(ScreenMaster screenMaster);
}
