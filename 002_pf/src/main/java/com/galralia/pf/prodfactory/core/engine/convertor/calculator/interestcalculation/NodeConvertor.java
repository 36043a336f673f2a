/*
 * Converts trees of nodes between the facade Node and NodeVO, recursing through each node's
 * children. convertNodeToVO and convertNodeListToVO call each other, as do convertNodeVOToModel
 * and convertNodeVOListToModel, so converting a root converts its whole subtree. Every other node
 * field, including the section list, is copied by getter and setter after CommonFactoryArguments
 * sets the shared arguments. Null input gives null, and a null or empty list gives null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.NodeVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class NodeConvertor {
    private NodeConvertor() {}

    public static NodeVO convertNodeToVO(final Node in) {
        NodeVO out = null;
        if (in != null) {
            out = new NodeVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setId(in.getId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setActiveYn(in.getActiveYn());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setContent(in.getContent());
            out.setRootNodeYn(in.getRootNodeYn());
            out.setLeafNodeYn(in.getLeafNodeYn());
            out.setParentId(in.getParentId());
            // The recursion happens here. A root with two leaf children yields a VO with a
            // two-element children list, and each of those entries has null children because a
            // null or empty list returns null. Call depth grows with tree depth, and the children
            // links must not form a cycle or the recursion does not end.
            out.setChildren(convertNodeListToVO(in.getChildren()));
            // The section list is passed across as is, with no section convertor, unlike the
            // children.
            out.setSectionList(in.getSectionList());
            out.setConditionId(in.getConditionId());
            out.setInquirySequence(in.getInquirySequence());
        }
        return out;
    }

    public static List<NodeVO> convertNodeListToVO(final List<Node> inList) {
        List<NodeVO> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final Node in : inList) {
                outList.add(convertNodeToVO(in));
            }
        }
        return outList;
    }

    public static Node convertNodeVOToModel(final NodeVO in) {
        Node out = null;
        if (in != null) {
            out = new Node();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setId(in.getId());
            out.setApplyStartDate(in.getApplyStartDate());
            out.setActiveYn(in.getActiveYn());
            out.setApplyEndDate(in.getApplyEndDate());
            out.setContent(in.getContent());
            out.setRootNodeYn(in.getRootNodeYn());
            out.setLeafNodeYn(in.getLeafNodeYn());
            out.setParentId(in.getParentId());
            // The VO-to-model side recurses the same way through convertNodeVOListToModel, so a
            // whole VO subtree is rebuilt as model nodes.
            out.setChildren(convertNodeVOListToModel(in.getChildren()));
            out.setSectionList(in.getSectionList());
            out.setConditionId(in.getConditionId());
            out.setInquirySequence(in.getInquirySequence());
        }
        return out;
    }

    public static List<Node> convertNodeVOListToModel(final List<NodeVO> inList) {
        List<Node> outList = null;
        if (CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<>();
            for(final NodeVO in : inList) {
                outList.add(convertNodeVOToModel(in));
            }
        }
        return outList;
    }
}
