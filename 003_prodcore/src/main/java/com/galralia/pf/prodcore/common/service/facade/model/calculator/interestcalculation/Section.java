/*
 * Describes one section of the interest-calculation model: its ID, code strings for interest kind
 * and type, start and end dates, target amount and base term count calculation, plus an active
 * flag and free content. Every code is a raw string with a plain getter and setter, and nothing
 * here checks or maps them, so their meaning lives in whatever code reads them. isActive is the
 * one derived value, and toString dumps all fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 구간
 *
 */
public class Section extends AbstractModel {

    /**
     * 구간 ID
     */
    private String id;

    /**
     * 이자종류구분코드
     */
    private String interestKindDscd;

    /**
     * 시작일자구분코드
     */
    private String startDateDscd;

    /**
     * 종료일자구분코드
     */
    private String endDateDscd;

    /**
     * 이자유형구분코드
     */
    private String interestTypeDscd;

    /**
     * 활성여부
     */
    private String activeYn;

    /**
     * 대상금액산출방법구분코드
     */
    private String targetAmountCalculationWayDscd;

    /**
     * 기본기간수산출방법구분코드
     */
    private String baseTermCountCalculationWayDscd;

    /**
     * 내용
     */
    private String content;

    /**
     * Unlike Node, a section has no apply dates of its own; the apply period sits on the
     * NodeSectionRelation records that name it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterestKindDscd() {
        return interestKindDscd;
    }

    public void setInterestKindDscd(String interestKindDscd) {
        this.interestKindDscd = interestKindDscd;
    }

    public String getStartDateDscd() {
        return startDateDscd;
    }

    public void setStartDateDscd(String startDateDscd) {
        this.startDateDscd = startDateDscd;
    }

    public String getEndDateDscd() {
        return endDateDscd;
    }

    public void setEndDateDscd(String endDateDscd) {
        this.endDateDscd = endDateDscd;
    }

    public String getInterestTypeDscd() {
        return interestTypeDscd;
    }

    public void setInterestTypeDscd(String interestTypeDscd) {
        this.interestTypeDscd = interestTypeDscd;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    /**
     * 활성여부 체크
     *
     * @return 활성여부
     */
    public boolean isActive() {
        // Uses ProductBooleanEnum.isYes on activeYn, matching Node, DetermineRule and
        // NodeSectionRelation, so all four read the flag the same way.
        return ProductBooleanEnum.isYes(this.activeYn);
    }

    public String getTargetAmountCalculationWayDscd() {
        return targetAmountCalculationWayDscd;
    }

    public void setTargetAmountCalculationWayDscd(String targetAmountCalculationWayDscd) {
        this.targetAmountCalculationWayDscd = targetAmountCalculationWayDscd;
    }

    public String getBaseTermCountCalculationWayDscd() {
        return baseTermCountCalculationWayDscd;
    }

    public void setBaseTermCountCalculationWayDscd(String baseTermCountCalculationWayDscd) {
        this.baseTermCountCalculationWayDscd = baseTermCountCalculationWayDscd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Multi-line reflection dump, including fields inherited from AbstractModel; content is
        // printed in full.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
