/*
 * Groups the provide conditions of one manufactured product: pdCode names the product and
 * provideCndList holds its ProvideCndMasterVO entries. Each entry has its own pdCode, which this
 * class neither sets nor checks against the wrapper's value.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProvideCndMasterWrapVO extends AbstractBaseVO {
    /** <p>제조상품코드(PK)</p>*/
    private String pdCode;
    /** <p>제공조건</p>*/
    private List<ProvideCndMasterVO> provideCndList;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public List<ProvideCndMasterVO> getProvideCndList() {
        return provideCndList;
    }

    public void setProvideCndList(List<ProvideCndMasterVO> provideCndList) {
        this.provideCndList = provideCndList;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
