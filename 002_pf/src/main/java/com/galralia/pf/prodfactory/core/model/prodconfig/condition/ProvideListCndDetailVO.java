/*
 * Links one manufactured product and apply start date to a provide-product list code and a provide
 * condition code, together with an end date. Instances are held in ProvideCndMasterVO's
 * provideListCndList. All fields are plain Strings with no validation, and toString prints them by
 * reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <b>제공상품리스트 조건 상세</b>
 */
public class ProvideListCndDetailVO extends AbstractBaseVO {

    /**
     * <p>제조상품코드(PK)</p>
     */
    private String pdCode;
    /**
     * <p>적용시작일자(PK)</p>
     */
    private String applyStart;
    /**
     * <p>제공상품리스트코드</p>
     */
    private String listCode;
    /**
     * <p>제공상품조건코드</p>
     */
    private String provideCndCode;
    /**
     * <p>적용종료일자</p>
     */
    private String applyEnd;

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(String applyStart) {
        this.applyStart = applyStart;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    public String getProvideCndCode() {
        return provideCndCode;
    }

    public void setProvideCndCode(String provideCndCode) {
        this.provideCndCode = provideCndCode;
    }

    /**
     * The end date is independent of the start date here; an unset end date stays null and does
     * not default to any value.
     */
    public String getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(String applyEnd) {
        this.applyEnd = applyEnd;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
