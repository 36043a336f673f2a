/*
 * Creates a calculation-unit template together with its formula links and element template values.
 * check rejects the request when a template with the same condition code is already stored. handle
 * stores the template first. It then creates one formula relation for each entry in the input's
 * formula list through the relation create manager. Finally it passes each template value from the
 * input through the value create manager. The relations take their common arguments and condition
 * code from the stored template; the values get common arguments from the input and keep their own
 * other fields.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 新建计算单位模板。
 * <p/>
 */
public class CalculationUnitTemplateCreateManager extends
        ProdcoreHandleManager<CalculationUnitTemplate, CalculationUnitTemplate> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算单位模板仓库。
     */
    @Autowired
    private CalculationUnitTemplateRepository calculationUnitTemplateRepository;

    /**
     * 根据计算单位条件代码、计算公式标识、起期、止期新建计算公式关联Manager。
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationCreateManager calculationUnitTemplateFormulaRelationCreateManager;

    /**
     * 根据计算单位条件代码、计算明细要素条件代码、价值计算方式区分代码、模板序号新建计算单位要素计算值Manager。
     */
    @Autowired
    private CalculationComposeElementTemplateValueCreateManager calculationComposeElementTemplateValueCreateManager;

    /**
     * Duplicate guard: a non-empty condition code that already matches a stored template throws
     * TEMPLATE_ALREADY_EXIST. An empty or null code always passes, because _isNewRecord
     * short-circuits.
     */
    @Override
    protected void check(final CalculationUnitTemplate in, final ProductOperationContext param) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitTemplateCreateManager: " + in);

        if (!this._isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.TEMPLATE_ALREADY_EXIST);
        }

        if (!param.isEmergency()) {
        }
    }

    /**
     * The template is stored before its children, so the relations can copy fields from the stored
     * record rather than the request.
     */
    @Override
    protected CalculationUnitTemplate handle(final CalculationUnitTemplate in, final ProductOperationContext param) {
        // The repository's returned object, not the input, is the source for the relations and the
        // value returned to the caller.
        final CalculationUnitTemplate newItem = calculationUnitTemplateRepository.createCalculationUnitTemplate(in);

        // 根据计算单位条件代码、计算公式标识、起期、止期新建计算单位模板与计算公式关联
        this._createCalculationUnitTemplateFormulaRelation(newItem, in.getFormulaList(), param);

        // 根据计算单位条件代码、计算明细要素条件代码、价值计算方式区分代码、模板序号新建计算单位要素计算值
        this._createCalculationComposeElementTemplateValue(in, param);

        // Only the stored template is returned; the created relations and values are not attached
        // to it here.
        return newItem;
    }

    /**
     * 向数据中添加新建计算单位模板与计算公式关联。
     *
     * @param in          计算单位模板Out
     * @param formulaList 计算公式清单
     * @param param       输入信息
     */
    private void _createCalculationUnitTemplateFormulaRelation(final CalculationUnitTemplate in,
                                                               final List<CalculationFormula> formulaList,
                                                               final ProductOperationContext param) {
        // 计算公式清单不为空时
        if (CollectionUtils.isNotEmpty(formulaList)) {
            // The variable is declared once, but a new relation object is built for each formula,
            // so no field carries over between iterations.
            CalculationUnitTemplateFormulaRelation out = null;

            // 循环公式清单，逐个创建
            for (final CalculationFormula formula : formulaList) {
                out = new CalculationUnitTemplateFormulaRelation();
                // Common arguments come from the stored template. Then the condition code, the
                // formula id and that formula's apply start and end dates are copied in, one
                // relation per formula.
                CommonCoreArguments.setCommonArguments(out, in);

                out.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
                out.setFormulaId(formula.getFormulaId());
                out.setApplyStartDate(formula.getApplyStartDate());
                out.setApplyEndDate(formula.getApplyEndDate());

                // Each relation goes through the relation create manager's doAction. An exception
                // for one formula ends the loop, after the earlier formulas in the list have been
                // processed.
                calculationUnitTemplateFormulaRelationCreateManager.doAction(out, param);
            }
        }
    }

    /**
     * 向数据中添加计算单位要素计算值。
     *
     * @param in    计算单位模板Out
     * @param param 输入信息
     */
    private void _createCalculationComposeElementTemplateValue(final CalculationUnitTemplate in,
                                                               final ProductOperationContext param) {
        // 计算明细要素模板清单不为空时
        if (CollectionUtils.isNotEmpty(in.getTemplateValueList())) {
            // 循环计算明细要素模板清单，逐个创建计算单位要素计算值
            for (final CalculationComposeElementTemplateValue value : in.getTemplateValueList()) {
                // The common arguments are applied to the value objects in the input list
                // themselves; no copy is made here.
                CommonCoreArguments.setCommonArguments(value, in);

                // Nothing here sets a value's condition code from the template; each value keeps
                // the fields it arrived with apart from the common arguments.
                calculationComposeElementTemplateValueCreateManager.doAction(value, param);
            }
        }
    }

    /**
     * 判断是新建还是更新。
     *
     * @param in 计算单位信息
     * @return 如果存在【计算单位条件代码】对应的计算单位记录，则返回false，否则返回true。
     */
    private boolean _isNewRecord(final CalculationUnitTemplate in) {
        // The lookup order carries only the common arguments and the condition code.
        final CalculationUnitTemplateQueryOrder order = new CalculationUnitTemplateQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());

        // An empty or null condition code counts as new without a repository call. Otherwise the
        // template is new only when the lookup returns null.
        return StringUtils.isEmpty(in.getCalculationUnitConditionCode())
                || calculationUnitTemplateRepository.getCalculationUnitTemplate(order) == null;
    }
}
