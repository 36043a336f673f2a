/*
 * Shared string constants; DataReceiver accepts only TX_DISTRIBUTE or TX_UPDATESTATE as
 * transaction codes, compared with case-sensitive equals.
 */
package com.galralia.pf.prodwsvc.model;

public class DistributeConstants {
	
	public final static String BIZ_CALL_URL 			= "/services/DataReceiver";
	public final static String TX_DISTRIBUTE 			= "TX-DISTRIBUTE";
	public final static String TX_UPDATESTATE 			= "TX-UPDATESTATE";
	public final static String SERVICE_DSCD_BXM 		= "BXM";
	public final static String SERVICE_DSCD_SPRING 		= "SPRING";
}
