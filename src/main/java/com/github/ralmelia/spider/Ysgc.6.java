package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.ArrayUtil;
import com.github.ralmelia.parser.CollectionUtil;
import com.github.ralmelia.parser.MatcherUtil2;
import com.github.ralmelia.parser.PatternUtil;
import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.parser.TextCodec;
import com.github.ralmelia.parser.TextMapper;
import com.github.ralmelia.parser.TextStore;
import com.github.ralmelia.spider.merge.Element;
import com.github.ralmelia.spider.merge.Elements;
import com.github.ralmelia.spider.merge.HtmlUtil;
import com.github.ralmelia.spider.merge.ItemFactory;
import com.github.ralmelia.spider.merge.ListUtil;
import com.github.ralmelia.spider.merge.PatternFactory;
import com.github.ralmelia.spider.merge.ResourceText;
import com.github.ralmelia.spider.merge.ShortDecoder;
import com.github.ralmelia.spider.merge.StringUtil;
import com.github.ralmelia.spider.merge.TextBank;
import com.github.ralmelia.spider.merge.UrlEncoder;
import com.github.ralmelia.spider.merge.common.ByteText;
import com.github.ralmelia.spider.merge.common.CharsetText;
import com.github.ralmelia.spider.merge.common.JsonBuilder;
import com.github.ralmelia.spider.merge.common.JsonValues;
import com.github.ralmelia.spider.merge.common.UrlUtil;
import com.github.ralmelia.spider.merge.core.JsonReader;
import com.github.ralmelia.spider.merge.core.KeyRegistry;
import com.github.ralmelia.spider.merge.core.PathJoiner;
import com.github.ralmelia.spider.merge.core.RequestUtil;
import com.github.ralmelia.spider.merge.core.TextArchive;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * Spider whose playerContent answers with a JSON string built from the site's play page, or with
 * err when any step throws.
 */
public class Ysgc extends Spider {

    protected Pattern filterPattern;

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {

        // paramKey and nextKey serve twice: as field names read from the config JSON and as the
        // names of the posted form fields.
        String paramKey = CollectionUtil.decode(encodedStrings(),
                1499,
                4,
                2655);
        String nextKey = ShortDecoder.decode(encodedStrings(),
                1503,
                5,
                3197);

        String keyHeader = TextPool.decode(encodedStrings(),
                1508,
                4,
                1408);
        // err is both the fallback return value and the value stored under the last field of every
        // successful result.
        String err = SiteConfig.defaultValue(
        );
        String next = ItemFactory.decode(encodedStrings(),
                1512,
                3,
                1986);
        try {

            // This page address is reused in the fallback branch, where it is appended to the
            // prefix taken from the player config.
            String url = new StringBuilder()
                    .append(siteUrl(
                    ))
                    .append(UrlUtil.decode(encodedStrings(),
                            1515,
                            9,
                            2643))
                    .append(id)
                    .append(JsonBuilder.decode(encodedStrings(),
                            1524,
                            5,
                            2548))
                    .toString();

            Elements ps = ItemGetter.select(HtmlUtil.parse(UrlEncoder.fetch(url, getHeaders(this, siteUrl(
            )))),
                    ShortDecoder.decode(encodedStrings(),
                            1529,
                            6,
                            1647));

            JSONObject obj = new JSONObject();
            // Only the first element whose text holds the marker is handled; its branch always
            // returns. If no element matches, the result is an empty object.
            for (int i = 0; i < CollectionUtil.size(ps); i++) {
                String scriptText = ResourceText.clean(ItemGetter.content(
                        (Element) ListUtil.get(ps,
                                i)));
                boolean VF = StringUtil.contains(scriptText,
                        TextBank.decode(encodedStrings(),
                                1535,
                                11,
                                1236));
                if (VF) {
                    /** StringUtil.substring(源脚本, 起始下标, 结束下标) */
                    String nextJSON = StringUtil.substring(scriptText,
                            ShortDecoder.indexOf(scriptText,
                                    /* s”{“ */ 123),
                            CharsetText.lastIndexOf(scriptText,
                                    /* s”}“ */ 125) + 1);
                    JSONObject nextObj = new JSONObject(nextJSON);

                    // The player config entry is looked up by the source name as it appears on the
                    // page, before the renaming below.
                    JSONObject headerObj = JsonReader.getObject(getPlayerConfig(this), UrlUtil.optString(nextObj, keyHeader));

                    String headerJSON = UrlUtil.optString(headerObj, TextStore.decode(encodedStrings(),
                            1546,
                            3,
                            1529));

                    String encodeKey = UrlUtil.optString(nextObj, next);
                    String encode = UrlUtil.optString(nextObj, keyHeader);
                    // A non-empty source name takes the direct parse address. Otherwise the config
                    // page is fetched and the key is obtained by a post.
                    if (!JsonBuilder.isEmpty(encode)) {
                        // some source names are replaced before the parse address is built
                        encode = KeyRegistry.isSame(encode, TextCache.decode(encodedStrings(),
                                1549,
                                8,
                                2144))
                                ?
                                TextSource.decode(encodedStrings(),
                                        1557,
                                        7,
                                        3209)
                                : encode;
                        // Each renaming works on the output of the one before it, so reordering
                        // them could change which later rule matches.
                        encode = KeyRegistry.isSame(encode, TextMapper.decode(encodedStrings(),
                                1564,
                                6,
                                3004))
                                ?
                                UrlEncoder.decode(encodedStrings(),
                                        1570,
                                        5,
                                        1388)
                                : encode;
                        encode = KeyRegistry.isSame(encode, RequestUtil.decode(encodedStrings(),
                                1575,
                                6,
                                3116))
                                ?
                                SiteConfig.decode(encodedStrings(),
                                        1581,
                                        4,
                                        3083)
                                : encode;
                        encode = KeyRegistry.isSame(encode, KeyRegistry.decode(encodedStrings(),
                                1585,
                                6,
                                2206))
                                ?
                                PatternUtil.decode(encodedStrings(),
                                        1591,
                                        4,
                                        339)
                                : encode;
                        encode = KeyRegistry.isSame(encode, CollectionUtil.decode(encodedStrings(),
                                1595,
                                3,
                                2801))
                                ?
                                JsonReader.decode(encodedStrings(),
                                        1598,
                                        2,
                                        1915)
                                : encode;
                        // The parse address is the site root, a fixed path, the renamed source, a
                        // fixed suffix, then the page's key.
                        encode = new StringBuilder()
                                .append(siteUrl(
                                ))
                                .append(TextArchive.decode(encodedStrings(),
                                        1600,
                                        15,
                                        3248))
                                .append(encode)
                                .append(KeyRegistry.decode(encodedStrings(),
                                        1615,
                                        9,
                                        1670))
                                .toString();
                        encode = new StringBuilder()
                                .append(encode)
                                .append(encodeKey)
                                .toString();
                        encode = UrlEncoder.fetch(encode, getHeaders(this, siteUrl(
                        )));
                        Matcher m = PatternUtil.matcher(getPlayPattern(this), encode);
                        if (m.find()) {
                            // the play address is Base64 text wrapped in 8 padding characters on each side
                            byte[] encodeBytes = StringUtil.base64Decode(TextMapper.convert(ByteText.substringFrom(MatchGroups.group(m,
                                    1),
                                    8)),
                                    0);
                            // The bytes are read with the platform default charset.
                            String encodeStr = new String(encodeBytes);
                            int start = 8;
                            int len = StringUtil.length(encodeStr);
                            // The end index works out to len - 8, so 8 characters are dropped from
                            // each end. A 30-character string gives substring(8, 22), which is 14
                            // characters. A string shorter than 16 characters throws, and the
                            // catch then returns err.
                            String key = StringUtil.substring(encodeStr, start, len - 18 - start + 18);

                            // The unwrapped key replaces the page value under the same field name.
                            JsonBuilder.put(obj,
                                    next, key);
                        }
                    } else {
                        // The player config string is used as a prefix in front of the full page
                        // address.
                        String configPage = UrlEncoder.fetch(new StringBuilder()
                                .append(headerJSON)
                                .append(url)
                                .toString(), getHeaders(this, siteUrl(
                        )));
                        Matcher m = PatternUtil.matcher(getConfigPattern(this), configPage);
                        if (m.find()) {
                            // The first capture group must be a JSON object, or the parse throws
                            // and err is returned.
                            JSONObject config = new JSONObject(MatchGroups.group(m,
                                    1));
                            String postUrl = TextShelf.decode(encodedStrings(),
                                    1624,
                                    51,
                                    1458);
                            HashMap<String, String> param = new HashMap<>();
                            // The page key is sent under the same field name it was read from. The
                            // two config values are forwarded unchanged under their own names.
                            MatcherUtil2.put(param, next, encodeKey);
                            MatcherUtil2.put(param, nextKey,
                                    JsonValues.getString(config, nextKey));
                            MatcherUtil2.put(param, paramKey,
                                    JsonValues.getString(config, paramKey));
                            MatcherUtil2.put(param,
                                    ArrayUtil.decode(encodedStrings(),
                                            1675,
                                            4,
                                            2598),
                                    TextSupply.decode(encodedStrings(),
                                            1679,
                                            16,
                                            2753));
                            // The post's result is not read here; obj is handed to ResultCallback
                            // instead.
                            RequestUtil.post(HtmlUtil.defaultClient(),
                                    postUrl, param, null, new ResultCallback(obj));
                        }
                    }

                    HashMap<String, String> header = new HashMap<>();
                    MatcherUtil2.put(header,
                            TextVault.decode(encodedStrings(),
                                    1695,
                                    10,
                                    1289),
                            CharsetText.decode(encodedStrings(),
                                    1705,
                                    116,
                                    1541));
                    // The header map is stored as a JSON string, not as a nested object.
                    JsonBuilder.put(obj,
                            TextLedger.decode(encodedStrings(),
                                    1821,
                                    6,
                                    3215),
                            JsonText.stringify(new JSONObject(header)));
                    JsonBuilder.put(obj,
                            TextCodec.decode(encodedStrings(),
                                    1827,
                                    5,
                                    1731),
                            UrlUtil.optString(headerObj,
                                    PatternFactory.decode(encodedStrings(),
                                            1832,
                                            2,
                                            2381)));
                    JsonBuilder.put(obj,
                            PathJoiner.decode(encodedStrings(),
                                    1834,
                                    7,
                                    1085), err);
                    return JsonText.stringify(obj);
                }
            }
            return JsonText.stringify(obj);
        } catch (
                Exception e) {
            // A failed fetch, a JSON parse error or an out-of-range substring all end here and
            // yield err.
            logError(
                    e);
        }
        return err;
    }
}
