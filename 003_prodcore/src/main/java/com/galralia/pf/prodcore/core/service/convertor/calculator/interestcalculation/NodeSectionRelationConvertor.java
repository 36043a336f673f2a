/*
 * Converts node-section relations between NodeSectionRelation and CrIntCalNodeSctnRDO. Each
 * relation ties an interest-calculation node id to a section id over an apply date range, with an
 * inquiry sequence. Besides the model, data object, list, query and delete mappings, the class can
 * reduce relations to their section ids and can build a delete order back from a model. All
 * methods are static and return null for null input. The active flag goes in as a boolean encoded
 * with ProductBooleanEnum and comes back out as the stored code. A relation is keyed by tenant,
 * node id, section id and apply start date, which are the fields the query and delete paths carry.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeSctnRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.NodeSectionRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点段关系转换类
 */
public class NodeSectionRelationConvertor {

    /**
     * 转换节点段关系模型至节点段关系实体
     *
     * @param in 节点段关系模型
     * @return 节点段关系实体
     */
    public static CrIntCalNodeSctnRDO convertNodeSectionRelationModel2DO(NodeSectionRelation in) {
        CrIntCalNodeSctnRDO out = null;
        // Fields are copied one to one except the active flag: isActive() true becomes
        // ProductBooleanEnum.YES's code, and false becomes NO's code.
        if (in != null) {
            // 创建节点段关系实体
            out = new CrIntCalNodeSctnRDO();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算节点标识
            out.setIntCalNodeId(in.getNodeId());
            // 利息计算段标识
            out.setIntCalSctnId(in.getSectionId());
            // 适用开始日期
            out.setAplyStartDt(in.getApplyStartDate());
            // 适用终止日期
            out.setAplyEndDt(in.getApplyEndDate());
            // 是否生效
            out.setActvYn(in.isActive() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
            // 查询序号
            out.setInqrySeq(in.getInquirySequence());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * 转换节点段关系实体至节点段关系模型
     *
     * @param in 节点段关系实体
     * @return 节点段关系模型
     */
    public static NodeSectionRelation convertNodeSectionRelationDO2Model(CrIntCalNodeSctnRDO in) {
        NodeSectionRelation out = null;
        // The stored active code is passed to setActiveYn unchanged rather than turned back into a
        // boolean.
        if (in != null) {
            // 创建节点段关系模型
            out = new NodeSectionRelation();
            // 租户编号
            out.setTntInstId(in.getTntInstId());
            // 利息计算节点标识
            out.setNodeId(in.getIntCalNodeId());
            //  利息计算段标识
            out.setSectionId(in.getIntCalSctnId());
            // 适用开始日期
            out.setApplyStartDate(in.getAplyStartDt());
            // 适用终止日期
            out.setApplyEndDate(in.getAplyEndDt());
            // 是否生效
            out.setActiveYn(in.getActvYn());
            // 查询序号
            out.setInquirySequence(in.getInqrySeq());
            // 最后修改人
            out.setLastModifier(in.getLastModifier());
            // 最后修改时间
            out.setGmtLastModify(in.getGmtModified());
        }
        return out;
    }

    /**
     * 批量转换节点段关系实体至节点段关系模型
     *
     * @param inList 节点段关系实体列表
     * @return 节点段关系模型列表
     */
    public static List<NodeSectionRelation> convertNodeSectionRelationListDO2Model(List<CrIntCalNodeSctnRDO> inList) {
        List<NodeSectionRelation> outList = null;
        // A null list gives null and an empty list gives an empty list. Order is kept, and a null
        // element becomes a null entry.
        if (inList != null) {
            outList = new ArrayList<NodeSectionRelation>();
            for (CrIntCalNodeSctnRDO in : inList) {
                outList.add(NodeSectionRelationConvertor.convertNodeSectionRelationDO2Model(in));
            }
        }
        return outList;
    }

    /**
     * 转换节点段关系查询服务订单至节点段关系实体
     *
     * @param order 节点段关系查询服务订单
     * @return 节点段关系实体
     */
    public static CrIntCalNodeSctnRDO convertNodeSectionRelationQueryOrder2DO(NodeSectionRelationQueryOrder order) {
        CrIntCalNodeSctnRDO out = null;
        // Sets only the four key fields. End date, active flag and inquiry sequence are left as
        // the constructor leaves them.
        if (order != null) {
            // 创建节点段关系
            out = new CrIntCalNodeSctnRDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            // 利息计算节点标识
            out.setIntCalNodeId(order.getNodeId());
            // 利息计算段标识
            out.setIntCalSctnId(order.getSectionId());
            // 适用开始日期
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }

    /**
     * 转换节点段关系删除服务订单至节点段关系实体
     *
     * @param order 节点段关系删除服务订单
     * @return 节点段关系实体
     */
    public static CrIntCalNodeSctnRDO convertNodeSectionRelationDeleteOrder2DO(NodeSectionRelationDeleteOrder order) {
        CrIntCalNodeSctnRDO out = null;
        // Fills the same four key fields as the query conversion.
        if (order != null) {
            // 创建节点段关系
            out = new CrIntCalNodeSctnRDO();
            // 租户编号
            out.setTntInstId(order.getTntInstId());
            // 利息计算节点标识
            out.setIntCalNodeId(order.getNodeId());
            // 利息计算段标识
            out.setIntCalSctnId(order.getSectionId());
            // 适用开始日期
            out.setAplyStartDt(order.getApplyStartDate());
        }
        return out;
    }

    /**
     * Returns the relation's section id, or null for a null relation.
     */
    public static String convertNodeSectionRelationModel2SectionString(NodeSectionRelation in) {
        return (in != null) ? (in.getSectionId()) : null;
    }

    /**
     * Maps each relation to its section id in list order. A null list gives null and an empty list
     * gives an empty list. A null relation, or one without a section id, yields a null entry. The
     * result can therefore hold nulls, and it holds duplicates when several relations point to the
     * same section.
     */
    public static List<String> convertNodeSectionRelationModel2SectionStringList(List<NodeSectionRelation> inList) {
        List<String> outList = null;
        if (inList != null) {
            outList = new ArrayList<String>();
            for (NodeSectionRelation in : inList) {
                outList.add(convertNodeSectionRelationModel2SectionString(in));
            }
        }
        return outList;
    }

    /**
     * Builds a delete order from a model. Common arguments are filled by CommonCoreArguments, then
     * node id, section id and apply start date are copied. End date, active flag and inquiry
     * sequence are not carried. Returns null for a null model.
     */
    public static NodeSectionRelationDeleteOrder convertNodeSectionRelationModel2DeleteOrder(NodeSectionRelation in) {
        NodeSectionRelationDeleteOrder out = null;
        if (in != null) {
            // 创建订单实体
            out = new NodeSectionRelationDeleteOrder();
            // 设置公共参数
            CommonCoreArguments.setCommonArguments(out, in);
            // 利息计算节点标识
            out.setNodeId(in.getNodeId());
            //  利息计算段标识
            out.setSectionId(in.getSectionId());
            // 适用开始日期
            out.setApplyStartDate(in.getApplyStartDate());
        }
        return out;
    }
}
