/*
 * Runs a draw ad over GroMore, Translate and KuaiS and checks each one reaches load then show. The
 * server must then hold one show and one create report per network. The listener handles both load
 * forms. When adData is non-null, the test binds it into a NativeAdContainer it has put on screen.
 * Otherwise it shows the returned view.
 */
package com.mb.adsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.mb.adsdk.enums.AdEnum;
import com.mb.adsdk.interfaces.MbDrawListener;
import com.mb.adsdk.tools.MbDraw;
import com.pelnoro.qwk.TestSupport;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


/** MbDraw over each network it supports; GDT hands its ad data to the caller to bind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MbDrawTest extends TestSupport.WithServer {

    @Test
    public void drawLoadsAndShowsOverEachNetwork() {
        AdTestKit.init();
        Activity activity = AdTestKit.activity();
        AdEnum[] unions = {AdEnum.GroMore, AdEnum.Translate, AdEnum.KuaiS};
        for (AdEnum union : unions) {
            server.ads.placement("draw-" + union, union);
            List<String> heard = new ArrayList<>();
            new MbDraw(activity, "draw-" + union, "u1", 1080, 1920, new MbDrawListener() {
                @Override
                public void onAdLoad(View view, NativeUnifiedADData adData) {
                    heard.add("load");
                    // The container is attached to the activity before bindAdToView, so the bound
                    // ad is on screen.
                    if (adData != null) {
                        NativeAdContainer container = new NativeAdContainer(activity);
                        AdTestKit.show(activity, container);
                        // The container is the only clickable view; the layout-params argument is
                        // null.
                        adData.bindAdToView(activity, container, null, List.of(container));
                    } else {
                        AdTestKit.show(activity, view);
                    }
                }

                @Override
                public void onAdShow() {
                    heard.add("show");
                }

                @Override
                public void onAdError(int code, String msg) {
                    heard.add("error " + code);
                }
            });
            // Also stops on any error, so a failing network fails on the assertion below instead
            // of timing out after 10 s.
            TestSupport.waitFor(() -> heard.contains("show") || heard.stream().anyMatch(h -> h.startsWith("error")));
            assertEquals(union.name(), List.of("load", "show"), heard);
        }
        TestSupport.waitFor(() -> server.ads.reports("show").size() == unions.length);
        assertEquals(unions.length, server.ads.reports("create").size());
    }
}
