package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.AttrAccess;
import com.github.ralmelia.parser.BuilderAccess;
import com.github.ralmelia.parser.CountAccess;
import com.github.ralmelia.parser.LabelText;
import com.github.ralmelia.parser.MatchAccess;
import com.github.ralmelia.parser.PatternAccess;
import com.github.ralmelia.parser.SelectorText;
import com.github.ralmelia.parser.TextAccess;
import com.github.ralmelia.spider.merge.ElementsAccess;
import com.github.ralmelia.spider.merge.HtmlDocument;
import com.github.ralmelia.spider.merge.HtmlElement;
import com.github.ralmelia.spider.merge.HtmlElements;
import com.github.ralmelia.spider.merge.HttpAccess;
import com.github.ralmelia.spider.merge.LengthAccess;
import com.github.ralmelia.spider.merge.PathText;
import com.github.ralmelia.spider.merge.QueryText;
import com.github.ralmelia.spider.merge.SeparatorText;
import com.github.ralmelia.spider.merge.TagText;
import com.github.ralmelia.spider.merge.TrimAccess;
import com.github.ralmelia.spider.merge.data.JsonAccess;
import com.github.ralmelia.spider.merge.data.ListAccess;
import com.github.ralmelia.spider.merge.data.SuffixText;
import com.github.ralmelia.spider.merge.dom.FieldText;
import com.github.ralmelia.spider.merge.dom.FirstSelect;
import com.github.ralmelia.spider.merge.dom.Joiner;
import com.github.ralmelia.spider.merge.dom.MapAccess;
import com.github.ralmelia.spider.merge.dom.NodeText;
import com.github.ralmelia.spider.merge.dom.StringMatch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds one detail record from the page for the first id, filling text fields from labelled info
 * items and play lines from paired name and list nodes.
 */
public class Ysgc extends Spider {

    @Override
    public String detailContent(List<String> ids) {
        final String separator = HttpAccess.part(keyText(), 947, 4, 734);
        final String joinSeparator = GroupAccess.part(keyText(), 951, 3, 2752);
        String empty = TextAccess.empty();
        try {
            StringBuilder urlBuilder = new StringBuilder();
            BuilderAccess.append(urlBuilder, header());
            BuilderAccess.append(urlBuilder, PathText.text(keyText(), 954, 11, 2977));
            // Only the first id is used. Any further ids are ignored.
            BuilderAccess.append(urlBuilder, (String) ListAccess.get(ids, 0));
            BuilderAccess.append(urlBuilder, SuffixText.text(keyText(), 965, 5, 852));
            String url = CollectionAccess.read(urlBuilder);
            HtmlDocument document = HtmlParser.parse(HttpAccess.withPath(url, buildUrl(this, url)));
            JSONObject result = new JSONObject();
            JSONObject vod = new JSONObject();
            String imageAttr = AttrAccess.attr(
                FirstSelect.select(
                    document,
                    ImageSelector.selector(keyText(), 970, 29, 752)),
                NodeAccess.text(keyText(), 999, 13, 1375));
            String titleText = NodeText.text(
                FirstSelect.select(
                    document,
                    BuilderAccess.fragment(keyText(), 1012, 27, 380)));
            // The attribute value is parsed again as HTML, so only its text, without markup, ends
            // up in the record.
            String bodyText = NodeText.text(
                HtmlParser.parse(
                    AttrAccess.attr(
                        FirstSelect.select(document, NodeAccess.text(keyText(), 1039, 22, 3134)),
                        MapAccess.tail(keyText(), 1061, 7, 1912)
                    )
                ));
            // Each field stays empty when no info item carries its marker, so the record always
            // has every key.
            String firstJoined = empty;
            String secondJoined = empty;
            String thirdJoined = empty;
            String plainText = empty;
            String siblingText = empty;
            {
                HtmlElements infoItems = NodeSelect.elements(
                    document,
                    QueryText.create(keyText(), 1068, 40, 2579));
                int infoCount = CountAccess.size(infoItems);
                for (int index = 0; index < infoCount; index += 1) {
                    HtmlElement item = (HtmlElement) ElementsAccess.get(infoItems, index);
                    String itemText = NodeText.text(item);
                    // Markers are tested in a fixed order and the first that matches wins, so an
                    // item is filled into one field only. A later item with the same marker
                    // overwrites an earlier one.
                    if (StringMatch.contains(itemText, MapWriter.text(keyText(), 1108, 3, 2372))) {
                        siblingText = NodeText.text(OutputAccess.keyOf(item));
                    } else if (StringMatch.contains(itemText, SuffixText.text(keyText(), 1111, 3, 2117))) {
                        plainText = TrimAccess.trim(JsonAccess.text(TextAccess.nodeText(item)));
                    } else {
                        String listSeparator = SeparatorText.part(keyText(), 1117, 1, 1276);
                        String listSelector = TagText.part(keyText(), 1118, 1, 412);
                        // These three branches differ only in the target field. Each collects the
                        // text of the item's child entries and joins them with the same separator.
                        if (StringMatch.contains(itemText, TrimAccess.text(keyText(), 1114, 3, 499))) {
                            ArrayList values = new ArrayList();
                            HtmlElements entries = NodeSelect.elements(
                                NodeAccess.select(item),
                                listSelector);
                            int entryIndex = 0;
                            int entryCount = CountAccess.size(entries);
                            while (entryIndex < entryCount) {
                                CollectionAccess.add(values, NodeText.text((HtmlElement) ElementsAccess.get(entries, entryIndex)));
                                entryIndex += 1;
                            }
                            firstJoined = Joiner.join(listSeparator, values);
                        } else if (StringMatch.contains(itemText, NodeSelect.text(keyText(), 1119, 3, 1391))) {
                            ArrayList values = new ArrayList();
                            HtmlElements entries = NodeSelect.elements(
                                NodeAccess.select(item),
                                listSelector);
                            int entryIndex = 0;
                            int entryCount = CountAccess.size(entries);
                            while (entryIndex < entryCount) {
                                CollectionAccess.add(values, NodeText.text((HtmlElement) ElementsAccess.get(entries, entryIndex)));
                                entryIndex += 1;
                            }
                            secondJoined = Joiner.join(listSeparator, values);
                        } else if (StringMatch.contains(itemText, SelectorText.text(keyText(), 1122, 3, 1334))) {
                            ArrayList values = new ArrayList();
                            HtmlElements entries = NodeSelect.elements(
                                NodeAccess.select(item),
                                listSelector);
                            int entryIndex = 0;
                            int entryCount = CountAccess.size(entries);
                            while (entryIndex < entryCount) {
                                CollectionAccess.add(values, NodeText.text((HtmlElement) ElementsAccess.get(entries, entryIndex)));
                                entryIndex += 1;
                            }
                            thirdJoined = Joiner.join(listSeparator, values);
                        }
                    }
                }
            }
            final TreeMap lines;
            {
                // Orders character by character and then by length, so a name that is a prefix of
                // another sorts first. This is the same order as String.compareTo.
                final Comparator lineOrder = new Comparator() {
                    @Override
                    public int compare(Object obj1, Object obj2) {
                        final String first = (String) obj1;
                        final String second = (String) obj2;
                        final int length1 = first.length();
                        final int length2 = second.length();
                        final int common = Math.min(length1, length2);
                        int result = 0;
                        int i = 0;
                        while (i < common) {
                            final char c1 = first.charAt(i);
                            final char c2 = second.charAt(i);
                            if (c1 != c2) {
                                result = Character.compare(c1, c2);
                                break;
                            }
                            i += 1;
                        }
                        if (result != 0) {
                            return result;
                        }
                        return Integer.compare(length1, length2);
                    }
                };
                // Keyed by the matched entry name, so two page lines that map to the same entry
                // keep only the last one put.
                lines = new TreeMap(lineOrder);
                JsonAccess.put(vod, MatchAccess.text(keyText(), 1125, 6, 2334), ListAccess.get(ids, 0));
                JsonAccess.put(vod, PathText.text(keyText(), 1131, 8, 1887), titleText);
                JsonAccess.put(vod, PatternAccess.text(keyText(), 1139, 7, 1370), imageAttr);
                JsonAccess.put(vod, NodeAccess.text(keyText(), 1146, 11, 1342), bodyText);
                JsonAccess.put(vod, PatternAccess.text(keyText(), 1157, 9, 2565), thirdJoined);
                JsonAccess.put(vod, ItemText.text(keyText(), 1166, 8, 1057), siblingText);
                JsonAccess.put(vod, FieldText.text(keyText(), 1174, 11, 419), plainText);
                JsonAccess.put(vod, LabelText.text(keyText(), 1185, 9, 2630), secondJoined);
                JsonAccess.put(vod, TextAccess.text(keyText(), 1194, 12, 938), firstJoined);
                HtmlElements lineNames = NodeSelect.elements(document, ListAccess.text(keyText(), 1206, 15, 1360));
                HtmlElements lineLists = NodeSelect.elements(
                    document,
                    CountAccess.text(keyText(), 1221, 21, 460));
                int lineIndex = 0;
                int lineCount = CountAccess.size(lineNames);
                while (lineIndex < lineCount) {
                    String lineName = NodeText.text((HtmlElement) ElementsAccess.get(lineNames, lineIndex));
                    // Only lines whose name matches a configured entry are kept, under that entry's name.
                    int found = 0;
                    // Keys are scanned in the filter map's iteration order, and the first entry
                    // whose name contains the page's line name is used.
                    Iterator keys = KeyIterator.iterator(filterMap(this));
                    while (CountAccess.hasNext(keys)) {
                        String key = (String) CollectionAccess.next(keys);
                        String entryName = ListAccess.urlOf(MapAccess.filterOf(filterMap(this), key), separator);
                        if (StringMatch.contains(entryName, lineName)) {
                            entryName = ListAccess.urlOf(MapAccess.filterOf(filterMap(this), key), separator);
                            lineName = entryName;
                            found = 1;
                            break;
                        }
                    }
                    if (found != 0) {
                        // Names and lists are paired by position, so the list at the same index as
                        // the name holds this line's episodes.
                        HtmlElement lineList = (HtmlElement) ElementsAccess.get(lineLists, lineIndex);
                        HtmlElements episodes = NodeSelect.elements(
                            lineList,
                            ItemText.text(keyText(), 1242, 6, 3273));
                        ArrayList episodeList = new ArrayList();
                        int episodeIndex = 0;
                        int episodeCount = CountAccess.size(episodes);
                        while (episodeIndex < episodeCount) {
                            HtmlElement episode = (HtmlElement) ElementsAccess.get(episodes, episodeIndex);
                            String link = AttrAccess.attr(
                                episode,
                                FirstSelect.pattern(keyText(), 1248, 4, 2583));
                            Matcher matcher = PatternAccess.matcher(
                                playPattern(this),
                                link);
                            // Episodes whose link does not match the play pattern are dropped.
                            // Group 1 of the pattern supplies the play id.
                            if (MatchAccess.find(matcher)) {
                                String playId = GroupAccess.group(matcher, 1);
                                StringBuilder builder = new StringBuilder();
                                // Each entry is the episode's visible text, then a one-character
                                // separator, then the play id.
                                BuilderAccess.append(builder, NodeText.text(episode));
                                BuilderAccess.append(builder, ItemText.text(keyText(), 1252, 1, 1076));
                                BuilderAccess.append(builder, playId);
                                CollectionAccess.add(episodeList, CollectionAccess.read(builder));
                            }
                            episodeIndex += 1;
                        }
                        String playUrls;
                        int episodeTotal = TextAccess.sizeOf(episodeList);
                        if (episodeTotal > 0) {
                            playUrls = Joiner.join(ElementsAccess.fieldOf(keyText(), 1253, 1, 1889), episodeList);
                        } else {
                            playUrls = empty;
                        }
                        // A line with no usable episodes is left out entirely instead of being
                        // stored with an empty value.
                        if (LengthAccess.length(playUrls) != 0) {
                            MapWriter.put(lines, lineName, playUrls);
                        }
                    }
                    lineIndex += 1;
                }
            }
            int lineTotal = NodeAccess.size(lines);
            // When no line survives, both play fields are omitted from the record, not set to
            // empty.
            if (lineTotal > 0) {
                // Keys and values come from the same TreeMap, so their i-th elements belong
                // together. For example, two lines give two names and two episode lists in
                // matching order.
                String joinedKeys = Joiner.join(joinSeparator, NodeSelect.keysOf(lines));
                String joinedValues = Joiner.join(joinSeparator, AttrAccess.valuesOf(lines));
                JsonAccess.put(vod, ListAccess.text(keyText(), 1254, 13, 2758), joinedKeys);
                JsonAccess.put(vod, AttrAccess.text(keyText(), 1267, 12, 1919), joinedValues);
            }
            JSONArray list = new JSONArray();
            // The result always wraps a single record in a one-element array.
            NodeAccess.addTo(list, vod);
            JsonAccess.put(result, NodeSelect.text(keyText(), 1279, 4, 2291), list);
            return OutputAccess.toJson(result);
        } catch (Exception e) {
            logError(e);
        }
        return empty;
    }

}
