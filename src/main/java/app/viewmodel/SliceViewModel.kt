/*
 * Loads a game's slice schedule and shows it as a focusable list of SliceItem rows. updateContent
 * fetches the schedule on the IO dispatcher. The first usable response, when items is still empty,
 * sets the header and pushes the schedule into sliceData. The observer that onStart2 registers on
 * sliceData then builds one row per slice. Later responses update the quota and availability
 * fields of existing rows in place, matching them by id. Focus changes on row views copy the
 * focused row's fields into the shared name, countText and timeText fields, so onStart2 must run
 * before the first response arrives for rows to appear.
 */
package app.viewmodel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.start.BR
import com.tencent.start.R
import com.tencent.start.di.InstanceCollection
import com.tencent.start.sdk.listener.CGHttpRequestListener
import app.adapter.res.GameSchedule
import app.adapter.res.GameSlice
import app.event2.EventRequestResult
import app.event2.EventSliceFocus
import app.gamelist.SliceItem
import app.operating.dialogs.setValueAuto
import me.tatarka.bindingcollectionadapter2.ItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class SliceViewModel(val instances: InstanceCollection) : BaseViewModel(instances), View.OnFocusChangeListener {

    /**
     * title and subtitle are written only by the first-load branch of updateContent.
     */
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    /**
     * These three fields mirror whichever row last gained focus; timeText takes that row's bgUrl.
     */
    val name = ObservableField<String>()
    val countText = ObservableField<String>()
    val timeText = ObservableField<String>()

    /**
     * Rows are only ever appended here, never cleared. If the first schedule has zero slices,
     * items stays empty and the next response takes the first-load branch again.
     */
    val items = ObservableArrayList<SliceItem>()

    /**
     * Each SliceItem is bound to the layout variable BR.slice in slice_item.
     */
    val itemBinding: ItemBinding<SliceItem> = ItemBinding.of(BR.slice, R.layout.slice_item)

    /**
     * Carries the first-load schedule from the network callback to the observer set up in
     * onStart2.
     */
    val sliceData = MutableLiveData<GameSchedule>()

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Drops the observer added in onStart2, so repeated start and stop cycles do not stack
        // observers on the same owner.
        sliceData.removeObservers(owner)
    }

    /**
     * Expects the view's tag to be the row's SliceItem; a view with no tag is ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val bindData = v?.tag as SliceItem?
        if (bindData != null) {
            // The focused flag follows both gain and loss, because updateContent reads it to
            // decide whether the header count must be refreshed too.
            bindData.focused.set(hasFocus)

            // The header changes only on gain, so after a loss it keeps the old row's values until
            // another row gains focus.
            if (hasFocus) {
                name.set(bindData.name)
                countText.set(bindData.countText.get())
                timeText.set(bindData.bgUrl)
            }
        }
    }

    override fun onStart2(owner: LifecycleOwner) {
        super.onStart2(owner)

        // Appends one row per slice, applying the schedule-wide realStatus and onlineTime to each,
        // then posts EventSliceFocus(false) once all rows are added.
        sliceData.observe(owner) {
            it.slices.forEach { slice ->
                items.add(buildSliceItem(slice, it.realStatus, it.onlineTime))
            }

            org.greenrobot.eventbus.EventBus.getDefault().post(EventSliceFocus(false))
        }
    }

    fun updateContent(gameId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no user data, an empty token is sent.
            api.requestGameSliceInfo(gameId, userData.value?.token ?: "", object : CGHttpRequestListener {
                override fun onSuccess(response: String) {
                    // The data member is re-serialised and handed to Gson. Any failure, including
                    // a missing or malformed data member, is swallowed here and leaves the rows
                    // and header unchanged.
                    runCatching {
                        val json = Json.parseToJsonElement(response).jsonObject.get("data").toString()
                        val schedule = com.google.gson.Gson().fromJson(json, GameSchedule::class.java)

                        // An empty list marks this response as the first load.
                        if (items.isEmpty()) {
                            title.set(schedule.title)
                            subtitle.set(schedule.desc)

                            sliceData.setValueAuto(schedule)
                        } else {
                            // Refresh path: a slice with no matching row is skipped through the
                            // null-safe calls, and no new rows are added.
                            schedule.slices.forEach { slice ->
                                val bindData = items.firstOrNull { it.sliceId == slice.gameId }
                                // Every matched row gets the same availability, true only when
                                // realStatus is 1, and the same maintenance text.
                                bindData?.gameAvailable?.set(schedule.realStatus == 1)
                                bindData?.maintainText?.set(formatEndTime(schedule.onlineTime))

                                // A slice without quota leaves its row's count fields untouched on
                                // refresh.
                                val quota = slice.quota
                                if (quota != null) {
                                    // A slice counts as limited if either limit is positive. For
                                    // example, totalLimit 0, cycleLimit 3, cycleLeft 2 and
                                    // totalLeft 5 give a title count of min(2,5)=2 and a total
                                    // text of 5.
                                    val limit = quota.totalLimit > 0 || quota.cycleLimit > 0

                                    bindData?.countLimited?.set(limit)
                                    if (limit) {
                                        bindData?.restCount?.set(quota.cycleLeft)
                                        bindData?.titleCountText?.set(applicationContext.getString(R.string.rest_play_count, minOf(quota.cycleLeft, quota.totalLeft)))
                                        bindData?.countText?.set(applicationContext.getString(R.string.total_rest_play_count, quota.totalLeft))
                                        if (bindData?.focused?.get() == true) {
                                            countText.set(applicationContext.getString(R.string.total_rest_play_count, quota.totalLeft))
                                        }
                                    } else {
                                        // Unlimited rows get restCount 1 and empty count texts.
                                        bindData?.restCount?.set(1)
                                        bindData?.titleCountText?.set("")
                                        bindData?.countText?.set("")
                                        if (bindData?.focused?.get() == true) {
                                            countText.set("")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Errors are only logged and broadcast with the generic tips string; rows and
                // header are not touched.
                override fun onError(errorCode: Int, infoCode: Int, tips: Int) {
                    app.log.Logger2.info("slice info error $errorCode-$infoCode-$tips")
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventRequestResult(false, errorCode, infoCode, tips, R.string.get_info_error_general_tips))
                }
            })
        }
    }

    /**
     * SimpleDateFormat formats the Long as epoch milliseconds, and the result is inserted into an
     * HTML string resource and parsed into a Spanned.
     */
    private fun formatEndTime(time: Long): Spanned {
        val str = SimpleDateFormat(applicationContext.getString(R.string.maintain_date_end_format), Locale.getDefault()).format(time)
        return Html.fromHtml(applicationContext.getString(R.string.promote_card_maintain_text, str))
    }

    /**
     * Applies the same limit rule as the refresh path when building a new row; each row starts
     * unfocused and receives this view model as its last argument.
     */
    private fun buildSliceItem(slice: GameSlice, status: Int, time: Long): SliceItem {
        return if (slice.quota != null) {
            val limit = slice.quota.totalLimit > 0 || slice.quota.cycleLimit > 0
            val titleCountText = if (limit)
                applicationContext.getString(R.string.rest_play_count, minOf(slice.quota.cycleLeft, slice.quota.totalLeft))
            else
                ""
            val countText = if (limit) applicationContext.getString(R.string.total_rest_play_count, slice.quota.totalLeft) else ""
            SliceItem(slice.name, slice.gameId, ObservableBoolean(limit), ObservableField(countText), ObservableInt(if (limit) slice.quota.cycleLeft else 1),
                    slice.imageLandscape, slice.imageHome, ObservableBoolean(status == 1), ObservableField(formatEndTime(time)),
                    ObservableField(titleCountText), ObservableBoolean(false), this)
        } else {
            // Without quota, the row is marked limited, shows the login prompt as its count text
            // and gets restCount 1. Its title count reads as zero remaining only when login is not
            // enabled, and is empty otherwise.
            val countText = if (!isLoginEnabled()) {
                applicationContext.getString(R.string.rest_play_count, 0)
            } else {
                ""
            }
            SliceItem(slice.name, slice.gameId, ObservableBoolean(true), ObservableField(applicationContext.getString(R.string.should_login_first)), ObservableInt(1),
                    slice.imageLandscape, slice.imageHome, ObservableBoolean(status == 1), ObservableField(formatEndTime(time)),
                    ObservableField(countText), ObservableBoolean(false), this)
        }
    }
}
