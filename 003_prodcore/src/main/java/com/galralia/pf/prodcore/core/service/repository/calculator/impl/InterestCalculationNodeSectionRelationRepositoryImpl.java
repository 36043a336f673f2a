/*
 * Stores and reads links between interest calculation nodes and sections: query orders become DAO
 * lookups, and the returned data objects are converted to facade models. Each write converts its
 * input to a data object, saves a change-history entry tagged with the node-section relation
 * table, and only then calls the DAO. So the history call always comes before the row change, and
 * this class does not undo it when the row count is wrong. Writes report success only when exactly
 * one row was affected. The two delete overloads share one path: the model form builds a delete
 * order and passes it to the order form.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalNodeSctnRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeSctnRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.NodeSectionRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation.NodeSectionRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeSectionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The implementation of repository for interest calculation node section relation.
 * <p>
 */
public class InterestCalculationNodeSectionRelationRepositoryImpl
        implements InterestCalculationNodeSectionRelationRepository {

    /**
     * Shared service logger; every public method here logs its input at debug level, either
     * directly or through the overload it calls.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Data access for the node-section relation table; all reads and writes in this class go
     * through it.
     */
    @Autowired
    private CrIntCalNodeSctnRDAO crIntCalNodeSctnRDAO;

    /**
     * Receives an insert, update or delete history record before each matching DAO write.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public NodeSectionRelation getNodeSectionRelation(NodeSectionRelationQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.getNodeSectionRelation: " + order);
        // Single lookup keyed by tenant, node, section and apply start date, all taken from the
        // order.
        CrIntCalNodeSctnRDO crIntCalNodeSctnRDO = this.crIntCalNodeSctnRDAO.query(order.getTntInstId(), order.getNodeId(),
                order.getSectionId(), order.getApplyStartDate());
        return NodeSectionRelationConvertor.convertNodeSectionRelationDO2Model(crIntCalNodeSctnRDO);
    }

    @Override
    public List<NodeSectionRelation> getNodeSectionRelationList(NodeSectionRelationQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.getNodeSectionRelationList: " + order);
        // Unlike the single lookup, the section is not passed, so this returns every relation of
        // the node for the given tenant and apply start date.
        List<CrIntCalNodeSctnRDO> crIntCalNodeSctnRDOList = this.crIntCalNodeSctnRDAO.queryList(order.getTntInstId(),
                order.getNodeId(), order.getApplyStartDate());
        return NodeSectionRelationConvertor.convertNodeSectionRelationListDO2Model(crIntCalNodeSctnRDOList);
    }

    @Override
    public List<NodeSectionRelation> getNodeSectionRelationByBaseDate(NodeSectionRelationQueryOrder order) {

        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.getNodeSectionRelationByBaseDate: " + order);

        // Filters by tenant, node and base date instead of apply start date; which rows a base
        // date selects is decided by the DAO query.
        List<CrIntCalNodeSctnRDO> crIntCalNodeSctnRDOList = this.crIntCalNodeSctnRDAO.queryByBaseDt(
                order.getTntInstId(), order.getNodeId(), order.getBaseDate());

        return NodeSectionRelationConvertor.convertNodeSectionRelationListDO2Model(crIntCalNodeSctnRDOList);
    }

    @Override
    public List<NodeSectionRelation> getNodeSectionRelationListByBaseDate(NodeSectionRelationQueryOrder order) {

        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.getNodeSectionRelationListByBaseDate: " + order);

        // No node filter here, so the list holds relations of all nodes for the tenant at the
        // given base date.
        List<CrIntCalNodeSctnRDO> crIntCalNodeSctnRDOList = this.crIntCalNodeSctnRDAO.queryListByBaseDt(
                order.getTntInstId(), order.getBaseDate());

        return NodeSectionRelationConvertor.convertNodeSectionRelationListDO2Model(crIntCalNodeSctnRDOList);
    }

    @Override
    public List<NodeSectionRelation> getNodeSectionRelationHistory(NodeSectionRelationQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.getNodeSectionRelationHistory: " + order);
        // History is keyed only by tenant, node and section with no date, so it spans every apply
        // start date of that node-section pair.
        List<CrIntCalNodeSctnRDO> crIntCalNodeSctnRDOList = this.crIntCalNodeSctnRDAO.queryHistory(order.getTntInstId(),
                order.getNodeId(), order.getSectionId());
        return NodeSectionRelationConvertor.convertNodeSectionRelationListDO2Model(crIntCalNodeSctnRDOList);
    }

    @Override
    public NodeSectionRelation createNodeSectionRelation(NodeSectionRelation in) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.createNodeSectionRelation: " + in);
        CrIntCalNodeSctnRDO crIntCalNodeSctnRDO = NodeSectionRelationConvertor.convertNodeSectionRelationModel2DO(in);
        // The history entry is built from both the model and the converted data object and saved
        // before the insert, so it exists even when the insert does not report one row.
        this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.CR_INT_CAL_NODE_SCTN_R, in, crIntCalNodeSctnRDO));
        // Returns the caller's own object on exactly one inserted row; any other count yields
        // null, which callers must treat as failure.
        return this.crIntCalNodeSctnRDAO.insert(crIntCalNodeSctnRDO) == 1 ? in : null;
    }

    @Override
    public NodeSectionRelation updateNodeSectionRelation(NodeSectionRelation in) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.updateNodeSectionRelation: " + in);
        CrIntCalNodeSctnRDO crIntCalNodeSctnRDO = NodeSectionRelationConvertor.convertNodeSectionRelationModel2DO(in);
        // An update that matches no row returns 0 and so null, yet its update history has already
        // been saved by this call.
        this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.CR_INT_CAL_NODE_SCTN_R, in, crIntCalNodeSctnRDO));
        // Exactly one updated row returns the input object unchanged; zero or several rows return
        // null.
        return this.crIntCalNodeSctnRDAO.update(crIntCalNodeSctnRDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteNodeSectionRelation(NodeSectionRelationDeleteOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSectionRelationRepository.deleteNodeSectionRelation: " + order);
        // Converted once so that the history entry and the DAO delete work on the same data
        // object.
        CrIntCalNodeSctnRDO crIntCalNodeSctnRDO = NodeSectionRelationConvertor
                .convertNodeSectionRelationDeleteOrder2DO(order);
        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.CR_INT_CAL_NODE_SCTN_R, order, crIntCalNodeSctnRDO));
        // True only for exactly one deleted row; 0 rows, for example when nothing matched, gives
        // false.
        return this.crIntCalNodeSctnRDAO.delete(crIntCalNodeSctnRDO) == 1;
    }

    @Override
    public Boolean deleteNodeSectionRelation(NodeSectionRelation in) {
        // Turns the model into a delete order, so the delete history is built through the order
        // path rather than from the model itself.
        return deleteNodeSectionRelation(NodeSectionRelationConvertor.convertNodeSectionRelationModel2DeleteOrder(in));
    }
}
