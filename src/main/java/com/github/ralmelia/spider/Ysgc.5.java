package com.github.ralmelia.spider;

import android.content.Context;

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
import com.github.ralmelia.spider.merge.TagText;
import com.github.ralmelia.spider.merge.UrlEncoder;
import com.github.ralmelia.spider.merge.KeyText;
import com.github.ralmelia.spider.merge.ResourceText;
import com.github.ralmelia.spider.merge.ListUtil;
import com.github.ralmelia.spider.merge.aD.KeyRegistry;
import com.github.ralmelia.spider.merge.aD.ElementUtil;
import com.github.ralmelia.spider.merge.aD.TextUtil;
import com.github.ralmelia.spider.merge.aD.StringCipher;
import com.github.ralmelia.spider.merge.aQ.ByteText;
import com.github.ralmelia.spider.merge.aQ.JsonBuilder;
import com.github.ralmelia.spider.merge.aQ.CharsetText;
import com.github.ralmelia.spider.merge.Elements;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the site's home page and returns its categories and videos as a JSON string; any failure
 * outside the video list returns SiteConfig.empty() instead.
 */
public class Ysgc extends Spider {
    /**
     * This field is static, so a non-blank extend passed to any instance replaces the value for
     * every instance.
     */
    private static String extendUrl = SiteConfig.decode(sourceText(), 0, 19, 803);
    protected JSONObject config;
    protected JSONObject config2;
    protected Pattern filterPattern;

    @Override
    public String homeContent(boolean filter) {
        // Resolved once and reused to locate the name, picture and link inside each video item.
        String itemSelector = ResourceText.decode(sourceText(), 1283, 20, 2417);
        Document doc;
        JSONArray classes;
        Iterator iterator;
        try {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, urlPrefix());
            CharsetText.append(builder, '/');
            doc = HtmlParser.parse(UrlEncoder.request(ValueHelper.asString(builder),
                    buildUrl(this, urlPrefix())));
            Elements navItems = SelectHelper.select(doc, NameDecoder.decode(sourceText(), 1303, 29, 2829));
            classes = new JSONArray();
            iterator = SiteConfig.iterator(navItems);
        } catch (Exception e) {
            logError(e);
            return SiteConfig.empty();
        }
        String hrefKey;
        // Collect the categories from the navigation links
        while (true) {
            boolean hasMore;
            try {
                hasMore = ArrayUtil.hasNext(iterator);
            } catch (Exception e) {
                logError(e);
                return SiteConfig.empty();
            }
            // Assigned on every pass before the exit check, so it is set even when there are no
            // navigation items; the video loop below reuses it for link attributes.
            hrefKey = ByteText.decode(sourceText(), 1332, 4, 3067);
            if (!hasMore) {
                break;
            }
            try {
                Element item = (Element) ValueHelper.next(iterator);
                String typeName = TextUtil.text(item);
                String href = Logger.attr(item, hrefKey);
                // Only links matching patternFor produce a category; others are skipped silently.
                // Group 1, trimmed, becomes the type id.
                Matcher matcher = PatternUtil.matcher(patternFor(this), href);
                if (MatcherUtil2.find(matcher)) {
                    String typeId = ResourceText.trim(GroupHelper.group(matcher, 1));
                    JSONObject category = new JSONObject();
                    JsonBuilder.put(category, NameDecoder.decode(sourceText(), 1336, 7, 2793), typeId);
                    JsonBuilder.put(category, ElementUtil.decode(sourceText(), 1343, 9, 638), typeName);
                    ArrayHelper.add(classes, category);
                }
            } catch (Exception e) {
                // A single failing item discards all categories and returns the empty result.
                logError(e);
                return SiteConfig.empty();
            }
        }
        JSONObject result;
        try {
            result = new JSONObject();
            // The filter entry is added only when the caller asks for filters.
            if (filter) {
                JsonBuilder.put(result, TextDecoder.decode(sourceText(), 1352, 7, 914), spiderName(this));
            }
            JsonBuilder.put(result, HtmlParser.decode(sourceText(), 1359, 5, 2096), classes);
            // Videos shown on the home page; a failure here still returns the categories
            try {
                Elements videoItems = SelectHelper.select(doc, GroupHelper.decode(sourceText(), 1364, 68, 1018));
                JSONArray videos = new JSONArray();
                for (int index = 0; index < ArrayUtil.size(videoItems); index++) {
                    Element item = (Element) ListUtil.get(videoItems, index);
                    String vodName = Logger.attr(ElementUtil.selectFirst(item, itemSelector),
                            TagText.decode(sourceText(), 1432, 5, 507));
                    String vodPic = Logger.attr(ElementUtil.selectFirst(item, itemSelector),
                            MatcherUtil2.decode(sourceText(), 1437, 13, 765));
                    String vodRemarks = TextUtil.text(ElementUtil.selectFirst(item,
                            ElementUtil.decode(sourceText(), 1450, 13, 600)));
                    // Items whose link does not match namePattern are skipped; unlike the category
                    // id, group 1 is used here without trimming.
                    Matcher matcher = PatternUtil.matcher(namePattern(this),
                            Logger.attr(ElementUtil.selectFirst(item, itemSelector), hrefKey));
                    if (MatcherUtil2.find(matcher)) {
                        String vodId = GroupHelper.group(matcher, 1);
                        JSONObject video = new JSONObject();
                        JsonBuilder.put(video, MatcherUtil2.decode(sourceText(), 1463, 6, 1628), vodId);
                        JsonBuilder.put(video, GroupHelper.decode(sourceText(), 1469, 8, 532), vodName);
                        JsonBuilder.put(video, KeyText.decode(sourceText(), 1477, 7, 2522), vodPic);
                        JsonBuilder.put(video, ArrayHelper.decode(sourceText(), 1484, 11, 1633), vodRemarks);
                        ArrayHelper.add(videos, video);
                    }
                }
                // Added only after every item succeeds; an exception in the loop leaves the result
                // with categories but no video list.
                JsonBuilder.put(result, KeyRegistry.decode(sourceText(), 1495, 4, 1446), videos);
            } catch (Exception e) {
                logError(e);
            }
        } catch (Exception e) {
            logError(e);
            return SiteConfig.empty();
        }
        try {
            return JsonText.stringify(result);
        } catch (Exception e) {
            logError(e);
            return SiteConfig.empty();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        try {
            // If config2 fails to parse, config is never parsed, so both fields can stay null
            // after init.
            config2 = new JSONObject(KeyRegistry.config());
            config = new JSONObject(Logger.filterConfig());
        } catch (JSONException e) {
            logError(e);
        }
        int flag = ResourceText.readFlag();
        if (flag <= 0) {
            Long value = Long.valueOf(StringCipher.decode("lK9SKv"));
            System.out.println(value);
        }
    }

    @Override
    public void init(Context context, String extend) {
        super.init(context, extend);
        if (!Logger.isBlank(extend)) {
            // 用户 extend 有值时，用户 extend 优先于默认配置
            extendUrl = extend;
        }
    }

}
