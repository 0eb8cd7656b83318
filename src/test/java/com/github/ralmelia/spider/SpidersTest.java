/*
 * Checks Ysgc, Opnxng and WoGG against a local address with no service behind it. Each job must
 * come back with the empty string the spider answers on failure, and WoGG's play must answer from
 * the id alone. init must parse the filter and player configs and keep ext as the site address.
 * The ten-second timeouts turn a hang into a failure.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The spiders as the host calls them. Their strings stay hidden in this build, so each job runs to
 * its first hidden string and ends in its own empty result; none may throw or hang on the way.
 */
public class SpidersTest {

    /**
     * Port 9 on the loopback address normally refuses the connection at once, so network calls
     * fail fast instead of waiting.
     */
    private static final String SITE = "http://127.0.0.1:9/";
    private static final List<String> IDS = Collections.singletonList("1");

    @Test
    public void ysgcInitParsesBothConfigsAndTakesExtAsTheSiteAddress() {
        Ysgc ysgc = new Ysgc();
        ysgc.init(null, SITE);
        assertNotNull(Ysgc.getFilterConfig(ysgc));
        assertNotNull(Ysgc.getPlayerConfig(ysgc));
        assertEquals(SITE, Ysgc.getExtendUrl());
        // A blank ext leaves the earlier address in place. getExtendUrl is static, so this address
        // is class-wide, and one Ysgc's init changes it for every other Ysgc, in other tests too.
        ysgc.init(null, " ");
        assertEquals(SITE, Ysgc.getExtendUrl());
    }

    @Test(timeout = 10000)
    public void ysgcJobsEndInTheirEmptyResult() {
        Ysgc ysgc = new Ysgc();
        ysgc.init(null, SITE);
        assertEquals("", ysgc.homeContent(true));
        assertEquals("", ysgc.categoryContent("1", "2", true, new HashMap<>()));
        assertEquals("", ysgc.detailContent(IDS));
        assertEquals("", ysgc.searchContent("key", false));
        assertEquals("", ysgc.playerContent("flag", "1", null));
        // Verification returns nothing, so this only checks that it neither throws nor runs past
        // the timeout.
        ysgc.Verification(true);
    }

    @Test(timeout = 10000)
    public void opnxngSearchEndsInItsEmptyResult() {
        Opnxng opnxng = new Opnxng();
        opnxng.init(null, SITE);
        assertEquals("", opnxng.searchContent("key", false));
    }

    @Test(timeout = 10000)
    public void woggJobsEndInTheirEmptyResultAndPlayAnswersDirectly() throws Exception {
        WoGG wogg = new WoGG();
        wogg.init(null, SITE);
        assertEquals("", wogg.homeContent(true));
        assertEquals("", wogg.categoryContent("1", "2", true, new HashMap<>()));
        assertEquals("", wogg.detailContent(IDS));
        assertEquals("", wogg.searchContent("key", false));
        // Every id holds the hidden marker of a direct address, so play answers from the id alone.
        assertEquals(1, new JSONObject(wogg.playerContent("flag", "1", null)).length());
    }
}
