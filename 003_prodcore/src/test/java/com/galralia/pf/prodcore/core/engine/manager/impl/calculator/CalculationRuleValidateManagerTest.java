/*
 * Builds a CalculationRuleValidateManager whose condition template repository is a proxy that
 * knows only template A0001. It feeds formulas through doAction and checks either the true result
 * or the error code of the ProdcoreException.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

/** A calculation formula is accepted only when well formed and made of the tenant's conditions. */
public class CalculationRuleValidateManagerTest {

    private CalculationRuleValidateManager manager;

    @Before
    public void setUp() throws Exception {
        final ConditionTemplateBase template = new ConditionTemplateBase();
        template.setCode("A0001");
        // The proxy returns a one-element list holding A0001 for getListConditionTemplate and null
        // for every other method, so #A0001 is the only known condition.
        ConditionTemplateRepository repository = (ConditionTemplateRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { ConditionTemplateRepository.class }, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getListConditionTemplate".equals(method.getName()) ? Arrays.asList(template) : null;
                    }
                });
        manager = new CalculationRuleValidateManager();
        // The repository is put into the private field by this exact name; renaming the field
        // makes setUp throw NoSuchFieldException.
        Field field = CalculationRuleValidateManager.class.getDeclaredField("conditionTemplateRepository");
        field.setAccessible(true);
        field.set(manager, repository);
    }

    /**
     * Wraps a formula in an order for tenant T1 and returns the Boolean from doAction; a rejection
     * surfaces as ProdcoreException.
     */
    private Boolean validate(String formula) throws Throwable {
        CalculationRuleValidateOrder order = new CalculationRuleValidateOrder();
        order.setTntInstId("T1");
        order.setCalculationRuleContent(formula);
        return manager.doAction(order);
    }

    private ErrorCodeEnum errorOf(String formula) throws Throwable {
        try {
            validate(formula);
            fail(formula);
            // This line is never reached, since fail throws, but the compiler needs a return here.
            // The AssertionError passes through the ProdcoreException handler.
            return null;
        } catch (ProdcoreException e) {
            return e.getErrorCodeEnum();
        }
    }

    @Test
    public void wellFormedFormulaOfKnownConditionsPasses() throws Throwable {
        // Combines a function, a repeated reference, a decimal factor and an addition, all over
        // the one known condition.
        assertTrue(validate("max(#A0001 * 0.5, 10) + #A0001"));
    }

    @Test
    public void unbalancedBracketsFail() throws Throwable {
        assertEquals(ErrorCodeEnum.SYNTAX_ERROR_PARENTHESIS_UNMATCHED, errorOf("max(#A0001, 2"));
    }

    @Test
    public void twoOperatorsInARowFail() throws Throwable {
        assertEquals(ErrorCodeEnum.SYNTAX_ERROR_UNEXPECTED_VALUE, errorOf("#A0001 + * 2"));
    }

    @Test
    public void unknownConditionFails() throws Throwable {
        // The formula is well formed and #A0001 is known, but #B0002 is not in the repository's
        // list.
        assertEquals(ErrorCodeEnum.SCOPE_ERROR_CONDITION_NOT_EXIST, errorOf("#A0001 + #B0002"));
    }
}
