/*
 * Builds primary-key SELECT statements for records that are checked on several target databases,
 * and compares two objects field by field through their getters. getSqlByPk walks the target URLs
 * and stores each URL's DBMS code in a shared static field. For every input record it produces a
 * copy carrying the trimmed URL and, for SELECT requests, the generated SQL. makeSelectKeyValues
 * reads that static field to choose how date keys are rendered, which ties the two methods to the
 * synchronized entry point. compareObject stands apart from the SQL path.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.core.model.enums.DbmsDscdEnum;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.enums.ExecuteSqlTypeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.codec.binary.StringUtils;
import org.springframework.util.ReflectionUtils;

/**
 * 按主键生成查询SQL及对象比较的工具类
 * */
public class MakeSqlUtil {
	
	protected static final Logger logger =
		LogUtils.SERVICE_ENGINE_LOGGER;
	
	/**
	 * Written by getSqlByPk for the URL being processed and read by makeSelectKeyValues within the
	 * same synchronized call.
	 */
	protected static String strTargetDbms  = null;
	
	public static synchronized ExecuteSqlVO[] getSqlByPk(ExecuteSqlVO executeSqlVO, ExecuteSqlTypeEnum typeEnum ){
		ExecuteSqlVO[]		executeSqlVOArr		= new ExecuteSqlVO[executeSqlVO.getSysUrl().length];
		ExecuteInfoRecord[] recordArr			= null;
		int 				idx 				= 0;
		for (String sysUrl : executeSqlVO.getSysUrl() ) {
			executeSqlVOArr[idx]			= new ExecuteSqlVO();
			// The fourth $-separated segment is taken as the DBMS code and the last segment is
			// then cut off, so A$B$C$D yields D here and A$B$C on the next line.
			strTargetDbms					= sysUrl.split("\\$")[3]; // 运行SQL的DBMS
			sysUrl							= sysUrl.substring(0, sysUrl.lastIndexOf("$"));
			
			recordArr						= new ExecuteInfoRecord[executeSqlVO.getExecuteInfoRecord().length];
			int arrIdx						= 0;
			for (ExecuteInfoRecord record :executeSqlVO.getExecuteInfoRecord()) {
				ExecuteInfoRecord recordSub	= new ExecuteInfoRecord();
				// recordSub is the input record itself, so setting its SQL changes the caller's
				// record too; its fields are then copied into a fresh output record.
				recordSub					= record;
				if (executeSqlVO == null || StringUtil.isBlank(record.getTable()) || record.getTableKey() == null || record.getTableValue() == null) {
					throw new ProdFactoryException(ErrorCodeEnum.PD_MAKE_SQL_PK_AND_VALUE);
				}
				if(StringUtils.equals(ExecuteSqlTypeEnum.SELECT.getCode(), typeEnum.getCode())){
					recordSub.setSqlContent(makeSelectKeyValues(record.getTable() , record.getTableKey() , record.getTableValue()));
				}
				recordArr[arrIdx] 							= new ExecuteInfoRecord();
				recordArr[arrIdx].setCnstncyChkTrgtObjCd(sysUrl);
				recordArr[arrIdx].setErrorCode(recordSub.getErrorCode());
				recordArr[arrIdx].setErrorMessage(recordSub.getErrorMessage());
				recordArr[arrIdx].setIndustryDistinctionCode(recordSub.getIndustryDistinctionCode());
				recordArr[arrIdx].setPdInfoDscd(recordSub.getPdInfoDscd());
				recordArr[arrIdx].setResultContent(recordSub.getResultContent());
				recordArr[arrIdx].setSqlContent(recordSub.getSqlContent());
				recordArr[arrIdx].setSuccess(recordSub.isSuccess());
				recordArr[arrIdx].setTable(recordSub.getTable());
				recordArr[arrIdx].setTableKey(recordSub.getTableKey());
				recordArr[arrIdx].setTableValue(recordSub.getTableValue());		
				recordArr[arrIdx].setTntInstId(recordSub.getTntInstId());		
				arrIdx++;
			}
			executeSqlVOArr[idx].setExecuteInfoRecord(recordArr);
			executeSqlVOArr[idx].setSysUrl(executeSqlVO.getSysUrl());
			idx++;
		}
		return executeSqlVOArr;
	}
	/**
	 * Yields one statement per tableValue entry, in the same order, ANDing an equality condition
	 * for each key column. Key entries and the value are @-separated lists that must split into
	 * the same number of parts, or CNSTNCY_CHK_KEY_VALUES_EXCEPTION is thrown. Table T, keys
	 * [ID@NM] and value 7@O'K give SELECT * FROM T WHERE 1=1 AND ID = '7' AND NM = 'O''K'. A blank
	 * table yields an array of nulls.
	 */
	private static String[] makeSelectKeyValues(String table, String[] tableKey , String[] tableValue) {
		int tableKeyIdx = 0;
		String[] sqlArr = new String[tableValue.length];;
		if (!StringUtil.isBlank(table)) {
			for (int i = 0; i < tableValue.length; i++) {
				String sql = "";
				sql = "SELECT * FROM " + table  +
				" WHERE 1=1";
				
				logger.debug("tableValue[i] :::" + tableValue[i]);
				
				// String.split drops trailing empty parts, so a value ending in @ has one part
				// fewer than its key list and fails the count check.
				String[] tableKeyValues = tableValue[i].split("@");
				for (int j=0; j<tableKey.length; j++) {
					String [] tableKeyArr = tableKey[j].split("@");
					if(tableKeyArr != null && tableKeyValues != null && tableKeyArr.length == tableKeyValues.length){
						for (int keyIdx=0; keyIdx <tableKeyArr.length ; keyIdx++) {
							// A blank key part adds no condition, yet its value part still counts
							// toward the length check.
							if(!StringUtil.isBlank(tableKeyArr[keyIdx])){
								sql += " AND ";
								sql += tableKeyArr[keyIdx] + " = ";
								
								// 主键中包含 "START_DT","END_DT","CHNG_DT" 则对其进行格式化
								if (StringUtil.contains(tableKeyArr[keyIdx], "START_DT") ||
									StringUtil.contains(tableKeyArr[keyIdx], "END_DT") ||
									StringUtil.contains(tableKeyArr[keyIdx], "CHNG_DT")	) {
									
									// Keys containing START_DT, END_DT or CHNG_DT are parsed and
									// reformatted in one pattern, wrapped in to_timestamp when the
									// target code equals DbmsDscdEnum.ORACLE's code and quoted as
									// a plain literal otherwise.
									Date date     = com.galralia.common.lang.DateUtil.parseDate(tableKeyValues[keyIdx], "yyyy-MM-dd HH:mm:ss");
									String strDate = com.galralia.common.lang.DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
									if (StringUtil.equals(strTargetDbms, DbmsDscdEnum.ORACLE.getCode())) {
										strDate = "to_timestamp('" + strDate + "', 'YYYY-MM-DD HH24:mi:ss')";
									} else {
										strDate = "'" + strDate + "'";
									}
									sql +=  strDate;
									
								} else {
									// 单引号转义，避免值中的引号破坏SQL
									sql +=  "'" + tableKeyValues[keyIdx].replace("'", "''") + "'";
								}
							}
						}
					}else{
						throw new ProdFactoryException(ErrorCodeEnum.CNSTNCY_CHK_KEY_VALUES_EXCEPTION);
					}
				}
				sqlArr[tableKeyIdx++] = sql;
			}			
		}
		return sqlArr;
	}
	/**
	 * Compares getter values for every field declared directly on obj1's class, skipping audit and
	 * status fields. It continues past a mismatch so each difference is logged, and returns false
	 * if any was found.
	 */
	public static boolean compareObject(Object obj1, Object obj2, SystemEnvironmentDscdEnum sysDscd){
		boolean result = true;
		Field[] fields = obj1.getClass().getDeclaredFields();
		logger.debug("obj1 : "+obj1.getClass().getDeclaredFields().toString());
		logger.debug("obj2 : "+obj2.getClass().getDeclaredFields().toString());
		for (int i=0; i<fields.length; i++) {
			String fieldName = fields[i].getName();
			if (!StringUtil.equals(fieldName, "lastModifier") && !StringUtil.equals(fieldName, "gmtCreate") && !StringUtil.equals(fieldName, "gmtModified") 
					&& !StringUtil.equals(fieldName,"stsChngDt") && !StringUtil.contains(fieldName,"StsCd") && !StringUtil.equals(fieldName,"actvYn") ) {
				
				String v1;
				String v2;
				// For example, a field prodNm is read through getProdNm, looked up on each
				// object's own class.
				String methodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
					 /**
					  * 获取obj1的值
					  */
					Method method1 = ReflectionUtils.findMethod(obj1.getClass(), methodName);
					Object objVal1 = ReflectionUtils.invokeMethod(method1, obj1);
					v1 =  objVal1 == null ? "" : objVal1.toString();
					
					/** 日期字段的值为毫秒数时，先转为yyyy-MM-dd HH:mm:ss格式再比较 */
					if ((StringUtil.contains(fieldName,"StartDt") || StringUtil.contains(fieldName,"EndDt") || StringUtil.contains(fieldName,"ChngDt")) && v1.matches("-?\\d+(\\.\\d+)?")) {
						Date date     = new Date(Long.parseLong(v1));
						v1     = com.galralia.common.lang.DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
					}
					
					/**
					 * 获取obj2的值
					 */
					Method method2= ReflectionUtils.findMethod(obj2.getClass(), methodName);
					Object objVal2 = ReflectionUtils.invokeMethod(method2, obj2);
					v2 =  objVal2 == null ? "" : objVal2.toString();
					
					if ((StringUtil.contains(fieldName,"StartDt") || StringUtil.contains(fieldName,"EndDt") || StringUtil.contains(fieldName,"ChngDt")) && v2.matches("-?\\d+(\\.\\d+)?")) {
						Date date     = new Date(Long.parseLong(v2));
						v2     = com.galralia.common.lang.DateUtil.formatDate(date, "yyyy-MM-dd HH:mm:ss");
					}
					
					
				if(!StringUtil.equals(v1.trim(), v2.trim())){
						/**
						 *  数值按BigDecimal比较，忽略精度和表示形式的差异
						 */
						if(v1.matches("-?\\d+(\\.\\d+)?") && v2.matches("-?\\d+(\\.\\d+)?")){
							BigDecimal val1=new BigDecimal(v1);
							BigDecimal val2=new BigDecimal(v2);
							if(val1.compareTo(val2)!=0){
									logger.debug("Numeric =>>>>>"+fieldName + " : [" + v1 + "] != [" + v2 + "]");
									result = false;
							}
							
						}else{
							logger.debug("String =>>>>>"+fieldName + " : [" + v1 + "] != [" + v2 + "]");
							result = false;
						}
				}
			}
		}
		return result;
	}

}
