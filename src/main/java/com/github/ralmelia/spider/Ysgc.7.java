package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.Logger;
import com.github.ralmelia.parser.StringBuilderUtil;
import com.github.ralmelia.parser.TextDecoder;
import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.parser.PatternUtil;
import com.github.ralmelia.parser.ArrayUtil;
import com.github.ralmelia.parser.MatcherUtil2;
import com.github.ralmelia.spider.merge.Document;
import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.ShortDecoder;
import com.github.ralmelia.spider.merge.UrlEncoder;
import com.github.ralmelia.spider.merge.ResourceText;
import com.github.ralmelia.spider.merge.ListUtil;
import com.github.ralmelia.spider.merge.support.StringSwitch;
import com.github.ralmelia.spider.merge.support.KeyRegistry;
import com.github.ralmelia.spider.merge.support.PathJoiner;
import com.github.ralmelia.spider.merge.codec.ByteText;
import com.github.ralmelia.spider.merge.codec.UrlUtil;
import com.github.ralmelia.spider.merge.codec.JsonBuilder;
import com.github.ralmelia.spider.merge.codec.CharsetText;
import com.github.ralmelia.spider.merge.Elements;
import com.github.ralmelia.spider.merge.ItemFactory;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class Ysgc extends Spider {
    protected JSONObject config2;
    protected Pattern filterPattern;

    @Override
    public String searchContent(String key, boolean quick) {
        String itemLinkSelector = JsonBuilder.decodeKey(getTable(), 1841, 1, 1622);
        String baseUrl = SiteConfig.getBaseUrl();
        try {
            if (KeyRegistry.contains(resolveSource(this), baseUrl)) {
                TextReader.setValue(this, StringSwitch.emptyValue());
            }
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, prefix());
            StringBuilderUtil.append(builder, ResourceText.getResource(getTable(), 1842, 11, 809));
            // The search key goes in through escape, never raw, between the fixed prefix and
            // suffix pieces.
            StringBuilderUtil.append(builder, StringBuilderUtil.escape(key));
            StringBuilderUtil.append(builder, UrlUtil.getString(getTable(), 1853, 18, 1909));
            String url = UrlEncoder.encode(TextReader.toText(builder), buildUrl(this, resolveSource(this)));
            Document document = StringDecoder.parseDocument(url);
            JSONArray array = new JSONArray();
            JSONObject output = new JSONObject();
            String containerSelector = DurationText.getSelector(getTable(), 1871, 25, 2761);
            Elements items = ItemGetter.select(document, containerSelector);
            // When no container matches, the loop does not run and an empty array is still
            // returned under the result key.
            for (int i = 0; i < ArrayUtil.size(items); ++i) {
                Element item = (Element) ListUtil.get(items, i);
                Elements links = ItemGetter.select(item, CharsetText.getAttrName(getTable(), 1896, 11, 1049));
                Element link = ItemFactory.firstChild(links);
                // Title and picture are read from the same selected elements and differ only in
                // the second argument.
                String title = PathJoiner.join(ItemGetter.select(item, itemLinkSelector), ShortDecoder.decodeString(getTable(), 1907, 5, 1910));
                String pic = PathJoiner.join(ItemGetter.select(item, itemLinkSelector), PatternUtil.getKey(getTable(), 1912, 13, 2578));
                String href = Logger.attrOf(link, RegexText.getRegex(getTable(), 1925, 4, 1467));
                // Only links matching the filter pattern become results. Its first capturing group
                // becomes the stored href, so the pattern needs at least one group.
                Matcher matcher = PatternUtil.matcher(getFilterPattern(this), href);
                if (MatcherUtil2.find(matcher)) {
                    href = GroupReader.group(matcher, 1);
                    JSONObject value = new JSONObject();
                    JsonBuilder.put(value, StringDecoder.readValue(getTable(), 1929, 6, 1571), href);
                    JsonBuilder.put(value, ShortText.readShort(getTable(), 1935, 8, 1820), title);
                    JsonBuilder.put(value, UrlUtil.getString(getTable(), 1943, 7, 1704), pic);
                    DurationText.add(array, value);
                }
            }
            JsonBuilder.put(output, KeyRegistry.getName(getTable(), 1950, 4, 1396), array);
            return JsonEncoder.toJson(output);
        } catch (Exception e) {
            Logger.log(e);
        }
        return baseUrl;
    }

    // Flattened state machine: each state decodes one entry or stores it in the map.
    protected final HashMap<String, String> parseParams(String param) {
        HashMap<String, String> params = null;
        String key = "\u06e5\u06e0\u06e3";
        String value = null;
        String suffix = null;
        String exclude = null;
        String include = null;
        short[] table = null;
        // The loop leaves only through the case that returns params. Every other case sets the
        // next key, so the order of steps comes from those keys alone, not from the order of the
        // cases.
        while (true) {
            switch (StringSwitch.hashKey((Object) key)) {
                case 56350:
                    table = getTable();
                    key = "\u06e7\u06e0\u06e2";
                    continue;
                case 56388:
                    exclude = StringDecoder.readValue(table, 1964, 121, 3258);
                    key = "\u06e2\u06e5\u06e4";
                    continue;
                case 56478:
                    value = ShortDecoder.decodeString(table, 2091, 74, 2830);
                    key = "\u06e5\u06e4\u06e7";
                    continue;
                case 1746846:
                    table = getTable();
                    key = "\u06e2\u06e6";
                    continue;
                case 1746905:
                    MatcherUtil2.put(params, include, exclude);
                    key = "\u06e6\u06e3\u06e4";
                    continue;
                case 1748643:
                    value = ShortText.readShort(table, 2245, 7, 657);
                    key = "\u06e3\u06e1\u06e1";
                    continue;
                case 1749761:
                    table = getTable();
                    key = "\u06e8\u06e2\u06e8";
                    continue;
                case 1749853:
                    exclude = CharsetText.getAttrName(table, 2180, 59, 1082);
                    key = "\u06df\u06e6\u06e0";
                    continue;
                case 1750534:
                    table = getTable();
                    key = "\u06e1\u06e0\u06e2";
                    continue;
                case 1750595:
                    table = getTable();
                    key = "\u06e7\u06e5\u06e1";
                    continue;
                case 1750751:
                    table = getTable();
                    key = "\u06e2\u06e8\u06e3";
                    continue;
                case 1751586:
                    return params;
                case 1752488:
                    table = getTable();
                    key = "\u06e8\u06e4\u06e7";
                    continue;
                case 1752616:
                    // params is null until this step runs. Every put step must come after it in
                    // the key chain, and every variable it reads must already be set.
                    params = StringBuilderUtil.buildMap(include, exclude, suffix, value);
                    key = "\u06e1\u06df";
                    continue;
                case 1752672:
                    table = getTable();
                    key = "\u06e5\u06e3";
                    continue;
                case 1753543:
                    table = getTable();
                    key = "\u06df\u06e6\u06df";
                    continue;
                case 1753638:
                    // The caller's param is stored under whatever suffix holds at this point, so a
                    // later change to suffix does not touch this entry.
                    MatcherUtil2.put(params, suffix, param);
                    key = "\u06e3\u06df\u06e2";
                    continue;
                case 1754406:
                    // The map gets the current value and include. Both variables are reassigned in
                    // other states, so moving this step changes which pair is stored.
                    MatcherUtil2.put(params, value, include);
                    key = "\u06e4\u06e2\u06e0";
                    continue;
                case 1754409:
                    include = TextReader.readString(table, 2165, 15, 2917);
                    key = "\u06e3\u06e6\u06e2";
                    continue;
                case 1754563:
                    include = TextDecoder.decode(table, 2252, 20, 2341);
                    key = "\u06e7\u06e0\u06df";
                    continue;
                case 1755438:
                    suffix = ByteText.readByteString(table, 2085, 6, 438);
                    key = "\u06e5\u06e6\u06e1";
                    continue;
                case 1755499:
                    include = ValueReader.readText(table, 1954, 10, 1850);
                    key = "\u06df\u06e4\u06e3";
                    continue;
                // Default is an ordinary step here, not an error path. Any key whose hash matches
                // no case reads suffix and goes on.
                default:
                    suffix = ArrayUtil.readSlice(table, 2239, 6, 2268);
                    key = "\u06e6\u06e6\u06e6";
                    continue;
            }
        }
    }
}
