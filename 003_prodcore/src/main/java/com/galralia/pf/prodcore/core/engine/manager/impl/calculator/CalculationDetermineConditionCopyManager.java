/*
 * Copies calculation determine conditions into a new calculation unit. Either every condition of a
 * source unit is copied, or one condition picked by judgement sequence number and apply start
 * date. handle gives a non-empty calculation unit id precedence; otherwise a positive sequence
 * number with a non-empty start date selects the single copy, and anything else throws
 * SOME_FIELD_ILLEGAL. Both paths load the source rows, rewrite each one in place through the
 * shared per-condition copy, and create it through the create manager. When no source is found,
 * the result is null rather than an empty list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineListConditionDetailRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Copies calculation determine conditions, either all of a calculation unit or a single one.
 */
public class CalculationDetermineConditionCopyManager
        extends ProdcoreHandleManager<CalculationDetermineConditionCopyOrder, List<CalculationDetermineCondition>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The condition repository reads the source conditions and the detail repository reads list
     * details for discrete conditions; all writes go through the create manager.
     */
    @Autowired
    private CalculationDetermineConditionRepository calculationDetermineConditionRepository;

    @Autowired
    private CalculationDetermineListConditionDetailRepository calculationDetermineListConditionDetailRepository;

    @Autowired
    private CalculationDetermineConditionCreateManager calculationDetermineConditionCreateManager;

    /**
     * No validation happens here; handle checks the fields when it chooses a path.
     */
    @Override
    protected void check(CalculationDetermineConditionCopyOrder in, ProductOperationContext productContext) {
        LogUtils.debug(LOGGER, "CalculationDetermineConditionCopyManager: " + in);

    }

    @Override
    protected List<CalculationDetermineCondition> handle(CalculationDetermineConditionCopyOrder in, ProductOperationContext productContext) {

        // Example: an order with a unit id and also sequence number 5 copies the whole unit and
        // ignores the sequence number.
        if (StringUtils.isNotEmpty(in.getCalculationUnitId())) {
            return _copyDetermineConditionByUnit(in, productContext);
        } else if (in.getJudgementConditionSequenceNumber() > 0 && StringUtils.isNotEmpty(in.getApplyStartDate())) {
            return _copyDetermineCondition(in, productContext);
        } else {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    /**
     * Looks up the source conditions by tenant, calculation unit and transaction id, then copies
     * and creates each one in turn, in the order the repository returns them.
     */
    private List<CalculationDetermineCondition> _copyDetermineConditionByUnit(CalculationDetermineConditionCopyOrder in,
            ProductOperationContext productContext) {
        CalculationDetermineConditionQueryOrder query = new CalculationDetermineConditionQueryOrder();
        query.setTntInstId(in.getTntInstId());
        query.setCalculationUnitId(in.getCalculationUnitId());
        query.setTransactionId(in.getTransactionId());

        List<CalculationDetermineCondition> cndList =
                calculationDetermineConditionRepository.getCalculationDetermineConditionByUnit(query);
        List<CalculationDetermineCondition> outList = null;
        // outList stays null when the unit has no conditions, so callers must handle null as well
        // as a list.
        if (CollectionUtils.isNotEmpty(cndList)) {
            outList = new ArrayList<CalculationDetermineCondition>();
            for (CalculationDetermineCondition cnd : cndList) {
                outList.add(_copyDetermineCondition(cnd, in, productContext));
            }
        }
        return outList;
    }

    /**
     * Finds at most one source by tenant, sequence number and apply start date, and wraps its copy
     * in a one-element list; a miss returns null.
     */
    private List<CalculationDetermineCondition> _copyDetermineCondition(CalculationDetermineConditionCopyOrder in,
            ProductOperationContext productContext) {
        CalculationDetermineConditionQueryOrder query = new CalculationDetermineConditionQueryOrder();
        query.setTntInstId(in.getTntInstId());
        query.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
        query.setApplyStartDate(in.getApplyStartDate());

        CalculationDetermineCondition cnd = calculationDetermineConditionRepository.getCalculationDetermineCondition(query);
        List<CalculationDetermineCondition> outList = null;
        if (cnd != null) {
            outList = new ArrayList<CalculationDetermineCondition>();
            outList.add(_copyDetermineCondition(cnd, in, productContext));
        }
        return outList;
    }

    /**
     * The fetched source object itself becomes the copy. It is moved to the new calculation unit,
     * its transaction and the copied rules, set to apply from today to 99991231, marked not in
     * effect, and then created through the create manager.
     */
    private CalculationDetermineCondition _copyDetermineCondition(CalculationDetermineCondition in,
            CalculationDetermineConditionCopyOrder order, ProductOperationContext productContext) {
        // Common arguments are copied from the copy order onto the fetched record, replacing the
        // source's own values for those fields.
        CommonCoreArguments.setCommonArguments(in, order);
        // Details are looked up by the source condition's key, so read them before the dates change
        if (StringUtils.equals(in.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
            in.setCalculationDetermineListConditionDetailList(_getDetailList(in));
        }
        in.setApplyStartDate(DateUtil.getCurrentDate());
        in.setApplyEndDate("99991231");
        in.setConditionStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
        in.setCalculationUnitId(order.getNewCalculationUnitId());
        in.setTransactionId(order.getNewTransactionId());
        // MapUtils.getString falls back to the current rule id when the map is null or lacks that
        // key, so unmapped rules keep the source's rule id. Example: a map of R1 to R9 turns R1
        // into R9 and leaves R2 as R2.
        in.setCalculationRuleId(MapUtils.getString(order.getNewCalculationRuleIds(), in.getCalculationRuleId(),
                in.getCalculationRuleId()));

        // The sequence number is cleared only after the detail lookup has used it, so the record
        // reaches the create manager with 0 instead of the source's number.
        in.setJudgementConditionSequenceNumber(0);
        return calculationDetermineConditionCreateManager.doAction(in, productContext);
    }


    /**
     * Fetches list details keyed by the record's tenant, sequence number and apply start date, so
     * it must run while those still hold the source's values.
     */
    private List<CalculationDetermineListConditionDetail> _getDetailList(CalculationDetermineCondition in) {
        CalculationDetermineListConditionDetailQueryOrder order = new CalculationDetermineListConditionDetailQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
        order.setApplyStartDate(in.getApplyStartDate());
        return calculationDetermineListConditionDetailRepository.getCalculationDetermineListConditionDetailForList(order);
    }

}
