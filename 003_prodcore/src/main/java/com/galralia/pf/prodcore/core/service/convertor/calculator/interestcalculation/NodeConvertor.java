/*
 * Maps interest-calculation nodes between the Node model and CrIntCalNodeMDO, and turns node query
 * and delete orders into key-only data objects. Methods are static, keep no state and return null
 * on null input. The model carries three boolean properties: active, root node and leaf node. When
 * writing, each is encoded as a ProductBooleanEnum code. When reading, the raw stored codes go
 * back through the model's Yn setters.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点转换类
 */
public class NodeConvertor {

    /**
     * 转换节点模型至节点实体
     *
     * @param in 节点模型
     * @return 节点实体
     */
    public static CrIntCalNodeMDO convertNodeModel2DO(Node in) {
        CrIntCalNodeMDO out = null;
        // Example: a model with isActive() true, isRootNode() true and isLeafNode() false is
        // stored with actvYn and rootNodeYn set to ProductBooleanEnum.YES.getCode() and leafNodeYn
        // set to NO.getCode(). The three flags are set independently, so a node can be both root
        // and leaf here.
        if (in != null) {
            // 创建节点实体
            out = new CrIntCalNodeMDO();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算节点标识
            out.setIntCalNodeId(in.getId());
            // 适用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 是否生效
            out.setActvYn(in.isActive() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 适用终止日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 节点内容
            out.setIntCalNodeCntnt(in.getContent());
            // 是否根节点
            out.setRootNodeYn(in.isRootNode() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 是否叶子节点
            out.setLeafNodeYn(in.isLeafNode() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 转换节点实体至节点模型
     *
     * @param in 节点实体
     * @return 节点模型
     */
    public static Node convertNodeDO2Model(CrIntCalNodeMDO in) {
        Node out = null;
        // The stored codes for active, root and leaf go to setActiveYn, setRootNodeYn and
        // setLeafNodeYn as they are, without mapping back to booleans.
        if (in != null) {
            // 创建节点模型
            out = new Node();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算节点标识
            out.setId(in.getIntCalNodeId());
            // 适用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 是否生效
            out.setActiveYn(in.getActvYn());
            // 适用终止日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 节点内容
            out.setContent(in.getIntCalNodeCntnt());
            // 是否根节点
            out.setRootNodeYn(in.getRootNodeYn());
            // 是否叶子节点
            out.setLeafNodeYn(in.getLeafNodeYn());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 批量转换节点实体至节点模型
     *
     * @param inList 节点实体列表
     * @return 节点模型列表
     */
    public static List<Node> convertNodeListDO2Model(List<CrIntCalNodeMDO> inList) {
        List<Node> outList = null;
        // A null list gives null and an empty list gives an empty list. Order is kept, and a null
        // element becomes a null entry.
        if (inList != null) {
            outList = new ArrayList<Node>();
            for (CrIntCalNodeMDO in : inList) {
                outList.add(NodeConvertor.convertNodeDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 转换节点查询服务订单至节点实体
     *
     * @param order 节点查询服务订单
     * @return 节点实体
     */
    public static CrIntCalNodeMDO convertNodeQueryOrder2DO(NodeQueryOrder order) {
        CrIntCalNodeMDO out = null;
        // Only the tenant and node id are copied, so the data object matches nodes by identity
        // alone. The apply dates are not part of this key even though the node carries them.
        if (order != null) {
            // 创建节点
            out = new CrIntCalNodeMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            //节点ID
            out.setIntCalNodeId(order.getId());
        }
        return out;
    }

    /**
     * 转换节点删除服务订单至节点实体
     *
     * @param order 节点删除服务订单
     * @return 节点实体
     */
    public static CrIntCalNodeMDO convertNodeDeleteOrder2DO(NodeDeleteOrder order) {
        CrIntCalNodeMDO out = null;
        // Builds the same tenant plus node id key as the query conversion.
        if (order != null) {
            // 创建节点
            out = new CrIntCalNodeMDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            //节点ID
            out.setIntCalNodeId(order.getId());
        }
        return out;
    }
}
