package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.CountHelper;
import com.github.ralmelia.parser.LevelSource;
import com.github.ralmelia.parser.MatcherUtil2;
import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.spider.merge.PatternFactory;
import com.github.ralmelia.spider.merge.ShortHelper;
import com.github.ralmelia.spider.merge.StateValue;
import com.github.ralmelia.spider.merge.TickSource;
import com.github.ralmelia.spider.merge.guard.FlagSource;
import com.github.ralmelia.spider.merge.guard.IndexSource;
import com.github.ralmelia.spider.merge.guard.RoundCounter;
import com.github.ralmelia.spider.merge.guard.StepCounter;
import com.github.ralmelia.spider.merge.text.JsonBuilder;
import com.github.ralmelia.spider.merge.text.MarkCounter;
import com.github.ralmelia.spider.merge.text.UrlUtil;
import java.util.HashMap;
import java.util.regex.Pattern;
import org.json.JSONObject;

public class Ysgc extends Spider {

    /**
     * Static, so it is decoded once, at class initialization, from the first slice (offsets 0 to
     * 19).
     */
    private static String extendUrl = SiteConfig.decode(getEncodedShorts(), 0, 19, 803);
    protected JSONObject config;
    protected JSONObject config2;
    /**
     * Each pattern decodes its own slice of the shared short array by offset and length. The
     * slices run back to back: 19 + 19 = 38 starts the detail slice, and the last ends at 140 + 23
     * = 163, so changing one length means moving every later offset.
     */
    protected Pattern linkPattern = PatternFactory.compile(UrlUtil.decode(getEncodedShorts(), 19, 19, 465));
    protected Pattern detailPattern = PatternFactory.compile(MatcherUtil2.decode(getEncodedShorts(), 38, 21, 1947));
    protected Pattern searchPattern = PatternFactory.compile(RegexText.decode(getEncodedShorts(), 59, 19, 1912));
    protected Pattern filterPattern;
    protected Pattern urlPattern;
    private String token;

    public Ysgc() {
        // The field initializers have already run here, so three patterns are set before
        // filterPattern and urlPattern.
        PatternFactory.compile(PatternFactory.fromShorts(getEncodedShorts(), 78, 33, 865));
        filterPattern = PatternFactory.compile(ShortHelper.decode(getEncodedShorts(), 111, 29, 1885));
        urlPattern = PatternFactory.compile(SiteConfig.decode(getEncodedShorts(), 140, 23, 706));
        token = SiteConfig.token();
        int count = CountHelper.count();
        // Only prints when the counter is not positive
        if (count <= 0) {
            long value = Long.parseLong(JsonBuilder.text("6ROcIdXGdM5iCvlZOYLq5EKxr5H"));
            System.out.println(value);
        }
    }

    // The accessors below answer only while their counter check holds, else null
    public static Pattern getLinkPattern(Object o) {
        int count = StepCounter.next();
        if (count >= 0) {
            // A non-Ysgc argument throws ClassCastException, and null throws NullPointerException
            // on the field read.
            return ((Ysgc) o).linkPattern;
        }
        return null;
    }

    public static String getExtendUrl() {
        int count = TickSource.tick();
        if (count > 0) {
            return extendUrl;
        }
        return null;
    }

    public static void logMessage(Object o) {
        int count = CountHelper.count();
        if (count > 0) {
            SpiderDebug.log((String) o);
        }
    }

    public static HashMap callHeaders(Object o, Object o1) {
        int count = SeedValue.seed();
        if (count <= 0) {
            return ((Ysgc) o).headers((String) o1);
        }
        return null;
    }

    public static Pattern getSearchPattern(Object o) {
        int count = MarkCounter.mark();
        // Each accessor uses its own comparison. A counter of 0 passes the <= 0 and >= 0 checks
        // but fails < 0 and > 0, so at 0 getSearchPattern returns null while getLinkPattern does
        // not.
        if (count < 0) {
            return ((Ysgc) o).searchPattern;
        }
        return null;
    }

    public static JSONObject getConfig2(Object o) {
        int count = LevelSource.level();
        if (count < 0) {
            return ((Ysgc) o).config2;
        }
        return null;
    }

    public static void logError(Object o) {
        int count = RoundCounter.round();
        if (count > 0) {
            SpiderDebug.log((Throwable) o);
        }
    }

    public static Pattern getDetailPattern(Object o) {
        int count = IndexSource.index();
        if (count >= 0) {
            return ((Ysgc) o).detailPattern;
        }
        return null;
    }

    /**
     * Every decode in the field initializers and the constructor reads through this method, so all
     * of them receive null whenever the flag is positive.
     */
    public static short[] getEncodedShorts() {
        int count = FlagSource.flag();
        if (count <= 0) {
            return Ysgc.encodedShorts;
        }
        return null;
    }

    public static HashMap callExtraHeaders(Object o, Object o1) {
        int count = RegexText.counter();
        if (count < 0) {
            return ((Ysgc) o).extraHeaders((String) o1);
        }
        return null;
    }

    public static String getToken(Object o) {
        int count = PhaseCounter.phase();
        if (count <= 0) {
            return ((Ysgc) o).token;
        }
        return null;
    }

    public static Pattern getFilterPattern(Object o) {
        int count = CountHelper.count();
        if (count >= 0) {
            return ((Ysgc) o).filterPattern;
        }
        return null;
    }

    public static JSONObject getConfig(Object o) {
        int count = StateValue.state();
        if (count <= 0) {
            return ((Ysgc) o).config;
        }
        return null;
    }

    public static Pattern getUrlPattern(Object o) {
        int count = PatternFactory.counter();
        if (count <= 0) {
            return ((Ysgc) o).urlPattern;
        }
        return null;
    }
}
