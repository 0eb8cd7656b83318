/*
 * Decodes form-encoded UTF-8 text, turning "+" into a space and %XX escapes into characters.
 */
package com.github.ralmelia.parser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class TextMapper {

    public static String convert(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text, "UTF-8");
    }
}
