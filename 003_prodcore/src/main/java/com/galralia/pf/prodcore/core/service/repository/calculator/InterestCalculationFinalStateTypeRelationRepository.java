package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationFinalStateTypeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationFinalStateTypeRelationQueryOrder;

import java.util.List;

/**
 * This is interface of domain model operation interface for get last interest calcuation
 * state and interest calcuation type relation repository,
 * mainly providing some methods for query,add and delete last interest calcuation
 * state and interest calcuation type relation
 */
public interface InterestCalculationFinalStateTypeRelationRepository {

    /**
     * Query final interestCalculationStateTypeRelation from store by interestCalculation DateTypeRelation , context.
     *
     * @param order
     * @return InterestCalculationFinalStateTypeRelation
     */
    public abstract InterestCalculationFinalStateTypeRelation getInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelationQueryOrder order);

    /**
     * Query interestCalculationStateTypeRelationList from store by final interestCalculation DateTypeRelation
     *
     * @param order
     * @return List<InterestCalculationFinalStateTypeRelation>
     */
    public abstract List<InterestCalculationFinalStateTypeRelation> getInterestCalculationFinalStateTypeRelationList(InterestCalculationFinalStateTypeRelationQueryOrder order);

    /**
     * Query final interestCalculationStateTypeRelation list from store by interestCalculation DateTypeRelation
     *
     * @param order
     * @return List<InterestCalculationFinalStateTypeRelation>
     */
    public abstract List<InterestCalculationFinalStateTypeRelation> getInterestCalculationFinalStateTypeRelationByBaseDate(InterestCalculationFinalStateTypeRelationQueryOrder order);

    /**
     * Query related interestCalculationStateTypeRelation  list from store by interestCalculation DateTypeRelation
     *
     * @param order
     * @return List<InterestCalculationFinalStateTypeRelation>
     */
    public abstract List<InterestCalculationFinalStateTypeRelation> getInterestCalculationFinalStateTypeRelationHistory(InterestCalculationFinalStateTypeRelationQueryOrder order);

    /**
     * Create new interestCalculationStateTypeRelation
     *
     * @param in
     * @return InterestCalculationFinalStateTypeRelation
     */
    public abstract InterestCalculationFinalStateTypeRelation createInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelation in);

    /**
     * Update new interestCalculationStateTypeRelation
     *
     * @param in
     * @return InterestCalculationFinalStateTypeRelation
     */
    public abstract InterestCalculationFinalStateTypeRelation updateInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelation in);

    /**
     * Delete interestCalculationStateTypeRelation
     *
     * @param order
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelationDeleteOrder order);

    /**
     * Delete interestCalculationStateTypeRelation
     *
     * @param in
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationFinalStateTypeRelation(InterestCalculationFinalStateTypeRelation in);

}
