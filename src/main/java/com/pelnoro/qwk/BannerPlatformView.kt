/*
 * Shows a banner ad from MbBanner inside a Flutter platform view and relays its lifecycle to Dart.
 * The constructor scales the Dart-side size to screen pixels, registers a per-view method channel
 * and starts the first load, and a "reload" call from Dart repeats that load. Ad callbacks fill or
 * clear the container and then send "load", "show" or "dismiss" back over the channel.
 */
package com.pelnoro.qwk

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mb.adsdk.interfaces.MbBannerListener
import com.mb.adsdk.tools.MbBanner
import com.pelnoro.qwk.utils.ToolUtils
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class BannerPlatformView(
    private val activity: FlutterFragmentActivity,
    messenger: BinaryMessenger,
    private val id: Int,
    args: Map<String, Any>?
) : PlatformView {

    private val container = FrameLayout(activity)

    /**
     * args must carry width, height, userId, ads, width_full and height_full with exactly these
     * types, since each one is cast directly.
     */
    private var width = args?.get("width") as Double
    private var height = args!!["height"] as Double
    private val userId = args!!["userId"] as String
    private val adId = args!!["ads"] as String
    private val fullWidth: Double = args!!["width_full"] as Double
    private val fullHeight: Double = args!!["height_full"] as Double
    private var banner: MbBanner? = null

    /**
     * The view id in the name gives each banner its own channel, so Dart can address one banner
     * among several.
     */
    private val channel: MethodChannel = MethodChannel(messenger, "playlet_banner_flutter_$id")

    init {
        // 屏幕真实宽高
        val w: Int = ToolUtils().getScreenWidth(false)
        val h: Int = ToolUtils().getScreenHeight(false)

        // Scales by real screen size over the Dart full size: width 100 with width_full 375 on a
        // 1080-pixel-wide screen becomes 100 * 1080 / 375 = 288 pixels.
        width *= (w / fullWidth)
        height *= (h / fullHeight)

        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Only "reload" is handled, and any other method is answered notImplemented.
        channel.setMethodCallHandler { call, result ->
            if (call.method == "reload") {
                loadBanner()
                result.success(null)
            } else {
                result.notImplemented()
            }
        }
        loadBanner()
    }

    private fun loadBanner() {
        println("信息流请求:$adId")
        // The field keeps only the latest banner, and that is the one dispose releases.
        banner = MbBanner(
            PlayletApplication.instance.currentActivity(),
            adId,
            userId,
            ToolUtils().px2dip(width),
            object : MbBannerListener {
                override fun onAdShow() {
                    // Channel calls are posted to the main looper because Flutter channels must be
                    // used on the platform main thread.
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("show", "")
                    }
                }

                override fun onAdError(code: Int, message: String?) {
                    println("信息流失败:$code,$message")
                    container.removeAllViews()
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("dismiss", "")
                    }
                }

                override fun onAdDismiss(view: View?) {
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("dismiss", "")
                    }
                }

                // The container takes the scaled width and height, centered, while the ad view
                // inside keeps that width but wraps its own height.
                override fun onAdLoad(view: View?) {
                    container.removeAllViews()
                    val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                        width.toInt(), height.toInt()
                    )
                    layoutParams.gravity = Gravity.CENTER
                    container.layoutParams = layoutParams

                    val run: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(width.toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    run.gravity = Gravity.CENTER
                    container.addView(view, run)
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("load", "")
                    }
                }
            })
    }


    override fun getView(): View = container

    /**
     * The handler is cleared first, so a late "reload" cannot start a new load during teardown.
     */
    override fun dispose() {
        channel.setMethodCallHandler(null)
        container.removeAllViews()
        banner?.isDestroy()
        banner = null
    }
}
