package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.CommonOps;
import com.github.ralmelia.parser.EmptyText;
import com.github.ralmelia.parser.KeyPool;
import com.github.ralmelia.parser.MapSupport;
import com.github.ralmelia.parser.RegexSupport;
import com.github.ralmelia.parser.SizeSupport;
import com.github.ralmelia.parser.StringPool;
import com.github.ralmelia.parser.TextSupport;
import com.github.ralmelia.spider.merge.HtmlDocument;
import com.github.ralmelia.spider.merge.HtmlElement;
import com.github.ralmelia.spider.merge.HtmlElements;
import com.github.ralmelia.spider.merge.HttpSupport;
import com.github.ralmelia.spider.merge.ListUtil;
import com.github.ralmelia.spider.merge.NumberSupport;
import com.github.ralmelia.spider.merge.StringOps;
import com.github.ralmelia.spider.merge.StringTable;
import com.github.ralmelia.spider.merge.TextTable;
import com.github.ralmelia.spider.merge.TrimSupport;
import com.github.ralmelia.spider.merge.dom.ArraySupport;
import com.github.ralmelia.spider.merge.dom.AttrReader;
import com.github.ralmelia.spider.merge.dom.NameTable;
import com.github.ralmelia.spider.merge.dom.NumberAppender;
import com.github.ralmelia.spider.merge.dom.SelectSupport;
import com.github.ralmelia.spider.TextReader;
import com.github.ralmelia.spider.merge.json.FormatTable;
import com.github.ralmelia.spider.merge.json.JsonPut;
import java.util.HashMap;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Spider that reads category listings and their pagination from a single site.
 */
public class Ysgc extends Spider {

    /**
     * Builds one category page as a JSON string from the site's list markup. It returns the empty
     * result whenever any step fails.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        String seventhParamKey = HtmlSupport.decode(decodeKey(), 659, 4, 1673);
        String fifthParamKey = StringPool.decode(decodeKey(), 663, 4, 479);
        String fourthParamKey = NameTable.decode(decodeKey(), 667, 5, 2313);
        String thirdParamKey = ArraySupport.decode(decodeKey(), 672, 2, 2323);
        String secondParamKey = NameTable.decode(decodeKey(), 674, 4, 2002);
        String linkSelector = KeyPool.decode(decodeKey(), 678, 20, 3194);
        String pageKey = TextTable.decode(decodeKey(), 698, 2, 1254);
        String tidKey = StringTable.decode(decodeKey(), 700, 2, 3082);
        String empty = EmptyText.empty();
        int page;
        String html;
        HtmlDocument document;
        JSONObject result;
        HtmlElements pageLinks;
        int pageLinkCount;
        try {
            // A missing, zero or negative page falls back to 1. A non-numeric page throws and
            // makes the method return the empty result.
            if (!TextSupport.isEmpty(pg) && NumberSupport.parseInt(TrimSupport.trim(pg)) > 1) {
                page = NumberSupport.parseInt(TrimSupport.trim(pg));
            } else {
                page = 1;
            }
            HashMap params = new HashMap<>();
            MapSupport.put(params, tidKey, tid);
            StringBuilder pageText = new StringBuilder();
            CommonOps.append(pageText, empty);
            NumberAppender.append(pageText, page);
            MapSupport.put(params, pageKey, BuilderText.text(pageText));
            // The extend entries are merged after tid and page, so an extend entry with the same
            // key overrides either of them.
            if (extend != null && SizeSupport.mapSize(extend) > 0) {
                StringOps.putAll(params, extend);
            }
            // Missing parameters fall back to the empty string
            String tidValue = CommonOps.get(params, tidKey) == null ? empty : (String) CommonOps.get(params, tidKey);
            String secondValue = CommonOps.get(params, secondParamKey) == null ? empty : (String) CommonOps.get(params, secondParamKey);
            String thirdValue = CommonOps.get(params, thirdParamKey) == null ? empty : (String) CommonOps.get(params, thirdParamKey);
            String fourthValue = CommonOps.get(params, fourthParamKey) == null ? empty : (String) CommonOps.get(params, fourthParamKey);
            String fifthValue = CommonOps.get(params, fifthParamKey) == null ? empty : (String) CommonOps.get(params, fifthParamKey);
            String pageValue = CommonOps.get(params, pageKey) == null ? empty : (String) CommonOps.get(params, pageKey);
            String seventhValue = CommonOps.get(params, seventhParamKey) == null ? empty : (String) CommonOps.get(params, seventhParamKey);
            StringBuilder url = new StringBuilder();
            CommonOps.append(url, getBaseUrl());
            CommonOps.append(url, HtmlSupport.format(FormatTable.decode(decodeKey(), 702, 39, 1459),
                    new Object[]{tidValue, secondValue, thirdValue, fourthValue, fifthValue, pageValue, seventhValue}));
            String listUrl = BuilderText.text(url);
            storeResult(listUrl);
            html = HttpSupport.fetch(listUrl, resolveUrl(this, getBaseUrl()));
            document = HtmlSupport.parse(html);
            result = new JSONObject();
            pageLinks = QuerySupport.select(document, TextTable.decode(decodeKey(), 741, 32, 1199));
            pageLinkCount = SizeSupport.count(pageLinks);
        } catch (Exception e) {
            consume(e);
            return empty;
        }
        String linkAttr = NameTable.decode(decodeKey(), 773, 4, 443);
        int pageCount;
        if (pageLinkCount > 0) {
            // The page count is cut out of the pagination link
            try {
                String lastLink = AttrReader.attr(pageLinks, linkAttr);
                // The substring runs from index 9 to four characters before the end, since the -4
                // - 4 + 4 nets to -4. For a 30-character link it keeps characters 9 to 25. That
                // text is split, and the tenth part is read. With fewer than ten parts, or a
                // non-numeric part, the exception below discards the whole result, not just the
                // page count.
                String lastPage = StringOps.split(StringOps.substring(lastLink, 9,
                        StringOps.length(lastLink) - 4 - 4 + 4), ArraySupport.decode(decodeKey(), 777, 1, 1752))[9];
                if (!TextSupport.isEmpty(lastPage)) {
                    pageCount = NumberSupport.parseInt(lastPage);
                } else {
                    pageCount = 1;
                }
            } catch (Exception e) {
                consume(e);
                return empty;
            }
        } else {
            pageCount = 1;
        }
        try {
            JSONArray list = new JSONArray();
            // When the page contains this marker no items are read, but page, page count and total
            // are still returned, with an empty list.
            boolean containsMarker = HttpSupport.contains(html, MapSupport.decode(decodeKey(), 778, 11, 1388));
            if (!containsMarker) {
                HtmlElements items = QuerySupport.select(document, KeyPool.decode(decodeKey(), 789, 68, 2122));
                int index = 0;
                while (index < SizeSupport.count(items)) {
                    HtmlElement item = (HtmlElement) ListUtil.get(items, index);
                    String firstAttr = TextSupport.attr(SelectSupport.selectFirst(item, linkSelector),
                            ListUtil.decode(decodeKey(), 857, 5, 2748));
                    String secondAttr = TextSupport.attr(SelectSupport.selectFirst(item, linkSelector),
                            EmptyText.decode(decodeKey(), 862, 13, 3033));
                    String labelText = TextReader.text(SelectSupport.selectFirst(item,
                            NumberSupport.decode(decodeKey(), 875, 13, 2874)));
                    Matcher matcher = RegexSupport.matcher(linkPattern(this),
                            TextSupport.attr(SelectSupport.selectFirst(item, linkSelector), linkAttr));
                    // Items whose link does not match the pattern are skipped, so the list can be
                    // shorter than the number of selected items.
                    if (MapSupport.find(matcher)) {
                        String matchedValue = GroupSupport.group(matcher, 1);
                        JSONObject entry = new JSONObject();
                        JsonPut.put(entry, JsonPut.decode(decodeKey(), 888, 6, 443), matchedValue);
                        JsonPut.put(entry, KeyTable.decode(decodeKey(), 894, 8, 2381), firstAttr);
                        JsonPut.put(entry, ArraySupport.decode(decodeKey(), 902, 7, 2463), secondAttr);
                        JsonPut.put(entry, NumberSupport.decode(decodeKey(), 909, 11, 2943), labelText);
                        JsonArrays.put(list, entry);
                    }
                    index++;
                }
            }
            QuerySupport.put(result, GroupSupport.decode(decodeKey(), 920, 4, 3118), page);
            QuerySupport.put(result, SelectSupport.decode(decodeKey(), 924, 9, 2423), pageCount);
            // 42 is the same per-page figure used to compute the total below.
            QuerySupport.put(result, FormatTable.decode(decodeKey(), 933, 5, 2340), 42);
            String totalKey = TextSupport.decode(decodeKey(), 938, 5, 1251);
            // A single page reports its own item count, otherwise 42 items per page are assumed
            int total;
            if (pageCount <= 1) {
                total = ArraySupport.length(list);
            } else {
                // For example, 5 pages report a total of 5 * 42 = 210 items.
                total = pageCount * 42;
            }
            QuerySupport.put(result, totalKey, total);
            JsonPut.put(result, KeyTable.decode(decodeKey(), 943, 4, 2620), list);
            return JsonText.text(result);
        } catch (Exception e) {
            consume(e);
            return empty;
        }
    }
}
