/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.fastjson.util;

/** Base64 decoding through commons-codec. */
public class Base64 {

    public static byte[] decodeFast(String text) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(text);
    }
}
