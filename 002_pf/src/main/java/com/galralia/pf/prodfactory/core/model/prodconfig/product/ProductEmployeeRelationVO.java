/*
 * Groups ProductEmployeeRelationSub entries under a single code string, in the same
 * code-plus-voList shape as the other relation holders; the list is stored and returned as the
 * same object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ProductEmployeeRelationVO extends AbstractBaseVO {
    private String code ;
    private List<ProductEmployeeRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductEmployeeRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductEmployeeRelationSub> voList) {
        this.voList = voList;
    }

}
