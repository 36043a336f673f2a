/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.fastjson;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.galralia.common.lang.DateUtil;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.std.StringDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;

/**
 * JSON text to beans and back, through Jackson: bean properties by getter and setter, null
 * values left out, dates written as milliseconds and read from milliseconds or the usual
 * date-time patterns, unknown properties skipped, and a JSON object or array given for a text
 * property taken as its JSON text.
 */
public class JSON {


    static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        MAPPER.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        MAPPER.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        MAPPER.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        MAPPER.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        MAPPER.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
        MAPPER.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
        MAPPER.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        MAPPER.setDateFormat(new LenientDateFormat());
        MAPPER.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, true);
        MAPPER.registerModule(new SimpleModule().addDeserializer(String.class, new JsonTextDeserializer()));
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        try {
            return MAPPER.readValue(text, clazz);
        } catch (Exception e) {
            throw new IllegalArgumentException("can not parse " + clazz.getName() + " from json", e);
        }
    }

    public static JSONObject parseObject(String text) {
        return parseObject(text, JSONObject.class);
    }

    public static String toJSONString(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            throw new IllegalArgumentException("can not write json", e);
        }
    }

    /** Text properties: a JSON object or array becomes its JSON text, anything else as usual. */
    static class JsonTextDeserializer extends StringDeserializer {

        private static final long serialVersionUID = 1L;

        @Override
        public String deserialize(JsonParser p, DeserializationContext ctxt) throws java.io.IOException {
            if (p.hasToken(JsonToken.START_OBJECT) || p.hasToken(JsonToken.START_ARRAY)) {
                return MAPPER.writeValueAsString(p.readValueAsTree());
            }
            return super.deserialize(p, ctxt);
        }
    }

    /** Writes dates as yyyy-MM-dd HH:mm:ss (only where a caller asks for text) and reads what DateUtil.parseDate reads. */
    static class LenientDateFormat extends DateFormat {

        private static final long serialVersionUID = 1L;

        @Override
        public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
            return new SimpleDateFormat(DateUtil.NEW_FORMAT).format(date, toAppendTo, fieldPosition);
        }

        @Override
        public Date parse(String source, ParsePosition pos) {
            try {
                Date date = DateUtil.parseDate(source.substring(pos.getIndex()));
                pos.setIndex(source.length());
                return date;
            } catch (IllegalArgumentException e) {
                pos.setErrorIndex(pos.getIndex());
                return null;
            }
        }

        @Override
        public Object clone() {
            return new LenientDateFormat();
        }
    }
}
