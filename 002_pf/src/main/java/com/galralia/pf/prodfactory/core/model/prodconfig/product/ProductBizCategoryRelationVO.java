/*
 * Groups biz category relation rows under one code, keeping the list reference exactly as passed
 * in.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductBizCategoryRelation;
 * ProductBizCategoryRelationFactoryConverter maps between the two.
 */
public class ProductBizCategoryRelationVO extends AbstractBaseVO {

    private String code;
    /**
     * Getter and setter share one list object with the caller, so adding to the returned list
     * changes this holder; it is null until set.
     */
    private List<ProductBizCategoryRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductBizCategoryRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductBizCategoryRelationSub> voList) {
        this.voList = voList;
    }
}
