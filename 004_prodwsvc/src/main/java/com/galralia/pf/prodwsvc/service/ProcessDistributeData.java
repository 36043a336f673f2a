/*
 * Applies a batch of SQL change statements carried in a DistributeVO to the local database on its
 * own thread, then reports the outcome. run() first executes each record's dataContent as an
 * update. It then rewrites dataContent for each record not marked "E": it is cleared for deletes,
 * and otherwise holds the re-read row as a JSON object keyed by camelCase column names. Per-record
 * failures set state "E" and clear one shared success flag. After the statement and connection are
 * closed, run() stores the flag on the DistributeVO and calls PFactoryURLCall with serviceDscd and
 * txDscd. All three fields must be set through the setters before start().
 */
package com.galralia.pf.prodwsvc.service;

import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ProductInfoRecord;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

public class ProcessDistributeData extends Thread {

	private DistributeVO distributeVO;
	private String txDscd;
	private String serviceDscd;
	
	@Override
	public void run() {

	  Connection dbcon = null;;
	  Statement st = null;
	  
	  ResultSet rs = null;
	  
	  int count = 0;
	  ProductInfoRecord record = null;
	  
	  // The flag starts true and only ever turns false, so one failed record, a connection error
	  // or a close error marks the whole batch as failed.
	  boolean isSucess = true;	 
	  String sql= null;
	  try {
		  
		  System.out.println("distributeVO.getDistributeInterfaceId() : "+distributeVO.getDistributeInterfaceId());
		  dbcon = ConnectionManager.getConnection();
		  System.out.println("connection success!!");
		  st = dbcon.createStatement();
		
		  // Only SQLException is caught outside the loops, so a null record list escapes run()
		  // after the finally block and no callback is made.
		  count = distributeVO.getProductInfoRecordList().length;
		  
		  ProductInfoRecord[] recordList = distributeVO.getProductInfoRecordList();
		  
		  // Every statement runs on one shared Statement; no commit or rollback is issued in this
		  // method.
		  for(int index=0;index<count;index++) {
			  record = recordList[index];
			  sql = null;
			  try {
				  // At this point dataContent holds the SQL text; the second loop replaces it with
				  // JSON.
				  sql = record.getDataContent();
				  
				  st.executeUpdate(sql);
			  }catch(SQLException e) {
				  System.out.println("CUD SQLException: " + e.getMessage());
				  System.out.println(sql);
				  // State "E" makes the second loop skip this record. A record that succeeds keeps
				  // its incoming state until the second loop.
				  record.setProcessState("E");
				  isSucess = false;
			  }catch(Exception e) {
				  System.out.println("CUD Exception: " + e.getMessage());
				  System.out.println(sql);
				  record.setProcessState("E");
				  isSucess = false;
			  }finally {
				  recordList[index]  = record;
			  }
		  }

		  // Reload each applied row and store it as JSON in the record
		  for(int index=0;index<count;index++) {
			  record = recordList[index];
			  sql = null;
			  String dataContent = null;
			  
			  // The null check lets records that arrive without a state pass through to the
			  // reload.
			  if(record.getProcessState()!=null && record.getProcessState().equals("E")) {
				  continue;				 
			  }
			  
			  // changeType must be non-null, because this check sits outside the per-record try.
			  if(record.getChangeType().equals("D")) {
				  // A deleted row cannot be re-read, so its content is cleared. Its state is left
				  // as it was, unlike the other branch, which sets "S".
				  record.setDataContent("");				 
				  recordList[index]  = record;				 
			  }else {
				  try {
					  
					  // The target key holds WHERE conditions joined by "@". For example,
					  // "ID=1@SEQ=2" on table T gives "select * from T where ID=1 and SEQ=2".
					  String[] arrTableKeyValues = record.getTargetTableKey().split("@");
					  
					  sql = "select * from " + record.getTargetTableName() + " where " + arrTableKeyValues[0];
					  
					  for(int i=1;i<arrTableKeyValues.length;i++) {
						sql += " and " + arrTableKeyValues[i];
					  }
					  // Running a new query on the same Statement closes the previous ResultSet,
					  // as JDBC requires.
					  rs = st.executeQuery(sql);
					  ResultSetMetaData rsmd = rs.getMetaData();
			          int colCnt = rsmd.getColumnCount();
		         
					  // Only the first matching row is read; any further matches are ignored.
					  rs.next();
			          HashMap<String, Object> hm = new HashMap<String, Object>();
			          
					  for (int i = 1; i <= colCnt; i++) {						 
						  // The label is upper-cased so that the skip check and dbToCamelStyle
						  // always see one letter case.
						  String  columnName = rsmd.getColumnLabel(i).toUpperCase();
						  
						  if(columnName.equals("GMT_CREATE") || columnName.equals("GMT_MODIFIED")) {
							  continue;							  
						  }
						  // Every value is stored as a string, and SQL NULL becomes a JSON null.
						  // For example, PROD_CODE becomes the key prodCode.
						  hm.put(dbToCamelStyle(columnName), rs.getString(columnName));							  						
			          }
					  
					  ObjectMapper mapper = new ObjectMapper();
					  // Keys appear in HashMap iteration order, not in column order.
					  dataContent = mapper.writeValueAsString(hm);
					  
					  record.setDataContent(dataContent);
					  
					  record.setProcessState("S");
					  
				  }catch(SQLException e) {
					  System.out.println("SELECT SQLException: " + e.getMessage());
					  System.out.println(sql);
					  record.setProcessState("E");
					  isSucess = false;
				  }catch(Exception e) {
					  System.out.println("SELECT Exception: " + e.getMessage());
					  System.out.println(sql);
					  record.setProcessState("E");
					  isSucess = false;
				  }finally {
					  recordList[index]  = record;
				  }
			  }
		  }
		  
		  distributeVO.setProductInfoRecordList(recordList);
		  
	  }catch (SQLException sqex) {
		  isSucess = false;
		  System.out.println("SQLException: " + sqex.getMessage());
		  System.out.println("SQLState: " + sqex.getSQLState());
	  }finally {
	      System.out.println("***** st close *****");

		  try {
			  if (st != null) st.close();
		  }catch (SQLException sqex) {
			  isSucess = false;
			  System.out.println("SQLException: " + sqex.getMessage());
		  }
	      System.out.println("***** dbconection close *****");

		  try {
			  if (dbcon != null) dbcon.close();
		  }catch (SQLException sqex) {
			  isSucess = false;
			  System.out.println("SQLException: " + sqex.getMessage());
		  }
	  }
	  
      System.out.println("***** XMLHttpCallVO CREATE *****");	
      // This line is reached after normal completion or after a caught SQLException, so the flag
      // is set before the callback reads it.
      distributeVO.setSucess(isSucess);
	  System.out.println("***** PFactoryURLCall CREATE *****");	
      PFactoryURLCall pFactoryURLCall = new PFactoryURLCall();  	      		
      pFactoryURLCall.callPFactory(serviceDscd, txDscd, distributeVO);
	}
	
	/**
	 * Turns an underscore-separated column name into camelCase. A name with no underscore that
	 * already starts lowercase is returned unchanged.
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
	        // Repeated underscores count as one, and a trailing underscore is dropped:
	        // "PROD__CODE_" becomes "prodCode".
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

	public DistributeVO getDistributeVO() {
		return distributeVO;
	}

	public void setDistributeVO(DistributeVO distributeVO) {
		this.distributeVO = distributeVO;
	}

	public String getTxDscd() {
		return txDscd;
	}

	public void setTxDscd(String txDscd) {
		this.txDscd = txDscd;
	}

	public String getServiceDscd() {
		return serviceDscd;
	}

	public void setServiceDscd(String serviceDscd) {
		this.serviceDscd = serviceDscd;
	}
}
