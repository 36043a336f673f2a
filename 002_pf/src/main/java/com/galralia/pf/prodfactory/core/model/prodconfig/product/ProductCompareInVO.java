/*
 * Request holder for a product comparison: a list of product records, three lists of string codes
 * and one string switch. It has only plain accessors and a reflection-based toString, so it places
 * no rule on what it holds.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.product;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductCompareInVO extends AbstractBaseVO {
    /**
     * Stored and returned as the same list object, with no copy or null check, so changes a caller
     * makes to the list after setting it show through getPdList.
     */
    private List<ProductBaseVO> pdList;
    // 적용 대상 관계유형 코드 목록
    private List<String> relList;
    // 적용 조건 코드 목록
    private List<String> cndList;
    // 적용 PD 관계 코드 목록 pdInfoList
    private List<String> pdInfoList;
    // 상세비교 여부 YN
    private String detailCompareYN;

    public List<ProductBaseVO> getPdList() {
        return pdList;
    }

    public void setPdList(List<ProductBaseVO> pdList) {
        this.pdList = pdList;
    }

    public List<String> getRelList() {
        return relList;
    }

    public void setRelList(List<String> relList) {
        this.relList = relList;
    }

    public List<String> getCndList() {
        return cndList;
    }

    public void setCndList(List<String> cndList) {
        this.cndList = cndList;
    }

    public List<String> getPdInfoList() {
        return pdInfoList;
    }

    public void setPdInfoList(List<String> pdInfoList) {
        this.pdInfoList = pdInfoList;
    }

    public String getDetailCompareYN() {
        return detailCompareYN;
    }

    /**
     * Any string, null included, is kept as given; nothing here checks its value.
     */
    public void setDetailCompareYN(String detailCompareYN) {
        this.detailCompareYN = detailCompareYN;
    }

    /**
     * Lists every non-static, non-transient field, inherited ones included, in the form
     * ClassName[name=value,...]; each list prints through its own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
