/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.fastjson;

import java.util.LinkedHashMap;

/** A JSON object as an ordered map of property names to values. */
public class JSONObject extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public String toJSONString() {
        return JSON.toJSONString(this);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
