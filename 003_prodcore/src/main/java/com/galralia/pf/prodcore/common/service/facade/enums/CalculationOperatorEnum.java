package com.galralia.pf.prodcore.common.service.facade.enums;

import org.apache.commons.lang.StringUtils;

/**
 * Maps two-digit codes to operator symbols or keywords such as ">=", "IS" and "AND", and says
 * which operators take two operands. getEnum compares codes with Apache Commons
 * StringUtils.equals, so a null code matches no constant and yields null. getName and
 * isBinaryOperator both build on getEnum.
 */
public enum CalculationOperatorEnum {
	GT("01", ">")
	, GE("02", ">=")
	, LT("03", "<")
	, LE("04", "<=")
	, EQ("05", "=")
	, NE("06", "!=")
	, IS("07", "IS")
	, EMPTY("08", "EMPTY")
	, AND("09", "AND")
	, OR("10","OR")
	, NOT("11","NOT")
	;
	
	private String code;
	private String name;
	
	private CalculationOperatorEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}
	
	public String getCode() {
		return code;
	}
	
	public String getName() {
		return name;
	}
	
	public static CalculationOperatorEnum getEnum(String code) {
		for (CalculationOperatorEnum val : CalculationOperatorEnum.values()) {
			if (StringUtils.equals(val.getCode(), code)) {
				return val;
			}
		}
		
		return null;
	}
	
	/**
	 * Returns the symbol for a code, for example "<=" for "04". An unknown code gives null.
	 */
	public static String getName(String code) {
		CalculationOperatorEnum en = getEnum(code);
		if (en != null) {
			return en.getName();
		}
		return null;
	}
	
	/**
	 * "09" resolves to AND and gives true. "07" (IS), "08" (EMPTY) and "11" (NOT) give false.
	 * Unknown codes also give false, because getEnum returns null and the switch is skipped.
	 */
	public static boolean isBinaryOperator(String code) {
		
		CalculationOperatorEnum en = getEnum(code);
		
		if (en != null) {
			switch (en) {
			case GT:
			case GE:
			case LT:
			case LE:
			case EQ:
			case NE:
			case AND:
			case OR:
				return true;
			default:
				break;
			}
		}
		
		return false;
		
	}
}
