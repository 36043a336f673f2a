package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationStateStateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateStateRelationQueryOrder;

import java.util.List;

/**
 * Store operations for InterestCalculationStateStateRelation. Reads take a query order and writes
 * take the model. There are three list reads: by start and subject, by base date, and history.
 * Delete has two overloads, one taking a delete order and one taking the relation itself, so
 * callers holding either form can remove a row.
 */
public interface InterestCalculationStateStateRelationRepository {

    /**
     * Query interestCalculationStateStateRelation from store by interestCalculationStateStateRelation id, subject , context.
     *
     * @param order
     * @return InterestCalculationStateStateRelation
     */
    public abstract InterestCalculationStateStateRelation getInterestCalculationStateStateRelation(InterestCalculationStateStateRelationQueryOrder order);

    /**
     * Query interestCalculationStateStateRelationList from store by interestCalculationStateStateRelation start and  subject , context.
     *
     * @param order
     * @return List<InterestCalculationStateStateRelation>
     */
    public abstract List<InterestCalculationStateStateRelation> getInterestCalculationStateStateRelationList(InterestCalculationStateStateRelationQueryOrder order);

    /**
     * Query interestCalculationStateStateRelation list from store by interestCalculationStateStateRelation baseDate
     *
     * @param order
     * @return List<InterestCalculationStateStateRelation>
     */
    public abstract List<InterestCalculationStateStateRelation> getInterestCalculationStateStateRelationByBaseDate(InterestCalculationStateStateRelationQueryOrder order);

    /**
     * Query related interestCalculationStateStateRelation  list from store, or order byId
     *
     * @param order
     * @return List<InterestCalculationStateStateRelation>
     */
    public abstract List<InterestCalculationStateStateRelation> getInterestCalculationStateStateRelationHistory(InterestCalculationStateStateRelationQueryOrder order);

    /**
     * Create new interestCalculationStateStateRelation
     *
     * @param in
     * @return InterestCalculationStateStateRelation
     */
    public abstract InterestCalculationStateStateRelation createInterestCalculationStateStateRelation(InterestCalculationStateStateRelation in);

    /**
     * Update new interestCalculationStateStateRelation
     *
     * @param in
     * @return InterestCalculationStateStateRelation
     */
    public abstract InterestCalculationStateStateRelation updateInterestCalculationStateStateRelation(InterestCalculationStateStateRelation in);

    /**
     * Delete interestCalculationStateStateRelation
     *
     * @param order
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationStateStateRelation(InterestCalculationStateStateRelationDeleteOrder order);

    /**
     * Delete interestCalculationStateStateRelation
     *
     * @param in
     * @return boolean
     */
    public abstract Boolean deleteInterestCalculationStateStateRelation(InterestCalculationStateStateRelation in);
}
