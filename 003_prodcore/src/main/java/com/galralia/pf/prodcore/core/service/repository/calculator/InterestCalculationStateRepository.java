package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;

import java.util.Date;
import java.util.List;

/**
 * This is interface of domain model operation interface for get Interest Calcuation State Repository,
 * mainly providing some methods for query,add and delete Interest Calcuation State
 */
public interface InterestCalculationStateRepository {

    /**
     * Query interestCalculationState from store by interestCalculationState id, subject , context.
     *
     * @param order
     * @return InterestCalculationState
     */
    public abstract InterestCalculationState getInterestCalculationState(InterestCalculationStateQueryOrder order);

    /**
     * Query the last interestCalculationState from store by conditions.
     *
     * @param order
     * @return InterestCalculationState
     */
    public abstract InterestCalculationState getLastInterestCalculationState(InterestCalculationStateQueryOrder order);

    /**
     * Query interestCalculationStateList from store by conditions.
     *
     * @param order
     * @return List<InterestCalculationState>
     */
    public abstract List<InterestCalculationState> getInterestCalculationStateList(InterestCalculationStateQueryOrder order);

    /**
     * Query interestCalculationState list from store by baseDate
     *
     * @param order
     * @return List<InterestCalculationState>
     */
    public abstract List<InterestCalculationState> getInterestCalculationStateByBaseDate(InterestCalculationStateQueryOrder order);

    /**
     * Query related interestCalculationState  list from store, or order byId
     *
     * @param order
     * @return List<InterestCalculationState>
     */
    public abstract List<InterestCalculationState> getInterestCalculationStateHistory(InterestCalculationStateQueryOrder order);

    /**
     * Query the dates of related interestCalculationState history from store
     *
     * @param order
     * @return List<Date>
     */
    public abstract List<Date> getInterestCalculationStateHistorySummary(InterestCalculationStateQueryOrder order);

    /**
     * Create new interestCalculationState
     *
     * @param in
     * @return InterestCalculationState
     */
    public abstract InterestCalculationState createInterestCalculationState(InterestCalculationState in);

    /**
     * Update new interestCalculationState
     *
     * @param in
     * @return InterestCalculationState
     */
    public abstract InterestCalculationState updateInterestCalculationState(InterestCalculationState in);

    /**
     * Delete interestCalculationState
     *
     * @param order
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationState(InterestCalculationStateDeleteOrder order);

}
