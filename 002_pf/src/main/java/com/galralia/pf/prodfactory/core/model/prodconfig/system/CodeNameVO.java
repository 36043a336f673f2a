package com.galralia.pf.prodfactory.core.model.prodconfig.system;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CodeName; TableColumnDynamicConvertor maps between the
 * two.
 */
public class CodeNameVO extends AbstractBaseVO {

    private String code;
    private String name;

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
