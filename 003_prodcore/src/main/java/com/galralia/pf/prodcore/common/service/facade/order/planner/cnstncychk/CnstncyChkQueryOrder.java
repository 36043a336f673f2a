/*
 * Carries the filters for querying consistency-check records as a plain mutable bean built on
 * AbstractOrderBase. It holds single-valued fields that mirror the delete order and adds target,
 * system, environment and table fields plus list- and map-valued filters. No method checks or
 * reconciles the fields, so a caller may set both a single code and a list for the same attribute.
 * Setters keep the references they are given, and getters return those same objects.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class CnstncyChkQueryOrder extends AbstractOrderBase {

    /**
     * 一致性检查ID
     */
    private String           cnstncyChkId;
    /**
     * 执行序号
     */
    private int              execSeqNbr;
    /**
     * 检查开始时间
     */
    private Date             cnstncyChkExecStartTimestamp;
    /**
     * 检查结束时间
     */
    private Date             cnstncyChkExecEndTimestamp;
    /**
     * 一致性检查类型
     */
    private String           cnstncyChkTpDscd;
    /**
     * 一致性检查状态
     */
    private String           cnstncyChkStsCd;
    /**
     * 一致性检查对象标识码
     */
    private String           cnstncyChkTrgtObjCd;
    /**
     * 系统标识码
     */
    private String           sysCd;
    /**
     * 系统环境标识码
     */
    private String           sysEnvrnmntDscd;
    /**
     * 序列号
     */
    private int              seqNbr;
    /**
     * 检查表名
     */
    private String           cnstncyChkTrgtTblNm;

    /**
     * Holds status codes as a list, beside the single cnstncyChkStsCd field. It is null until
     * setStatusList is called.
     */
    private List<String>     statusList;

    /**
     * Holds type codes as a list, beside the single cnstncyChkTpDscd field. It is null until set.
     */
    private List<String>     tpDscdList;

    /**
     * Maps a String key to a list of Strings. The map is stored and returned as the same object,
     * so a caller that changes it after setting it changes what later readers of this order see.
     */
    private Map<String, List<String>> tableInfo;

    /**
     * Holds table names as a list, separate from the single cnstncyChkTrgtTblNm field. Its
     * accessors come last in the class, after the tableInfo setter.
     */
    private List<String>     tableList;
    
    public String getCnstncyChkId() {
        return cnstncyChkId;
    }

    /**
     * Returns 0 when no execution sequence number was set, because the primitive int field cannot
     * hold null.
     */
    public int getExecSeqNbr() {
        return execSeqNbr;
    }

    public Date getCnstncyChkExecStartTimestamp() {
        return cnstncyChkExecStartTimestamp;
    }

    public Date getCnstncyChkExecEndTimestamp() {
        return cnstncyChkExecEndTimestamp;
    }

    public String getCnstncyChkTpDscd() {
        return cnstncyChkTpDscd;
    }

    public String getCnstncyChkStsCd() {
        return cnstncyChkStsCd;
    }

    public String getCnstncyChkTrgtObjCd() {
        return cnstncyChkTrgtObjCd;
    }

    public String getSysCd() {
        return sysCd;
    }

    public String getSysEnvrnmntDscd() {
        return sysEnvrnmntDscd;
    }

    /**
     * Returns 0 when unset, the same as execSeqNbr. seqNbr is an independent field, and no code
     * here keeps the two in step.
     */
    public int getSeqNbr() {
        return seqNbr;
    }

    public String getCnstncyChkTrgtTblNm() {
        return cnstncyChkTrgtTblNm;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public List<String> getTpDscdList() {
        return tpDscdList;
    }

    public Map<String, List<String>> getTableInfo() {
        return tableInfo;
    }

    public void setCnstncyChkId(String cnstncyChkId) {
        this.cnstncyChkId = cnstncyChkId;
    }

    public void setExecSeqNbr(int execSeqNbr) {
        this.execSeqNbr = execSeqNbr;
    }

    public void setCnstncyChkExecStartTimestamp(
            Date cnstncyChkExecStartTimestamp) {
        this.cnstncyChkExecStartTimestamp = cnstncyChkExecStartTimestamp;
    }

    public void setCnstncyChkExecEndTimestamp(Date cnstncyChkExecEndTimestamp) {
        this.cnstncyChkExecEndTimestamp = cnstncyChkExecEndTimestamp;
    }

    public void setCnstncyChkTpDscd(String cnstncyChkTpDscd) {
        this.cnstncyChkTpDscd = cnstncyChkTpDscd;
    }

    public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
        this.cnstncyChkStsCd = cnstncyChkStsCd;
    }

    public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
        this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
    }

    public void setSysCd(String sysCd) {
        this.sysCd = sysCd;
    }

    public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
        this.sysEnvrnmntDscd = sysEnvrnmntDscd;
    }

    public void setSeqNbr(int seqNbr) {
        this.seqNbr = seqNbr;
    }

    public void setCnstncyChkTrgtTblNm(String cnstncyChkTrgtTblNm) {
        this.cnstncyChkTrgtTblNm = cnstncyChkTrgtTblNm;
    }

    /**
     * Assigns the list reference directly, so the order shares the list with the caller. Passing
     * null clears the filter back to its initial state.
     */
    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public void setTpDscdList(List<String> tpDscdList) {
        this.tpDscdList = tpDscdList;
    }

    public void setTableInfo(Map<String, List<String>> tableInfo) {
        this.tableInfo = tableInfo;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setTableList was never called.
     */
    public List<String> getTableList() {
        return tableList;
    }

    public void setTableList(List<String> tableList) {
        this.tableList = tableList;
    }

}
