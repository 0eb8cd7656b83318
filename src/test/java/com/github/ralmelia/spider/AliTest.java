package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;

import com.github.ralmelia.stubs.AliyunDriveStandIn;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Ali against the drive's stand-in, which this JVM reaches through its proxy and trust store settings. */
public class AliTest {

    private static final String SHOW = "https://www.aliyundrive.com/s/StandInShow";
    private static AliyunDriveStandIn drive;

    @BeforeClass
    public static void startDrive() throws Exception {
        File trustStore = File.createTempFile("aliyundrive-stand-in", ".p12");
        trustStore.deleteOnExit();
        drive = AliyunDriveStandIn.start(0, trustStore);
        // The port is only known after start, because port 0 picks a free one, so the properties
        // are set here, before any test makes its first HTTPS call.
        drive.settings().forEach(System::setProperty);
    }

    @AfterClass
    public static void stopDrive() throws Exception {
        drive.close();
    }

    private static Ali ali() {
        Ali ali = new Ali();
        ali.init(null, "a-refresh-token");
        return ali;
    }

    @Test
    public void detailOfAFolderListsItsVideosOnBothLines() throws Exception {
        // Season 1 holds E01.mp4, E02.mkv, notes.txt and the subfolder Extras with Making of.mp4.
        // So the expected line keeps the three videos, drops notes.txt, reaches into Extras, and
        // writes each as name$fileId joined by #. Trailer.mp4 sits at the share's root, outside
        // this folder, and is left out.
        String detail = ali().detailContent(List.of(SHOW + "/folder/folderseason1"));
        JSONObject vod = new JSONObject(detail).getJSONArray("list").getJSONObject(0);
        String line = "E01.mp4$videoe01#E02.mkv$videoe02#Making of.mp4$videomaking";
        // Two lines, joined by $$$, carry the same episode list.
        assertEquals("Original$$$Preview", vod.getString("vod_play_from"));
        assertEquals(line + "$$$" + line, vod.getString("vod_play_url"));
    }

    @Test
    public void eachLinePlaysToItsAddress() throws Exception {
        Ali ali = ali();
        // playerContent gets no share in its arguments, so the share is set first on the static
        // session; videofilm exists only in StandInFilm.
        Ali.session().setShare("https://www.aliyundrive.com/s/StandInFilm");
        JSONObject original = new JSONObject(ali.playerContent("Original", "videofilm", List.of()));
        JSONObject preview = new JSONObject(ali.playerContent("Preview2", "videofilm", List.of()));
        assertEquals("https://stand-in.invalid/download/videofilm", original.getString("url"));
        assertEquals("https://stand-in.invalid/preview/videofilm/HD.m3u8", preview.getString("url"));
        for (JSONObject play : List.of(original, preview)) {
            assertEquals(0, play.getInt("parse"));
            assertEquals("https://www.aliyundrive.com/", play.getJSONObject("header").getString("Referer"));
        }
    }

    @Test
    public void unknownShareAnswersEmpty() {
        assertEquals("", ali().detailContent(List.of("https://www.aliyundrive.com/s/NoSuchShare")));
    }
}
