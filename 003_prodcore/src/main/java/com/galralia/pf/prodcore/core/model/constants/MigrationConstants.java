/*
 * Holds one code string, COMMON_CND, valued MIGCOMMONCND.
 */
package com.galralia.pf.prodcore.core.model.constants;

public class MigrationConstants {
	public static final String COMMON_CND = "MIGCOMMONCND";
}
