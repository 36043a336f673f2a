/*
 * Groups NumberingManagementMaster entries in a list, next to its own dscd and wayDscd values.
 * These share names with the entry fields but are stored independently, and nothing here copies
 * them into the entries or reads them from the entries.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.numbering;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

public class NumberingManagementMasterWrap extends AbstractModel {

    private String dscd;
    private String wayDscd;
    private List<NumberingManagementMaster> list;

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

    public List<NumberingManagementMaster> getList() {
        return list;
    }

    public void setList(List<NumberingManagementMaster> list) {
        this.list = list;
    }

}
