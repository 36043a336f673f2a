package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <pre>
 * 다국어항목마스터(PD_MLT_LNG_ITM_M) 자료를 매핑하는 객체. 
 * </pre>
 */
public class PdMltLngItmMDO {

    /**
     * <pre>
     * 항목구분코드(itm_dscd).
     * </pre>
     */
    private String itmDscd;

    /**
     * <pre>
     * 항목key값(itm_key_val).
     * </pre>
     */
    private String itmKeyVal;

    /**
     * <pre>
     * 언어구분코드(lng_dscd).
     * </pre>
     */
    private String lngDscd;

    /**
     * <pre>
     * 적용시작일자(aply_start_dt).
     * </pre>
     */
    private Date aplyStartDt;

    /**
     * <pre>
     * 항목값(itm_val).
     * </pre>
     */
    private String itmVal;

    /**
     * <pre>
     * 적용종료일자(aply_end_dt).
     * </pre>
     */
    private Date aplyEndDt;

    /**
     * <pre>
     * 최종변경자(last_modifier).
     * </pre>
     */
    private String lastModifier;

    /**
     * <pre>
     * 최종변경일시(gmt_modified).
     * </pre>
     */
    private Date gmtModified;

    /**
     * @param itmDscd
     *            the itmDscd to set
     */
    public void setItmDscd(String itmDscd) {
        // Any value, including null, is stored as given.
        this.itmDscd = itmDscd;
    }

    /**
     * @return the itmDscd
     */
    public String getItmDscd() {
        return itmDscd;
    }

    /**
     * @return the itmKeyVal
     */
    public String getItmKeyVal() {
        return itmKeyVal;
    }

    /**
     * @param itmKeyVal
     *            the itmKeyVal to set
     */
    public void setItmKeyVal(String itmKeyVal) {
        this.itmKeyVal = itmKeyVal;
    }

    /**
     * @param lngDscd
     *            the lngDscd to set
     */
    public void setLngDscd(String lngDscd) {
        this.lngDscd = lngDscd;
    }

    /**
     * @return the lngDscd
     */
    public String getLngDscd() {
        return lngDscd;
    }

    /**
     * @param aplyStartDt
     *            the aplyStartDt to set
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // The Date is stored by reference, not copied. Calling setTime on the passed instance
        // later also moves this start date.
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * @return the aplyStartDt
     */
    public Date getAplyStartDt() {
        // Returns the stored instance itself. A caller that changes the returned Date changes this
        // object without going through the setter.
        return aplyStartDt;
    }

    /**
     * @return the itmVal
     */
    public String getItmVal() {
        return itmVal;
    }

    /**
     * @param itmVal
     *            the itmVal to set
     */
    public void setItmVal(String itmVal) {
        this.itmVal = itmVal;
    }

    /**
     * @param aplyEndDt
     *            the aplyEndDt to set
     */
    public void setAplyEndDt(Date aplyEndDt) {
        // No check is made that the end date is not before the start date. Both values are stored
        // as given.
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * @return the aplyEndDt
     */
    public Date getAplyEndDt() {
        // Returns the stored instance itself, or null if the setter was never called.
        return aplyEndDt;
    }

    /**
     * @param lastModifier
     *            the lastModifier to set
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * @return the lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * @param gmtModified
     *            the gmtModified to set
     */
    public void setGmtModified(Date gmtModified) {
        // Stored by reference, so later changes to the passed Date are reflected here.
        this.gmtModified = gmtModified;
    }

    /**
     * @return the gmtModified
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * @see Object
     */
    @Override
    public String toString() {
        // Reflection prints all eight fields in declaration order. Unset fields show as <null>,
        // and Dates print in the JVM default time zone.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
