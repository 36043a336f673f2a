package com.galralia.pf.prodwsvc.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * JDBC connection to the target system's database, from the DB_* settings of ContextManager.
 */
public class ConnectionManager {

	/**
	 * Opens a new connection; the caller closes it.
	 */
	public static Connection getConnection() {
		Properties config = ContextManager.getPFConfig();
		try {
			Class.forName(config.getProperty("DB_DRIVER"));
			return DriverManager.getConnection(config.getProperty("DB_URL"),
					config.getProperty("DB_USER"), config.getProperty("DB_PASSWORD"));
		} catch (Exception e) {
			throw new IllegalStateException("target database connection failed: " + e.getMessage(), e);
		}
	}
}
