/*
 * Appends to a JSON array, iterates a string set and chooses the share in Ali's shared session.
 */
package com.github.ralmelia.spider;

import java.util.Iterator;
import java.util.Set;
import org.json.JSONArray;

public class JsonArrayCalls {

    public static void put(JSONArray array, Object item) {
        array.put(item);
    }

    public static Iterator<String> iterator(Set<String> set) {
        return set.iterator();
    }

    public static void setShare(Ali.Session session, String shareId) {
        // A share other than the current one drops the session's token, so the next play fetches a
        // new one.
        session.setShare(shareId);
    }
}
