/*
 * Stores and reads interest-calculation nodes for one tenant, converting between facade models or
 * orders and DAO data objects with NodeConvertor. Reads select one node by tenant and id, or all
 * nodes of a tenant. Writes follow the same order as the other calculator repositories: assign a
 * missing id on create, convert, record a change-history entry, then call the DAO. A write
 * succeeds only when exactly one row is affected; otherwise create and update return null and
 * delete returns false.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalNodeMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation.NodeConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * InterestCalculationNode用Repository Impl实现.
 * <p>
 */
public class InterestCalculationNodeRepositoryImpl implements InterestCalculationNodeRepository {

    /** LOGGER. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /** InterestCalculationNodeDAO. */
    @Autowired
    private CrIntCalNodeMDAO crIntCalNodeMDAO;
    /**
     * numberingRepository.
     */
    @Autowired
    private NumberingRepository numberingRepository;
    /**
     * changeHistoryRepository.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * 获取节点检索.
     * @param order 节点检索Order类
     * @return 节点
     */
    @Override
    public Node getNode(NodeQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeRepository.getNode: " + order);
        // Keyed by tenant and id.
        CrIntCalNodeMDO crIntCalNodeMDO = crIntCalNodeMDAO.query(order.getTntInstId(), order.getId());
        // The DAO result goes to the convertor unchecked, so the case of no matching node is
        // handled by NodeConvertor.
        return NodeConvertor.convertNodeDO2Model(crIntCalNodeMDO);
    }

    /**
     * 获取节点一览检索.
     * @param order 节点检索Order类
     * @return 节点一览
     */
    @Override
    public List<Node> getNodeList(NodeQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeRepository.getNodeList: " + order);
        // Only the tenant id is used, so any node id on the order has no effect and all of the
        // tenant's nodes are listed.
        List<CrIntCalNodeMDO> crIntCalNodeMDOList = crIntCalNodeMDAO.queryList(order.getTntInstId());
        return NodeConvertor.convertNodeListDO2Model(crIntCalNodeMDOList);
    }

    /**
     * 节点作成. <br>
     * @param in 节点作成Model类<br>
     * @return 节点<br>
     */
    @Override
    public Node createNode(Node in) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeRepository.createNode: " + in);
        // A null or empty id is replaced by one from the INTEREST_CALCULATION_NODE numbering
        // sequence, set on the caller's model before conversion so the data object and history
        // entry carry it.
        if (StringUtils.isEmpty(in.getId())) {
            // 取得自动序列门牌
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.INTEREST_CALCULATION_NODE, in);
            // セットする。
            in.setId(newId);
        }
        // 节点作成转换
        CrIntCalNodeMDO crIntCalNodeMDO = NodeConvertor.convertNodeModel2DO(in);
        // 新追加履历登录
        changeHistoryRepository.saveInsertHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_NODE_M, in, crIntCalNodeMDO));

        // Returns the same model instance, with any new id, when one row was inserted, else null.
        return crIntCalNodeMDAO.insert(crIntCalNodeMDO) == 1 ? in : null;
    }

    /**
     * 节点更新. <br>
     * @param in 节点更新Model类<br>
     * @return 节点<br>
     */
    @Override
    public Node updateNode(Node in) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeRepository.updateNode: " + in);
        // 节点转换
        CrIntCalNodeMDO crIntCalNodeMDO = NodeConvertor.convertNodeModel2DO(in);
        // 更新履历登录
        changeHistoryRepository.saveUpdateHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_NODE_M, in, crIntCalNodeMDO));

        // The model must already hold the id of an existing node, as no id is generated here; any
        // count other than one returns null.
        return crIntCalNodeMDAO.update(crIntCalNodeMDO) == 1 ? in : null;
    }

    /**
     * 利息计算节点删除.
     * @param order 利息计算节点删除Order类
     * @return 删除结果
     */
    @Override
    public Boolean deleteNode(NodeDeleteOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeRepository.deleteNode: " + order);
        // 节点转换
        CrIntCalNodeMDO crIntCalNodeMDO = NodeConvertor.convertNodeDeleteOrder2DO(order);
        // 登录删除履历后，删除指定情报
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_INT_CAL_NODE_M, order, crIntCalNodeMDO));
        // Delete history is recorded from the delete order before the DAO delete; the Boolean is
        // true only when exactly one row was removed.
        return crIntCalNodeMDAO.delete(crIntCalNodeMDO) == 1;
    }

}
