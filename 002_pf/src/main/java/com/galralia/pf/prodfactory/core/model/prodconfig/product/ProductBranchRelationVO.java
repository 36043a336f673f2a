/*
 * Groups branch relation rows under one code.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductBranchRelation; ProductConvertor maps between the
 * two.
 */
public class ProductBranchRelationVO extends AbstractBaseVO {

    private String code;
    /**
     * The list is held by reference, not copied, so the caller and this holder see the same rows,
     * and an unset list is null rather than empty.
     */
    private List<ProductBranchRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductBranchRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductBranchRelationSub> voList) {
        this.voList = voList;
    }
}
