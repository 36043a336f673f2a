/*
 * Shared string, character and length constants for the product core facade layer.
 */
package com.galralia.pf.prodcore.common.service.facade.constants;

public class ProdcoreCommonConstant {
    /**
     * Regex-escaped dot for APIs such as String.split, where a bare dot would match any character;
     * DOT below is the literal form for joining.
     */
    public static final String ID_DELIMITER = "\\.";
    public static final int COND_TMPL_CODE_LEN = 5;
    public static final int COND_TMPL_CODE_SEQ_LEN = 4;

    public static final int COND_TEPL_FEE_TYPE_EVT_CD_LEN = 8;

    public static final String DOT = ".";

    public static final String Y = "Y";
    public static final String N = "N";

    public static final char A = 'A';
    public static final char Z = 'Z';

    public static final String MANDATORY = "*";
    public static final int SCREEN_ID_LEN = 3;
}
