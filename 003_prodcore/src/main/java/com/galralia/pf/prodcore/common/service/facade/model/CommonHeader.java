package com.galralia.pf.prodcore.common.service.facade.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * REST Interface의 Common Header
 *
 */
public class CommonHeader {
    /**
     * 로그인 테넌트 기관ID
     */
    private String loginTntInstId;

    /**
     * 테넌트 기관 아이디
     */
    private String motherTntInstId;

    /**
     * 언어 타입
     */
    private String languageType;

    /**
     * 최종변경사용자ID(FID: FILLER<br>
     */
    private String lastModifier;

    /**
     * getter method of {@link #loginTntInstId}
     * @return 로그인 테넌트 기관ID
     */
    public String getLoginTntInstId() {
        return loginTntInstId;
    }

    /**
     * setter method of {@link #loginTntInstId}
     * @param loginTntInstId 로그인Tnt기관ID
     */
    public void setLoginTntInstId(String loginTntInstId) {
        // loginTntInstId and motherTntInstId are set independently; nothing fills one from the
        // other when it is missing.
        this.loginTntInstId = loginTntInstId;
    }

    /**
     * getter method of {@link #languageType}
     * @return 언어 타입
     */
    public String getLanguageType() {
        return languageType;
    }

    /**
     * setter method of {@link #languageType}
     * @param languageType 언어 타입
     */
    public void setLanguageType(String languageType) {
        // Stored as given; the form of the value is not checked.
        this.languageType = languageType;
    }

    /**
     * getter method of {@link #lastModifier}
     * @return 최종변경사용자ID(FID: FILLER
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * setter method of {@link #lastModifier}
     * @param lastModifier 최종변경사용자ID(FID: FILLER
     */
    public void setLastModifier(String lastModifier) {
        // Not the same field as AbstractModel.lastModifier, and the two values are not kept in
        // step.
        this.lastModifier = lastModifier;
    }

    /**
     * getter method of {@link #motherTntInstId}
     * @return 테넌트 기관 아이디
     */
    public String getMotherTntInstId() {
        return motherTntInstId;
    }

    /**
     * setter method of {@link #motherTntInstId}
     * @param motherTntInstId 테넌트 기관 아이디
     */
    public void setMotherTntInstId(String motherTntInstId) {
        this.motherTntInstId = motherTntInstId;
    }

    /**
     * Lists all four fields in short-prefix form, e.g.
     * CommonHeader[loginTntInstId=A,motherTntInstId=<null>,languageType=<null>,lastModifier=<null>].
     * A null prints as <null>, and a transient field would be left out.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
