/*
 * Shows a full-screen countdown to a deadline passed in the launching intent, then relaunches the
 * splash screen once the deadline passes. onCreate reads the "current" and "limit" millisecond
 * values, writes the deadline's date and clock time into the view model, and posts updateTime.
 * Each updateTime call advances a local clock by one second, publishes two-digit day, hour, minute
 * and second strings, and schedules itself again.
 */
package com.tencent.start.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tencent.start.baselayout.utils.WeakHandler
import com.tencent.start.databinding.ActivityDouble12countdownBinding
import com.tencent.start.tv.R
import com.tencent.start.viewmodel.Double12CountDownViewModel
import app.log.Logger2
import org.jetbrains.anko.intentFor
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Double12CountDownActivity : StartBaseActivity() {

    override val _viewModel by viewModel<Double12CountDownViewModel>()
    private val mainHandler = WeakHandler()
    /**
     * currentTime changes only through updateTime, which adds a second per tick, and is never
     * re-read from the system clock.
     */
    private var currentTime: Long = 0
    private var limitTime: Long = 0
    private val updateTimeRunnable: () -> Unit = {
        updateTime()
    }

    private fun updateTime() {

        // The increment comes before the check, so the first tick, posted at once from onCreate,
        // already shows one second less than the raw difference.
        currentTime += 1000

        if (currentTime > limitTime) {
            // Countdown finished: restart from the splash screen in a fresh task
            startActivity(
                intentFor<SplashActivity>()
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        } else {
            var time = limitTime - currentTime

            // Example: 90,061,000 ms left gives 1 day, then 3,661,000 gives 1 hour, 61,000 gives 1
            // minute and 1,000 gives 1 second, shown as 01, 01, 01, 01.
            val day: Long = time / (24 * 60 * 60 * 1000)
            var other: Long = time % (24 * 60 * 60 * 1000)
            val hour: Long = other / (60 * 60 * 1000)
            other %= (60 * 60 * 1000)
            val minute = other / (60 * 1000)
            other %= (60 * 1000)
            val second = other / (1000)

            _viewModel.day.set(String.format("%02d", day))
            _viewModel.hour.set(String.format("%02d", hour))
            _viewModel.minute.set(String.format("%02d", minute))
            _viewModel.second.set(String.format("%02d", second))

            // Rescheduling happens only in this branch, so the loop stops by itself after
            // navigating away.
            mainHandler.postDelayed(updateTimeRunnable, 1000)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.info("${Double12CountDownActivity::class.java.simpleName} onCreate Bundle null = ${savedInstanceState == null}")
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityDouble12countdownBinding>(this, R.layout.activity_double12countdown)
        binding.lifecycleOwner = this
        binding.viewModel = _viewModel

        // With both extras missing, each value defaults to 0, so the first tick gives 1000 > 0 and
        // goes straight to the splash screen.
        currentTime = intent.getLongExtra("current", 0)
        limitTime = intent.getLongExtra("limit", 0)

        val day = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        _viewModel.date.set(day.format(Date(limitTime)))

        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        _viewModel.time.set(time.format(Date(limitTime)))

        mainHandler.post(updateTimeRunnable)
        window.decorView.systemUiVisibility = HIDE_ACTION_AND_NAV_BAR_FLAG
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so no tick runs after the
        // activity is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
