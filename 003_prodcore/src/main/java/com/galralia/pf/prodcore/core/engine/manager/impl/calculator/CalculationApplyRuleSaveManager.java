/*
 * Validates and saves a calculation apply rule, an expression over values whose allowed set
 * depends on the rule's apply-target distinction code. check first tests the start and end dates.
 * It then demands rule content unless the target is a calculator rule or judgment condition with
 * exactly one candidate, and outside emergency mode it parses the content with
 * CalculationRuleTokenizer and runs bracket, syntax and scope checks in that order. handle creates
 * new rules as not in effect, and for an effective rule either moves its end date or creates a
 * separate not-in-effect record. Scope lookups go through the injected repositories, keyed by the
 * rule's tenant, unit and transaction IDs.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationApplyRuleSaveManager extends ProdcoreHandleManager<CalculationApplyRule, CalculationApplyRule> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Repositories for the rule itself and for the records that supply its allowed values:
     * calculation rules, units, judgment conditions, transaction-to-unit links and condition
     * templates.
     */
    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;
    @Autowired
    private CalculationRuleRepository calculationRuleRepository;
    @Autowired
    private CalculationUnitRepository calculationUnitRepository;
    @Autowired
    private CalculationDetermineConditionRepository calculationDetermineConditionRepository;
    @Autowired
    private ServiceCalculationUnitRelationRepository serviceCalculationUnitRelationRepository;
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Override
    protected void check(CalculationApplyRule in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "CalculationApplyRuleSaveManager: " + in);

        //校验生效日期
        _checkApplyDate(in);

        //规则内容校验
        if(StringUtils.isBlank(in.getRuleContent())){
            if(StringUtils.equals(in.getRuleApplyTargetDistinctionCode(), RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode())){
                List<CalculationRule> ruleList = _getCalculationRuleList(in);
                // Blank content is accepted only when exactly one candidate exists: one rule for
                // the unit passes, while zero or two rules both raise MUST_HAVE_RULE_CONTENT.
                if(CollectionUtils.isEmpty(ruleList) || ruleList.size() > 1){
                    throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_RULE_CONTENT);
                }
            }else if(StringUtils.equals(in.getRuleApplyTargetDistinctionCode(), RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode())){
                // The same one-candidate test applies to judgment conditions, looked up by tenant,
                // unit and transaction.
                List<CalculationDetermineCondition> cndList = _getDetermineConditionList(in);
                if(CollectionUtils.isEmpty(cndList) || cndList.size() > 1){
                    throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_RULE_CONTENT);
                }
            }
            else {
                // Any other target code, blank included, needs explicit content.
                throw new ProdcoreException(ErrorCodeEnum.MUST_HAVE_RULE_CONTENT);
            }
        }

        // Emergency operations skip parsing and scope validation, but the date and blank-content
        // checks above still apply.
        if(!context.isEmergency()){
            _checkRuleContent(in);
        }
    }

    @Override
    protected CalculationApplyRule handle(CalculationApplyRule in, ProductOperationContext context) {

        CalculationApplyRule ret;

        // An input with no apply rule ID is treated as a new record.
        if(StringUtils.isEmpty(in.getApplyRuleId())){
            //新建的规则一律以不生效状态创建
            in.setRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            ret = calculationApplyRuleRepository.createCalculationApplyRule(in);
        }
        else {
            // The effective status tested here comes from the input, not from the stored record.
            if(ProductStatusEnum.isEffective(in.getRuleStatusCode())){
                //生效中的规则不直接修改：比对数据库中最新的一条规则与参数中的生效日期。
                //相等：只修改结束日期，保持生效中的状态。
                //不相等：以不生效状态新建一条规则。
                CalculationApplyRule last = calculationApplyRuleRepository.getLastCalculationApplyRule(in);

                // A matching start date means the same version is being edited, so only the end
                // date is written and the stored record is returned with the new end date set in
                // memory.
                if(StringUtils.equals(last.getApplyStartDate(), in.getApplyStartDate())){
                    calculationApplyRuleRepository.updateCalculationApplyRuleApplyEndDate(in);
                    ret = last;
                    ret.setApplyEndDate(in.getApplyEndDate());
                }
                else {
                    // A changed start date becomes a new version that starts not in effect; this
                    // call does not modify the effective record.
                    in.setRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
                    ret = calculationApplyRuleRepository.createCalculationApplyRule(in);
                }
            }
            else {
                // Rules not yet in effect are updated in place.
                ret = calculationApplyRuleRepository.updateCalculationApplyRule(in);
            }
        }

        return ret;
    }

    //校验规则内容是否合适
    private void _checkRuleContent(CalculationApplyRule in){

        // Empty content skips parsing entirely.
        if(StringUtils.isNotEmpty(in.getRuleContent())){
            // parse expression
            CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
            // The tokenizer is put into apply-rule mode before tokenizing, and getTokens supplies
            // the list that the three checks below walk.
            tokenizer.useApplyRule();
            tokenizer.tokenize(in.getRuleContent());

            List<Token> expression = tokenizer.getTokens();

            //get scope.
            Set<String> scope = _getScope(in);
            //校验括号
            if (! _validateParenthesis(expression))
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_PARENTHESIS_UNMATCHED);

            // validate expression
            if (! _validateSyntax(expression))
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);

            //validate scope
            _validateScope(expression, scope);
        }
    }

    /**
     * Parser states for _validateSyntax, naming what the next token must be.
     */
    private enum State {
        EXPECT_VALUE, //期待值
        EXPECT_OPERATOR,//期待运算符
        EXPECT_OPEN_BRACKET;//期待开始括号

        /**
         * A mismatch throws SYNTAX_ERROR_UNEXPECTED_VALUE, so a misplaced token aborts validation
         * by exception rather than by a false return.
         */
        public void _assert(State state) {
            if (this != state)
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
        }
    }

    /**
     * 校验符号正确，不校验语法
     *
     * @param expression expression to be validated
     * @return validation result
     */
    private Boolean _validateParenthesis(List<Token> expression) {
        // check if parenthesis is matched.
        int stack = 0;
        // Counts open brackets minus close brackets: the tokens ( a ) ) take the count through 1,
        // 1, 0, -1, and the negative value returns false at once, while ( ( a ) ends at 1 and
        // fails the final test.
        for (Token t : expression) {
            switch (t.type) {
                case 5: //左括号
                    stack++;
                    break;
                case 6: //右括号
                    stack--;
                    break;
            }
            // Testing inside the loop rejects a close bracket that comes before its opener, as in
            // ) a (, whose final count would be zero.
            if (stack < 0)
                return false;
        }

        return stack == 0;
    }

    /**
     * 校验语法正确
     *
     * @param expression expression to be validated
     * @return validation result
     */
    private Boolean _validateSyntax(List<Token> expression) {
        // An expression must begin with a value, a type 4 token or an open bracket.
        State state = State.EXPECT_VALUE;

        // Trace for a + b: the value moves to EXPECT_OPERATOR, + moves back to EXPECT_VALUE, and b
        // ends in EXPECT_OPERATOR, which passes. The tokens a + end in EXPECT_VALUE and fail, and
        // so does an empty list.
        for (Token t : expression) {
            switch (t.type) {
                case 2: //值
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPERATOR;
                    break;
                // After a type 4 token any token other than an open bracket fails _assert, because
                // the state is then EXPECT_OPEN_BRACKET.
                case 4: //后面必须紧跟左括号
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPEN_BRACKET;
                    break;
                case 5: //左括号
                    // An open bracket clears the pending state left by a type 4 token; otherwise
                    // it is legal only where a value is expected, and the state stays EXPECT_VALUE
                    // for the bracket's contents.
                    if (state == State.EXPECT_OPEN_BRACKET)
                        state = State.EXPECT_VALUE;

                    state._assert(State.EXPECT_VALUE);
                    break;
                case 6: //右括号
                    // A close bracket follows a finished sub-expression and leaves the state at
                    // EXPECT_OPERATOR, so ( a ) + b is accepted.
                    state._assert(State.EXPECT_OPERATOR);
                    break;
                case 8: //运算符
                    state._assert(State.EXPECT_OPERATOR);
                    state = State.EXPECT_VALUE;
                    break;
                // Unknown token types return false, which the caller turns into the same error
                // code a failed _assert throws.
                default:
                    return false;
            }
        }

        // Only a completed expression passes; reaching EXPECT_OPERATOR from the start state needs
        // a value token, so every accepted expression holds at least one value.
        return state == State.EXPECT_OPERATOR;
    }

    //校验表达式中的值都在适用范围内
    private void _validateScope(List<Token> expression, Set<String> scope) {
        // Only value tokens (type 2) are checked; the first one missing from scope is reported
        // with its text as the error argument.
        for (Token t : expression) {
            String id = t.data;

            if (t.type == 2 && ! scope.contains(id))
                throw new ProdcoreException(ErrorCodeEnum.APPLY_RULE_SCOPE_ERROR_IMPROPER_ELEMENT, new Object[]{id});
        }
    }

    /**
     * Builds the allowed value set from the distinction code. An unrecognised non-blank code
     * yields an empty set, so any syntactically valid content then fails the scope check.
     */
    private Set<String> _getScope(CalculationApplyRule in) {
        Set<String> scope = new HashSet<>();

        String dscd = in.getRuleApplyTargetDistinctionCode();
        if(StringUtils.equals(dscd, RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode())){
            List<CalculationRule> ruleList = _getCalculationRuleList(in);
            if (CollectionUtils.isNotEmpty(ruleList)) {
                for (CalculationRule rule : ruleList) {
                    scope.add(rule.getCalculationRuleId());
                }
            }
        }else if(StringUtils.equals(dscd, RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode())){
            List<CalculationDetermineCondition> cndList = _getDetermineConditionList(in);
            if (CollectionUtils.isNotEmpty(cndList)) {
                for (CalculationDetermineCondition cnd : cndList) {
                    // Judgment conditions are referenced by sequence number written as decimal
                    // text, so condition 3 matches the token "3".
                    scope.add(Integer.toString(cnd.getJudgementConditionSequenceNumber()));
                }
            }
        }else if(StringUtils.isBlank(dscd) ||
                StringUtils.equals(dscd, RuleApplyTargetDistinctionCodeEnum.TRANSACTION_FEE.getCode())){
            // For a blank code or a transaction fee, the allowed values are the condition codes of
            // each unit linked to the transaction; links whose unit lookup returns null add
            // nothing.
            List<ServiceCalculationUnitRelation> relationList = _getServiceCalculationUnitRelationList(in);
            if(CollectionUtils.isNotEmpty(relationList)){
                for(ServiceCalculationUnitRelation relation : relationList){
                    CalculationUnit unit = _getCalculationUnit(relation.getTntInstId(), relation.getCalculationUnitId());
                    if(unit != null){
                        scope.add(unit.getCalculationUnitConditionCode());
                    }
                }
            }
        }
        //手续费折扣公式的适用范围
        else if(StringUtils.equals(dscd, RuleApplyTargetDistinctionCodeEnum.FEE_DISCOUNT_FORMULA.getCode())){
            // Fee discount formulas may use the code of any active condition template of the
            // tenant.
            List<ConditionTemplateBase> templateList = _getConditionTemplateList(in.getTntInstId());
            if(CollectionUtils.isNotEmpty(templateList)){
                for(ConditionTemplateBase template : templateList){
                    scope.add(template.getCode());
                }
            }
        }
        return scope;
    }

    /**
     * Rules of the rule's unit within its tenant; this serves both the one-rule test in check and
     * the scope set.
     */
    private List<CalculationRule> _getCalculationRuleList(CalculationApplyRule in){

        CalculationRuleQueryOrder order = new CalculationRuleQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalculationUnitId());

        return calculationRuleRepository.getCalculationRuleList(order);
    }

    /**
     * Judgment conditions narrowed by tenant, unit and transaction.
     */
    private List<CalculationDetermineCondition> _getDetermineConditionList(CalculationApplyRule in){

        CalculationDetermineConditionQueryOrder order = new CalculationDetermineConditionQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationUnitId(in.getCalculationUnitId());
        order.setTransactionId(in.getTransactionId());

        return calculationDetermineConditionRepository.getCalculationDetermineConditionByUnit(order);
    }

    /**
     * Unit links for the rule's transaction within its tenant; the rule's own unit ID is not part
     * of this query.
     */
    private List<ServiceCalculationUnitRelation> _getServiceCalculationUnitRelationList(CalculationApplyRule in){

        ServiceCalculationUnitRelationQueryOrder order = new ServiceCalculationUnitRelationQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setTransactionId(in.getTransactionId());

        return serviceCalculationUnitRelationRepository.getServiceCalculationUnitRelationListByTxId(order);
    }

    private CalculationUnit _getCalculationUnit(String tntInstId, String calculationUnitId){
        CalculationUnitQueryOrder order = new CalculationUnitQueryOrder();
        order.setTntInstId(tntInstId);
        order.setCalculationUnitId(calculationUnitId);

        return calculationUnitRepository.getCalculationUnit(order);
    }

    /**
     * 查询条件模板列表
     *
     * @param tntInstId 租户机构ID
     * @return 条件模板列表
     */
    private List<ConditionTemplateBase> _getConditionTemplateList(String tntInstId) {
        // Only templates flagged active (YES) are returned.
        ConditionTemplateQueryListOrder conditionTemplateQueryListOrder = new ConditionTemplateQueryListOrder();
        conditionTemplateQueryListOrder.setTntInstId(tntInstId);
        conditionTemplateQueryListOrder.setActiveYn(ProductBooleanEnum.YES.getCode());

        return conditionTemplateRepository.getListConditionTemplate(conditionTemplateQueryListOrder);
    }

    //校验规则生效日期
    private void _checkApplyDate(CalculationApplyRule in){
        // A start date is required; the end date is parsed without this guard.
        if(StringUtils.isEmpty(in.getApplyStartDate())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }

        // Both dates use yyyyMMdd, and the current date is parsed in the same format, so the
        // comparisons below work at day precision.
        Date start = DateUtil.parseDate(in.getApplyStartDate(),"yyyyMMdd");
        Date end = DateUtil.parseDate(in.getApplyEndDate(), "yyyyMMdd");

        Date today = DateUtil.parseDate(DateUtil.getCurrentDate(), "yyyyMMdd");
        // Equal start and end dates pass; only an end strictly before the start fails.
        if(start.after(end)){
            throw new ProdcoreException(ErrorCodeEnum.END_DATE_BEFORE_START_DATE);
        }

        // Rules not in effect may not start in the past, though a start of today passes; effective
        // rules skip this, so a rule whose start date has passed can still be saved while in
        // effect.
        if(!ProductStatusEnum.isEffective(in.getRuleStatusCode())) {
            if(start.before(today)){
                throw new ProdcoreException(ErrorCodeEnum.START_DATE_BEFORE_TODAY);
            }
        }
    }
}
