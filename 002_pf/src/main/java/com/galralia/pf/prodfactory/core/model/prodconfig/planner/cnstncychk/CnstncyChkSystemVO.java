/*
 * Forms the middle level of the check result tree. One instance covers one system and environment
 * within a run, with its own timing and status strings and a list of CnstncyChkObjectResultVO
 * rows, and CnstncyChkBaseInfoVO holds a list of these. The run's cnstncyChkId and execSeqNbr are
 * repeated here, and nothing ties them to the parent's values or to the same fields on each child
 * row.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CnstncyChkSystem; CnstncyChkConvertor maps between the
 * two.
 */
public class CnstncyChkSystemVO extends AbstractBaseVO {

    private String cnstncyChkId;
    /**
     * A primitive int that reads 0 when not set.
     */
    private int execSeqNbr;
    private String cnstncyChkExecStartTimestamp;
    private String cnstncyChkExecEndTimestamp;
    private String cnstncyChkStsCd;
    private String sysCd;
    private String sysEnvrnmntDscd;
    /**
     * The setter keeps the caller's List reference and the getter returns it unchanged, so edits
     * through either side are shared. An unset list reads null.
     */
    private List<CnstncyChkObjectResultVO> cnstncyChkObjectResultList;
    /**
     * sysNm sits next to sysCd with no link enforced; each is set separately.
     */
    private String sysNm;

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

    public String getCnstncyChkStsCd() {
        return cnstncyChkStsCd;
    }

    public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
        this.cnstncyChkStsCd = cnstncyChkStsCd;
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

    public List<CnstncyChkObjectResultVO> getCnstncyChkObjectResultList() {
        return cnstncyChkObjectResultList;
    }

    public void setCnstncyChkObjectResultList(List<CnstncyChkObjectResultVO> cnstncyChkObjectResultList) {
        this.cnstncyChkObjectResultList = cnstncyChkObjectResultList;
    }

    public String getSysNm() {
        return sysNm;
    }

    public void setSysNm(String sysNm) {
        this.sysNm = sysNm;
    }
}
