/*
 * Static wrappers for building request text: appending, map lookup, UTF-8 form encoding, reaching
 * Ali's shared session, and making a two-entry map through StringBuilderUtil.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.Ali;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class BuilderCalls {

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }

    /**
     * The key is an Object, as in Map.get, so a key of another type just finds nothing.
     */
    public static Object get(Map<String, String> map, Object key) {
        return map.get(key);
    }

    public static String encode(String text) throws UnsupportedEncodingException {
        // URLEncoder form-encodes, so a space becomes "+" and not "%20".
        return URLEncoder.encode(text, "UTF-8");
    }

    public static Ali.Session session() {
        return Ali.session();
    }

    public static HashMap<String, String> mapOf(String key1, String value1, String key2, String value2) {
        return StringBuilderUtil.createMap(key1, value1, key2, value2);
    }
}
