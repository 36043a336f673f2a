package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Carries pdCd alongside the class key fields, plus a pritySeq. Setters take values as given, null
 * included, and equality is by identity.
 */
public class PdClInfoRDO {

    private String tntInstId;

    private String pdCd;

    private String pdInfoDscd;

    private String pdClStrctrDscd;

    private String pdClCd;

    /**
     * Both bounds are plain Date references that may be null. Nothing here checks that aplyStartDt
     * precedes aplyEndDt.
     */
    private Date aplyStartDt;

    private Date aplyEndDt;

    private String actvYn;

    private String lastModifier;

    private Date gmtModified;

    /**
     * Primitive int that defaults to 0 when never set, so an unset priority cannot be told apart
     * from an explicit 0.
     */
    private int pritySeq;

    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * @param tntInstId
     *            The tntInstId to set.
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    

    public String getPdCd() {
        return pdCd;
    }

    /**
     * @param pdCd
     *            The pdCd to set.
     */
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }


    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    /**
     * @param pdInfoDscd
     *            The pdInfoDscd to set.
     */
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    
    public String getPdClStrctrDscd() {
        return pdClStrctrDscd;
    }

    /**
     * @param pdClStrctrDscd
     *            The pdClStrctrDscd to set.
     */
    public void setPdClStrctrDscd(String pdClStrctrDscd) {
        this.pdClStrctrDscd = pdClStrctrDscd;
    }

   

    public String getPdClCd() {
        return pdClCd;
    }

    /**
     * @param pdClCd
     *            The pdClCd to set.
     */
    public void setPdClCd(String pdClCd) {
        this.pdClCd = pdClCd;
    }


    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    /**
     * @param aplyStartDt
     *            The aplyStartDt to set.
     */
    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }


    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    /**
     * @param aplyEndDt
     *            The aplyEndDt to set.
     */
    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }


    public String getActvYn() {
        return actvYn;
    }

    /**
     * @param actvYn
     *            The actvYn to set.
     */
    public void setActvYn(String actvYn) {
        this.actvYn = actvYn;
    }


    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * @param lastModifier
     *            The lastModifier to set.
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }


    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * @param gmtModified
     *            The gmtModified to set.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }


    @Override
    public String toString() {
        // reflectionToString prints all eleven fields, and fields added later appear without
        // edits.
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }

	/**
	 * @return Returns the pritySeq.
	 */
	public int getPritySeq() {
		return pritySeq;
	}
	/**
	 * @param pritySeq The pritySeq to set.
	 */
	public void setPritySeq(int pritySeq) {
		this.pritySeq = pritySeq;
	}
}
