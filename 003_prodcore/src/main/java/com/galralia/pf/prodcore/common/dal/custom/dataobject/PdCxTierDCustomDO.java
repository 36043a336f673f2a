/*
 * Groups a list of PdCxTierDCustomSubDO entries under one tntInstId and cmpxStrctrId pair, as a
 * mutable holder with no checks.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.List;

public class PdCxTierDCustomDO {
    private String tntInstId;
    private String cmpxStrctrId;
    /**
     * items is null until setItems is called, and it then holds the caller's list itself, not a
     * copy.
     */
    private List<PdCxTierDCustomSubDO> items;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

    public List<PdCxTierDCustomSubDO> getItems() {
        return items;
    }

    public void setItems(List<PdCxTierDCustomSubDO> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // The list is printed under the label lstPdCxTierDCustomSubDO rather than items, with each
        // element shown through its own toString.
        return "PdCxTierDCustomDO [tntInstId=" + tntInstId
          + ", cmpxStrctrId=" + cmpxStrctrId
          + ", lstPdCxTierDCustomSubDO=" + items
          + "]";
    }
}
