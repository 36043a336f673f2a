package com.galralia.pf.prodfactory.web.home.prodconfig.common.autogeneration;

/**
 * 查询自动生成信息
 */
public class AutoGenSampleQueryController {
}
