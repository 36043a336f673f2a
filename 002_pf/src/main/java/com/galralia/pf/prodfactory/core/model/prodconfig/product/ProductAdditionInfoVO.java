/*
 * Groups the addition info rows under one code, holding the list reference exactly as given.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductAdditionInfo; ProductConvertor maps between the
 * two.
 */
public class ProductAdditionInfoVO extends AbstractBaseVO {

    private String code;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits through
     * either show in both; the field is null until set.
     */
    private List<ProductAdditionInfoSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductAdditionInfoSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductAdditionInfoSub> voList) {
        this.voList = voList;
    }
}
