/*
 * Persists two per-game zone choices through a StorageApi: the selected zone (id and name) and the
 * play zone (id only). Keys are formed as a prefix plus the game id. Writes are skipped when the
 * storage is null or the values are empty. Reads pass "" as the default and also return "" when
 * storage is null. A null gameId is concatenated as the text null, so all such calls share one
 * key.
 */
package app.zone

import android.text.TextUtils
import app.report.event.StorageApi

object ZoneStore {
    @JvmField val instance = this
    const val selectZoneIdPrefix = "select_zone_id_"
    const val selectZoneNamePrefix ="select_zone_name_"
    const val playZoneIdPrefix = "play_zone_id_"
    const val playZoneNamePrefix = "play_zone_name_"

    /**
     * Stores both values or neither; if either the id or the name is null or empty, nothing is
     * written.
     */
    fun saveSelectedZone(storage: StorageApi?, gameId: String?, zoneId: String?, zoneName: String?) {
        storage ?: return
        if (TextUtils.isEmpty(zoneId) || TextUtils.isEmpty(zoneName)) {
            return
        }
        storage.putString(selectZoneIdPrefix + gameId, zoneId)
        storage.putString(selectZoneNamePrefix + gameId, zoneName)
    }

    fun getPlayZoneId(storage: StorageApi?, gameId: String?): String {
        return storage?.getStringNonNull(playZoneIdPrefix + gameId, "") ?: ""
    }

    fun getSelectedZoneId(storage: StorageApi?, gameId: String?): String {
        return storage?.getStringNonNull(selectZoneIdPrefix + gameId, "") ?: ""
    }

    fun getSelectedZoneName(storage: StorageApi?, gameId: String?): String {
        return storage?.getStringNonNull(selectZoneNamePrefix + gameId, "") ?: ""
    }

    /**
     * Removes only the selected zone keys; the play zone entry is kept.
     */
    fun clearSelectedZone(storage: StorageApi?, gameId: String?) {
        storage?.remove(selectZoneIdPrefix + gameId)
        storage?.remove(selectZoneNamePrefix + gameId)
    }

    fun savePlayZone(storage: StorageApi?, gameId: String?, zoneId: String?) {
        storage ?: return
        if (TextUtils.isEmpty(zoneId)) {
            return
        }
        storage.putString(playZoneIdPrefix + gameId, zoneId)
    }
}
