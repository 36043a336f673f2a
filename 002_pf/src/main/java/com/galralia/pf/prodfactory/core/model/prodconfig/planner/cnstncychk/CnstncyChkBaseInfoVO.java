/*
 * Forms the top level of a nested result tree for one run of a check. It holds the run's
 * identifying pair, timing and status strings, and two child lists: one of CnstncyChkTrgtObjectVO
 * and one of CnstncyChkSystemVO, which nests further. All state sits in plain fields set through
 * setters, and no method computes or checks anything.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CnstncyChkBaseInfo; CnstncyChkConvertor maps between the
 * two.
 */
public class CnstncyChkBaseInfoVO extends AbstractBaseVO {

    private String cnstncyChkId;
    /**
     * A primitive int, so an instance that never had execSeqNbr set reads 0, which cannot be told
     * apart from an explicit 0.
     */
    private int execSeqNbr;
    /**
     * Both timestamps are kept as Strings. Nothing parses them or checks that the end follows the
     * start.
     */
    private String cnstncyChkExecStartTimestamp;
    private String cnstncyChkExecEndTimestamp;
    private String cnstncyChkTpDscd;
    private String cnstncyChkStsCd;
    /**
     * Both list setters keep the caller's List reference without copying, and the getters return
     * that same reference, so changes made through either side show up here. An unset list reads
     * null, not empty.
     */
    private List<CnstncyChkTrgtObjectVO> cnstncyObjectList;
    private List<CnstncyChkSystemVO> cnstncyChkSystemList;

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

    public List<CnstncyChkTrgtObjectVO> getCnstncyObjectList() {
        return cnstncyObjectList;
    }

    public void setCnstncyObjectList(List<CnstncyChkTrgtObjectVO> cnstncyObjectList) {
        this.cnstncyObjectList = cnstncyObjectList;
    }

    public List<CnstncyChkSystemVO> getCnstncyChkSystemList() {
        return cnstncyChkSystemList;
    }

    public void setCnstncyChkSystemList(List<CnstncyChkSystemVO> cnstncyChkSystemList) {
        this.cnstncyChkSystemList = cnstncyChkSystemList;
    }
}
