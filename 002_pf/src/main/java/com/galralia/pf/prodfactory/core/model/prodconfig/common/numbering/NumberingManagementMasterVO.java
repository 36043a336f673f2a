package com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Fields fall in two groups: the numbering master columns, then a header grid item and value pair.
 * Nothing ties the two groups together, and every field can be set on its own.
 */
public class NumberingManagementMasterVO extends AbstractBaseVO {

    //1. 일련번호관리마스터
    private String dscd;                //구분코드: 일련번호구분
    private String refKey;           //일련번호코드: 광역번호 업무에서 참조하기 위한 KEY
    /**
     * Held as a String, so leading zeros or padding stay exactly as stored. Any caller that does
     * arithmetic on it has to parse it first.
     */
    private String lastNbr;        //최종번호: 일련번호 참조 시 부여된 최종번호
    /**
     * Primitive long, so an unset digit count reads as 0, not null. A missing count cannot be told
     * apart from a real zero.
     */
    private long totDigitCnt;       /**COL_52120 : 전체자릿수 : 일련번호의 전체 자릿수  : 마스터조회공통*/
    /**
     * Same primitive default as totDigitCnt: 0 when never set.
     */
    private long refDigitCnt;       /**COL_52121 : 참조자릿수 : 일련번호의 참조자릿수  : 마스터조회공통*/
    private String preFixYn;        /**COL_02310 : 선행채움여부 : 일련번호의 선행 채움 여부  : 마스터조회공통*/
    private String wayDscd;         /**COL_02232 : WAY구분코드 : Way업무 구분코드  : 마스터조회공통*/

    //2. 헤더항목(Grid1)
    private String numberingItem;
    private String numberingItemValue;



    /**
     * @return the dscd
     */
    public String getDscd() {
        return dscd;
    }
    /**
     * @return the refKey
     */
    public String getRefKey() {
        return refKey;
    }
    /**
     * @return the lastNbr
     */
    public String getLastNbr() {
        return lastNbr;
    }
    /**
     * @param dscd the dscd to set
     */
    public void setDscd(String dscd) {
        this.dscd = dscd;
    }
    /**
     * @param refKey the refKey to set
     */
    public void setRefKey(String refKey) {
        this.refKey = refKey;
    }
    /**
     * @param lastNbr the lastNbr to set
     */
    public void setLastNbr(String lastNbr) {
        this.lastNbr = lastNbr;
    }
    /**
     * @return the totDigitCnt
     */
    public long getTotDigitCnt() {
        return totDigitCnt;
    }
    /**
     * @param totDigitCnt the totDigitCnt to set
     */
    public void setTotDigitCnt(long totDigitCnt) {
        this.totDigitCnt = totDigitCnt;
    }
    /**
     * @return the refDigitCnt
     */
    public long getRefDigitCnt() {
        return refDigitCnt;
    }
    /**
     * @param refDigitCnt the refDigitCnt to set
     */
    public void setRefDigitCnt(long refDigitCnt) {
        this.refDigitCnt = refDigitCnt;
    }
    /**
     * @return the preFixYn
     */
    public String getPreFixYn() {
        return preFixYn;
    }
    /**
     * @param preFixYn the preFixYn to set
     */
    public void setPreFixYn(String preFixYn) {
        this.preFixYn = preFixYn;
    }
    /**
     * @return the wayDscd
     */
    public String getWayDscd() {
        return wayDscd;
    }
    /**
     * @param wayDscd the wayDscd to set
     */
    public void setWayDscd(String wayDscd) {
        this.wayDscd = wayDscd;
    }
    /**
     * @return the numberingItem
     */
    public String getNumberingItem() {
        return numberingItem;
    }
    /**
     * @return the numberingItemValue
     */
    public String getNumberingItemValue() {
        return numberingItemValue;
    }
    /**
     * @param numberingItem the numberingItem to set
     */
    public void setNumberingItem(String numberingItem) {
        this.numberingItem = numberingItem;
    }
    /**
     * @param numberingItemValue the numberingItemValue to set
     */
    public void setNumberingItemValue(String numberingItemValue) {
        this.numberingItemValue = numberingItemValue;
    }

}
