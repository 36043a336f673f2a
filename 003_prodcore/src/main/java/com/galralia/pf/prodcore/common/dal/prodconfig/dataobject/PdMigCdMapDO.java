/*
 * Holds five String values, mapInfoDscd, asisCd, asisCd1, tobeCd and tobeCd1, in a mutable bean.
 * Each is stored and returned as given, with no pairing enforced between them. toString prints all
 * five by reflection and shows <null> for any field never set.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The class does not override equals or hashCode, so two instances with equal fields are still
 * distinct keys in a HashMap.
 */
public class PdMigCdMapDO
{
    private String mapInfoDscd;
    private String asisCd;
    private String asisCd1;
    private String tobeCd;
    private String tobeCd1;

    public String getMapInfoDscd() {
		return mapInfoDscd;
	}

	public void setMapInfoDscd(String mapInfoDscd) {
		this.mapInfoDscd = mapInfoDscd;
	}

	public String getAsisCd() {
		return asisCd;
	}

	public void setAsisCd(String asisCd) {
		this.asisCd = asisCd;
	}

	public String getAsisCd1() {
		return asisCd1;
	}

	public void setAsisCd1(String asisCd1) {
		this.asisCd1 = asisCd1;
	}

	public String getTobeCd() {
		return tobeCd;
	}

	public void setTobeCd(String tobeCd) {
		this.tobeCd = tobeCd;
	}

	public String getTobeCd1() {
		return tobeCd1;
	}

	public void setTobeCd1(String tobeCd1) {
		this.tobeCd1 = tobeCd1;
	}


	public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
