/*
 * Carries a system code and an environment code as the filters for querying publish systems. Both
 * are plain Strings and stay null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 发布系统查询条件
 *
 */
public class PublishSystemQueryOrder extends AbstractOrderBase {
    /**
     * 系统标识代码
     */
    private String  code;

    /**
     * 系统环境标识代码
     */
    private String sysEnvrnmntDscd;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSysEnvrnmntDscd() {
        return sysEnvrnmntDscd;
    }

    public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
        this.sysEnvrnmntDscd = sysEnvrnmntDscd;
    }
}
