/*
 * Holds two sets of product fields in one bean: the unsuffixed tntInstId, pdInfoDscd and pdCd, and
 * fields ending in 1 for a second code with its type, template and names. Alongside them are
 * pdBtwnRelCd, apply dates, pckgPdMndtryYn, cnvrsnRt, pdRelStsCd and audit values. Every field is
 * private with a getter and setter, nothing is checked, and toString prints all of them by
 * reflection.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPdRCustomDO {
	
    private String tntInstId;
    private String pdInfoDscd;
    /**
     * pdCd and pdCd1 are separate fields; setting one never fills the other, so code copying
     * between instances must set both.
     */
    private String pdCd;
    private String indsDscd1;
    private String bizDscd1;
    private String pdTpCd1;
    private String pdTpNm1;
    private String pdTmpltCd1;
    private String pdTmpltNm1;
    
    /**
     * The suffix-1 fields describe the second code; indsDscd1, bizDscd1 and the type and template
     * fields have no unsuffixed twin in this class.
     */
    private String pdCd1;
    private String pdInfoDscd1;
    private String pdBtwnRelCd; 
   
    private Date aplyStartDt;
    private Date aplyEndDt;
    private String pckgPdMndtryYn;
    /**
     * cnvrsnRt may be null; multiplying by it without a null check throws NullPointerException.
     * Comparing with equals treats 1.5 and 1.50 as different, so compareTo is the usual test.
     */
    private BigDecimal cnvrsnRt;
    
    private String pdRelStsCd; 
    /**
     * lastModifier, gmtCreate and gmtModified are plain fields; nothing here fills them on create
     * or change, so they hold only what a setter stored.
     */
    private String lastModifier;
    private Date gmtCreate;
    private Date gmtModified;


    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }


    public String getPdCd() {
		return pdCd;
	}

	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	public String getPdCd1() {
        return pdCd1;
    }

    public void setPdCd1(String pdCd1) {
        this.pdCd1 = pdCd1;
    }

    public String getPdBtwnRelCd() {
        return pdBtwnRelCd;
    }

    public void setPdBtwnRelCd(String pdBtwnRelCd) {
        this.pdBtwnRelCd = pdBtwnRelCd;
    }

    public Date getAplyStartDt() {
        return aplyStartDt;
    }

    public void setAplyStartDt(Date aplyStartDt) {
        this.aplyStartDt = aplyStartDt;
    }

    public Date getAplyEndDt() {
        return aplyEndDt;
    }

    public void setAplyEndDt(Date aplyEndDt) {
        this.aplyEndDt = aplyEndDt;
    }

    public String getPckgPdMndtryYn() {
        return pckgPdMndtryYn;
    }

    public void setPckgPdMndtryYn(String pckgPdMndtryYn) {
        this.pckgPdMndtryYn = pckgPdMndtryYn;
    }

    public String getPdRelStsCd() {
        return pdRelStsCd;
    }

    public void setPdRelStsCd(String pdRelStsCd) {
        this.pdRelStsCd = pdRelStsCd;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * Returns the stored Date itself; mutating it through the result changes this object.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
    
    /**
     * Sits among the accessors but covers every field, including the suffix-1 ones, because
     * reflection reads all declared instance fields regardless of where methods appear.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }


	public String getPdInfoDscd1() {
		return pdInfoDscd1;
	}

	public void setPdInfoDscd1(String pdInfoDscd1) {
		this.pdInfoDscd1 = pdInfoDscd1;
	}

	public String getIndsDscd1() {
		return indsDscd1;
	}

	public void setIndsDscd1(String indsDscd1) {
		this.indsDscd1 = indsDscd1;
	}

	public String getBizDscd1() {
		return bizDscd1;
	}

	public void setBizDscd1(String bizDscd1) {
		this.bizDscd1 = bizDscd1;
	}

	public String getPdTpCd1() {
		return pdTpCd1;
	}

	public void setPdTpCd1(String pdTpCd1) {
		this.pdTpCd1 = pdTpCd1;
	}

	public String getPdTmpltCd1() {
		return pdTmpltCd1;
	}

	public void setPdTmpltCd1(String pdTmpltCd1) {
		this.pdTmpltCd1 = pdTmpltCd1;
	}

	public String getPdTpNm1() {
		return pdTpNm1;
	}

	public void setPdTpNm1(String pdTpNm1) {
		this.pdTpNm1 = pdTpNm1;
	}

	public String getPdTmpltNm1() {
		return pdTmpltNm1;
	}

	public void setPdTmpltNm1(String pdTmpltNm1) {
		this.pdTmpltNm1 = pdTmpltNm1;
	}

	/**
	 * Returns the BigDecimal as stored, keeping whatever scale the caller gave it.
	 */
	public BigDecimal getCnvrsnRt() {
		return cnvrsnRt;
	}

	public void setCnvrsnRt(BigDecimal cnvrsnRt) {
		this.cnvrsnRt = cnvrsnRt;
	}
   
}
