package com.galralia.pf.prodcore.core.engine.util.treeparser;

/**
 * One token of a rule or formula. The type codes are shared by Tokenizer and
 * CalculationRuleTokenizer:
 * 1 operator (+ - * /), 2 variable, 3 condition, 4 function name, 5 opening bracket,
 * 6 closing bracket, 7 number, 8 argument separator (comma).
 */
public class Token {

    public final int type;
    public final String data;

    public Token(int type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return type + ":" + data;
    }
}
