package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

/**
 * 公開結果
 */
public class PublishResultVO {
}
