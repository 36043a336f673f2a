/*
 * Int constants zero and one, plus RANGE_MAX_VAL, an all-nines decimal string with six fraction
 * digits.
 */
package com.galralia.pf.prodcore.core.model.constants;

public class ProductConstants {
	
	public static final int ZERO = 0;
	
	public static final int ONE = 1;
	
    public static final String RANGE_MAX_VAL = "9999999999999999999.999999";
}
