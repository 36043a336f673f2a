/*
 * Maps each point relation constant to a fixed three-digit string code and back; unlike the
 * sibling enums it carries only a code and does not implement ProdcoreBaseEnum.
 */
package com.galralia.pf.prodcore.common.service.facade.enums;

import com.galralia.common.lang.StringUtil;

/**
 * pointRelation DSCD
 * 
 */
public enum PointRelationTypeDscdEnum {
    DOC_REL("201"),
    POINT_REL("202"),
    BRANCH_REL("203"),
    PD_NAME("204"),
    ADTNL_INFO("205"),
    POINT_CL("206"),
    STAFF_REL("207"),
    PD_REL("208");

    private final String code;

    private PointRelationTypeDscdEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans the constants in declaration order, and a code that matches none of them, such as
     * "209", yields null.
     */
    public static PointRelationTypeDscdEnum getByCode(String code) {
        for (PointRelationTypeDscdEnum thisRecord : PointRelationTypeDscdEnum.values()) {
            if (StringUtil.equals(code, thisRecord.getCode())) {
                return thisRecord;
            }
        }
        return null;
    }
}
