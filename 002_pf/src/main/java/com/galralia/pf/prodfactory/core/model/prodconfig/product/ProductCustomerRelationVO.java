/*
 * Groups ProductCustomerRelationSub entries under one code string. setVoList keeps the caller's
 * list itself rather than a copy, so later edits to that list show through getVoList, and a null
 * list stays null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ProductCustomerRelationVO extends AbstractBaseVO {
    private String code;
    private List<ProductCustomerRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductCustomerRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductCustomerRelationSub> voList) {
        this.voList = voList;
    }
 
}
