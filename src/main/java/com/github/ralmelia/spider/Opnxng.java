/*
 * Runs a site search and turns the matching result links into a JSON string. `searchContent`
 * builds a query map, combining the search text with `siteKey`, and a header map from
 * `buildHeaders`. It sends both through `RequestFactory`/`UrlEncoder` and selects result elements
 * from the response. For each result it reads one attribute of the first matching child and keeps
 * only links where `pattern` captures a group. Every literal string is decoded from the shared
 * `codeTable` through `getCodeTable`. The fields are read only through static accessors, and each
 * accessor returns the field or null depending on a separate level or flag check.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.CodeUtil;
import com.github.ralmelia.parser.Logger;
import com.github.ralmelia.parser.PatternUtil;
import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.parser.StringBuilderUtil;
import com.github.ralmelia.parser.ArrayUtil;
import com.github.ralmelia.parser.MapSupport;
import com.github.ralmelia.spider.merge.UrlEncoder;
import com.github.ralmelia.spider.merge.RequestFactory;
import com.github.ralmelia.spider.merge.dom.FirstSelect;
import com.github.ralmelia.spider.merge.dom.NodeText;
import com.github.ralmelia.spider.merge.aQ.JsonBuilder;
import com.github.ralmelia.spider.merge.PatternFactory;
import com.github.ralmelia.spider.merge.ItemFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Opnxng extends Spider {
    // Encoded string data, decoded by offset, length and key
    private static final short[] codeTable = {2852, 2941, 2916, 2927, 2927, 2926, 2943, 2922, 2914, 2919, 2852, 2851, 2903, 2940, 2848, 2850, 2853, 2915, 2943, 2918, 2919, 787, 783, 783, 779, 776, 833, 852, 852, 780, 780, 780, 853, 791, 796, 770, 770, 853, 781, 786, 779, 852, 1656, 1620, 1621, 1615, 1630, 1621, 1615, 1558, 1647, 1602, 1611, 1630, 1085, 1068, 1068, 1072, 1077, 1087, 1085, 1064, 1077, 1075, 1074, 1139, 1060, 1137, 1067, 1067, 1067, 1137, 1082, 1075, 1070, 1073, 1137, 1065, 1070, 1072, 1081, 1074, 1087, 1075, 1080, 1081, 1080, 1382, 1371, 1344, 1358, 1344, 1351, 1723, 1696, 1721, 1721, 2047, 2003, 2002, 2002, 2009, 2015, 1992, 2005, 2003, 2002, 2567, 2569, 2569, 2588, 2625, 2573, 2560, 2565, 2586, 2569, 2056, 2090, 2090, 2092, 2105, 2109, 2967, 2950, 2971, 2967, 3020, 2955, 2967, 2958, 2959, 3023, 2946, 2963, 2963, 2959, 2954, 2944, 2946, 2967, 2954, 2956, 2957, 3020, 2971, 2955, 2967, 2958, 2959, 3016, 2971, 2958, 2959, 3023, 2946, 2963, 2963, 2959, 2954, 2944, 2946, 2967, 2954, 2956, 2957, 3020, 2971, 2958, 2959, 3032, 2962, 3038, 3027, 3021, 3034, 3023, 3017, 3020, 3017, 3032, 2962, 3038, 3027, 3021, 3035, 1710, 1672, 1694, 1673, 1750, 1722, 1692, 1694, 1685, 1679, 2375, 2405, 2416, 2403, 2406, 2406, 2411, 2341, 2367, 2340, 2362, 2346, 2338, 2403, 2394, 2402, 2405, 2404, 2415, 2353, 2346, 2377, 2394, 2399, 2346, 2403, 2394, 2402, 2405, 2404, 2415, 2346, 2373, 2393, 2346, 2363, 2367, 2389, 2365, 2346, 2406, 2403, 2401, 2415, 2346, 2375, 2411, 2409, 2346, 2373, 2393, 2346, 2386, 2339, 2346, 2379, 2426, 2426, 2406, 2415, 2397, 2415, 2408, 2369, 2403, 2430, 2341, 2364, 2362, 2367, 2340, 2363, 2340, 2363, 2367, 2346, 2338, 2369, 2370, 2398, 2375, 2374, 2342, 2346, 2406, 2403, 2401, 2415, 2346, 2381, 2415, 2409, 2401, 2405, 2339, 2346, 2396, 2415, 2424, 2425, 2403, 2405, 2404, 2341, 2363, 2367, 2340, 2364, 2342, 2360, 2346, 2375, 2405, 2408, 2403, 2406, 2415, 2341, 2363, 2367, 2383, 2363, 2366, 2354, 2346, 2393, 2411, 2412, 2411, 2424, 2403, 2341, 2364, 2362, 2366, 2340, 2363, 1736, 1748, 1748, 1744, 1747, 1690, 1679, 1679, 1747, 1733, 1729, 1746, 1731, 1736, 1678, 1741, 1743, 1732, 1729, 1740, 1743, 1735, 1737, 1678, 1731, 1743, 1741, 1679, 3178, 2128, 2130, 2119, 2134, 2132, 2140, 2113, 2122, 2156, 2132, 2134, 2141, 2134, 2113, 2130, 2143, 3016, 1164, 1153, 1166, 1159, 1173, 1153, 1159, 1157, 1512, 1509, 1509, 2788, 2809, 2813, 2805, 2767, 2786, 2801, 2814, 2807, 2805, 408, 394, 397, 398, 408, 398, 394, 409, 392, 387, 2110, 2082, 2110, 2099, 2107, 2099, 3189, 3183, 3179, 3190, 3178, 3171, 1037, 1042, 1038, 1033, 1989, 2006, 2000, 1997, 1991, 1992, 1985, 1930, 2006, 1985, 2007, 2001, 1992, 2000, 1930, 2006, 1985, 2007, 2001, 1992, 2000, 1929, 1984, 1985, 1986, 1989, 2001, 1992, 2000, 1930, 1991, 1989, 2000, 1985, 1987, 1995, 2006, 2013, 1929, 1987, 1985, 1994, 1985, 2006, 1989, 1992, 2819, 2904, 2891, 2826, 1486, 1492, 1475, 1472, 2399, 2374, 2381, 2422, 2368, 2381, 2585, 2560, 2571, 2608, 2561, 2574, 2562, 2570, 1776, 1781, 1775, 1768};
    /**
     * Compiled once per instance from the table's first slice, offsets 0 to 20. `searchContent`
     * needs this pattern to have a capture group 1.
     */
    protected Pattern pattern = PatternFactory.compile(SiteConfig.decode(getCodeTable(), 0, 21, 2827));
    /**
     * Taken from the slice right after the pattern's, offsets 21 to 41. Each search appends it
     * directly after the user's query text.
     */
    protected String siteKey = SiteConfig.decode(getCodeTable(), 21, 21, 891);

    public Opnxng() {
        // The decode and print run only when `seed()` is zero or below. `Integer.parseInt` throws
        // `NumberFormatException` if the decoded text is not an integer, which would make the
        // constructor fail.
        if (StringBuilderUtil.seed() <= 0) {
            int parseInt = Integer.parseInt(SiteConfig.decode("kDKJDqEJ0a5vaJa"));

            System.out.println(parseInt);
        }
    }

    // Request headers decoded from the code table
    private HashMap<String, String> buildHeaders() {
        // The slices read here are contiguous. For example, 42+12 gives 54 and 54+33 gives 87, so
        // each slice ends where the next begins. The last one ends at 196+137=333, which is
        // exactly where `searchContent`'s URL slice starts.
        short[] codeTable = getCodeTable();
        String key1 = SiteConfig.decode(codeTable, 42, 12, 1595);
        codeTable = getCodeTable();
        String value1 = SiteConfig.decode(codeTable, 54, 33, 1116);
        codeTable = getCodeTable();
        String key2 = SiteConfig.decode(codeTable, 87, 6, 1321);
        codeTable = getCodeTable();
        String value2 = SiteConfig.decode(codeTable, 93, 4, 1749);
        // Starts the map with two key/value pairs. Three more puts follow, so the map ends with
        // five entries if all the decoded keys differ; a repeated key would overwrite an earlier
        // value.
        HashMap headers = StringBuilderUtil.createMap(key1, value1, key2, value2);
        codeTable = getCodeTable();
        key1 = SiteConfig.decode(codeTable, 97, 10, 1980);
        codeTable = getCodeTable();
        value1 = SiteConfig.decode(codeTable, 107, 10, 2668);
        MapSupport.put(headers, key1, value1);
        codeTable = getCodeTable();
        key2 = SiteConfig.decode(codeTable, 117, 6, 2121);
        codeTable = getCodeTable();
        value2 = SiteConfig.decode(codeTable, 123, 63, 3043);
        MapSupport.put(headers, key2, value2);
        codeTable = getCodeTable();
        key1 = SiteConfig.decode(codeTable, 186, 10, 1787);
        codeTable = getCodeTable();
        value1 = SiteConfig.decode(codeTable, 196, 137, 2314);
        MapSupport.put(headers, key1, value1);
        return headers;
    }

    @Override
    public String searchContent(String key, boolean quick) {
        // Serves as the fallback return when any step throws. It is also sent as one request
        // parameter's value further down.
        String result = SiteConfig.emptyResult();
        try {
            String url = SiteConfig.decode(getCodeTable(), 333, 28, 1696);
            HashMap<String, String> params = new HashMap<>();
            String queryKey = SiteConfig.decode(getCodeTable(), 361, 1, 3099);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, key);
            StringBuilderUtil.append(builder, getSiteKey(this));
            // The query parameter value is the search text followed immediately by `siteKey`, with
            // no separator added here.
            MapSupport.put(params, queryKey, TextReader.toText(builder));
            MapSupport.put(params, SiteConfig.decode(getCodeTable(), 362, 16, 2099), SiteConfig.decode(getCodeTable(), 378, 1, 3065));
            MapSupport.put(params, SiteConfig.decode(getCodeTable(), 379, 8, 1248), SiteConfig.decode(getCodeTable(), 387, 3, 1417));
            MapSupport.put(params, SiteConfig.decode(getCodeTable(), 390, 10, 2704), result);
            MapSupport.put(params, SiteConfig.decode(getCodeTable(), 400, 10, 491), SiteConfig.decode(getCodeTable(), 410, 1, 2062));
            MapSupport.put(params, SiteConfig.decode(getCodeTable(), 411, 5, 2134), SiteConfig.decode(getCodeTable(), 416, 6, 3078));
            HashMap<String, String> headers = getHeaders(this);
            // Builds a request from a decoded method string, the URL, the parameter map and the
            // headers, with a null final argument. `ItemGetter.create` then applies a decoded
            // selector to the built response and yields the result elements.
            Elements results = ItemGetter.create(RequestFactory.build(UrlEncoder.createRequest(RequestFactory.instance(), SiteConfig.decode(getCodeTable(), 422, 4, 1117), url, params, headers, null)), SiteConfig.decode(getCodeTable(), 426, 46, 1956));
            JSONArray array = new JSONArray();
            Iterator it = SiteConfig.iterate(results);
            while (ArrayUtil.hasNext(it)) {
                // Within each result element, only the first match of a decoded sub-selector is
                // used. Its decoded attribute, read on the next line, is what gets matched.
                Element link = FirstSelect.select((Element) TextReader.nextItem(it), SiteConfig.decode(getCodeTable(), 472, 4, 2923));
                String href = Logger.attr(link, SiteConfig.decode(getCodeTable(), 476, 4, 1446));
                // Every extracted attribute is passed to `logMessage` before matching, whether or
                // not it later matches.
                logMessage(href);
                Matcher matcher = PatternUtil.matcher(getPattern(this), href);
                // `group` stays null unless `find` succeeds. Items are added only when `isBlank`
                // reports false for `group`, so results whose attribute does not match are
                // dropped.
                String group = null;
                if (MapSupport.find(matcher)) {
                    group = MatchGroups.group(matcher, 1);
                }
                if (!Logger.isBlank(group)) {
                    JSONObject item = new JSONObject();
                    // Each item holds two fields: the captured group and the link's text.
                    JsonBuilder.put(item, SiteConfig.decode(getCodeTable(), 480, 6, 2345), group);
                    JsonBuilder.put(item, SiteConfig.decode(getCodeTable(), 486, 8, 2671), NodeText.text(link));
                    ArrayHelper.add(array, item);
                }
            }
            JSONObject output = new JSONObject();
            // The item array is wrapped under one decoded key and serialized. An empty result set
            // still produces this wrapper with an empty array.
            JsonBuilder.put(output, SiteConfig.decode(getCodeTable(), 494, 4, 1692), array);
            return JsonEncoder.toJson(output);
        } catch (Exception e) {
            // Any exception in the request, parsing or JSON steps is passed to `logError`, and the
            // method falls back to the initial result value.
            logError(e);
            return result;
        }
    }

    public static void logMessage(Object message) {
        // Logging happens only when `TableDecoder.level()` is negative. The cast means a
        // non-String message throws `ClassCastException` at that point.
        if (TableDecoder.level() < 0) {
            SpiderDebug.log((String) message);
        }
    }

    public static HashMap getHeaders(Object obj) {
        // Builds a fresh header map on every call when `seed()` is zero or above; otherwise
        // returns null. `obj` must be an `Opnxng`, or the cast throws.
        if (StringBuilderUtil.seed() >= 0) {
            return ((Opnxng) obj).buildHeaders();
        }
        return null;
    }

    public static void logError(Object obj) {
        // Logs only when `Logger.level()` is positive, and casts the argument to `Throwable`.
        if (Logger.level() > 0) {
            SpiderDebug.log((Throwable) obj);
        }
    }

    public static short[] getCodeTable() {
        // Every decode in this class reads through here. When `CodeUtil.level()` is negative,
        // callers receive null instead of the table.
        if (CodeUtil.level() >= 0) {
            return codeTable;
        }
        return null;
    }

    public static Pattern getPattern(Object obj) {
        // The instance pattern is returned only when `ItemFactory.flag()` is negative; any other
        // value yields null.
        if (ItemFactory.flag() < 0) {
            return ((Opnxng) obj).pattern;
        }
        return null;
    }

    public static String getSiteKey(Object obj) {
        // Uses the same `Logger.level() > 0` check as `logError`, returning null when the level is
        // zero or below.
        if (Logger.level() > 0) {
            return ((Opnxng) obj).siteKey;
        }
        return null;
    }
}
