package com.galralia.pf.prodcore.core.engine.base;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;

/**
 * 产品中心操作引擎.
 * <p>
 * 详细描述：用于处理产品中心操作.<br/>
 * </p>
 */

public interface ProdcoreEngine {

  /**
   * 产品中心操作引擎调用接口.
   * 
   * @param parameter 实体参数
   * @param context 操作上下文
   * @param objectType 实体类型
   * @param actionType 操作类型
   * @return 处理结果
   * @throws Throwable 异常
   */
  <Parameter, T> T doAction(final Parameter parameter, final ProductOperationContext context,
      ProdcoreHandleObjType objectType, ProdcoreHandleActionType actionType) throws Throwable;

  /**
   * 校验Project状态.
   * 
   * @param tntInstId 机构Id
   * @param projectId 项目Id
   * @return null:项目Id为空，不做控制 not null:返回项目状态
   */
  String checkProjectStatus(String tntInstId, String projectId);
}
