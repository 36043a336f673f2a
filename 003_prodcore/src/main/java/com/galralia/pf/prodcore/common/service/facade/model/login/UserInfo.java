package com.galralia.pf.prodcore.common.service.facade.model.login;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <br/>
 *  モデルクラス<br/>
 */
@SuppressWarnings("serial")
public class UserInfo extends AbstractModel {

    private String tntInstNm;
    private String staffId;
    private String staffNm;
    /**
     * Like the other fields, this is held as a plain String and returned as given.
     */
    private String passwd;
    /**
     * Nothing here keeps motherTntInstId and isMother consistent; each is set on its own.
     */
    private String motherTntInstId;
    /**
     * The Date reference is stored as given, so later changes to the caller's Date object show
     * through this model.
     */
    private Date lastLoginDt;
    /**
     * This is a primitive boolean, so it is false until setMother is called. The accessors
     * isMother and setMother make the bean property "mother", not "isMother".
     */
    private boolean isMother;

    /**
     * 職員ＩＤを取得します。<br/>
     *
     * @return 職員ＩＤ
     */
    public String getStaffId() {
        return staffId;
    }

    /**
     * 職員ＩＤを設定します。<br/>
     *
     * @param staffId 職員ＩＤ。
     */
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * 職員名称を取得します。<br/>
     *
     * @return 職員名称
     */
    public String getStaffNm() {
        return staffNm;
    }

    /**
     * 職員名称を設定します。<br/>
     *
     * @param staffNm 職員名称。
     */
    public void setStaffNm(String staffNm) {
        this.staffNm = staffNm;
    }

    /**
     * 職員名称を取得します (the user list and planner callers' name for staffNm).<br/>
     *
     * @return 職員名称
     */
    public String getStaffName() {
        return staffNm;
    }

    /**
     * 職員名称を設定します (the user list and planner callers' name for staffNm).<br/>
     *
     * @param staffName 職員名称。
     */
    public void setStaffName(String staffName) {
        this.staffNm = staffName;
    }

    /**
     * パスワードを取得します。<br/>
     *
     * @return パスワード
     */
    public String getPasswd() {
        return passwd;
    }

    /**
     * パスワードを設定します。<br/>
     *
     * @param passwd パスワード。
     */
    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    /**
     * 母機関IDを取得します。<br/>
     *
     * @return 母機関ID
     */
    public String getMotherTntInstId() {
        return motherTntInstId;
    }

    /**
     * 母機関IDを設定します。<br/>
     *
     * @param motherTntInstId 母機関ID。
     */
    public void setMotherTntInstId(String motherTntInstId) {
        this.motherTntInstId = motherTntInstId;
    }

    /**
     * 母機関フラグを取得します。<br/>
     *
     * @return 母機関フラグ
     */
    public boolean isMother() {
        return isMother;
    }

    /**
     * 母機関フラグを設定します。<br/>
     *
     * @param isMother 母機関フラグ。
     */
    public void setMother(boolean isMother) {
        this.isMother = isMother;
    }

    /**
     * 文字列表示します。<br/>
     *
     * @return 文字列表示
     */
    @Override
    public String toString() {
        // Every field of this class except passwd is listed by reflection, prefixed with the short
        // class name, so a field added later shows up here without changing this method.
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .setExcludeFieldNames(new String[] {"passwd"}).toString();
    }

    /**
     * 機関名称を取得します。<br/>
     *
     * @return 機関名称
     */
    public String getTntInstNm() {
        return tntInstNm;
    }

    /**
     * 機関名称を設定します。<br/>
     *
     * @param tntInstNm 機関名称。
     */
    public void setTntInstNm(String tntInstNm) {
        this.tntInstNm = tntInstNm;
    }

    /**
     *  最終ログイン日時を取得します。
     * @return 最終ログイン日時
     */
	public Date getLastLoginDt() {
		return lastLoginDt;
	}

	/**
	 * 最終ログイン日時を設定します
	 * @param lastLoginDt 最終ログイン日時
	 */
	public void setLastLoginDt(Date lastLoginDt) {
		this.lastLoginDt = lastLoginDt;
	}


}
