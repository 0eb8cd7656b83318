/*
 * Drives a spider from the command line by reflection, so the named class needs a public
 * no-argument constructor and must be a Spider. Each job's arguments are handed to run, which maps
 * the job name onto one Spider call and prints its string answer. Because all jobs share one
 * instance, anything one job leaves in the spider is there for the next.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Does the host app's part: loads the spider named on the command line by class name, creates it,
 * calls init(null, ext), then the named job, and prints the spider's answer. Jobs joined by "--"
 * run one after the other on the same spider, as the host runs a detail and then a play.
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
        // The name is resolved inside this package, so "Ysgc" loads
        // com.github.ralmelia.spider.Ysgc; a class that is not a Spider fails at the cast with
        // ClassCastException.
        Class<?> type = Class.forName(Example.class.getPackage().getName() + "." + args[0]);
        Spider spider = (Spider) type.getDeclaredConstructor().newInstance();
        spider.init(null, args[1]);
        List<String> jobs = Arrays.asList(args).subList(2, args.length);
        int start = 0;
        // end runs one past the last index so the final job, which has no trailing "--", still
        // runs. For example, "detail 1 -- play Original x" gives jobs = [detail, 1, --, play,
        // Original, x]: at end 2 it runs detail with [1], and at end 6 it runs play with
        // [Original, x]. A trailing "--" leaves start at jobs.size() and throws
        // IndexOutOfBoundsException, and "-- --" runs "--" as a job, which throws
        // IllegalArgumentException.
        for (int end = 0; end <= jobs.size(); end++) {
            if (end == jobs.size() || jobs.get(end).equals("--")) {
                run(spider, jobs.get(start), jobs.subList(start + 1, end));
                start = end + 1;
            }
        }
    }

    private static void run(Spider spider, String job, List<String> args) {
        switch (job) {
            case "home":
                System.out.println(spider.homeContent(flag(args, 0)));
                break;
            case "category":
                HashMap<String, String> extend = new HashMap<>();
                // Everything after TID and PG is scanned, so a filter flag in third place has no
                // '=' and is skipped. Each pair splits at its first '=', so "a=b=c" puts a ->
                // "b=c". Fewer than two arguments make subList throw.
                for (String pair : args.subList(2, args.size())) {
                    if (pair.contains("=")) {
                        extend.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                }
                System.out.println(spider.categoryContent(args.get(0), args.get(1), flag(args, 2), extend));
                break;
            case "detail":
                System.out.println(spider.detailContent(args));
                break;
            case "search":
                System.out.println(spider.searchContent(args.get(0), false));
                break;
            case "play":
                System.out.println(spider.playerContent(args.get(0), args.get(1), null));
                break;
            // The cast means verify works only on Ysgc; any other spider throws ClassCastException
            // here.
            case "verify":
                // Verification answers nothing: what it does shows in the spider's log.
                ((Ysgc) spider).Verification(true);
                break;
            default:
                throw new IllegalArgumentException("unknown job: " + job);
        }
    }

    private static boolean flag(List<String> args, int index) {
        // A missing argument gives false, and Boolean.parseBoolean ignores case, so "TRUE" gives
        // true and anything else gives false.
        return args.size() > index && Boolean.parseBoolean(args.get(index));
    }
}
