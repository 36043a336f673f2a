package com.galralia.pf.prodcore.common.util;

/**
 * Per-thread business context: the keys that log lines carry (see LogUtils and
 * BusinessThreadLocal).
 */
public class ProdcoreBusinessContext {

    /** Time key, the context's creation time in epoch milliseconds. */
    private String timeKey;

    /** Business key of the call. */
    private String businessKey;

    public String getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(String timeKey) {
        this.timeKey = timeKey;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }
}
