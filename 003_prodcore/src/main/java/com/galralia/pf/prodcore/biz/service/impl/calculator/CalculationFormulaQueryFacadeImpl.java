/*
 * Answers single and list queries for pricing formulas through the query template. It validates
 * the shared query order with the common validator and then delegates to the matching manager. No
 * logging, project status check or engine call happens on this read path.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationFormulaListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationFormulaQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 定价公式查询业务接口实现
 */
public class CalculationFormulaQueryFacadeImpl implements CalculationFormulaQueryFacade {
	
	/**
	 * 模板
	 */
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;
	
	/**
	 * 定价公式列表查询业务对象
	 */
	@Autowired
	private CalculationFormulaListQueryManager calculationFormulaListQueryManager;

    /**
     * 定价公式查询业务对象
     */
    @Autowired
    private CalculationFormulaQueryManager calculationFormulaQueryManager;

    /**
     * The single lookup goes to the single-record manager; the order is final so that the
     * anonymous callback can capture it.
     */
    @Override
	public Result<CalculationFormula> queryCalculationFormula(final CalculationFormulaQueryOrder order) {
		return this.prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationFormula>() {
			@Override
			public void checkParams() {
				// 公共检查
				CommonValidator.doCommonValidate(order);
			}
			@Override
			public CalculationFormula process() throws Throwable {
				// Whatever the manager returns, including null, is passed to the template as the
				// result.
				return calculationFormulaQueryManager.doAction(order);
			}
		});
	}

	/**
	 * Uses the same CalculationFormulaQueryOrder and validation as the single lookup; only the
	 * list manager is called, and its list is returned unchanged.
	 */
	@Override
	public Result<List<CalculationFormula>> queryCalculationFormulaForList(final CalculationFormulaQueryOrder order) {
		return this.prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationFormula>>() {
			@Override
			public void checkParams() {
				// 公共检查
				CommonValidator.doCommonValidate(order);
			}
			@Override
			public List<CalculationFormula> process() throws Throwable {
				return calculationFormulaListQueryManager.doAction(order);
			}
		});
	}

	
}
