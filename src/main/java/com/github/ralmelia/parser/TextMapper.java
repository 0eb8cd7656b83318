package com.github.ralmelia.parser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TextMapper {

    public static String convert(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return SiteConfig.decode(table, offset, length, key);
    }
}
