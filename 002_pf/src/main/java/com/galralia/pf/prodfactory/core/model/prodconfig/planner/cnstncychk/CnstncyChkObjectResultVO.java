/*
 * Holds one row-level outcome of a check. The row is located by the run's cnstncyChkId and
 * execSeqNbr, a system code and environment, a table name and seqNbr. Three String fields carry
 * the source, target and unmatched content. The class is a leaf: it holds no lists, while
 * CnstncyChkSystemVO and CnstncyChkObjectResultWrapVO each hold lists of it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CnstncyChkObjectResult; CnstncyChkConvertor maps between
 * the two.
 */
public class CnstncyChkObjectResultVO extends AbstractBaseVO {

    private String cnstncyChkId;
    /**
     * execSeqNbr and seqNbr are separate primitive ints that read 0 until set. Nothing here keeps
     * either one unique.
     */
    private int execSeqNbr;
    private String sysCd;
    private String sysEnvrnmntDscd;
    private String cnstncyChkTrgtTblNm;
    private int seqNbr;
    /**
     * cnstncyChkRsltCd is an unchecked String; this class does not derive it by comparing the
     * source and target content below.
     */
    private String cnstncyChkRsltCd;
    /**
     * The three content fields are independent Strings. The unmatched one is not computed from the
     * other two, and each is set only through its own setter.
     */
    private String cnstncyChkSrcCntnt;
    private String cnstncyChkTrgtCntnt;
    private String cnstncyChkUnmtchdCntnt;

    public String getCnstncyChkId() {
        return cnstncyChkId;
    }

    public void setCnstncyChkId(String cnstncyChkId) {
        this.cnstncyChkId = cnstncyChkId;
    }

    public int getExecSeqNbr() {
        return execSeqNbr;
    }

    public void setExecSeqNbr(int execSeqNbr) {
        this.execSeqNbr = execSeqNbr;
    }

    public String getSysCd() {
        return sysCd;
    }

    public void setSysCd(String sysCd) {
        this.sysCd = sysCd;
    }

    public String getSysEnvrnmntDscd() {
        return sysEnvrnmntDscd;
    }

    public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
        this.sysEnvrnmntDscd = sysEnvrnmntDscd;
    }

    public String getCnstncyChkTrgtTblNm() {
        return cnstncyChkTrgtTblNm;
    }

    public void setCnstncyChkTrgtTblNm(String cnstncyChkTrgtTblNm) {
        this.cnstncyChkTrgtTblNm = cnstncyChkTrgtTblNm;
    }

    public int getSeqNbr() {
        return seqNbr;
    }

    public void setSeqNbr(int seqNbr) {
        this.seqNbr = seqNbr;
    }

    public String getCnstncyChkRsltCd() {
        return cnstncyChkRsltCd;
    }

    public void setCnstncyChkRsltCd(String cnstncyChkRsltCd) {
        this.cnstncyChkRsltCd = cnstncyChkRsltCd;
    }

    public String getCnstncyChkSrcCntnt() {
        return cnstncyChkSrcCntnt;
    }

    public void setCnstncyChkSrcCntnt(String cnstncyChkSrcCntnt) {
        this.cnstncyChkSrcCntnt = cnstncyChkSrcCntnt;
    }

    public String getCnstncyChkTrgtCntnt() {
        return cnstncyChkTrgtCntnt;
    }

    public void setCnstncyChkTrgtCntnt(String cnstncyChkTrgtCntnt) {
        this.cnstncyChkTrgtCntnt = cnstncyChkTrgtCntnt;
    }

    public String getCnstncyChkUnmtchdCntnt() {
        return cnstncyChkUnmtchdCntnt;
    }

    public void setCnstncyChkUnmtchdCntnt(String cnstncyChkUnmtchdCntnt) {
        this.cnstncyChkUnmtchdCntnt = cnstncyChkUnmtchdCntnt;
    }
}
