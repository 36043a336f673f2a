/*
 * Holds a single common code string, under SYSTEM_ENVIRONMENT_DSCD.
 */
package com.galralia.pf.prodcore.core.model.constants;

public class CommonCodeConstants {

	public static final String SYSTEM_ENVIRONMENT_DSCD = "P0080";
}
