/*
 * Wraps one DistributeVO from the prodwsvc model package so that it can travel as a base VO.
 * toString reflects over this object and prints the wrapped DistributeVO through its own toString,
 * or as null when none is set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodwsvc.model.DistributeVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 配信状態取得VO
 */
public class DistributeStateVO extends AbstractBaseVO {

    private DistributeVO distributeVO;

    public DistributeVO getDistributeVO() {
        return distributeVO;
    }

    public void setDistributeVO(DistributeVO distributeVO) {
        this.distributeVO = distributeVO;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
