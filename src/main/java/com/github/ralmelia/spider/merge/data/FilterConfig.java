/*
 * Gives the filter config as fixed empty JSON object text.
 */
package com.github.ralmelia.spider.merge.data;

public class FilterConfig {

    /** The filter config did not come with the source: an empty one. */
    public static String filterJson() {
        return "{}";
    }
}
