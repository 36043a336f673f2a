package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;

import java.util.List;

/**
 * 산식 Section Facade
 *
 *
 */
public interface InterestCalculationSectionQueryFacade {

    /**
     * 산식 Section 데이터 조회(Entity)
     * @param order
     * @return
     */
    public Result<Section> querySection(SectionQueryOrder order);

    /**
     * 산식 Section 데이터 조회(하위 Element)
     * @param order
     * @return
     */
    public Result<List<Section>> querySectionForList(SectionQueryOrder order);

}
