/*
 * Wraps JSONArray.length, which counts the array's elements.
 */
package com.github.ralmelia.spider.merge.dom;

import org.json.JSONArray;

public class ArraySupport {

    public static int length(JSONArray array) {
        return array.length();
    }
}
