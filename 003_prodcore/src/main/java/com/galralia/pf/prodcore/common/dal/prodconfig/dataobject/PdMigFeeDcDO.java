package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 产品费率减免迁移数据实例对象
 */
public class PdMigFeeDcDO {

    /**
     * Plain mutable holder with an implicit no-arg constructor. Every reference field starts null
     * and tierNbr starts at 0 until a setter runs. No setter checks or converts its argument, so
     * null, blank or out-of-range values are stored exactly as passed. No method synchronizes, so
     * one instance shared across threads needs outside coordination. The class declares no equals
     * or hashCode, so two instances with identical values are still unequal, and sets or map keys
     * built from them deduplicate by identity only.
     */
    private String tntInstId;

    /**
     * 产品信息分类代码
     */
    private String pdInfoDscd;

    /**
     * 产品代码
     */
    private String pdCd;

    /**
     * 条件组模板代码
     */
    private String cndGrpTmpltCd;

    /**
     * 条件组代码
     */
    private String cndGrpCd;

    /**
     * 条件代码
     */
    private String cndCd;

    /**
     * 序列号
     */
    private String feeDcSeqNbr;

    /**
     * 适用开始日期
     */
    private Date aplyStartDt;

    /**
     * 适用终止日期
     */
    private Date aplyEndDt;

    /**
     * 费率减免状态代码
     */
    private String feeDcStsCd;

    /**
     * 费率减免名称
     */
    private String feeDcNm;

    /**
     * 费率减免内容
     */
    private String feeDcCntnt;

    /**
     * 复杂条件有无
     */
    private String cmpxCndYn;

    /**
     * 复杂构造id
     */
    private String cmpxStrctrId;

    /**
     * 层次号
     */
    private long tierNbr;

    /**
     * 费率金额分类代码
     */
    private String feeRtAmtDscd;

    /**
     * 费率减免率
     */
    private BigDecimal feeDcRt;

    /**
     * 费用减免金额
     */
    private BigDecimal feeDcAmt;

    /**
     * 减免后费率最低限度额
     */
    private BigDecimal feeDcMinAmt;

    /**
     * 减免后费率最高限度额
     */
    private BigDecimal feeDcMaxAmt;

    /**
     * 条件组模板代码_1
     */
    private String cndGrpTmpltCd1;

    /**
     * 条件代码_1
     */
    private String cndCd1;

    /**
     * 以下分类代码_1
     */
    private String blwUndrDscd1;

    /**
     * 测量单位代码
     */
    private String msurUnitCd1;

    /**
     * 币种代码_1
     */
    private String crncyCd1;

    /**
     * 最小值_1
     */
    private BigDecimal minVal1;

    /**
     * 最大值_1
     */
    private BigDecimal maxVal1;

    /**
     * 清单代码_1
     */
    private String listCd1;

    /**
     * 条件组模板代码_2
     */
    private String cndGrpTmpltCd2;

    /**
     * 条件代码_2
     */
    private String cndCd2;

    /**
     * 以下分类代码_2
     */
    private String blwUndrDscd2;

    /**
     * 测量单位代码
     */
    private String msurUnitCd2;

    /**
     * 币种代码_2
     */
    private String crncyCd2;

    /**
     * 最小值_2
     */
    private BigDecimal minVal2;

    /**
     * 最大值_2
     */
    private BigDecimal maxVal2;

    /**
     * 清单代码_2
     */
    private String listCd2;

    /**
     * 条件组模板代码_3
     */
    private String cndGrpTmpltCd3;

    /**
     * 条件代码_3
     */
    private String cndCd3;

    /**
     * 以下分类代码_3
     */
    private String blwUndrDscd3;

    /**
     * 测量单位代码
     */
    private String msurUnitCd3;

    /**
     * 币种代码_3
     */
    private String crncyCd3;

    /**
     * 最小值_3
     */
    private BigDecimal minVal3;

    /**
     * 最大值_3
     */
    private BigDecimal maxVal3;

    /**
     * 清单代码_3
     */
    private String listCd3;

    /**
     * 条件组模板代码_4
     */
    private String cndGrpTmpltCd4;

    /**
     * 条件代码_4
     */
    private String cndCd4;

    /**
     * 以下分类代码_4
     */
    private String blwUndrDscd4;

    /**
     * 测量单位代码
     */
    private String msurUnitCd4;

    /**
     * 币种代码_4
     */
    private String crncyCd4;

    /**
     * 最小值_4
     */
    private BigDecimal minVal4;

    /**
     * 最大值_4
     */
    private BigDecimal maxVal4;

    /**
     * 清单代码_4
     */
    private String listCd4;

    /**
     * 条件组模板代码_5
     */
    private String cndGrpTmpltCd5;

    /**
     * 条件代码_5
     */
    private String cndCd5;

    /**
     * 以下分类代码_5
     */
    private String blwUndrDscd5;

    /**
     * 测量单位代码
     */
    private String msurUnitCd5;

    /**
     * 币种代码_5
     */
    private String crncyCd5;

    /**
     * 最小值_5
     */
    private BigDecimal minVal5;

    /**
     * 最大值_5
     */
    private BigDecimal maxVal5;

    /**
     * 清单代码_5
     */
    private String listCd5;

    /**
     * 条件组模板代码_6
     */
    private String cndGrpTmpltCd6;

    /**
     * 条件代码_6
     */
    private String cndCd6;

    /**
     * 以下分类代码_6
     */
    private String blwUndrDscd6;

    /**
     * 测量单位代码
     */
    private String msurUnitCd6;

    /**
     * 币种代码_6
     */
    private String crncyCd6;

    /**
     * 最小值_6
     */
    private BigDecimal minVal6;

    /**
     * 最大值_6
     */
    private BigDecimal maxVal6;

    /**
     * 清单代码_6
     */
    private String listCd6;

    /**
     * 条件组模板代码_7
     */
    private String cndGrpTmpltCd7;

    /**
     * 条件代码_7
     */
    private String cndCd7;

    /**
     * 以下分类代码_7
     */
    private String blwUndrDscd7;

    /**
     * 测量单位代码
     */
    private String msurUnitCd7;

    /**
     * 币种代码_7
     */
    private String crncyCd7;

    /**
     * 最小值_7
     */
    private BigDecimal minVal7;

    /**
     * 最大值_7
     */
    private BigDecimal maxVal7;

    /**
     * 清单代码_7
     */
    private String listCd7;

    /**
     * 条件组模板代码_8
     */
    private String cndGrpTmpltCd8;

    /**
     * 条件代码_8
     */
    private String cndCd8;

    /**
     * 以下分类代码_8
     */
    private String blwUndrDscd8;

    /**
     * 测量单位代码
     */
    private String msurUnitCd8;

    /**
     * 币种代码_8
     */
    private String crncyCd8;

    /**
     * 最小值_8
     */
    private BigDecimal minVal8;

    /**
     * 最大值_8
     */
    private BigDecimal maxVal8;

    /**
     * 清单代码_8
     */
    private String listCd8;

    /**
     * 条件组模板代码_9
     */
    private String cndGrpTmpltCd9;

    /**
     * 条件代码_9
     */
    private String cndCd9;

    /**
     * 以下分类代码_9
     */
    private String blwUndrDscd9;

    /**
     * 测量单位代码
     */
    private String msurUnitCd9;

    /**
     * 币种代码_9
     */
    private String crncyCd9;

    /**
     * 最小值_9
     */
    private BigDecimal minVal9;

    /**
     * 最大值_9
     */
    private BigDecimal maxVal9;

    /**
     * 清单代码_9
     */
    private String listCd9;

    /**
     * @return tntInstId
     */
    public String getTntInstId() {
        return tntInstId;
    }

    /**
     * @param tntInstId 要设置的 tntInstId
     */
    public void setTntInstId(String tntInstId) {
        this.tntInstId = tntInstId;
    }

    /**
     * @return cndGrpTmpltCd
     */
    public String getCndGrpTmpltCd() {
        return cndGrpTmpltCd;
    }

    /**
     * @param cndGrpTmpltCd 要设置的 cndGrpTmpltCd
     */
    public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
        this.cndGrpTmpltCd = cndGrpTmpltCd;
    }

    /**
     * @return cndGrpCd
     */
    public String getCndGrpCd() {
        return cndGrpCd;
    }

    /**
     * @param cndGrpCd 要设置的 cndGrpCd
     */
    public void setCndGrpCd(String cndGrpCd) {
        this.cndGrpCd = cndGrpCd;
    }

    /**
     * @return cndCd
     */
    public String getCndCd() {
        return cndCd;
    }

    /**
     * @param cndCd 要设置的 cndCd
     */
    public void setCndCd(String cndCd) {
        this.cndCd = cndCd;
    }

    /**
     * @return feeDcSeqNbr
     */
    public String getFeeDcSeqNbr() {
        return feeDcSeqNbr;
    }

    /**
     * @param feeDcSeqNbr 要设置的 feeDcSeqNbr
     */
    public void setFeeDcSeqNbr(String feeDcSeqNbr) {
        this.feeDcSeqNbr = feeDcSeqNbr;
    }

    /**
     * @return aplyStartDt
     */
    public Date getAplyStartDt() {
        // This returns the stored Date instance itself, not a copy, so a caller who mutates it
        // changes this object's start date.
        return aplyStartDt;
    }

    /**
     * @param aplyStartDt 要设置的 aplyStartDt
     */
    public void setAplyStartDt(Date aplyStartDt) {
        // The reference is stored as passed, so later changes to the caller's Date show through
        // here. Nothing checks that the start date falls on or before aplyEndDt, or that either is
        // non-null.
        this.aplyStartDt = aplyStartDt;
    }

    /**
     * @return aplyEndDt
     */
    public Date getAplyEndDt() {
        // This returns the stored Date instance itself, so mutating it changes this object's end
        // date.
        return aplyEndDt;
    }

    /**
     * @param aplyEndDt 要设置的 aplyEndDt
     */
    public void setAplyEndDt(Date aplyEndDt) {
        // The reference is stored as passed, and nothing checks its order against aplyStartDt.
        this.aplyEndDt = aplyEndDt;
    }

    /**
     * @return feeDcStsCd
     */
    public String getFeeDcStsCd() {
        return feeDcStsCd;
    }

    /**
     * @param feeDcStsCd 要设置的 feeDcStsCd
     */
    public void setFeeDcStsCd(String feeDcStsCd) {
        this.feeDcStsCd = feeDcStsCd;
    }

    /**
     * @return feeDcNm
     */
    public String getFeeDcNm() {
        return feeDcNm;
    }

    /**
     * @param feeDcNm 要设置的 feeDcNm
     */
    public void setFeeDcNm(String feeDcNm) {
        this.feeDcNm = feeDcNm;
    }

    /**
     * @return feeDcCntnt
     */
    public String getFeeDcCntnt() {
        return feeDcCntnt;
    }

    /**
     * @param feeDcCntnt 要设置的 feeDcCntnt
     */
    public void setFeeDcCntnt(String feeDcCntnt) {
        this.feeDcCntnt = feeDcCntnt;
    }

    /**
     * @return cmpxCndYn
     */
    public String getCmpxCndYn() {
        return cmpxCndYn;
    }

    /**
     * @param cmpxCndYn 要设置的 cmpxCndYn
     */
    public void setCmpxCndYn(String cmpxCndYn) {
        this.cmpxCndYn = cmpxCndYn;
    }

    /**
     * @return cmpxStrctrId
     */
    public String getCmpxStrctrId() {
        return cmpxStrctrId;
    }

    /**
     * @param cmpxStrctrId 要设置的 cmpxStrctrId
     */
    public void setCmpxStrctrId(String cmpxStrctrId) {
        this.cmpxStrctrId = cmpxStrctrId;
    }

    /**
     * @return tierNbr
     */
    public long getTierNbr() {
        // tierNbr is a primitive long, so it can never be null. An object whose tier was never set
        // reads back as 0, which cannot be told apart from an explicit tier of 0.
        return tierNbr;
    }

    /**
     * @param tierNbr 要设置的 tierNbr
     */
    public void setTierNbr(long tierNbr) {
        // Any long is accepted, including negative values; nothing here limits the range.
        this.tierNbr = tierNbr;
    }

    /**
     * @return feeRtAmtDscd
     */
    public String getFeeRtAmtDscd() {
        return feeRtAmtDscd;
    }

    /**
     * @param feeRtAmtDscd 要设置的 feeRtAmtDscd
     */
    public void setFeeRtAmtDscd(String feeRtAmtDscd) {
        this.feeRtAmtDscd = feeRtAmtDscd;
    }

    /**
     * @return feeDcRt
     */
    public BigDecimal getFeeDcRt() {
        // BigDecimal is immutable, so handing out the stored reference cannot alter this object.
        // When comparing amounts, use compareTo rather than equals, because equals is
        // scale-sensitive: 1.0 and 1.00 are unequal under equals but compare as 0.
        return feeDcRt;
    }

    /**
     * @param feeDcRt 要设置的 feeDcRt
     */
    public void setFeeDcRt(BigDecimal feeDcRt) {
        this.feeDcRt = feeDcRt;
    }

    /**
     * @return feeDcAmt
     */
    public BigDecimal getFeeDcAmt() {
        return feeDcAmt;
    }

    /**
     * @param feeDcAmt 要设置的 feeDcAmt
     */
    public void setFeeDcAmt(BigDecimal feeDcAmt) {
        this.feeDcAmt = feeDcAmt;
    }

    /**
     * @return feeDcMinAmt
     */
    public BigDecimal getFeeDcMinAmt() {
        // Nothing here checks feeDcMinAmt against feeDcMaxAmt, or either one against feeDcAmt. Any
        // ordering rule between them has to be enforced by callers.
        return feeDcMinAmt;
    }

    /**
     * @param feeDcMinAmt 要设置的 feeDcMinAmt
     */
    public void setFeeDcMinAmt(BigDecimal feeDcMinAmt) {
        this.feeDcMinAmt = feeDcMinAmt;
    }

    /**
     * @return feeDcMaxAmt
     */
    public BigDecimal getFeeDcMaxAmt() {
        return feeDcMaxAmt;
    }

    /**
     * @param feeDcMaxAmt 要设置的 feeDcMaxAmt
     */
    public void setFeeDcMaxAmt(BigDecimal feeDcMaxAmt) {
        this.feeDcMaxAmt = feeDcMaxAmt;
    }

    /**
     * @return cndGrpTmpltCd1
     */
    public String getCndGrpTmpltCd1() {
        // Slots 1 to 9 each hold the same eight fields: template code, condition code,
        // blwUndrDscd, measure unit, currency, min, max and list code. Slot n's accessors touch
        // only the fields with suffix n, so setting one slot leaves the others unchanged. No
        // method reads across slots or checks how many are filled.
        return cndGrpTmpltCd1;
    }

    /**
     * @param cndGrpTmpltCd1 要设置的 cndGrpTmpltCd1
     */
    public void setCndGrpTmpltCd1(String cndGrpTmpltCd1) {
        this.cndGrpTmpltCd1 = cndGrpTmpltCd1;
    }

    /**
     * @return cndCd1
     */
    public String getCndCd1() {
        return cndCd1;
    }

    /**
     * @param cndCd1 要设置的 cndCd1
     */
    public void setCndCd1(String cndCd1) {
        this.cndCd1 = cndCd1;
    }

    /**
     * @return blwUndrDscd1
     */
    public String getBlwUndrDscd1() {
        return blwUndrDscd1;
    }

    /**
     * @param blwUndrDscd1 要设置的 blwUndrDscd1
     */
    public void setBlwUndrDscd1(String blwUndrDscd1) {
        this.blwUndrDscd1 = blwUndrDscd1;
    }

    /**
     * @return msurUnitCd1
     */
    public String getMsurUnitCd1() {
        return msurUnitCd1;
    }

    /**
     * @param msurUnitCd1 要设置的 msurUnitCd1
     */
    public void setMsurUnitCd1(String msurUnitCd1) {
        this.msurUnitCd1 = msurUnitCd1;
    }

    /**
     * @return crncyCd1
     */
    public String getCrncyCd1() {
        return crncyCd1;
    }

    /**
     * @param crncyCd1 要设置的 crncyCd1
     */
    public void setCrncyCd1(String crncyCd1) {
        this.crncyCd1 = crncyCd1;
    }

    /**
     * @return minVal1
     */
    public BigDecimal getMinVal1() {
        // minVal1 and maxVal1 are independent. Nothing enforces minVal1 <= maxVal1 or requires
        // both to be set together. The same holds for every other slot.
        return minVal1;
    }

    /**
     * @param minVal1 要设置的 minVal1
     */
    public void setMinVal1(BigDecimal minVal1) {
        this.minVal1 = minVal1;
    }

    /**
     * @return maxVal1
     */
    public BigDecimal getMaxVal1() {
        return maxVal1;
    }

    /**
     * @param maxVal1 要设置的 maxVal1
     */
    public void setMaxVal1(BigDecimal maxVal1) {
        this.maxVal1 = maxVal1;
    }

    /**
     * @return listCd1
     */
    public String getListCd1() {
        return listCd1;
    }

    /**
     * @param listCd1 要设置的 listCd1
     */
    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }

    /**
     * @return cndGrpTmpltCd2
     */
    public String getCndGrpTmpltCd2() {
        return cndGrpTmpltCd2;
    }

    /**
     * @param cndGrpTmpltCd2 要设置的 cndGrpTmpltCd2
     */
    public void setCndGrpTmpltCd2(String cndGrpTmpltCd2) {
        this.cndGrpTmpltCd2 = cndGrpTmpltCd2;
    }

    /**
     * @return cndCd2
     */
    public String getCndCd2() {
        return cndCd2;
    }

    /**
     * @param cndCd2 要设置的 cndCd2
     */
    public void setCndCd2(String cndCd2) {
        this.cndCd2 = cndCd2;
    }

    /**
     * @return blwUndrDscd2
     */
    public String getBlwUndrDscd2() {
        return blwUndrDscd2;
    }

    /**
     * @param blwUndrDscd2 要设置的 blwUndrDscd2
     */
    public void setBlwUndrDscd2(String blwUndrDscd2) {
        this.blwUndrDscd2 = blwUndrDscd2;
    }

    /**
     * @return msurUnitCd2
     */
    public String getMsurUnitCd2() {
        return msurUnitCd2;
    }

    /**
     * @param msurUnitCd2 要设置的 msurUnitCd2
     */
    public void setMsurUnitCd2(String msurUnitCd2) {
        this.msurUnitCd2 = msurUnitCd2;
    }

    /**
     * @return crncyCd2
     */
    public String getCrncyCd2() {
        return crncyCd2;
    }

    /**
     * @param crncyCd2 要设置的 crncyCd2
     */
    public void setCrncyCd2(String crncyCd2) {
        this.crncyCd2 = crncyCd2;
    }

    /**
     * @return minVal2
     */
    public BigDecimal getMinVal2() {
        return minVal2;
    }

    /**
     * @param minVal2 要设置的 minVal2
     */
    public void setMinVal2(BigDecimal minVal2) {
        this.minVal2 = minVal2;
    }

    /**
     * @return maxVal2
     */
    public BigDecimal getMaxVal2() {
        return maxVal2;
    }

    /**
     * @param maxVal2 要设置的 maxVal2
     */
    public void setMaxVal2(BigDecimal maxVal2) {
        this.maxVal2 = maxVal2;
    }

    /**
     * @return listCd2
     */
    public String getListCd2() {
        return listCd2;
    }

    /**
     * @param listCd2 要设置的 listCd2
     */
    public void setListCd2(String listCd2) {
        this.listCd2 = listCd2;
    }

    /**
     * @return cndGrpTmpltCd3
     */
    public String getCndGrpTmpltCd3() {
        return cndGrpTmpltCd3;
    }

    /**
     * @param cndGrpTmpltCd3 要设置的 cndGrpTmpltCd3
     */
    public void setCndGrpTmpltCd3(String cndGrpTmpltCd3) {
        this.cndGrpTmpltCd3 = cndGrpTmpltCd3;
    }

    /**
     * @return cndCd3
     */
    public String getCndCd3() {
        return cndCd3;
    }

    /**
     * @param cndCd3 要设置的 cndCd3
     */
    public void setCndCd3(String cndCd3) {
        this.cndCd3 = cndCd3;
    }

    /**
     * @return blwUndrDscd3
     */
    public String getBlwUndrDscd3() {
        return blwUndrDscd3;
    }

    /**
     * @param blwUndrDscd3 要设置的 blwUndrDscd3
     */
    public void setBlwUndrDscd3(String blwUndrDscd3) {
        this.blwUndrDscd3 = blwUndrDscd3;
    }

    /**
     * @return msurUnitCd3
     */
    public String getMsurUnitCd3() {
        return msurUnitCd3;
    }

    /**
     * @param msurUnitCd3 要设置的 msurUnitCd3
     */
    public void setMsurUnitCd3(String msurUnitCd3) {
        this.msurUnitCd3 = msurUnitCd3;
    }

    /**
     * @return crncyCd3
     */
    public String getCrncyCd3() {
        return crncyCd3;
    }

    /**
     * @param crncyCd3 要设置的 crncyCd3
     */
    public void setCrncyCd3(String crncyCd3) {
        this.crncyCd3 = crncyCd3;
    }

    /**
     * @return minVal3
     */
    public BigDecimal getMinVal3() {
        return minVal3;
    }

    /**
     * @param minVal3 要设置的 minVal3
     */
    public void setMinVal3(BigDecimal minVal3) {
        this.minVal3 = minVal3;
    }

    /**
     * @return maxVal3
     */
    public BigDecimal getMaxVal3() {
        return maxVal3;
    }

    /**
     * @param maxVal3 要设置的 maxVal3
     */
    public void setMaxVal3(BigDecimal maxVal3) {
        this.maxVal3 = maxVal3;
    }

    /**
     * @return listCd3
     */
    public String getListCd3() {
        return listCd3;
    }

    /**
     * @param listCd3 要设置的 listCd3
     */
    public void setListCd3(String listCd3) {
        this.listCd3 = listCd3;
    }

    /**
     * @return cndGrpTmpltCd4
     */
    public String getCndGrpTmpltCd4() {
        return cndGrpTmpltCd4;
    }

    /**
     * @param cndGrpTmpltCd4 要设置的 cndGrpTmpltCd4
     */
    public void setCndGrpTmpltCd4(String cndGrpTmpltCd4) {
        this.cndGrpTmpltCd4 = cndGrpTmpltCd4;
    }

    /**
     * @return cndCd4
     */
    public String getCndCd4() {
        return cndCd4;
    }

    /**
     * @param cndCd4 要设置的 cndCd4
     */
    public void setCndCd4(String cndCd4) {
        this.cndCd4 = cndCd4;
    }

    /**
     * @return blwUndrDscd4
     */
    public String getBlwUndrDscd4() {
        return blwUndrDscd4;
    }

    /**
     * @param blwUndrDscd4 要设置的 blwUndrDscd4
     */
    public void setBlwUndrDscd4(String blwUndrDscd4) {
        this.blwUndrDscd4 = blwUndrDscd4;
    }

    /**
     * @return msurUnitCd4
     */
    public String getMsurUnitCd4() {
        return msurUnitCd4;
    }

    /**
     * @param msurUnitCd4 要设置的 msurUnitCd4
     */
    public void setMsurUnitCd4(String msurUnitCd4) {
        this.msurUnitCd4 = msurUnitCd4;
    }

    /**
     * @return crncyCd4
     */
    public String getCrncyCd4() {
        return crncyCd4;
    }

    /**
     * @param crncyCd4 要设置的 crncyCd4
     */
    public void setCrncyCd4(String crncyCd4) {
        this.crncyCd4 = crncyCd4;
    }

    /**
     * @return minVal4
     */
    public BigDecimal getMinVal4() {
        return minVal4;
    }

    /**
     * @param minVal4 要设置的 minVal4
     */
    public void setMinVal4(BigDecimal minVal4) {
        this.minVal4 = minVal4;
    }

    /**
     * @return maxVal4
     */
    public BigDecimal getMaxVal4() {
        return maxVal4;
    }

    /**
     * @param maxVal4 要设置的 maxVal4
     */
    public void setMaxVal4(BigDecimal maxVal4) {
        this.maxVal4 = maxVal4;
    }

    /**
     * @return listCd4
     */
    public String getListCd4() {
        return listCd4;
    }

    /**
     * @param listCd4 要设置的 listCd4
     */
    public void setListCd4(String listCd4) {
        this.listCd4 = listCd4;
    }

    /**
     * @return cndGrpTmpltCd5
     */
    public String getCndGrpTmpltCd5() {
        return cndGrpTmpltCd5;
    }

    /**
     * @param cndGrpTmpltCd5 要设置的 cndGrpTmpltCd5
     */
    public void setCndGrpTmpltCd5(String cndGrpTmpltCd5) {
        this.cndGrpTmpltCd5 = cndGrpTmpltCd5;
    }

    /**
     * @return cndCd5
     */
    public String getCndCd5() {
        return cndCd5;
    }

    /**
     * @param cndCd5 要设置的 cndCd5
     */
    public void setCndCd5(String cndCd5) {
        this.cndCd5 = cndCd5;
    }

    /**
     * @return blwUndrDscd5
     */
    public String getBlwUndrDscd5() {
        return blwUndrDscd5;
    }

    /**
     * @param blwUndrDscd5 要设置的 blwUndrDscd5
     */
    public void setBlwUndrDscd5(String blwUndrDscd5) {
        this.blwUndrDscd5 = blwUndrDscd5;
    }

    /**
     * @return msurUnitCd5
     */
    public String getMsurUnitCd5() {
        return msurUnitCd5;
    }

    /**
     * @param msurUnitCd5 要设置的 msurUnitCd5
     */
    public void setMsurUnitCd5(String msurUnitCd5) {
        this.msurUnitCd5 = msurUnitCd5;
    }

    /**
     * @return crncyCd5
     */
    public String getCrncyCd5() {
        return crncyCd5;
    }

    /**
     * @param crncyCd5 要设置的 crncyCd5
     */
    public void setCrncyCd5(String crncyCd5) {
        this.crncyCd5 = crncyCd5;
    }

    /**
     * @return minVal5
     */
    public BigDecimal getMinVal5() {
        return minVal5;
    }

    /**
     * @param minVal5 要设置的 minVal5
     */
    public void setMinVal5(BigDecimal minVal5) {
        this.minVal5 = minVal5;
    }

    /**
     * @return maxVal5
     */
    public BigDecimal getMaxVal5() {
        return maxVal5;
    }

    /**
     * @param maxVal5 要设置的 maxVal5
     */
    public void setMaxVal5(BigDecimal maxVal5) {
        this.maxVal5 = maxVal5;
    }

    /**
     * @return listCd5
     */
    public String getListCd5() {
        return listCd5;
    }

    /**
     * @param listCd5 要设置的 listCd5
     */
    public void setListCd5(String listCd5) {
        this.listCd5 = listCd5;
    }

    /**
     * @return cndGrpTmpltCd6
     */
    public String getCndGrpTmpltCd6() {
        return cndGrpTmpltCd6;
    }

    /**
     * @param cndGrpTmpltCd6 要设置的 cndGrpTmpltCd6
     */
    public void setCndGrpTmpltCd6(String cndGrpTmpltCd6) {
        this.cndGrpTmpltCd6 = cndGrpTmpltCd6;
    }

    /**
     * @return cndCd6
     */
    public String getCndCd6() {
        return cndCd6;
    }

    /**
     * @param cndCd6 要设置的 cndCd6
     */
    public void setCndCd6(String cndCd6) {
        this.cndCd6 = cndCd6;
    }

    /**
     * @return blwUndrDscd6
     */
    public String getBlwUndrDscd6() {
        return blwUndrDscd6;
    }

    /**
     * @param blwUndrDscd6 要设置的 blwUndrDscd6
     */
    public void setBlwUndrDscd6(String blwUndrDscd6) {
        this.blwUndrDscd6 = blwUndrDscd6;
    }

    /**
     * @return msurUnitCd6
     */
    public String getMsurUnitCd6() {
        return msurUnitCd6;
    }

    /**
     * @param msurUnitCd6 要设置的 msurUnitCd6
     */
    public void setMsurUnitCd6(String msurUnitCd6) {
        this.msurUnitCd6 = msurUnitCd6;
    }

    /**
     * @return crncyCd6
     */
    public String getCrncyCd6() {
        return crncyCd6;
    }

    /**
     * @param crncyCd6 要设置的 crncyCd6
     */
    public void setCrncyCd6(String crncyCd6) {
        this.crncyCd6 = crncyCd6;
    }

    /**
     * @return minVal6
     */
    public BigDecimal getMinVal6() {
        return minVal6;
    }

    /**
     * @param minVal6 要设置的 minVal6
     */
    public void setMinVal6(BigDecimal minVal6) {
        this.minVal6 = minVal6;
    }

    /**
     * @return maxVal6
     */
    public BigDecimal getMaxVal6() {
        return maxVal6;
    }

    /**
     * @param maxVal6 要设置的 maxVal6
     */
    public void setMaxVal6(BigDecimal maxVal6) {
        this.maxVal6 = maxVal6;
    }

    /**
     * @return listCd6
     */
    public String getListCd6() {
        return listCd6;
    }

    /**
     * @param listCd6 要设置的 listCd6
     */
    public void setListCd6(String listCd6) {
        this.listCd6 = listCd6;
    }

    /**
     * @return cndGrpTmpltCd7
     */
    public String getCndGrpTmpltCd7() {
        return cndGrpTmpltCd7;
    }

    /**
     * @param cndGrpTmpltCd7 要设置的 cndGrpTmpltCd7
     */
    public void setCndGrpTmpltCd7(String cndGrpTmpltCd7) {
        this.cndGrpTmpltCd7 = cndGrpTmpltCd7;
    }

    /**
     * @return cndCd7
     */
    public String getCndCd7() {
        return cndCd7;
    }

    /**
     * @param cndCd7 要设置的 cndCd7
     */
    public void setCndCd7(String cndCd7) {
        this.cndCd7 = cndCd7;
    }

    /**
     * @return blwUndrDscd7
     */
    public String getBlwUndrDscd7() {
        return blwUndrDscd7;
    }

    /**
     * @param blwUndrDscd7 要设置的 blwUndrDscd7
     */
    public void setBlwUndrDscd7(String blwUndrDscd7) {
        this.blwUndrDscd7 = blwUndrDscd7;
    }

    /**
     * @return msurUnitCd7
     */
    public String getMsurUnitCd7() {
        return msurUnitCd7;
    }

    /**
     * @param msurUnitCd7 要设置的 msurUnitCd7
     */
    public void setMsurUnitCd7(String msurUnitCd7) {
        this.msurUnitCd7 = msurUnitCd7;
    }

    /**
     * @return crncyCd7
     */
    public String getCrncyCd7() {
        return crncyCd7;
    }

    /**
     * @param crncyCd7 要设置的 crncyCd7
     */
    public void setCrncyCd7(String crncyCd7) {
        this.crncyCd7 = crncyCd7;
    }

    /**
     * @return minVal7
     */
    public BigDecimal getMinVal7() {
        return minVal7;
    }

    /**
     * @param minVal7 要设置的 minVal7
     */
    public void setMinVal7(BigDecimal minVal7) {
        this.minVal7 = minVal7;
    }

    /**
     * @return maxVal7
     */
    public BigDecimal getMaxVal7() {
        return maxVal7;
    }

    /**
     * @param maxVal7 要设置的 maxVal7
     */
    public void setMaxVal7(BigDecimal maxVal7) {
        this.maxVal7 = maxVal7;
    }

    /**
     * @return listCd7
     */
    public String getListCd7() {
        return listCd7;
    }

    /**
     * @param listCd7 要设置的 listCd7
     */
    public void setListCd7(String listCd7) {
        this.listCd7 = listCd7;
    }

    /**
     * 最后修改者
     */
    private String lastModifier;

    /**
     * 最后修改时间
     */
    private Date gmtModified;

    /**
     * @return lastModifier
     */
    public String getLastModifier() {
        // lastModifier and gmtModified are declared after the slot accessors, but toString still
        // includes them because reflection reads every instance field wherever it is declared.
        return lastModifier;
    }

    /**
     * @param lastModifier 要设置的 lastModifier
     */
    public void setLastModifier(String lastModifier) {
        this.lastModifier = lastModifier;
    }

    /**
     * @return gmtModified
     */
    public Date getGmtModified() {
        // This returns the stored Date instance, not a copy, so mutating it changes this object's
        // modification time.
        return gmtModified;
    }

    /**
     * @param gmtModified 要设置的 gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        // The Date is kept by reference and is not stamped automatically. It holds only what a
        // caller sets.
        this.gmtModified = gmtModified;
    }

    /**
     * @return pdInfoDscd
     */
    public String getPdInfoDscd() {
        return pdInfoDscd;
    }

    /**
     * @param pdInfoDscd 要设置的 pdInfoDscd
     */
    public void setPdInfoDscd(String pdInfoDscd) {
        this.pdInfoDscd = pdInfoDscd;
    }

    /**
     * @return pdCd
     */
    public String getPdCd() {
        return pdCd;
    }

    /**
     * @param pdCd 要设置的 pdCd
     */
    public void setPdCd(String pdCd) {
        this.pdCd = pdCd;
    }

    /**
     * @return the cndGrpTmpltCd8
     */
    public String getCndGrpTmpltCd8() {
        // Slot 8 and 9 accessors are grouped as all getters first and then all setters, unlike
        // slots 1 to 7, but they behave the same way. Adding a slot means adding its eight fields
        // plus a getter and setter for each by hand. toString picks up the new fields on its own.
        return cndGrpTmpltCd8;
    }

    /**
     * @return the cndCd8
     */
    public String getCndCd8() {
        return cndCd8;
    }

    /**
     * @return the blwUndrDscd8
     */
    public String getBlwUndrDscd8() {
        return blwUndrDscd8;
    }

    /**
     * @return the msurUnitCd8
     */
    public String getMsurUnitCd8() {
        return msurUnitCd8;
    }

    /**
     * @return the crncyCd8
     */
    public String getCrncyCd8() {
        return crncyCd8;
    }

    /**
     * @return the minVal8
     */
    public BigDecimal getMinVal8() {
        return minVal8;
    }

    /**
     * @return the maxVal8
     */
    public BigDecimal getMaxVal8() {
        return maxVal8;
    }

    /**
     * @return the listCd8
     */
    public String getListCd8() {
        return listCd8;
    }

    /**
     * @return the cndGrpTmpltCd9
     */
    public String getCndGrpTmpltCd9() {
        return cndGrpTmpltCd9;
    }

    /**
     * @return the cndCd9
     */
    public String getCndCd9() {
        return cndCd9;
    }

    /**
     * @return the blwUndrDscd9
     */
    public String getBlwUndrDscd9() {
        return blwUndrDscd9;
    }

    /**
     * @return the msurUnitCd9
     */
    public String getMsurUnitCd9() {
        return msurUnitCd9;
    }

    /**
     * @return the crncyCd9
     */
    public String getCrncyCd9() {
        return crncyCd9;
    }

    /**
     * @return the minVal9
     */
    public BigDecimal getMinVal9() {
        // Null when never set, like every BigDecimal field here. Callers doing arithmetic on it
        // must handle null first.
        return minVal9;
    }

    /**
     * @return the maxVal9
     */
    public BigDecimal getMaxVal9() {
        return maxVal9;
    }

    /**
     * @return the listCd9
     */
    public String getListCd9() {
        return listCd9;
    }

    /**
     * @param cndGrpTmpltCd8 the cndGrpTmpltCd8 to set
     */
    public void setCndGrpTmpltCd8(String cndGrpTmpltCd8) {
        this.cndGrpTmpltCd8 = cndGrpTmpltCd8;
    }

    /**
     * @param cndCd8 the cndCd8 to set
     */
    public void setCndCd8(String cndCd8) {
        this.cndCd8 = cndCd8;
    }

    /**
     * @param blwUndrDscd8 the blwUndrDscd8 to set
     */
    public void setBlwUndrDscd8(String blwUndrDscd8) {
        this.blwUndrDscd8 = blwUndrDscd8;
    }

    /**
     * @param msurUnitCd8 the msurUnitCd8 to set
     */
    public void setMsurUnitCd8(String msurUnitCd8) {
        this.msurUnitCd8 = msurUnitCd8;
    }

    /**
     * @param crncyCd8 the crncyCd8 to set
     */
    public void setCrncyCd8(String crncyCd8) {
        this.crncyCd8 = crncyCd8;
    }

    /**
     * @param minVal8 the minVal8 to set
     */
    public void setMinVal8(BigDecimal minVal8) {
        this.minVal8 = minVal8;
    }

    /**
     * @param maxVal8 the maxVal8 to set
     */
    public void setMaxVal8(BigDecimal maxVal8) {
        this.maxVal8 = maxVal8;
    }

    /**
     * @param listCd8 the listCd8 to set
     */
    public void setListCd8(String listCd8) {
        this.listCd8 = listCd8;
    }

    /**
     * @param cndGrpTmpltCd9 the cndGrpTmpltCd9 to set
     */
    public void setCndGrpTmpltCd9(String cndGrpTmpltCd9) {
        this.cndGrpTmpltCd9 = cndGrpTmpltCd9;
    }

    /**
     * @param cndCd9 the cndCd9 to set
     */
    public void setCndCd9(String cndCd9) {
        this.cndCd9 = cndCd9;
    }

    /**
     * @param blwUndrDscd9 the blwUndrDscd9 to set
     */
    public void setBlwUndrDscd9(String blwUndrDscd9) {
        this.blwUndrDscd9 = blwUndrDscd9;
    }

    /**
     * @param msurUnitCd9 the msurUnitCd9 to set
     */
    public void setMsurUnitCd9(String msurUnitCd9) {
        this.msurUnitCd9 = msurUnitCd9;
    }

    /**
     * @param crncyCd9 the crncyCd9 to set
     */
    public void setCrncyCd9(String crncyCd9) {
        this.crncyCd9 = crncyCd9;
    }

    /**
     * @param minVal9 the minVal9 to set
     */
    public void setMinVal9(BigDecimal minVal9) {
        this.minVal9 = minVal9;
    }

    /**
     * @param maxVal9 the maxVal9 to set
     */
    public void setMaxVal9(BigDecimal maxVal9) {
        this.maxVal9 = maxVal9;
    }

    /**
     * @param listCd9 the listCd9 to set
     */
    public void setListCd9(String listCd9) {
        this.listCd9 = listCd9;
    }

    /**
     * Reflection lists every non-static, non-transient instance field, private ones included, as
     * name=value. A field added later shows up here without touching this method. With 20 header
     * fields, 9 slots of 8 fields and the 2 modification fields, that is 20 + 72 + 2 = 94 entries
     * per instance. SHORT_PREFIX_STYLE prefixes the simple class name, as in
     * "PdMigFeeDcDO[tntInstId=...,...]", and unset fields print as "<null>". Dates print through
     * Date.toString and amounts through BigDecimal.toString, which can use exponent form, such as
     * 1E+3.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
