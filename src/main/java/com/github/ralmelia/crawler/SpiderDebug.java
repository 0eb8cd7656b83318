/*
 * Sends spider log messages and stack traces to standard error, with no level or tag.
 */
package com.github.ralmelia.crawler;

/**
 * The spiders' log: it prints to standard error.
 */
public class SpiderDebug {

    public static void log(String message) {
        System.err.println(message);
    }

    public static void log(Throwable error) {
        error.printStackTrace();
    }
}
