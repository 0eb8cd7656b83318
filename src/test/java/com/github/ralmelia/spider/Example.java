package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Does the host app's part: loads the spider named on the command line by class name, creates it,
 * calls init(null, ext), then the named job, and prints the spider's answer.
 *
 * <pre>
 * Example SPIDER EXT home [filter]
 * Example SPIDER EXT category TID PG [filter] [KEY=VALUE...]
 * Example SPIDER EXT detail ID...
 * Example SPIDER EXT search KEY
 * Example SPIDER EXT play FLAG ID
 * Example Ysgc EXT verify
 * </pre>
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Class<?> type = Class.forName(Example.class.getPackage().getName() + "." + args[0]);
        Spider spider = (Spider) type.getDeclaredConstructor().newInstance();
        spider.init(null, args[1]);
        List<String> rest = Arrays.asList(args).subList(3, args.length);
        switch (args[2]) {
            case "home":
                System.out.println(spider.homeContent(flag(rest, 0)));
                break;
            case "category":
                HashMap<String, String> extend = new HashMap<>();
                for (String pair : rest.subList(2, rest.size())) {
                    if (pair.contains("=")) {
                        extend.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                }
                System.out.println(spider.categoryContent(rest.get(0), rest.get(1), flag(rest, 2), extend));
                break;
            case "detail":
                System.out.println(spider.detailContent(rest));
                break;
            case "search":
                System.out.println(spider.searchContent(rest.get(0), false));
                break;
            case "play":
                System.out.println(spider.playerContent(rest.get(0), rest.get(1), null));
                break;
            case "verify":
                ((Ysgc) spider).Verification(true);
                break;
            default:
                throw new IllegalArgumentException("unknown job: " + args[2]);
        }
    }

    private static boolean flag(List<String> args, int index) {
        return args.size() > index && Boolean.parseBoolean(args.get(index));
    }
}
