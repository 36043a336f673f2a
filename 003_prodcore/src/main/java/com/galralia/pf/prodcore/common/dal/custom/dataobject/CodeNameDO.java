package com.galralia.pf.prodcore.common.dal.custom.dataobject;

/**
 * A code and its name, read from a table and columns the caller names.
 */
public class CodeNameDO {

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
