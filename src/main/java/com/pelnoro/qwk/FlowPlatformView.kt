/*
 * Shows a feed-style ad from MbFlow in a Flutter platform view and reports its rendered height to
 * Dart so the Dart side can size the slot. Setup scales width to screen pixels, keeps a height
 * scale for converting back, registers a per-view channel and starts a first load. onAdLoad puts
 * the ad view into the container at the scaled width, and onAdShow then sends one or several
 * "show" messages carrying heights. The disposed flag, set in dispose, stops any height report
 * still queued after the view is gone.
 */
package com.pelnoro.qwk

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mb.adsdk.interfaces.MbFlowListener
import com.mb.adsdk.tools.MbFlow
import com.pelnoro.qwk.utils.ToolUtils
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class FlowPlatformView(
    private val activity: FlutterFragmentActivity,
    messenger: BinaryMessenger,
    private val id: Int,
    args: Map<String, Any>?
) : PlatformView {

    private val container = FrameLayout(activity)

    private var width = args?.get("width") as Double
    private val userId = args!!["userId"] as String
    private val adId = args!!["ads"] as String
    private val fullWidth: Double = args!!["width_full"] as Double
    private val fullHeight: Double = args!!["height_full"] as Double
    /**
     * Screen pixels per Dart height unit, used only to convert the last measured height back for
     * Dart.
     */
    private var heightScale = 0.0
    private var flow: MbFlow? = null

    /**
     * Read from the optional express_height arg and stays false when that key is absent; it
     * chooses between one quick height report and the delayed series in onAdShow.
     */
    private var expressHeight = false

    /**
     * Checked at the top of every queued height report, because those runnables can fire after
     * dispose.
     */
    private var disposed = false

    private val channel: MethodChannel = MethodChannel(messenger, "playlet_flow_flutter_$id")

    init {

        if (args!!["express_height"] != null) {
            expressHeight = args["express_height"] as Boolean
        }


        // 屏幕真实宽高
        val w: Int = ToolUtils().getScreenWidth(false)
        val h: Int = ToolUtils().getScreenHeight(false)

        width *= (w / fullWidth)
        // For example, height_full 812 on a 2340-pixel-tall screen gives a scale of about 2.88.
        heightScale = h / fullHeight

        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Every call is answered success(null): only "reload" starts a new load, and other method
        // names are accepted without effect.
        channel.setMethodCallHandler { call, result ->
            if (call.method == "reload") {
                loadFlow()
            }
            result.success(null)
        }
        println("信息流1111111宽度:$width")
        println("信息流请求1:$fullWidth,$fullHeight")
        println("信息流请求2:$w,$h")
        loadFlow()
    }

    private fun loadFlow() {
        println("信息流请求")
        flow = MbFlow(PlayletApplication.instance.currentActivity(), adId, userId, ToolUtils().px2dip(width),
            object : MbFlowListener {
                override fun onAdError(code: Int, s: String) {
                    println("信息流显示错误：$code,$s")
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("dismiss", "")
                    }
                }

                override fun onAdLoad(view: View) {
                    println("信息流成功")
                    container.removeAllViews()
                    // Height stays WRAP_CONTENT so the ad view's own height decides the
                    // container's height, which onAdShow then measures.
                    container.layoutParams = FrameLayout.LayoutParams(
                        width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    val run: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(
                            width.toInt(),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    container.addView(view, run)
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("load", "")
                    }
                }

                override fun onAdShow(view: View?, adHeight: Float) {
                        println("信息流1111111高度:$adHeight")

                    // Reports the height several times, 100 ms apart, while the ad view settles
                    val r = Runnable {
                        Handler(Looper.getMainLooper()).post {
                            if (disposed) return@post
                            val height = container.height
                            println("信息流1111111高度:$height,${view!!.height}")
                            channel.invokeMethod("show", container.height)
                            container.postDelayed({
                                Handler(Looper.getMainLooper()).post {
                                    if (disposed) return@post
                                    println("信息流1111111高度2:${container.height},${view.height}")
                                    channel.invokeMethod("show", view.height)
                                    container.postDelayed({
                                        Handler(Looper.getMainLooper()).post {
                                            if (disposed) return@post
                                            channel.invokeMethod("show", view.height)
                                            container.postDelayed({
                                                Handler(Looper.getMainLooper()).post {
                                                    if (disposed) return@post
                                                    println("信息流1111111高度4:${container.height},${view.height}")
                                                    channel.invokeMethod("show", view.height)
                                                    container.postDelayed({
                                                        Handler(Looper.getMainLooper()).post {
                                                            if (disposed) return@post
                                                            println("信息流1111111高度4:${container.height},${view.height}")
                                                            channel.invokeMethod(
                                                                "show",
                                                                view.height / heightScale
                                                            )
                                                        }
                                                    }, 100)
                                                }
                                            }, 100)
                                        }
                                    }, 100)
                                }
                            }, 100)
                        }
                    }

                    if (!expressHeight) {
                        container.postDelayed(r, 100)
                    } else {
                        // With express_height, a single report of container.height is queued on
                        // the container instead of the series.
                        container.post {
                            Handler(Looper.getMainLooper()).post {
                                if (disposed) return@post
                                channel.invokeMethod("show", container.height)
                            }
                        }
                    }
                }

                // Unlike onAdError, a dismiss also empties the container before telling Dart.
                override fun onAdDismiss(view: View) {
                    println("信息流关闭")
                    container.removeAllViews()
                    Handler(Looper.getMainLooper()).post {
                        channel.invokeMethod("dismiss", "")
                    }
                }
            })

    }


    override fun getView(): View = container

    override fun dispose() {
        // Set before anything else, so reports already queued see it and return without touching
        // the channel.
        disposed = true
        channel.setMethodCallHandler(null)
        container.removeAllViews()
        flow?.isDestroy()
        flow = null
    }
}
