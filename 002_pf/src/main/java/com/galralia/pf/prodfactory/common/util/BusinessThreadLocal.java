/*
 * Keeps one business context per thread: get lazily creates one stamped with the current
 * millisecond time as its time key, set replaces it, and clear removes it so a reused thread
 * starts fresh.
 */
package com.galralia.pf.prodfactory.common.util;

/**
 * 业务类ThreadLocal
 * 
 *
 */
public class BusinessThreadLocal {

	private static final ThreadLocal<ProdFactoryBusinessContext> LOCAL_CONTEXT = new ThreadLocal<ProdFactoryBusinessContext>();

	public static ProdFactoryBusinessContext get(){

		ProdFactoryBusinessContext context = LOCAL_CONTEXT.get();
		if (context == null) {
			context = new ProdFactoryBusinessContext();
			context.setTimeKey(System.currentTimeMillis() + "");
			LOCAL_CONTEXT.set(context);
		}
		return context;
	}

	public static void set(ProdFactoryBusinessContext value) {
		LOCAL_CONTEXT.set(value);
	}

	public static void clear() {
		LOCAL_CONTEXT.remove();
	}



}
