/*
 * Checks and renders product benefit rules written as text with #operand references. check runs
 * _checkRuleString, which tokenizes the rule and then checks bracket balance, token order and
 * repeated operands, and rejects keywords the rule's target code does not allow. Calculator,
 * judgment and fee formula targets use the calculation tokenizer; other targets first go through a
 * tree parse check. query loads the conditions for the target code into a map keyed by the codes
 * used in the rule, then replaces each #operand with a readable name plus its range, rate, amount
 * or list. Calls share no state beyond the injected repositories and managers.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common;

import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.FeeTypeCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.LanguageEnum;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProvideCndDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.VerifyApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.CustomConditionOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndQueryListManager;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Tokenizer;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Tree;
import com.galralia.pf.prodcore.core.engine.util.treeparser.TreeUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MultiLanguageTypeDscdEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.multilanguage.MultiLanguageItemManagementMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionFeeDiscountRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 加减乘除과 조건복합 표현 계산법 유효성 검사
 */
public class VerifyApplyRuleQueryManager extends ProdcoreQueryManager<VerifyApplyRule, String>{

    /**
     * Shared business-service logger; the maps loaded in query are dumped only when debug is
     * enabled.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Supplies the fee discount rows that query looks up for FEE_DC rules.
     */
    @Autowired private ProductConditionFeeDiscountRepository productConditionFeeDiscountRepository;
    
    /**
     * Resolves BENEFIT_GROUP operands, which are treated as product codes.
     */
    @Autowired private ProductRepository productRepository;

    /**
     * Supplies the interest condition list for BENEFIT_INT rules.
     */
    @Autowired private ProductConditionRepository productConditionRepository;

    /**
     * Queried twice per SERVICE_PROVIDE_CND or PROVIDE_CND rule, once for provide conditions and
     * once for performance conditions.
     */
    @Autowired private BenefitProvideCndQueryListManager benefitProvideCndQueryListManager;

    /**
     * Source of the localized text that _getMessage puts next to operands with no matching fee or
     * provided condition.
     */
    @Autowired private MultiLanguageItemManagementMasterRepository multiLanguageItemManagementMasterRepository;

    @Override
    protected void check(VerifyApplyRule in) {

        // Validation only: it throws a ProdcoreException on the first rule it finds broken and
        // returns nothing.
        _checkRuleString(in.getRuleContent(),in.getRuleApplyTargetDscd());
    }

    @Override
    public String query(VerifyApplyRule in) {

        logger.debug("VerifyApplyRule in : {}", in);

        // Starts as the raw rule and has each known operand replaced in turn; if no operand
        // resolves, the rule comes back unchanged.
        String ruleDesc = in.getRuleContent();

        // Only the map matching the target code is filled. Each is keyed by the string that
        // follows '#' in the rule, so a plain get per operand finds its row.
        Map<String, CustomConditionOrder> customConditionOrderMap = new HashMap<String, CustomConditionOrder>();
        Map<String, ProductFeeDiscount> productFeeDiscountMap = new HashMap<String, ProductFeeDiscount>();
        Map<String, ProductProvidedCondition> productProvidedConditionMap = new HashMap<String, ProductProvidedCondition>();

        /** 规则适用对象分类代码（혜택적용규칙분류코드）：수신조건 */
        if (RuleApplyTargetDistinctionCodeEnum.BENEFIT_INT.getCode().equals(in.getRuleApplyTargetDscd())) {

            List<CustomConditionOrder> customConditionOrderList = productConditionRepository.getListProdPrefInterest(in.getTntInstId(), in.getPdCode(), in.getCndGroupTemplateTypeCode(), in.getApplyStartDt());
            // A repeated condition code keeps the last order in the list.
            for (CustomConditionOrder order : customConditionOrderList) { customConditionOrderMap.put(order.getConditionCode(), order); }

            if (logger.isDebugEnabled()) { logger.debug(customConditionOrderMap.toString()); }
        }
        /** 规则适用对象分类代码（혜택적용규칙분류코드）：수수료조건 */
        else if (RuleApplyTargetDistinctionCodeEnum.FEE_DC.getCode().equals(in.getRuleApplyTargetDscd())) {

            ProductFeeDiscount productFeeDiscount = new ProductFeeDiscount();
            productFeeDiscount.setTntInstId(in.getTntInstId());
            productFeeDiscount.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
            productFeeDiscount.setConditionGroupCode(in.getCndGroupCode());
            productFeeDiscount.setConditionCode(in.getCndCode());
            // The apply start date arrives as a string and is parsed here, because the fee
            // discount query filters on a date.
            productFeeDiscount.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDt()));

            List<ProductFeeDiscount> productFeeDiscountList = productConditionFeeDiscountRepository.getListProductConditionFeeDiscount(productFeeDiscount);

            for (ProductFeeDiscount model : productFeeDiscountList) { productFeeDiscountMap.put(model.getFeeDiscountSequenceNumber(), model); }

            if (logger.isDebugEnabled()) { logger.debug(productFeeDiscountMap.toString()); }
        }
        /** 규則適用対象区分コード（혜택적용규칙분류코드）：서비스제공조건 */
        else if (RuleApplyTargetDistinctionCodeEnum.SERVICE_PROVIDE_CND.getCode().equals(in.getRuleApplyTargetDscd())

                || RuleApplyTargetDistinctionCodeEnum.PROVIDE_CND.getCode().equals(in.getRuleApplyTargetDscd())) {

            ProductProvidedCondition productProvidedCondition = new ProductProvidedCondition();

            productProvidedCondition.setTntInstId(in.getTntInstId());
            productProvidedCondition.setPdInfoDscd(in.getPdInfoDscd());
            productProvidedCondition.setPdCode(in.getPdCode());
            productProvidedCondition.setConditionGroupTemplateCode(in.getCndGroupTemplateCode());
            productProvidedCondition.setConditionGroupCode(in.getCndGroupCode());
            productProvidedCondition.setConditionCode(in.getCndCode());
            productProvidedCondition.setCndDscd(ProvideCndDscdEnum.PROVIDE.getCode());
            productProvidedCondition.setApplyStartDate(DateUtil.parseDate(in.getApplyStartDt()));

            try {

                // Provide conditions are fetched first. The same request object is then switched
                // to PERFORMANCE and queried again, and both result sets go into one list.
                List<ProductProvidedCondition> productProvidedConditionList = this.benefitProvideCndQueryListManager.doAction(productProvidedCondition);

                productProvidedCondition.setCndDscd(ProvideCndDscdEnum.PERFORMANCE.getCode());
                if (!CollectionUtils.isEmpty(productProvidedConditionList)) {
                    // addAll appends to the list the manager returned; the else branch covers an
                    // empty or null first result by using the second result directly.
                    productProvidedConditionList.addAll( this.benefitProvideCndQueryListManager.doAction(productProvidedCondition));
                } else {
                    productProvidedConditionList = this.benefitProvideCndQueryListManager.doAction(productProvidedCondition);
                }

                for (ProductProvidedCondition model : productProvidedConditionList) {
                    // When a provide row and a performance row share a sequence number, the later
                    // put keeps the performance row.
                    productProvidedConditionMap.put(model.getProvidedConditionSequenceNumber(), model);
                }
            } catch (Throwable e) { e.printStackTrace(); }

            if (logger.isDebugEnabled()) { logger.debug(productProvidedConditionMap.toString()); }
        }

        // Returned longest first, so that replacing a short code cannot damage a longer code that
        // starts with it.
        List<String> operands = this._makeOperandSet(in.getRuleContent());

        if (!operands.isEmpty()) {

            for (String operand : operands) {

                String operandName = null;

                // Each branch sets operandName or throws. A null operandName leaves that operand's
                // text in the rule untouched.
                switch (RuleApplyTargetDistinctionCodeEnum.getByCode(in.getRuleApplyTargetDscd())) {

                    case BENEFIT_INT:
                        CustomConditionOrder customConditionOrder = customConditionOrderMap.get(operand);

                        // For interest rules an unknown condition code is an error, whereas fee
                        // and provide rules only annotate the operand.
                        if (customConditionOrder == null) {
                            throw new ProdcoreException(ErrorCodeEnum.NOT_EXIST_CONDITION);
                        } else {
                            operandName =
                                    new StringBuilder()
                                    .append(customConditionOrder.getConditionName())
                                    .append("[")
                                    .append(customConditionOrder.getMinmumInterestRate())
                                    .append(" ")
                                    .append("~")
                                    .append(" ")
                                    .append(customConditionOrder.getMaximumInterestRate())
                                    .append("]")
                                    .toString();
                        }
                        break;
                    case FEE_DC:

                        ProductFeeDiscount productFeeDiscount = productFeeDiscountMap.get(operand);

                        if (productFeeDiscount == null) {
                            // Keeps the original reference and appends the lookup message, so
                            // "#F1" becomes "#F1(msg)". The message is fetched again for each
                            // unresolved operand.
                            operandName =
                                    new StringBuilder()
                                    .append("#")
                                    .append(operand)
                                    .append("(")
                                    .append( _getMessage(in))
                                    .append(")")
                                    .toString();
                        }
                        else if ("Y".equals(productFeeDiscount.getComplexConditionYn())) { operandName = productFeeDiscount.getFeeDiscountName(); }
                        else if ( FeeTypeCodeEnum.FEE_RATIO.getCode().equals( productFeeDiscount.getFeeRateAmountDistinctionCode() )) {

                            operandName =
                                    new StringBuilder()
                                    .append(productFeeDiscount.getFeeDiscountName())
                                    .append("[")
                                    .append(productFeeDiscount.getFeeDiscountRate())
                                    .append("%")
                                    .append("]")
                                    .toString();
                        }
                        else if ( FeeTypeCodeEnum.FEE_AMOUNT.getCode().equals( productFeeDiscount.getFeeRateAmountDistinctionCode() )) {

                            // Groups thousands with the default locale's separator and drops any
                            // fraction, so an amount of 12000 renders as "Name[12,000]".
                            DecimalFormat df = new DecimalFormat("#,###");

                            operandName =
                                    productFeeDiscount.getFeeDiscountName() + "["
                                            + df.format(productFeeDiscount.getFeeDiscountAmount())
                                            + "]";
                        }
                        break;
                    case SERVICE_PROVIDE_CND:
                    case PROVIDE_CND:

                        ProductProvidedCondition productProvidedCondition = productProvidedConditionMap.get(operand);

                        if ( productProvidedCondition == null) {
                            operandName =
                                    new StringBuilder()
                                    .append("#")
                                    .append(operand)
                                    .append("(")
                                    .append( _getMessage(in))
                                    .append(")")
                                    .toString();
                        }
                        else if (ProductConditionTypeEnum.DISCRETE.getCode().equals(productProvidedCondition.getProvidedConditionTypeCode()) ) {

                            // Discrete conditions list their item names instead of a min to max
                            // range.
                            List<ProductListProvidedCondition> productListProvidedConditionList = productProvidedCondition.getProductListProvidedConditionList();

                            StringBuilder sb = new StringBuilder();
                            for (ProductListProvidedCondition productListProvidedCondition : productListProvidedConditionList) {

                                sb.append(productListProvidedCondition.getListCdName());
                                sb.append(", ");
                            }

                            String listCntnt = sb.toString();
                            // Drops the trailing ", " added after the last item: names A and B
                            // give "A, B, " and then "A, B". An empty list stays "", giving
                            // "Name[]".
                            listCntnt = listCntnt.length() > 2 ? listCntnt.substring(0, listCntnt.length() - 2) : listCntnt;

                            operandName =
                                    productProvidedCondition.getProvidedConditionName() + "["
                                            + listCntnt
                                            + "]";
                        } else {
                            operandName =
                                    new StringBuilder()
                                    .append(productProvidedCondition.getProvidedConditionName())
                                    .append("[")
                                    .append(productProvidedCondition.getMinValue())
                                    .append(" ")
                                    .append("~")
                                    .append(" ")
                                    .append(productProvidedCondition.getMaxValue())
                                    .append("]")
                                    .toString();
                        }
                        break;
                    case BENEFIT_GROUP:
                        // The operand is used as the product code within the request's tenant and
                        // product info code.
                        ProductBase pdBase = this.productRepository.getProductBase(in.getTntInstId(), in.getPdInfoDscd(), operand);
                        if (pdBase != null) {
                            operandName = pdBase.getName();
                        }
                        // Covers both a missing product and a product with an empty name.
                        if (StringUtils.isEmpty(operandName)) {
                            throw new ProdcoreException(ErrorCodeEnum.PROD_NOT_FOUND);
                        }
                        break;
                }

                // The pattern is '#' plus an alphanumeric code, so it holds no regex
                // metacharacters. quoteReplacement stops '$' or '\' in a name from being read as
                // group references.
                if (StringUtils.isNotEmpty(operandName)) { ruleDesc = ruleDesc.replaceAll("#" + operand, Matcher.quoteReplacement(operandName)); }
            }
        }

        return ruleDesc;
    }

    /**
     * Finds every '#' followed by letters or digits and strips the '#'. The HashSet removes
     * repeats, so "#A+#A" yields one operand.
     */
    private List<String> _makeOperandSet(String ruleContent) {
        Set<String> oprSet = new HashSet<String>();

        Pattern p = Pattern.compile("\\#[A-Za-z0-9]+");
        Matcher m = p.matcher(ruleContent);
        while (m.find()) { oprSet.add(m.group().replace("#", "")); }

        List<String> oprList = new ArrayList<String>(oprSet);

        // Sorts by length only, longest first. With operands A1 and A12, "#A12" is replaced before
        // "#A1" could turn it into the A1 name followed by "2". Codes of equal length stay in hash
        // order, which is harmless because neither can be a prefix of the other.
        Collections.sort(oprList, new Comparator<String>()
        {
            public int compare(String o1, String o2) {
                if (o1.length() > o2.length()) { return -1; }
                if (o1.length() < o2.length()) { return 1; }
                return 0;
            }
        });
        return oprList;
    }

    /**
     * Throws on the first problem found: an empty rule, a tokenizing failure, unbalanced brackets,
     * bad token order, a repeated operand, or a keyword the target does not allow.
     */
    public void _checkRuleString(String ruleContent,String ruleApplyTargetDscd) {
        if (StringUtils.isEmpty(ruleContent)) {
            throw new ProdcoreException(ErrorCodeEnum.RULE_SAVE_RULE_MANDATORY);
        }

        List<Token> tokens = null;

        try {
            // These four target codes go through CalculationRuleTokenizer in apply-rule mode;
            // every other code, including a null code, takes the tree path.
            if ((StringUtils.equals(ruleApplyTargetDscd, RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode()))
                    || (StringUtils.equals(ruleApplyTargetDscd, RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode())) ||
                    (StringUtils.equals(ruleApplyTargetDscd, RuleApplyTargetDistinctionCodeEnum.TRANSACTION_FEE.getCode())
                            || (StringUtils.equals(ruleApplyTargetDscd, RuleApplyTargetDistinctionCodeEnum.FEE_DISCOUNT_FORMULA.getCode()))))
            {
                CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
                tokenizer.useApplyRule();
                tokenizer.tokenize(ruleContent);
                tokens = tokenizer.getTokens();
            } else {
                Tokenizer tokenizer = new Tokenizer();
                try {
                    // The machine form has all whitespace removed and is lowercased. Each "match("
                    // is rewritten through TreeUtil until none remain, and only then is the tree
                    // built.
                    String ruleStrForMachine = org.springframework.util.StringUtils.trimAllWhitespace(ruleContent);
                    ruleStrForMachine = ruleStrForMachine.toLowerCase();
                    while (ruleStrForMachine.contains("match(")) {
                        ruleStrForMachine = TreeUtil._recursiveRuleString(ruleStrForMachine);
                    }
                    // The tree is built only to prove the machine form parses; an empty stack
                    // during the build is reported as an unexpected value.
                    Tree tree = new Tree();
                    tokenizer.tokenize(ruleStrForMachine);
                    tree.makeTree(tokenizer.getTokens());
                } catch (EmptyStackException e) {
                    tokens = new ArrayList<Token>();
                    e.printStackTrace();
                    throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
                }
                // The tokens that are checked come from a fresh tokenizer run on the original
                // text, not on the lowercased machine form.
                tokenizer = new Tokenizer();
                tokenizer.tokenize(ruleContent);
                tokens = tokenizer.getTokens();
            }
        } catch (Exception e) {
            // Any Exception from either path leaves an empty token list. That list passes the
            // bracket check and then fails _validateSyntax, whose start state is EXPECT_VALUE, so
            // the error surfaces as SYNTAX_ERROR_UNEXPECTED_VALUE.
            tokens = new ArrayList<Token>();
            e.printStackTrace();
        }

        // The bracket check runs before the order check, so unbalanced input reports the
        // parenthesis error even when its order is also wrong.
        if (!_validateParenthesis(tokens)) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_PARENTHESIS_UNMATCHED);
        }
        if (!_validateSyntax(tokens)) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
        }

        switch (RuleApplyTargetDistinctionCodeEnum.getByCode(ruleApplyTargetDscd)) {
            case BENEFIT_INT:
            case FEE_DC:
            case BENEFIT_GROUP:
                // Interest, fee and group rules may not contain the AND, NOT or MATCH symbols; the
                // test is a case-insensitive substring search over the raw text.
                if ((StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.AND.getSymbol()))
                        || (StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.NOT.getSymbol()))
                        || (StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.MATCH.getSymbol()))) {
                    throw new ProdcoreException(ErrorCodeEnum.ONLY_MIN_MAX_AVG_SUM_PRIRTY_OPERAND_ALLOWED);
                }
                break;
            case SERVICE_PROVIDE_CND:
            case PROVIDE_CND:
                // Provide-condition rules take the opposite restriction and may not use the MIN,
                // MAX, AVG or SUM symbols.
                if ((StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.MIN.getSymbol()))
                        || (StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.MAX.getSymbol()))
                        || (StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.AVG.getSymbol()))
                        || (StringUtils.containsIgnoreCase(ruleContent, BenefitAplyRuleDistinctionCodeEnum.SUM.getSymbol()))) {
                    throw new ProdcoreException(ErrorCodeEnum.ONLY_AND_OR_NOT_PRIRTY_OPERAND_ALLOWED);
                }
                break;
        }
    }

    /**
     * Counts depth: type 5 adds one, type 6 subtracts one, and other types are skipped by continue
     * before the negative check. Types 6,5 fail at once at depth -1; types 5,5,6 end at depth 1
     * and fail; types 5,6 pass.
     */
    private boolean _validateParenthesis(List<Token> expression) {
        int stack = 0;
        for (Token t : expression) {
            switch (t.type) {
                case 5:
                    stack++;
                    break;

                case 6:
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
     * Parser states for _validateSyntax. Each step asserts the state it needs and then moves to
     * the next one.
     */
    private enum State
    {
        EXPECT_VALUE, 
        EXPECT_OPERATOR, 
        EXPECT_OPEN_BRACKET;
        /**
         * Throws rather than returning false, so most ordering errors leave _validateSyntax as
         * exceptions.
         */
        public void _assert(VerifyApplyRuleQueryManager.State state) {
            if (this != state) {
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
            }
        }
    }

    /**
     * Runs two passes, a repeated-operand scan and then a state walk. It returns false only for an
     * unknown token type or when the walk ends somewhere other than EXPECT_OPERATOR.
     */
    private boolean _validateSyntax(List<Token> expression) {
        State state = State.EXPECT_VALUE;

        String functionType1 = null;
        String functionType2 = null;

        // Quadratic scan that compares each token with every type-2 token. A match needs the same
        // data and the same type-4 data most recently seen by the outer and inner loops. For types
        // [4 "x", 5, 2 "A", 8, 2 "A", 6], the token at index 2 matches both itself and index 4
        // under "x", giving a count of 2 and throwing.
        for (Token t : expression) {
            int dupDiscount = 0;
            if (t.type == 4) {
                functionType1 = t.data;
            }
            for (Token _t : expression) {
                if (_t.type == 4) {
                    functionType2 = _t.data;
                }
                if ((StringUtils.equals(functionType1, functionType2)) && 2 == t.type && 2 == _t.type
                        && (StringUtils.equals(t.data, _t.data))) {
                    dupDiscount++;
                }
            }

            if (dupDiscount > 1) {
                throw new ProdcoreException(ErrorCodeEnum.CANNOT_CREATE_APLY_RULE_SAME_CND);
            }

        }

        // Walk example: types 2,1,2 go VALUE to OPERATOR to VALUE to OPERATOR and pass. Types
        // 4,5,2,6 go VALUE to OPEN_BRACKET, then back to VALUE on 5, to OPERATOR on 2, and 6 keeps
        // OPERATOR.
        for (Token t : expression) {
            switch (t.type) {
                case 1:
                    state._assert(State.EXPECT_OPERATOR);
                    state = State.EXPECT_VALUE;
                    break;

                case 2:
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPERATOR;
                    break;

                case 4:
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPEN_BRACKET;
                    break;

                case 3:
                case 7:
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPERATOR;
                    break;
                case 5:
                    // Type 5 is accepted either after a type-4 token or wherever a value is
                    // expected, and it leaves the state at EXPECT_VALUE.
                    if (state == State.EXPECT_OPEN_BRACKET) {
                        state = State.EXPECT_VALUE;
                    }
                    state._assert(State.EXPECT_VALUE);
                    break;
                case 6:
                    // Type 6 requires a value to have just closed and leaves the state at
                    // EXPECT_OPERATOR, so further operators or closers can follow.
                    state._assert(State.EXPECT_OPERATOR);
                    break;
                case 8:
                    // Type 8 has the same transition as type 1: it must follow a value and then
                    // requires another value.
                    state._assert(State.EXPECT_OPERATOR);
                    state = State.EXPECT_VALUE;
                    break;
                default:
                    return false;
            }
        }
        // A rule must end right after a value or closer; an empty list fails here because the
        // state never left EXPECT_VALUE.
        return state == State.EXPECT_OPERATOR;
    }

    /**
     * 오류메세지조회（错误信息信息查询）
     */
    private String _getMessage(AbstractModel model) {
        // Looks up one server message, keyed by the CANT_INQRY_DC error code and valid as of now.
        MultiLanguageItemManagementMaster inParam = new MultiLanguageItemManagementMaster();
        inParam.setItemDscd(MultiLanguageTypeDscdEnum.SERVER_MSG.getCode());
        inParam.setItemKeyValue(ErrorCodeEnum.CANT_INQRY_DC.getCode());
        inParam.setApplyStartDt(DateUtil.rightNow());

        if (model.getCommonHeader() != null && model.getCommonHeader().getLanguageType() != null) {

            // The header's language type is mapped to a language code; any unmatched type, like a
            // missing header or language, falls back to Korean.
            switch (LanguageTypeEnum.getLanguageType(model.getCommonHeader().getLanguageType())) {
                case KOREAN_LANGUAGE_TYPE:
                    inParam.setLanguageDscd(LanguageEnum.KOREAN.getCode());
                    break;
                case CHANISE_LANGUAGE_TYPE:
                    inParam.setLanguageDscd(LanguageEnum.CHINESES.getCode());
                    break;
                case ENGLIASH_LANGUAGE_TYPE:
                    inParam.setLanguageDscd(LanguageEnum.ENGLISH.getCode());
                    break;
                case JAPANESE_LANGUAGE_TYPE:
                    inParam.setLanguageDscd(LanguageEnum.JAPANESE.getCode());
                    break;
                default:
                    inParam.setLanguageDscd(LanguageEnum.KOREAN.getCode());
                    break;
            }

        } else { inParam.setLanguageDscd(LanguageEnum.KOREAN.getCode()); }

        List<MultiLanguageItemManagementMaster> msgLst = multiLanguageItemManagementMasterRepository.queryMultiLanguageItemManagementMasterList(inParam);
        // With no stored message, "X" is returned so the caller still gets non-empty text to
        // append.
        if (CollectionUtils.isEmpty(msgLst)) { return "X"; }

        // When several rows match, the first row returned by the repository is used.
        return msgLst.get(0).getItemValue();
    }
}
