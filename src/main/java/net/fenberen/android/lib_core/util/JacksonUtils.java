/*
 * Serializes and parses through one shared ObjectMapper. A failure is logged at warn level and the
 * caller gets null, so a null result cannot tell a missing value from a broken one.
 */
package net.fenberen.android.lib_core.util;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import timber.log.Timber;

/**
 * The one ObjectMapper of the app. Beans are cached as JSON and read back, and their getters
 * (e.g. Song.getCoverDirectory) are written as extra keys, so unknown keys are skipped on read.
 * The helpers return null instead of throwing.
 */
public class JacksonUtils {

    /**
     * Unknown keys are ignored, so JSON written with extra getter keys still reads back. The
     * mapper is configured once here; code that takes it from getObjectMapperInstance and
     * reconfigures it changes every helper.
     */
    private static final ObjectMapper sObjectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static ObjectMapper getObjectMapperInstance() {
        return sObjectMapper;
    }

    public static String writeValueAsString(Object value) {
        try {
            return sObjectMapper.writeValueAsString(value);
        } catch (IOException e) {
            Timber.w("writeValueAsString failed: %s", e.getMessage());
            return null;
        }
    }

    /**
     * Same as writeValueAsString, but the output is indented over several lines.
     */
    public static String writeValueAsStringPrinter(Object value) {
        try {
            return sObjectMapper.writerWithDefaultPrettyPrinter().writeValueAsString(value);
        } catch (IOException e) {
            Timber.w("writeValueAsStringPrinter failed: %s", e.getMessage());
            return null;
        }
    }

    /**
     * Empty or null json returns null before parsing, so null covers missing, empty and unreadable
     * input alike.
     */
    public static <T> T readValue(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return sObjectMapper.readValue(json, clazz);
        } catch (IOException e) {
            Timber.w("readValue failed: %s", e.getMessage());
            return null;
        }
    }

    /**
     * Used for generic targets such as List<Foo> or ResponseWrapper<Foo>, where a Class loses the
     * type argument to erasure.
     */
    public static <T> T readValue(String json, TypeReference<T> typeReference) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return sObjectMapper.readValue(json, typeReference);
        } catch (IOException e) {
            Timber.w("readValue failed: %s", e.getMessage());
            return null;
        }
    }
}
