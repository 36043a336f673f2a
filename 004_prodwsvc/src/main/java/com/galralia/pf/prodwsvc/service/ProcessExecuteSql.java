/*
 * Runs the queries listed in an ExecuteSqlVO and stores each result row as JSON on the matching
 * record. runSelect opens one connection and one statement. For every ExecuteInfoRecord it runs
 * each SQL string and turns every row into a map keyed by camelCase column name. Audit columns are
 * skipped, date-range columns become Timestamps and numeric columns become BigDecimal or Long. An
 * error in one record goes into that record's error fields, so the remaining records still run.
 * The class does not override run(); the work happens when runSelect is called after
 * setExecuteSqlVO, and results are read back through getExecuteSqlVO.
 */
package com.galralia.pf.prodwsvc.service;

import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProcessExecuteSql extends Thread {

	private ExecuteSqlVO executeSqlVO;

	public void runSelect() {
		
		Connection dbcon = null;
		Statement st = null;
		ResultSet rs = null;
				
		dbcon = ConnectionManager.getConnection();
		System.out.println("ProcessExecuteSql connection success!!");
		System.out.println("ProcessExecuteSql executeSqlVO : " + executeSqlVO);
		 
		try {
			st = dbcon.createStatement(); 
			  
			// One Statement serves every record and every query in turn.
			for(ExecuteInfoRecord record : executeSqlVO.getExecuteInfoRecord()) {
				System.out.println("ProcessExecuteSql.System Url : " + executeSqlVO.getSysUrl());
				try {

					List<String> resultContentArr = new ArrayList<String>();
					// Rows from all SQL strings of one record go into the same list, so queries
					// returning 2 rows and 3 rows give 5 entries.
					for(String sql : record.getSqlContent()) {
						System.out.println("sql ::: " + sql);
						rs = st.executeQuery(sql);
						ResultSetMetaData rsmd = rs.getMetaData();
						int colCnt = rsmd.getColumnCount();

						while(rs.next()) {
							HashMap<String, Object> hm = new HashMap<String, Object>();

							for (int i = 1; i <= colCnt; i++) {						 
								// Labels are upper-cased for the comparisons below and used as-is
								// for the value getters.
								String  columnName = rsmd.getColumnLabel(i).toUpperCase();
								/*
								 * 일부 필드는 제외
								 * GMT_CREATE
								 * GMT_MODIFIED
								 * LAST_MODIFIER
								 * STS_CHNG_DT
								 * LAST_CHNG_TMSTMP
								 */
								if(columnName.equals("GMT_CREATE") || columnName.equals("GMT_MODIFIED")
										  || columnName.equals("LAST_MODIFIER") || columnName.equals("STS_CHNG_DT")
										  || columnName.equals("LAST_CHNG_TMSTMP")) {
									continue;							  
								}
								
								/*
								 * START_DT, END_DT 가 포함된 필드는 Timestamp 로 처리
								 */
								if(columnName.contains("START_DT") || columnName.contains("END_DT")) {
									hm.put(dbToCamelStyle(columnName), rs.getTimestamp(columnName));
									continue;							  
								}
								/*
								 * 숫자 타입은 String 이 아닌 BigDecimal 또는 Long 으로 처리
								 */
								if(rsmd.getColumnType(i)==Types.DECIMAL || rsmd.getColumnType(i)==Types.FLOAT || rsmd.getColumnType(i)==Types.NUMERIC) {	
									System.out.println("rs.getBigDecimal(columnName) :::columnName :" + columnName + "," +rs.getBigDecimal(columnName));
									System.out.println("rs.wasNull() :::"+rs.wasNull());
									if(!rs.wasNull()) hm.put(dbToCamelStyle(columnName), rs.getBigDecimal(columnName));
								}else if(rsmd.getColumnType(i)==Types.INTEGER) {	
									System.out.println("rs.getLong(columnName) :::columnName :" + columnName + "," +rs.getLong(columnName));
									System.out.println("rs.wasNull() :::"+rs.wasNull());
									if(!rs.wasNull()) hm.put(dbToCamelStyle(columnName), rs.getLong(columnName));
								}else {
									hm.put(dbToCamelStyle(columnName), rs.getString(columnName));
								}
									  						
							}

							ObjectMapper mapper = new ObjectMapper();
							String resultContent = mapper.writeValueAsString(hm);
							resultContentArr.add(resultContent);
							
						}
						
					}
					System.out.println("Total ResultContent Count ::" + resultContentArr.size());
					// success becomes true only when every SQL string of this record ran without
					// throwing.
					record.setResultContent(resultContentArr.toArray(new String[resultContentArr.size()]));
					
					record.setSuccess(true);
					 
				  } catch(SQLException e) {
					  e.printStackTrace();
					  // Only the SQLException path records the vendor error code; other exceptions
					  // leave errorCode unset.
					  record.setErrorCode(String.valueOf(e.getErrorCode()));
					  record.setErrorMessage(e.getMessage());
					  record.setSuccess(false);
				  } catch(Exception e) {
					  e.printStackTrace(); 
					  record.setErrorMessage(e.getMessage());
					  record.setSuccess(false);
				  }
			  }
			  	 		  
		} catch (SQLException ex) {
			// Per-record failures are caught inside the loop, so this catch mainly covers
			// createStatement. Setting the VO to null makes getExecuteSqlVO return null, which
			// marks the whole run as failed.
			executeSqlVO = null;
			System.out.println("### ProcessExecuteSql.runSelect failed");
		} finally {
			// Resources are closed in reverse order of opening, and close errors are ignored so
			// each later close still runs.
			if (rs != null) try { rs.close(); } catch(SQLException e) {}
			if (st != null) try { st.close(); } catch(SQLException e) {}
			if (dbcon != null) try { dbcon.close(); } catch(SQLException e) {}
			System.out.println("### ProcessExecuteSql.runSelect() finally Statement Closed");
		}
	}
	
	public void runInsert() {
		
	}
	
	public void runUpdate() {
		
	}
	
	public void runDelete() {
		
	}

	/**
	 * Same conversion as in ProcessDistributeData: "APLY_START_DT" becomes "aplyStartDt", and
	 * repeated or trailing underscores are dropped.
	 */
	private static String dbToCamelStyle(String underScore) {
	    if (underScore.indexOf('_') < 0 && Character.isLowerCase(underScore.charAt(0))) {
	        return underScore;
	    }
	    StringBuilder result = new StringBuilder();
	    boolean nextUpper = false;
	    int len = underScore.length();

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
	
	public ExecuteSqlVO getExecuteSqlVO() {
		return executeSqlVO;
	}
	public void setExecuteSqlVO(ExecuteSqlVO executeSqlVO) {
		this.executeSqlVO = executeSqlVO;
	}
}
