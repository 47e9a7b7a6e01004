/*
 * Runs a latency certification and publishes its report. During a run, addRecord collects local
 * samples into the shared records list. clearAndRunTest must come first: it empties that list and
 * advertises a network service. runCertification then downloads raw data on a background thread.
 * It pairs each raw line with a local sample by timestamp, averages each stage, renders an HTML
 * page and uploads it to a COS bucket. Upload uses credentials from TempKeyCredentialProvider and
 * reports the result with a toast.
 */
package app.codec.probe

import android.content.Context
import android.os.Build
import android.widget.Toast
import app.adapter.res.AppChannelConfig
import app.crypto.HttpUtil
import app.crypto.ServiceAdvertiser
import app.threading.ThreadHelper
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.model.`object`.PutObjectRequest
import com.tencent.cos.xml.model.`object`.PutObjectResult
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import app.log.Logger2
import tv.device.info.DeviceInfo
import java.io.ByteArrayInputStream
import java.util.Date
import java.util.LinkedList
import kotlin.concurrent.thread

object LatencyReporter {

    /**
     * Local samples in arrival order; runCertification walks them forward expecting ascending
     * timeStamp values, so the walk only matches correctly if samples are added oldest first.
     */
    private val records = LinkedList<CertificateData>()

    /**
     * Opening markup; the report body is inserted between this and TAIL_HTML before upload.
     */
    const val HEAD_HTML = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "    <head>\n" +
            "        <meta charset=\"utf-8\">\n" +
            "        <title>\n" +
            "            START测试报告\n" +
            "        </title>\n" +
            "    </head>\n" +
            "    <body>"

    const val TAIL_HTML = "    </body>\n</html>"

    /**
     * Shared by every upload; the COS service built per report asks this provider for temporary
     * keys.
     */
    private var credentialProvider: QCloudCredentialProvider = TempKeyCredentialProvider()

    fun addRecord(item : CertificateData) {
        records.add(item)
    }

    /**
     * Clears old samples first so a new run never mixes with data from a previous test.
     */
    fun clearAndRunTest(context: Context) {
        records.clear()
        // Registration runs on its own thread so the caller does not block on network setup.
        thread {
            ServiceAdvertiser.register("_start._tcp.local.", 10520, context)
        }
    }

    /**
     * Does nothing unless AppChannelConfig reports a vehicle build; all network work and report
     * building happen on a new background thread.
     */
    fun runCertification(resolution: String, codec: String, context: Context) {

        if (!AppChannelConfig.isVehicleBuild()) {
            return
        }

        thread {
            val url = "https://reports-bucket.example/" +
                    DeviceInfo.getCertificateReportPath(context, "latency-rawdata", resolution) + ".dat"
            Logger2.info("CertificationTest, get data from url $url")
            val requestResponse = HttpUtil.getWithTimeout(url)
            // A null or empty body, or one containing the storage error text "NoSuchKey", is
            // treated as no data and skips the report.
            if (requestResponse.isNullOrEmpty() || requestResponse.contains("NoSuchKey")) {
                Logger2.info("CertificationTest, no latency raw data")
            } else {
                // Splits on both LF and CRLF line endings so either file format parses.
                val lines = requestResponse.split("\\r?\\n".toRegex())
                val tmpRecords = LinkedList<CertificateData>()
                // The iterator is created once and only advances, so each raw line is matched at
                // or after the previous line's match.
                val iterator = records.iterator()
                var current = iterator.next()
                var item: CertificateData
                for (line in lines) {
                    // Lines containing "out" are skipped entirely.
                    if (line.contains("out")) {
                        continue
                    }
                    // Whitespace is stripped before splitting, so "a, 457, 1200" becomes three
                    // fields: the first is ignored, the second is the total and the third is the
                    // timestamp.
                    val pair = line.replace("\\s".toRegex(), "").split(",")
                    if (pair.size != 3) {
                        continue
                    }
                    val totalDelay = pair[1].toInt()
                    val timeStamp = pair[2].toLong()
                    // Move to the first local sample that is not older than the raw data line
                    while (current.timeStamp < timeStamp && iterator.hasNext()) {
                        current = iterator.next()
                    }
                    // Stage timings come from the matched local sample and the total from the raw
                    // line divided by 10 in integer math. For example, with local timestamps 100,
                    // 200 and 300, a line stamped 150 with total 457 pairs with the 200 sample and
                    // gets total 45. A line stamped 350 reuses the 300 sample because the iterator
                    // is exhausted.
                    item = CertificateData(current.input, current.net, current.server, current.rec, current.decode, current.timeStamp, totalDelay/10)
                    tmpRecords.add(item)
                }
                // Only non-empty lists reach buildAndUploadReport, which divides by the list size.
                if (tmpRecords.isNotEmpty()) buildAndUploadReport(tmpRecords, resolution, codec, context)
            }
            // Runs after both the no-data and report paths, ending the advertisement that
            // clearAndRunTest started.
            ServiceAdvertiser.unregister("_start._tcp.local.")
        }
    }

    /**
     * Sums use Long to avoid Int overflow over many samples. Each average is integer division, so
     * sums of 7 and 8 over 2 samples give 3 and 4.
     */
    private fun buildAndUploadReport(records: LinkedList<CertificateData>, resolution: String, codec: String, context: Context) {
        var totalSum = 0L
        var totalNoNetSum = 0L
        var inputSum = 0L
        var serverSum = 0L
        var netSum = 0L
        var recSum = 0L
        var decodeSum = 0L
        for (item in records) {
            totalSum += item.total
            // The without-network figure subtracts each sample's net time before summing.
            totalNoNetSum += item.total - item.net
            inputSum += item.input
            serverSum += item.server
            netSum += item.net
            recSum += item.rec
            decodeSum += item.decode
        }
        val length = records.size
        val totalAvg = totalSum.div(length)
        val totalNoNetAvg = totalNoNetSum.div(length)
        val inputAvg = inputSum.div(length)
        val serverAvg = serverSum.div(length)
        val netAvg = netSum.div(length)
        val recAvg = recSum.div(length)
        val decodeAvg = decodeSum.div(length)

        val nowDate = Date()
        // Codec "2" is labelled h265 and any other value h264; the image tag points at the
        // raw-data file name from DeviceInfo.
        var reportData = "<h3>START全链路测试报告</h3>" +
                "<br>品牌 ${DeviceInfo.getBrand()}" +
                "<br>机型 ${DeviceInfo.getDeviceName(context)}" +
                "<br>机芯 ${DeviceInfo.getModelId(context)}" +
                "<br>系统版本 ${DeviceInfo.getBuildVersion(context)}" +
                "<br>Android版本 ${Build.VERSION.RELEASE}" +
                "<br>测试分辨率 $resolution" +
                "<br>编码格式 ${if (codec == "2") "h265" else "h264"}"+
                "<br>报告生成时间："+ nowDate.toString() +
                "<br>有效数据：$length" + "组"+
                "<br>延迟均值：${totalAvg}ms" +
                "<br>除网延迟均值：${totalNoNetAvg}ms" +
                "<br><img src='${DeviceInfo.getLatencyRawDataFileName(context)}'/>"
        reportData += "<br><br>各阶段拆解分析如下" +
                "<br>终端操作系统输入平均耗时：${inputAvg}ms，理想值参考：1~3ms，可以找START团队提供系统patch" +
                "<br>服务器抓图编码平均耗时：${serverAvg}ms" +
                "<br>当前网络回圈时间：${netAvg}ms，建议在20ms以下的网络环境中测试" +
                "<br>终端网络拼帧平均耗时：${recAvg}ms，理想值参考：接近0" +
                "<br>终端硬件解码器平均耗时：${decodeAvg}ms，这一项靠单帧解码测试保证" +
                "<br>解码后到上屏的阶段耗时只能从系统硬件层面分析，该耗时包含在全链路总时间中，AOSP中理论值在30ms级别，4星以上电视需要将这项控制到10ms级别"

        // The report object key is built from the same path helper as the raw-data URL but with
        // the report kind and an .html suffix.
        val reportFile = DeviceInfo.getCertificateReportPath(context, "latency-report", resolution) + ".html"

        val configuration : CosXmlServiceConfig = CosXmlServiceConfig.Builder()
            .setRegion("ap-guangzhou")
            .isHttps(true)
            .builder()
        val cosXmlService = CosXmlSimpleService(context, configuration, credentialProvider)
        val putReq = PutObjectRequest(
            "reports-bucket-YOUR_APP_ID", reportFile,
            ByteArrayInputStream((HEAD_HTML+reportData+TAIL_HTML).toByteArray())
        )
        // Upload is scheduled asynchronously; the listener receives the outcome on a worker
        // thread.
        cosXmlService.schedule(putReq, PutObjectResult(), UploadResultListener(context))
    }

    /**
     * Both callbacks post to the main handler, because a Toast must be shown from the UI thread.
     */
    private class UploadResultListener(private val context: Context) : CosXmlResultListener {
        override fun onFail(
            request: CosXmlRequest?,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            ThreadHelper.getMainHandler().post {
                // The failure toast asks the user to check the TV's system time.
                Toast.makeText(context, "上传测试报告失败，请检查电视系统时间", Toast.LENGTH_LONG).show()
            }
        }

        override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
            ThreadHelper.getMainHandler().post {
                Toast.makeText(context, "延迟测试报告上传成功", Toast.LENGTH_LONG).show()
            }
        }
    }
}
