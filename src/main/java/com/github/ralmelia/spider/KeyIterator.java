/*
 * Iterates the member names of a JSON object.
 */
package com.github.ralmelia.spider;

import java.util.Iterator;
import org.json.JSONObject;

public class KeyIterator {

    public static Iterator<String> iterator(JSONObject object) {
        return object.keys();
    }
}
