/*
 * Declares storage operations for NodeSectionRelation records. Single and list reads, two
 * base-date reads and a history read all take a NodeSectionRelationQueryOrder. Writes are create,
 * update and delete, either by order or by model.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.NodeSectionRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationQueryOrder;

import java.util.List;

public interface InterestCalculationNodeSectionRelationRepository {
    NodeSectionRelation getNodeSectionRelation(NodeSectionRelationQueryOrder order);

    List<NodeSectionRelation> getNodeSectionRelationList(NodeSectionRelationQueryOrder order);

    List<NodeSectionRelation> getNodeSectionRelationByBaseDate(NodeSectionRelationQueryOrder order);

    List<NodeSectionRelation> getNodeSectionRelationListByBaseDate(NodeSectionRelationQueryOrder order);

    List<NodeSectionRelation> getNodeSectionRelationHistory(NodeSectionRelationQueryOrder order);

    NodeSectionRelation createNodeSectionRelation(NodeSectionRelation model);

    NodeSectionRelation updateNodeSectionRelation(NodeSectionRelation model);

    Boolean deleteNodeSectionRelation(NodeSectionRelationDeleteOrder order);

    /**
     * Like the DetermineRule contract, this offers delete by model, so a caller that already holds
     * a relation can delete it without building a NodeSectionRelationDeleteOrder.
     */
    Boolean deleteNodeSectionRelation(NodeSectionRelation model);
}
