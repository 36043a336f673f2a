/*
 * Groups ProductPrimeInterestRelationSub entries under a single code string; these are not the
 * SubVO variant that carries oldApplyStart. The list is stored and returned as the same object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ProductPrimeInterestRelationVO extends AbstractBaseVO {
    private String code;
    private List<ProductPrimeInterestRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductPrimeInterestRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductPrimeInterestRelationSub> voList) {
        this.voList = voList;
    }
}
