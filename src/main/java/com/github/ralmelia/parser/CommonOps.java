/*
 * Static wrappers that append to a StringBuilder and look up a string map by any key.
 */
package com.github.ralmelia.parser;

import java.util.Map;

public class CommonOps {

    public static void append(StringBuilder builder, String text) {
        builder.append(text);
    }

    public static Object get(Map<String, String> map, Object key) {
        return map.get(key);
    }
}
