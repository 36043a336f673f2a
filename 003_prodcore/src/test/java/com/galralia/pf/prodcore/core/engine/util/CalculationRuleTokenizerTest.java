/*
 * Drives CalculationRuleTokenizer in formula mode and, after useApplyRule, in apply-rule mode. The
 * tests compare the token type sequence and, for conditions, the token data. Apply-rule tokens are
 * then given to Tree.makeTree, and the root node and its arguments are checked. An unexpected
 * character, or a formula operator in apply-rule mode, must throw IllegalArgumentException. A
 * final test checks Interval.overlap where two ranges share a bound.
 */
package com.galralia.pf.prodcore.core.engine.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.core.engine.util.treeparser.Node;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Token;
import com.galralia.pf.prodcore.core.engine.util.treeparser.Tree;

/** Calculation formulas and apply rules are split into the token types the rule checks read. */
public class CalculationRuleTokenizerTest {

    /**
     * Maps each token to its type in list order, so a whole sequence can be compared with one
     * assertArrayEquals.
     */
    private static int[] types(List<Token> tokens) {
        int[] out = new int[tokens.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = tokens.get(i).type;
        }
        return out;
    }

    @Test
    public void formulaGivesConditionsWithoutPrefixNumbersAndOperators() {
        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        // Ten tokens in order: max, (, #A0001, *, 0.5, ",", #A0002, ), +, 100. They are matched
        // position by position with the expected types, so the two condition tokens are at indexes
        // 2 and 6.
        tokenizer.tokenize("max(#A0001 * 0.5, #A0002) + 100");
        List<Token> tokens = tokenizer.getTokens();

        assertArrayEquals(new int[] { 4, 5, 3, 1, 7, 8, 3, 6, 1, 7 }, types(tokens));
        // compose elements are made from the condition tokens' data
        assertEquals("A0001", tokens.get(2).data);
        assertEquals("A0002", tokens.get(6).data);
    }

    @Test
    public void applyRuleGivesVariablesAndBuildsTree() {
        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        // Must be called before tokenize to switch the tokenizer into apply-rule mode.
        tokenizer.useApplyRule();
        // Eleven tokens: and, (, 1, ",", or, (, 2, ",", 3, ), ). The two function names both get
        // type 4.
        tokenizer.tokenize("and(1, or(2, 3))");
        assertArrayEquals(new int[] { 4, 5, 2, 8, 4, 5, 2, 8, 2, 6, 6 }, types(tokenizer.getTokens()));

        // makeTree takes the token list directly and returns the root node.
        Node root = new Tree().makeTree(tokenizer.getTokens());
        assertEquals("and", root.getNodeData());
        assertEquals(2, root.getArgumentList().size());
        assertEquals("1", root.getArgumentList().get(0).getData());
        // The second argument is the or node, with 2 and 3 as its two arguments.
        assertEquals(2, root.getArgumentList().get(1).getArgumentList().size());
    }

    @Test
    public void unwrappedMatchIsOneFunctionWithItsCount() {
        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        tokenizer.useApplyRule();
        // No parentheses follow match; the count 2 comes right after the name, and the argument
        // list follows the comma.
        tokenizer.tokenize("match2,(a,b)");

        Node root = new Tree().makeTree(tokenizer.getTokens());
        // Type 4, the same type max and and get above, so the whole text becomes one function node
        // with count 2 and arguments a and b.
        assertEquals(4, root.getType());
        assertEquals(2, root.getMatchCnt());
        assertEquals(2, root.getArgumentList().size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unexpectedCharacterFails() {
        // '?' belongs to no token type, so tokenizing stops with an exception.
        new CalculationRuleTokenizer().tokenize("#A0001 ? 2");
    }

    @Test(expected = IllegalArgumentException.class)
    public void formulaOperatorIsNoApplyRuleToken() {
        CalculationRuleTokenizer tokenizer = new CalculationRuleTokenizer();
        tokenizer.useApplyRule();
        // '+' is accepted in formula mode (see the first test) but rejected once useApplyRule is
        // set.
        tokenizer.tokenize("1 + 2");
    }

    /** Tiers that only share a bound are no duplicate; tiers that share a span are. */
    @Test
    public void intervalsOverlapOnlyBeyondATouchingBound() {
        // Bounds are passed as strings. Ranges touching only at 100 do not overlap, while 99.99
        // falls inside 0 to 100, so the second pair does.
        assertFalse(new Interval("0", "100").overlap(new Interval("100", "200")));
        assertTrue(new Interval("0", "100").overlap(new Interval("99.99", "200")));
    }
}
