package com.galralia.pf.prodfactory.core.engine.organizer;

import com.galralia.common.error.Result;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;

/**
 * 行为操作接口
 *
 * */
public interface ProdFactoryOrganizer<Parameter, T> {
    /**
     * prodfactory行为操作
     *
     * @param parameter 输入参数
     * @param context   上下文模型
     * @return 返回类型
     */
    Result<T> doAction(Parameter parameter, ProdFactoryOperationContext context);
}
