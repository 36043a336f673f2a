/*
 * Condition code strings: seven I-prefixed codes from I0001 to I0007, one A-prefixed code, and
 * DUMMY_PIRT_CONDITION, whose value is its name without underscores.
 */
package com.galralia.pf.prodcore.core.model.constants;

public class ConditionCodeConstants {
	public static final String CURRENT_DRAW_CODE = "I0001";

	public static final String NORMAL_WITHDRAWAL_CODE = "I0002";

	public static final String ADVANCE_WITHDRAWAL_CODE = "I0003";

	public static final String OVERDUE_WITHDRAWAL_CODE = "I0004";

	public static final String NORMAL_PRINCIPLE_CODE = "I0005";

	public static final String OVERDUE_PRINCIPLE_CODE = "I0006";

	public static final String OVERDUE_INTEREST_CODE = "I0007";

	public static final String INTEREST_RANGE_CODE = "A0012";
	
	public static final String DUMMY_PIRT_CONDITION = "DUMMYPIRTCONDITION";

}
