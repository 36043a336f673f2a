package com.galralia.pf.prodcore.common.service.facade.model;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * REST JSON Object Model Class, Head Message Class
 *
 */
public class AbstractBase {
    /**
     * pf delivery common Header 전문
     */
    private String commonHeaderMessage;

    /**
     * pf delivery common Header
     */
    private CommonHeader commonHeader;

    /**
     * getter method of {@link #commonHeaderMessage}
     * @return  pf delivery common Header 전문
     */
    public String getCommonHeaderMessage() {
        return commonHeaderMessage;
    }

    /**
     * setter method of {@link #commonHeaderMessage}
     * @param commonHeaderMessage 공통 헤더
     */
    public void setCommonHeaderMessage(String commonHeaderMessage) {
        // The raw header string and the CommonHeader object are held separately; neither setter
        // updates the other.
        this.commonHeaderMessage = commonHeaderMessage;
    }

    /**
     * getter method of {@link #commonHeader}
     * @return pf delivery common Header
     */
    public CommonHeader getCommonHeader() {
        return commonHeader;
    }

    /**
     * setter method of {@link #commonHeader}
     * @param commonHeader 공통 헤더
     */
    public void setCommonHeader(CommonHeader commonHeader) {
        this.commonHeader = commonHeader;
    }

    /**
     * Prints every non-static, non-transient field of the runtime class and its superclasses, so
     * subclasses that don't override this get their own fields too. Example:
     * AbstractBase[commonHeaderMessage=<null>,commonHeader=<null>].
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
