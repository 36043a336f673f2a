/*
 * Resolves managers from a map that is injected through setManagerList. Each key is built from the
 * object type code and the action type code. The map holds managers of any generic type, and
 * loadManager casts the one it finds to the caller's types.
 */
package com.galralia.pf.prodcore.core.engine.selector.impl;

import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.selector.ProdcoreManagerSelector;

import java.util.Map;

/**
 * 其放置的数据根据ProdcoreHandle的类型，不知道对象的类型和动作 类型。使用的时候通过类型获取对应的对象
 *
 * @param <Parameter>
 * @param <T>
 */
public class ProdcoreManagerSelectorImpl<Parameter, T>
        implements ProdcoreManagerSelector<Parameter, T> {

    /**
     * Keys must follow the format built by getManagerKey, or lookups will find nothing.
     */
    private Map<String, ProdcoreHandleManager<?, ?>> managerList;

    @Override
    public ProdcoreHandleManager<Parameter, T> loadManager(ProdcoreHandleObjType objectType,
                                                           ProdcoreHandleActionType actionType) {
        // The cast is unchecked, so a wrong type pairing only fails later, when the caller uses
        // the manager. A key with no entry returns null.
        return (ProdcoreHandleManager<Parameter, T>) managerList.get(getManagerKey(objectType, actionType));
    }

    private String getManagerKey(ProdcoreHandleObjType objectType,
                                 ProdcoreHandleActionType actionType) {
        // For example, an object code A and an action code B give the key A_B.
        return objectType.getCode() + "_" + actionType.getCode();
    }

    public void setManagerList(Map<String, ProdcoreHandleManager<?, ?>> managerList) {
        this.managerList = managerList;
    }
}
