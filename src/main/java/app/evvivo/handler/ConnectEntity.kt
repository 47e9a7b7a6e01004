/*
 * Drives one USB gamepad over its last interface using two handler threads: a receive thread that
 * keeps reading 64-byte packets, and a send thread that writes commands, heartbeats and rumble.
 * startConnection opens the device, creates both handlers, claims the interface, picks the bulk
 * endpoints and calls startWorking, which starts both loops. Incoming packets are routed by their
 * first byte into input reports, device info or battery level, and changes are passed to the
 * ControllerCallback. The working and polling flags are shared by both threads, and clearing them
 * is what ends the loops.
 */
package app.evvivo.handler

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import app.adapter.res.DeviceConfig
import app.log.Logger2 as Logger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Holds one device's connection, its thread handlers and the last raw report bytes, so only
 * changed input reaches the listener.
 */
class ConnectEntity {
    val usbManager: UsbManager
    val usbDevice: UsbDevice
    /**
     * Null until startConnection opens the device, and set back to null by disconnect; each
     * transfer uses a safe call, so once it is null a transfer does nothing.
     */
    private var connection: UsbDeviceConnection? = null
    /**
     * Keeps the receive loop reposting itself; when it turns false the loop makes one last read
     * and then reports onKeyChange(false).
     */
    var working = false
        private set
    /**
     * Keeps the heartbeat rescheduling every 2000 ms; when it turns false the heartbeat reports
     * onButtonChange(false) once.
     */
    private var polling = false
    private var hidInterface: UsbInterface? = null
    private var inEndpoint: UsbEndpoint? = null
    private var outEndpoint: UsbEndpoint? = null
    val listener: ControllerCallback
    lateinit var sendHandler: Handler
    lateinit var recHandler: Handler
    var batteryLevel = 0
    var vibrateLimit = 0
    var stopped = false
    var resolved = false
    var extended = false
    /**
     * Opened by the receive thread when a 0x67 battery packet arrives, and waited on by
     * pollBatteryLevel.
     */
    val readyCondition = ConditionVariable()
    var index = -1

    /**
     * Raw bytes from the last accepted report; a new packet reaches the listener only if it
     * differs from these.
     */
    val shortState = ByteArray(2)
    val longState = ByteArray(12)
    val extStateA = ByteArray(2)
    val extStateB = ByteArray(3)
    val extStateC = ByteArray(4)
    /**
     * Entry i is bit i, so parseButtons turns a 16-bit word into 16 booleans.
     */
    val bitMasks = intArrayOf(0x0001, 0x0002, 0x0004, 0x0008, 0x0010, 0x0020,
        0x0040, 0x0080, 0x0100, 0x0200, 0x0400, 0x0800, 0x1000, 0x2000, 0x4000, 0x8000)

    /**
     * Raw bulk payloads for the out endpoint: query asks for the 0x68 info packet, poll asks for
     * the 0x67 battery packet, start follows the queries, heartbeat repeats every two seconds and
     * stop is sent on deactivation.
     */
    var startCommand = byteArrayOf(0x6a, 0x01, 0x01)
    var stopCommand = byteArrayOf(0x6a, 0x01, 0x02)
    var heartbeatCommand = byteArrayOf(0x69, 0x02, 0x02, 0x02, 0x02)
    var pollCommand = byteArrayOf(0x6a, 0x02, 0x00)
    var queryCommand = byteArrayOf(0x6a, 0x03, 0x00)

    constructor(usbManager: UsbManager, usbDevice: UsbDevice, listener: ControllerCallback) {
        this.usbManager = usbManager
        this.usbDevice = usbDevice
        this.listener = listener
    }

    /**
     * Both tasks are fixed objects, so each can post itself again by reference.
     */
    private val receiveTask = Runnable { receivePacket() }
    private val heartbeatTask = Runnable { sendHeartbeat() }

    /**
     * Runs on the send thread. It checks polling twice, so a flag cleared during the write ends
     * the loop at once.
     */
    private fun sendHeartbeat() {
        if (polling) {
            connection?.bulkTransfer(outEndpoint, heartbeatCommand, heartbeatCommand.size, 50);
        }
        if (polling) {
            sendHandler.postDelayed(heartbeatTask, 2000)
        } else {
            listener.onButtonChange(usbDevice.deviceName, false)
        }
    }

    /**
     * Runs on the receive thread. Each pass waits at most 20 ms for a bulk read; a timeout or an
     * empty read still goes on to the repost check, so the loop keeps going without data.
     */
    private fun receivePacket() {
        val data = ByteArray(64)
        val len = connection?.bulkTransfer(inEndpoint, data, 64, 20)
        if (len != null && len > 0) {
            when (data[0].toInt() and 0xff) {
                0x64 -> {
                    // Extended layout: bytes 1-2, bytes 27-30 and bytes 31-33 (direction byte then
                    // 16 button bits) are cached and compared separately.
                    if (extended) {
                        val coming1 = data.copyOfRange(1, 3)
                        val coming2 = data.copyOfRange(31, 34)
                        val coming3 = data.copyOfRange(27, 31)
                        if (!coming1.contentEquals(extStateA) ||
                            !coming2.contentEquals(extStateB) ||
                            !coming3.contentEquals(extStateC)) {
                            coming2.copyInto(extStateB, 0, 0, coming2.size)
                            coming1.copyInto(extStateA, 0, 0, coming1.size)
                            coming3.copyInto(extStateC, 0, 0,coming3.size)
                            val pair2 = parseButtons(coming2.copyOfRange(1, 3))
                            // Keeps 10 button flags, adds 4 direction flags and 2 fixed false
                            // flags, giving 16 entries, the same length as the standard path
                            // gives.
                            val newState  =  pair2.copyOfRange(0, 10) +
                                    directionToBits(coming2[0].toInt()) + // dpad
                                    booleanArrayOf(false, false) // L2 & R2
                            val newSticks = parseSticks(coming1, coming3)
                            listener.onAxisChange(usbDevice.deviceName, newState, newSticks)
                        }
                    } else {
                        // Standard layout: bytes 1-12 are six little-endian 16-bit axes and bytes
                        // 25-26 are the 16 button bits.
                        val coming1 = data.copyOfRange(1, 13)
                        val coming2 = data.copyOfRange(25, 27)
                        if (!coming2.contentEquals(shortState) ||
                            !coming1.contentEquals(longState)) {
                            coming1.copyInto(longState, 0, 0, coming1.size)
                            coming2.copyInto(shortState, 0, 0,coming2.size)
                            val newSticks = parseAxes(coming1)
                            val newState = parseButtons(coming2)
                            listener.onAxisChange(usbDevice.deviceName, newState, newSticks)
                        }
                    }
                }
                // Only the first info packet is handled; later ones are ignored until resolved is
                // cleared.
                0x68 -> {
                    if (!resolved) {
                        resolved = true
                        val info = parseDeviceInfo(data.copyOfRange(1, 43))
                        Logger.e("ConnectEntity device resolve ${info.nodeName} use id ${info.sysId}")
                        listener.onStateChange(info)
                    }
                }
                // Stores the unsigned battery byte before waking a caller blocked in
                // pollBatteryLevel.
                0x67 -> {
                    batteryLevel = data[1].toInt() and 0xff
                    readyCondition.open()
                }
            }
        }
        if (working) {
            recHandler.post(receiveTask)
        } else {
            listener.onKeyChange(usbDevice.deviceName, false)
        }
    }

    /**
     * Only clears the flags; both loops find this on their next pass and stop on their own.
     */
    fun stopPolling() {
        if (working) {
            polling = false
            working = false
        }
    }

    fun hasEndpoints() : Boolean {
        return outEndpoint != null && inEndpoint != null
    }

    /**
     * Blocks the caller for up to 200 ms. On a timeout it returns the last stored level, which
     * starts at 0. It must not be called on the receive thread, since the reply is read there.
     */
    fun pollBatteryLevel(): Int {
        readyCondition.close() // ensure no previous signal blocks
        sendHandler.post {
            connection?.bulkTransfer(outEndpoint, pollCommand, pollCommand.size, 500)
        }
        readyCondition.block(200) // wait
        return batteryLevel
    }

    fun hasInOutInterface() : Boolean {
        // A device with one interface fails at once; otherwise the last interface must have
        // exactly two endpoints, one in and one out.
        if (usbDevice.interfaceCount == 1) return false
        val iface = usbDevice.getInterface(usbDevice.interfaceCount - 1)
        if (iface.endpointCount == 2) {
            var hasIn = false
            var hasOut = false
            for (i in 0 until 2) {
                val endpoint = iface.getEndpoint(i)
                if (endpoint.direction == UsbConstants.USB_DIR_IN) {
                    hasIn = true
                } else if (iface.getEndpoint(i).direction == UsbConstants.USB_DIR_OUT) {
                    hasOut = true
                }
            }
            return hasIn && hasOut
        }
        return false
    }

    /**
     * Needs sendHandler, so it must follow startConnection. It force-claims every interface except
     * the last, waits 10 ms, then releases interface 0.
     */
    fun claimInterfaces() {
        sendHandler.post {
            for (ii in 0 until usbDevice.interfaceCount - 1) {
                connection?.claimInterface(usbDevice.getInterface(ii), true)
            }
            Thread.sleep(10)
            connection?.releaseInterface(usbDevice.getInterface(0))
        }
    }

    /**
     * The handlers are created before any other step, because startWorking, vibrate and the other
     * senders post to them.
     */
    fun startConnection() {
        val sendThread = HandlerThread("send " + usbDevice.deviceName)
        val recThread = HandlerThread("rec " + usbDevice.deviceName)
        sendThread.start()
        recThread.start()
        recHandler = Handler(recThread.looper)
        sendHandler = Handler(sendThread.looper)
        // Keeps a connection that is already open, so a repeat call does not open the device
        // again.
        if (connection == null) {
            connection = usbManager.openDevice(usbDevice)
        }
        val buffer = ByteArray(512)
        hidInterface = usbDevice.getInterface(usbDevice.interfaceCount - 1)
        if (index == -1) {
            listener.onDisconnect()
        }
        if (connection?.claimInterface(hidInterface, true) == true) {
            // A standard USB GET_DESCRIPTOR request on the last interface for descriptor type 0x22
            // with value 0x2200. controlTransfer returns the number of bytes read, or a negative
            // value on failure.
            val r = connection?.controlTransfer(0x81, 0x06, 0x2200, usbDevice.interfaceCount - 1, buffer, 512, 500)
            // Setup continues only when the reply is exactly 0x1b5 bytes long. Any other result
            // releases the interface and clears hidInterface.
            if (r == 0x1b5) {
                Logger.e("ConnectEntity start hid claimed, start working " + usbDevice.deviceName)
                // Endpoints are assigned by direction, not by position, so their order in the
                // descriptor does not matter.
                if (hidInterface?.endpointCount == 2) {
                    for (i in 0 until 2) {
                        val endpoint = hidInterface?.getEndpoint(i)
                        if (endpoint?.direction == UsbConstants.USB_DIR_IN) {
                            inEndpoint = endpoint
                        } else if (endpoint?.direction == UsbConstants.USB_DIR_OUT) {
                            outEndpoint = endpoint
                        }
                    }
                }
                if (outEndpoint != null && inEndpoint != null) {
                    startWorking(true)
                }
            } else {
                connection?.releaseInterface(hidInterface)
                hidInterface = null
            }
        }
    }

    /**
     * first=true sends the query before start. If no info packet has arrived 50 ms after the
     * query, the query is sent once more. setActive passes false to skip this.
     */
    fun startWorking(first: Boolean) {
        working = true
        polling = true
        recHandler.post(receiveTask)
        sendHandler.post {
            if (first) {
                var response = connection?.bulkTransfer(outEndpoint, queryCommand, queryCommand.size, 50);
                Logger.e("ConnectEntity, query device " + usbDevice.deviceName + " ret " + response)
                Thread.sleep(50)
                if (!resolved) {
                    // query again
                    Logger.e("ConnectEntity query again")
                    connection?.bulkTransfer(outEndpoint, queryCommand, queryCommand.size, 50);
                }
            }
            connection?.bulkTransfer(outEndpoint, startCommand, startCommand.size, 50)
            // The first heartbeat runs 100 ms after start and then every 2000 ms.
            sendHandler.postDelayed(heartbeatTask, 100)
            listener.onButtonChange(usbDevice.deviceName, true)
        }
    }

    /**
     * Returns false without changes when the state already matches, or when activation is asked
     * for before both endpoints exist. Deactivation queues the stop command and then clears the
     * flags, so both loops end on their next pass.
     */
    fun setActive(active : Boolean) : Boolean {
        if (working == active) return false
        if (active && !hasEndpoints()) return false
        if (active) {
            startWorking(false)
            listener.onKeyChange(usbDevice.deviceName, true)
            return true
        }
        sendHandler.post {
            connection?.bulkTransfer(outEndpoint, stopCommand, stopCommand.size, 50)
            Logger.e("ConnectEntity back to default mode")
        }
        working = false // make the handler die
        polling = false
        return true
    }

    /**
     * Pass true when the device is already gone; the interface release is then skipped, but the
     * connection is still closed. Both loopers quit only if they were created, so this can be
     * called before startConnection.
     */
    fun disconnect(disconnected: Boolean) {
        if (working) {
            working = false
            polling = false
        }
        if (connection != null) {
            if (hidInterface != null && !disconnected) { // release claimed interface
                connection?.releaseInterface(hidInterface)
            }
            connection?.close()
            connection = null
            Logger.warn("ConnectEntity release finish")
        }
        if (::sendHandler.isInitialized) sendHandler.looper.quit()
        if (::recHandler.isInitialized) recHandler.looper.quit()
    }

    fun vibrate(leftValue: Int, rightValue: Int) {

        // Repeated all-zero requests after the first are dropped, so idle callers do not flood the
        // send thread.
        if (stopped && leftValue == 0 && rightValue == 0) return
        stopped = (leftValue == 0 && rightValue == 0)
        sendHandler.post {
            // Only the high byte of each value counts, scaled into the vibrateLimit..255 range,
            // and zero stays zero. With vibrateLimit 64 and value 0x8000: 128*191/255 = 95, plus
            // 64 gives 159; a high byte of 255 gives 255.
            val leftMoto = if ((leftValue shr 8 and 0xff) > 0) (leftValue shr 8 and 0xff)  * (255 - vibrateLimit) / 255 + vibrateLimit else 0
            val rightMoto =  if ((rightValue shr 8 and 0xff) > 0) (rightValue shr 8 and 0xff) * (255 - vibrateLimit) / 255 + vibrateLimit else 0
            val commend = byteArrayOf(0x65, 0x00, 0x00, leftMoto.toByte(), rightMoto.toByte(), 0, 0xff.toByte(), 0, 0)
            connection?.bulkTransfer(outEndpoint, commend, 9, 5000)
        }
    }

    /**
     * Reads the 42-byte info payload in little-endian order: type at 0, vendor at 1, product at 3,
     * flags at 5, then the fields at 13 to 25. As side effects it sets vibrateLimit and may set
     * extended.
     */
    fun parseDeviceInfo(data: ByteArray): GamepadInfo {
        val byteBuffer = ByteBuffer.wrap(data)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val typeCode = byteBuffer.get().toInt() and 255
        val vendorId = byteBuffer.getShort().toInt() and 65535
        val productId = byteBuffer.getShort().toInt() and 65535
        val featureFlags = byteBuffer.getLong()
        val shortAt13 = byteBuffer.getShort().toInt() and 65535
        val byteAt15 = byteBuffer.get().toInt() and 255
        val byteAt16 = byteBuffer.get().toInt() and 255
        val byteAt17 = byteBuffer.get().toInt() and 255
        val longAt18 = byteBuffer.getLong()
        // Bytes 26-41 are hashed into 32 hex digits, then uppercased.
        val resolveId = md5(data.copyOfRange(26, 42)).uppercase(Locale.ROOT)
        // Looked up by a key such as "1234#5678" (vendor#product in decimal); a missing entry
        // gives 0, which leaves the rumble scaling unchanged.
        vibrateLimit = DeviceConfig.getGamepadParam("vibrate_limit", "${vendorId}#${productId}")?.toInt() ?: 0
        // Bit 0x20 turns on the extended report layout. Nothing here turns it off again.
        if ((featureFlags and 0x20L) == 32L) { // support extended data
            extended = true
        }
        return GamepadInfo(typeCode, vendorId, productId, featureFlags, shortAt13, byteAt15, byteAt16, byteAt17, longAt18, resolveId, usbDevice.deviceName, index)
    }

    /**
     * Each byte becomes two uppercase hex digits followed by a space, so {0x0A, 0xFF} gives "0A FF
     * ".
     */
    fun toHexString(arr: ByteArray?): String {
        var str = ""
        if (arr != null) {
            for (b in arr) {
                str = str + java.lang.String.format("%02X", b.toInt() and 255) + " "
            }
        }
        return str
    }

    /**
     * Single-digit bytes get a leading zero, so the digest is always 32 lowercase hex digits.
     */
    fun md5(origin: ByteArray): String {
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(origin)
            val stringBuffer = StringBuffer()
            for (b in digest) {
                val toHexString = Integer.toHexString(b.toInt() and 255)
                if (toHexString.length < 2) {
                    stringBuffer.append("0").append(toHexString)
                } else {
                    stringBuffer.append(toHexString)
                }
            }
            stringBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 0 and any value outside 1-8 give all false. Odd values 1, 3, 5 and 7 set one flag. Even
     * values 2, 4, 6 and 8 set two flags, such as 2 giving flags 0 and 3.
     */
    fun directionToBits(direction:Int): BooleanArray {
        return when(direction) {
            0 -> booleanArrayOf(false, false, false, false)
            1 -> booleanArrayOf(true, false, false, false)
            2 -> booleanArrayOf(true, false, false, true)
            3 -> booleanArrayOf(false, false, false, true)
            4 -> booleanArrayOf(false, true, false, true)
            5 -> booleanArrayOf(false, true, false, false)
            6 -> booleanArrayOf(false, true, true, false)
            7 -> booleanArrayOf(false, false, true, false)
            8 -> booleanArrayOf(true, false, true, false)
            else -> booleanArrayOf(false, false, false, false)
        }
    }

    /**
     * Returns six axes, but fills only slots 0, 4 and 5, which use modes 0 and 6 of normalizeAxis;
     * the other slots stay 0.
     */
    fun parseSticks(direction: ByteArray, accBrake: ByteArray): FloatArray {
        val byteBuffer = ByteBuffer.wrap(direction)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val floatArr = FloatArray(6)
        floatArr[0] = normalizeAxis(byteBuffer.getShort().toInt() and 65535, 0) // left x
        val byteBuffer2 = ByteBuffer.wrap(accBrake)
        byteBuffer2.order(ByteOrder.LITTLE_ENDIAN)
        for (i in 4..5) {
            floatArr[i] = normalizeAxis(byteBuffer2.getShort().toInt() and 65535, 6)
        }
        return floatArr
    }

    fun normalizeAxis(value: Int, axis: Int): Float {
        var coming: Int
        // Axes 0-3 map 0..65535 to -1..1 with a dead zone strictly between 32718 and 32818, e.g.
        // 65535 gives 1.0 and 0 gives -1.0. Axes 4-5 map to 0..1 and read below 100 as 0. Any
        // higher axis divides by 1023 and reads below 4 as 0.
        return if (axis < 4) { // dual direction
            if (value > 32718 && value < 32818) return 0F
            coming = value * 2 - 65535
            coming/65535F
        } else if (axis < 6) { // trigger
            if (value < 100) return 0F
            coming = value
            coming/65535F
        } else {
            if (value < 4) return 0F
            coming = value
            coming/1023F
        }
    }

    /**
     * The data must hold at least 12 bytes, or getShort throws; axis i uses mode i of
     * normalizeAxis.
     */
    fun parseAxes(data: ByteArray): FloatArray {
        val byteBuffer = ByteBuffer.wrap(data)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val floatArr = FloatArray(6)
        for (i in 0..5) {
            floatArr[i] = normalizeAxis(byteBuffer.getShort().toInt() and 65535, i)
        }
        return floatArr
    }

    /**
     * Reads only the first two bytes, so 0x0003 (bytes 03 00) gives true at entries 0 and 1 and
     * false at the other 14.
     */
    fun parseButtons(data: ByteArray): BooleanArray {
        val buttonGroup = ByteBuffer.wrap(data)
        buttonGroup.order(ByteOrder.LITTLE_ENDIAN)
        val btnBits = buttonGroup.getShort().toInt() and 65535
        val buttonStates = BooleanArray(bitMasks.size)
        for (i in bitMasks.indices) {
            buttonStates[i] = (btnBits and bitMasks[i]) != 0
        }
        return buttonStates
    }
}
