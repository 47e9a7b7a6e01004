/*
 * Shows a diagnostic screen of device facts: brand, model, solution, system and app versions, both
 * supply ids, real display size and the decoder limits reported by DecodePerfTester. Decoder
 * detection runs on an IO coroutine, and its JSON result is parsed and then applied to the view on
 * the main thread. Key-up, generic motion and touch events are echoed into a debug text view, with
 * the source device's vendor and product ids. On vehicle builds a button toggles the stored game
 * video_codec extra between "1" and "2"; elsewhere the button is hidden.
 */
package com.tencent.start.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.tencent.start.sdk.CGDecodeAbilityListener as DecodeAbilityCallback
import app.adapter.res.AppChannelConfig
import app.crypto.AppEnvUtils
import app.control.DecodePerfTester
import com.tencent.start.R
import com.tencent.start.common.utils.TvDeviceUtil
import com.tencent.start.sdk.StartCGSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * onClick does not look at which view was clicked, so any view that routes clicks to this listener
 * toggles the codec setting.
 */
class DeviceInfoActivity : Activity(), View.OnClickListener{
    /**
     * Expects h264 and h265 objects, each with integer max_width, max_height and support; a
     * missing key or a non-integer value throws inside runCatching, which drops the whole update
     * and leaves the codec text unchanged.
     */
    private fun parseDecodeAbility(data: String) {
        runCatching {
            val json = Json.parseToJsonElement(data)

            val h264MaxHeight = json.jsonObject["h264"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h264MaxWidth = json.jsonObject["h264"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h265MaxHeight = json.jsonObject["h265"]!!.jsonObject["max_height"]!!.jsonPrimitive.int
            val h265MaxWidth = json.jsonObject["h265"]!!.jsonObject["max_width"]!!.jsonPrimitive.int
            val h264Supported = json.jsonObject["h264"]!!.jsonObject["support"]!!.jsonPrimitive.int == 1
            // H.265 counts as supported only when support is 1 and neither dimension is zero; for
            // example, support 1 with max_width 0 gives false.
            val h265Supported = (json.jsonObject["h265"]!!.jsonObject["support"]!!.jsonPrimitive.int == 1) && (h265MaxHeight * h265MaxWidth != 0)

            val info = "H.264 support:$h264Supported maxWidth:$h264MaxWidth maxHeight:$h264MaxHeight\r\nH.265 support:$h265Supported maxWidth:$h265MaxWidth maxHeight:$h265MaxHeight"
            // This runs from the decoder callback, which was started on an IO coroutine, so the
            // text view update is moved to Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                findViewById<TextView>(R.id.tv_codecinfo).apply {
                    text = info
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_device_info)
        findViewById<TextView>(R.id.tv_brand).apply {
            text = TvDeviceUtil.brand
        }
        findViewById<TextView>(R.id.tv_model).apply {
            text = TvDeviceUtil.getModel(this@DeviceInfoActivity)
        }
        findViewById<TextView>(R.id.tv_solution).apply {
            text = TvDeviceUtil.getSolution(this@DeviceInfoActivity)
        }
        findViewById<TextView>(R.id.tv_sysversion).apply {
            text = TvDeviceUtil.getSysVersion(this@DeviceInfoActivity)
        }
        findViewById<TextView>(R.id.tv_oldsupplyId).apply {
            text = AppChannelConfig.getSupplyIdForUser(false)
        }
        findViewById<TextView>(R.id.tv_newsupplyId).apply {
            text = AppChannelConfig.getSupplyId()
        }
        // This prompt stays until the first key-up, generic motion or touch event reaches the
        // handlers below and replaces it.
        findViewById<TextView>(R.id.input_debug_info).apply {
            text = "请按手柄A键打印手柄信息"
        }
        // The default environment type also shows SDK_INT after the release name, so release 11
        // with SDK 30 reads "11(SDK_INT: 30)".
        if (AppChannelConfig.isEnvTypeDefault()) {
            findViewById<TextView>(R.id.tv_android_version).apply {
                text = "${android.os.Build.VERSION.RELEASE}(SDK_INT: ${android.os.Build.VERSION.SDK_INT})"
            }
        } else {
            findViewById<TextView>(R.id.tv_android_version).apply {
                text = android.os.Build.VERSION.RELEASE
            }
        }
        findViewById<TextView>(R.id.tv_appversion).apply {
            text = AppEnvUtils.currentVersionName
        }
        // The button keeps the layout's text unless the stored codec extra is already "1", in
        // which case it shows the back-to-HEVC label, matching the label onClick sets for that
        // value.
        if (AppChannelConfig.isVehicleBuild()) {
            findViewById<Button>(R.id.force_avc_option).apply {
                this.visibility = View.VISIBLE
            }
            val cgSetting = StartCGSettings()
            if (cgSetting.getExtra("game", "video_codec") == 1.toString()) {
                findViewById<Button>(R.id.force_avc_option).apply {
                    this.text = getString(R.string.back_to_hevc)
                }
            }
        } else {
            findViewById<Button>(R.id.force_avc_option).apply {
                this.visibility = View.GONE
            }
        }

        // Real metrics give the full physical display size, including system decorations
        val metrics = DisplayMetrics()
        window.windowManager.defaultDisplay.getRealMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels
        val densityDpi = metrics.densityDpi
        val density = metrics.density
        // For a 1920 by 1080 display at density 2.0 this reads "1920*1080 -
        // (density:2.0)/(densityDpi:320)".
        findViewById<TextView>(R.id.tv_displayinfo).apply {
            text = "${screenWidth}*${screenHeight} - (density:${density})/(densityDpi:${densityDpi})"
        }

        // onSuccess hands the raw JSON string to parseDecodeAbility, while onError does nothing,
        // so a failed detection produces no update at all.
        GlobalScope.launch(Dispatchers.IO) {
            DecodePerfTester.detectDecodeAbility(object : DecodeAbilityCallback {
                override fun onSuccess(data: String) {
                    parseDecodeAbility(data)
                }

                override fun onError(errorCode: Int, openglErrorCode: Int, decodeErrorCode: Int) {

                }
            })
        }
    }

    /**
     * All three input handlers write the same report and return the superclass result, so normal
     * event handling is kept; when InputDevice.getDevice finds no device for the id, the report
     * shows "vid: null, pid: null" and a trailing null.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            val devId = it.deviceId
            val device = InputDevice.getDevice(devId)
            val vid = device?.vendorId
            val pid = device?.productId
            findViewById<TextView>(R.id.input_debug_info).text = event.toString() + "\nvid: $vid, pid: $pid\n" + device?.toString()
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Joystick and other generic motion events overwrite the same debug text as key-ups.
     */
    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        event?.let {
            val devId = it.deviceId
            val device = InputDevice.getDevice(devId)
            val vid = device?.vendorId
            val pid = device?.productId
            findViewById<TextView>(R.id.input_debug_info).text = event.toString() + "\nvid: $vid, pid: $pid\n" + device?.toString()
        }
        return super.onGenericMotionEvent(event)
    }

    /**
     * Touch events also overwrite the debug text, so the view always shows only the most recent
     * event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val devId = it.deviceId
            val device = InputDevice.getDevice(devId)
            val vid = device?.vendorId
            val pid = device?.productId
            findViewById<TextView>(R.id.input_debug_info).text = event.toString() + "\nvid: $vid, pid: $pid\n" + device?.toString()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Only on vehicle builds: a stored value of "1" is changed to "2" with the force-AVC label,
     * and any other value, including none, is changed to "1" with the back-to-HEVC label, keeping
     * the label in step with the rule used in onCreate.
     */
    override fun onClick(v: View?) {
        if (AppChannelConfig.isVehicleBuild()) {
            val cgSetting = StartCGSettings()
            if (cgSetting.getExtra("game", "video_codec") == 1.toString()) {
                cgSetting.putExtra("game", "video_codec", 2.toString())
                findViewById<Button>(R.id.force_avc_option).apply {
                    this.text = getString(R.string.force_use_avc)
                }
            } else {
                cgSetting.putExtra("game", "video_codec", 1.toString())
                findViewById<Button>(R.id.force_avc_option).apply {
                    this.text = getString(R.string.back_to_hevc)
                }
            }
        }
    }
}
