package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;

import java.util.List;

/**
 * This is interface of domain model operation interface for InterestCalculationCondition repository ,
 * mainly including some methods for query and add countable class [InterestCalculationCondition] instances and etc.
 */
public interface InterestCalculationConditionRepository {

    /**
     * Query interestCalculationCondition from store by interest calculation condition id, context.
     *
     * @param order
     * @return InterestCalculationCondition
     */
    public abstract InterestCalculationCondition getInterestCalculationCondition(InterestCalculationConditionQueryOrder order);

    /**
     * Query interestCalculationCondition from store by interest calculation condition operation, context.
     *
     * @param order
     * @return InterestCalculationCondition
     */
    public abstract InterestCalculationCondition getInterestCalculationConditionByOperation(InterestCalculationConditionQueryOrder order);

    /**
     * Query interestCalculationCondition list from store of all interest calculation condition define, context.
     *
     * @param order
     * @return List<InterestCalculationCondition>
     */
    public abstract List<InterestCalculationCondition> getInterestCalculationConditionList(InterestCalculationConditionQueryOrder order);

    /**
     * Create new interest calculation condition
     *
     * @param in
     * @return InterestCalculationCondition, input
     */
    public abstract InterestCalculationCondition createInterestCalculationCondition(InterestCalculationCondition in);

    /**
     * Update new interest calculation condition
     *
     * @param in
     * @return InterestCalculationCondition, input
     */
    public abstract InterestCalculationCondition updateInterestCalculationCondition(InterestCalculationCondition in);

    /**
     * Delete interest calculation condition
     *
     * @param order
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationCondition(InterestCalculationConditionDeleteOrder order);
}
