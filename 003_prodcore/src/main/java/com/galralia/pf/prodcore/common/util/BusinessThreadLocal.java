package com.galralia.pf.prodcore.common.util;

/**
 * 
 * Title: BusinessThreadLocal.java
 * <p>
 * 
 * Description: BusinessThreadLocal
 * <p>
 * 
 */
public class BusinessThreadLocal
{
    /**
     * Thread local of business context.
     */
    private static final ThreadLocal<ProdcoreBusinessContext> LOCAL_CONTEXT = new ThreadLocal<ProdcoreBusinessContext>();

    /**
     * Init the thread local context
     */
    public static void init()
    {
        get();
    }

    /**
     * Get the thread local context
     */
    public static ProdcoreBusinessContext get()
    {
        // The context is created lazily on the first access in each thread. Its time key is the
        // creation time in epoch milliseconds, as a decimal string.
        ProdcoreBusinessContext context = LOCAL_CONTEXT.get();
        if (context == null)
        {
            context = new ProdcoreBusinessContext();
            context.setTimeKey(System.currentTimeMillis() + "");
            LOCAL_CONTEXT.set(context);
        }
        return context;
    }

    /**
     * Set the thread local context
     */
    public static void set(ProdcoreBusinessContext value)
    {
        LOCAL_CONTEXT.set(value);
    }

    /**
     * Clear the thread local context
     */
    public static void clear()
    {
        // A context stays attached to a pooled thread until it is removed here. After clear, or
        // after set(null), the next get creates a fresh context.
        LOCAL_CONTEXT.remove();
    }
}
