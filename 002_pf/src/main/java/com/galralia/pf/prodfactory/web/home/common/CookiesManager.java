package com.galralia.pf.prodfactory.web.home.common;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

/**
 * Static helpers for writing and reading cookies. With the flag set, values are Base64-encoded on
 * write and Base64-decoded on read.
 */
public final class CookiesManager {

	/** path 기본값. **/
	private static String defaultPath = "/";

	/** domain 기본값. **/
	private static String defaultDomain = "";

	/**
	 * <pre>
	 * Cookie를 생성한다. 과정은 다음과 같다.
	 * 1. 입력받은 인수값으로 Cookie를 생성한다. maxAge는 expiry가 음수일 경우 생략.
	 * 2. 응답객체에 쿠키를 삽입한다.
	 * </pre>
	 * 
	 * @param key
	 * @param value
	 * @param expiry
	 * @param isEncrypt
	 * @param response
	 */
	public static void addCookie(String key, String value, int expiry, boolean isEncrypt,
			HttpServletResponse response) {
		// Delegates using the class defaults for path and domain.
		addCookie(defaultPath, defaultDomain, key, value, expiry, isEncrypt, response);
	}

	/**
	 * <pre>
	 * Cookie를 생성한다. 과정은 다음과 같다.
	 * 1. 입력받은 인수값으로 Cookie를 생성한다. maxAge는 expiry가 음수일 경우 생략.
	 * 2. 응답객체에 쿠키를 삽입한다.
	 * </pre>
	 * 
	 * @param key
	 * @param value
	 * @param expiry
	 * @param isEncrypt 값을 Base64로 인코딩하여 쿠키에 쓸 것인지 지정
	 * @param response
	 */
	public static void addCookie(String path, String domain, String key, String value, int expiry, boolean isEncrypt,
			HttpServletResponse response) {

		if (StringUtils.isBlank(key)) {
			throw new IllegalArgumentException("key == null or '' ");
		}

		if (StringUtils.isBlank(value)) {
			throw new IllegalArgumentException("value == null or '' ");
		}

		if (response == null) {
			throw new IllegalArgumentException("rep == null");
		}

		String encodeValue = "";
		if (isEncrypt) {
			// The value is Base64-encoded from its platform-default-charset bytes, e.g. "abc"
			// becomes "YWJj". getValue must be called with isDecrypt true to get the text back.
			byte[] encodeBase64 = Base64.encodeBase64(value.getBytes());
			encodeValue = new String(encodeBase64);
		} else {
			encodeValue = value;
		}
		Cookie cookie = new Cookie(key, encodeValue);
		cookie.setPath(path);
		cookie.setDomain(domain);
		// A negative expiry leaves maxAge at the servlet default, so the cookie lasts only for the
		// browser session.
		if (expiry >= 0) {
			cookie.setMaxAge(expiry);
		}
		response.addCookie(cookie);
	}

	/**
	 * <pre>
	 * Cookie의 값을 추출한다. 과정은 다음과 같다.
	 * 1. 요청객체에서 쿠키를 추출한다.
	 * 2. 쿠키열에서 입력받은 key값과 일치하는 값이 있는지 검사하다.
	 * 3. 일치하는 쿠키의 값을 반환한다.
	 * </pre>
	 * 
	 * @param key
	 * @param isDecrypt 쿠키로부터 읽어들인 값을 Base64로 디코딩 할 것인지 지정
	 * @param request
	 * @return 쿠키의 키에 해당하는 값을 반환한다. 키가 없을 경우 빈 문자열을 반환한다.
	 */
	public static String getValue(String key, boolean isDecrypt, HttpServletRequest request) {

		if (StringUtils.isBlank(key)) {
			throw new IllegalArgumentException("key == null or '' ");
		}

		if (request == null) {
			throw new IllegalArgumentException("req == null");
		}

		Cookie[] cookies = request.getCookies();

		// No cookies at all returns the same empty string as a missing key, so callers cannot tell
		// the two cases apart.
		if (cookies == null || cookies.length == 0) {
			return "";
		}
		// The first cookie whose name matches wins, and later cookies with the same name are
		// ignored.
		for (Cookie cookie : cookies) {
			String name = cookie.getName();

			if (key.equals(name)) {
				String value = cookie.getValue();
				if (isDecrypt) {
					// Decodes with the platform default charset, mirroring the encoding in
					// addCookie.
					byte[] decodeBase64 = Base64.decodeBase64(value);
					return new String(decodeBase64);
				} else {
					return value;
				}
			}
		}
		return "";
	}

}
