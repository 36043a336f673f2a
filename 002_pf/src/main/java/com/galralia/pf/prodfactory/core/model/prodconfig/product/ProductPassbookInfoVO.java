/*
 * Groups ProductPassbookInfoSub entries under a single code string; the list handed to setVoList
 * is stored as it is, so a null or empty list passes through unchanged.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ProductPassbookInfoVO extends AbstractBaseVO  {
    private String code;
    private List<ProductPassbookInfoSub> voList;
    
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public List<ProductPassbookInfoSub> getVoList() {
        return voList;
    }
    public void setVoList(List<ProductPassbookInfoSub> voList) {
        this.voList = voList;
    }
    
    
}
