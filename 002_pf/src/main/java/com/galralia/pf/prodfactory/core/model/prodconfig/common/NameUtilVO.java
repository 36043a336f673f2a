/*
 * Holds one code and name pair, tagged with a name-type value, as three separate String properties
 * on top of AbstractBaseVO. All three start null and no setter checks its input.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side bean filled and read by NameUtilConvertor and the controllers.
 */
public class NameUtilVO extends AbstractBaseVO {

    /**
     * Kept as the raw String given, and no set of allowed values is enforced here.
     */
    private String nameTypeDscd;
    private String code;
    private String name;

    public String getNameTypeDscd() {
        return nameTypeDscd;
    }

    public void setNameTypeDscd(String nameTypeDscd) {
        this.nameTypeDscd = nameTypeDscd;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
