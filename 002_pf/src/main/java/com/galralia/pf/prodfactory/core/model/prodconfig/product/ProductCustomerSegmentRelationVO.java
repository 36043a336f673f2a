/*
 * Groups ProductCustomerSegmentRelationSub entries under a single code string, in the same
 * code-plus-voList shape as the other relation holders here; the list is kept as the same object,
 * not copied.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class ProductCustomerSegmentRelationVO extends AbstractBaseVO {
    private String code;
    private List<ProductCustomerSegmentRelationSub> voList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<ProductCustomerSegmentRelationSub> getVoList() {
        return voList;
    }

    public void setVoList(List<ProductCustomerSegmentRelationSub> voList) {
        this.voList = voList;
    }

}
