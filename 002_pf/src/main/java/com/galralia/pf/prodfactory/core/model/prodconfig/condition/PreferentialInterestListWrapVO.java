package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model PreferentialInterestListWrap; ProductConditionConvertor
 * maps between the two.
 */
public class PreferentialInterestListWrapVO extends AbstractBaseVO {

    private List<PreferentialInterestListVO> voList;

    public List<PreferentialInterestListVO> getVoList() {
        return voList;
    }

    public void setVoList(List<PreferentialInterestListVO> voList) {
        this.voList = voList;
    }
}
