/*
 * Stores calculation apply rules in the rule master table through CrRuleMDAO, with
 * CalculationApplyRuleConvertor turning query, delete orders and models into data objects and
 * back. Each write saves a change-history record before it touches the table. Creating a rule with
 * non-empty rule content also parses that text into a node tree and writes one rule group per node
 * that has an argument list, plus one compose link per non-root node. Deleting removes the groups
 * found under the rule id, and update is a delete of the latest version followed by a create, so
 * the groups are rebuilt from the new content.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Node;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Tree;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationApplyRuleConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 산출상품규칙 Repository
 *
 */
public class CalculationApplyRuleRepositoryImpl implements CalculationApplyRuleRepository {


    /**
     * Shared business-service logger; each public method logs its argument at debug level,
     * directly or through the overload it delegates to.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * All reads and writes of rule rows in this class go through this DAO, while group and link
     * rows go through the two group repositories below.
     */
    @Autowired
    private CrRuleMDAO crRuleMDAO;

    /**
     * Supplies new keys per tenant: a rule id when the caller leaves it empty, and a fresh id for
     * every rule group built from parsed content.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * Called before each table write so the insert, update or delete record is stored ahead of the
     * change itself.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Receives one link row per non-root node of a parsed rule, joining a parent group to one of
     * its arguments.
     */
    @Autowired
    private CalculationApplyRuleGroupComposeRepository calculationApplyRuleGroupComposeRepository;

    /**
     * Creates the groups built from parsed content, lists them by rule id and deletes them when
     * the rule is deleted.
     */
    @Autowired
    private CalculationApplyRuleGroupRepository calculationApplyRuleGroupRepository;


    /**
     * Converts the order to a data object used as the filter, runs a single-row query and converts
     * the row back to a model.
     */
    @Override
    public CalculationApplyRule getCalculationApplyRule(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationApplyRule: " + order);

        // Calculation apply rule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.query(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));
        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    /**
     * Overload for callers holding a model: a query order is built from it and the order-based
     * lookup is reused; updateCalculationApplyRuleApplyEndDate uses it to find the row it changes.
     */
    @Override
    public CalculationApplyRule getCalculationApplyRule(CalculationApplyRule in) {

        CalculationApplyRuleQueryOrder order = CalculationApplyRuleConvertor.calculationApplyRuleModel2QueryOrder(in);

        return getCalculationApplyRule(order);
    }

    /**
     * Same conversion path as the single lookup, but through queryList, converting every returned
     * row.
     */
    @Override
    public List<CalculationApplyRule> getCalculationApplyRuleList(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationApplyRuleList: " + order);

        // Calculation apply rule 을 DB 에서 가져옴.
        List<CrRuleMDO> crRuleMDOList = crRuleMDAO.queryList(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));
        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleListDO2Model(crRuleMDOList);
    }

    /**
     * Latest version matching the order, through queryLast; updateCalculationApplyRule reaches it
     * through the model overload below to find the version it replaces.
     */
    @Override
    public CalculationApplyRule getLastCalculationApplyRule(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getLastCalculationApplyRule: " + order);


        // Calculation apply rule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.queryLast(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));
        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    @Override
    public CalculationApplyRule getLastCalculationApplyRule(CalculationApplyRule in) {

        CalculationApplyRuleQueryOrder order = CalculationApplyRuleConvertor.calculationApplyRuleModel2QueryOrder(in);

        return getLastCalculationApplyRule(order);
    }

    /**
     * Unlike the other lookups, the model is converted straight to a data object rather than
     * through a query order before queryPrevious runs.
     */
    @Override
    public CalculationApplyRule getPreviousCalculationApplyRule(CalculationApplyRule in) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getPreviousCalculationApplyRule: " + in);

        // Calculation apply rule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.queryPrevious(CalculationApplyRuleConvertor.calculationApplyRuleModel2DO(in));
        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    /**
     * All stored versions matching the order, read through queryHistory and converted as a list.
     */
    @Override
    public List<CalculationApplyRule> getCalculationApplyRuleHistory(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationApplyRuleHistory: " + order);

        // CalculationApplyRule 을 DB 에서 가져옴.
        List<CrRuleMDO> crRuleMDOList = crRuleMDAO.queryHistory(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));

        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleListDO2Model(crRuleMDOList);
    }

    /**
     * Single-row lookup through queryByTxId, with the same conversion in and out as the other
     * single-row queries.
     */
    @Override
    public CalculationApplyRule getCalculationApplyRuleByTxId(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationApplyRuleByTxId: " + order);

        // CalculationApplyRule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.queryByTxId(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));

        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    /**
     * Single-row lookup through queryByUnit, converted in and out like the other single-row
     * queries.
     */
    @Override
    public CalculationApplyRule getCalculationApplyRuleByUnit(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationApplyRuleByUnit: " + order);

        // CalculationApplyRule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.queryByUnit(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));

        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    /**
     * Single-row lookup through queryByRule, converted in and out like the other single-row
     * queries.
     */
    @Override
    public CalculationApplyRule getCalculationApplyRuleByRule(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationApplyRuleByRule: " + order);

        // CalculationApplyRule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.queryByRule(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));

        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    /**
     * Single-row lookup through queryDiscountFormula, converted in and out like the other
     * single-row queries.
     */
    @Override
    public CalculationApplyRule getCalculationDiscountFormula(CalculationApplyRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.getCalculationDiscountFormula: " + order);

        // CalculationApplyRule 을 DB 에서 가져옴.
        CrRuleMDO crRuleMDO = crRuleMDAO.queryDiscountFormula(CalculationApplyRuleConvertor.calculationApplyRuleQueryOrder2DO(order));

        // return
        return CalculationApplyRuleConvertor.calculationApplyRuleDO2Model(crRuleMDO);
    }

    /**
     * Generates an id if needed, saves insert history, inserts the row, then builds rule groups
     * from the content. Returns the caller's own object, now carrying the id, when exactly one row
     * was inserted, otherwise null; the groups are built in both cases.
     */
    @Override
    public CalculationApplyRule createCalculationApplyRule(CalculationApplyRule in) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.createCalculationApplyRule: " + in);
        CalculationApplyRule out;

        // Generate Sequence
        if (StringUtils.isEmpty(in.getApplyRuleId())) {

            // Runs only for a null or empty id, so an update that carries the existing id keeps
            // it. The model itself is passed along with the tenant and the numbering code.
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(),
                    NumberingCodeEnum.CALCULATION_APPLY_RULE, in);
            // Set on the input before conversion so the data object, the history record and every
            // group created afterwards carry the same rule id.
            in.setApplyRuleId(newId);
        }

        // Model -> DO
        CrRuleMDO crRuleMDO = CalculationApplyRuleConvertor.calculationApplyRuleModel2DO(in);

        // 이력테이블 저장
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_M, in, crRuleMDO));

        // insert
        out = crRuleMDAO.insert(crRuleMDO) == 1 ? in : null;

        // Create AdditionalInfo
        _createAdditionalInfo(in);

        return out;
    }

    /**
     * Replaces the latest version rather than editing it in place: common arguments are set on the
     * fetched version from the input, that version and its groups are deleted with a delete
     * history record, and create then writes the new row and rebuilds the groups from the new
     * content.
     */
    @Override
    public CalculationApplyRule updateCalculationApplyRule(CalculationApplyRule in) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.updateCalculationApplyRule: " + in);

        // get Last Date
        CalculationApplyRule last = getLastCalculationApplyRule(in);

        // Set common arguments
        CommonCoreArguments.setCommonArguments(last, in);

        // delete old
        deleteCalculationApplyRule(last);

        // create new
        return createCalculationApplyRule(in);
    }

    /**
     * Finds the row matching the input, changes only its end date and writes it with
     * updateAplyEndDt after saving update history. The history record pairs the input model with
     * the data object built from the stored row, and that record is returned as the single element
     * of the list.
     */
    @Override
    public List<ProductInfoChangeRecord> updateCalculationApplyRuleApplyEndDate(CalculationApplyRule in) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.updateCalculationApplyRuleApplyEndDate: " + in);

        // 시작일자로 조회
        CalculationApplyRule source = getCalculationApplyRule(in);
        // 종료일자 세팅
        source.setApplyEndDate(in.getApplyEndDate());
        // Model -> DO
        CrRuleMDO crRuleMDO = CalculationApplyRuleConvertor.calculationApplyRuleModel2DO(source);
        // 리턴정보 변수 선언
        List<ProductInfoChangeRecord> outList = new ArrayList<ProductInfoChangeRecord>();
        ProductInfoChangeRecord publishedRecord = null;

        // 변경기록
        publishedRecord = ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_M, in, crRuleMDO);

        // 이력테이블 저장
        changeHistoryRepository.saveUpdateHistory(publishedRecord);

        // 업데이트
        crRuleMDAO.updateAplyEndDt(crRuleMDO);

        // 리스트 추가
        outList.add(publishedRecord);

        // 리턴
        return outList;
    }

    /**
     * Saves delete history, removes every rule group listed under the rule id, then deletes the
     * rule row; true only when exactly one row was deleted. History and group removal run even if
     * the row delete affects no rows.
     */
    @Override
    public Boolean deleteCalculationApplyRule(CalculationApplyRuleDeleteOrder order) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleRepository.deleteCalculationApplyRule: " + order);

        // This one data object feeds both the history record and the final delete.
        CrRuleMDO crRuleMDO = CalculationApplyRuleConvertor.calculationApplyRuleDeleteOrder2DO(order);

        // 이력테이블 저장
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_RULE_M, order, crRuleMDO));

        // delete Additional Info
        _deleteAdditionalInfo(order);

        // delete
        return crRuleMDAO.delete(crRuleMDO) == 1;
    }

    /**
     * Model overload: converted to a delete order so the same history and group cleanup runs;
     * updateCalculationApplyRule calls it with the latest version.
     */
    @Override
    public Boolean deleteCalculationApplyRule(CalculationApplyRule in) {

        CalculationApplyRuleDeleteOrder order = CalculationApplyRuleConvertor.calculationApplyRuleModel2DeleteOrder(in);

        return deleteCalculationApplyRule(order);
    }

    /**
     * Null or empty rule content creates nothing. Otherwise the parsed tree is walked depth-first
     * from the root with an explicit stack, writing groups and links as nodes are popped.
     */
    private void _createAdditionalInfo(CalculationApplyRule in) {

        if (StringUtils.isNotEmpty(in.getRuleContent())) {

            // Parsing
            List<Node> nodeList = parseRuleStringToTree(in.getRuleContent());
            // The list is sorted by ascending depth and the root has the highest, so it is the last
            // node. An empty list would throw here.
            Node root = nodeList.get(nodeList.size() - 1);

            // Create ApplyRuleGroup & Compose
            Stack<Node> nodeStack = new Stack<Node>();
            nodeStack.push(root);

            while (!nodeStack.isEmpty()) {

                Node node = nodeStack.pop();

                // Create ApplyRuleGroup
                if (node.getArgumentList() != null) {
                    // The argument count is checked before this node's group is inserted, so a bad
                    // comparison stops the walk before its own group is written; groups for nodes
                    // popped earlier have already been created and are not removed here.
                    _checkArguments(node);
                    // Also stores the generated group id on the node, which its children read when
                    // their links are built; this works because a parent is always popped before
                    // any of its children.
                    _createApplyRuleGroup(node, in);
                }

                // Create ApplyRuleGroupCompose
                if (node.getParent() != null) {
                    // The root has no parent, so it gets a group but no link; every other node is
                    // linked to its parent's group.
                    _createApplyRuleGroupCompose(node, in);
                }

                List<Node> children = node.getArgumentList();

                // Children are pushed in list order and so popped in reverse, e.g. arguments [a,
                // b] are handled b first, then a; a node with a null or empty argument list pushes
                // nothing.
                if (CollectionUtils.isNotEmpty(children)) {
                    for (Node child : node.getArgumentList()) {
                        nodeStack.push(child);
                    }
                }


            }
        }
    }

    /**
     * Only the six comparison codes are checked; node data with any other code passes whatever its
     * argument count.
     */
    private void _checkArguments(Node node) {

        // comparison operators take exactly two arguments
        if (StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.LESS.getCode())
                || StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.MORE.getCode())
                || StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.EQUAL.getCode())
                || StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.NOT_EQUAL.getCode())
                || StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.LESS_EQUAL.getCode())
                || StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.MORE_EQUAL.getCode())) {
            // Example: a comparison node with three arguments fails with its symbol, 3 and 2 as
            // the message arguments.
            if (node.getArgumentList().size() != 2) {
                throw new ProdcoreException(
                        ErrorCodeEnum.WRONG_ARGUMENT_COUNT,
                        new Object[]{BenefitAplyRuleDistinctionCodeEnum.getByCode(node.getData()).getSymbol(),
                        node.getArgumentList().size(),
                        2}
                );
            }
        }
    }

    /**
     * Builds one group row for a node with arguments, taking dates and common arguments from the
     * rule, the node data as the distinction code and the node depth as the level number.
     */
    private CalculationApplyRuleGroup _createApplyRuleGroup(Node node, CalculationApplyRule in) {

        // 변수 선언
        CalculationApplyRuleGroup out = new CalculationApplyRuleGroup();
        // Argument 세팅
        CommonCoreArguments.setCommonArguments(out, in);
        out.setApplyStartDate(in.getApplyStartDate());
        out.setApplyEndDate(in.getApplyEndDate());
        out.setCalculationApplyRuleDistinctionCode(node.getData());
        // Depth is the value set by Tree.countDepth during parsing.
        out.setCalculationApplyRuleLevelNumber(new BigDecimal(node.getDepth()));
        out.setApplyRuleId(in.getApplyRuleId());

        // The key is generated per tenant and is given the already populated group.
        String newId = numberingRepository.getGeneratedKey(in.getTntInstId(),
                NumberingCodeEnum.CALCULATION_APPLY_RULE_GROUP, out);

        node.setNodeId(newId);

        out.setCalculationApplyRuleGroupId(newId);

        return calculationApplyRuleGroupRepository.createCalculationApplyRuleGroup(out);
    }

    /**
     * Builds the link row between the parent's group and one argument node.
     */
    private CalculationApplyRuleGroupCompose _createApplyRuleGroupCompose(Node node, CalculationApplyRule in) {

        // 변수 선언
        CalculationApplyRuleGroupCompose out = new CalculationApplyRuleGroupCompose();
        // Every link gets priority zero, so argument order is not kept in this field.
        BigDecimal pri = new BigDecimal("0");
        // A node without arguments has its own text uppercased and used as the id, e.g. leaf data
        // "amt" becomes "AMT", since parsing lowercased the whole rule; a node with arguments uses
        // the group id set when it was popped.
        String id = CollectionUtils.isEmpty(node.getArgumentList()) ? node.getData().toUpperCase() : node.getNodeId();
        // Argument 세팅
        CommonCoreArguments.setCommonArguments(out, in);
        // Already set, because the parent was popped, and its group created, before this node.
        out.setCalculationApplyRuleGroupId(node.getParent().getNodeId());
        out.setCalculationApplyRuleGroupId1(id);
        out.setApplyStartDate(in.getApplyStartDate());
        out.setApplyEndDate(in.getApplyEndDate());
        out.setCalculationPrioritySequenceNumber(pri);
        out.setCalculationApplyRuleGroupTypeDistinctionCode("01");

        return calculationApplyRuleGroupComposeRepository.createCalculationApplyRuleGroupCompose(out);
    }

    /**
     * Lists the groups by rule id and deletes each one; nothing is deleted when the list is empty
     * or null.
     */
    private void _deleteAdditionalInfo(CalculationApplyRuleDeleteOrder dOrder) {

        // get ApplyRuleGroup List
        List<CalculationApplyRuleGroup> groupList = _getRuleGroupList(dOrder);

        // delete ApplyRuleGroup List
        CalculationApplyRuleGroupDeleteOrder order = new CalculationApplyRuleGroupDeleteOrder();
        // One delete order carries the rule's common arguments and is reused, with only the group
        // id and start date changing per group.
        CommonCoreArguments.setCommonArguments(order, dOrder);
        if (CollectionUtils.isNotEmpty(groupList)) {
            for (CalculationApplyRuleGroup group : groupList) {
                order.setCalculationApplyRuleGroupId(group.getCalculationApplyRuleGroupId());
                order.setApplyStartDate(group.getApplyStartDate());
                calculationApplyRuleGroupRepository.deleteCalculationApplyRuleGroup(order);
            }
        }
    }

    /**
     * The query order takes the delete order's common arguments and its rule id, so the lookup is
     * by rule id.
     */
    private List<CalculationApplyRuleGroup> _getRuleGroupList(CalculationApplyRuleDeleteOrder dOrder) {

        CalculationApplyRuleGroupQueryOrder order = new CalculationApplyRuleGroupQueryOrder();

        CommonCoreArguments.setCommonArguments(order, dOrder);

        order.setApplyRuleId(dOrder.getApplyRuleId());

        return calculationApplyRuleGroupRepository.getCalculationApplyRuleGroupByRuleId(order);
    }

    /**
     * Removes all whitespace and lowercases the rule, then unwraps every "match(",
     * tokenizes and returns the nodes ordered by depth. A tokenizer failure becomes
     * BNFT_RULE_UNEXPECTED_CHARACTER.
     */
    private List<Node> parseRuleStringToTree(String rule) {

        // Whitespace removal and lowercasing happen before the unwrapping, so "MATCH (" and
        // "match(" are treated alike.
        String ruleStrForMachine = rule.replaceAll("\\s", "").toLowerCase();

        // Each pass rewrites only the first "match(" occurrence, so the loop repeats while any
        // occurrence remains.
        while (ruleStrForMachine.contains("match(")) {
            ruleStrForMachine = _recursiveRuleString(ruleStrForMachine);
        }

        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        tokenizer.useApplyRule();

        // Any exception from tokenize, checked or not, is rethrown as the unexpected-character
        // error with the cause kept.
        try {
            tokenizer.tokenize(ruleStrForMachine);
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.BNFT_RULE_UNEXPECTED_CHARACTER, e);
        }

        // List 에 담음.
        Tree tree = new Tree();
        // makeTree builds the tree from the tokens, and countDepth then sets the depths that the
        // sort below and the group level numbers rely on.
        tree.countDepth(tree.makeTree(tokenizer.getTokens()));
        List<Node> list = tree.toList();
        // Ascending by depth; Collections.sort is stable, so nodes of equal depth keep the order
        // toList produced.
        Collections.sort(list, new Comparator<Node>() {
            @Override
            public int compare(Node node1, Node node2) {
                return node1.getDepth() > node2.getDepth() ? 1 : (node1.getDepth() < node2.getDepth() ? -1 : 0);
            }
        });

        return list;
    }

    // strips the bracket after the first "match(" together with its matching closing bracket
    private static String _recursiveRuleString(String ruleStr) {

        // Single pass over the characters: matchWord holds the text since its last reset so
        // "match(" can be detected as a suffix, and newRuleStr collects the output.
        char[] ruleWords = ruleStr.toCharArray();
        // Starts at 1 and becomes 2 at the '(' right after "match(", so the second counted ')'
        // brings it to zero and is dropped.
        int openBracketCnt = 1;
        boolean inMatch = false;
        StringBuilder newRuleStr = new StringBuilder();
        StringBuilder matchWord = new StringBuilder();

        for (char ruleWord : ruleWords) {
            // Once matchWord ends with "match(", characters are copied here unchanged and not
            // added to matchWord until a '(' arrives; that '(' resets matchWord and starts the
            // counting.
            if (StringUtils.endsWith(matchWord.toString(), "match(")) {
                if (ruleWord == '(') {
                    openBracketCnt ++;
                    inMatch = true;
                    matchWord = new StringBuilder();
                }
                newRuleStr.append(ruleWord);
            } else {
                // Only ')' is counted in this branch, and only once the '(' after "match(" is seen;
                // a ')' standing before "match(" is copied unchanged.
                if (ruleWord == ')' && inMatch) {
                    // Example "match((a,b))": the inner '(' raises the count to 2, the first ')'
                    // lowers it to 1 and is kept, the last ')' reaches 0 and is skipped, giving
                    // "match((a,b)".
                    if(-- openBracketCnt == 0) {
                        continue;
                    }
                }

                matchWord.append(ruleWord);
                newRuleStr.append(ruleWord);
            }
        }

        String finalStr = newRuleStr.toString();
        // The caller only calls this while "match(" is present, and the pass above drops only ')'
        // characters, so that text is still found here.
        int firstIndexOf = finalStr.indexOf("match(");
        // Keeps "match" and drops the '(' at index plus 5, so "match((a,b)" becomes "match(a,b)".
        finalStr =
                finalStr.substring(0, firstIndexOf)
                + finalStr.substring(firstIndexOf, firstIndexOf + 5)
                + finalStr.substring(firstIndexOf + 6);

        return finalStr;
    }
}
