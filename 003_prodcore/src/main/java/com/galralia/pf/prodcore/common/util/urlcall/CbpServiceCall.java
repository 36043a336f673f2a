/*
 * Posts a JSON request to a given URL. callService wraps the body and a fixed header into a
 * CbpServiceCallVO, serialises it with fastjson, opens a POST connection through _getConnection
 * and writes the JSON as UTF-8. The connection is returned without its response being read, so
 * reading the response is left to the caller.
 */
package com.galralia.pf.prodcore.common.util.urlcall;

import com.galralia.fastjson.JSONObject;
import com.galralia.pf.common.lang.enums.LanguageTypeEnum;
import com.galralia.pf.prodcore.common.util.LogUtils;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;

/**
 * CbpServiceCall 类.
 */

public class CbpServiceCall {
  protected final static Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

  /**
   * The domain argument is used as the full URL, since it goes straight into new URL. Exceptions
   * from serialising, connecting or writing are printed and not rethrown. The returned conn is
   * then null if the failure came before the connection opened, or an open connection otherwise.
   */
  public HttpURLConnection callService(String tntInstId, String domain, String srvcCd, Object body) {
    HttpURLConnection conn = null;

    CbpServiceCallVO inVo = new CbpServiceCallVO();
    inVo.setHeader(_setBxmHeader(tntInstId, srvcCd));
    inVo.setInput(body);

    OutputStreamWriter out = null;
    try {
      /** 对象转成json串 **/
      String jsonString = JSONObject.toJSONString(inVo);
      if (logger.isDebugEnabled()) {
        logger.debug("#### DEV CbpServiceCall domain: " + domain);
        logger.debug("#### DEV CbpServiceCall jsonString: " + jsonString);
      }
      conn = _getConnection(domain);
      out = new OutputStreamWriter(conn.getOutputStream(), StandardCharsets.UTF_8);
      out.write(jsonString);
      out.flush();
      try {
        out.close();
      } catch (Exception ignor) {
        throw ignor;
      }


    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException ignore) {
        }
      }
    }

    return conn;

  }


  private BxmHeader _setBxmHeader(String tntInstId, String srvcCd) {
    BxmHeader header = new BxmHeader();
    header.setInstCd(tntInstId);
    header.setSrvcCd(srvcCd);
    // The language code comes from the Korean enum entry, matching the Accept-Language ko header
    // set in _getConnection.
    header.setLngCd(LanguageTypeEnum.KOREAN_LANGUAGE_TYPE.getCode());
    header.setChnlDscd("01");
    header.setDeptId("");
    return header;
  }


  private HttpURLConnection _getConnection(String domain) throws IOException {
    URL url = new URL(domain);
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    conn.setDoOutput(true); // 允许往外输出
    conn.setRequestMethod("POST");
    conn.setUseCaches(false); // Cache


    // 5 * 60 * 1000 = 300000 ms, so connecting and reading may each wait up to five minutes.
    conn.setConnectTimeout(5 * 60 * 1000 /* milliseconds */);
    conn.setReadTimeout(5 * 60 * 1000 /* milliseconds */);


    conn.setRequestProperty("Accept-Language", "ko");
    conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
    conn.setRequestProperty("X-Requested-With", "XMLHttpRequest");
    conn.connect();
    return conn;
  }
}
