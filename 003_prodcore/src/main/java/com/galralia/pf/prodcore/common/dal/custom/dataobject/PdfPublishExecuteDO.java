/*
 * Bundles seven strings (tntInstId, chngTgtTbl, stsColCntnt, tgtObjTpCd, tgtObjCd, whereCntnt and
 * lastModifier) with getters and setters. Every value is stored exactly as given, with no trimming
 * or checks, and toString prints all of them on separate lines.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdfPublishExecuteDO {
    private String       tntInstId;
    /**
     * chngTgtTbl, stsColCntnt and whereCntnt are free text; this class neither builds nor inspects
     * them, so their format is set by whoever fills and reads them.
     */
    private String       chngTgtTbl;
    private String       stsColCntnt;
    private String       tgtObjTpCd;          //대상객체유형코드
    private String       tgtObjCd;            //대상객체코드
    private String       whereCntnt;
    private String       lastModifier;

    public String getTntInstId() {
        return tntInstId;
    }

    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    public String getChngTgtTbl() {
        return chngTgtTbl;
    }

    public void setChngTgtTbl(String chngTgtTbl) {
        this.chngTgtTbl = chngTgtTbl;
    }

    public String getStsColCntnt() {
        return stsColCntnt;
    }

    public void setStsColCntnt(String stsColCntnt) {
        this.stsColCntnt = stsColCntnt;
    }

    public String getWhereCntnt() {
        return whereCntnt;
    }

    public void setWhereCntnt(String whereCntnt) {
        this.whereCntnt = whereCntnt;
    }

    public String getLastModifier() {
        return lastModifier;
    }

    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    public String getTgtObjTpCd() {
        return tgtObjTpCd;
    }

    public void setTgtObjTpCd(String tgtObjTpCd) {
        this.tgtObjTpCd = tgtObjTpCd;
    }

    public String getTgtObjCd() {
        return tgtObjCd;
    }

    public void setTgtObjCd(String tgtObjCd) {
        this.tgtObjCd = tgtObjCd;
    }

    /**
     * MULTI_LINE_STYLE prints the class name with its identity hash and an opening bracket, then
     * each field as name=value on its own indented line, then a closing bracket, so one instance
     * spans several log lines.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
