/*
 * Holds a code and a name for one check target object as two unchecked Strings;
 * CnstncyChkBaseInfoVO keeps a list of these.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CnstncyChkTrgtObject; CnstncyChkConvertor maps between
 * the two.
 */
public class CnstncyChkTrgtObjectVO extends AbstractBaseVO {

    /**
     * Code and name are set independently, so nothing stops one being null while the other is set.
     */
    private String cnstncyChkTrgtObjCd;
    private String cnstncyChkTrgtObjName;

    public String getCnstncyChkTrgtObjCd() {
        return cnstncyChkTrgtObjCd;
    }

    public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
        this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
    }

    public String getCnstncyChkTrgtObjName() {
        return cnstncyChkTrgtObjName;
    }

    public void setCnstncyChkTrgtObjName(String cnstncyChkTrgtObjName) {
        this.cnstncyChkTrgtObjName = cnstncyChkTrgtObjName;
    }
}
