/*
 * Shared int constants, among them a maximum level number of 4, and ALL as "*".
 */
package com.galralia.pf.prodcore.core.model.constants;

public class CatalogConstants {
	public static final int ONE = 1;
	
	public static final int TWO = 2;
	
	public static final int MAX_LEVEL_NUMBER = 4;
	
	public static final String ALL = "*";
}
