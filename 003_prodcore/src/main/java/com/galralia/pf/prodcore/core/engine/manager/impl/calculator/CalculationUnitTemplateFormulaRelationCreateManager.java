/*
 * Creates one link between a calculation-unit template and a formula. check rejects a link whose
 * condition code and formula id are already stored. Unless the context is an emergency, it also
 * validates the apply dates. handle then stores the link through the repository and returns the
 * object the repository gives back.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p/>
 * 新建计算单位模板与计算公式的关联。
 * <p/>
 */
public class CalculationUnitTemplateFormulaRelationCreateManager extends
        ProdcoreHandleManager<CalculationUnitTemplateFormulaRelation, CalculationUnitTemplateFormulaRelation> {

    /**
     * log
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算单位模板与计算公式的关联仓库。
     */
    @Autowired
    private CalculationUnitTemplateFormulaRelationRepository calculationUnitTemplateFormulaRelationRepository;

    @Override
    protected void check(final CalculationUnitTemplateFormulaRelation in, final ProductOperationContext param) {
        // 日志输出
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationCreateManager: " + in);

        // A stored link with the same condition code and formula id throws FORMULA_ALREADY_EXIST;
        // an empty condition code skips this lookup.
        if (!this._isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.FORMULA_ALREADY_EXIST);
        }

        if (!param.isEmergency()) {
            // In an emergency the date checks are skipped, so past or inverted date ranges are
            // accepted.
            this._checkApplyDate(in);
        }
    }

    @Override
    protected CalculationUnitTemplateFormulaRelation handle(final CalculationUnitTemplateFormulaRelation in,
                                                            final ProductOperationContext param) {
        // The repository result is returned as is.
        return calculationUnitTemplateFormulaRelationRepository.createCalculationUnitTemplateFormulaRelation(in);
    }

    /**
     * 判断计算单位模板与计算公式的关联的起期是否大于等于当前日期，并且起期是否小等于止期，未通过时则抛出错误
     *
     * @param in 计算单位模板与计算公式关联信息
     */
    private void _checkApplyDate(final CalculationUnitTemplateFormulaRelation in) {
        // The start date, the end date and the current date are all parsed with the yyyyMMdd
        // pattern before they are compared.
        final Date startDate = DateUtil.parseDate(in.getApplyStartDate(), "yyyyMMdd");
        final Date endDate = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");
        final Date businessDate = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");

        // The range check comes before the today check. A start one day after the end fails as
        // END_DATE_BEFORE_START_DATE even if that start also lies in the past. A start equal to
        // the end passes.
        if (startDate.after(endDate)) {
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        } else if (startDate.before(businessDate)) {
            throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
        }
    }

    /**
     * 判断是新建还是更新。
     *
     * @param in 计算单位模板与计算公式关联信息
     * @return 如果存在【计算单位条件代码】、【公式标识】对应的计算单位模板与计算公式关联记录，则返回false，否则返回true。
     */
    private boolean _isNewRecord(final CalculationUnitTemplateFormulaRelation in) {
        // The lookup is keyed by condition code and formula id, so the same formula may be linked
        // to different templates.
        final CalculationUnitTemplateFormulaRelationQueryOrder order = new
                CalculationUnitTemplateFormulaRelationQueryOrder();
        CommonCoreArguments.setCommonArguments(order, in);
        order.setCalculationUnitConditionCode(in.getCalculationUnitConditionCode());
        order.setFormulaId(in.getFormulaId());

        // An empty or null condition code counts as new without a lookup. Otherwise the link is
        // new only when the repository finds no record for that pair.
        return StringUtils.isEmpty(in.getCalculationUnitConditionCode())
                || calculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelation(order) == null;
    }
}
