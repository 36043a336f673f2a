/*
 * Groups alias name rows under one code.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductAliasName; ProductConvertor maps between the two.
 */
public class ProductAliasNameVO extends AbstractBaseVO {

    private String code;
    /**
     * The list reference is stored and returned as is, so the holder and the caller share it; it
     * stays null until set.
     */
    private List<ProductAliasNameSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductAliasNameSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductAliasNameSub> voList) {
        this.voList = voList;
    }
}
