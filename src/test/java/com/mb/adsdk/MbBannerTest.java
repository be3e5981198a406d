/*
 * Runs the same banner cycle over GroMore, Translate and TopOn. For each, it registers a placement
 * served only by that network, loads an MbBanner, waits for show, then clicks and closes it. It
 * then checks that the events came in load, show, dismiss order. After the loop the server must
 * hold one click, one show and one create report per network.
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbBannerListener;
import com.mb.adsdk.tools.MbBanner;
import com.pelnoro.qwk.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/** MbBanner over each network it supports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MbBannerTest extends TestSupport.WithServer {

    @Test
    public void bannerLoadsShowsAndClosesOverEachNetwork() {
        AdTestKit.init();
        Activity activity = AdTestKit.activity();
        AdEnum[] unions = {AdEnum.GroMore, AdEnum.Translate, AdEnum.TopOn};
        for (AdEnum union : unions) {
            // The placement id embeds the enum name, so each pass gets its own placement with only
            // this network.
            server.ads.placement("banner-" + union, union);
            // Fresh list per pass, so each network's assertion sees only its own events.
            List<String> heard = new ArrayList<>();
            View[] shown = new View[1];
            new MbBanner(activity, "banner-" + union, "u1", 320, new MbBannerListener() {
                @Override
                public void onAdLoad(View view) {
                    heard.add("load");
                    shown[0] = view;
                    // the caller adds the banner it is handed to its layout
                    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
                }

                @Override
                public void onAdShow() {
                    heard.add("show");
                }

                @Override
                public void onAdDismiss(View view) {
                    heard.add("dismiss");
                }

                @Override
                public void onAdError(int code, String msg) {
                    heard.add("error " + code);
                }
            });
            TestSupport.waitFor(() -> heard.contains("show"));
            // Clicks before closing so each network sends a click report. No listener method
            // records clicks, so heard is unchanged.
            AdTestKit.click(shown[0]);
            AdTestKit.close(shown[0]);
            TestSupport.waitFor(() -> heard.contains("dismiss"));
            // The network's name is the assertion message, so a failure names the network.
            assertEquals(union.name(), List.of("load", "show", "dismiss"), heard);
        }
        // Reports may still be in flight after the loop, so both counts must reach three before
        // the create count is read.
        TestSupport.waitFor(() -> server.ads.reports("click").size() == unions.length && server.ads.reports("show").size() == unions.length);
        assertEquals(unions.length, server.ads.reports("create").size());
    }
}
