/*
 * Mutable value object describing one common code domain and, through instanceCodeList, the
 * CommonCodeDetail entries that belong to it. All accessors store and return values unchanged with
 * no validation, and toString lists every field by reflection in short-prefix style.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CommonCodeMasterVO extends AbstractBaseVO {

    private String domainCode;

    private String domainName;

    private String domainContent;

    /**
     * Primitive int, so an unset length reads as 0. Nothing here checks the instance codes in the
     * list against this length.
     */
    private int instanceLength;

    /**
     * Another domain code kept as a plain string. Nothing ties it to an existing domain or stops
     * it from equalling domainCode.
     */
    private String highDomainCode;

    private String activeYn;

    private String motherTntInstId;


    public List<CommonCodeDetail> getInstanceCodeList() {

        return instanceCodeList;
    }


    public void setInstanceCodeList(final List<CommonCodeDetail> instanceCodeList) {

        this.instanceCodeList = instanceCodeList;
    }

    /**
     * The element type is CommonCodeDetail from the prodcore facade model, not CommonCodeDetailVO
     * from this package. The list reference is shared with callers and stays null until set.
     */
    private List<CommonCodeDetail> instanceCodeList;

    public String toString() {

        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getDomainCode() {

        return domainCode;
    }

    public void setDomainCode(String domainCode) {

        this.domainCode = domainCode;
    }

    public String getDomainName() {

        return domainName;
    }

    public void setDomainName(String domainName) {

        this.domainName = domainName;
    }

    public String getDomainContent() {

        return domainContent;
    }

    public void setDomainContent(String domainContent) {

        this.domainContent = domainContent;
    }

    public int getInstanceLength() {

        return instanceLength;
    }

    public void setInstanceLength(int instanceLength) {

        this.instanceLength = instanceLength;
    }

    public String getHighDomainCode() {

        return highDomainCode;
    }

    public void setHighDomainCode(String highDomainCode) {

        this.highDomainCode = highDomainCode;
    }

    public String getActiveYn() {

        return activeYn;
    }

    public void setActiveYn(String activeYn) {

        this.activeYn = activeYn;
    }

    public String getMotherTntInstId() {

        return motherTntInstId;
    }

    public void setMotherTntInstId(String motherTntInstId) {

        this.motherTntInstId = motherTntInstId;
    }

}
