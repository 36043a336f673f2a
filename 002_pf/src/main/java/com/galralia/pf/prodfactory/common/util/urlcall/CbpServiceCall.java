/*
 * Sends a cache clear request to another service as one JSON POST and returns the HTTP status.
 * callService builds a CbpServiceCallVO from a fixed header and the given body, serializes it with
 * fastjson, opens a connection to the domain URL, writes the JSON and then reads the response
 * code. Errors are printed rather than thrown, so a result of 0 is the only failure signal a
 * caller gets.
 */
package com.galralia.pf.prodfactory.common.util.urlcall;

import com.galralia.common.logging.Logger;
import com.galralia.fastjson.JSONObject;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.enums.RequestMethodEnum;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 타 업무base 캐시 Clear 서비스 호출
 *
 */
public class CbpServiceCall {
	
	/** logger */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * 서비스 콜
	 * 
	 * @param tntInstId
	 * @param domain
	 * @param srvcCd
	 * @param body
	 * @return
	 */
	public int callService(String tntInstId, String domain, String srvcCd, BxmBody body) {
		OutputStreamWriter out = null;
		HttpURLConnection conn = null;
		// Stays 0 if anything fails before a status is read, for example a malformed domain URL or
		// a connect timeout.
		int responseCode = 0;
		String jsonString;
		
		CbpServiceCallVO inVo = new CbpServiceCallVO();
		
		// 헤더 설정
		inVo.setHeader(this._setBxmHeader(tntInstId, srvcCd));
		
		// 바디 설정
		inVo.setInput(body);
		
		try {
			// Serialization happens inside the try block, so a fastjson failure also ends in a
			// return of 0.
			jsonString = JSONObject.toJSONString(inVo);
			logger.debug("#### DEVLOG CbpServiceCall domain: " + domain);

			conn = this._getConnection(domain);
			
			out = new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8);
			out.write(jsonString);
			out.flush();
			// The writer is closed before the response code is read, so the whole body has been
			// sent when getResponseCode() waits for the reply.
			out.close();
			
			responseCode = conn.getResponseCode();
		} catch (Exception e) {
			// The exception is swallowed after its stack trace is printed, and the method then
			// returns the current responseCode.
			e.printStackTrace();
		} finally {
			try {
				// conn stays null when the connection could not be opened
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Exception ignor) {
				throw ignor;
			}
		}

		return responseCode;
	}
	
	/**
	 * 
	 * @param tntInstId
	 * @param srvcCd
	 * @return
	 */
	private BxmHeader _setBxmHeader(String tntInstId, String srvcCd) {
		BxmHeader header = new BxmHeader();
		
		header.setInstCd(tntInstId); // 업무base 테넌트id 
		header.setSrvcCd(srvcCd);
		header.setLngCd(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE.getCode());
		// The channel and department codes are fixed values, the same on every call.
		header.setChnlDscd("01");
		header.setDeptId("10000");
		
		return header;
	}

	/**
	 * getConnection
	 * @param domain
	 * @return
	 * @throws IOException
	 */
	private HttpURLConnection _getConnection(String domain) throws IOException {
		// The domain must be a full URL with its scheme, because it goes straight into new URL.
		URL url = new URL(domain);
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		conn.setDoOutput(true);
		conn.setRequestMethod(RequestMethodEnum.POST.getValue());
		conn.setUseCaches(false);
		// 300000 ms is five minutes, applied separately to connecting and to reading.
		conn.setConnectTimeout(300000);
		conn.setReadTimeout(300000);
		conn.setRequestProperty("Accept-Language", "ko");
		conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		conn.setRequestProperty("X-Requested-With", "XMLHttpRequest");
		// The connection is opened here, so callers receive a live connection and write to it
		// right away.
		conn.connect();
		
		return conn;
	}
}
