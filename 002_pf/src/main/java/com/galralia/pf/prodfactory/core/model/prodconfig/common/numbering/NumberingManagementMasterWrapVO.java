/*
 * Bundles a batch of NumberingManagementMasterVO rows with a division code and a Way division
 * code, so they move as one value. These two codes are set apart from each row's own dscd and
 * wayDscd, and nothing in this class keeps them equal.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class NumberingManagementMasterWrapVO extends AbstractBaseVO {

    private String dscd;       // NUMB_MTR.DSCD
    private String wayDscd;    //Way구분코드
    /**
     * The setter keeps the caller's list reference and the getter hands it back, so this is null
     * until set.
     */
    private List<NumberingManagementMasterVO> voList;

    public String getDscd() {
        return dscd;
    }
    public void setDscd(String dscd) {
        this.dscd = dscd;
    }

    public String getWayDscd() {
        return wayDscd;
    }
    public void setWayDscd(String wayDscd) {
        this.wayDscd = wayDscd;
    }
    public List<NumberingManagementMasterVO> getVoList() {
        return voList;
    }
    public void setVoList(List<NumberingManagementMasterVO> voList) {
        this.voList = voList;
    }

}
