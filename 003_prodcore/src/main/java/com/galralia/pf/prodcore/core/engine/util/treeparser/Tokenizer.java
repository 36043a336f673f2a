package com.galralia.pf.prodcore.core.engine.util.treeparser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a benefit rule into tokens (types in Token), for example
 * "max(#A01, sum(#A02, 1))" or, after TreeUtil unwraps "match(", "match2,(#a,#b)".
 * Whitespace between tokens is skipped; letters match in any case and keep the case written.
 * A variable is '#' and a code of letters (any script), digits or '_', kept with its '#'; a
 * function is a name right before '('.
 * Text that fits no token throws IllegalArgumentException.
 */
public class Tokenizer {

    private static final class TokenInfo {
        private final Pattern pattern;
        private final int type;

        private TokenInfo(Pattern pattern, int type) {
            this.pattern = pattern;
            this.type = type;
        }
    }

    /** Tried in the order added; the first that matches at the current place wins. */
    private final List<TokenInfo> tokenInfos = new ArrayList<TokenInfo>();

    private final LinkedList<Token> tokens = new LinkedList<Token>();

    public Tokenizer() {
        add("match[0-9]+,(?=\\s*\\()", 4);
        add("[a-z_][a-z0-9_]*(?=\\s*\\()", 4);
        add("#[\\p{L}\\p{N}_]+", 2);
        add("[0-9]+(?:\\.[0-9]+)?", 7);
        addBrackets();
    }

    /**
     * A token kind. When the regex has a group 1, the token's data is that group (e.g. a code
     * without its prefix); otherwise the whole match.
     */
    protected void add(String regex, int type) {
        tokenInfos.add(new TokenInfo(Pattern.compile("^(?:" + regex + ")", Pattern.CASE_INSENSITIVE), type));
    }

    /** Brackets and the argument separator. */
    protected void addBrackets() {
        add("\\(", 5);
        add("\\)", 6);
        add(",", 8);
    }

    /** Drops all token kinds, for a subclass that sets its own. */
    protected void clearTokenInfos() {
        tokenInfos.clear();
    }

    /** Tokenizes the text; the tokens of an earlier call are dropped. */
    public void tokenize(String str) {
        tokens.clear();
        String s = str.trim();
        while (!s.isEmpty()) {
            boolean match = false;
            for (TokenInfo info : tokenInfos) {
                Matcher m = info.pattern.matcher(s);
                if (m.find()) {
                    match = true;
                    String data = m.groupCount() > 0 ? m.group(1) : m.group();
                    tokens.add(new Token(info.type, data));
                    s = s.substring(m.end()).trim();
                    break;
                }
            }
            if (!match) {
                throw new IllegalArgumentException("Unexpected character in input: " + s);
            }
        }
    }

    public LinkedList<Token> getTokens() {
        return tokens;
    }
}
