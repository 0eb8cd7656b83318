/*
 * Reads the share token held in Ali's session, which is null until one is fetched for the current
 * share.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.Ali;

public class ShareTokens {

    public static String tokenOf(Ali.Session session) {
        return session.token();
    }
}
