package com.galralia.pf.prodfactory.common.util.enums;

/**
 * HTTP request methods, valued as HttpURLConnection.setRequestMethod takes them.
 */
public enum RequestMethodEnum {

    POST("POST"),
    ;

    private final String value;

    RequestMethodEnum(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
