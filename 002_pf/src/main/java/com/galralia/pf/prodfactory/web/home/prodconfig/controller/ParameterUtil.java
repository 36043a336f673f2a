/*
 * Static request-parameter checks for the controllers, plus two small helpers: one turns key/value
 * pairs into a map, the other reads the language from a request header. Each check either returns
 * true or throws a ProdFactoryException through throwException, always with the ARGUMENT_NULL code
 * and the caller's message. The plain checks let an empty value pass. The isEmptyAnd… variants
 * first require a value and then apply the same format check.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.web.context.request.WebRequest;

public class ParameterUtil {
	
	/**
	 * Patterns that isValidDate selects by array index; an index outside 0–5 ends in an
	 * ArrayIndexOutOfBoundsException rather than a ProdFactoryException.
	 */
	private final static String[] FORMATLISTDATE = { "yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd", "yyyy년 MM월 dd일",
			"yyyy.MM.dd", "yyyy MM dd" };
	
	public static boolean isEmptyParameter(String parameterData, String message) {
		if (StringUtil.isEmpty(parameterData)) {
			throwException(ErrorCodeEnum.ARGUMENT_NULL, message);
		}
		return true;
	}

	public static boolean isEmptyParameter(Date parameterData, String message) {
		if (parameterData == null) {
			throwException(ErrorCodeEnum.ARGUMENT_NULL, message);
		}
		return true;
	}
	
	/**
	 * An empty value counts as valid, so this check suits optional date fields. Callers that need
	 * a value go through isEmptyAndValidDate.
	 */
	public static boolean isValidDate(String parameterData, int format , String message) { 
		if (StringUtil.isEmpty(parameterData)) {
			return true;
		} else {
			 // 유효한 날짜 타입인지 검증
			SimpleDateFormat dateFormat = new SimpleDateFormat(FORMATLISTDATE[format]);
			// SimpleDateFormat on its own accepts shorter fields, so the length is compared first:
			// with format 0 ("yyyy-MM-dd", 10 characters), an 8-character input like "2024-1-5" is
			// rejected here.
			if (parameterData.length() != dateFormat.toPattern().length()) {
				throwException(ErrorCodeEnum.ARGUMENT_NULL, message);
			}
			// Strict parsing rejects an out-of-range month or day instead of rolling it into the
			// next month.
			dateFormat.setLenient(false);
			try {
				dateFormat.parse(parameterData);
			} catch (ParseException e) {
				throwException(ErrorCodeEnum.ARGUMENT_NULL, message);
			}
			return true;
		}
	}
	
	public static boolean isEmptyAndValidDate(String parameterData, int format , String message){
		isEmptyParameter(parameterData, message);
		isValidDate(parameterData, format, message);
		return true;
	}
	
	public static boolean isNumeric (String parameterData, String message){
		if (StringUtil.isEmpty(parameterData)) {
			return true;
		} else {
			// 유효한 숫자인지 검증
			try { 
				// BigDecimal accepts signs, decimals and exponent notation such as "1E3", but
				// rejects blanks and thousands separators.
				new BigDecimal(parameterData);
			} catch (NumberFormatException e) {
				throwException(ErrorCodeEnum.ARGUMENT_NULL, message);
			}
			return true;
		}
	}

	public static boolean isEmptyAndNumeric (String parameterData, String message){
		isEmptyParameter(parameterData, message);
		isNumeric(parameterData, message);
		return true;
	}
	
	private static void throwException(ErrorCodeEnum errorEnum, String message) {
		// The caller's message and the error description travel as one argument, e.g. "startDt "
		// followed by the ARGUMENT_NULL description.
		String errorMessage = message + " " + errorEnum.getDesc();
		throw new ProdFactoryException(errorEnum, new Object[] { errorMessage });
	}
	
	/**
	 * Element 0 of each inner array becomes the key and element 1 the value, cast without checks.
	 * A later pair with the same key overwrites an earlier one, and a null args gives an empty
	 * map.
	 */
	public static <K, V> Map<K, V> convert(Object[][] args) {
        HashMap<K, V> ret = new HashMap<K, V>();
        
        if (args != null) {
            for (Object[] mapping : args) {
                K key = (K)mapping[0];
                V val = (V)mapping[1];
                
                ret.put(key, val);   
            }
        }
        return ret;
    }
	
	/**
	 * get language type from the Accept-Language header field of webRequest.
	 * @param webRequest
	 * @return language code
	 */
	public static String getLanguageType(WebRequest webRequest) {
		String languageType = webRequest.getHeader("Accept-Language");
		// The raw header value, which may be null, is handed to LanguageTypeEnum, and only its
		// code is returned.
		return LanguageTypeEnum.getLanguageType(languageType).getCode();
	}
}
