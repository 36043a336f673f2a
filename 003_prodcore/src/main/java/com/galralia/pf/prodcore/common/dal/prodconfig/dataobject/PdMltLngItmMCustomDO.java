package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMltLngItmMCustomDO {
    /**
     * lstItmDscd and itmDscd are separate fields. Setting the list does not change itmDscd, and
     * setting itmDscd does not change the list.
     */
    private List<String> lstItmDscd;
    private String itmDscd;
    
    private String itmKeyVal;

    private String lngDscd;
    
    private Date aplyStartDt;
    
    private String itmVal;
    
    private Date aplyEndDt;
    
    private String lastModifier;
    
    private Date gmtModified;

    /**
     * @return the lstItmDscd
     */
    public List<String> getLstItmDscd() {
        // Returns the same list instance that was passed in, or null if none was set. Changes made
        // through this reference change this object.
        return lstItmDscd;
    }

    /**
     * @param lstItmDscd the lstItmDscd to set
     */
    public void setLstItmDscd(List<String> lstItmDscd) {
        // The list is stored by reference, not copied. Later additions or removals by the caller
        // show up in this object and in its toString output. An empty list is kept as empty and is
        // not turned into null.
        this.lstItmDscd = lstItmDscd;
    }

    /**
     * @return the itmDscd
     */
    public String getItmDscd() {
        return itmDscd;
    }

    /**
     * @param itmDscd the itmDscd to set
     */
    public void setItmDscd(String itmDscd) {
        this.itmDscd = itmDscd;
    }

    /**
     * @return the itmKeyVal
     */
    public String getItmKeyVal() {
        return itmKeyVal;
    }

    /**
     * @param itmKeyVal the itmKeyVal to set
     */
    public void setItmKeyVal(String itmKeyVal) {
        this.itmKeyVal = itmKeyVal;
    }

    /**
     * @return the lngDscd
     */
    public String getLngDscd() {
        return lngDscd;
    }

    /**
     * @param langDscd the lngDscd to set
     */
    public void setLngDscd(String langDscd) {
        // The parameter is named langDscd, but it sets the lngDscd field.
        this.lngDscd = langDscd;
    }

    /**
     * @return the aplyStartDt
     */
    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * @param aplyStartDt the aplyStartDt to set
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // Date is mutable and is stored by reference, so a caller who changes the passed Date
        // afterwards also changes this start date.
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * @return the itmVal
     */
    public String getItmVal() {
        return itmVal;
    }

    /**
     * @param itmVal the itmVal to set
     */
    public void setItmVal(String itmVal) {
        this.itmVal = itmVal;
    }

    /**
     * @return the aplyEndDt
     */
    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * @param aplyEndDt the aplyEndDt to set
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * @return the lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * @param lastModifier the lastModifier to set
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * @return the gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * @param gmtModified the gmtModified to set
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
    
    @Override
    public String toString() {
        // Prints the list through its own toString, for example [A, B]. A null list prints as
        // <null>, and Dates print in the JVM default time zone.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
