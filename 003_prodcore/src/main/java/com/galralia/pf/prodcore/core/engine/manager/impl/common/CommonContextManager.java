package com.galralia.pf.prodcore.core.engine.manager.impl.common;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.ProdcoreCommonUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

/**
 * Common context와 관련된 method들을 정의한 class이다.
 *
 *
 */
public class CommonContextManager {

	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER; 	// 로거 
	
	/**
	 * 추가 일수를 properties에서 읽어 리턴한다. 값이 없으면 0을 리턴한다.
	 * @return
	 */
	
	public static int getAddDaysAmount() {
		
		String daysAmt = (String) _getPFProperty("add.days.amount");
		if(logger.isDebugEnabled()){
			logger.debug("alex daysAmt: "+daysAmt);
		}
		
		// A missing or empty value yields 0; any other text must be a plain integer or parseInt
		// throws NumberFormatException, e.g. " 3" with a leading space fails.
		return StringUtils.isEmpty(daysAmt) ? 0 : Integer.parseInt(daysAmt);
	}
	
	/**
	 * Prod core에서 사용하는 target database.
	 * @return String
	 */
	public static String getTargetDbms(){
		String dbms = (String) _getPFProperty("target.dbms");
		
		if(logger.isDebugEnabled()){
			logger.debug("robin dbms: "+dbms);
		}
		
		return dbms;
	}
	
	/**
	 * 시스템 속성용 데이타베이스
	 * 
	 * @return
	 */
	public static String getSystemDbms() {
		String dbms = (String) _getPFProperty("system.dbms");

		if (logger.isDebugEnabled()) {
			logger.debug("system dbms: " + dbms);
		}

		return dbms;
	}
	
	/**
	 * 임시 파일 저장 경로를 리턴한다.
	 * @return
	 */
	public static String getTempFilePath(){
		String path =  (String) _getPFProperty("temp.file.path");
		
		if(logger.isDebugEnabled()){
			logger.debug("casey temporary path: "+path);
		}
		
		return path;
	}
	
	/**
	 * 첨부파일 저장 경로를 리턴한다.
	 * @return
	 */
	public static String getAttachmentFilePath(){
		String path =  (String) _getPFProperty("atch.file.path");
		
		if(logger.isDebugEnabled()){
			logger.debug("casey attachment path: "+path);
		}
		
		return path;
	}
	
	/**
	 * DB schema name을 리턴한다.
	 * @return
	 */
	public static String getDBSchemaName(){
		return (String) _getPFProperty("db.schema.name");
	}
	
	/**
	 * SR발송URL을 리턴한다.
	 * @return
	 */
	public static String getSrUrl(){
		return (String) _getPFProperty("sr.url");
	}
	
	/**
	 * OTP사용 여부를 리턴한다.
	 * @return
	 */
	public static boolean getOtpUseYn(){
		String property = (String) _getPFProperty("otp.use");
		
		// How the text becomes a boolean, including when the key is absent, is left to
		// getBooleanValue.
		return ProdcoreCommonUtil.getBooleanValue(property);
	}
	
	/**
	 * OTP url을 리턴한다.
	 * @return
	 */
	public static String getOtpUrl(){
		return (String) _getPFProperty("otp.url");
		
	}
	
	
	/**
	 * OTP port를 리턴한다.
	 * @return
	 */
	public static String getOtpPort(){
		return (String) _getPFProperty("otp.port"); 
		
	}
	

	/**
	 * OTP service code를 리턴한다.
	 * @return
	 */
	public static String getOtpSvcName(){
		return (String) _getPFProperty("otp.svc"); 
	}
	
	/**
	 * OTP schema를 리턴한다.
	 * @return
	 */
	public static String getOtpSchema(){
		return (String) _getPFProperty("otp.schema"); 
	}

	/**
	 * target system의 도메인명으로 대상시스템 명칭을 조회한다.
	 * 도메인명의 ':'는 '.'으로 바꾸어 property key로 사용한다.
	 * 
	 * @param distSysDomain
	 * @return
	 */
	public static String getTargetSystemDomain(String distSysDomain) {
		// Null or empty input returns null without reading the properties file.
		if (StringUtil.isEmpty(distSysDomain)) {
			return null;
		}

		// Colons become dots to form the key, e.g. "host:8080" is looked up as "host.8080".
		return (String) _getPFProperty(distSysDomain.replace(':', '.'));
	}
	
	/**
	 * property읽어온다.(properties 파일)
	 * @param propNm
	 * @return
	 */
	private static Object _getPFProperty(String propNm){
		Properties properties;
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		
		// The properties file is loaded again on every call, so each getter reads it anew rather
		// than a cached copy. On an IOException the stack trace is printed and null is returned,
		// the same result as a missing key.
		InputStream input = classLoader.getResourceAsStream("ProductFacoty.properties");
		Object obj = null;
		try {
			properties = new Properties();
			properties.load(input);
			obj = properties.getProperty(propNm);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
        return obj;
	}

	/**
	 * 분산처리 설정을 위한 정보(http request url)를 구성정보에서 조회한다. 
	 * ex)		
	 * 			distribute.http = http://203.0.113.10:8080/onlinedis
	 * 			distribute.http = {protocol}://{IP}:{Port}{servicename}
	 * 		string에 url 주소를 세팅한다.					ex) http://203.0.113.10:8080/onlinedis
	 * 			
	 * @return
	 */
	public static String getDistributeHttp() {	
	
		return (String) _getPFProperty("distribute.http");
	}

	
	/**
	 * 캐쉬 전체 갱신정책을 위한 설정을 구성 정보에서 조회한다. (true false)
	 * @return
	 */
	public static boolean isSmartCacheClear() {
		String property = (String) _getPFProperty("smart.cache.clear");
		
		return ProdcoreCommonUtil.getBooleanValue(property);
	}
	
	/**
	 * Prodcore서비스에서 OAuth를 사용하는지 여부를 리턴한다.
	 * @return
	 */
	public static boolean useOAuth(){
		String oAuthUse = (String)_getPFProperty("oauth.use"); 
		return ProdcoreCommonUtil.getBooleanValue(oAuthUse);
	}
	
	/**
	 * Oauth URL을 반환한다.
	 * @return
	 */
	public static String getOAuthUrl(){
		return (String)_getPFProperty("oauth.url");
	}
	
	/**
	 * OAuth Service Code를 반환한다.
	 * @return
	 */
	public static String getOAuthServiceCode(){
		return (String)_getPFProperty("oauth.svc");
	}
}
