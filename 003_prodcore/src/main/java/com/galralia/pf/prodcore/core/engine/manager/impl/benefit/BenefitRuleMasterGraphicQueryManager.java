/*
 * Turns a benefit rule's rule content into a display tree for a screen. query parses the content
 * with TreeUtil, takes the first parsed node as the root and walks each node's argument list
 * recursively through _getChildrenNodesRecursive, building a BenefitGroupMasterGraphic for every
 * node it reaches. Each node's label comes from _getNodeName: variable nodes (type 2) are looked
 * up in the template, fee discount or product repositories depending on the rule's apply target
 * code, and built-in function nodes (type 4) map to their Korean names. The result wrap also
 * carries the count of depth-0 nodes and the root's depth.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitGroupTypeDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.FeeTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupMasterGraphic;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMasterGraphicWrap;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Node;
import com.galralia.pf.prodcore.core.engine.util.treeparser.TreeUtil;
import com.galralia.pf.prodcore.core.service.convertor.condition.BenefitCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class BenefitRuleMasterGraphicQueryManager
        extends ProdcoreQueryManager<BenefitRuleMaster, BenefitRuleMasterGraphicWrap> {

    /**
     * Only _getNodeName writes to this logger, and only at debug level.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Used only for fee discount rules, to turn a sequence number in a variable node into a name
     * and a rate or amount.
     */
    @Autowired
    private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;

    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ProductRepository productRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    /**
     * No validation is done here, so any rule content, including an empty one, goes straight to
     * the parser in query.
     */
    @Override
    protected void check(BenefitRuleMaster parameter) {
    }

    @Override
    protected BenefitRuleMasterGraphicWrap query(BenefitRuleMaster parameter) {
        // The wrap is returned even when parsing yields no nodes; in that case its count, level
        // and model list are never set.
        BenefitRuleMasterGraphicWrap outWrap = new BenefitRuleMasterGraphicWrap();
        List<BenefitGroupMasterGraphic> rootNodeList = new ArrayList<BenefitGroupMasterGraphic>();

        List<Node> ruleTree = TreeUtil.parseRuleStringToTree(parameter.getRuleContent());
        if (CollectionUtils.isNotEmpty(ruleTree)) {
            // Only the first parsed element becomes the root; any other elements are reached only
            // if they sit in its argument subtree, though all of them still feed the depth-0 count
            // below.
            Node node = ruleTree.get(0);
            BenefitGroupMasterGraphic rootNode = new BenefitGroupMasterGraphic();
            rootNode.setNodeName(_getNodeName(node, parameter));
            rootNode.setNodeLevel(String.valueOf(node.getDepth()));
            // Every node starts as a leaf and is flipped to non-leaf only when it has arguments,
            // so setBottom and setChildren always agree.
            rootNode.setBottom(true);
            if (CollectionUtils.isNotEmpty(node.getArgumentList())) {
                rootNode.setBottom(false);
                rootNode.setChildren(_getChildrenNodesRecursive(node, parameter));
            }
            rootNodeList.add(rootNode);
            // The count covers the whole parsed list, not just the root's subtree: nodes with
            // depths 0, 1, 1 and 0 give 2.
            outWrap.setTotalNodeNumber(_getTotalBaseNodeCount(ruleTree));
            outWrap.setLastNodeLevel(node.getDepth());
            outWrap.setModelList(rootNodeList);
        }
        return outWrap;
    }

    /**
     * Mirrors the root handling in query for each argument, recursing until a node has no
     * arguments; a node without arguments yields an empty list, and the nesting depth of the rule
     * sets the recursion depth.
     */
    private List<BenefitGroupMasterGraphic> _getChildrenNodesRecursive(Node in, BenefitRuleMaster parameter) {
        List<BenefitGroupMasterGraphic> childrenNodeList = new ArrayList<BenefitGroupMasterGraphic>();
        if (CollectionUtils.isNotEmpty(in.getArgumentList())) {
            for (Node node : in.getArgumentList()) {
                BenefitGroupMasterGraphic childNode = new BenefitGroupMasterGraphic();
                childNode.setNodeName(_getNodeName(node, parameter));
                childNode.setNodeLevel(String.valueOf(node.getDepth()));
                childNode.setBottom(true);
                if (CollectionUtils.isNotEmpty(node.getArgumentList())) {
                    childNode.setBottom(false);
                    childNode.setChildren(_getChildrenNodesRecursive(node, parameter));
                }
                childrenNodeList.add(childNode);
            }
        }
        return childrenNodeList;
    }

    /**
     * Returns an empty string when the node type is neither 2 nor 4, when the apply target code
     * matches no branch, or when a function code is unknown.
     */
    private String _getNodeName(Node in, BenefitRuleMaster parameter) {
        String name = "";
        // The guard keeps the string concatenation from running when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("node in : " + in);
            logger.debug("BenefitRuleMaster parameter : " + parameter);
        }
        // 변수인 경우 (#기본금리)
        if (in.getType() == 2) {
            // 1.혜택금리 적용 규칙 : 조건템플릿명을 조회
            if (BenefitGroupTypeDistinctionCodeEnum.BNFT_INT_APLY_RULE.getCode()
                    .equals(parameter.getRuleApplyTargetDistinctionCode())) {
                // The '#' is stripped for the lookup key but kept in the label, and the template
                // is looked up under the mother tenant institution rather than the rule's own; for
                // data "#K" the label reads "#K.<template name>".
                name = ConcatUtil.concat3Key(in.getData(), ".", conditionTemplateRepository.getConditionTemplateBase(
                        tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()), in.getData().replace("#", "")).getName());
                if (logger.isDebugEnabled()) {
                    logger.debug(name);
                }
            // 2.수수료감면 적용 규칙 : #번호.수수료감면명 (료율/금액)
            // 혜택그룹번호는 FEE_DISCOUNT_SEQUENCE_NUMBER을 의미하며 번호로 수수료감면명과 료율/금액을 가져와야 합니다.
            } else if (BenefitGroupTypeDistinctionCodeEnum.FEE_DC_APLY_RULE.getCode()
                        .equals(parameter.getRuleApplyTargetDistinctionCode())) {
                // The fee discount query starts from the rule's own fields, then takes the node's
                // number without '#' as the fee discount sequence number.
                ProductFeeDiscount pdFeeDiscountParam
                        = BenefitCoreConverter.convertBenefitRuleMasterToProductFeeDiscount(parameter);
                pdFeeDiscountParam.setFeeDiscountSequenceNumber(in.getData().replace("#", ""));
                ProductFeeDiscount pdFeeDiscount
                        = productConditionFeeDiscountRepository.getProductConditionFeeDiscountForName(pdFeeDiscountParam);
                // 수수료감면 료율/금액 설정
                String fee = null;
                // Any code other than the ratio code, including null, falls to the amount branch;
                // a missing rate shows as "0.000000%" and a missing amount as "0.00".
                if (StringUtil.equals(pdFeeDiscount.getFeeRateAmountDistinctionCode()
                                    , FeeTypeCodeEnum.FEE_RATIO.getCode())) {
                    fee = pdFeeDiscount.getFeeDiscountRate() == null
                            ? "0.000000%" : pdFeeDiscount.getFeeDiscountRate().toString() + "%";
                } else {
                    fee = pdFeeDiscount.getFeeDiscountAmount() == null
                            ? "0.00" : pdFeeDiscount.getFeeDiscountAmount().toString();
                }
                // For data "#3" with a ratio discount the label reads "#3.<fee discount name>
                // (<rate>%)".
                name = ConcatUtil.concat6Key(in.getData(), ".", pdFeeDiscount.getFeeDiscountName(), " (", fee, ")");
            // 3.서비스 적용 규칙 : 서비스 상품명을 조회
            } else if (BenefitGroupTypeDistinctionCodeEnum.SERVICE_APLY_RULE.getCode()
                        .equals(parameter.getRuleApplyTargetDistinctionCode())) {
                        // Unlike the template branch, this lookup uses the rule's own tenant
                        // institution id, and the label is the product name alone, without the '#'
                        // number.
                        name = productRepository.getProductBase(parameter.getTntInstId()
                                , PdInformationDistinctionCodeEnum.SERVICE.getCode(), in.getData().replace("#", "")).getName();
            }
        }
        // 내장함수
        if (in.getType() == 4) {
            // Each known function code is compared in turn and replaced by its Korean display
            // name; the first match wins.
            if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.MIN.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.MIN.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.MAX.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.MAX.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.SUM.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.SUM.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.MULTIPLY.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.MULTIPLY.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.AVG.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.AVG.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.PRIRTY.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.PRIRTY.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.AND.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.AND.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.OR.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.OR.getKoreanName();
            } else if (StringUtil.equals(in.getData(), BenefitAplyRuleDistinctionCodeEnum.NOT.getCode())) {
                name = BenefitAplyRuleDistinctionCodeEnum.NOT.getKoreanName();
            }
        }
        return name;
    }

    /**
     * Counts every node at depth 0 in the flat list and returns 0 for a null or empty list.
     */
    private int _getTotalBaseNodeCount(List<Node> inList) {
        int count = 0;
        if (CollectionUtils.isNotEmpty(inList)) {
            for (Node in : inList) {
                if (in.getDepth() == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * @param productConditionFeeDiscountRepository the productConditionFeeDiscountRepository to set
     */
    public void setProductConditionFeeDiscountRepository(ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository) {
        // Each setter overwrites the field that @Autowired would otherwise fill.
        this.productConditionFeeDiscountRepository = productConditionFeeDiscountRepository;
    }

    /**
     * @param conditionTemplateRepository the conditionTemplateRepository to set
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    /**
     * @param productRepository the productRepository to set
     */
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    /**
     * @param tenantInstitutionRepository the tenantInstitutionRepository to set
     */
    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        // Needed for the mother tenant institution lookup in the condition template branch only.
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
