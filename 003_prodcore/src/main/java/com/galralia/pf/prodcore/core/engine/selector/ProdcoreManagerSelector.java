/*
 * Contract for finding the manager that handles a given object type and action type. The caller
 * then invokes the returned manager with its own parameter and result types.
 */
package com.galralia.pf.prodcore.core.engine.selector;

import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;

/**
 * 根据接口入参，通过接入方的action类型与object类型，选出接入方需要执行的操作
 * 通过selector，根据枚举提供的代码key来找到该次执行所需要的对象，方法返回该对象的引用
 */
public interface ProdcoreManagerSelector<Parameter, T> {

    /**
     * Returns the manager registered for this object and action pair.
     */
    ProdcoreHandleManager<Parameter, T> loadManager(
            ProdcoreHandleObjType objectType, ProdcoreHandleActionType actionType);
}
