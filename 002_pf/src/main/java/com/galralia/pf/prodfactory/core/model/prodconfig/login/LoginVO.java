/*
 * Holds staff id, staff name, password, tntInstNm, motherTntInstId and an isMother flag as mutable
 * fields with paired accessors, and overrides toString to print them all by reflection except the
 * password.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.login;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class LoginVO extends AbstractBaseVO {

    private String tntInstNm;

    private String staffId;
    private String staffNm;
    private String passwd;
    private String motherTntInstId;
    /**
     * Primitive boolean, false until setMother is called; the accessors are named isMother and
     * setMother, so bean tools see the property as mother.
     */
    private boolean isMother;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffNm() {
        return staffNm;
    }

    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getMotherTntInstId() {
        return motherTntInstId;
    }

    public void setMotherTntInstId(String motherTntInstId) {
        this.motherTntInstId = motherTntInstId;
    }

    public boolean isMother() {
        return isMother;
    }

    public void setMother(boolean isMother) {
        this.isMother = isMother;
    }

    public String getTntInstNm() {
        return tntInstNm;
    }

    public void setTntInstNm(String tntInstNm) {
        this.tntInstNm = tntInstNm;
    }

    /**
     * ReflectionToStringBuilder walks this class and its superclasses, so any field added here or
     * inherited from AbstractBaseVO is printed automatically; the exclusion works by field name,
     * so renaming passwd without updating the array would put it in the output.
     */
    @Override
    public String toString() {
        // the password is left out so it never ends up in logs
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .setExcludeFieldNames(new String[] {"passwd"})
                .toString();
    }
}
