package com.galralia.pf.prodcore.core.engine.util;

import com.galralia.pf.prodcore.core.engine.util.treeparser.Tokenizer;

/**
 * Splits a calculation formula or, after useApplyRule(), an apply rule into tokens (types in
 * Token).
 * <ul>
 * <li>Formula, e.g. "max(#A0001 * 0.5, #A0002) + 100": '#' and a condition code gives a
 * condition (type 3, data the code without '#'), a name right before '(' a function (4), a
 * number a number (7), + - * / an operator (1), and brackets and commas.</li>
 * <li>Apply rule, e.g. "and(1, or(2, 3))" or, with "match(" unwrapped, "match2,(a,b)": a name
 * right before '(' is a function (4) and any other code or number a variable (2), the id of an
 * element in the rule's scope.</li>
 * </ul>
 * Whitespace between tokens is skipped. Text that fits no token throws
 * IllegalArgumentException.
 */
public class CalculationRuleTokenizer extends Tokenizer {

    public CalculationRuleTokenizer() {
        clearTokenInfos();
        add("[a-z_][a-z0-9_]*(?=\\s*\\()", 4);
        add("#([a-z0-9_]+)", 3);
        add("[0-9]+(?:\\.[0-9]+)?", 7);
        add("[-+*/]", 1);
        addBrackets();
    }

    /** Switches to apply rules: functions and variables instead of formula tokens. */
    public void useApplyRule() {
        clearTokenInfos();
        add("match[0-9]+,(?=\\s*\\()", 4);
        add("[a-z_][a-z0-9_]*(?=\\s*\\()", 4);
        add("[a-z0-9_]+", 2);
        addBrackets();
    }
}
