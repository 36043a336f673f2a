package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A row of table PDF_CX_TIER_D.
 */
public class PdfCxTierDDO {

    private String            tntInstId;

    private String            cmpxStrctrId;

    private long              tierNbr;

    private String            cndCd1;

    private String            listCd1;

    private BigDecimal        minVal1;

    private BigDecimal        maxVal1;

    private String            blwUndrDscd1;

    private String            cndCd2;

    private String            listCd2;

    private BigDecimal        minVal2;

    private BigDecimal        maxVal2;

    private String            blwUndrDscd2;

    private String            cndCd3;

    private String            listCd3;

    private BigDecimal        minVal3;

    private BigDecimal        maxVal3;

    private String            blwUndrDscd3;

    private String            cndCd4;

    private String            listCd4;

    private BigDecimal        minVal4;

    private BigDecimal        maxVal4;

    private String            blwUndrDscd4;

    private String            cndCd5;

    private String            listCd5;

    private BigDecimal        minVal5;

    private BigDecimal        maxVal5;

    private String            blwUndrDscd5;

    private String            cndCd6;

    private String            listCd6;

    private BigDecimal        minVal6;

    private BigDecimal        maxVal6;

    private String            blwUndrDscd6;

    private String            cndCd7;

    private String            listCd7;

    private BigDecimal        minVal7;

    private BigDecimal        maxVal7;

    private String            blwUndrDscd7;

    private String            cndCd8;

    private String            listCd8;

    private BigDecimal        minVal8;

    private BigDecimal        maxVal8;

    private String            blwUndrDscd8;

    private String            cndCd9;

    private String            listCd9;

    private BigDecimal        minVal9;

    private BigDecimal        maxVal9;

    private String            blwUndrDscd9;

    private String            lastModifier;

    /**
     * 获取 tntInstId .
     * 
     * @see #tntInstId
     * @return tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * 设置 tntInstId
     * 
     * @see #tntInstId
     * @param tntInstId
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * 获取 cmpxStrctrId .
     * 
     * @see #cmpxStrctrId
     * @return cmpxStrctrId
     */
    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    /**
     * 设置 cmpxStrctrId
     * 
     * @see #cmpxStrctrId
     * @param cmpxStrctrId
     */
    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

    /**
     * 获取 tierNbr .
     * 
     * @see #tierNbr
     * @return tierNbr
     */
    public long getTierNbr() {
        return tierNbr;
    }

    /**
     * 设置 tierNbr
     * 
     * @see #tierNbr
     * @param tierNbr
     */
    public void setTierNbr(long tierNbr) {
        this.tierNbr = tierNbr;
    }

    /**
     * 获取 cndCd1 .
     * 
     * @see #cndCd1
     * @return cndCd1
     */
    public String getCndCd1() {
        return cndCd1;
    }

    /**
     * 设置 cndCd1
     * 
     * @see #cndCd1
     * @param cndCd1
     */
    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }

    /**
     * 获取 listCd1 .
     * 
     * @see #listCd1
     * @return listCd1
     */
    public String getListCd1() {
        return listCd1;
    }

    /**
     * 设置 listCd1
     * 
     * @see #listCd1
     * @param listCd1
     */
    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }

    /**
     * 获取 minVal1 .
     * 
     * @see #minVal1
     * @return minVal1
     */
    public BigDecimal getMinVal1() {
        return minVal1;
    }

    /**
     * 设置 minVal1
     * 
     * @see #minVal1
     * @param minVal1
     */
    public void setMinVal1(BigDecimal minVal1) {
        this.minVal1 = minVal1;
    }

    /**
     * 获取 maxVal1 .
     * 
     * @see #maxVal1
     * @return maxVal1
     */
    public BigDecimal getMaxVal1() {
        return maxVal1;
    }

    /**
     * 设置 maxVal1
     * 
     * @see #maxVal1
     * @param maxVal1
     */
    public void setMaxVal1(BigDecimal maxVal1) {
        this.maxVal1 = maxVal1;
    }

    /**
     * 获取 blwUndrDscd1 .
     * 
     * @see #blwUndrDscd1
     * @return blwUndrDscd1
     */
    public String getBlwUndrDscd1() {
        return blwUndrDscd1;
    }

    /**
     * 设置 blwUndrDscd1
     * 
     * @see #blwUndrDscd1
     * @param blwUndrDscd1
     */
    public void setBlwUndrDscd1(String blwUndrDscd1) {
        this.blwUndrDscd1 = blwUndrDscd1;
    }

    /**
     * 获取 cndCd2 .
     * 
     * @see #cndCd2
     * @return cndCd2
     */
    public String getCndCd2() {
        return cndCd2;
    }

    /**
     * 设置 cndCd2
     * 
     * @see #cndCd2
     * @param cndCd2
     */
    public void setCndCd2(String cndCd2) {
        this.cndCd2 = cndCd2;
    }

    /**
     * 获取 listCd2 .
     * 
     * @see #listCd2
     * @return listCd2
     */
    public String getListCd2() {
        return listCd2;
    }

    /**
     * 设置 listCd2
     * 
     * @see #listCd2
     * @param listCd2
     */
    public void setListCd2(String listCd2) {
        this.listCd2 = listCd2;
    }

    /**
     * 获取 minVal2 .
     * 
     * @see #minVal2
     * @return minVal2
     */
    public BigDecimal getMinVal2() {
        return minVal2;
    }

    /**
     * 设置 minVal2
     * 
     * @see #minVal2
     * @param minVal2
     */
    public void setMinVal2(BigDecimal minVal2) {
        this.minVal2 = minVal2;
    }

    /**
     * 获取 maxVal2 .
     * 
     * @see #maxVal2
     * @return maxVal2
     */
    public BigDecimal getMaxVal2() {
        return maxVal2;
    }

    /**
     * 设置 maxVal2
     * 
     * @see #maxVal2
     * @param maxVal2
     */
    public void setMaxVal2(BigDecimal maxVal2) {
        this.maxVal2 = maxVal2;
    }

    /**
     * 获取 blwUndrDscd2 .
     * 
     * @see #blwUndrDscd2
     * @return blwUndrDscd2
     */
    public String getBlwUndrDscd2() {
        return blwUndrDscd2;
    }

    /**
     * 设置 blwUndrDscd2
     * 
     * @see #blwUndrDscd2
     * @param blwUndrDscd2
     */
    public void setBlwUndrDscd2(String blwUndrDscd2) {
        this.blwUndrDscd2 = blwUndrDscd2;
    }

    /**
     * 获取 cndCd3 .
     * 
     * @see #cndCd3
     * @return cndCd3
     */
    public String getCndCd3() {
        return cndCd3;
    }

    /**
     * 设置 cndCd3
     * 
     * @see #cndCd3
     * @param cndCd3
     */
    public void setCndCd3(String cndCd3) {
        this.cndCd3 = cndCd3;
    }

    /**
     * 获取 listCd3 .
     * 
     * @see #listCd3
     * @return listCd3
     */
    public String getListCd3() {
        return listCd3;
    }

    /**
     * 设置 listCd3
     * 
     * @see #listCd3
     * @param listCd3
     */
    public void setListCd3(String listCd3) {
        this.listCd3 = listCd3;
    }

    /**
     * 获取 minVal3 .
     * 
     * @see #minVal3
     * @return minVal3
     */
    public BigDecimal getMinVal3() {
        return minVal3;
    }

    /**
     * 设置 minVal3
     * 
     * @see #minVal3
     * @param minVal3
     */
    public void setMinVal3(BigDecimal minVal3) {
        this.minVal3 = minVal3;
    }

    /**
     * 获取 maxVal3 .
     * 
     * @see #maxVal3
     * @return maxVal3
     */
    public BigDecimal getMaxVal3() {
        return maxVal3;
    }

    /**
     * 设置 maxVal3
     * 
     * @see #maxVal3
     * @param maxVal3
     */
    public void setMaxVal3(BigDecimal maxVal3) {
        this.maxVal3 = maxVal3;
    }

    /**
     * 获取 blwUndrDscd3 .
     * 
     * @see #blwUndrDscd3
     * @return blwUndrDscd3
     */
    public String getBlwUndrDscd3() {
        return blwUndrDscd3;
    }

    /**
     * 设置 blwUndrDscd3
     * 
     * @see #blwUndrDscd3
     * @param blwUndrDscd3
     */
    public void setBlwUndrDscd3(String blwUndrDscd3) {
        this.blwUndrDscd3 = blwUndrDscd3;
    }

    /**
     * 获取 cndCd4 .
     * 
     * @see #cndCd4
     * @return cndCd4
     */
    public String getCndCd4() {
        return cndCd4;
    }

    /**
     * 设置 cndCd4
     * 
     * @see #cndCd4
     * @param cndCd4
     */
    public void setCndCd4(String cndCd4) {
        this.cndCd4 = cndCd4;
    }

    /**
     * 获取 listCd4 .
     * 
     * @see #listCd4
     * @return listCd4
     */
    public String getListCd4() {
        return listCd4;
    }

    /**
     * 设置 listCd4
     * 
     * @see #listCd4
     * @param listCd4
     */
    public void setListCd4(String listCd4) {
        this.listCd4 = listCd4;
    }

    /**
     * 获取 minVal4 .
     * 
     * @see #minVal4
     * @return minVal4
     */
    public BigDecimal getMinVal4() {
        return minVal4;
    }

    /**
     * 设置 minVal4
     * 
     * @see #minVal4
     * @param minVal4
     */
    public void setMinVal4(BigDecimal minVal4) {
        this.minVal4 = minVal4;
    }

    /**
     * 获取 maxVal4 .
     * 
     * @see #maxVal4
     * @return maxVal4
     */
    public BigDecimal getMaxVal4() {
        return maxVal4;
    }

    /**
     * 设置 maxVal4
     * 
     * @see #maxVal4
     * @param maxVal4
     */
    public void setMaxVal4(BigDecimal maxVal4) {
        this.maxVal4 = maxVal4;
    }

    /**
     * 获取 blwUndrDscd4 .
     * 
     * @see #blwUndrDscd4
     * @return blwUndrDscd4
     */
    public String getBlwUndrDscd4() {
        return blwUndrDscd4;
    }

    /**
     * 设置 blwUndrDscd4
     * 
     * @see #blwUndrDscd4
     * @param blwUndrDscd4
     */
    public void setBlwUndrDscd4(String blwUndrDscd4) {
        this.blwUndrDscd4 = blwUndrDscd4;
    }

    /**
     * 获取 cndCd5 .
     * 
     * @see #cndCd5
     * @return cndCd5
     */
    public String getCndCd5() {
        return cndCd5;
    }

    /**
     * 设置 cndCd5
     * 
     * @see #cndCd5
     * @param cndCd5
     */
    public void setCndCd5(String cndCd5) {
        this.cndCd5 = cndCd5;
    }

    /**
     * 获取 listCd5 .
     * 
     * @see #listCd5
     * @return listCd5
     */
    public String getListCd5() {
        return listCd5;
    }

    /**
     * 设置 listCd5
     * 
     * @see #listCd5
     * @param listCd5
     */
    public void setListCd5(String listCd5) {
        this.listCd5 = listCd5;
    }

    /**
     * 获取 minVal5 .
     * 
     * @see #minVal5
     * @return minVal5
     */
    public BigDecimal getMinVal5() {
        return minVal5;
    }

    /**
     * 设置 minVal5
     * 
     * @see #minVal5
     * @param minVal5
     */
    public void setMinVal5(BigDecimal minVal5) {
        this.minVal5 = minVal5;
    }

    /**
     * 获取 maxVal5 .
     * 
     * @see #maxVal5
     * @return maxVal5
     */
    public BigDecimal getMaxVal5() {
        return maxVal5;
    }

    /**
     * 设置 maxVal5
     * 
     * @see #maxVal5
     * @param maxVal5
     */
    public void setMaxVal5(BigDecimal maxVal5) {
        this.maxVal5 = maxVal5;
    }

    /**
     * 获取 blwUndrDscd5 .
     * 
     * @see #blwUndrDscd5
     * @return blwUndrDscd5
     */
    public String getBlwUndrDscd5() {
        return blwUndrDscd5;
    }

    /**
     * 设置 blwUndrDscd5
     * 
     * @see #blwUndrDscd5
     * @param blwUndrDscd5
     */
    public void setBlwUndrDscd5(String blwUndrDscd5) {
        this.blwUndrDscd5 = blwUndrDscd5;
    }

    /**
     * 获取 cndCd6 .
     * 
     * @see #cndCd6
     * @return cndCd6
     */
    public String getCndCd6() {
        return cndCd6;
    }

    /**
     * 设置 cndCd6
     * 
     * @see #cndCd6
     * @param cndCd6
     */
    public void setCndCd6(String cndCd6) {
        this.cndCd6 = cndCd6;
    }

    /**
     * 获取 listCd6 .
     * 
     * @see #listCd6
     * @return listCd6
     */
    public String getListCd6() {
        return listCd6;
    }

    /**
     * 设置 listCd6
     * 
     * @see #listCd6
     * @param listCd6
     */
    public void setListCd6(String listCd6) {
        this.listCd6 = listCd6;
    }

    /**
     * 获取 minVal6 .
     * 
     * @see #minVal6
     * @return minVal6
     */
    public BigDecimal getMinVal6() {
        return minVal6;
    }

    /**
     * 设置 minVal6
     * 
     * @see #minVal6
     * @param minVal6
     */
    public void setMinVal6(BigDecimal minVal6) {
        this.minVal6 = minVal6;
    }

    /**
     * 获取 maxVal6 .
     * 
     * @see #maxVal6
     * @return maxVal6
     */
    public BigDecimal getMaxVal6() {
        return maxVal6;
    }

    /**
     * 设置 maxVal6
     * 
     * @see #maxVal6
     * @param maxVal6
     */
    public void setMaxVal6(BigDecimal maxVal6) {
        this.maxVal6 = maxVal6;
    }

    /**
     * 获取 blwUndrDscd6 .
     * 
     * @see #blwUndrDscd6
     * @return blwUndrDscd6
     */
    public String getBlwUndrDscd6() {
        return blwUndrDscd6;
    }

    /**
     * 设置 blwUndrDscd6
     * 
     * @see #blwUndrDscd6
     * @param blwUndrDscd6
     */
    public void setBlwUndrDscd6(String blwUndrDscd6) {
        this.blwUndrDscd6 = blwUndrDscd6;
    }

    /**
     * 获取 cndCd7 .
     * 
     * @see #cndCd7
     * @return cndCd7
     */
    public String getCndCd7() {
        return cndCd7;
    }

    /**
     * 设置 cndCd7
     * 
     * @see #cndCd7
     * @param cndCd7
     */
    public void setCndCd7(String cndCd7) {
        this.cndCd7 = cndCd7;
    }

    /**
     * 获取 listCd7 .
     * 
     * @see #listCd7
     * @return listCd7
     */
    public String getListCd7() {
        return listCd7;
    }

    /**
     * 设置 listCd7
     * 
     * @see #listCd7
     * @param listCd7
     */
    public void setListCd7(String listCd7) {
        this.listCd7 = listCd7;
    }

    /**
     * 获取 minVal7 .
     * 
     * @see #minVal7
     * @return minVal7
     */
    public BigDecimal getMinVal7() {
        return minVal7;
    }

    /**
     * 设置 minVal7
     * 
     * @see #minVal7
     * @param minVal7
     */
    public void setMinVal7(BigDecimal minVal7) {
        this.minVal7 = minVal7;
    }

    /**
     * 获取 maxVal7 .
     * 
     * @see #maxVal7
     * @return maxVal7
     */
    public BigDecimal getMaxVal7() {
        return maxVal7;
    }

    /**
     * 设置 maxVal7
     * 
     * @see #maxVal7
     * @param maxVal7
     */
    public void setMaxVal7(BigDecimal maxVal7) {
        this.maxVal7 = maxVal7;
    }

    /**
     * 获取 blwUndrDscd7 .
     * 
     * @see #blwUndrDscd7
     * @return blwUndrDscd7
     */
    public String getBlwUndrDscd7() {
        return blwUndrDscd7;
    }

    /**
     * 设置 blwUndrDscd7
     * 
     * @see #blwUndrDscd7
     * @param blwUndrDscd7
     */
    public void setBlwUndrDscd7(String blwUndrDscd7) {
        this.blwUndrDscd7 = blwUndrDscd7;
    }

    /**
     * 获取 cndCd8 .
     * 
     * @see #cndCd8
     * @return cndCd8
     */
    public String getCndCd8() {
        return cndCd8;
    }

    /**
     * 设置 cndCd8
     * 
     * @see #cndCd8
     * @param cndCd8
     */
    public void setCndCd8(String cndCd8) {
        this.cndCd8 = cndCd8;
    }

    /**
     * 获取 listCd8 .
     * 
     * @see #listCd8
     * @return listCd8
     */
    public String getListCd8() {
        return listCd8;
    }

    /**
     * 设置 listCd8
     * 
     * @see #listCd8
     * @param listCd8
     */
    public void setListCd8(String listCd8) {
        this.listCd8 = listCd8;
    }

    /**
     * 获取 minVal8 .
     * 
     * @see #minVal8
     * @return minVal8
     */
    public BigDecimal getMinVal8() {
        return minVal8;
    }

    /**
     * 设置 minVal8
     * 
     * @see #minVal8
     * @param minVal8
     */
    public void setMinVal8(BigDecimal minVal8) {
        this.minVal8 = minVal8;
    }

    /**
     * 获取 maxVal8 .
     * 
     * @see #maxVal8
     * @return maxVal8
     */
    public BigDecimal getMaxVal8() {
        return maxVal8;
    }

    /**
     * 设置 maxVal8
     * 
     * @see #maxVal8
     * @param maxVal8
     */
    public void setMaxVal8(BigDecimal maxVal8) {
        this.maxVal8 = maxVal8;
    }

    /**
     * 获取 blwUndrDscd8 .
     * 
     * @see #blwUndrDscd8
     * @return blwUndrDscd8
     */
    public String getBlwUndrDscd8() {
        return blwUndrDscd8;
    }

    /**
     * 设置 blwUndrDscd8
     * 
     * @see #blwUndrDscd8
     * @param blwUndrDscd8
     */
    public void setBlwUndrDscd8(String blwUndrDscd8) {
        this.blwUndrDscd8 = blwUndrDscd8;
    }

    /**
     * 获取 cndCd9 .
     * 
     * @see #cndCd9
     * @return cndCd9
     */
    public String getCndCd9() {
        return cndCd9;
    }

    /**
     * 设置 cndCd9
     * 
     * @see #cndCd9
     * @param cndCd9
     */
    public void setCndCd9(String cndCd9) {
        this.cndCd9 = cndCd9;
    }

    /**
     * 获取 listCd9 .
     * 
     * @see #listCd9
     * @return listCd9
     */
    public String getListCd9() {
        return listCd9;
    }

    /**
     * 设置 listCd9
     * 
     * @see #listCd9
     * @param listCd9
     */
    public void setListCd9(String listCd9) {
        this.listCd9 = listCd9;
    }

    /**
     * 获取 minVal9 .
     * 
     * @see #minVal9
     * @return minVal9
     */
    public BigDecimal getMinVal9() {
        return minVal9;
    }

    /**
     * 设置 minVal9
     * 
     * @see #minVal9
     * @param minVal9
     */
    public void setMinVal9(BigDecimal minVal9) {
        this.minVal9 = minVal9;
    }

    /**
     * 获取 maxVal9 .
     * 
     * @see #maxVal9
     * @return maxVal9
     */
    public BigDecimal getMaxVal9() {
        return maxVal9;
    }

    /**
     * 设置 maxVal9
     * 
     * @see #maxVal9
     * @param maxVal9
     */
    public void setMaxVal9(BigDecimal maxVal9) {
        this.maxVal9 = maxVal9;
    }

    /**
     * 获取 blwUndrDscd9 .
     * 
     * @see #blwUndrDscd9
     * @return blwUndrDscd9
     */
    public String getBlwUndrDscd9() {
        return blwUndrDscd9;
    }

    /**
     * 设置 blwUndrDscd9
     * 
     * @see #blwUndrDscd9
     * @param blwUndrDscd9
     */
    public void setBlwUndrDscd9(String blwUndrDscd9) {
        this.blwUndrDscd9 = blwUndrDscd9;
    }

    /**
     * 获取 lastModifier .
     * 
     * @see #lastModifier
     * @return lastModifier
     */
    public String getLastModifier() {
        return lastModifier;
    }

    /**
     * 设置 lastModifier
     * 
     * @see #lastModifier
     * @param lastModifier
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this,
            ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
