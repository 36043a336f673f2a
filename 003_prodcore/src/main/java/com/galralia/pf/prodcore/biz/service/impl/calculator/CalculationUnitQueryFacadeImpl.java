/*
 * Serves list queries for calculation units by handing the final order to ProdcoreQueryTemplate
 * inside an anonymous callback. The callback's checkParams runs common validation, and its process
 * returns whatever CalculationUnitListQueryManager yields for that order.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationUnitListQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitQueryFacadeImpl implements CalculationUnitQueryFacade {

    /**
     * Shared query template; it produces the Result returned to callers.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    @Autowired
    private CalculationUnitListQueryManager calculationUnitListQueryManager;

    @Override
    public Result<List<CalculationUnit>> queryCalculationUnitForList(final CalculationUnitQueryOrder order) {
        // This callback only validates the order, with no logging and no project-status lookup,
        // and it does not modify the order.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationUnit>>() {

            @Override
            public void checkParams() {
                //基础校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationUnit> process() throws Throwable {
                return calculationUnitListQueryManager.doAction(order);
            }

        });
    }

}
