package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;

/**
 * 산식 Section Facade
 *
 *
 */
public interface InterestCalculationSectionConfigFacade {

    /**
     * 산식 Section 데이터 등록
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Section> createSection(Section param, ProductOperationContext operationContext);

    /**
     * 산식 Section 데이터 수정
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Section> updateSection(Section param, ProductOperationContext operationContext);

    /**
     * 산식 Section 데이터 저장
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Section> saveSection(Section param, ProductOperationContext operationContext);

    /**
     * 산식 Section 데이터 삭제
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> deleteSection(SectionDeleteOrder param, ProductOperationContext operationContext);

}
