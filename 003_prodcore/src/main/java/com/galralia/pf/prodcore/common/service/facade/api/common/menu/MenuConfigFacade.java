package com.galralia.pf.prodcore.common.service.facade.api.common.menu;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.ScreenMaster;

/**
 * 界面和菜单配置相关
 */
public interface MenuConfigFacade {

    /**
     * 界面新增修改删除
     *
     * @param menuMasterWrap
     * @param operationContext
     * @return
     */
    Result<Boolean> saveMenuAllInfo(MenuMasterWrap menuMasterWrap, ProductOperationContext operationContext);

    /**
     * 界面保存
     *
     * @param screenMaster     界面信息
     * @param operationContext 上下文
     * @return 是否成功
     */
    Result<Boolean> createScreenMaster(ScreenMaster screenMaster, ProductOperationContext operationContext);

    /**
     * 界面修改
     *
     * @param screenMaster     界面信息
     * @param operationContext 上下文
     * @return 是否成功
     */
    Result<Boolean> updateScreenMaster(ScreenMaster screenMaster, ProductOperationContext operationContext);

    /**
     * 界面删除
     * @param screenMaster
     * @param operationContext
     * @return
     */
    Result<Boolean> deleteScreenMaster(ScreenMaster screenMaster, ProductOperationContext operationContext);

}
