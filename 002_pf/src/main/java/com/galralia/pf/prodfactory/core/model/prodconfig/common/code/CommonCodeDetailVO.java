/*
 * Mutable value object for one instance code within a common code domain, carrying its name,
 * content, display sequence, active flag and mother tenant id, plus two boolean flags. Accessors
 * are plain with no validation, and toString renders every field by reflection.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.code;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CommonCodeDetailVO extends AbstractBaseVO {

    private String domainCode;

    private String instanceCode;

    private String instanceName;

    private String instanceContent;

    /**
     * Primitive int, so an unset sequence reads as 0 and cannot be told apart from an explicit 0.
     */
    private int inquirySequence;

    private String activeYn;

    private String motherTntInstId;

    /**
     * Primitive boolean defaulting to false. Its accessors are getIsMotherData and
     * setIsMotherData, so bean introspection names the property isMotherData, not motherData.
     */
    private boolean isMotherData;

    /**
     * Unlike isMotherData, this flag uses isInqrySeqSort and setInqrySeqSort, so bean
     * introspection names its property inqrySeqSort, not isInqrySeqSort.
     */
    private boolean isInqrySeqSort;

    public boolean isInqrySeqSort() {

        return isInqrySeqSort;
    }

    public void setInqrySeqSort(boolean isInqrySeqSort) {

        this.isInqrySeqSort = isInqrySeqSort;
    }

    public String toString() {

        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public String getDomainCode() {

        return domainCode;
    }

    public void setDomainCode(String domainCode) {

        this.domainCode = domainCode;
    }

    public String getInstanceCode() {

        return instanceCode;
    }

    public void setInstanceCode(String instanceCode) {

        this.instanceCode = instanceCode;
    }

    public String getInstanceName() {

        return instanceName;
    }

    public void setInstanceName(String instanceName) {

        this.instanceName = instanceName;
    }

    public String getInstanceContent() {

        return instanceContent;
    }

    public void setInstanceContent(String instanceContent) {

        this.instanceContent = instanceContent;
    }

    public int getInquirySequence() {

        return inquirySequence;
    }

    public void setInquirySequence(int inquirySequence) {

        this.inquirySequence = inquirySequence;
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

    public boolean getIsMotherData() {

        return isMotherData;
    }

    public void setIsMotherData(boolean isMotherData) {

        this.isMotherData = isMotherData;
    }
}
