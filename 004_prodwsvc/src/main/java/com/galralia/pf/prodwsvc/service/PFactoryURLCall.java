/*
 * Sends a distribution result to a remote HTTP endpoint as a JSON POST. callPFactory logs the
 * request and builds a header message from the DistributeVO. It wraps the message in a BXM or
 * SPRING envelope chosen by serviceDscd and builds the URL from configuration values and the
 * interface id. It then passes that URL to getConnection, writes the JSON body and reads the reply
 * when the status is 200. The two fields keep the connection between calls, so getConnection has
 * to run before any stream is taken from pfUrlCon.
 */
package com.galralia.pf.prodwsvc.service;

import com.galralia.pf.prodwsvc.model.BxmCallVO;
import com.galralia.pf.prodwsvc.model.BxmHeader;
import com.galralia.pf.prodwsvc.model.BxmInputVo;
import com.galralia.pf.prodwsvc.model.CommonHeaderMessage;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.XMLHttpCallVO;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;

import net.sf.json.JSONObject;

public class PFactoryURLCall {
	/**
	 * Last opened connection. getConnection compares its URL with the requested one, and
	 * callPFactory writes, reads and disconnects through it.
	 */
	private HttpURLConnection pfUrlCon;
	private URL url;

	// Reuses the open connection when it already points at strUrl
	private void getConnection(String strUrl){
		
	  if(pfUrlCon!=null){
		  System.out.println(pfUrlCon.getURL().toString());
	  }
	  // The comparison is on the full URL text, so a trailing slash or a different letter case
	  // counts as a different target and opens a new connection.
	  if(pfUrlCon!=null && pfUrlCon.getURL().toString().equals(strUrl)){
		  return;
	  }
	  try{
		  url = new URL(strUrl);
		  pfUrlCon = (HttpURLConnection) url.openConnection();
		  // setDoOutput(true) must be set before getOutputStream is called, or writing the body
		  // fails with a ProtocolException.
		  pfUrlCon.setDoOutput(true);
		  pfUrlCon.setRequestMethod("POST");
		  pfUrlCon.setUseCaches(false);
		 	
		  //Common Header PropertiesSetting
		  pfUrlCon.setConnectTimeout(300000);
		  pfUrlCon.setReadTimeout(300000);
		  pfUrlCon.setRequestProperty("Accept-Language", "ko");
		  pfUrlCon.setRequestProperty("Content-Type","application/json;charset=UTF-8");
		  pfUrlCon.setRequestProperty("X-Requested-With","XMLHttpRequest");
			 	
		  // Request properties must all be set above this line, because they cannot be changed
		  // once the connection is open; a bad host or port fails here.
		  pfUrlCon.connect();
	   }catch (Exception e) {
			// Clearing the field keeps a half-built connection from being reused by the next call
			// to the same URL.
			pfUrlCon = null;
			// The exception is unchecked, so it reaches callPFactory's catch(Exception) and is
			// only printed there.
			throw new IllegalStateException("Connection failed: " + strUrl, e);
		  }
	}
	/**
	 * serviceDscd picks the envelope and txCode picks the operation or URL suffix. Failures inside
	 * the try are printed, not thrown, so the method signals no result to its caller.
	 */
	public void callPFactory(String serviceDscd, String txCode, DistributeVO distributeVO) {
		System.out.println("************************************************");
		System.out.println("*              PFactoryURLCall                 *");
		System.out.println("************************************************");
		System.out.println("TntInstId        : " + distributeVO.getTntInstId());
		System.out.println("TargetSystemCode : " + distributeVO.getTargetSystemCode()); 
		System.out.println("DistributeId     : " + distributeVO.getPublishId());
		System.out.println("SequenceNumber   : " + distributeVO.getSequenceNumber());
		// This runs before the try, so a null record list throws straight to the caller.
		System.out.println("ProductInfoRecordList Length : " + distributeVO.getProductInfoRecordList().length);
		System.out.println("serviceDscd : " + serviceDscd);
		System.out.println("************************************************");
		String strUrl = "";
		String jsonString = "";
		try {
			
			//Property Load

			 Properties config = ContextManager.getPFConfig();
			 CommonHeaderMessage commonHeaderMessage = new CommonHeaderMessage();
			 commonHeaderMessage.setLoginTntInstId(distributeVO.getTntInstId());
			 commonHeaderMessage.setLastModifier(distributeVO.getTargetSystemCode());
			 
			 // A serviceDscd other than BXM or SPRING builds neither a URL nor a body.
			 if(serviceDscd.equals("BXM")){
				 BxmHeader bxmHeader = new BxmHeader();
				 bxmHeader.setApplication(config.getProperty("BXM_APPLICATION"));
				 bxmHeader.setService(config.getProperty("BXM_DIST_SERVICE"));
				 // A txCode other than these two leaves the operation unset.
				 if(txCode.equals("TX-DISTRIBUTE")){
					 bxmHeader.setOperation(config.getProperty("BXM_OPERATION_DISTRIBUTE"));
				 }else if(txCode.equals("TX-UPDATESTATE")){
					 bxmHeader.setOperation(config.getProperty("BXM_OPERATION_UPDATESTATE"));
				 }
				 
				 BxmInputVo bxmInputVO = new BxmInputVo();
				 bxmInputVO.setCommonHeader(commonHeaderMessage);
				 bxmInputVO.setDistributeVO(distributeVO);
				 
				 BxmCallVO bxmCallVO = new BxmCallVO();
				 bxmCallVO.setBxmHeader(bxmHeader);
				 bxmCallVO.setInput(bxmInputVO);

				 // The URL is the plain concatenation of three values: for example "p", "q" and
				 // "r" give "pqr". The key names must match the configuration exactly as spelled
				 // here.
				 strUrl = config.getProperty("HTTP") 
						 + distributeVO.getDistributeCheckInterfaceId()
						 + config.getProperty("PF_CALL_ULR_BXM");
				 // JSON-lib walks the bean getters, so nested header and input objects become
				 // nested JSON objects.
				 jsonString = JSONObject.fromObject(bxmCallVO).toString();
				 System.out.println(jsonString);

			 }else if(serviceDscd.equals("SPRING")){
				 XMLHttpCallVO xmlHttpCallVO = new XMLHttpCallVO();
				 xmlHttpCallVO.setCommonHeaderMessage(commonHeaderMessage);
				 xmlHttpCallVO.setDistributeVO(distributeVO);
				 if(txCode.equals("TX-DISTRIBUTE")){
					 strUrl = config.getProperty("HTTP") 
							 + distributeVO.getDistributeCheckInterfaceId() 
							 + config.getProperty("PF_CALL_URL_SPRING_DISTRIBUTE");
				 }else if(txCode.equals("TX-UPDATESTATE")){
					 strUrl = config.getProperty("HTTP") 
							 + distributeVO.getDistributeCheckInterfaceId() 
							 + config.getProperty("PF_CALL_URL_SPRING_UPDATESTATE");
				 }
				 jsonString = JSONObject.fromObject(xmlHttpCallVO).toString();
			 }
			 
			 //PF System Call
			 getConnection(strUrl);
			 
			// Writing as UTF-8 matches the charset declared in the Content-Type header.
			OutputStreamWriter out = new OutputStreamWriter(pfUrlCon.getOutputStream(), "UTF-8");
			
			//Let's Call
			out.write(jsonString);
			out.flush();
			
			try{
				// Closing the writer finishes the request body before the status is read.
				out.close();
			}catch (Exception e) { }
			
			//Response Read
			StringBuffer sb = new StringBuffer();
			// getResponseCode blocks for up to the read timeout. Any status other than 200 skips
			// reading, so sb stays empty.
			if(200 == pfUrlCon.getResponseCode()){
				BufferedReader bufferReader = new BufferedReader(new InputStreamReader(pfUrlCon.getInputStream(), "utf-8"));
					
		      	String readLine;
				// readLine drops line terminators, so a multi-line reply is joined without
				// separators.
				while((readLine = bufferReader.readLine()) != null) {
				   	sb.append(readLine);
				}
				try{
					bufferReader.close();
				}catch (Exception e) { }
				
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
				// This runs on success and on failure. The try swallows the NullPointerException
				// thrown when getConnection cleared pfUrlCon.
				pfUrlCon.disconnect();
			}catch (Exception e) {	}
		}
	}
}
