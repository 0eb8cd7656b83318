/*
 * Scrapes one video site into the JSON text the Spider host expects: home categories and videos,
 * paged category lists, a detail record with play lines, search results and play data for one
 * episode. Each content method builds a URL from the static base URL, fetches the page, parses it
 * with jsoup and pulls fields by CSS selectors and the compiled patterns, whose group 1 becomes an
 * id. Keys, selectors and URL parts are decoded on demand from the shared short table by offset
 * and length. Instance fields are read only through the static guarded accessors at the bottom,
 * and init(Context) must run before any method that reads the two JSON configs it parses. Every
 * content method catches its own exceptions and answers with an empty or default string instead of
 * throwing.
 */
package com.github.ralmelia.spider;

import android.content.Context;
import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.CountHelper;
import com.github.ralmelia.parser.LevelSource;
import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.spider.merge.PatternFactory;
import com.github.ralmelia.spider.merge.StateValue;
import com.github.ralmelia.spider.merge.TickSource;
import com.github.ralmelia.spider.merge.guard.FlagSource;
import com.github.ralmelia.spider.merge.guard.IndexSource;
import com.github.ralmelia.spider.merge.guard.RoundCounter;
import com.github.ralmelia.spider.merge.guard.StepCounter;
import com.github.ralmelia.spider.merge.text.MarkCounter;
import com.github.ralmelia.spider.merge.aQ.JsonBuilder;
import com.github.ralmelia.spider.merge.common.UrlUtil;
import com.github.ralmelia.parser.Logger;
import com.github.ralmelia.parser.StringBuilderUtil;
import com.github.ralmelia.spider.merge.UrlEncoder;
import com.github.ralmelia.spider.merge.NumberUtil;
import com.github.ralmelia.spider.merge.ResourceText;
import com.github.ralmelia.spider.merge.ListUtil;
import com.github.ralmelia.spider.merge.aQ.ByteText;
import com.github.ralmelia.spider.merge.aQ.CharsetText;
import com.github.ralmelia.spider.merge.ItemFactory;
import com.github.ralmelia.parser.CommonOps;
import com.github.ralmelia.parser.EmptyText;
import com.github.ralmelia.parser.MapSupport;
import com.github.ralmelia.parser.SizeSupport;
import com.github.ralmelia.parser.TextSupport;
import com.github.ralmelia.spider.merge.HttpCalls;
import com.github.ralmelia.spider.merge.NumberSupport;
import com.github.ralmelia.spider.merge.StringOps;
import com.github.ralmelia.spider.merge.TrimSupport;
import com.github.ralmelia.spider.merge.dom.ArraySupport;
import com.github.ralmelia.spider.merge.dom.AttrReader;
import com.github.ralmelia.spider.merge.dom.NumberAppender;
import com.github.ralmelia.spider.merge.dom.SelectSupport;
import com.github.ralmelia.spider.merge.data.JsonPut;
import com.github.ralmelia.parser.AttrAccess;
import com.github.ralmelia.parser.BuilderAccess;
import com.github.ralmelia.parser.CountAccess;
import com.github.ralmelia.parser.MatchAccess;
import com.github.ralmelia.parser.TextAccess;
import com.github.ralmelia.spider.merge.ElementsAccess;
import com.github.ralmelia.spider.merge.HttpAccess;
import com.github.ralmelia.spider.merge.LengthAccess;
import com.github.ralmelia.spider.merge.data.JsonAccess;
import com.github.ralmelia.spider.merge.data.ListAccess;
import com.github.ralmelia.spider.merge.dom.FirstSelect;
import com.github.ralmelia.spider.merge.dom.Joiner;
import com.github.ralmelia.spider.merge.dom.MapAccess;
import com.github.ralmelia.spider.merge.dom.NodeText;
import com.github.ralmelia.spider.merge.dom.StringMatch;
import com.github.ralmelia.parser.PatternUtil;
import com.github.ralmelia.parser.ArrayUtil;
import com.github.ralmelia.spider.merge.aD.KeyRegistry;
import com.github.ralmelia.parser.CollectionUtil;
import com.github.ralmelia.parser.TextMapper;
import com.github.ralmelia.spider.merge.HtmlUtil;
import com.github.ralmelia.spider.merge.ShortDecoder;
import com.github.ralmelia.spider.merge.StringUtil;
import com.github.ralmelia.spider.merge.common.JsonValues;
import com.github.ralmelia.spider.merge.core.JsonReader;
import com.github.ralmelia.spider.merge.aD.PathJoiner;
import com.github.ralmelia.spider.merge.core.RequestUtil;
import com.github.ralmelia.spider.merge.support.StringSwitch;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Each instance keeps two JSON configs, five patterns, the token and the last verification result.
 * Only extendUrl and the short table are shared by all instances.
 */
public class Ysgc extends Spider {

    /** Ysgc's own string table; it did not come with the source. */
    private static final short[] encodedShorts = {};
    /**
     * Static, so it is decoded once, at class initialization, from the first slice (offsets 0 to
     * 19).
     * This field is static, so a non-blank extend passed to any instance replaces the value for
     * every instance.
     */
    private static String extendUrl = SiteConfig.decode(getEncodedShorts(), 0, 19, 803);
    /**
     * Parsed from Logger.filterConfig() in init(Context). homeContent puts it into its result only
     * when its filter argument is true.
     */
    protected JSONObject filterConfig;
    /**
     * Parsed from KeyRegistry.config() in init(Context). detailContent walks its keys to name the
     * play lines it keeps, and playerContent picks one of its entries by the line name found in
     * the episode page script.
     */
    protected JSONObject playerConfig;
    /**
     * Matched against an item's link in categoryContent and in the home page video list. Group 1
     * is the video id, and items it does not match are dropped.
     */
    protected Pattern linkPattern = PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 19, 19, 465));
    /**
     * Applied to each episode link in detailContent. Group 1 is the play id written after the
     * episode title.
     */
    protected Pattern detailPattern = PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 38, 21, 1947));
    /**
     * Used by playerContent on the fetched parse page. Group 1 holds the padded Base64 play
     * address.
     */
    protected Pattern searchPattern = PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 59, 19, 1912));
    /**
     * Set in the constructor. playerContent reads a JSON config from its group 1 on the config
     * page, and searchContent takes each result id from its group 1.
     */
    protected Pattern filterPattern;
    /**
     * Set in the constructor. homeContent matches navigation links against it and uses its trimmed
     * group 1 as a category id.
     */
    protected Pattern urlPattern;
    /**
     * Read once at construction. getToken passes it to extraHeaders, which stores it in the header
     * map, and searchContent tests it against the base URL before searching.
     */
    String token;

    /**
     * Written by Verification from the response field. It is replaced by SiteConfig.getValue()
     * when the signature check fails and apply is false.
     */
    private String verifyResult;

    /**
     * The three field initializers above run before this body, so all five pattern fields are set
     * by the time the constructor returns.
     */
    public Ysgc() {
        PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 78, 33, 865));
        filterPattern = PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 111, 29, 1885));
        urlPattern = PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 140, 23, 706));
        token = SiteConfig.token();
        // Only prints when the counter is not positive
        if (CountHelper.count() <= 0) {
            long value = Long.parseLong(SiteConfig.decode("6ROcIdXGdM5iCvlZOYLq5EKxr5H"));
            System.out.println(value);
        }
    }

    /**
     * Starts from a one-pair map and adds the referer under its own key only when it is non-empty,
     * then two fixed pairs that every request carries. callHeaders is the only caller: it passes
     * the base URL as referer for the category, home and player pages, and the detail URL for the
     * detail page.
     */
    protected final HashMap<String, String> headers(String referer) {
        HashMap<String, String> headers = ResourceText.mapOf(SiteConfig.decode(getEncodedShorts(), 163, 6, 2824), SiteConfig.decode(getEncodedShorts(), 169, 3, 2780));
        if (!Logger.isEmpty(referer)) {
            MapSupport.put(headers, SiteConfig.decode(getEncodedShorts(), 172, 7, 832), referer);
        }
        MapSupport.put(headers, SiteConfig.decode(getEncodedShorts(), 179, 10, 874), SiteConfig.decode(getEncodedShorts(), 189, 121, 1906));
        MapSupport.put(headers, SiteConfig.decode(getEncodedShorts(), 310, 6, 2692), SiteConfig.decode(getEncodedShorts(), 316, 74, 1141));
        return headers;
    }

    /**
     * Fetches a JSON response, keeps one of its fields in verifyResult and checks a signature
     * built over its code field. apply chooses between acting on failure, which shows a message
     * and applies the default state to this instance, and quietly storing a fallback value. Any
     * exception on the way is caught and logged, and verifyResult then keeps whatever it already
     * held.
     */
    public void Verification(Boolean apply) {
        String expected = SiteConfig.decode(getEncodedShorts(), 390, 2, 1476);
        String codeKey = SiteConfig.decode(getEncodedShorts(), 392, 4, 1115);
        try {
            JSONObject response = UrlEncoder.fetchJson(SiteConfig.decode(getEncodedShorts(), 396, 47, 3257), SiteConfig.decode(getEncodedShorts(), 443, 23, 1996), SiteConfig.decode(getEncodedShorts(), 466, 121, 667), SiteConfig.decode(getEncodedShorts(), 587, 1, 2090));
            verifyResult = UrlUtil.optString(response, SiteConfig.decode(getEncodedShorts(), 588, 6, 755));
            // The code field is read as an integer only for this sign test, and it is read again
            // as text for the signature. With apply true, a negative code and a failed signature
            // check each apply the default state, so one call can apply it twice.
            if (NumberUtil.toInt(UrlUtil.optString(response, codeKey)) < 0) {
                if (StringBuilderUtil.isTrue(apply)) {
                    TextReader.applyState(this, ByteText.defaultState());
                }
            }
            String code = UrlUtil.optString(response, codeKey);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, SiteConfig.decode(getEncodedShorts(), 594, 51, 556));
            StringBuilderUtil.append(builder, code);
            // The signed text is the fixed prefix followed by the response code, keyed by the
            // value that callExtraHeaders resolves from the token.
            String signature = UrlEncoder.encode(TextReader.asString(builder), callExtraHeaders(this, getToken(this)));
            // With apply true, a mismatch shows a message and applies the default state. The check
            // below covers apply false, so on a mismatch exactly one of the two branches acts.
            if (!UrlEncoder.matches(signature, expected)) {
                if (StringBuilderUtil.isTrue(apply)) {
                    SiteConfig.showMessage(SiteConfig.decode(getEncodedShorts(), 645, 14, 1340));
                    TextReader.applyState(this, ByteText.defaultState());
                }
            }
            // on a failed check without apply, fall back to the stored value
            if (!UrlEncoder.matches(signature, expected)) {
                if (!StringBuilderUtil.isTrue(apply)) {
                    verifyResult = SiteConfig.getValue();
                }
            }
        } catch (Exception e) {
            logError(e);
        }
    }

    /**
     * Returns one page of a category as JSON: the page, the page count, a fixed page size of 42, a
     * total and the list of items. The URL is the base URL followed by a template filled with
     * seven values taken from tid, the page number and the extend filters. The page count is cut
     * from a pagination link. Any exception in the fetch, page-count or list phase returns the
     * empty text, so a partial list is never returned.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        String seventhParamKey = SiteConfig.decode(getEncodedShorts(), 659, 4, 1673);
        String fifthParamKey = SiteConfig.decode(getEncodedShorts(), 663, 4, 479);
        String fourthParamKey = SiteConfig.decode(getEncodedShorts(), 667, 5, 2313);
        String thirdParamKey = SiteConfig.decode(getEncodedShorts(), 672, 2, 2323);
        String secondParamKey = SiteConfig.decode(getEncodedShorts(), 674, 4, 2002);
        String linkSelector = SiteConfig.decode(getEncodedShorts(), 678, 20, 3194);
        String pageKey = SiteConfig.decode(getEncodedShorts(), 698, 2, 1254);
        String tidKey = SiteConfig.decode(getEncodedShorts(), 700, 2, 3082);
        // empty is also what every catch below returns.
        String empty = EmptyText.empty();
        int page;
        String html;
        Document document;
        JSONObject result;
        Elements pageLinks;
        int pageLinkCount;
        try {
            // pg is trimmed and parsed, and only values above 1 are kept. An empty pg, "0", "1" or
            // a negative number all give page 1, while "3" gives page 3. The text is parsed twice,
            // once for the test and once for the value.
            if (!TextSupport.isEmpty(pg) && NumberSupport.parseInt(TrimSupport.trim(pg)) > 1) {
                page = NumberSupport.parseInt(TrimSupport.trim(pg));
            } else {
                page = 1;
            }
            // Raw map holding the tid and page entries first. The extend filters are merged after
            // them.
            HashMap params = new HashMap<>();
            MapSupport.put(params, tidKey, tid);
            // The page number is turned into text by appending it to the empty string, because
            // every value in params is cast back to String below.
            StringBuilder pageText = new StringBuilder();
            CommonOps.append(pageText, empty);
            NumberAppender.append(pageText, page);
            MapSupport.put(params, pageKey, BuilderText.text(pageText));
            // A null or empty extend adds nothing. Only tid and page are then set, and the five
            // filter slots format as empty strings.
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
            // The template receives its values in a fixed order: tid, four filter slots, the page,
            // then the last filter slot. A changed template must keep this array in step.
            StringBuilder url = new StringBuilder();
            CommonOps.append(url, getExtendUrl());
            CommonOps.append(url, HtmlSupport.format(SiteConfig.decode(getEncodedShorts(), 702, 39, 1459),
                    new Object[]{tidValue, secondValue, thirdValue, fourthValue, fifthValue, pageValue, seventhValue}));
            String listUrl = BuilderText.text(url);
            // Written to the debug log only when logMessage's counter check allows it.
            logMessage(listUrl);
            html = HttpCalls.fetch(listUrl, callHeaders(this, getExtendUrl()));
            document = HtmlSupport.parse(html);
            result = new JSONObject();
            // If this pagination selection is empty, the page-count parse is skipped and the
            // category counts as one page.
            pageLinks = QuerySupport.select(document, SiteConfig.decode(getEncodedShorts(), 741, 32, 1199));
            pageLinkCount = SizeSupport.count(pageLinks);
        } catch (Exception e) {
            logError(e);
            return empty;
        }
        // The same attribute key is read later from each item's link for the pattern match.
        String linkAttr = SiteConfig.decode(getEncodedShorts(), 773, 4, 443);
        int pageCount;
        if (pageLinkCount > 0) {
            // The page count is cut out of the pagination link
            try {
                // Worked: the end index is the length minus 4, because -4 -4 +4 cancels to -4. For
                // a 40-character link the kept text runs from index 9 to 36. It is split on the
                // decoded separator, and piece 9, the tenth, is the page count. Fewer than ten
                // pieces makes the array index fail, and the call returns the empty text.
                String lastLink = AttrReader.attr(pageLinks, linkAttr);
                String lastPage = StringOps.split(StringOps.substring(lastLink, 9,
                        StringOps.length(lastLink) - 4 - 4 + 4), SiteConfig.decode(getEncodedShorts(), 777, 1, 1752))[9];
                // An empty tenth piece counts as one page instead of failing the parse.
                if (!TextSupport.isEmpty(lastPage)) {
                    pageCount = NumberSupport.parseInt(lastPage);
                } else {
                    pageCount = 1;
                }
            } catch (Exception e) {
                logError(e);
                return empty;
            }
        } else {
            pageCount = 1;
        }
        try {
            JSONArray list = new JSONArray();
            // When the page contains the marker text, the item list stays empty. Page, page count
            // and total are still returned, so an empty category still reports its paging.
            boolean containsMarker = HttpCalls.contains(html, SiteConfig.decode(getEncodedShorts(), 778, 11, 1388));
            if (!containsMarker) {
                Elements items = QuerySupport.select(document, SiteConfig.decode(getEncodedShorts(), 789, 68, 2122));
                int index = 0;
                // Items are checked one by one. An item whose link fails linkPattern is skipped
                // without ending the loop, so the list can be shorter than the selection.
                while (index < SizeSupport.count(items)) {
                    Element item = (Element) ListUtil.get(items, index);
                    // Two attributes of the item's link element and the text of a label element
                    // are read before the match. Each kept entry carries the id, these two values
                    // and the label under four decoded keys.
                    String firstAttr = TextSupport.attr(SelectSupport.selectFirst(item, linkSelector),
                            SiteConfig.decode(getEncodedShorts(), 857, 5, 2748));
                    String secondAttr = TextSupport.attr(SelectSupport.selectFirst(item, linkSelector),
                            SiteConfig.decode(getEncodedShorts(), 862, 13, 3033));
                    String labelText = TextReader.text(SelectSupport.selectFirst(item,
                            SiteConfig.decode(getEncodedShorts(), 875, 13, 2874)));
                    Matcher matcher = PatternUtil.matcher(getLinkPattern(this),
                            TextSupport.attr(SelectSupport.selectFirst(item, linkSelector), linkAttr));
                    if (MapSupport.find(matcher)) {
                        String matchedValue = MatchGroups.group(matcher, 1);
                        JSONObject entry = new JSONObject();
                        JsonPut.put(entry, SiteConfig.decode(getEncodedShorts(), 888, 6, 443), matchedValue);
                        JsonPut.put(entry, SiteConfig.decode(getEncodedShorts(), 894, 8, 2381), firstAttr);
                        JsonPut.put(entry, SiteConfig.decode(getEncodedShorts(), 902, 7, 2463), secondAttr);
                        JsonPut.put(entry, SiteConfig.decode(getEncodedShorts(), 909, 11, 2943), labelText);
                        JsonArrays.put(list, entry);
                    }
                    index++;
                }
            }
            // page is the number actually used, with values of 1 or less already set to 1, not the
            // raw pg text.
            QuerySupport.put(result, SiteConfig.decode(getEncodedShorts(), 920, 4, 3118), page);
            QuerySupport.put(result, SiteConfig.decode(getEncodedShorts(), 924, 9, 2423), pageCount);
            QuerySupport.put(result, SiteConfig.decode(getEncodedShorts(), 933, 5, 2340), 42);
            String totalKey = SiteConfig.decode(getEncodedShorts(), 938, 5, 1251);
            // A single page reports its own item count, otherwise 42 items per page are assumed
            int total;
            // Worked: 5 pages give a total of 5 × 42 = 210. One page with 17 matched items gives
            // 17.
            if (pageCount <= 1) {
                total = ArraySupport.length(list);
            } else {
                total = pageCount * 42;
            }
            QuerySupport.put(result, totalKey, total);
            JsonPut.put(result, SiteConfig.decode(getEncodedShorts(), 943, 4, 2620), list);
            return JsonText.text(result);
        } catch (Exception e) {
            logError(e);
            return empty;
        }
    }

    /**
     * Builds the detail record for the first id only. The page URL is the base URL, a path prefix,
     * ids.get(0) and a suffix. The result holds a list with one vod object. The object gets header
     * fields from the page, info rows sorted by marker text, and the play lines that match a
     * playerConfig entry. Any exception returns the empty text.
     */
    @Override
    public String detailContent(List<String> ids) {
        final String separator = SiteConfig.decode(getEncodedShorts(), 947, 4, 734);
        final String joinSeparator = SiteConfig.decode(getEncodedShorts(), 951, 3, 2752);
        // empty is both the starting value of each info field and the failure return.
        String empty = TextAccess.empty();
        try {
            StringBuilder urlBuilder = new StringBuilder();
            BuilderAccess.append(urlBuilder, getExtendUrl());
            BuilderAccess.append(urlBuilder, SiteConfig.decode(getEncodedShorts(), 954, 11, 2977));
            BuilderAccess.append(urlBuilder, (String) ListAccess.get(ids, 0));
            BuilderAccess.append(urlBuilder, SiteConfig.decode(getEncodedShorts(), 965, 5, 852));
            String url = CollectionAccess.read(urlBuilder);
            // Unlike the other page fetches, this one passes the detail URL itself as the referer.
            Document document = HtmlParser.parse(HttpAccess.withPath(url, callHeaders(this, url)));
            JSONObject result = new JSONObject();
            JSONObject vod = new JSONObject();
            String imageAttr = AttrAccess.attr(
                FirstSelect.select(
                    document,
                    SiteConfig.decode(getEncodedShorts(), 970, 29, 752)),
                SiteConfig.decode(getEncodedShorts(), 999, 13, 1375));
            String titleText = NodeText.text(
                FirstSelect.select(
                    document,
                    SiteConfig.decode(getEncodedShorts(), 1012, 27, 380)));
            // The description comes from an attribute value that is parsed again as HTML, and the
            // text of that parse is kept.
            String bodyText = NodeText.text(
                HtmlParser.parse(
                    AttrAccess.attr(
                        FirstSelect.select(document, SiteConfig.decode(getEncodedShorts(), 1039, 22, 3134)),
                        SiteConfig.decode(getEncodedShorts(), 1061, 7, 1912)
                    )
                ));
            // Each of these stays empty when no info row carries its marker, yet it is still
            // written to vod. A returned record therefore always has all nine header keys.
            String firstJoined = empty;
            String secondJoined = empty;
            String thirdJoined = empty;
            String plainText = empty;
            String siblingText = empty;
            {
                Elements infoItems = NodeSelect.elements(
                    document,
                    SiteConfig.decode(getEncodedShorts(), 1068, 40, 2579));
                int infoCount = CountAccess.size(infoItems);
                // Markers are tested in a fixed order and the first match wins, so a row with two
                // markers fills only the earlier field. A later row with the same marker
                // overwrites the earlier value.
                for (int index = 0; index < infoCount; index += 1) {
                    Element item = (Element) ElementsAccess.get(infoItems, index);
                    String itemText = NodeText.text(item);
                    if (StringMatch.contains(itemText, SiteConfig.decode(getEncodedShorts(), 1108, 3, 2372))) {
                        // This field takes the text of the element that OutputAccess.keyOf returns
                        // for the row, not the row's own text.
                        siblingText = NodeText.text(OutputAccess.keyOf(item));
                    } else if (StringMatch.contains(itemText, SiteConfig.decode(getEncodedShorts(), 1111, 3, 2117))) {
                        // This field uses the row's own text node, trimmed, instead of a child
                        // element.
                        plainText = TrimSupport.trim(JsonAccess.text(TextAccess.nodeText(item)));
                    } else {
                        // The three list fields share one selector and one separator. Each
                        // collects the text of every matching element in the row and joins them in
                        // page order, so three elements give three parts.
                        String listSeparator = SiteConfig.decode(getEncodedShorts(), 1117, 1, 1276);
                        String listSelector = SiteConfig.decode(getEncodedShorts(), 1118, 1, 412);
                        if (StringMatch.contains(itemText, SiteConfig.decode(getEncodedShorts(), 1114, 3, 499))) {
                            ArrayList values = new ArrayList();
                            Elements entries = NodeSelect.elements(
                                NodeAccess.select(item),
                                listSelector);
                            int entryIndex = 0;
                            int entryCount = CountAccess.size(entries);
                            while (entryIndex < entryCount) {
                                CollectionAccess.add(values, NodeText.text((Element) ElementsAccess.get(entries, entryIndex)));
                                entryIndex += 1;
                            }
                            firstJoined = Joiner.join(listSeparator, values);
                        } else if (StringMatch.contains(itemText, SiteConfig.decode(getEncodedShorts(), 1119, 3, 1391))) {
                            ArrayList values = new ArrayList();
                            Elements entries = NodeSelect.elements(
                                NodeAccess.select(item),
                                listSelector);
                            int entryIndex = 0;
                            int entryCount = CountAccess.size(entries);
                            while (entryIndex < entryCount) {
                                CollectionAccess.add(values, NodeText.text((Element) ElementsAccess.get(entries, entryIndex)));
                                entryIndex += 1;
                            }
                            secondJoined = Joiner.join(listSeparator, values);
                        } else if (StringMatch.contains(itemText, SiteConfig.decode(getEncodedShorts(), 1122, 3, 1334))) {
                            ArrayList values = new ArrayList();
                            Elements entries = NodeSelect.elements(
                                NodeAccess.select(item),
                                listSelector);
                            int entryIndex = 0;
                            int entryCount = CountAccess.size(entries);
                            while (entryIndex < entryCount) {
                                CollectionAccess.add(values, NodeText.text((Element) ElementsAccess.get(entries, entryIndex)));
                                entryIndex += 1;
                            }
                            thirdJoined = Joiner.join(listSeparator, values);
                        }
                    }
                }
            }
            final TreeMap lines;
            {
                // Keyed by the matched entry name in String order, so two page lines that map to
                // the same entry keep only the last one put.
                lines = new TreeMap();
                // vod is filled before the line scan, so the header fields are present even when
                // no play line survives.
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1125, 6, 2334), ListAccess.get(ids, 0));
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1131, 8, 1887), titleText);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1139, 7, 1370), imageAttr);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1146, 11, 1342), bodyText);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1157, 9, 2565), thirdJoined);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1166, 8, 1057), siblingText);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1174, 11, 419), plainText);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1185, 9, 2630), secondJoined);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1194, 12, 938), firstJoined);
                // Names and episode lists are selected separately and paired by position. The name
                // at index i uses the list at index i, so the two selections must line up one to
                // one.
                Elements lineNames = NodeSelect.elements(document, SiteConfig.decode(getEncodedShorts(), 1206, 15, 1360));
                Elements lineLists = NodeSelect.elements(
                    document,
                    SiteConfig.decode(getEncodedShorts(), 1221, 21, 460));
                int lineIndex = 0;
                int lineCount = CountAccess.size(lineNames);
                while (lineIndex < lineCount) {
                    String lineName = NodeText.text((Element) ElementsAccess.get(lineNames, lineIndex));
                    // Only lines whose name matches a configured entry are kept, under that entry's name.
                    boolean found = false;
                    Iterator keys = KeyIterator.iterator(getPlayerConfig(this));
                    while (CountAccess.hasNext(keys)) {
                        String key = (String) CollectionAccess.next(keys);
                        String entryName = ListAccess.urlOf(MapAccess.filterOf(getPlayerConfig(this), key), separator);
                        if (StringMatch.contains(entryName, lineName)) {
                            entryName = ListAccess.urlOf(MapAccess.filterOf(getPlayerConfig(this), key), separator);
                            lineName = entryName;
                            found = true;
                            break;
                        }
                    }
                    // Lines with no matching config entry are skipped, even when they carry
                    // episodes.
                    if (found) {
                        Element lineList = (Element) ElementsAccess.get(lineLists, lineIndex);
                        Elements episodes = NodeSelect.elements(
                            lineList,
                            SiteConfig.decode(getEncodedShorts(), 1242, 6, 3273));
                        ArrayList episodeList = new ArrayList();
                        int episodeIndex = 0;
                        int episodeCount = CountAccess.size(episodes);
                        while (episodeIndex < episodeCount) {
                            Element episode = (Element) ElementsAccess.get(episodes, episodeIndex);
                            String link = AttrAccess.attr(
                                episode,
                                SiteConfig.decode(getEncodedShorts(), 1248, 4, 2583));
                            Matcher matcher = PatternUtil.matcher(
                                getDetailPattern(this),
                                link);
                            // Episode links that fail detailPattern are left out. Each kept
                            // episode is its title, a separator, then the play id.
                            if (MatchAccess.find(matcher)) {
                                String playId = MatchGroups.group(matcher, 1);
                                StringBuilder builder = new StringBuilder();
                                BuilderAccess.append(builder, NodeText.text(episode));
                                BuilderAccess.append(builder, SiteConfig.decode(getEncodedShorts(), 1252, 1, 1076));
                                BuilderAccess.append(builder, playId);
                                CollectionAccess.add(episodeList, CollectionAccess.read(builder));
                            }
                            episodeIndex += 1;
                        }
                        String playUrls;
                        int episodeTotal = TextAccess.sizeOf(episodeList);
                        // Worked: two episodes give "E1", separator, "id1" and "E2", separator,
                        // "id2", joined by the outer separator. A line with no kept episode gives
                        // empty text and is not stored.
                        if (episodeTotal > 0) {
                            playUrls = Joiner.join(SiteConfig.decode(getEncodedShorts(), 1253, 1, 1889), episodeList);
                        } else {
                            playUrls = empty;
                        }
                        if (LengthAccess.length(playUrls) != 0) {
                            MapWriter.put(lines, lineName, playUrls);
                        }
                    }
                    lineIndex += 1;
                }
            }
            // Both joins read the same sorted TreeMap, so the n-th line name lines up with the
            // n-th episode list. With no lines, neither key is written to vod.
            int lineTotal = NodeAccess.size(lines);
            if (lineTotal > 0) {
                String joinedKeys = Joiner.join(joinSeparator, NodeSelect.keysOf(lines));
                String joinedValues = Joiner.join(joinSeparator, AttrAccess.valuesOf(lines));
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1254, 13, 2758), joinedKeys);
                JsonAccess.put(vod, SiteConfig.decode(getEncodedShorts(), 1267, 12, 1919), joinedValues);
            }
            JSONArray list = new JSONArray();
            NodeAccess.addTo(list, vod);
            JsonAccess.put(result, SiteConfig.decode(getEncodedShorts(), 1279, 4, 2291), list);
            return OutputAccess.toJson(result);
        } catch (Exception e) {
            logError(e);
        }
        return empty;
    }

    /**
     * Builds the home JSON: categories from the navigation links, the filter config when filter is
     * true, and a list of videos. The base URL with a trailing slash is fetched once, and the
     * parsed document serves both lists. A failure while loading or reading the categories returns
     * SiteConfig.empty(), but a failure in the video list only drops that list.
     */
    @Override
    public String homeContent(boolean filter) {
        String itemSelector = SiteConfig.decode(getEncodedShorts(), 1283, 20, 2417);
        Document doc;
        JSONArray classes;
        Iterator iterator;
        try {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, getExtendUrl());
            CharsetText.append(builder, '/');
            doc = HtmlParser.parse(UrlEncoder.request(ValueHelper.asString(builder),
                    callHeaders(this, getExtendUrl())));
            Elements navItems = SelectHelper.select(doc, SiteConfig.decode(getEncodedShorts(), 1303, 29, 2829));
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
            // hrefKey is decoded before the exit test, so it is assigned even when the navigation
            // list is empty. The video loop below reads item links with the same key.
            hrefKey = SiteConfig.decode(getEncodedShorts(), 1332, 4, 3067);
            if (!hasMore) {
                break;
            }
            try {
                Element item = (Element) ValueHelper.next(iterator);
                String typeName = NodeText.text(item);
                String href = Logger.attr(item, hrefKey);
                // Only links matching the URL pattern produce a category; others are skipped silently.
                // Group 1, trimmed, becomes the type id.
                Matcher matcher = PatternUtil.matcher(getUrlPattern(this), href);
                if (MapSupport.find(matcher)) {
                    String typeId = ResourceText.trim(MatchGroups.group(matcher, 1));
                    JSONObject category = new JSONObject();
                    JsonBuilder.put(category, SiteConfig.decode(getEncodedShorts(), 1336, 7, 2793), typeId);
                    JsonBuilder.put(category, SiteConfig.decode(getEncodedShorts(), 1343, 9, 638), typeName);
                    ArrayHelper.add(classes, category);
                }
            } catch (Exception e) {
                logError(e);
                return SiteConfig.empty();
            }
        }
        JSONObject result;
        try {
            result = new JSONObject();
            // When filter is false, the filter key is absent from the result.
            if (filter) {
                JsonBuilder.put(result, SiteConfig.decode(getEncodedShorts(), 1352, 7, 914), getFilterConfig(this));
            }
            JsonBuilder.put(result, SiteConfig.decode(getEncodedShorts(), 1359, 5, 2096), classes);
            // Videos shown on the home page; a failure here still returns the categories
            try {
                // A single failing item ends this inner block, so the whole video list is lost,
                // not just that item.
                Elements videoItems = SelectHelper.select(doc, SiteConfig.decode(getEncodedShorts(), 1364, 68, 1018));
                JSONArray videos = new JSONArray();
                for (int index = 0; index < ArrayUtil.size(videoItems); index++) {
                    Element item = (Element) ListUtil.get(videoItems, index);
                    String vodName = Logger.attr(SelectSupport.selectFirst(item, itemSelector),
                            SiteConfig.decode(getEncodedShorts(), 1432, 5, 507));
                    String vodPic = Logger.attr(SelectSupport.selectFirst(item, itemSelector),
                            SiteConfig.decode(getEncodedShorts(), 1437, 13, 765));
                    String vodRemarks = NodeText.text(SelectSupport.selectFirst(item,
                            SiteConfig.decode(getEncodedShorts(), 1450, 13, 600)));
                    // Items whose link does not match the link pattern are skipped; unlike the category
                    // id, group 1 is used here without trimming.
                    Matcher matcher = PatternUtil.matcher(getLinkPattern(this),
                            Logger.attr(SelectSupport.selectFirst(item, itemSelector), hrefKey));
                    if (MapSupport.find(matcher)) {
                        String vodId = MatchGroups.group(matcher, 1);
                        JSONObject video = new JSONObject();
                        JsonBuilder.put(video, SiteConfig.decode(getEncodedShorts(), 1463, 6, 1628), vodId);
                        JsonBuilder.put(video, SiteConfig.decode(getEncodedShorts(), 1469, 8, 532), vodName);
                        JsonBuilder.put(video, SiteConfig.decode(getEncodedShorts(), 1477, 7, 2522), vodPic);
                        JsonBuilder.put(video, SiteConfig.decode(getEncodedShorts(), 1484, 11, 1633), vodRemarks);
                        ArrayHelper.add(videos, video);
                    }
                }
                JsonBuilder.put(result, SiteConfig.decode(getEncodedShorts(), 1495, 4, 1446), videos);
            } catch (Exception e) {
                logError(e);
            }
        } catch (Exception e) {
            logError(e);
            return SiteConfig.empty();
        }
        try {
            // Stringifying has its own guard, so a failure here also ends in SiteConfig.empty().
            return JsonText.stringify(result);
        } catch (Exception e) {
            logError(e);
            return SiteConfig.empty();
        }
    }

    /**
     * The base init runs first. Only JSONException is caught here, so the check below runs whether
     * or not the configs parsed.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        try {
            // If playerConfig fails to parse, filterConfig is never parsed, so both fields can stay null
            // after init.
            playerConfig = new JSONObject(KeyRegistry.config());
            filterConfig = new JSONObject(Logger.filterConfig());
        } catch (JSONException e) {
            logError(e);
        }
        if (ResourceText.readFlag() <= 0) {
            Long value = Long.valueOf(SiteConfig.decode("lK9SKv"));
            System.out.println(value);
        }
    }

    /**
     * The base init runs first. A blank extend leaves extendUrl as it was, whether that is the
     * decoded default or a value from an earlier call on any instance.
     */
    @Override
    public void init(Context context, String extend) {
        super.init(context, extend);
        if (!Logger.isBlank(extend)) {
            // 用户 extend 有值时，用户 extend 优先于默认配置
            extendUrl = extend;
        }
    }

    /**
     * Resolves the play data for one episode id. It fetches the episode page, finds the first
     * script that contains a marker and reads a JSON object from it. With a line name present, it
     * fetches a parse page and decodes the play address from it. Otherwise it fetches the line's
     * config page and posts a form built from it. The answer object gets a header JSON, a value
     * from the line's player config and err. It is returned for the first marked script only, an
     * empty object comes back when no script is marked, and any exception gives err.
     */
    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {

        String paramKey = SiteConfig.decode(getEncodedShorts(),
                1499,
                4,
                2655);
        String nextKey = SiteConfig.decode(getEncodedShorts(),
                1503,
                5,
                3197);

        String keyHeader = SiteConfig.decode(getEncodedShorts(),
                1508,
                4,
                1408);
        // err is both a field of a successful answer and the whole return value on failure.
        String err = SiteConfig.defaultValue(
        );
        String next = SiteConfig.decode(getEncodedShorts(),
                1512,
                3,
                1986);
        try {

            String url = new StringBuilder()
                    .append(getExtendUrl(
                    ))
                    .append(SiteConfig.decode(getEncodedShorts(),
                            1515,
                            9,
                            2643))
                    .append(id)
                    .append(SiteConfig.decode(getEncodedShorts(),
                            1524,
                            5,
                            2548))
                    .toString();

            // Only the selected script elements are scanned. Their text is cleaned before the
            // marker test.
            Elements scripts = ItemGetter.select(HtmlUtil.parse(UrlEncoder.fetch(url, callHeaders(this, getExtendUrl(
            )))),
                    SiteConfig.decode(getEncodedShorts(),
                            1529,
                            6,
                            1647));

            JSONObject obj = new JSONObject();
            for (int i = 0; i < CollectionUtil.size(scripts); i++) {
                String scriptText = ResourceText.clean(ItemGetter.content(
                        (Element) ListUtil.get(scripts,
                                i)));
                boolean hasMarker = StringUtil.contains(scriptText,
                        SiteConfig.decode(getEncodedShorts(),
                                1535,
                                11,
                                1236));
                if (hasMarker) {
                    /** StringUtil.substring(源脚本, 起始下标, 结束下标) */
                    String nextJSON = StringUtil.substring(scriptText,
                            ShortDecoder.indexOf(scriptText,
                                    '{'),
                            CharsetText.lastIndexOf(scriptText,
                                    '}') + 1);
                    JSONObject nextObj = new JSONObject(nextJSON);

                    // The line name from the script picks this line's entry in playerConfig. That
                    // entry supplies the config-page prefix used in the form branch and one value
                    // returned below.
                    JSONObject headerObj = JsonReader.getObject(getPlayerConfig(this), UrlUtil.optString(nextObj, keyHeader));

                    String headerJSON = UrlUtil.optString(headerObj, SiteConfig.decode(getEncodedShorts(),
                            1546,
                            3,
                            1529));

                    // encodeKey is the episode key sent to either endpoint. encode starts as the
                    // same line name used for the config lookup, and its emptiness picks the
                    // branch.
                    String encodeKey = UrlUtil.optString(nextObj, next);
                    String encode = UrlUtil.optString(nextObj, keyHeader);
                    if (!JsonBuilder.isEmpty(encode)) {
                        // some source names are replaced before the parse address is built
                        encode = KeyRegistry.isSame(encode, SiteConfig.decode(getEncodedShorts(),
                                1549,
                                8,
                                2144))
                                ?
                                SiteConfig.decode(getEncodedShorts(),
                                        1557,
                                        7,
                                        3209)
                                : encode;
                        encode = KeyRegistry.isSame(encode, SiteConfig.decode(getEncodedShorts(),
                                1564,
                                6,
                                3004))
                                ?
                                SiteConfig.decode(getEncodedShorts(),
                                        1570,
                                        5,
                                        1388)
                                : encode;
                        encode = KeyRegistry.isSame(encode, SiteConfig.decode(getEncodedShorts(),
                                1575,
                                6,
                                3116))
                                ?
                                SiteConfig.decode(getEncodedShorts(),
                                        1581,
                                        4,
                                        3083)
                                : encode;
                        encode = KeyRegistry.isSame(encode, SiteConfig.decode(getEncodedShorts(),
                                1585,
                                6,
                                2206))
                                ?
                                SiteConfig.decode(getEncodedShorts(),
                                        1591,
                                        4,
                                        339)
                                : encode;
                        encode = KeyRegistry.isSame(encode, SiteConfig.decode(getEncodedShorts(),
                                1595,
                                3,
                                2801))
                                ?
                                SiteConfig.decode(getEncodedShorts(),
                                        1598,
                                        2,
                                        1915)
                                : encode;
                        // Worked: the parse URL is the base URL, a fixed path, the renamed line
                        // name, a fixed middle part and then the episode key, in that order.
                        encode = new StringBuilder()
                                .append(getExtendUrl(
                                ))
                                .append(SiteConfig.decode(getEncodedShorts(),
                                        1600,
                                        15,
                                        3248))
                                .append(encode)
                                .append(SiteConfig.decode(getEncodedShorts(),
                                        1615,
                                        9,
                                        1670))
                                .toString();
                        encode = new StringBuilder()
                                .append(encode)
                                .append(encodeKey)
                                .toString();
                        // From here on, encode holds the fetched parse page text, no longer the
                        // line name.
                        encode = UrlEncoder.fetch(encode, callHeaders(this, getExtendUrl(
                        )));
                        Matcher m = PatternUtil.matcher(getSearchPattern(this), encode);
                        if (m.find()) {
                            // the play address is Base64 text wrapped in 8 padding characters on each side
                            byte[] encodeBytes = StringUtil.base64Decode(TextMapper.convert(ByteText.substringFrom(MatchGroups.group(m,
                                    1),
                                    8)),
                                    0);
                            // new String(byte[]) decodes with the platform default charset.
                            String encodeStr = new String(encodeBytes);
                            int start = 8;
                            int len = StringUtil.length(encodeStr);
                            // Worked: len - 18 - start + 18 equals len - 8. A 40-character decoded
                            // string therefore keeps indexes 8 to 31, dropping eight characters at
                            // each end.
                            String key = StringUtil.substring(encodeStr, start, len - 18 - start + 18);

                            // The address is stored under the same key that named the episode key
                            // in the script. When searchPattern finds nothing, no address is
                            // stored, but obj is still returned with the header fields.
                            JsonBuilder.put(obj,
                                    next, key);
                        }
                    } else {
                        // The config page URL is the line's prefix from playerConfig followed by
                        // the full episode page URL.
                        String configPage = UrlEncoder.fetch(new StringBuilder()
                                .append(headerJSON)
                                .append(url)
                                .toString(), callHeaders(this, getExtendUrl(
                        )));
                        // Group 1 must parse as a JSON object. Two of its fields are copied into
                        // the form under their own keys, beside the episode key and one fixed
                        // pair.
                        Matcher m = PatternUtil.matcher(getFilterPattern(this), configPage);
                        if (m.find()) {
                            JSONObject config = new JSONObject(MatchGroups.group(m,
                                    1));
                            String postUrl = SiteConfig.decode(getEncodedShorts(),
                                    1624,
                                    51,
                                    1458);
                            HashMap<String, String> param = new HashMap<>();
                            MapSupport.put(param, next, encodeKey);
                            MapSupport.put(param, nextKey,
                                    JsonValues.getString(config, nextKey));
                            MapSupport.put(param, paramKey,
                                    JsonValues.getString(config, paramKey));
                            MapSupport.put(param,
                                    SiteConfig.decode(getEncodedShorts(),
                                            1675,
                                            4,
                                            2598),
                                    SiteConfig.decode(getEncodedShorts(),
                                            1679,
                                            16,
                                            2753));
                            // ResultCallback receives obj to write the answer into. Nothing else
                            // in this method reads the post result.
                            RequestUtil.post(HtmlUtil.defaultClient(),
                                    postUrl, param, null, new ResultCallback(obj));
                        }
                    }

                    // The same fixed header pair is added on both branches. It is stored as a JSON
                    // string, not as a nested object.
                    HashMap<String, String> header = new HashMap<>();
                    MapSupport.put(header,
                            SiteConfig.decode(getEncodedShorts(),
                                    1695,
                                    10,
                                    1289),
                            SiteConfig.decode(getEncodedShorts(),
                                    1705,
                                    116,
                                    1541));
                    JsonBuilder.put(obj,
                            SiteConfig.decode(getEncodedShorts(),
                                    1821,
                                    6,
                                    3215),
                            JsonText.stringify(new JSONObject(header)));
                    JsonBuilder.put(obj,
                            SiteConfig.decode(getEncodedShorts(),
                                    1827,
                                    5,
                                    1731),
                            UrlUtil.optString(headerObj,
                                    SiteConfig.decode(getEncodedShorts(),
                                            1832,
                                            2,
                                            2381)));
                    JsonBuilder.put(obj,
                            SiteConfig.decode(getEncodedShorts(),
                                    1834,
                                    7,
                                    1085), err);
                    // Returns at the first script that carries the marker; later scripts are not
                    // examined.
                    return JsonText.stringify(obj);
                }
            }
            // Reached only when no script carries the marker, so obj is still empty here.
            return JsonText.stringify(obj);
        } catch (
                Exception e) {
            logError(
                    e);
        }
        return err;
    }

    /**
     * Searches the site for key and returns a list of results, each with an id, a name and a
     * picture. The key is escaped into the URL between two fixed parts. Any exception returns
     * StringSwitch.emptyValue().
     */
    @Override
    public String searchContent(String key, boolean quick) {
        String itemLinkSelector = SiteConfig.decode(getEncodedShorts(), 1841, 1, 1622);
        String baseUrl = SiteConfig.getBaseUrl();
        try {
            // When the token contains the base URL, a value on this instance is set to
            // StringSwitch.emptyValue() before the search runs.
            if (KeyRegistry.contains(getToken(this), baseUrl)) {
                TextReader.setValue(this, StringSwitch.emptyValue());
            }
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, getExtendUrl());
            StringBuilderUtil.append(builder, SiteConfig.decode(getEncodedShorts(), 1842, 11, 809));
            StringBuilderUtil.append(builder, StringBuilderUtil.escape(key));
            StringBuilderUtil.append(builder, SiteConfig.decode(getEncodedShorts(), 1853, 18, 1909));
            // The built text and the token's extra headers go through UrlEncoder.encode, and
            // StringDecoder.parseDocument takes the result. The other pages use callHeaders
            // instead.
            String url = UrlEncoder.encode(TextReader.toText(builder), callExtraHeaders(this, getToken(this)));
            Document document = StringDecoder.parseDocument(url);
            JSONArray array = new JSONArray();
            JSONObject output = new JSONObject();
            String containerSelector = SiteConfig.decode(getEncodedShorts(), 1871, 25, 2761);
            Elements items = ItemGetter.select(document, containerSelector);
            // For each container, the first element of its link selection gives the href. Title
            // and picture are two attributes read from the elements under the shared item
            // selector.
            for (int i = 0; i < ArrayUtil.size(items); ++i) {
                Element item = (Element) ListUtil.get(items, i);
                Elements links = ItemGetter.select(item, SiteConfig.decode(getEncodedShorts(), 1896, 11, 1049));
                Element link = ItemFactory.firstChild(links);
                String title = PathJoiner.join(ItemGetter.select(item, itemLinkSelector), SiteConfig.decode(getEncodedShorts(), 1907, 5, 1910));
                String pic = PathJoiner.join(ItemGetter.select(item, itemLinkSelector), SiteConfig.decode(getEncodedShorts(), 1912, 13, 2578));
                String href = Logger.attrOf(link, SiteConfig.decode(getEncodedShorts(), 1925, 4, 1467));
                Matcher matcher = PatternUtil.matcher(getFilterPattern(this), href);
                // Items whose href fails filterPattern are skipped. Group 1 then replaces href as
                // the result id.
                if (MapSupport.find(matcher)) {
                    href = MatchGroups.group(matcher, 1);
                    JSONObject value = new JSONObject();
                    JsonBuilder.put(value, SiteConfig.decode(getEncodedShorts(), 1929, 6, 1571), href);
                    JsonBuilder.put(value, SiteConfig.decode(getEncodedShorts(), 1935, 8, 1820), title);
                    JsonBuilder.put(value, SiteConfig.decode(getEncodedShorts(), 1943, 7, 1704), pic);
                    ArrayHelper.add(array, value);
                }
            }
            JsonBuilder.put(output, SiteConfig.decode(getEncodedShorts(), 1950, 4, 1396), array);
            return JsonEncoder.toJson(output);
        } catch (Exception e) {
            Logger.log(e);
        }
        return StringSwitch.emptyValue();
    }

    // Flattened state machine: each state decodes one entry or stores it in the map.
    protected final HashMap<String, String> extraHeaders(String param) {
        // params stays null until the buildMap step runs, so any put step must come after it in
        // the chain. This starting key decides the first step.
        HashMap<String, String> params = null;
        String key = "\u06e5\u06e0\u06e3";
        String value = null;
        String suffix = null;
        String exclude = null;
        String include = null;
        short[] table = null;
        while (true) {
            // StringSwitch.hashKey turns the current key into the case to run, and each step sets
            // the key for the next one. Only the step that returns params ends the loop, and any
            // unmatched key runs the default step. include, exclude, suffix and value are each
            // decoded in more than one step, so a put stores whichever slice was decoded last.
            switch (StringSwitch.hashKey(key)) {
                case 56350:
                    table = getEncodedShorts();
                    key = "\u06e7\u06e0\u06e2";
                    continue;
                case 56388:
                    exclude = SiteConfig.decode(table, 1964, 121, 3258);
                    key = "\u06e2\u06e5\u06e4";
                    continue;
                case 56478:
                    value = SiteConfig.decode(table, 2091, 74, 2830);
                    key = "\u06e5\u06e4\u06e7";
                    continue;
                case 1746846:
                    table = getEncodedShorts();
                    key = "\u06e2\u06e6";
                    continue;
                case 1746905:
                    MapSupport.put(params, include, exclude);
                    key = "\u06e6\u06e3\u06e4";
                    continue;
                case 1748643:
                    value = SiteConfig.decode(table, 2245, 7, 657);
                    key = "\u06e3\u06e1\u06e1";
                    continue;
                case 1749761:
                    table = getEncodedShorts();
                    key = "\u06e8\u06e2\u06e8";
                    continue;
                case 1749853:
                    exclude = SiteConfig.decode(table, 2180, 59, 1082);
                    key = "\u06df\u06e6\u06e0";
                    continue;
                case 1750534:
                    table = getEncodedShorts();
                    key = "\u06e1\u06e0\u06e2";
                    continue;
                case 1750595:
                    table = getEncodedShorts();
                    key = "\u06e7\u06e5\u06e1";
                    continue;
                case 1750751:
                    table = getEncodedShorts();
                    key = "\u06e2\u06e8\u06e3";
                    continue;
                case 1751586:
                    return params;
                case 1752488:
                    table = getEncodedShorts();
                    key = "\u06e8\u06e4\u06e7";
                    continue;
                case 1752616:
                    // The map is built from the four locals as they stand at this step.
                    params = StringBuilderUtil.buildMap(include, exclude, suffix, value);
                    key = "\u06e1\u06df";
                    continue;
                case 1752672:
                    table = getEncodedShorts();
                    key = "\u06e5\u06e3";
                    continue;
                case 1753543:
                    table = getEncodedShorts();
                    key = "\u06df\u06e6\u06df";
                    continue;
                case 1753638:
                    // The caller's param, which is the token in this class, is stored under the
                    // current suffix key.
                    MapSupport.put(params, suffix, param);
                    key = "\u06e3\u06df\u06e2";
                    continue;
                case 1754406:
                    MapSupport.put(params, value, include);
                    key = "\u06e4\u06e2\u06e0";
                    continue;
                case 1754409:
                    include = SiteConfig.decode(table, 2165, 15, 2917);
                    key = "\u06e3\u06e6\u06e2";
                    continue;
                case 1754563:
                    include = SiteConfig.decode(table, 2252, 20, 2341);
                    key = "\u06e7\u06e0\u06df";
                    continue;
                case 1755438:
                    suffix = SiteConfig.decode(table, 2085, 6, 438);
                    key = "\u06e5\u06e6\u06e1";
                    continue;
                case 1755499:
                    include = SiteConfig.decode(table, 1954, 10, 1850);
                    key = "\u06df\u06e4\u06e3";
                    continue;
                default:
                    suffix = SiteConfig.decode(table, 2239, 6, 2268);
                    key = "\u06e6\u06e6\u06e6";
                    continue;
            }
        }
    }

    // The accessors below answer only while their counter check holds, else null
    public static Pattern getLinkPattern(Object o) {
        // Returns linkPattern while StepCounter.next() is zero or more. categoryContent and
        // homeContent pass the result straight to PatternUtil.matcher.
        if (StepCounter.next() >= 0) {
            return ((Ysgc) o).linkPattern;
        }
        return null;
    }

    public static String getExtendUrl() {
        // Reads the static base URL, so every instance sees the latest non-blank value from
        // init(Context, extend). TickSource.tick() must be positive.
        if (TickSource.tick() > 0) {
            return extendUrl;
        }
        return null;
    }

    public static void logMessage(Object o) {
        // Logs only when CountHelper.count() is positive, and the argument must then be a String
        // for the cast.
        if (CountHelper.count() > 0) {
            SpiderDebug.log((String) o);
        }
    }

    public static HashMap callHeaders(Object o, Object o1) {
        // o must be a Ysgc and o1 a String or null, because both are cast before headers runs. The
        // header map is built only when SeedValue.seed() is zero or below.
        if (SeedValue.seed() <= 0) {
            return ((Ysgc) o).headers((String) o1);
        }
        return null;
    }

    public static Pattern getSearchPattern(Object o) {
        // Returns searchPattern only while MarkCounter.mark() is negative. playerContent is its
        // only reader.
        if (MarkCounter.mark() < 0) {
            return ((Ysgc) o).searchPattern;
        }
        return null;
    }

    public static JSONObject getPlayerConfig(Object o) {
        // Returns playerConfig only while LevelSource.level() is negative. detailContent calls it
        // once per config key and playerContent once per marked script.
        if (LevelSource.level() < 0) {
            return ((Ysgc) o).playerConfig;
        }
        return null;
    }

    public static void logError(Object o) {
        // Logs only when RoundCounter.round() is positive, and the argument must then be a
        // Throwable for the cast.
        if (RoundCounter.round() > 0) {
            SpiderDebug.log((Throwable) o);
        }
    }

    public static Pattern getDetailPattern(Object o) {
        // Returns detailPattern while IndexSource.index() is zero or more. detailContent reads it
        // once per episode link.
        if (IndexSource.index() >= 0) {
            return ((Ysgc) o).detailPattern;
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        // Every table-based decode reads the table through here, including the static initializer
        // of extendUrl. The table is returned only while FlagSource.flag() is zero or below.
        if (FlagSource.flag() <= 0) {
            return Ysgc.encodedShorts;
        }
        return null;
    }

    public static HashMap callExtraHeaders(Object o, Object o1) {
        // Builds the extra header map only while RegexText.counter() is negative. Verification and
        // searchContent call it with the token as o1.
        if (RegexText.counter() < 0) {
            return ((Ysgc) o).extraHeaders((String) o1);
        }
        return null;
    }

    public static String getToken(Object o) {
        // Returns the token only while PhaseCounter.phase() is zero or below.
        if (PhaseCounter.phase() <= 0) {
            return ((Ysgc) o).token;
        }
        return null;
    }

    public static Pattern getFilterPattern(Object o) {
        // Shares CountHelper.count() with logMessage and the constructor. Worked: a count of 0
        // returns filterPattern, keeps logMessage silent, and runs the constructor's print.
        if (CountHelper.count() >= 0) {
            return ((Ysgc) o).filterPattern;
        }
        return null;
    }

    public static JSONObject getFilterConfig(Object o) {
        // Returns filterConfig only while StateValue.state() is zero or below. homeContent reads
        // it only when filter is true.
        if (StateValue.state() <= 0) {
            return ((Ysgc) o).filterConfig;
        }
        return null;
    }

    public static Pattern getUrlPattern(Object o) {
        // Returns urlPattern only while PatternFactory.counter() is zero or below. homeContent
        // reads it once per navigation link.
        if (PatternFactory.counter() <= 0) {
            return ((Ysgc) o).urlPattern;
        }
        return null;
    }
}
