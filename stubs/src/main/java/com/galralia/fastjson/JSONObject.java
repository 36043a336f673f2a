/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.fastjson;

import java.util.LinkedHashMap;
import java.util.TreeMap;

/** A JSON object as an ordered map of property names to values. */
public class JSONObject extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public String toJSONString() {
        return JSON.toJSONString(this);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    /** The JSON text with the properties in name order, so objects of equal content give equal text. */
    @Override
    public String toString() {
        return JSON.toJSONString(new TreeMap<String, Object>(this));
    }
}
