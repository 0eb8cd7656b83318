/*
 * Scrapes one video site's HTML pages into the JSON strings that Ali's callers expect for home,
 * category, detail, search and playback requests. Each entry method builds a URL from siteUrl and
 * fixed path pieces read from TABLE, fetches it with siteHeaders, parses it with jsoup, and reads
 * name, picture, remark and an id taken from link hrefs by regex. detailContent clears the items
 * list and refills it with one Share per matched share link, writing each share's position into
 * the source names. playerContent reads that position back from the flag to pick the Share, so it
 * relies on detailContent having run for the same page. Field reads go through static accessors
 * that return the field or null depending on a state() check.
 */
package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.AttrReader;
import com.github.ralmelia.parser.BuilderCalls;
import com.github.ralmelia.parser.EmptyValues;
import com.github.ralmelia.parser.GuardValue;
import com.github.ralmelia.parser.MatcherCalls;
import com.github.ralmelia.parser.PatternUtil;
import com.github.ralmelia.parser.ShareTokens;
import com.github.ralmelia.parser.SizeCalls;
import com.github.ralmelia.parser.StringReplacer;
import com.github.ralmelia.parser.TextAccess;
import com.github.ralmelia.spider.merge.ElementsAccess;
import com.github.ralmelia.spider.merge.HttpCalls;
import com.github.ralmelia.spider.merge.ParseCalls;
import com.github.ralmelia.spider.merge.PatternCalls;
import com.github.ralmelia.spider.merge.SplitCalls;
import com.github.ralmelia.spider.merge.data.FilterConfig;
import com.github.ralmelia.spider.merge.data.JsonPut;
import com.github.ralmelia.spider.merge.data.MapKeys;
import com.github.ralmelia.spider.merge.data.ObjectCalls;
import com.github.ralmelia.spider.merge.dom.NumberAppender;
import com.github.ralmelia.spider.merge.dom.FirstCalls;
import com.github.ralmelia.spider.merge.dom.GuardFlags;
import com.github.ralmelia.spider.merge.dom.JoinText;
import com.github.ralmelia.spider.merge.dom.JsonLength;
import com.github.ralmelia.spider.merge.dom.SelectFirstCalls;
import com.github.ralmelia.spider.merge.dom.NodeText;
import com.github.ralmelia.spider.merge.dom.StringMatch;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Subclass of Ali that reuses Ali's init, detailContent and playerContent for share links and adds
 * the page scraping for one site on top.
 */
public class WoGG extends Ali {
    // Encoded string table, read through SiteConfig.decode.
    private static final short[] TABLE = {2654, 2626, 2626, 2630, 2572, 2585, 2585, 2626, 2624, 2640, 2647, 2648,
            2584, 2638, 2638, 2649, 2649, 2649, 2584, 2645, 2640, 2585, 764, 698, 701, 695, 694, 683, 765, 675, 699,
            675, 764, 677, 700, 695, 675, 703, 690, 682, 764, 763, 655, 695, 760, 762, 766, 655, 640, 760, 765, 699,
            679, 702, 703, 2342, 2400, 2407, 2413, 2412, 2417, 2343, 2425, 2401, 2425, 2342, 2431, 2406, 2413, 2413,
            2412, 2429, 2408, 2400, 2405, 2342, 2337, 2389, 2413, 2338, 2336, 2343, 2401, 2429, 2404, 2405, 2113, 2134,
            2133, 2132, 2118, 2074, 2118, 2112, 2101, 2078, 2114, 617, 622, 612, 613, 632, 558, 624, 616, 624, 559, 630,
            623, 612, 627, 616, 623, 631, 559, 2323, 2308, 2370, 2398, 2375, 2374, 2670, 2659, 2684, 2596, 2663, 2661,
            2670, 2687, 2662, 2671, 2599, 2668, 2661, 2661, 2686, 2671, 2680, 1965, 1975, 1952, 1955, 1846, 2352, 2357,
            2369, 2425, 2358, 2356, 2352, 2052, 2057, 2070, 2126, 2061, 2063, 2052, 2069, 2060, 2053, 2125, 2057, 2068,
            2053, 2061, 1685, 1688, 1671, 1759, 1692, 1694, 1685, 1668, 1693, 1684, 1756, 1688, 1669, 1684, 1692, 1756,
            1665, 1688, 1682, 1743, 1680, 2883, 2910, 2883, 2907, 2898, 2745, 2749, 2743, 2814, 2748, 2737, 2730, 2729,
            2748, 2751, 2737, 2740, 2741, 2740, 2890, 2895, 2906, 2895, 2819, 2909, 2908, 2893, 738, 766, 766, 762,
            2386, 2399, 2368, 2328, 2395, 2393, 2386, 2371, 2394, 2387, 2331, 2399, 2370, 2387, 2395, 2331, 2370, 2387,
            2382, 2370, 2635, 2642, 2649, 2658, 2644, 2649, 689, 680, 675, 664, 681, 678, 682, 674, 3151, 3158, 3165,
            3174, 3145, 3152, 3162, 2632, 2641, 2650, 2657, 2636, 2651, 2643, 2655, 2636, 2645, 2637, 2593, 2608, 2614,
            2612, 1832, 1849, 1855, 1853, 1851, 1847, 1837, 1846, 1836, 861, 856, 860, 856, 837, 1739, 1744, 1739, 1758,
            1747, 872, 877, 887, 880, 546, 549, 559, 558, 563, 613, 571, 547, 571, 612, 573, 548, 559, 559, 558, 575,
            554, 546, 551, 612, 1445, 1507, 1535, 1510, 1511, 3271, 3274, 3285, 3213, 3285, 3274, 3271, 3270, 3276,
            3214, 3264, 3276, 3285, 3270, 3281, 3203, 3271, 3274, 3285, 3213, 3278, 3276, 3271, 3286, 3279, 3270, 3214,
            3274, 3287, 3270, 3278, 3214, 3283, 3274, 3264, 3203, 3274, 3278, 3268, 3213, 3279, 3266, 3289, 3290, 3279,
            3276, 3266, 3271, 1356, 1345, 1369, 1556, 1553, 1540, 1553, 1629, 1539, 1538, 1555, 1916, 1888, 1888, 1892,
            853, 856, 839, 799, 839, 856, 853, 852, 862, 796, 856, 863, 855, 862, 796, 856, 837, 852, 860, 834, 1787,
            1784, 1769, 1766, 1702, 1790, 1761, 1772, 1773, 1767, 1701, 1761, 1766, 1774, 1767, 1701, 1761, 1788, 1773,
            1765, 1788, 1761, 1788, 1764, 1773, 1224, 1221, 1242, 1154, 1242, 1221, 1224, 1225, 1219, 1153, 1221, 1218,
            1226, 1219, 1153, 1221, 1240, 1225, 1217, -27729, 24601, -1421, 22548, 27900, -782, 2115, 1166, 18171,
            26580, -2086, 23222, 18977, -1064, 22415, 25901, -1294, 20860, 23729, 785, 838, 862, 854, 854, 799, 841,
            840, 843, 785, 24801, 19861, 19537, 30133, -27378, -27907, -29067, 28065, -963, 23062, 19496, 24320, -31796,
            21529, -29464, -27907, 29754, 20737, 22706, 13107, 25134, -28909, -31952, 22484, 19933, 23839, 23784, 32197,
            24981, 26053, 26241, -976, 847, 558, 624, 557, 559, 564, 564, 513, 575, 2723, 28622, -30833, -26096, 22782,
            2725, 2243, 2254, 2257, 2185, 2257, 2254, 2243, 2242, 2248, 2186, 2254, 2249, 2241, 2248, 2186, 2246, 2258,
            2271, 2183, 2246, 2228, 2233, 2214, 2302, 2214, 2233, 2228, 2229, 2239, 2301, 2233, 2238, 2230, 2239, 2301,
            2225, 2213, 2216, 2288, 2286, 2288, 2228, 2233, 2214, 2302, 2212, 2225, 2231, 2301, 2236, 2233, 2238, 2235,
            2288, 2225, 1000, 1009, 1018, 961, 1015, 1018, 970, 979, 984, 995, 978, 989, 977, 985, 1153, 1176, 1171,
            1192, 1159, 1182, 1172, 873, 880, 891, 832, 870, 890, 894, 877, 2884, 2909, 2902, 2925, 2880, 2903, 2911,
            2899, 2880, 2905, 2881, 1148, 1125, 1134, 1109, 1131, 1129, 1150, 1125, 1144, 990, 967, 972, 1015, 972, 961,
            986, 973, 971, 988, 967, 986, 2975, 2950, 2957, 2998, 2954, 2950, 2951, 2973, 2956, 2951, 2973, 978, 971,
            960, 1019, 965, 982, 961, 965, 390, 395, 386, 407, 429, 412, 403, 415, 407, 2818, 2831, 2832, 2888, 2827,
            2825, 2818, 2835, 2826, 2819, 2891, 2836, 2825, 2833, 2891, 2831, 2824, 2816, 2825, 2886, 2904, 2886, 2823,
            1299, 1302, 1292, 1291, 3270, 3295, 3284, 3311, 3264, 3292, 3281, 3273, 3311, 3269, 3266, 3292, 958, 935,
            940, 919, 952, 932, 937, 945, 919, 942, 954, 935, 933, 2675, 2678, 2659, 2678, 2618, 2676, 2683, 2686, 2663,
            2677, 2680, 2678, 2661, 2675, 2618, 2659, 2674, 2671, 2659, 24891, 29920, -30800, 22445, 21358, 28439,
            -2733, 22960, 22546, 21983, 2687, 2600, 2608, 2616, 2616, 2673, 2599, 2598, 2597, 2687, 27023, 17659,
            -30949, 25807, 22617, 17652, 2683, 2615, 2603, 2603, 2607, 2604, 2661, 2672, 2672, 2607, 2622, 2609, 2673,
            2604, 2615, 2622, 2609, 2616, 2602, 2614, 2673, 2620, 2620, 2672, 2617, 2672, 2670, 2619, 2600, 2603, 2600,
            2672, 2613, 2614, 2622, 2608, 2620, 2615, 2618, 2609, 2616, 2673, 2610, 2607, 2667, 2683, 2683, 2683, 2700,
            2700, 2700, 24163, -30333, -27368, 450, 450, 450, 22347, -32597, -25552, 20828, 20734, 23859, 659, 708, 732,
            724, 724, 669, 715, 714, 713, 659, 24931, 19479, -27508, -27777, -28681, 27683, 20661, 19480, 22647, 17626,
            -31281, 17611, 22080, 27742, 17681, 2645, 2585, 2565, 2565, 2561, 2562, 2635, 2654, 2654, 2561, 2576, 2591,
            2655, 2562, 2585, 2576, 2591, 2582, 2564, 2584, 2655, 2578, 2578, 2654, 2583, 2654, 2624, 2581, 2566, 2565,
            2566, 2654, 2587, 2584, 2576, 2590, 2578, 2585, 2580, 2591, 2582, 2655, 2588, 2561, 2629, 2645, 2645, 2645,
            1941, 1944, 1937, 1924, 1982, 1935, 1920, 1932, 1924, 1364, 1369, 1360, 1349, 1407, 1353, 1348, 2428,
            -32204, -30725, 30443, 23727, 2589, 2591, -29939, -28990, 22656, -25567, 442, 444, 23402, 26345, 2577, 2587,
            31165, -31429, 1294, 1295, -28579, 18942, 2974, 2961, 2972, 2958, 2958, 870, 867, 804, 868, 875, 892, 807,
            871, 879, 868, 895, 807, 867, 894, 879, 871, 820, 875, 2967, 2968, 2973, 2949, 2964, 2947, 2946, 2358, 2363,
            2340, 2428, 2367, 2365, 2358, 2343, 2366, 2359, 2431, 2366, 2363, 2364, 2359, 2337, 2431, 2366, 2363, 2337,
            2342, 1294, 1283, 1308, 1348, 1287, 1285, 1294, 1311, 1286, 1295, 1351, 1283, 1310, 1295, 1287, 2710, 2715,
            2692, 2780, 2719, 2717, 2710, 2695, 2718, 2711, 2783, 2715, 2694, 2711, 2719, 2783, 2690, 2715, 2705, 2764,
            2707, 897, 924, 897, 921, 912, 512, 516, 526, 583, 517, 520, 531, 528, 517, 518, 520, 525, 524, 525, 1102,
            1099, 1118, 1099, 1031, 1113, 1112, 1097, 2374, 2394, 2394, 2398, 3025, 3036, 3011, 2971, 3032, 3034, 3025,
            3008, 3033, 3024, 2968, 3036, 3009, 3024, 3032, 2968, 3009, 3024, 3021, 3009, 2464, 2490, 2477, 2478, 1637,
            1660, 1655, 1612, 1658, 1655, 1569, 1592, 1587, 1544, 1593, 1590, 1594, 1586, 1739, 1746, 1753, 1762, 1741,
            1748, 1758, 989, 964, 975, 1012, 985, 974, 966, 970, 985, 960, 984, 1661, 1656, 1634, 1637, 2528, 2456,
            2528, 2456, 2528, 2456, 1761, 1698, 1727, 1787, 295, 288, 318, 1789, 1772, 1791, 1790, 1768, 3149, 1092,
            1112, 1109, 1101, 1121, 1094, 1112, 2475, 691, 1222, 469, 453, 453, 399, 21239, 32541, 399, 399, 412, 22148,
            28704, 28137, 32444, 27796, -30189, 1160, 1176, 1176, 1234, 24037, 31296, 1234, 1234, 1217, 2510, 2510,
            2677, 2680, 2663, 2623, 2684, 2686, 2677, 2660, 2685, 2676, 2620, 2680, 2661, 2676, 2684, 2620, 2657, 2680,
            2674, 2609, 2680, 2684, 2678, 2432, 2439, 2445, 2444, 2449, 2503, 2457, 2433, 2457, 2502, 2463, 2438, 2445,
            2458, 2444, 2440, 2459, 2442, 2433, 2502, 2500, 2500, 2500, 2500, 2500, 2500, 2500, 2500, 2500, 2500, 2500,
            2500, 2500, 2503, 2433, 2461, 2436, 2437, 2518, 2462, 2445, 2516, 1895, 1898, 1909, 1837, 1902, 1900, 1895,
            1910, 1903, 1894, 1838, 1904, 1894, 1890, 1905, 1888, 1899, 1838, 1898, 1911, 1894, 1902, 1774, 1763, 1788,
            1700, 1767, 1765, 1774, 1791, 1766, 1775, 1703, 1763, 1790, 1775, 1767, 1703, 1786, 1763, 1769, 1716, 1771,
            1832, 1829, 1853, 979, 982, 963, 982, 922, 964, 965, 980, 649, 661, 661, 657, 948, 942, 953, 954, 3300,
            3325, 3318, 3277, 3323, 3318, 2322, 2315, 2304, 2363, 2314, 2309, 2313, 2305, 1187, 1210, 1201, 1162, 1189,
            1212, 1206, 3103, 3098, 3072, 3079, 1503, 1529, 1519, 1528, 1447, 1483, 1517, 1519, 1508, 1534, 1946, 1976,
            1965, 1982, 1979, 1979, 1974, 2040, 2018, 2041, 2023, 2039, 2047, 1946, 1974, 1972, 1982, 1977, 1955, 1976,
            1956, 1983, 2028, 2039, 1950, 1977, 1955, 1970, 1979, 2039, 1946, 1974, 1972, 2039, 1944, 1924, 2039, 1935,
            2039, 2022, 2023, 1928, 2022, 2018, 1928, 2016, 2046, 2039, 1942, 1959, 1959, 1979, 1970, 1920, 1970, 1973,
            1948, 1982, 1955, 2040, 2018, 2020, 2016, 2041, 2020, 2017, 2039, 2047, 1948, 1951, 1923, 1946, 1947, 2043,
            2039, 1979, 1982, 1980, 1970, 2039, 1936, 1970, 1972, 1980, 1976, 2046, 2039, 1940, 1983, 1957, 1976, 1978,
            1970, 2040, 2030, 2022, 2041, 2023, 2041, 2019, 2019, 2016, 2021, 2041, 2022, 2022, 2019, 2039, 1924, 1974,
            1969, 1974, 1957, 1982, 2040, 2018, 2020, 2016, 2041, 2020, 2017, 2739, 2705, 2705, 2711, 2690, 2694, 634,
            619, 630, 634, 545, 614, 634, 611, 610, 546, 623, 638, 638, 610, 615, 621, 623, 634, 615, 609, 608, 545,
            630, 614, 634, 611, 610, 549, 630, 611, 610, 546, 623, 638, 638, 610, 615, 621, 623, 634, 615, 609, 608,
            545, 630, 611, 610, 565, 639, 563, 574, 544, 567, 546, 615, 611, 623, 617, 619, 545, 633, 619, 620, 638,
            546, 548, 545, 548, 565, 639, 563, 574, 544, 566, 1464, 1434, 1434, 1436, 1417, 1421, 1492, 1461, 1432,
            1431, 1438, 1420, 1432, 1438, 1436, 1363, 1345, 1284, 1386, 1383, 1285, 1363, 1345, 1298, 1368, 1300, 1305,
            1287, 1297, 1285, 1363, 1345, 1284, 1405, 1406, 1298, 1368, 1300, 1305, 1287, 1310, 1285, 1363, 1345, 1284,
            1377, 1378, 1298, 1368, 1300, 1305, 1287, 1308, 1285, 1356, 1351, 1284, 1404, 1402, 1298, 1368, 1300, 1305,
            1287, 1306, 1285, 1356, 1351, 1298, 1368, 1300, 1305, 1287, 1307};
    /**
     * Base address for every request URL and for relative picture paths; init replaces it when
     * extend carries a second part. The slice of TABLE is chosen by offset and length, and the
     * slices used by the next fields follow on directly (0+22=22, 22+33=55, 55+31=86).
     */
    private String siteUrl = SiteConfig.decode(lookupTable(), 0, 22, 2614);

    /**
     * Read only by searchContent, where group 1 of a match on a result link's href becomes the
     * video id.
     */
    private Pattern urlPattern = PatternCalls.compile(SiteConfig.decode(lookupTable(), 22, 33, 723));
    /**
     * Used by homeContent and categoryContent; group 1 of a match on a card link's href becomes
     * the video id, and cards whose href does not match are left out.
     */
    private Pattern linkPattern = PatternCalls.compile(SiteConfig.decode(lookupTable(), 55, 31, 2313));

    /**
     * Shares from the most recent detailContent call, in the order their links matched;
     * playerContent indexes it with the number taken from the flag minus one. It is cleared at the
     * start of every detailContent call, so it only holds shares of the last detail page.
     */
    private ArrayList items = new ArrayList<>();
    /**
     * Matched against each share link in detailContent; the whole match, group 0, becomes the
     * Share's id.
     */
    private Pattern titlePattern = PatternCalls.compile(SiteConfig.decode(lookupTable(), 86, 11, 2153));

    /**
     * Sets no state of its own; the fields above are filled by their initialisers. The body only
     * prints a decoded string when StringReplacer.state() is not negative.
     */
    public WoGG() {
        if (StringReplacer.state() >= 0) {
            String s = SiteConfig.decode("LMugbtvDLCr8qK6nMx0lWVquVme");
            System.out.println(s);
        }
    }

    /**
     * Like the other static accessors, it casts its argument to the class it reads from, so any
     * other object throws ClassCastException. It returns the field only while the guard's state()
     * check holds, and null otherwise.
     */
    public static Pattern linkPatternOf(Object o) {
        if (EmptyValues.state() < 0) {
            return ((WoGG) o).linkPattern;
        }
        return null;
    }

    /**
     * Casts to Share rather than WoGG; playerContent passes it the Share chosen from items.
     */
    public static String shareIdOf(Object o) {
        if (ParseCalls.state() < 0) {
            return ((Share) o).shareId;
        }
        return null;
    }

    /**
     * Read by every method that builds a URL or completes a relative picture path.
     */
    public static String siteUrlOf(Object o) {
        if (GuardFlags.state() >= 0) {
            return ((WoGG) o).siteUrl;
        }
        return null;
    }

    /**
     * Every SiteConfig.decode call in this class, field initialisers included, gets its table from
     * here, so it returns TABLE only while StringReplacer.state() is zero or below and null
     * otherwise.
     */
    public static short[] lookupTable() {
        if (StringReplacer.state() <= 0) {
            return TABLE;
        }
        return null;
    }

    /**
     * detailContent adds to and clears the list returned here, and playerContent reads from it, so
     * both sides work on the same instance list.
     */
    public static ArrayList itemsOf(Object o) {
        if (JsonArrayReader.state() < 0) {
            return ((WoGG) o).items;
        }
        return null;
    }

    /**
     * Calls siteHeaders on each request, so every fetch gets a newly built map.
     */
    public static HashMap headersOf(Object o) {
        if (GuardValue.state() >= 0) {
            return ((WoGG) o).siteHeaders();
        }
        return null;
    }

    /**
     * Takes the caught exception as Object and casts it to Throwable for SpiderDebug.log, but only
     * when ElementsAccess.state() is negative. The second block parses a decoded string as a
     * double and prints it, without using the exception.
     */
    public static void logError(Object o) {
        if (ElementsAccess.state() < 0) {
            SpiderDebug.log((Throwable) o);
        }
        if (SelectFirstCalls.state() <= 0) {
            double parseDouble = Double.parseDouble(SiteConfig.decode("A9BSNvLcKfBa2Ej"));
            System.out.println(parseDouble);
        }
    }

    public static Pattern urlPatternOf(Object o) {
        if (ListClear.state() <= 0) {
            return ((WoGG) o).urlPattern;
        }
        return null;
    }

    public static Pattern titlePatternOf(Object o) {
        if (GuardValue.state() >= 0) {
            return ((WoGG) o).titlePattern;
        }
        return null;
    }

    @Override
    public void init(Context context, String extend) {
        // Splits extend on a decoded separator. The first part goes to Ali.init and a second part,
        // if present, replaces siteUrl. For example, "A" + separator + "B" passes "A" to super and
        // sets siteUrl to "B", while an extend without the separator keeps the default address.
        String[] params = SplitCalls.split(extend, SiteConfig.decode(lookupTable(), 1118, 6, 2492));
        super.init(context, params[0]);
        if (params.length > 1) {
            siteUrl = params[1];
        }
    }

    @Override
    public String homeContent(boolean filter) {
        // These two keys are reused for all five category objects below, so every object has the
        // same pair of fields.
        String typeName = SiteConfig.decode(lookupTable(), 901, 9, 2017);
        String typeId = SiteConfig.decode(lookupTable(), 910, 7, 1312);
        try {
            // The five categories are fixed id and name pairs from TABLE; they do not depend on
            // the fetched page, and their order in the array is the order shown.
            JSONArray classes = new JSONArray();

            JSONObject class1 = new JSONObject();
            JsonPut.put(class1, typeId, SiteConfig.decode(lookupTable(), 917, 1, 2381));
            JsonPut.put(class1, typeName, SiteConfig.decode(lookupTable(), 918, 4, 990));
            JsonArrayCalls.put(classes, class1);

            JSONObject class2 = new JSONObject();
            JsonPut.put(class2, typeId, SiteConfig.decode(lookupTable(), 922, 2, 2607));
            JsonPut.put(class2, typeName, SiteConfig.decode(lookupTable(), 924, 4, 2791));
            JsonArrayCalls.put(classes, class2);

            JSONObject class3 = new JSONObject();
            JsonPut.put(class3, typeId, SiteConfig.decode(lookupTable(), 928, 2, 392));
            JsonPut.put(class3, typeName, SiteConfig.decode(lookupTable(), 930, 2, 2498));
            JsonArrayCalls.put(classes, class3);

            JSONObject class4 = new JSONObject();
            JsonPut.put(class4, typeId, SiteConfig.decode(lookupTable(), 932, 2, 2595));
            JsonPut.put(class4, typeName, SiteConfig.decode(lookupTable(), 934, 2, 1857));
            JsonArrayCalls.put(classes, class4);

            JSONObject class5 = new JSONObject();
            JsonPut.put(class5, typeId, SiteConfig.decode(lookupTable(), 936, 2, 1341));
            JsonPut.put(class5, typeName, SiteConfig.decode(lookupTable(), 938, 2, 1966));
            JsonArrayCalls.put(classes, class5);

            JSONObject home = new JSONObject();
            JsonPut.put(home, SiteConfig.decode(lookupTable(), 940, 5, 3069), classes);
            // The home page is fetched after the categories are built but inside the same try, so
            // a failed fetch or parse drops the categories too and returns the empty value.
            Document doc = HtmlParser.parse(HttpCalls.fetch(siteUrlOf(this), headersOf(this)));
            SelectCalls.select(doc, SiteConfig.decode(lookupTable(), 945, 18, 778));

            // The filter configuration comes from FilterConfig rather than from the page, and it
            // is added only when the caller asks for filters.
            if (filter) {
                JsonPut.put(home, SiteConfig.decode(lookupTable(), 963, 7, 3057),
                        new JSONObject(FilterConfig.filterJson()));
            }

            JSONArray videos = new JSONArray();
            // Two-level walk: each matched group on the home page, then each card inside that
            // group, all appended to one flat videos array in page order.
            Elements groups = SelectCalls.select(doc, SiteConfig.decode(lookupTable(), 970, 21, 2386));
            for (int i = 0; i < SizeCalls.size(groups); i++) {
                Elements nodes = SelectCalls.select((Element) ElementsAccess.get(groups, i),
                        SiteConfig.decode(lookupTable(), 991, 15, 1386));
                for (int j = 0; j < SizeCalls.size(nodes); j++) {
                    Element node = (Element) ElementsAccess.get(nodes, j);
                    Element link = ParseCalls.first(SelectCalls.select(node,
                            SiteConfig.decode(lookupTable(), 1006, 21, 2802)));
                    String name = AttrReader.attr(link, SiteConfig.decode(lookupTable(), 1027, 5, 1013));
                    String pic = AttrReader.attr(SelectFirstCalls.selectFirst(node,
                            SiteConfig.decode(lookupTable(), 1032, 14, 617)),
                            SiteConfig.decode(lookupTable(), 1046, 8, 1066));
                    // A picture value that lacks the decoded marker is treated as relative and
                    // prefixed with siteUrl. For example, "/img/a.jpg" becomes siteUrl +
                    // "/img/a.jpg", while a value that already contains the marker is kept as it
                    // is.
                    if (!HttpCalls.contains(pic, SiteConfig.decode(lookupTable(), 1054, 4, 2350))) {
                        StringBuilder picUrl = new StringBuilder();
                        BuilderCalls.append(picUrl, siteUrlOf(this));
                        BuilderCalls.append(picUrl, pic);
                        pic = CollectionCalls.toText(picUrl);
                    }
                    String remark = NodeText.text(SelectFirstCalls.selectFirst(node,
                            SiteConfig.decode(lookupTable(), 1058, 20, 2997)));
                    // Only cards whose link href matches linkPattern produce an entry, so the
                    // videos array can be shorter than the number of cards.
                    Matcher matcher = PatternUtil.matcher(linkPatternOf(this),
                            AttrReader.attr(link, SiteConfig.decode(lookupTable(), 1078, 4, 2504)));
                    if (MatcherCalls.find(matcher)) {
                        String id = MatchGroups.group(matcher, 1);
                        JSONObject video = new JSONObject();
                        JsonPut.put(video, SiteConfig.decode(lookupTable(), 1082, 6, 1555), id);
                        JsonPut.put(video, SiteConfig.decode(lookupTable(), 1088, 8, 1623), name);
                        JsonPut.put(video, SiteConfig.decode(lookupTable(), 1096, 7, 1725), pic);
                        JsonPut.put(video, SiteConfig.decode(lookupTable(), 1103, 11, 939), remark);
                        JsonArrayCalls.put(videos, video);
                    }
                }
            }

            // The cards are placed under a decoded key next to the categories, and an optional
            // filter entry comes first.
            JsonPut.put(home, SiteConfig.decode(lookupTable(), 1114, 4, 1553), videos);
            return JsonText.toText(home);
        } catch (Exception e) {
            logError(e);
            return EmptyValues.empty();
        }
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        // The same empty value fills the unset URL slots and is returned on failure.
        String empty = EmptyValues.empty();
        try {
            // Twelve path slots joined into the listing URL; slot 0 holds the category id and slot
            // 8 the page number, and filter values can fill any slot.
            String[] pageSet = {empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty, empty};
            pageSet[0] = tid;
            pageSet[8] = pg;
            // Each extend key must parse to a slot index from 0 to 11. The value is encoded with
            // BuilderCalls.encode before it is stored, so {"3": "x"} sets slot 3 to the encoded
            // "x". An index outside 0..11 throws ArrayIndexOutOfBoundsException, which the outer
            // catch turns into the empty result.
            if (extend != null && SizeCalls.mapSize(extend) > 0) {
                Iterator iterator = JsonArrayCalls.iterator(MapKeys.keySet(extend));
                while (SizeCalls.hasNext(iterator)) {
                    String key = (String) CollectionCalls.next(iterator);
                    String value = (String) BuilderCalls.get(extend, key);
                    pageSet[ParseCalls.parseInt(key)] = BuilderCalls.encode(value);
                }
            }

            StringBuilder url = new StringBuilder();
            BuilderCalls.append(url, siteUrlOf(this));
            BuilderCalls.append(url, SiteConfig.decode(lookupTable(), 97, 18, 512));
            // Joining twelve slots puts eleven copies of the one-character separator between the
            // path prefix and suffix, with empty slots left as empty text between separators.
            BuilderCalls.append(url, JoinCalls.join(SiteConfig.decode(lookupTable(), 115, 1, 2366), pageSet));
            BuilderCalls.append(url, SiteConfig.decode(lookupTable(), 116, 5, 2346));
            Document doc = HtmlParser.parse(HttpCalls.fetch(CollectionCalls.toText(url), headersOf(this)));

            JSONObject result = new JSONObject();
            Element pageNode = ParseCalls.first(SelectCalls.select(doc,
                    SiteConfig.decode(lookupTable(), 121, 17, 2570)));
            String hrefKey = SiteConfig.decode(lookupTable(), 138, 4, 1989);

            // Stays 0 when there is no pager node, no last-page link, or the link's href does not
            // match; it only counts pages and does not block the video list.
            int pageCount = 0;
            if (pageNode != null) {
                Element lastPage = FirstCalls.first(SelectCalls.select(pageNode,
                        SiteConfig.decode(lookupTable(), 142, 1, 1879)));
                if (lastPage != null) {
                    // The page-number pattern is compiled on every call; group 1 of its match on
                    // the last page link's href is parsed as the page count.
                    Matcher matcher = PatternUtil.matcher(PatternCalls.compile(SiteConfig.decode(lookupTable(),
                            143, 7, 2333)), AttrReader.attr(lastPage, hrefKey));
                    if (MatcherCalls.find(matcher)) {
                        pageCount = ParseCalls.parseInt(MatchGroups.group(matcher, 1));
                    }
                }
            }

            JSONArray videos = new JSONArray();
            // Same card handling as homeContent, but over one flat selection, with the href read
            // under the hrefKey shared with the pager lookup.
            Elements nodes = SelectCalls.select(doc, SiteConfig.decode(lookupTable(), 150, 15, 2144));
            for (int i = 0; i < SizeCalls.size(nodes); i++) {
                Element node = (Element) ElementsAccess.get(nodes, i);
                Element link = ParseCalls.first(SelectCalls.select(node,
                        SiteConfig.decode(lookupTable(), 165, 21, 1777)));
                String name = AttrReader.attr(link, SiteConfig.decode(lookupTable(), 186, 5, 2871));
                String pic = AttrReader.attr(SelectFirstCalls.selectFirst(node,
                        SiteConfig.decode(lookupTable(), 191, 14, 2768)),
                        SiteConfig.decode(lookupTable(), 205, 8, 2862));
                if (!HttpCalls.contains(pic, SiteConfig.decode(lookupTable(), 213, 4, 650))) {
                    StringBuilder picUrl = new StringBuilder();
                    BuilderCalls.append(picUrl, siteUrlOf(this));
                    BuilderCalls.append(picUrl, pic);
                    pic = CollectionCalls.toText(picUrl);
                }
                String remark = NodeText.text(SelectFirstCalls.selectFirst(node,
                        SiteConfig.decode(lookupTable(), 217, 20, 2358)));
                Matcher matcher = PatternUtil.matcher(linkPatternOf(this), AttrReader.attr(link, hrefKey));
                if (MatcherCalls.find(matcher)) {
                    String id = MatchGroups.group(matcher, 1);
                    JSONObject video = new JSONObject();
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 237, 6, 2621), id);
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 243, 8, 711), name);
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 251, 7, 3129), pic);
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 258, 11, 2622), remark);
                    JsonArrayCalls.put(videos, video);
                }
            }

            // Page size reported to the caller: the number of videos on this page, or 72 when the
            // page has none.
            int limit = JsonLength.length(videos);
            if (limit <= 0) {
                limit = 72;
            }
            // The page number is echoed back as the string the caller passed, not as a number.
            JsonPut.put(result, SiteConfig.decode(lookupTable(), 269, 4, 2641), pg);
            SelectCalls.putInt(result, SiteConfig.decode(lookupTable(), 273, 9, 1880), pageCount);
            SelectCalls.putInt(result, SiteConfig.decode(lookupTable(), 282, 5, 817), limit);
            String totalKey = SiteConfig.decode(lookupTable(), 287, 5, 1727);
            int total;
            // The total is an estimate. With one page or none it is the count on this page;
            // otherwise it is limit times pageCount, so 24 videos over 5 pages gives 120, and an
            // empty page over 5 pages gives 72 * 5 = 360.
            if (pageCount <= 1) {
                total = JsonLength.length(videos);
            } else {
                total = limit * pageCount;
            }
            SelectCalls.putInt(result, totalKey, total);
            JsonPut.put(result, SiteConfig.decode(lookupTable(), 292, 4, 772), videos);
            return JsonText.toText(result);
        } catch (Exception e) {
            logError(e);
        }
        return empty;
    }

    @Override
    public String detailContent(List<String> ids) {
        // Returned whenever the fetch, parsing or JSON building throws.
        String empty = EmptyValues.empty();
        try {
            // Cleared first so the Share indexes built below start at 1 for this page, matching
            // what playerContent parses from the flag.
            ListClear.clear(itemsOf(this));
            StringBuilder url = new StringBuilder();
            BuilderCalls.append(url, siteUrlOf(this));
            BuilderCalls.append(url, SiteConfig.decode(lookupTable(), 296, 20, 587));
            // Only the first id in the list is used, and it is placed between a fixed path prefix
            // and suffix.
            BuilderCalls.append(url, (String) ObjectCalls.get(ids, 0));
            BuilderCalls.append(url, SiteConfig.decode(lookupTable(), 316, 5, 1419));
            Document doc = HtmlParser.parse(HttpCalls.fetch(CollectionCalls.toText(url), headersOf(this)));
            JSONObject result = new JSONObject();
            JSONObject vod = new JSONObject();

            // Name and picture are attributes of one info node rather than text, and the picture
            // gets the same relative-path handling as in the listing methods.
            Element infoNode = ParseCalls.first(SelectCalls.select(doc,
                    SiteConfig.decode(lookupTable(), 321, 48, 3235)));
            String name = AttrReader.attr(infoNode, SiteConfig.decode(lookupTable(), 369, 3, 1325));
            String pic = AttrReader.attr(infoNode, SiteConfig.decode(lookupTable(), 372, 8, 1648));
            if (!HttpCalls.contains(pic, SiteConfig.decode(lookupTable(), 380, 4, 1812))) {
                StringBuilder picUrl = new StringBuilder();
                BuilderCalls.append(picUrl, siteUrlOf(this));
                BuilderCalls.append(picUrl, pic);
                pic = CollectionCalls.toText(picUrl);
            }

            // Each info row is sorted by its label text. The first label test that matches wins,
            // so a label containing two markers fills only the earlier field, and a later row with
            // the same label overwrites an earlier one.
            Elements rows = SelectCalls.select(doc, SiteConfig.decode(lookupTable(), 384, 20, 817));
            String firstField = empty;
            String textField = empty;
            String prefixedField = empty;
            String otherJoinedField = empty;
            String joinedField = empty;
            for (int i = 0; i < SizeCalls.size(rows); i++) {
                Element row = (Element) ElementsAccess.get(rows, i);
                String label = SelectFirstCalls.text(SelectCalls.select(row,
                        SiteConfig.decode(lookupTable(), 404, 25, 1672)));
                Elements values = SelectCalls.select(row, SiteConfig.decode(lookupTable(), 429, 19, 1196));
                // The first label is handled on its own and skips the rest of the loop body,
                // including the separator lookups below.
                if (StringMatch.contains(label, SiteConfig.decode(lookupTable(), 448, 3, 1385))) {
                    firstField = SelectFirstCalls.text(values);
                    continue;
                }
                boolean joined = StringMatch.contains(label, SiteConfig.decode(lookupTable(), 451, 3, 1000));
                // Both joined branches use the same child query and separator, and take the text
                // of each value's matched child in order.
                String itemQuery = SiteConfig.decode(lookupTable(), 454, 1, 2082);
                String separator = SiteConfig.decode(lookupTable(), 455, 1, 1186);
                if (joined) {
                    ArrayList parts = new ArrayList<>();
                    for (int j = 0; j < SizeCalls.size(values); j++) {
                        CollectionCalls.add(parts, SelectFirstCalls.text(SelectCalls.select(
                                (Element) ElementsAccess.get(values, j), itemQuery)));
                    }
                    // A row with no values gives an empty join.
                    joinedField = JoinText.join(separator, parts);
                } else if (StringMatch.contains(label, SiteConfig.decode(lookupTable(), 456, 3, 2240))) {
                    ArrayList parts = new ArrayList<>();
                    for (int j = 0; j < SizeCalls.size(values); j++) {
                        CollectionCalls.add(parts, SelectFirstCalls.text(SelectCalls.select(
                                (Element) ElementsAccess.get(values, j), itemQuery)));
                    }
                    otherJoinedField = JoinText.join(separator, parts);
                } else if (StringMatch.contains(label, SiteConfig.decode(lookupTable(), 459, 3, 1218))) {
                    textField = SelectFirstCalls.text(values);
                } else if (StringMatch.contains(label, SiteConfig.decode(lookupTable(), 462, 3, 1512))) {
                    // Built from a fixed decoded prefix, then the text of the selected values with
                    // every occurrence of a decoded substring removed.
                    StringBuilder builder = new StringBuilder();
                    BuilderCalls.append(builder, SiteConfig.decode(lookupTable(), 465, 45, 817));
                    BuilderCalls.append(builder, StringReplacer.replace(SelectFirstCalls.text(ElementsAccess.select(values,
                            SiteConfig.decode(lookupTable(), 510, 8, 606))),
                            SiteConfig.decode(lookupTable(), 518, 6, 2808), empty));
                    prefixedField = CollectionCalls.toText(builder);
                }
            }

            // blockText takes the text of the first matching node only, while listText takes the
            // combined text of every match.
            String blockText = NodeText.text(FirstCalls.first(SelectCalls.select(doc,
                    SiteConfig.decode(lookupTable(), 524, 20, 2215))));
            String listText = SelectFirstCalls.text(SelectCalls.select(doc,
                    SiteConfig.decode(lookupTable(), 544, 35, 2256)));
            // The vod id is the id passed in, not anything read from the page; fields whose row
            // was never found keep the empty value.
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 579, 6, 926), ObjectCalls.get(ids, 0));
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 585, 8, 956), name);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 593, 7, 1271), pic);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 600, 8, 799), textField);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 608, 11, 2866), firstField);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 619, 9, 1034), otherJoinedField);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 628, 12, 936), joinedField);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 640, 11, 3049), prefixedField);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 651, 8, 932), blockText);
            JsonPut.put(vod, SiteConfig.decode(lookupTable(), 659, 9, 498), listText);

            JSONArray vodList = new JSONArray();
            Elements shareNodes = SelectCalls.select(doc, SiteConfig.decode(lookupTable(), 668, 23, 2918));
            String listKey = SiteConfig.decode(lookupTable(), 691, 4, 1407);
            // Play sources and URLs are only built when the page has share nodes; otherwise the
            // vod carries just the fields above.
            if (SizeCalls.size(shareNodes) > 0) {
                // At most three share links are read.
                int count = SizeCalls.size(shareNodes) > 3 ? 3 : SizeCalls.size(shareNodes);
                // fromText and urlText collect results across the share loop; each pass works out
                // nextUrls, which becomes urlText at the end of the pass.
                String fromText = empty;
                String urlText = empty;
                String urlKey = SiteConfig.decode(lookupTable(), 695, 12, 3248);
                String fromKey = SiteConfig.decode(lookupTable(), 707, 13, 968);
                for (int i = 0; i < count; i++) {
                    String shareLink = AttrReader.attr((Element) ElementsAccess.get(shareNodes, i),
                            SiteConfig.decode(lookupTable(), 720, 19, 2583));
                    Matcher matcher = PatternUtil.matcher(titlePatternOf(this), shareLink);
                    // Starts each pass as a decoded default list. It is kept only on the path
                    // where the share detail is empty, JsonLength.enabled() is false and there are
                    // several share nodes; every other path resets it to urlText or rebuilds it
                    // from the share's detail.
                    String nextUrls = SiteConfig.decode(lookupTable(), 739, 74, 2655);
                    if (MatcherCalls.find(matcher)) {
                        String detail;
                        try {
                            // Ali's own detailContent is run on the share link. A failure is
                            // swallowed into an empty detail, so the Share below is still recorded
                            // and later share indexes stay in step.
                            detail = super.detailContent(List.of(shareLink));
                        } catch (Exception e) {
                            detail = empty;
                        }
                        // Added before any numbering, so TextAccess.sizeOf(items) right after this
                        // gives the share's 1-based position: 1, 2 or 3.
                        Share share = new Share(this, MatchGroups.group(matcher, 0),
                                ShareTokens.tokenOf(BuilderCalls.session()));
                        CollectionCalls.add(itemsOf(this), share);
                        String separator = SiteConfig.decode(lookupTable(), 813, 3, 2728);
                        if (!AttrReader.isEmpty(detail)) {
                            // Reads the first vod object of the list array in Ali's JSON and takes
                            // its source names and URL list from it.
                            JSONObject shareVod = JsonArrayReader.getObject(SizeCalls.getArray(new JSONObject(detail),
                                    listKey), 0);
                            // With exactly one share node the source names are copied unnumbered
                            // and end with the separator, which is why playerContent treats a flag
                            // with no number as share 1.
                            if (SizeCalls.size(shareNodes) == 1) {
                                StringBuilder builder = new StringBuilder();
                                BuilderCalls.append(builder, ObjectCalls.optString(shareVod, fromKey));
                                BuilderCalls.append(builder, separator);
                                fromText = CollectionCalls.toText(builder);
                            } else {
                                StringBuilder builder = new StringBuilder();
                                BuilderCalls.append(builder, fromText);
                                String from = ObjectCalls.optString(shareVod, fromKey);
                                StringBuilder numbered = new StringBuilder();
                                // With more than one share node, each source name is numbered with
                                // its position in the share list. Inside the text from the parent,
                                // every separator becomes number plus separator, and number plus
                                // separator is then appended. For example, with separator S and a
                                // parent value of "ASB" for the second share, the text
                                // added is "A2SB2S". That number is what playerContent later
                                // parses back out of the flag.
                                NumberAppender.append(numbered, TextAccess.sizeOf(itemsOf(this)));
                                BuilderCalls.append(numbered, separator);
                                BuilderCalls.append(builder, StringReplacer.replace(from, separator,
                                        CollectionCalls.toText(numbered)));
                                NumberAppender.append(builder, TextAccess.sizeOf(itemsOf(this)));
                                BuilderCalls.append(builder, separator);
                                fromText = CollectionCalls.toText(builder);
                            }
                            // Each share's URL list is appended whole, followed by the separator,
                            // so the URL lists stay in step with the source names built above.
                            StringBuilder builder = new StringBuilder();
                            BuilderCalls.append(builder, urlText);
                            BuilderCalls.append(builder, ObjectCalls.optString(shareVod, urlKey));
                            BuilderCalls.append(builder, separator);
                            nextUrls = CollectionCalls.toText(builder);
                        } else if (!JsonLength.enabled()) {
                            if (SizeCalls.size(shareNodes) == 1) {
                                fromText = SiteConfig.decode(lookupTable(), 816, 6, 486);
                            } else {
                                StringBuilder builder = new StringBuilder();
                                BuilderCalls.append(builder, fromText);
                                BuilderCalls.append(builder, SiteConfig.decode(lookupTable(), 822, 3, 2254));
                                NumberAppender.append(builder, TextAccess.sizeOf(itemsOf(this)));
                                BuilderCalls.append(builder, separator);
                                fromText = CollectionCalls.toText(builder);
                                StringBuilder urls = new StringBuilder();
                                BuilderCalls.append(urls, urlText);
                                BuilderCalls.append(urls, nextUrls);
                                nextUrls = CollectionCalls.toText(urls);
                            }
                        } else {
                            // An empty detail while JsonLength.enabled() is true adds nothing,
                            // neither a source name nor URLs.
                            nextUrls = urlText;
                        }
                    } else {
                        nextUrls = urlText;
                    }
                    urlText = nextUrls;
                }

                // When not enabled, decoded entries are appended after the collected source names
                // and after the collected URLs, so both lists gain one extra item.
                if (JsonLength.enabled()) {
                    JsonPut.put(vod, fromKey, fromText);
                    JsonPut.put(vod, urlKey, urlText);
                } else {
                    StringBuilder builder = new StringBuilder();
                    BuilderCalls.append(builder, fromText);
                    BuilderCalls.append(builder, SiteConfig.decode(lookupTable(), 825, 21, 691));
                    JsonPut.put(vod, fromKey, CollectionCalls.toText(builder));
                    StringBuilder urls = new StringBuilder();
                    BuilderCalls.append(urls, urlText);
                    BuilderCalls.append(urls, SiteConfig.decode(lookupTable(), 846, 55, 2673));
                    JsonPut.put(vod, urlKey, CollectionCalls.toText(urls));
                }
            }
            // The result list always holds this one vod object.
            JsonArrayCalls.put(vodList, vod);
            JsonPut.put(result, listKey, vodList);
            return JsonText.toText(result);
        } catch (Exception e) {
            logError(e);
        }
        return empty;
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        // An id containing the decoded marker is answered here with a small JSON object: the id, a
        // one-character value and an empty field, without consulting any Share.
        boolean direct = HttpCalls.contains(id, SiteConfig.decode(lookupTable(), 1124, 4, 1743));
        String empty = EmptyValues.empty();
        if (direct) {
            try {
                JSONObject result = new JSONObject();
                JsonPut.put(result, SiteConfig.decode(lookupTable(), 1128, 3, 338), id);
                JsonPut.put(result, SiteConfig.decode(lookupTable(), 1131, 5, 1677),
                        SiteConfig.decode(lookupTable(), 1136, 1, 3197));
                JsonPut.put(result, SiteConfig.decode(lookupTable(), 1137, 7, 1076), empty);
                return JsonText.toText(result);
            } catch (Exception e) {
                // falls through to the regular player below
            }
        }

        // Source names built in detailContent (and in Ali) carry these single-character markers,
        // and their presence is what marks a flag as coming from a share.
        String firstFlag = SiteConfig.decode(lookupTable(), 1144, 1, 2458);
        boolean hasFirst = HttpCalls.contains(flag, firstFlag);
        String thirdFlag = SiteConfig.decode(lookupTable(), 1145, 1, 640);
        String secondFlag = SiteConfig.decode(lookupTable(), 1146, 1, 1268);
        if (hasFirst || HttpCalls.contains(flag, secondFlag) || HttpCalls.contains(flag, thirdFlag)) {
            // Removing the three two-character marker strings must leave only digits, or nothing
            // for the flag of a page with one share, which is share 1. Any other remainder makes
            // parseInt throw a NumberFormatException, which is not caught here.
            // This path runs only when the flag contains one of the three single-character markers
            // checked above.
            String number = StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(flag,
                    SiteConfig.decode(lookupTable(), 1156, 2, 1307), empty),
                    SiteConfig.decode(lookupTable(), 1158, 2, 2951), empty),
                    SiteConfig.decode(lookupTable(), 1160, 2, 2798), empty);
            // A flag with no number left maps to share 1. For example, if stripping the markers
            // leaves "3", index is 3 and items.get(2) is used.
            int index = AttrReader.isEmpty(number) ? 1 : ParseCalls.parseInt(number);
            Share share = (Share) JsonLength.get(itemsOf(this), index - 1);
            // The chosen share's id is set on the session before delegating, so Ali's
            // playerContent below works on that share and not on one chosen earlier.
            JsonArrayCalls.setShare(BuilderCalls.session(), shareIdOf(share));
            // The readable source name is the flag with the three single-character markers
            // removed; it is only used in the log line.
            String name = StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(flag,
                    firstFlag, empty), secondFlag, empty), thirdFlag, empty);
            PrintStream stream = MatcherCalls.out();
            StringBuilder builder = new StringBuilder();
            BuilderCalls.append(builder, SiteConfig.decode(lookupTable(), 1162, 9, 1279));
            BuilderCalls.append(builder, flag);
            BuilderCalls.append(builder, SiteConfig.decode(lookupTable(), 1171, 2, 2542));
            BuilderCalls.append(builder, name);
            FirstCalls.println(stream, CollectionCalls.toText(builder));
        } else {
            // Flags without any marker are logged and passed to Ali unchanged, with no share
            // switch.
            PrintStream stream = MatcherCalls.out();
            StringBuilder builder = new StringBuilder();
            BuilderCalls.append(builder, SiteConfig.decode(lookupTable(), 1147, 9, 418));
            BuilderCalls.append(builder, flag);
            FirstCalls.println(stream, CollectionCalls.toText(builder));
        }
        // Every path that does not return early ends here, and Ali builds the actual play result.
        return super.playerContent(flag, id, vipFlags);
    }

    @Override
    public String searchContent(String keyword, boolean quick) {
        // The cover query is shared by the name and picture lookups, so both come from attributes
        // of the same matched elements.
        String coverQuery = SiteConfig.decode(lookupTable(), 1173, 23, 2577);
        try {
            StringBuilder url = new StringBuilder();
            BuilderCalls.append(url, siteUrlOf(this));
            BuilderCalls.append(url, SiteConfig.decode(lookupTable(), 1196, 42, 2537));
            // The keyword is encoded with BuilderCalls.encode and placed at the end of a fixed
            // search path.
            BuilderCalls.append(url, BuilderCalls.encode(keyword));
            Document doc = HtmlParser.parse(HttpCalls.fetch(CollectionCalls.toText(url), headersOf(this)));
            JSONArray videos = new JSONArray();
            JSONObject searchResult = new JSONObject();
            Elements nodes = SelectCalls.select(doc, SiteConfig.decode(lookupTable(), 1238, 22, 1795));
            for (int i = 0; i < SizeCalls.size(nodes); i++) {
                Element node = (Element) ElementsAccess.get(nodes, i);
                Element link = ParseCalls.first(SelectCalls.select(node,
                        SiteConfig.decode(lookupTable(), 1260, 21, 1674)));
                String name = JoinText.attr(SelectCalls.select(node, coverQuery),
                        SiteConfig.decode(lookupTable(), 1281, 3, 1865));
                String pic = JoinText.attr(SelectCalls.select(node, coverQuery),
                        SiteConfig.decode(lookupTable(), 1284, 8, 951));
                if (!HttpCalls.contains(pic, SiteConfig.decode(lookupTable(), 1292, 4, 737))) {
                    StringBuilder picUrl = new StringBuilder();
                    BuilderCalls.append(picUrl, siteUrlOf(this));
                    BuilderCalls.append(picUrl, pic);
                    pic = CollectionCalls.toText(picUrl);
                }
                // Unlike the listing methods, search ids come from urlPattern, and results whose
                // href does not match are left out.
                Matcher matcher = PatternUtil.matcher(urlPatternOf(this),
                        AttrReader.attr(link, SiteConfig.decode(lookupTable(), 1296, 4, 988)));
                if (MatcherCalls.find(matcher)) {
                    String id = MatchGroups.group(matcher, 1);
                    JSONObject video = new JSONObject();
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 1300, 6, 3218), id);
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 1306, 8, 2404), name);
                    JsonPut.put(video, SiteConfig.decode(lookupTable(), 1314, 7, 1237), pic);
                    JsonArrayCalls.put(videos, video);
                }
            }
            JsonPut.put(searchResult, SiteConfig.decode(lookupTable(), 1321, 4, 3187), videos);
            return JsonText.toText(searchResult);
        } catch (Exception e) {
            AttrReader.log(e);
            return EmptyValues.empty();
        }
    }

    /**
     * Builds a new header map on each call from two key/value pairs, then adds a third with put,
     * and every page fetch in this class sends it.
     */
    protected final HashMap<String, String> siteHeaders() {
        HashMap map = BuilderCalls.mapOf(
                SiteConfig.decode(lookupTable(), 1325, 10, 1418),
                SiteConfig.decode(lookupTable(), 1335, 121, 2007),
                SiteConfig.decode(lookupTable(), 1456, 6, 2802),
                SiteConfig.decode(lookupTable(), 1462, 74, 526));
        MatcherCalls.put(map, SiteConfig.decode(lookupTable(), 1536, 15, 1529),
                SiteConfig.decode(lookupTable(), 1551, 59, 1321));
        return map;
    }

    /**
     * One share found on a detail page: its id and the token that Ali got for it.
     */
    static class Share {

        /**
         * Set to the instance that created the share in detailContent.
         */
        final WoGG spider;
        final String shareId;
        /**
         * Taken from ShareTokens for the session's state at the moment the share link is matched
         * in detailContent.
         */
        final String shareToken;

        Share(WoGG spider, String shareId, String shareToken) {
            this.spider = spider;
            this.shareId = shareId;
            this.shareToken = shareToken;
        }
    }
}
