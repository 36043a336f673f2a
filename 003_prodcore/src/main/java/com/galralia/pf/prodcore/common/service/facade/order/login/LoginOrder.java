package com.galralia.pf.prodcore.common.service.facade.order.login;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 로그인 Order
 */
public class LoginOrder extends AbstractOrderBase
{
    /** 기관명 */
    private String tntInstNm;

    /** 스태프 ID */
    private String staffId;

    /** 스태프 명 */
    private String staffNm;

    /** 패스워드 */
    private String passwd;

    /** 모(母) 기관 아이디 */
    private String motherTntInstId;

    /** 모(母) 기관 여부 */
    private boolean isMother;

    /** 패스워드 체크 여부 */
    private String checkPasswdYn;

    /** 직원 마지막 로그인 일시 */
    private String lastLoginDt;

    /**
     * Kept as a String flag; the class does not check its value or tie it to whether passwd has
     * been set.
     */
    public String getCheckPasswdYn()
    {
        return checkPasswdYn;
    }

    public void setCheckPasswdYn(String checkPasswdYn)
    {
        this.checkPasswdYn = checkPasswdYn;
    }

    /**
     * @return staffId
     */
    public String getStaffId()
    {
        return staffId;
    }

    /**
     * @param staffId
     *            설정할 staffId
     */
    public void setStaffId(String staffId)
    {
        this.staffId = staffId;
    }

    /**
     * @return staffNm
     */
    public String getStaffNm()
    {
        return staffNm;
    }

    /**
     * @param staffNm
     *            설정할 staffNm
     */
    public void setStaffNm(String staffNm)
    {
        this.staffNm = staffNm;
    }

    /**
     * @return passwd
     */
    public String getPasswd()
    {
        return passwd;
    }

    /**
     * @param passwd
     *            설정할 passwd
     */
    public void setPasswd(String passwd)
    {
        this.passwd = passwd;
    }

    /**
     * @return motherTntInstId
     */
    public String getMotherTntInstId()
    {
        return motherTntInstId;
    }

    /**
     * @param motherTntInstId
     *            설정할 motherTntInstId
     */
    public void setMotherTntInstId(String motherTntInstId)
    {
        this.motherTntInstId = motherTntInstId;
    }

    /**
     * @return isMother
     */
    public boolean isMother()
    {
        return isMother;
    }

    /**
     * @return tntInstNm
     */
    public String getTntInstNm()
    {
        return tntInstNm;
    }

    /**
     * @return the lastLoginDt
     */
    public String getLastLoginDt()
    {
        // The last login time is a plain String, not a Date; no format is parsed or enforced here.
        return lastLoginDt;
    }

    public void setTntInstNm(String tntInstNm)
    {
        this.tntInstNm = tntInstNm;
    }

    /**
     * @param lastLoginDt
     *            the lastLoginDt to set
     */
    public void setLastLoginDt(String lastLoginDt)
    {
        this.lastLoginDt = lastLoginDt;
    }

    /**
     * The getter is isMother() and the setter setMother(), so bean tools see a property named
     * "mother". The field and reflection output use "isMother". An order that never calls this
     * setter reports false, the primitive default.
     */
    public void setMother(boolean isMother)
    {
        this.isMother = isMother;
    }

    @Override
    public String toString()
    {
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
            .setExcludeFieldNames(new String[] { "passwd" }).toString();
    }
}
