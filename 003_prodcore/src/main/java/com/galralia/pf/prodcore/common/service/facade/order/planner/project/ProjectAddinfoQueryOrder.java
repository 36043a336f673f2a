package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 补充信息查询条件
 */
public class ProjectAddinfoQueryOrder extends AbstractOrderBase {
}
