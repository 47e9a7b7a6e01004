package app.feedback2

import android.content.Context
import com.tencent.start.ui.StartBaseActivity

object FeedbackReporter {

    fun reportFeedback(
        hashMap: Map<String, String>?, context: Context
    ) {
        // 27254 is the default feedback source when none or an invalid one is given
        val reportSource = try {
            val source = hashMap?.get("feedbackSource")
            // A non-numeric value makes parseInt throw, which falls to the default.
            source?.let { Integer.parseInt(it) } ?: 27254
        } catch (e: Exception) {
            27254
        }
        // The report is sent only from a StartBaseActivity. Other contexts send nothing.
        if (context is StartBaseActivity) {
            context._report?.reportResult(reportSource, 0, hashMap)
        }
    }
}
