/*
 * Gathers string and int constants shared across the product core: one-letter action and
 * condition-type codes, separator and bracket symbols, field and column names, fragments for
 * building SQL text, configuration file location and key names, boundary date strings, numbering
 * delimiters and defaults. Some values repeat under different names: "P" for COMMON_CODE_PREFIX
 * and PREFERENTIAL_INTEREST_CND, "*" for ASTERISK and ALL, and "001" for several codes, so a value
 * alone does not tell which constant was meant.
 */
package com.galralia.pf.prodcore.core.model.constants;

import java.io.File;

public class ProdcoreConstants {
	public static final String DATA_CREATE = "C";
	public static final String DATA_UPDATE = "U";
	public static final String DATA_DELETE = "D";
	public static final String INTEREST_FEE_RESOURCE_CODE = "001";

	public static final String VALUE_STR_SPLIT_SIGN = "#";
	public static final String VALUE_SPLIT_SIGN = ",";
	/**
	 * Named as in interval notation: round brackets mark open ends and square brackets closed
	 * ends, so "[" with ")" describes a range that includes its lower bound only.
	 */
	public static final String LEFT_OPEN = "(";
	public static final String LEFT_CLOSE = "[";
	public static final String RIGHT_OPEN = ")";
	public static final String RIGHT_CLOSE = "]";

	/**
	 * One-letter condition type codes; the first letters of ConditionCodeConstants codes such as
	 * I0001 and A0012 equal INTEREST_CONDITION and AMOUNT_CONDITION.
	 */
	public static final String AMOUNT_CONDITION = "A";
	public static final String DATE_CONDITION = "D";
	public static final String FREQUENCY_CONDITION = "F";
	public static final String NUMBER_CONDITION = "N";
	public static final String RATIO_CONDITION = "R";
	public static final String YN_CONDITION = "Y";
	public static final String LIST_CONDITION = "L";
	public static final String COMMON_CODE_PREFIX = "P";
	public static final String INTEREST_CONDITION = "I";
	public static final String PREFERENTIAL_INTEREST_CND = "P";
	
	public static final String PRODUCT_FEE_CONDITION = "K";
	public static final String COMMON_FEE_CONDITION = "C";
	
	public static final String VALUE_CONDITION = "V";
	public static final String DOT = ".";
	public static final String AT = "@";
	public static final String ASTERISK = "*";

	public static final String STATUS_COLUMN = "StsCd";
	public static final String STATUS_CHANGE_DT_COLUMN = "stsChngDt";
	public static final String APLY_START_DT = "aplyStartDt";
	public static final String GET_APLY_START_DT = "getAplyStartDt";
	public static final String BENEFIT_RULE_GROUP_PREFIX = "G";
	public static final String VALUE_GMT_CREATE_SIGN = "gmtCreate";
	public static final String VALUE_GMT_MODIFIED_SIGN = "gmtModified";
	public static final String COLUMN_TNT_INST_ID_SIGN = "TNT_INST_ID";
	public static final String CHANGE_HIST_IF_TEST = "TEST";
	/**
	 * Suffix joined to a table name, so a table T gives T_STS_H.
	 */
	public static final String STATUS_TABLE_POST_FIX = "_STS_H";
	public static final String VALUE_CONLONE_SIGN = ":";
	public static final String VALUE_SPACE_SIGN = " ";
	public static final String VALUE_QUOTATION_SING = "'";
	public static final String VALUE_EQUAL_SING = "=";
	public static final String VALUE_PIPE_SING = "||";
	/**
	 * "||" is SQL string concatenation: VALUE_CAST_OPEN_SING + A + VALUE_CAST_CLOSE_SING + B
	 * yields CAST(A AS VARCHAR)||'@'||B, which SQL evaluates to A's text, "@", then B.
	 */
	public static final String VALUE_CAST_OPEN_SING = "CAST(";
	public static final String VALUE_CAST_CLOSE_SING = " AS VARCHAR)||'@'||";
	public static final String VALUE_SQL_CONCAT_SING = "||'@'||";
	/**
	 * Starts with " = " and ends with a space, so a column name followed by this reads "col =
	 * NOW() ".
	 */
	public static final String VALUE_FUNCTION_NOW = " = NOW() ";
	/**
	 * Ends with an open quote: the caller appends the flag value and VALUE_QUOTATION_SING to close
	 * it, giving for example ACTV_YN = 'Y'.
	 */
	public static final String VALUE_ACTIVE_SIGN = "ACTV_YN = '";
	public static final String COMMON_CONDITION = "001";
	public static final String PIRT_CND_GROUP_TEMPLATE_CODE = "PIRT";
	public static final String PIRT_CND_GROUP_TEMPLATE_NAME = "우대금리";
	public static final String USER_DEFAULT_PWD = "CHANGE_ME";

	public static final String BATCH_JOB = "BatchJob";

	public static final String PF_CONFIG_FILE_NM = "ProductFacoty.properties";
	/**
	 * Built with File.separator, so it reads prodfactory/config on Unix-like systems and
	 * prodfactory\config on Windows.
	 */
	public static final String PF_CONFIG_FILE_DIR = "prodfactory" + File.separator + "config";
	public static final String PF_CONFIG_ADD_DAYS_AMT = "add.days.amount";
	public static final String PF_CONFIG_TARGET_DBMS = "target.dbms";
	
	public static final String PF_CONFIG_SYSTEM_DBMS = "system.dbms";
	public static final String PF_CONFIG_TARGET_DBMS_MYSQL = "mysql";
	public static final String PF_CONFIG_TARGET_DBMS_ORACLE = "oracle";
	public static final String PF_CONFIG_ATTACHMENT_FILE_PATH  = "atch.file.path";
	public static final String PF_CONFIG_TEMP_FILE_PATH  = "temp.file.path";
	public static final String PF_DATABASE_SCHEMANAME = "db.schema.name";
	public static final String PF_SR_URL  = "sr.url";
	public static final String PF_OTP_USE  = "otp.use";
	public static final String PF_OTP_SCHEMA  = "otp.schema";
	public static final String PF_OTP_URL  = "otp.url";
	public static final String PF_OTP_PORT  = "otp.port";
	public static final String PF_OTP_SVC  = "otp.svc";
	
	public static final String PF_DISTRIBUTE_HTTP  = "distribute.http";

	public static final String PF_SMART_CACHE_CLEAR  = "smart.cache.clear";
	
	public static final String PF_OAUTH_USE  = "oauth.use";
	public static final String PF_OAUTH_URL  = "oauth.url";
	public static final String PF_OAUTH_SVC  = "oauth.svc";
	
	
	
	
    
	/**
	 * The two date-time strings use a yyyy-MM-dd HH:mm:ss layout, while LAST_DATE_STR uses the
	 * compact yyyyMMdd layout.
	 */
	public static final String FIRST_DATE_TIME_STR = "1900-01-01 00:00:00";
	public static final String LAST_DATE_TIME_STR = "9999-12-31 23:59:59";
	public static final String LAST_DATE_STR = "99991231";
	public static final String ALL = "*";
	public static final String NULL_VALUE = "Z";
	public static final String NULL_VALUE2 = "ZZ";
	public static final String NUMBERING_DEFAULT_REF_KEY = "DEFAULT";
	public static final String NUMBERING_PREFIX_DEL = "PX@";
	public static final String NUMBERING_INPUT_VAL_PREFIX_DEL = "PXV@";
	public static final String NUMBERING_ITEM_VALUE_DEL = "ITEMVALUE";
	public static final String PRODUCT_CONST_01 = "01";
	public static final String PRODUCT_CONST_02 = "02";
	public static final String PRODUCT_CONST_03 = "03";
	
	public static final String MAP_KEY_SIGN = "KEY";
	public static final String MAP_VALUE_SIGN = "VALUE";
	
	public static final String DOLLAR_SIGN = "$";
	public static final String TILDE = "~";
	public static final String PERCENT = "%";

	public static final String DUMMY_CMPX_STRCTR_ID = "0000000000";

	public static final int LIMIT_MIGRATION_INFO_QUERY_CNT = 2;
	
	public static final String EAV_SYSTEM_CONFIGURE = "SystemConfigure";

	public static final String MLT_LNG_ITM_DSCD_SERVER_MSG = "01";

	public static final String MENU_PREFIX = "MENU";
	public static final String SCRN_PREFIX = "SCRN";
	public static final String DEFAULT_SCRN_PREFIX = "000";
	
	public static final String DEFAULT_ROLE_ID = "001";
	public static final String DEFAULT_ATHRTY_TP_DSCD = "01";

	/**
	 * KRW is the ISO 4217 code for the South Korean won.
	 */
	public static final String DEFAULT_CURRENCY_CODE = "KRW";
	public static final String DEFAULT_LAST_MODIFIER = "admin";
	
}
