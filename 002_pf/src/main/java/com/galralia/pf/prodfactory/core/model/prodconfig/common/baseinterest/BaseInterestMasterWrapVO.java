/*
 * Wraps a list of BaseInterestMasterVO entries as one object, storing and returning the list
 * reference as given so callers share it. toString prints the list through reflection, which in
 * turn uses each element's own toString.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.baseinterest;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BaseInterestMasterWrapVO extends AbstractBaseVO {

    private List<BaseInterestMasterVO> voList;

    public List<BaseInterestMasterVO> getVoList() {

        return voList;
    }

    public void setVoList(List<BaseInterestMasterVO> voList) {

        this.voList = voList;
    }

    public String toString() {

        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
