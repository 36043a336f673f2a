/*
 * Field name strings: most are camelCase, such as pdCd and cndCd, while the two NBRG_ entries hold
 * upper snake case names, PD_INFO_DSCD and LAST_MODIFIER.
 */
package com.galralia.pf.prodcore.core.model.constants;

public class ColumnNameConstants {
	
	public static final String PD_CD = "pdCd";
	
	public static final String CND_CD = "cndCd";
	
	public static final String CND_GRP_TMPLT_CD = "cndGrpTmpltCd";
	
	public static final String LIST_CD = "listCd";
	
	public static final String PD_TMPLT_CD = "pdTmpltCd";
	
	public static final String PD_TP_CD = "pdTpCd";
	
	public static final String PD_INFO_DSCD = "pdInfoDscd";

	public static final String PD_INFO_CD = "pdInfoCd";

	public static final String BIZ_DSCD = "bizDscd";
	
	public static final String NBRG_PD_INFO_DSCD = "PD_INFO_DSCD";

	public static final String NBRG_LAST_MODIFIER = "LAST_MODIFIER";
}
