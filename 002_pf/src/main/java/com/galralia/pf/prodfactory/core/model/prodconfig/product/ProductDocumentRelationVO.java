/*
 * Groups ProductDocumentRelationSub entries under a single code string. Both fields start as null,
 * and the list passed to setVoList is kept as the same object, not copied.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ProductDocumentRelationVO extends AbstractBaseVO {
    private String code;
    private List<ProductDocumentRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductDocumentRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductDocumentRelationSub> voList) {
        this.voList = voList;
    }
}
