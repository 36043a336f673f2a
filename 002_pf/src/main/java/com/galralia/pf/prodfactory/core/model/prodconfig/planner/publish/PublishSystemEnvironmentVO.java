/*
 * Holds the environment settings used at publish time as seven independent String fields, each
 * with a plain getter and setter. No field is derived from another, none is validated, and any
 * field left unset stays null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * 公開時環境情報
 */
public class PublishSystemEnvironmentVO extends AbstractBaseVO {

    private String code;
    private String envrnmntDscd;
    /**
     * interfcId and constrntChkInterfcId are two separate interface ids that are set
     * independently; setting one does not fill in the other.
     */
    private String interfcId;
    private String cnfrmtnTxCd;
    private String constrntChkInterfcId;

    private String dbmsDscd;
    /**
     * userNumber is a String rather than a numeric type, so the value is kept exactly as given,
     * with no parsing or range check.
     */
    private String userNumber;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEnvrnmntDscd() {
        return envrnmntDscd;
    }

    public void setEnvrnmntDscd(String envrnmntDscd) {
        this.envrnmntDscd = envrnmntDscd;
    }

    public String getInterfcId() {
        return interfcId;
    }

    public void setInterfcId(String interfcId) {
        this.interfcId = interfcId;
    }

    public String getCnfrmtnTxCd() {
        return cnfrmtnTxCd;
    }

    public void setCnfrmtnTxCd(String cnfrmtnTxCd) {
        this.cnfrmtnTxCd = cnfrmtnTxCd;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getConstrntChkInterfcId() {
        return constrntChkInterfcId;
    }

    public void setConstrntChkInterfcId(String constrntChkInterfcId) {
        this.constrntChkInterfcId = constrntChkInterfcId;
    }

    public String getDbmsDscd() {
        return dbmsDscd;
    }

    public void setDbmsDscd(String dbmsDscd) {
        this.dbmsDscd = dbmsDscd;
    }
}
