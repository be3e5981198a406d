/*
 * Shows a full-screen splash ad from MbSplash inside a Flutter platform view. The container fills
 * its parent and is handed to MbSplash as the ad's host, along with the real screen size.
 * Callbacks post "show" or "dismiss" to Dart over one fixed channel. No handler is set on that
 * channel, so Dart only receives messages here.
 */
package com.pelnoro.qwk

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mb.adsdk.interfaces.MbSplashListener
import com.mb.adsdk.tools.MbSplash
import com.pelnoro.qwk.utils.ToolUtils
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class SplashPlatformView(
    activity: FlutterFragmentActivity, messenger: BinaryMessenger,
    private val id: Int, args: Map<String, Any>?
) : PlatformView {

    private val container = FrameLayout(activity)
    private var splash: MbSplash? = null
    /**
     * width and height are read from args, and args must hold height and userId, but the ad is
     * sized from the screen instead.
     */
    private var width: Double = args?.get("width") as Double
    private var height: Double = args!!["height"] as Double
    private var userId: String = args!!["userId"] as String

    /**
     * The name carries no view id, so every splash view shares this channel.
     */
    private val channel: MethodChannel = MethodChannel(
        messenger,
        "playlet_flash_flutter"
    )

    init {
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        loadSplash()
    }

    private fun loadSplash() {
        splash = MbSplash(
            PlayletApplication.instance.currentActivity(),
            "YOUR_SPLASH_AD_ID",
            userId, container, ToolUtils().getScreenWidth(false),
            ToolUtils().getScreenHeight(false),
            object : MbSplashListener {
                override fun onAdError(code: Int, msg: String) {
                    println("1111111:$code,$msg")
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("dismiss", "")
                    }
                }

                // Nothing is reported on load; Dart first hears of the ad through "show", or
                // through "dismiss" after an error.
                override fun onAdLoad() {

                }

                override fun onAdShow() {
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("show", "")
                    }
                }

                // The container is emptied inside the main-thread post, just before the dismiss
                // message is sent.
                override fun onAdDismiss() {
                    Handler(Looper.getMainLooper()).post {
                        container.removeAllViews()
                        channel.invokeMethod("dismiss", "")
                    }
                }
            },
        )
    }

    override fun getView(): View = container

    /**
     * Only the ad is released here, because this view never sets a channel handler.
     */
    override fun dispose() {
        splash?.isDestroy()
        container.removeAllViews()
        splash = null
    }

}
