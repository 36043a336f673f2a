package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;

import java.util.List;

/**
 * This is interface of domain model operation interface for get Interest Calcuation Type Repository,
 * mainly providing some methods for query,add and delete Interest Calcuation Type
 */
public interface InterestCalculationTypeRepository {

    /**
     * Query interestCalculationType from store by interestCalculationType id, name, context.
     *
     * @param order
     * @return InterestCalculationType
     */
    public abstract InterestCalculationType getInterestCalculationType(InterestCalculationTypeQueryOrder order);

    /**
     * Query interestCalculationType list from store, or order byId
     *
     * @param order
     * @return List<InterestCalculationType>
     */
    public abstract List<InterestCalculationType> getInterestCalculationTypeList(InterestCalculationTypeQueryOrder order);

    /**
     * Create new interestCalculationType
     *
     * @param in
     * @return InterestCalculationType
     */
    public abstract InterestCalculationType createInterestCalculationType(InterestCalculationType in);

    /**
     * Update new interestCalculationType
     *
     * @param in
     * @return InterestCalculationType
     */
    public abstract InterestCalculationType updateInterestCalculationType(InterestCalculationType in);

    /**
     * Delete interestCalculationType
     *
     * @param order
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationType(InterestCalculationTypeDeleteOrder order);
}
