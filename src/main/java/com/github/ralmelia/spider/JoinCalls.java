/*
 * Joins an array of strings with the separator between each pair.
 */
package com.github.ralmelia.spider;

public class JoinCalls {

    public static String join(String separator, String[] parts) {
        return String.join(separator, parts);
    }
}
