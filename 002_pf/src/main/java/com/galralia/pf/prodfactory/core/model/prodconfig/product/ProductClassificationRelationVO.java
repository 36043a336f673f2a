/*
 * Groups classification relation rows under one code.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductClassificationRelation; ProductConvertor maps
 * between the two.
 */
public class ProductClassificationRelationVO extends AbstractBaseVO {

    private String code;
    /**
     * Stores and returns the caller's own list object, so edits through the getter change this
     * holder; an unset list is null, not empty.
     */
    private List<ProductClassificationRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductClassificationRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductClassificationRelationSub> voList) {
        this.voList = voList;
    }
}
