/*
 * Groups a list of CommonCodeDetailVO rows with a domainCode as one object. The list and the code
 * are set independently, so nothing here checks that each row's domainCode matches the wrapper's.
 * The list reference is stored and returned as given, and toString prints both fields by
 * reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.code;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CommonCodeDetailWrapVO extends AbstractBaseVO {

    private String domainCode;

    public List<CommonCodeDetailVO> getVoList() {

        return voList;
    }

    public void setVoList(List<CommonCodeDetailVO> voList) {

        this.voList = voList;
    }

    private List<CommonCodeDetailVO> voList;

    public String toString() {

        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }


    public String getDomainCode() {

        return domainCode;
    }


    public void setDomainCode(String domainCode) {

        this.domainCode = domainCode;
    }

}
