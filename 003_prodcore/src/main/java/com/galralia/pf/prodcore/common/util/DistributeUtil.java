/*
 * Turns product change records into SQL for a target database, and compares two model objects
 * field by field. getSql parses each record's JSON row and splits its '@'-joined key against the
 * key fields that ProductTableEnum gives for the table. It then builds a WHERE condition plus a
 * delete, a MySQL upsert or an Oracle MERGE. The record's data content is overwritten with that
 * SQL and its target key with normalized column=value segments. Two static lists, filled lazily,
 * hold the tables that get gmt_create and the fields compareObject skips.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.fastjson.JSONObject;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.core.model.enums.DbmsDscdEnum;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.springframework.util.ReflectionUtils;

/**
 * 배포 관련 Util
 */
public class DistributeUtil {
	
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Filled on the first call to getGmtCreateTblList and reused after that; null means not yet
     * built.
     */
    protected static List<String> gmtCreateTblList = null;
    /**
     * Same lazy caching, done by getNotInCompareColumnList.
     */
    protected static List<String> notInCompareComlumnList = null;

    /**
     * 변경데이터의 내용을 쿼리로 변경하여 반환
     * @param chList
     * @param strTargetDbms
     * @return
     */
    public static List<ProductInfoChangeRecord> getSql(List<ProductInfoChangeRecord> chList, String strTargetDbms) {
		// Each record is changed in place; the key split, condition and statement below are
		// rebuilt per record, so nothing carries over between records.
		for (ProductInfoChangeRecord publishedRecord : chList) {
			
			StringBuffer sql = null;
			StringBuffer conditionSql = null;
	
			StringBuffer keys = null;
			StringBuffer values = null;
			StringBuffer keysAndValues = null;
	
			String strTableName = publishedRecord.getTargetTableName();
					
			logger.debug("DistributeUtil.getSQL -> publishedRecord : " + publishedRecord.toString());
			
			String strTableKey = publishedRecord.getTargetTableKey(); // 테이블키값
					
			String[] arrTableKeyFields = ProductTableEnum.getByCode(strTableName).getKeyFields(); // 테이블키조회
			// Example: key "P01@3" for key fields [prodCd, seqNo] gives values ["P01", "3"],
			// paired by position with the fields.
			String[] arrTableKeyValues = strTableKey.split("@"); // 데이터건의 테이블키값 나누기
	
			// Copied into a list so contains() can later keep key columns out of the update part.
			ArrayList<String> listTableKeyFields = new ArrayList<String>(Arrays.asList(arrTableKeyFields));
			
			// The key count must equal the field count unless the first segment already carries
			// '='; then the segments are taken as column=value pairs and the counts are not
			// checked.
			if (arrTableKeyFields.length != arrTableKeyValues.length && !StringUtil.contains(arrTableKeyValues[0], "=")) {
				if (logger.isDebugEnabled()) {
					logger.debug("***********************************************");
					logger.debug(publishedRecord.toString());				
					logger.debug(Arrays.asList(arrTableKeyFields).toString());
					logger.debug(Arrays.asList(arrTableKeyValues).toString());					
					logger.debug("***********************************************");
				}
				throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_KEY_EXCEPTION);
			}
	
			// Parsed here but only read for non-delete changes.
			JSONObject obj = JSON.parseObject(publishedRecord.getDataContent());
			Iterator<String> iter = null;
	
			// 데이터 조건: where tnt_inst_id = 'valuetnt_inst_id' and key1 = value1 and key2 = value2
			conditionSql = new StringBuffer(" " + getTntInstIdColumnName(strTableName) + " = \'");
			conditionSql.append(escapeSqlValue(publishedRecord.getTntInstId()));
			conditionSql.append("\'");
			for (int i = 0; i < arrTableKeyValues.length; i++) {
				conditionSql.append(" and ");
				// 키값을 등록할 때 '컬럼명=값' 형태로 등록된 경우 
				if (StringUtil.contains(arrTableKeyValues[i], "=")) {
					// A segment already written as column=value is used verbatim once
					// checkKeySegment accepts its shape; the column comes from the segment, not
					// from the key fields.
					conditionSql.append(checkKeySegment(arrTableKeyValues[i]));
				} else {
					conditionSql.append(camelToDbStyle(arrTableKeyFields[i]));
					conditionSql.append(" = ");
					// A date-named key longer than 8 characters is read from its first 19
					// characters as yyyy-MM-dd HH:mm:ss, so any fractional seconds are dropped,
					// then reformatted; an 8-character value such as yyyyMMdd stays a quoted
					// string.
					if (containsDateTimeComlumnList(arrTableKeyFields[i])
							&& arrTableKeyValues[i].length() > 8) {
	
						Date date = DateUtil.parseDate(arrTableKeyValues[i].substring(0, Math.min(19, arrTableKeyValues[i].length())), "yyyy-MM-dd HH:mm:ss");
						String strDate = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
	
						if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.ORACLE.getCode())) {
							strDate = "to_timestamp('" + strDate	+ "', 'YYYY-MM-DD HH24:mi:ss')";
						} else {
							strDate = "'" + strDate + "'";
						}						
						conditionSql.append(strDate);
					} else {
						conditionSql.append("'");
						conditionSql.append(escapeSqlValue(arrTableKeyValues[i]));
						conditionSql.append("'");
					}
					
				}
				
			}
	
			// 삭제 데이터 변경시 
			if (StringUtil.equals(publishedRecord.getChangeType(), "D")) {
				sql = new StringBuffer("delete from ");
				sql.append(strTableName);
				sql.append(" where ");
				sql.append(conditionSql);
			} else {
				keys = new StringBuffer();
				values = new StringBuffer();
				keysAndValues = new StringBuffer();
				
				// Every JSON key becomes a column; keys and values stay aligned because both are
				// appended in the same pass.
				iter = obj.keySet().iterator();
		
				// 변경 데이터를 SQL문 만들기 
				while (iter.hasNext()) {
		
					String key = iter.next();
					String keyName = "";
					String keyValue = "";
					String keyNameAndValue = "";
	
					// insert, update문에서 제외하는 컬럼
					if (StringUtil.equals(key, "gmtModified")
							||StringUtil.equals(key, "gmtCreate")
							||StringUtil.equals(key, "lastChngTmstmp")) {
						continue;
					}
		
					// Keys and values share one separator check since they are always appended
					// together; the update list has its own because some keys never reach it.
					if (keys.length() > 0) {
						keyName = ", ";
						keyValue = ", ";
					}
					if (keysAndValues.length() > 0)
						keyNameAndValue = ", ";
					// toColumnName throws if the snake_case form is not a plain identifier, which
					// aborts the whole call.
					keyName = keyName + toColumnName(key);
					keyNameAndValue = keyNameAndValue + toColumnName(key);
					keyNameAndValue = keyNameAndValue + "=";
	
					// UTC time인 GMT Base로 넘어오는 일자처리 
					if (containsDateTimeComlumnList(key) && (obj.get(key) == null
							|| (obj.get(key).toString().matches("-?\\d+(\\.\\d+)?") && obj.get(key).toString().length() > 8))) { 
						
						if (obj.get(key) == null) {
							keyValue = keyValue + "null";
							keyNameAndValue = keyNameAndValue + "null";								
						 } else { 
							 Date date = new Date(Long.parseLong(obj.get(key).toString()));
							 String strDate = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
							 if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.ORACLE.getCode())) {
								 strDate = "to_timestamp('" + strDate + "', 'YYYY-MM-DD HH24:mi:ss')";
							 } else {
								 strDate = "'" + strDate + "'";
							 }
							 keyValue = keyValue + strDate;
							 keyNameAndValue = keyNameAndValue + strDate;
						} 
						
					} else {
						// 일자표현 형식: yyyy-MM-dd HH:mm:ss | yyyy-MM-dd HH:mm:ss.SSS | yyyy-MM-dd HH:mm:ss.S
						try {
							// Strings in one of three date formats: Oracle gets to_timestamp over
							// the first 19 characters, so milliseconds are dropped; other
							// databases get the full string quoted.
							if (DateUtil.isDate(obj.get(key).toString(), "yyyy-MM-dd HH:mm:ss")
									|| DateUtil.isDate(obj.get(key).toString(), "yyyy-MM-dd HH:mm:ss.SSS")
									|| DateUtil.isDate(obj.get(key).toString(), "yyyy-MM-dd HH:mm:ss.S")) {
								if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.ORACLE.getCode())) {
									keyValue = keyValue	+ (obj.get(key) == null ? "null"
											: "to_timestamp('"	+ escapeSqlValue(obj.get(key).toString().substring(0, 19))
											+ "', 'YYYY-MM-DD HH24:mi:ss')");
									keyNameAndValue = keyNameAndValue
											+ (obj.get(key) == null ? "null"
											: "to_timestamp('"
											+ escapeSqlValue(obj.get(key).toString().substring(0, 19))
											+ "', 'YYYY-MM-DD HH24:mi:ss')");
								} else {
									keyValue = keyValue	+ (obj.get(key) == null ? "null" : "'" + escapeSqlValue(obj.get(key).toString()) + "'");
									keyNameAndValue = keyNameAndValue
											+ (obj.get(key) == null ? "null"
											: "'" + escapeSqlValue(obj.get(key).toString()) + "'");
								}
							} else {
								// Everything else, numbers included, becomes a quoted literal with
								// single quotes doubled.
								keyValue = keyValue	+ (obj.get(key) == null ? "null" : "'" + escapeSqlValue(obj.get(key).toString()) + "'");
								keyNameAndValue = keyNameAndValue
										+ (obj.get(key) == null ? "null"
										: "'" + escapeSqlValue(obj.get(key).toString()) + "'");
							}
						} catch (Exception e) {
							logger.debug("DistributeUtil.getSQL -> " + key + " : " + obj.get(key));
							keyValue = keyValue
									+ (obj.get(key) == null ? "null"
									: "'" + escapeSqlValue(obj.get(key).toString()) + "'");
							keyNameAndValue = keyNameAndValue
									+ (obj.get(key) == null ? "null"
									: "'" + escapeSqlValue(obj.get(key).toString()) + "'");
						}
					}
					
					keys.append(keyName);
					values.append(keyValue);				
		
					// Tenant, instCd and table key columns stay in the insert lists but are left
					// out of the update list, so an upsert never rewrites the row's identity.
					if (!StringUtil.equals(key, "tntInstId")	&& !StringUtil.equals(key, "instCd")
							&& !listTableKeyFields.contains(key)) {
						keysAndValues.append(keyNameAndValue);
					}			
				}
		
				// 테이블 gmt_create(생성일시) 있는지 확인 
				if (DistributeUtil.containsGmtCreate(strTableName)) {
					keys.append(", gmt_create");
					values.append(", CURRENT_TIMESTAMP");
					keysAndValues.append(keysAndValues.length() > 0 ? ", gmt_create=CURRENT_TIMESTAMP" : "gmt_create=CURRENT_TIMESTAMP");
				}
				// 업데이트 일시는 항상 현재 일시로 갱신 
				keys.append(", gmt_modified");
				values.append(", CURRENT_TIMESTAMP");
				keysAndValues.append(keysAndValues.length() > 0 ? ", gmt_modified=CURRENT_TIMESTAMP" : "gmt_modified=CURRENT_TIMESTAMP");
				
				// mysql데이터베이스 형식 : insert into 테이블명 (컬럼1, 컬럼2, ...) values (값1, 값2, ...) on duplicate key update 컬럼1=값1, 컬럼2=값2... 
				if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.MYSQL.getCode())) {
		
					// MySQL finds the existing row through the table's primary or unique key; the
					// built condition is not used here.
					sql = new StringBuffer("insert into ");
					sql.append(strTableName);
					sql.append(" ( ");
					sql.append(keys);
					sql.append(" ) values ( ");
					sql.append(values);
					sql.append(" ) ");
					sql.append("ON DUPLICATE KEY UPDATE ");
					sql.append(keysAndValues);
		
				} else if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.ORACLE.getCode())) {
					
					// oracle 데이터베이스 형식 : merge into 테이블명 using dual on (where조건) 
		            //     when matched then update set (컬럼1=값1, 컬럼2=값2, ...)
		            //  when not matched then insert  (컬럼1, 컬럼2, ...) values (값1, 값2, ...)
					sql = new StringBuffer("MERGE INTO ");
					// Oracle matches the existing row with the tenant-and-key condition built
					// above.
					sql.append(strTableName);
					sql.append(" USING DUAL ON (");
					sql.append(conditionSql);
					sql.append(") WHEN MATCHED THEN UPDATE SET ");
		
					sql.append(keysAndValues);
		
					sql.append(" WHEN NOT MATCHED THEN INSERT ");
					sql.append(" ( ");
					sql.append(keys);
					sql.append(" ) values ( ");
					sql.append(values);
					sql.append(" ) ");
				}
							
			}
	
			// From here the record's data content holds SQL text, not JSON.
			logger.debug("tester sql : " + sql);
			// 쿼리로 변경된 데이터를 publish log의 dataContent에 set
			publishedRecord.setDataContent(sql.toString());
	
			// key값 변경
			String strKeyValue = null;
	
			// If the first segment is already column=value it is kept as is and no tenant segment
			// is prefixed; otherwise the key becomes tenant plus first field, e.g. "P01@3" →
			// "tnt_inst_id='T1'@prod_cd='P01'@seq_no='3'".
			if (StringUtil.contains(arrTableKeyValues[0], "=")) {
				strKeyValue = checkKeySegment(arrTableKeyValues[0]);
			} else {
				strKeyValue = getTntInstIdColumnName(publishedRecord.getTargetTableName()) + "=\'" + escapeSqlValue(publishedRecord.getTntInstId()) + "\'"; //get tntInstId
				strKeyValue = strKeyValue + "@" + camelToDbStyle(arrTableKeyFields[0]) + "=\'" + escapeSqlValue(arrTableKeyValues[0]) + "\'";
			}
	
			// The remaining segments follow the same rules as the condition, but they are joined
			// with '@' and have no spaces around '='.
			for (int i = 1; i < arrTableKeyValues.length; i++) {		
				
				if (StringUtil.contains(arrTableKeyValues[i], "=")) {
					strKeyValue = strKeyValue + "@" + checkKeySegment(arrTableKeyValues[i]);
				} else if (containsDateTimeComlumnList(arrTableKeyFields[i])
						&& arrTableKeyValues[i].length() > 8) {
	
					Date date = DateUtil.parseDate(arrTableKeyValues[i].substring(0, Math.min(19, arrTableKeyValues[i].length())), "yyyy-MM-dd HH:mm:ss");
					String strDate = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
	
					if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.ORACLE.getCode())) {
						strDate = "to_timestamp('" + strDate + "', 'YYYY-MM-DD HH24:mi:ss')";
					} else {
						strDate = "'" + strDate + "'";
					}
					
					strKeyValue = strKeyValue + "@" + camelToDbStyle(arrTableKeyFields[i]) + "=" + strDate;
				} else {
					strKeyValue = strKeyValue + "@" + camelToDbStyle(arrTableKeyFields[i]) + "=\'" + escapeSqlValue(arrTableKeyValues[i]) + "\'";
				}
			}		
			publishedRecord.setTargetTableKey(strKeyValue);
	
		}
		
		// The returned list is the same instance as the argument, with each element mutated.
		return chList;
    }

    // SQL 문자열 리터럴 안의 작은따옴표 이스케이프
    private static String escapeSqlValue(String value) {
        // Doubling single quotes keeps the value a single SQL string literal, e.g. a'b → a''b;
        // null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }

    // Whether the string can be read as a BigDecimal
    private static boolean isBigDecimal(String value) {
        // Accepts anything the BigDecimal constructor parses, including exponent forms such as
        // "0E-8"; compareObject never passes null because it turns null values into "".
        try {
            new BigDecimal(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An identifier: a letter or underscore, then letters, digits, underscores or '$'.
     */
    private static final Pattern COLUMN_NAME_PATTERN = Pattern.compile("[A-Za-z_][A-Za-z0-9_$]*");

    /**
     * The whole segment must be one name=value pair, with optional spaces. The value is a
     * single-quoted literal with doubled quotes, a to_timestamp call over two such literals, or a
     * bare token of letters, digits, '_', '.', '+' and '-'. "seq_no = 3" matches; "a=1 and b=2"
     * does not, since a bare token cannot contain spaces.
     */
    private static final Pattern KEY_SEGMENT_PATTERN = Pattern.compile(
            "\\s*[A-Za-z_][A-Za-z0-9_$]*\\s*=\\s*('(?:[^']|'')*'"
            + "|to_timestamp\\(\\s*'(?:[^']|'')*'\\s*,\\s*'(?:[^']|'')*'\\s*\\)"
            + "|[A-Za-z0-9_.+-]+)\\s*",
            Pattern.CASE_INSENSITIVE);

    // JSON 키를 컬럼명으로 변환 (식별자 형식만 허용)
    private static String toColumnName(String key) {
        // Applies the camel-to-snake conversion first, so the check covers the final column text.
        String column = camelToDbStyle(key);
        if (!COLUMN_NAME_PATTERN.matcher(column).matches()) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_KEY_EXCEPTION);
        }
        return column;
    }

    // '컬럼명=값' 형태 키값 형식 확인
    private static String checkKeySegment(String segment) {
        // matches() must cover the entire segment; an accepted segment is returned unchanged.
        if (!KEY_SEGMENT_PATTERN.matcher(segment).matches()) {
            throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_KEY_EXCEPTION);
        }
        return segment;
    }
    
    /**
     * 
     * <pre>
     * 테이블명을 이용하여 테넌트 컬럼 조회 
     * </pre>
     *
     * @param strTableName
     * @return
     */
    public static String getTntInstIdColumnName(String strTableName) {
        // Both branches return "tnt_inst_id", so every table name gets the same column.
        if(strTableName.startsWith("CR_")) {
        	return "tnt_inst_id";
        }
        
        return "tnt_inst_id";
    }
    
    public static List<String> getGmtCreateTblList() {
    	// Built once from ProductTableEnum codes, then the same list is returned on every call.
    	if(gmtCreateTblList != null)
    		return gmtCreateTblList;
    	
    	gmtCreateTblList = new ArrayList<String>();
    	gmtCreateTblList.add(ProductTableEnum.PDF_CG_STS_H.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_ADD_INF_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_BR_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CG_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CHNG_H.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CND_STS_H.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CUSEG_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CUST_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CX_FEE_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CX_INT_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CX_LST_CND_D.getCode());    	
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_CX_RNG_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_FEE_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_INT_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_LST_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_NM_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_RNG_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_STS_H.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PDT_CGT_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PDT_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PDT_STS_H.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CG_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CGT_CT_CT_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CGT_CT_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CGT_CTV_CTV_R.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CGT_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CT_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CX_CMPS_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CX_STRC_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_CX_TIER_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_LST_CT_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_LST_CT_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_DTL_TYP_M.getCode());    	
    	gmtCreateTblList.add(ProductTableEnum.PD_PD_HASHTAG_D.getCode());    	
    	gmtCreateTblList.add(ProductTableEnum.PDF_PD_TYP_M.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PD_PD_VAR_INT_CND_D.getCode());
    	gmtCreateTblList.add(ProductTableEnum.PDF_RNG_CT_D.getCode());
    	
    	return gmtCreateTblList;
    }
    
    // 생성일자 생성된 테이블인지 확인 
    public static boolean containsGmtCreate(String strTableName) {
    	// Exact equality with a table code from the list.
    	if (getGmtCreateTblList().contains(strTableName))
    		return true;
    	else
    		return false;
    }
    
    // DateTimeComlumn 인지 확인 
    public static boolean containsDateTimeComlumnList(String strColumnName) {        
        // Substring match on the name, e.g. "aplyStartDt" counts, as does any name containing one
        // of these three parts.
        if(StringUtil.contains(strColumnName, "StartDt")
        		|| StringUtil.contains(strColumnName, "EndDt")
        		|| StringUtil.contains(strColumnName, "ChngDt")) 
            return true;
        else
            return false;
    }
    
    /**
     * convert camelCase to snake_case (CamelNameA -> camel_name_a)
     * 
     * @param str the string convert to lowercase
     * @return the converted string
     */
    public static String camelToDbStyle(String str) {
        // Puts an underscore between a lowercase letter or digit and the next capital, then
        // lowercases: "prodCdV2" → "prod_cd_v2"; a run of capitals is not split, so "ABCd" →
        // "abcd".
        String regex = "([a-z0-9])([A-Z])";
        String replacement = "$1_$2";
        String value = "";
        value = str.replaceAll(regex, replacement).toLowerCase();
        return value;
    }
    
    /**
     * 
     * <pre>
     * 스네이크케이스 -> 카멜케이스 변환
     * e.g. camel_name_a -> camelNameA
     * </pre>
     *
     * @param underScore
     * @return
     */
    public static String dbToCamelStyle(String underScore) {
    	// A name with no underscore and a lowercase first letter is treated as already camelCase
    	// and returned unchanged; an empty string throws at charAt(0).
    	if (underScore.indexOf('_') < 0 && Character.isLowerCase(underScore.charAt(0))) {
            return underScore;
        }
    	StringBuilder result = new StringBuilder();
    	boolean nextUpper = false;
    	int len = underScore.length();

    	// Underscores are dropped and make the next character uppercase; all other characters are
    	// lowercased, e.g. "PROD_CD" → "prodCd" and "_a" → "A".
    	for (int i = 0; i < len; i++) {
            char currentChar = underScore.charAt(i);
            if (currentChar == '_') {
                nextUpper = true;
            } else {
                if (nextUpper) {
                    result.append(Character.toUpperCase(currentChar));
                    nextUpper = false;
                } else {
                    result.append(Character.toLowerCase(currentChar));
                }
            }
    	}
        return result.toString();
    }

    /**
     * get comparing exclusion column in obj List
     * @return
     */
    public static List<String> getNotInCompareColumnList() {
    	// Built once and then reused, like the gmt_create table list.
    	if(notInCompareComlumnList != null)
    		return notInCompareComlumnList;
    	
    	notInCompareComlumnList = new ArrayList<String>();
    	notInCompareComlumnList.add("lastModifier");
    	notInCompareComlumnList.add("gmtCreate");
    	notInCompareComlumnList.add("gmtModified");
    	notInCompareComlumnList.add("stsChngDt");
    	notInCompareComlumnList.add("lastChngTmstmp");
    	
    	return notInCompareComlumnList;
    }

    /** 
     * compare exclusion column in obj
     * @param fieldName
     * @return
     */
    public static boolean isNotInCompareColumnList(String fieldName) {
    	// Exact field-name match only.
    	if (getNotInCompareColumnList().contains(fieldName))
    		return true;
        else
    		return false;
    }

    /** 
     * 두 객체의 필드값 비교 
     * @param obj1, obj2
     * @param sysDscd
     * @return
     */
    public static boolean compareObject(Object obj1, Object obj2, SystemEnvironmentDscdEnum sysDscd) {
        // This flips to false on a difference, but the loop keeps going so that every differing
        // field is logged.
        boolean result = true;
        
        logger.debug("obj1 : " + obj1);
        logger.debug("obj2 : " + obj2);
        
        // Only fields declared on obj1's own class are read, not inherited ones; obj2 is read
        // through getters of the same names on its own class.
        Field[] fields = obj1.getClass().getDeclaredFields();
        
        logger.debug("obj1 : " + obj1.getClass().getDeclaredFields().toString());
        logger.debug("obj2 : " + obj2.getClass().getDeclaredFields().toString());
		
        // obj 기본컬럼 비교 제외
        for(int i = 0; i < fields.length; i++) {
            String fieldName = fields[i].getName();

        	
            // Skipped: the audit fields listed above, any name containing StsCd, and actvYn.
            if (isNotInCompareColumnList(fieldName) // 비교 제외컬럼은 넘어감
                    || StringUtil.contains(fieldName, "StsCd") // 상태코드는 비교대상에서 제외
                    || StringUtil.equals(fieldName, "actvYn")) // 활성여부 비교 제외
        		continue;

            // Getter name from the field name, e.g. "prodCd" → "getProdCd".
            String methodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);

            // obj1 데이터
            Method method1 = ReflectionUtils.findMethod(obj1.getClass(), methodName);
            Object objVal1 = ReflectionUtils.invokeMethod(method1, obj1);										
            // Null is read as "", so null and an empty string compare equal.
            String value1 =  objVal1 == null ? "" : objVal1.toString();
 
            // Date-named fields holding digits are read as epoch milliseconds and formatted, so a
            // millisecond value and the matching timestamp string compare equal.
            if (containsDateTimeComlumnList(fieldName) && value1.matches("-?\\d+(\\.\\d+)?")) {
                Date date = new Date(Long.parseLong(value1));
                value1 = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss"); // 밀리초 값을 일시 문자열로 변환
            }
             
            // obj2 데이터
            Method method2 = ReflectionUtils.findMethod(obj2.getClass(), methodName);
            Object objVal2 = ReflectionUtils.invokeMethod(method2, obj2);										
            String value2 =  objVal2 == null ? "" : objVal2.toString();
 
            if (containsDateTimeComlumnList(fieldName) && value2.matches("-?\\d+(\\.\\d+)?")) {
                Date date = new Date(Long.parseLong(value2));
                value2 = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss"); // 밀리초 값을 일시 문자열로 변환
            }

            // value에 의미없는 공백처리
            if (!StringUtil.equals(value1.trim(), value2.trim())) {
                                
                // 단순 문자열이 아닌 숫자형에 대한 비교 처리       
                if ((value1.matches("-?\\d+(\\.\\d+)?")
                        || StringUtil.equals(value1, "0E-8") || StringUtil.equals(value2, "0E-8"))
                        && isBigDecimal(value1) && isBigDecimal(value2)) {

                    BigDecimal val1 = new BigDecimal(value1);                
                    BigDecimal val2 = new BigDecimal(value2);                
                    
                    // consider a different scale of numerical type
                    // e.g: 12.0(val1) = 12.00(val2) -> true(equal)
                    if (val1.compareTo(val2) != 0)  {                         	                    	
                        logger.debug("Numeric =>>>>>" + fieldName + " : [" + value1 + "] != [" + value2 + "]");
                        result = false;                        
                    }	                
                    
                } else {
                    logger.debug("String =>>>>>" + fieldName + " : [" + value1 + "] != [" + value2 + "]");
                    result = false;
                }                                                              
            }
        }
        
        return result;
    }
}
