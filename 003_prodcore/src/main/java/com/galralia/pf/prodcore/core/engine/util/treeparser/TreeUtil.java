package com.galralia.pf.prodcore.core.engine.util.treeparser;

import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.util.StringUtils;

public class TreeUtil {
    public static List<Node> parseRuleStringToTree(String rule) {
    	// Whitespace is removed and the text lowercased so names match the lowercase literals in
    	// Node.getData.
    	String ruleStrForMachine = StringUtils.trimAllWhitespace(rule).toLowerCase();

    	// Each pass removes the "(" after the first "match(", so the loop ends once none is left.
    	while (ruleStrForMachine.contains("match(")) {
    		ruleStrForMachine = _recursiveRuleString(ruleStrForMachine);
    	}
    	
        Tokenizer lexer = new Tokenizer();
        try {      	
        	lexer.tokenize(ruleStrForMachine);
        } catch (Exception e) {
            throw new ProdcoreException(ErrorCodeEnum.BNFT_RULE_UNEXPECTED_CHARACTER, e);
        }        
        
        Tree tree = new Tree();
        // An empty token list makes makeTree return null, and countDepth then throws
        // NullPointerException.
        tree.countDepth(tree.makeTree(lexer.getTokens()));
        List<Node> list = tree.toList();
        Collections.sort(list,new Comparator<Node>(){
			@Override
			public int compare(Node obj1, Node obj2) {
				// Deepest first, so the root leads the list: callers take the first node as the root.
				return obj1.getDepth()< obj2.getDepth()?1:(obj1.getDepth()> obj2.getDepth()?-1:0);
			}
        });
        return list;
    }
    
    /**
     * Drops the ")" that brings the bracket count to zero, counting only from the "(" that follows
     * "match(", and the "(" after the first "match". For example, "sum(match(2,(a,b)),c)" becomes
     * "sum(match2,(a,b),c)".
     */
    public static String _recursiveRuleString(String ruleStr) {
    	StringBuilder newRuleStr = new StringBuilder();
    	StringBuilder matchWord = new StringBuilder();
    	int openBracketCnt = 1;
    	boolean inMatch = false;
    	for (char c : ruleStr.toCharArray()) {
    		if (matchWord.toString().endsWith("match(")) {
    			if (c == '(') {
    				openBracketCnt++; 
    				inMatch = true;
    				matchWord = new StringBuilder();
    			}
    			newRuleStr.append(c);
    		} else if (c == ')' && inMatch && --openBracketCnt == 0) {
    			// drop the closing bracket that balances the match
    		} else {
    			matchWord.append(c);
    			newRuleStr.append(c);
    		}
    	}
    	
    	// remove the opening bracket of the first "match("
    	String finalStr = newRuleStr.toString();
    	// The input must contain "match(". With an index of -1, the substring call throws
    	// StringIndexOutOfBoundsException.
    	int firstIndexOf = finalStr.indexOf("match(");
    	finalStr = finalStr.substring(0, firstIndexOf)
			    	+ finalStr.substring(firstIndexOf, firstIndexOf + 5)
			    	+ finalStr.substring(firstIndexOf + 6)
    	;
    	
    	return finalStr;
    }
}
