/*
 * Keeps the TV core activity's layout in step with two variables: a TVCoreActivityViewModel and an
 * InputPanelViewModel set as guideComponent. Setters and observable-change callbacks only OR bits
 * into mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the values whose bits are set, and re-registers listeners on
 * the observables it read. It then pushes the results into the views through binding adapters. The
 * constructor must end with invalidateAll so that the first pass binds every view.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.BR;
import com.tencent.start.R;
import com.tencent.start.common.view.TVNetStatusView;

import app.ui.binding.TVNetStatusViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.login2.InputPanelViewModel;
import com.tencent.start.viewmodel.TVCoreActivityViewModel;
import h.i.a.v.GameType;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds this activity's layout to an TVCoreActivityViewModel and a GuideComponent. Layout of mDirtyFlags:
 * bits 0x1 to 0x200 are the ten observed fields (local ids 0 to 9, in onFieldChange order), 0x400
 * is viewModel, 0x800 is guideComponent, and 0x1000 means rebind everything.
 */
public class ActivityItvCoreBindingImpl extends ActivityItvCoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with just 0x1000
     * before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        // This layout has no include tags, so mapBindings receives null for included layouts.
        sIncludes = null;

        // Maps ids of views that carry no binding expression to slots 12 to 17 of the bindings
        // array. Slots 0 to 11 are filled by mapBindings from the layout's binding tags, 18 slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_FL, 12);
        sViewsWithIds.put(R.id.icon_round_gift, 13);
        sViewsWithIds.put(R.id.icon_round_focus_gift, 14);
        sViewsWithIds.put(R.id.icon_gift, 15);
        sViewsWithIds.put(R.id.icon_gift_focus, 16);
        sViewsWithIds.put(R.id.enter_notify, 17);
    }

    /**
     * Collects the layout's views into an 18-slot array, the count given here being one more than
     * the highest index 17 in sViewsWithIds, and hands it to the array constructor.
     */
    public ActivityItvCoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityItvCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, one per onFieldChange case 0 to 9. Each array
        // index cast below must match the view type at that slot, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 10
                , (ImageView) bindings[17]
                , (CheckBox) bindings[6]
                , (RecyclerView) bindings[9]
                , (LinearLayout) bindings[4]
                , (FrameLayout) bindings[3]
                , (Group) bindings[7]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[11]
                , (TVNetStatusView) bindings[5]
                , (TextView) bindings[2]
                );
        // Binding tags on the bound views serve only as markers for mapBindings; clearing them
        // leaves each view's tag free once setup is done.
        this.gameControllerStatus.setTag(null);
        this.gameTypeList.setTag(null);
        this.giftFirstEnter.setTag(null);
        this.giftLaterEnter.setTag(null);
        this.groupMainDesc.setTag(null);
        this.imgNotifyMessage.setTag(null);
        this.mainGameDesc.setTag(null);
        this.mainGameName.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is held in this class rather than passed to
        // the base constructor.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navFragment.setTag(null);
        this.netStatus.setTag(null);
        this.textNotifyMessage.setTag(null);
        // setRootTag lets this binding be looked up again from the root view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough here because 0x1000 alone satisfies every mask
            // tested in executeBindings; for example 0x1000 & 0x1401 is nonzero, so the gift views
            // are refreshed.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including one set after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave both fields untouched and return false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TVCoreActivityViewModel) variable);
        } else if (BR.guideComponent == variableId) {
            setGuideComponent((InputPanelViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TVCoreActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is stored before the bit is set, so the next executeBindings sees the new
            // object. 0x400 is part of every viewModel mask from 0x1401 to 0x1500, so all eight
            // viewModel-backed values are re-read, not just one.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs listeners on this binding's viewModel property;
        // requestRebind then queues executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGuideComponent(@Nullable InputPanelViewModel GuideComponent) {
        this.mGuideComponent = GuideComponent;
        synchronized(this) {
            // 0x800 appears only in the guideComponent masks 0x1820 and 0x1a00. A new guide
            // component therefore refreshes the network status view and the controller check box,
            // but none of the viewModel-driven views.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.guideComponent);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; for example,
        // notifyMessage registered in slot 3 reports here as 3 and ends up setting 0x8. Ids above
        // 9 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstTimeEnter((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationContainerWidthPercent((ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentMainGameName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNotifyMessage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGameTypeList((ObservableArrayList<GameType>) object, fieldId);
            case 5 :
                return onChangeGuideComponentNetStatus((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentMainGameDesc((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNotifyMessageVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLayoutMainDescVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeGuideComponentGameControllerStatus((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstTimeEnter(ObservableBoolean ViewModelFirstTimeEnter, int fieldId) {
        // Only whole-object notifications (fieldId BR._all, which the observable primitive and
        // field types send from set) mark the slot dirty. Any other property id returns false and
        // triggers no rebind. The ten handlers below all follow this pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationContainerWidthPercent(ObservableFloat ViewModelNavigationContainerWidthPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMainGameName(ObservableField<String> ViewModelCurrentMainGameName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyMessage(ObservableField<String> ViewModelNotifyMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the list slot, updateRegistration attaches a list listener, so additions, removals and
     * changes in the list all arrive here and set 0x10, which re-runs setAdapter in
     * executeBindings.
     */
    private boolean onChangeViewModelGameTypeList(ObservableArrayList<GameType> ViewModelGameTypeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentNetStatus(ObservableInt GuideComponentNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMainGameDesc(ObservableField<String> ViewModelCurrentMainGameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyMessageVisible(ObservableBoolean ViewModelNotifyMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMainDescVisible(ObservableBoolean ViewModelLayoutMainDescVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideComponentGameControllerStatus(ObservableBoolean GuideComponentGameControllerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a change landing while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one consistent pair even if a setter
        // replaces a variable midway.
        TVCoreActivityViewModel viewModel = mViewModel;
        InputPanelViewModel guideComponent = mGuideComponent;
        // These defaults are what the views receive when a variable or observable is null: null
        // text, 0f width, false booleans and network state 0.
        ObservableBoolean viewModelFirstTimeEnter = null;
        boolean viewModelFirstTimeEnterGet = false;
        boolean viewModelFirstTimeEnterGetNot = false;
        ObservableFloat viewModelNavigationContainerWidthPercent = null;
        float viewModelNavigationContainerWidthPercentGet = 0f;
        ObservableField<String> viewModelCurrentMainGameName = null;
        String viewModelCurrentMainGameNameGet = null;
        ObservableField<String> viewModelNotifyMessage = null;
        String viewModelNotifyMessageGet = null;
        ObservableArrayList<GameType> viewModelGameTypeList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelCurrentMainGameDesc = null;
        String viewModelCurrentMainGameDescGet = null;
        ObservableBoolean viewModelNotifyMessageVisible = null;
        boolean viewModelNotifyMessageVisibleGet = false;
        ObservableBoolean viewModelLayoutMainDescVisible = null;
        boolean viewModelLayoutMainDescVisibleGet = false;
        ObservableInt guideComponentNetStatus = null;
        int guideComponentNetStatusGet = 0;
        ObservableBoolean guideComponentGameControllerStatus = null;
        boolean guideComponentGameControllerStatusGet = false;

        // 0x15df is the OR of the eight viewModel-slot bits (every slot bit except 0x20 and 0x200)
        // plus 0x400 and 0x1000. A change that touches only guideComponent therefore skips this
        // whole read block.
        if ((dirtyFlags & 0x15dfL) != 0) {


            // Example: after setViewModel(null) the flags hold 0x400, so this block runs but finds
            // no observable. firstTimeEnterGet stays false and its negation is true, so
            // giftFirstEnter receives false and giftLaterEnter receives true.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstTimeEnter
                        viewModelFirstTimeEnter = viewModel.getFirstTimeEnter();
                    }

                    // updateRegistration moves slot 0's listener onto the observable just read, or
                    // drops it when that is null. Later set calls on a replaced observable then no
                    // longer reach onFieldChange.
                    updateRegistration(0, viewModelFirstTimeEnter);


                    if (viewModelFirstTimeEnter != null) {
                        // read viewModel.firstTimeEnter.get()
                        viewModelFirstTimeEnterGet = viewModelFirstTimeEnter.get();
                    }


                    // read !viewModel.firstTimeEnter.get()
                    viewModelFirstTimeEnterGetNot = !viewModelFirstTimeEnterGet;
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigationContainerWidthPercent
                        viewModelNavigationContainerWidthPercent = viewModel.getNavigationContainerWidthPercent();
                    }

                    updateRegistration(1, viewModelNavigationContainerWidthPercent);


                    if (viewModelNavigationContainerWidthPercent != null) {
                        // read viewModel.navigationContainerWidthPercent.get()
                        viewModelNavigationContainerWidthPercentGet = viewModelNavigationContainerWidthPercent.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMainGameName
                        viewModelCurrentMainGameName = viewModel.getCurrentMainGameName();
                    }

                    updateRegistration(2, viewModelCurrentMainGameName);


                    if (viewModelCurrentMainGameName != null) {
                        // read viewModel.currentMainGameName.get()
                        viewModelCurrentMainGameNameGet = viewModelCurrentMainGameName.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyMessage
                        viewModelNotifyMessage = viewModel.getNotifyMessage();
                    }

                    updateRegistration(3, viewModelNotifyMessage);


                    if (viewModelNotifyMessage != null) {
                        // read viewModel.notifyMessage.get()
                        viewModelNotifyMessageGet = viewModelNotifyMessage.get();
                    }
            }
            // itemBinding is read in this block but has no slot of its own. It is picked up again
            // only when the list bit, the viewModel bit or the all bit is set.
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTypeList
                        viewModelGameTypeList = viewModel.getGameTypeList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }

                    // Registering the list in slot 4 makes its mutations set 0x10 and re-run
                    // setAdapter below.
                    updateRegistration(4, viewModelGameTypeList);
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMainGameDesc
                        viewModelCurrentMainGameDesc = viewModel.getCurrentMainGameDesc();
                    }

                    updateRegistration(6, viewModelCurrentMainGameDesc);


                    if (viewModelCurrentMainGameDesc != null) {
                        // read viewModel.currentMainGameDesc.get()
                        viewModelCurrentMainGameDescGet = viewModelCurrentMainGameDesc.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyMessageVisible
                        viewModelNotifyMessageVisible = viewModel.getNotifyMessageVisible();
                    }

                    updateRegistration(7, viewModelNotifyMessageVisible);


                    if (viewModelNotifyMessageVisible != null) {
                        // read viewModel.notifyMessageVisible.get()
                        viewModelNotifyMessageVisibleGet = viewModelNotifyMessageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutMainDescVisible
                        viewModelLayoutMainDescVisible = viewModel.getLayoutMainDescVisible();
                    }

                    updateRegistration(8, viewModelLayoutMainDescVisible);


                    if (viewModelLayoutMainDescVisible != null) {
                        // read viewModel.layoutMainDescVisible.get()
                        viewModelLayoutMainDescVisibleGet = viewModelLayoutMainDescVisible.get();
                    }
            }
        }

        // 0x1a20 holds the two guideComponent-slot bits 0x20 and 0x200 plus 0x800 and 0x1000, so
        // viewModel changes alone never enter here.
        if ((dirtyFlags & 0x1a20L) != 0) {


            if ((dirtyFlags & 0x1820L) != 0) {

                    if (guideComponent != null) {
                        // read guideComponent.netStatus
                        guideComponentNetStatus = guideComponent.getNetworkStatus();
                    }

                    updateRegistration(5, guideComponentNetStatus);


                    if (guideComponentNetStatus != null) {
                        // read guideComponent.netStatus.get()
                        guideComponentNetStatusGet = guideComponentNetStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // The controller flag is reached through getInputComponent, and only that
                    // final observable is registered in slot 9. A fresh read happens only when
                    // 0x200, 0x800 or 0x1000 is set.
                    if (guideComponent != null) {
                        // read guideComponent.gameControllerStatus
                        guideComponentGameControllerStatus = guideComponent.getInputComponent().getGamepadConnected();
                    }

                    updateRegistration(9, guideComponentGameControllerStatus);


                    if (guideComponentGameControllerStatus != null) {
                        // read guideComponent.gameControllerStatus.get()
                        guideComponentGameControllerStatusGet = guideComponentGameControllerStatus.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1a00L) != 0) {

            // Each view update below uses the same mask as its read above, so every value passed
            // in was computed in this pass. A mismatched mask would push the default value
            // instead.
            CompoundButtonBindingAdapter.setChecked(this.gameControllerStatus, guideComponentGameControllerStatusGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            // Receives both the item binding and the list, and is called whenever the list slot,
            // the viewModel or everything is dirty.
            BindingRecyclerViewAdapters.setAdapter(this.gameTypeList, viewModelItemBinding, viewModelGameTypeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            ViewBindingAdapters.setVisible(this.giftFirstEnter, Boolean.valueOf(viewModelFirstTimeEnterGet));
            ViewBindingAdapters.setVisible(this.giftLaterEnter, Boolean.valueOf(viewModelFirstTimeEnterGetNot));
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            ViewBindingAdapters.setVisibleOrGone(this.groupMainDesc, Boolean.valueOf(viewModelLayoutMainDescVisibleGet));
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            // Both notify views receive the same boolean, so they always change visibility
            // together.
            ViewBindingAdapters.setVisibleOrGone(this.imgNotifyMessage, Boolean.valueOf(viewModelNotifyMessageVisibleGet));
            ViewBindingAdapters.setVisibleOrGone(this.textNotifyMessage, Boolean.valueOf(viewModelNotifyMessageVisibleGet));
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            TextViewBindingAdapter.setText(this.mainGameDesc, viewModelCurrentMainGameDescGet);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            TextViewBindingAdapter.setText(this.mainGameName, viewModelCurrentMainGameNameGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            // The width fraction comes from an ObservableFloat; with no viewModel, navFragment
            // receives 0f.
            ViewBindingAdapters.setConstraintWidthPercent(this.navFragment, viewModelNavigationContainerWidthPercentGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The network state is passed as an int; it is 0 when guideComponent or its observable
            // is null.
            TVNetStatusViewBindingAdapter.setNetState(this.netStatus, guideComponentNetStatusGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // textNotifyMessage gets its text here and its visibility at 488, from separate slots
            // 3 and 7, so either one can change without the other.
            TextViewBindingAdapter.setText(this.textNotifyMessage, viewModelNotifyMessageGet);
        }
    }
}
