package com.galralia.pf.prodfactory.web.home.prodconfig.model;

/**
 * @desciption: the session keys which are commonly used
 */
public class ProdFactorySession {
	/**
	 * session ID
	 */
	public static final String PF_SESSION_ID = "PF_SESSION_ID";

	/**
	 * max session timeout: 30min
	 */
	public static final int MAX_SESSION_TIMEOUT = 1800 * 1000;
}
