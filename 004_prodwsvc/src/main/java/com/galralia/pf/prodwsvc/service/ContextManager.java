package com.galralia.pf.prodwsvc.service;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the data receiver, read from prodwsvc.properties on the classpath.
 */
public class ContextManager {

	public final static String PF_CONFIG_FILE = "prodwsvc.properties";

	/**
	 * Reads the settings file on every call. A missing file gives empty settings.
	 */
	public static Properties getPFConfig() {
		Properties config = new Properties();
		InputStream input = ContextManager.class.getClassLoader().getResourceAsStream(PF_CONFIG_FILE);
		if (input == null) {
			System.out.println(PF_CONFIG_FILE + " not found on the classpath");
			return config;
		}
		try {
			config.load(input);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				input.close();
			} catch (IOException e) { }
		}
		return config;
	}
}
