/*
 * Loads candidate products joined with their conditions from the repository and, when the order
 * carries a search rule, keeps only the candidates for which that boolean rule evaluates true. The
 * rule text is normalised, tokenized, checked for balanced brackets and token order, then built
 * into a tree that evaluate walks once per candidate. Each variable leaf in the rule is an index
 * into the order's condition list, and each leaf evaluated costs one repository existence query
 * for that product. The surviving rows are converted to ProductBase, de-duplicated, and finally
 * filtered by hashtags, which costs one hashtag lookup per product.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinPdCndMCustomOutDO;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductHashtag;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchCheckProductExistQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchConditionOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchUsingConditionQueryListOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Node;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Tree;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductConverter;
import com.galralia.pf.prodcore.core.service.repository.product.ProductHashtagRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.util.ConcatUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductSearchAllProductJoinConditionListQueryManager extends
                                                                  ProdcoreQueryManager<ProductSearchUsingConditionQueryListOrder, List<ProductBase>> {

    /** product repository */
    @Autowired
    private ProductRepository productRepository;

    /** product hashtag repository */
    @Autowired
    private ProductHashtagRepository productHashtagRepository;

    /**
     * No validation happens here; an empty search rule simply skips rule filtering in query, and
     * rule syntax errors surface later from parseRuleStringToTree.
     */
    @Override
    protected void check(ProductSearchUsingConditionQueryListOrder parameter) {
    }

    @Override
    protected List<ProductBase> query(ProductSearchUsingConditionQueryListOrder in) {

        /*
         * search candidate list
         */
        List<PdfPdMJoinPdCndMCustomOutDO> outDOList = productRepository
            .getProductListSearchAllProductJoinCondition(in);

        // Holds either a new filtered list or, when no rule is given, the very list returned by
        // the repository.
        List<PdfPdMJoinPdCndMCustomOutDO> resultList;

        /*
         * if search rule exists, filter based on it.
         */
        if (StringUtils.isNotEmpty(in.getSearchRule())) {
            // Parsing and validation happen once per request, before any product is examined, so a
            // malformed rule fails the whole query even when there are no candidates.
            Node root = parseRuleStringToTree(in.getSearchRule());
            resultList = new ArrayList<PdfPdMJoinPdCndMCustomOutDO>();
            // If the tree comes back null, resultList stays empty and no candidate is returned.
            if (root != null) {
                for (PdfPdMJoinPdCndMCustomOutDO product : SafeListUtils.emptyIfNull(outDOList)) {
                    // The same tree is re-evaluated for each candidate, so the number of existence
                    // queries grows with candidates times the leaves actually evaluated.
                    if (evaluate(root, in, product, in.getProductSearchConditionOrderList())) {
                        resultList.add(product);
                    }
                }
            }
        } else {
            /* return entire list */
            resultList = outDOList;
        }

        /* based on search rule, return product list */
        List<ProductBase> out = ProductConverter
            .convertPdfPdMJoinPdCndMCustomOutDOList2ProductBaseList(resultList);

        // remove duplicate items
        out = _removeDuplicate(out);

        // filter by hashtag
        out = _filterWithHashtag(out, in.getHashtagList());

        // return
        return out;
    }

    /**
     * Builds the existence query from three sources: tenant and sale period from the request,
     * product code and complex-condition flag from the candidate row, and code, type, range and
     * value list from the selected condition.
     */
    private Boolean _isPdExistWithCndValue(ProductSearchUsingConditionQueryListOrder in,
                                           PdfPdMJoinPdCndMCustomOutDO outDO,
                                           ProductSearchConditionOrder inCnd) {

        // create input for DAO method
        ProductSearchCheckProductExistQueryOrder inOrder = new ProductSearchCheckProductExistQueryOrder();
        inOrder.setTntInstId(in.getTntInstId());
        inOrder.setProductCode(outDO.getPdCd());
        // The sale dates arrive as strings on the request and are parsed here for every call.
        inOrder.setSaleStartDate(DateUtil.parseDate(in.getSaleStartDate()));
        inOrder.setSaleEndDate(DateUtil.parseDate(in.getSaleEndDate()));
        inOrder.setConditionCode(inCnd.getCode());
        inOrder.setConditionType(inCnd.getType());
        inOrder.setComplexConditionYn(outDO.getCmpxCndYn());
        inOrder.setMinValue(inCnd.getMinValue());
        inOrder.setMaxValue(inCnd.getMaxValue());
        inOrder.setListConditionValueList(inCnd.getListConditionValueList());

        // check product existance in db
        return productRepository.checkProductExistWithConditionValue(inOrder);
    }

    /**
     * Keeps the first product seen for each tenant, product-info distinction code and product code
     * key, preserving input order. Each item is compared against every kept item, so cost grows
     * quadratically. A null or empty input gives a new empty list, not null.
     */
    private List<ProductBase> _removeDuplicate(List<ProductBase> inList) {

        List<ProductBase> outList = new ArrayList<ProductBase>();

        if (!CollectionUtils.isEmpty(inList)) {
            for (ProductBase inPd : inList) {
                boolean bflag = true;
                String inKey = ConcatUtil.concat3Key(inPd.getTntInstId(), inPd.getPdInfoDscd(),
                    inPd.getCode());

                for (ProductBase outPd : outList) {
                    String outKey = ConcatUtil.concat3Key(outPd.getTntInstId(), outPd.getPdInfoDscd(),
                        outPd.getCode());
                    if (StringUtil.equals(inKey, outKey)) {
                        bflag = false;
                        break;
                    }
                }
                if (bflag) {
                    outList.add(inPd);
                }
            }
        }

        return outList;
    }

    /**
     * A product passes only if its stored hashtags contain every requested tag; extra stored tags
     * do not matter. For example, requested [a, b] against stored {a, b, c} passes, but against
     * {a} fails.
     */
    private List<ProductBase> _filterWithHashtag(List<ProductBase> inList,
                                                 List<String> givenHashtagList) {
        // With no requested hashtags the input is returned as is, even if it is null.
        if (CollectionUtils.isEmpty(givenHashtagList)) {
            return inList;
        }

        List<ProductBase> outList = new ArrayList<ProductBase>();

        if (CollectionUtils.isNotEmpty(inList)) {
            for (ProductBase pd : inList) {

                // get hash tag list in DB by product
                List<ProductHashtag> hashtagList = productHashtagRepository
                    .getProductHashtagByProduct(pd.getTntInstId(), pd.getPdInfoDscd(), pd.getCode());

                // get hash set of hashtags
                Set<String> hashtagSet = new HashSet<String>();
                for (ProductHashtag hashtag : SafeListUtils.emptyIfNull(hashtagList)) {
                    hashtagSet.add(hashtag.getHashtag());
                }

                // filter with hashtag
                boolean hasAllTags = true;
                for (String tag : SafeListUtils.emptyIfNull(givenHashtagList)) {
                    if (!hashtagSet.contains(tag)) {
                        hasAllTags = false;
                        break;
                    }
                }
                if (hasAllTags) {
                    outList.add(pd);
                }
            }
        }

        return outList;
    }

    /*
     * parsing method
     */
    private Node parseRuleStringToTree(String rule) {

        // Returns null for an empty rule; query never reaches this with one because it checks
        // first.
        if (StringUtils.isEmpty(rule)) {
            return null;
        }

        /* remove white spaces */
        String ruleStrForMachine = rule.replaceAll("\\s", "");

        /* to lower for case-insensitive */
        ruleStrForMachine = ruleStrForMachine.toLowerCase();

        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();

        tokenizer.useApplyRule();

        try {
            /* tokenization-validation */
            tokenizer.tokenize(ruleStrForMachine);
            _validate(tokenizer.getTokens());
        } catch (ProdcoreException pfe) {
            throw pfe;
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE, e);
        }

        // The tree is built from the same token list that just passed validation.
        Tree tree = new Tree();
        return tree.makeTree(tokenizer.getTokens());

    }

    /**
     * States of the token-order check: a value is expected, an operator or closing token is
     * expected, or an opening bracket must follow a function name.
     */
    private enum State {
                        EXPECT_VALUE, EXPECT_OPERATOR, EXPECT_OPEN_BRACKET;

        /**
         * Throws instead of returning false, so a wrong transition aborts validation with the same
         * syntax error code that a false result produces.
         */
        public void _assert(final State state) {
            if (this != state) {
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
            }
        }
    }

    private void _validate(final List<Token> expression) {

        // Check Parentheses
        if (!_validateParenthesis(expression)) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_PARENTHESIS_UNMATCHED);
        }
        // Check Syntax
        if (!_validateSyntax(expression)) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
        }
    }

    /**
     * Counts open minus close brackets; other tokens are skipped. ")(" fails at once because the
     * count drops to -1, and "(()" fails at the end because the count is left at 1.
     */
    private Boolean _validateParenthesis(final List<Token> expression) {

        int stack = 0;
        for (final Token t : expression) {
            switch (t.type) {
                case 5: // open bracket
                    stack++;
                    break;
                case 6: // close bracket
                    stack--;
                    break;
                default:
                    continue;
            }
            if (stack < 0) {
                return false;
            }
        }
        return stack == 0;
    }

    /**
     * Walks the tokens as a state machine. For the token types function, open, variable, 8,
     * variable, close: function moves to EXPECT_OPEN_BRACKET, open moves to EXPECT_VALUE, variable
     * moves to EXPECT_OPERATOR, type 8 needs EXPECT_OPERATOR and returns to EXPECT_VALUE, variable
     * moves to EXPECT_OPERATOR, and close keeps it, so the result is true. An empty list ends in
     * EXPECT_VALUE and is rejected.
     */
    private Boolean _validateSyntax(final List<Token> expression) {

        State state = State.EXPECT_VALUE;
        for (final Token t : expression) {
            switch (t.type) {
                case 2: // variable
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPERATOR;
                    break;
                case 4: // function
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPEN_BRACKET;
                    break;
                case 5: // open bracket
                    // A bracket right after a function name is consumed here; a bracket in any
                    // value position is also accepted as grouping.
                    if (state == State.EXPECT_OPEN_BRACKET) {
                        state = State.EXPECT_VALUE;
                    }
                    state._assert(State.EXPECT_VALUE);
                    break;
                case 6: // close bracket
                    state._assert(State.EXPECT_OPERATOR);
                    break;
                case 8:
                    state._assert(State.EXPECT_OPERATOR);
                    state = State.EXPECT_VALUE;
                    break;
                default:
                    // Any token type not handled above rejects the whole rule.
                    return false;
            }
        }

        return state == State.EXPECT_OPERATOR;
    }

    /**
     * Recursively evaluates a node for one candidate. Variable nodes call the existence check, and
     * AND, OR and NOT function nodes combine their children's results. Any other node type, or an
     * unrecognised function name, yields false.
     */
    private boolean evaluate(Node node, ProductSearchUsingConditionQueryListOrder in,
                             PdfPdMJoinPdCndMCustomOutDO outDO,
                             List<ProductSearchConditionOrder> inCndList) {

        boolean result = false;

        if (node.getType() == 2) /* node is a variable */{

            try {
                // The variable text is an index into the condition list, so "0" selects the first
                // condition. An index past the end becomes a syntax error; text that is not a
                // number is not caught here.
                result = _isPdExistWithCndValue(in, outDO,
                    inCndList.get(Integer.parseInt(node.getData())));
            } catch (IndexOutOfBoundsException e) {
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
            }

        } else if (node.getType() == 4) /* node is a function */{

            List<Node> args = node.getArgumentList();

            if (args == null) // function without argument
            {
                throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
            }

            /* AND function evaluation */
            if (StringUtils.equals(node.getData(), BenefitAplyRuleDistinctionCodeEnum.AND.getCode())) {

                if (args.size() < 2) {
                    throw new ProdcoreException(ErrorCodeEnum.WRONG_ARGUMENT_COUNT, "AND",
                        args.size(), "2+");
                }

                // Starts true and uses short-circuit &&, so once an operand is false the rest are
                // not evaluated. That skips their queries and also skips their index checks.
                result = true;

                for (Node operand : SafeListUtils.emptyIfNull(args)) {
                    result = result && evaluate(operand, in, outDO, inCndList);
                }

            }
            /* OR function evaluation */
            else if (StringUtils.equals(node.getData(),
                BenefitAplyRuleDistinctionCodeEnum.OR.getCode())) {

                if (args.size() < 2) {
                    throw new ProdcoreException(ErrorCodeEnum.WRONG_ARGUMENT_COUNT, "OR", args.size(),
                        "2+");
                }

                // Starts false and uses short-circuit ||, so operands after the first true one are
                // neither queried nor index-checked.
                result = false;

                for (Node operand : SafeListUtils.emptyIfNull(args)) {
                    result = result || evaluate(operand, in, outDO, inCndList);
                }

            }
            /* NOT function evaluation */
            else if (StringUtils.equals(node.getData(),
                BenefitAplyRuleDistinctionCodeEnum.NOT.getCode())) {

                // NOT takes exactly one argument, and its result is the inverse of that argument's
                // evaluation.
                if (args.size() != 1) {
                    throw new ProdcoreException(ErrorCodeEnum.WRONG_ARGUMENT_COUNT, "NOT", args.size(),
                        "1");
                }

                result = !evaluate(args.get(0), in, outDO, inCndList);

            }
        }

        return result;

    }

    /*
     * end of parsing method
     */

}
