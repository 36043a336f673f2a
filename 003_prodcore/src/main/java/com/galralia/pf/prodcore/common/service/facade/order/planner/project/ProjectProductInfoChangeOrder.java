/*
 * Carries a search code, two free code strings and a textual date range for a query on product
 * information changes of a project. All five are stored as given, without parsing.
 */
package com.galralia.pf.prodcore.common.service.facade.order.planner.project;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Query of product information changes of a project
 */
public class ProjectProductInfoChangeOrder extends AbstractOrderBase {

    private String searchDscd;
    /**
     * code1 and code2 are generic strings with no relation enforced between them or to searchDscd
     * in this class.
     */
    private String code1;
    private String code2;
    /**
     * Both ends of the range are text; no format or start-before-end check happens here.
     */
    private String startDate;
    private String endDate;

    public String getSearchDscd() {
        return searchDscd;
    }

    public void setSearchDscd(String searchDscd) {
        this.searchDscd = searchDscd;
    }

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
