/*
 * Calls ParameterUtil.isEmptyParameter with an empty value for two names in turn and checks the
 * exception each call throws.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;

/** A failed parameter check names the parameter in its own exception. */
public class ParameterUtilTest {

    @Test
    public void repeatedFailuresEachCarryTheirOwnMessageAndLeaveTheErrorCodeText() {
        String desc = ErrorCodeEnum.ARGUMENT_NULL.getDesc();
        for (String name : new String[] { "startDate", "endDate" }) {
            try {
                // An empty string must throw; reaching fail means the check let it through.
                ParameterUtil.isEmptyParameter("", name);
                fail("empty " + name + " accepted");
            } catch (ProdFactoryException e) {
                // After each failure the shared enum's description must still equal the text read
                // before the loop.
                assertEquals(desc, ErrorCodeEnum.ARGUMENT_NULL.getDesc());
                // The first error argument is the parameter name, a space and the description, for
                // example "startDate " + desc on the first pass.
                assertEquals(name + " " + desc, e.getErrorArgs()[0]);
            }
        }
    }
}
