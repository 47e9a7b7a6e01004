/*
 * Tracks USB input devices, connects them through ConnectEntity and handles USB permission
 * requests one at a time. scanDevices walks the UsbManager device list. It calls addDevice for
 * devices restored from a stored index, and for devices whose vendor#product pair is allowed.
 * addDevice keeps a connection only if it has in and out interfaces, then starts it at once when
 * permission is held or queues a permission request. The head of permissionRequests is the request
 * in flight, later ones wait in pendingPermissionRequests, and onReceive moves the queue forward.
 */
package com.tencent.start.hid

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.view.InputDevice
import app.log.Logger2
import app.adapter.res.DeviceConfig
import app.evvivo.handler.ConnectEntity
import app.evvivo.handler.ControllerCallback
import app.report.event.StorageApi
import java.util.LinkedList

class DeviceConnections(
    val usbManager: UsbManager,
    val stateListener: ControllerCallback
) : BroadcastReceiver() {

    companion object {
        const val ACTION_USB_PERMISSION = "com.tencent.start.USB_PERMISSION"

        fun getPermissionAction(): String {
            return ACTION_USB_PERMISSION
        }
    }

    /**
     * Keyed by UsbDevice.deviceName, and kept in insertion order, so setAllEnabled and
     * clearDevices visit devices in the order they were added.
     */
    val devices = LinkedHashMap<String, ConnectEntity>()
    // vendorId#productId
    val allowedIds = HashSet<String>()
    /**
     * Holds the one permission request currently shown; pendingPermissionRequests holds those
     * waiting behind it.
     */
    val permissionRequests = LinkedList<Pair<UsbDevice, PendingIntent>>()
    val pendingPermissionRequests = LinkedList<Pair<UsbDevice, PendingIntent>>()

    fun allowDevice(vid: String, pid: String) {
        // scanDevices formats vendorId and productId as decimal Ints, so vid "12" and pid "34"
        // match only a device with vendorId 12 and productId 34, through the key "12#34".
        allowedIds.add("$vid#$pid")
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (ACTION_USB_PERMISSION == action) {
            // Only a granted result starts the connection; on a denial the entity stays in devices
            // but is not connected.
            if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                device?.let {
                    devices[it.deviceName]?.startConnection()
                }
            }
            // The queue moves forward on every result, granted or not. The in-flight head is
            // dropped, and the next waiting request, if any, is shown and becomes the new head.
            permissionRequests.poll()
            val next = pendingPermissionRequests.poll()
            if (next != null) {
                usbManager.requestPermission(next.first, next.second)
                permissionRequests.offer(next)
            }
        }
    }

    fun getDeviceCount(): Int {
        return devices.size
    }

    fun getDeviceStatus(deviceName: String): Int {
        val entry = devices[deviceName]
        // Returns 99 when no connection with that name is tracked.
        return entry?.pollBatteryLevel() ?: 99
    }

    fun releaseDevice(deviceId: String) {
        devices[deviceId]?.stopPolling()
    }

    fun pauseDevice(nodeName: String) {
        devices[nodeName]?.claimInterfaces()
    }

    fun scanDevices(context: Context, storage: StorageApi) {
        // When the "disable_hid" action control equals "1", the whole scan is skipped.
        if (DeviceConfig.getActionControl("disable_hid") == "1") {
            return
        }
        for ((deviceName, device) in usbManager.deviceList) {
            // A value stored under PERSIST_<deviceName> marks a device with a saved index; -1
            // means none.
            val persistIndex = storage.getInt("PERSIST_${device.deviceName}", -1)
            val vidPid = "${device.vendorId}#${device.productId}"
            Logger2.debug("InputHub nodeName ${device.deviceName} storeId $persistIndex")
            if (persistIndex != -1 && !devices.containsKey(deviceName)) {
                // An index beyond the last position of the current input device id array is stale,
                // so its key is deleted and the device is skipped in this scan. With 4 input
                // devices lastIndex is 3, so a stored 5 is removed.
                if (persistIndex > InputDevice.getDeviceIds().lastIndex) {
                    storage.remove("PERSIST_${device.deviceName}")
                    continue
                }
                // A restored device skips the interface-count check below, and its pair stays
                // allowed for later scans until clearDevices.
                allowedIds.add(vidPid)
                addDevice(context, device, persistIndex)
                continue
            }
            if (!devices.containsKey(deviceName) && allowedIds.contains(vidPid)
                // 一个可连接的设备，interfaceCount > 1
                && device.interfaceCount > 1) {
                addDevice(context, device)
            }
        }
    }

    private fun addDevice(context: Context, device: UsbDevice, persistIndex: Int = -1) {
        val connection = ConnectEntity(usbManager, device, stateListener)
        // This stays -1 unless the device was restored from storage.
        connection.index = persistIndex
        if (connection.hasInOutInterface()) {
            this.devices[device.deviceName] = connection
            if (usbManager.hasPermission(device)) {
                connection.startConnection()
            } else {
                val intent = Intent(ACTION_USB_PERMISSION)
                // The request code comes from the device name hash, which gives each device its
                // own PendingIntent under FLAG_UPDATE_CURRENT.
                val permissionIntent = PendingIntent.getBroadcast(context, device.deviceName.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                context.registerReceiver(this, IntentFilter(ACTION_USB_PERMISSION))
                if (permissionRequests.isEmpty()) {
                    usbManager.requestPermission(device, permissionIntent)
                    permissionRequests.offer(Pair(device, permissionIntent))
                } else {
                    // 已经有授权申请
                    pendingPermissionRequests.offer(Pair(device, permissionIntent))
                }
            }
        }
    }

    fun removeDevice(name: String) {
        // This calls disconnect with true, whereas clearDevices passes false; the device's
        // PERSIST_ key is left in storage.
        devices[name]?.disconnect(true)
        devices.remove(name)
    }

    fun configureDevice(deviceName: String, seg1: Int, seg2: Int) {
        devices[deviceName]?.vibrate(seg1, seg2)
    }

    /**
     * enable/disable手柄
     */
    fun setDeviceEnabled(isEnabled: Boolean, idStr: String) {
        devices[idStr]?.setActive(isEnabled)
    }

    /**
     * 批量enable/disable手柄
     */
    fun setAllEnabled(isEnabled: Boolean) {
        devices.forEach {
            setDeviceEnabled(isEnabled, it.key)
        }
    }

    /**
     * 释放手柄资源
     */
    fun clearDevices(storage: StorageApi) {
        // Disconnects each connection and deletes its stored index, so the next scan restores
        // nothing. Clearing allowedIds means only pairs allowed again through allowDevice are
        // picked up later.
        devices.forEach {
            it.value.disconnect(false)
            storage.remove("PERSIST_${it.key}")
            Logger2.log("InputHub, persist ${it.key}removed")
        }
        allowedIds.clear()
        devices.clear()
    }
}
