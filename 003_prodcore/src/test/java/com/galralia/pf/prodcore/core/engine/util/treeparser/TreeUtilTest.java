/*
 * Calls TreeUtil.parseRuleStringToTree on benefit rule strings and checks the returned node list,
 * whose first node is the root. The checks cover node data, depth, match count, argument counts
 * and total node count, plus the ProdcoreException error code for an unexpected character.
 */
package com.galralia.pf.prodcore.core.engine.util.treeparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.enums.BenefitAplyRuleDistinctionCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

/** Benefit rules become the node tree that benefit groups are saved from. */
public class TreeUtilTest {

    @Test
    public void ruleBecomesTreeWithRootFirst() {
        // Five nodes come back: MAX, #A01, match, #B02 and #C03. The count 2 becomes match's match
        // count, not a node of its own.
        List<Node> nodes = TreeUtil.parseRuleStringToTree("MAX(#A01, match(2, (#B02, #C03)))");

        Node root = nodes.get(0);
        assertEquals(BenefitAplyRuleDistinctionCodeEnum.MAX.getCode(), root.getData());
        // The root, with the match node and its leaves below it, has depth 2; the match node has
        // depth 1.
        assertEquals(2, root.getDepth());
        // The condition comes back in lower case: "#A01" is stored as "#a01".
        assertEquals("#a01", root.getArgumentList().get(0).getData());

        Node match = root.getArgumentList().get(1);
        assertEquals(BenefitAplyRuleDistinctionCodeEnum.MATCH.getCode(), match.getData());
        assertEquals(2, match.getMatchCnt());
        assertEquals(1, match.getDepth());
        assertEquals(2, match.getArgumentList().size());
        assertEquals(5, nodes.size());
    }

    @Test
    public void bracketClosedBeforeMatchStaysInTree() {
        // min's bracket closes before match starts. Both still hang from the root, and min keeps
        // its two arguments.
        Node root = TreeUtil.parseRuleStringToTree("max(min(#A01, #B02), match(1, (#C03, #D04)))").get(0);

        assertEquals(BenefitAplyRuleDistinctionCodeEnum.MAX.getCode(), root.getData());
        assertEquals(2, root.getArgumentList().size());
        assertEquals(2, root.getArgumentList().get(0).getArgumentList().size());
        assertEquals(BenefitAplyRuleDistinctionCodeEnum.MATCH.getCode(), root.getArgumentList().get(1).getData());
    }

    @Test
    public void unexpectedCharacterIsRuleError() {
        try {
            // ';' is not a separator here, so parsing fails with BNFT_RULE_UNEXPECTED_CHARACTER
            // instead of some other error.
            TreeUtil.parseRuleStringToTree("max(#A01;#B02)");
            fail();
        } catch (ProdcoreException e) {
            assertEquals(ErrorCodeEnum.BNFT_RULE_UNEXPECTED_CHARACTER, e.getErrorCodeEnum());
        }
    }
}
