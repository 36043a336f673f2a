/*
 * Groups classification rows under one code.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model ProductClassification; ProductConvertor maps between the
 * two.
 */
public class ProductClassificationVO extends AbstractBaseVO {

    private String code;
    /**
     * The list reference is kept and handed back as given, shared with the caller rather than
     * copied; it is null until set, which readers must tell apart from an empty list.
     */
    private List<ProductClassificationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductClassificationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductClassificationSub> voList) {
        this.voList = voList;
    }
}
