/*
 * Checks a calculation rule expression before it is accepted. query strips all whitespace,
 * tokenizes the text, loads the tenant's active condition template codes, and hands both to
 * _validate. _validate runs three passes in a fixed order: bracket balance, then token order, then
 * condition scope. Each failed pass ends in a ProdcoreException with its own error code, so a
 * valid rule returns true and an invalid one ends in an exception rather than a false result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CalculationRuleTokenizer;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleValidateManager extends ProdcoreQueryManager<CalculationRuleValidateOrder, Boolean> {

    final protected static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;


    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;


    @Override
    protected void check(CalculationRuleValidateOrder param) {
        LogUtils.debug(LOGGER, "Calculation Rule Validate Manager: " + param);
    }

    @Override
    protected Boolean query(CalculationRuleValidateOrder order) {
        // Whitespace is removed before tokenizing, so spacing inside the rule text never affects
        // token boundaries or validation.
        String rule = order.getCalculationRuleContent().replaceAll("\\s", "");
        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        tokenizer.tokenize(rule);
        return _validate(tokenizer.getTokens(), _getConditionScope(order.getTntInstId()));
    }

    /**
     * States of the token-order pass, naming what kind of token may come next.
     */
    private enum State {
        EXPECT_VALUE,
        EXPECT_OPERATOR,
        EXPECT_OPEN_BRACKET;

        /**
         * Throws instead of returning false, so a misplaced token aborts the whole validation at
         * the first offending position.
         */
        public void _assert(State state) {
            if (this != state) {
                throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
            }
        }
    }

    private Boolean _validate(List<Token> expression, Set<String> conditionScope) {
        if (!_validateParenthesis(expression)) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_PARENTHESIS_UNMATCHED);
        }

        if (!_validateSyntax(expression)) {
            throw new ProdcoreException(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE);
        }

        if (!_validateScope(expression, conditionScope)) {
            throw new ProdcoreException(ErrorCodeEnum.SCOPE_ERROR_CONDITION_NOT_EXIST);
        }
        return true;
    }

    private Boolean _validateParenthesis(List<Token> expression) {
        // Running depth of open brackets. For types 5,6,5,6 it goes 1,0,1,0 and passes, while 6,5
        // drops to -1 at the first token and fails at once.
        int stack = 0;
        for (Token t : expression) {
            switch (t.type) {
                case 5: // opening bracket
                    stack++;
                    break;
                case 6: // closing bracket
                    stack--;
                    break;
            }
            if (stack < 0) {
                return false;
            }
        }
        return stack == 0;
    }

    private Boolean _validateSyntax(List<Token> expression) {
        State state = State.EXPECT_VALUE;
        for (Token t : expression) {
            switch (t.type) {
                case 5: // opening bracket
                    // A type 4 token leaves the state at EXPECT_OPEN_BRACKET, and the bracket that
                    // follows switches back to EXPECT_VALUE so its contents start like a fresh
                    // expression.
                    if (state == State.EXPECT_OPEN_BRACKET) {
                        state = State.EXPECT_VALUE;
                    }
                    state._assert(State.EXPECT_VALUE);
                    break;
                case 6: // closing bracket
                    // A closing bracket needs a completed value before it and leaves the state at
                    // EXPECT_OPERATOR, so the bracketed group counts as one value.
                    state._assert(State.EXPECT_OPERATOR);
                    break;
                case 3: // condition
                // Types 3 and 7 are both accepted as values, but only type 3 is later checked
                // against the condition scope.
                case 7:
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPERATOR;
                    break;
                case 1:
                // Types 1 and 8 may only follow a value and require another value after them.
                case 8:
                    state._assert(State.EXPECT_OPERATOR);
                    state = State.EXPECT_VALUE;
                    break;
                case 4: // must be followed by an opening bracket
                    state._assert(State.EXPECT_VALUE);
                    state = State.EXPECT_OPEN_BRACKET;
                    break;
                default:
                    // Any other token type fails this pass, which _validate reports as
                    // SYNTAX_ERROR_UNEXPECTED_VALUE.
                    return false;
            }
        }
        // The rule must end after a value. For types 5,3,6 the state ends as EXPECT_OPERATOR and
        // passes, while an empty token list or one ending in type 1 or 4 fails.
        return state == State.EXPECT_OPERATOR;
    }

    private Boolean _validateScope(List<Token> expression, Set<String> conditionScope) {
        for (Token t : expression) {
            switch (t.type) {
                case 3: // condition
                    // Token data is compared exactly against the template codes, and the code that
                    // is not found is passed in the exception arguments.
                    if (!conditionScope.contains(t.data)) {
                        throw new ProdcoreException(ErrorCodeEnum.SCOPE_ERROR_CONDITION_NOT_EXIST, new Object[]{t.data});
                    }
                    break;
            }
        }
        return true;
    }

    private Set<String> _getConditionScope(String tntInstId) {
        ConditionTemplateQueryListOrder order = new ConditionTemplateQueryListOrder();
        order.setTntInstId(tntInstId);
        // Only active templates count, so a rule naming an inactive condition fails the scope
        // pass.
        order.setActiveYn(ProductBooleanEnum.YES.getCode());
        List<ConditionTemplateBase> templateList = conditionTemplateRepository.getListConditionTemplate(order);
        Set<String> conditionScope = new HashSet<String>();
        // With no templates found the set stays empty, so any rule containing a type 3 token is
        // rejected.
        if (CollectionUtils.isNotEmpty(templateList)) {
            for (ConditionTemplateBase template : templateList) {
                conditionScope.add(template.getCode());
            }
        }
        return conditionScope;
    }

}
