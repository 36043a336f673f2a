/*
 * Gathers the criteria for looking up check runs and their results: the run's identifying pair and
 * timing, type and status codes, a target object code, system and table fields, and two list-named
 * String fields. It mirrors fields found in CnstncyChkBaseInfoVO, CnstncyChkSystemVO and
 * CnstncyChkObjectResultVO, so one instance can carry keys for any level of that tree. It only
 * stores values; no method here builds or checks a query.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CnstncyChkQueryOrder; CnstncyChkConvertor maps between
 * the two.
 */
public class CnstncyChkQueryOrderVO extends AbstractBaseVO {

    private String cnstncyChkId;
    /**
     * A primitive int, so an unset execSeqNbr reads 0 and looks the same as an explicit 0. The
     * same holds for seqNbr further down.
     */
    private int execSeqNbr;
    /**
     * Start and end timestamps are unparsed Strings, with no range or order check here.
     */
    private String cnstncyChkExecStartTimestamp;
    private String cnstncyChkExecEndTimestamp;
    private String cnstncyChkTpDscd;
    private String cnstncyChkStsCd;
    private String cnstncyChkTrgtObjCd;
    /**
     * statusList and tpDscdList are single Strings, not collections. This class does not split
     * them or relate them to the single-value cnstncyChkStsCd and cnstncyChkTpDscd fields above,
     * so both forms can be set at once.
     */
    private String statusList;
    private String tpDscdList;
    private String sysCd;
    private String sysEnvrnmntDscd;
    private String cnstncyChkTrgtTblNm;
    private int seqNbr;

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

    public String getCnstncyChkExecStartTimestamp() {
        return cnstncyChkExecStartTimestamp;
    }

    public void setCnstncyChkExecStartTimestamp(String cnstncyChkExecStartTimestamp) {
        this.cnstncyChkExecStartTimestamp = cnstncyChkExecStartTimestamp;
    }

    public String getCnstncyChkExecEndTimestamp() {
        return cnstncyChkExecEndTimestamp;
    }

    public void setCnstncyChkExecEndTimestamp(String cnstncyChkExecEndTimestamp) {
        this.cnstncyChkExecEndTimestamp = cnstncyChkExecEndTimestamp;
    }

    public String getCnstncyChkTpDscd() {
        return cnstncyChkTpDscd;
    }

    public void setCnstncyChkTpDscd(String cnstncyChkTpDscd) {
        this.cnstncyChkTpDscd = cnstncyChkTpDscd;
    }

    public String getCnstncyChkStsCd() {
        return cnstncyChkStsCd;
    }

    public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
        this.cnstncyChkStsCd = cnstncyChkStsCd;
    }

    public String getCnstncyChkTrgtObjCd() {
        return cnstncyChkTrgtObjCd;
    }

    public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
        this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
    }

    public String getStatusList() {
        return statusList;
    }

    public void setStatusList(String statusList) {
        this.statusList = statusList;
    }

    public String getTpDscdList() {
        return tpDscdList;
    }

    public void setTpDscdList(String tpDscdList) {
        this.tpDscdList = tpDscdList;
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
}
