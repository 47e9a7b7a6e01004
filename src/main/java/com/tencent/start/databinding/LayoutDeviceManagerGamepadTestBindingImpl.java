/*
 * Keeps the views of a gamepad test layout in step with a LaunchViewModel2. The constructors
 * collect the views from the inflated root. setViewModel and the per-observable change handlers
 * raise bits in mDirtyFlags, and executeBindings reads those bits, re-reads only the matching
 * observables and pushes their values into the views. Twenty-one observables are watched, each
 * under a local id from 0 to 20 that is also its dirty bit position. Bit 21 marks a new view model
 * and bit 22 a full invalidation, and either one forces every observable to be re-read. Every
 * update of mDirtyFlags in the methods below is made while holding the instance lock.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.BR;
import com.tencent.start.R;

/**
 * Binding for one layout. The views it passes upward are held in the superclass, while the views
 * that only receive values from expressions are held here as mboundView fields, each named after
 * its slot in the bindings array.
 */
public class LayoutDeviceManagerGamepadTestBindingImpl extends LayoutDeviceManagerGamepadTestBinding  {

    /**
     * No other layout is included, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag. The slots here run from 22 to 31, after the tagged slots 0 to 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is filled once, in the static initializer, and is shared by every instance of
        // this binding.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id iv_device is stored in bindings[22], which the second
        // constructor then passes to the superclass.
        sViewsWithIds.put(R.id.iv_device, 22);
        sViewsWithIds.put(R.id.gtv_left, 23);
        sViewsWithIds.put(R.id.gtv_right, 24);
        sViewsWithIds.put(R.id.tv_changan1, 25);
        sViewsWithIds.put(R.id.iv_b, 26);
        sViewsWithIds.put(R.id.tv_tuichuceshi, 27);
        sViewsWithIds.put(R.id.v_shuxian, 28);
        sViewsWithIds.put(R.id.tv_changan2, 29);
        sViewsWithIds.put(R.id.iv_caidan, 30);
        sViewsWithIds.put(R.id.tv_fankuiwenti, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.widget.ImageView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;


    /**
     * Entry point used at inflation. mapBindings walks the view tree under root and fills a
     * 32-slot array: tagged views go in by their tag number, and views listed in sViewsWithIds go
     * in by their mapped slot. The array is then handed to the second constructor.
     */
    public LayoutDeviceManagerGamepadTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one more than the highest slot used, 31 for tv_fankuiwenti. A smaller size would
        // leave no room for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array from mapBindings. Each cast assumes the view at that slot has the stated
     * type, so a layout change that moves or retypes a view surfaces here as a ClassCastException.
     */
    public LayoutDeviceManagerGamepadTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local observable ids, 0 through 20, that onFieldChange and
        // updateRegistration use. The arguments after it are taken positionally by the superclass
        // constructor and cover slots 18 to 31 plus slot 1.
        super(bindingComponent, root, 21
            , (com.tencent.start.common.view.GamePadTestView) bindings[23]
            , (com.tencent.start.common.view.GamePadTestView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            );
        // Tagged views have their tag cleared once they are found, so the tag used to locate them
        // does not stay on the view.
        this.ivHistory1.setTag(null);
        this.ivHistory2.setTag(null);
        this.ivHistory3.setTag(null);
        this.ivHistory4.setTag(null);
        // Slot 0 is the root of the layout. Slots 2 to 17 follow as the image and text views that
        // executeBindings updates.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView10 through mboundView17 show or hide with the A key, cross key, cross left,
        // cross up, cross right, cross down, start and select flags respectively, as wired in
        // executeBindings.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        // mboundView2 receives the text from getCurrentTestPlayerName. mboundView3 to mboundView9
        // toggle with the Lb, Rb, Lt, Rt, Y, X and B flags, in that order.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // tvCurrentPlayer comes from slot 1 through the superclass and receives the text from
        // getCurrentTestPlayerTitle.
        this.tvCurrentPlayer.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Raises the full-invalidation bit so the first executeBindings pass reads every
        // observable and writes every bound view, even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the dirty mask with bit 22 alone instead of ORing into it. Every read block in
     * executeBindings includes bit 22 in its mask, so this one bit is enough to refresh all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this line the mask is 0x400000. 0x400000 & 0x7fffff is nonzero,
                // so the read phase runs, and every per-observable mask matches as well.
                mDirtyFlags = 0x400000L;
        }
        // The rebind is requested after the lock is released, so the lock is held only for the
        // flag write.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. That includes the initial all-ones value and
     * bits raised by observable changes that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by its id. Only the viewModel id is recognised;
     * any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException. A null value
            // passes through and clears the view model.
            setViewModel((app.viewmodel.LaunchViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 21. The next pass then re-reads every observable
     * from it and re-registers the listeners, so observables of the previous view model stop
     * driving these views.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.LaunchViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: if no other bits are pending, mDirtyFlags becomes 0x200000. That value
            // intersects every 0x6xxxxx mask in executeBindings, so all 21 read blocks run.
            mDirtyFlags |= 0x200000L;
        }
        // Notifies listeners of this binding that the viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // Unlike invalidateAll, any bits that were already pending are kept, because bit 21 was
        // ORed in rather than assigned.
        super.requestRebind();
    }

    /**
     * Called with the local id under which updateRegistration registered an observable. The id
     * selects the handler, and each handler raises the dirty bit whose position equals that id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each id having been registered with the matching type:
        // ObservableBoolean for the key flags and ObservableField for the text and history values.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelXKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTestPlayerChinese((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCrossDownKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentTestGamePadName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCrossKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLayoutHistory2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLayoutHistory4((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRtKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelLtKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelBKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelAKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelStartKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSelectKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelLbKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelCrossLeftKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelLayoutHistory1((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelLayoutHistory3((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelCrossRightKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelRbKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelCrossUpKeyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 20 are ignored and report that no rebind is needed.
        return false;
    }
    /**
     * Only a notification for the whole object (field id BR._all) marks bit 0. A change report for
     * any other field id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelYKeyVisible(androidx.databinding.ObservableBoolean ViewModelYKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this change needs a rebind.
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the X key flag, marking bit 1 (0x2).
     */
    private boolean onChangeViewModelXKeyVisible(androidx.databinding.ObservableBoolean ViewModelXKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the player title text, marking bit 2 (0x4).
     */
    private boolean onChangeViewModelCurrentTestPlayerChinese(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTestPlayerChinese, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrossDownKeyVisible(androidx.databinding.ObservableBoolean ViewModelCrossDownKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the game pad name text, marking bit 4 (0x10), which drives mboundView2.
     */
    private boolean onChangeViewModelCurrentTestGamePadName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTestGamePadName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrossKeyVisible(androidx.databinding.ObservableBoolean ViewModelCrossKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the second history image value, marking bit 6 (0x40).
     */
    private boolean onChangeViewModelLayoutHistory2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutHistory2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutHistory4(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutHistory4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRtKeyVisible(androidx.databinding.ObservableBoolean ViewModelRtKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLtKeyVisible(androidx.databinding.ObservableBoolean ViewModelLtKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBKeyVisible(androidx.databinding.ObservableBoolean ViewModelBKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAKeyVisible(androidx.databinding.ObservableBoolean ViewModelAKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartKeyVisible(androidx.databinding.ObservableBoolean ViewModelStartKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectKeyVisible(androidx.databinding.ObservableBoolean ViewModelSelectKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLbKeyVisible(androidx.databinding.ObservableBoolean ViewModelLbKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrossLeftKeyVisible(androidx.databinding.ObservableBoolean ViewModelCrossLeftKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the first history value, marking bit 16 (0x10000), which drives ivHistory1.
     */
    private boolean onChangeViewModelLayoutHistory1(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutHistory1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutHistory3(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLayoutHistory3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrossRightKeyVisible(androidx.databinding.ObservableBoolean ViewModelCrossRightKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRbKeyVisible(androidx.databinding.ObservableBoolean ViewModelRbKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler, for local id 20. It marks bit 20 (0x100000), the highest observable bit, just
     * below the view model bit 21.
     */
    private boolean onChangeViewModelCrossUpKeyVisible(androidx.databinding.ObservableBoolean ViewModelCrossUpKeyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Consumes the dirty bits in two phases. First, each flagged observable is fetched from the
     * view model, re-registered under its local id and read. Then each view whose value may have
     * changed receives that value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        app.viewmodel.LaunchViewModel2 mViewModel = this.mViewModel;
        // Each observable and each value start at null, false or 0. These defaults are what the
        // views receive when the view model or the observable is null.
        androidx.databinding.ObservableBoolean viewModelYKeyVisible = null;
        boolean viewModelYKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelXKeyVisible = null;
        boolean viewModelXKeyVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTestPlayerChinese = null;
        java.lang.String viewModelCurrentTestPlayerChineseGet = null;
        androidx.databinding.ObservableBoolean viewModelCrossDownKeyVisible = null;
        boolean viewModelCrossDownKeyVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTestGamePadName = null;
        java.lang.String viewModelCurrentTestGamePadNameGet = null;
        androidx.databinding.ObservableBoolean viewModelCrossKeyVisible = null;
        boolean viewModelCrossKeyVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLayoutHistory2 = null;
        int viewModelLayoutHistory2Get = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLayoutHistory4 = null;
        int viewModelLayoutHistory4Get = 0;
        androidx.databinding.ObservableBoolean viewModelRtKeyVisible = null;
        boolean viewModelRtKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelLtKeyVisible = null;
        boolean viewModelLtKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelBKeyVisible = null;
        boolean viewModelBKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelAKeyVisible = null;
        boolean viewModelAKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelStartKeyVisible = null;
        boolean viewModelStartKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelSelectKeyVisible = null;
        boolean viewModelSelectKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelLbKeyVisible = null;
        boolean viewModelLbKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelCrossLeftKeyVisible = null;
        boolean viewModelCrossLeftKeyVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLayoutHistory1 = null;
        int viewModelLayoutHistory1Get = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLayoutHistory3 = null;
        int viewModelLayoutHistory3Get = 0;
        androidx.databinding.ObservableBoolean viewModelCrossRightKeyVisible = null;
        boolean viewModelCrossRightKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelRbKeyVisible = null;
        boolean viewModelRbKeyVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelCrossUpKeyVisible = null;
        boolean viewModelCrossUpKeyVisibleGet = false;

        // 0x7fffff covers bits 0 to 22, so the read phase is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each mask combines the observable's own bit with bits 21 and 22. For example, with
            // dirtyFlags 0x1 only this block and the mboundView7 update run, while 0x200000 or
            // 0x400000 runs every block.
            if ((dirtyFlags & 0x600001L) != 0) {

                    // With no view model, the observable stays null, the registration below
                    // removes any earlier listener for id 0, and the view gets the default false.
                    if (mViewModel != null) {
                        // read ViewModel.YKeyVisible
                        viewModelYKeyVisible = mViewModel.getYKeyVisible();
                    }
                    // Registers this binding as the listener of the current observable under id 0,
                    // replacing whatever observable was registered there before, so later changes
                    // reach onFieldChange.
                    updateRegistration(0, viewModelYKeyVisible);


                    // The value is read after registration, so a change made between these two
                    // steps still raises bit 0 for a later pass.
                    if (viewModelYKeyVisible != null) {
                        // read ViewModel.YKeyVisible.get()
                        viewModelYKeyVisibleGet = viewModelYKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.XKeyVisible
                        viewModelXKeyVisible = mViewModel.getXKeyVisible();
                    }
                    updateRegistration(1, viewModelXKeyVisible);


                    if (viewModelXKeyVisible != null) {
                        // read ViewModel.XKeyVisible.get()
                        viewModelXKeyVisibleGet = viewModelXKeyVisible.get();
                    }
            }
            // The title observable here comes from getCurrentTestPlayerTitle and feeds
            // tvCurrentPlayer. The name observable in the next block comes from
            // getCurrentTestPlayerName and feeds mboundView2.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.currentTestPlayerChinese
                        viewModelCurrentTestPlayerChinese = mViewModel.getCurrentTestPlayerTitle();
                    }
                    // Registered under id 2, so a change to this title reaches
                    // onChangeViewModelCurrentTestPlayerChinese.
                    updateRegistration(2, viewModelCurrentTestPlayerChinese);


                    if (viewModelCurrentTestPlayerChinese != null) {
                        // read ViewModel.currentTestPlayerChinese.get()
                        viewModelCurrentTestPlayerChineseGet = viewModelCurrentTestPlayerChinese.get();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.crossDownKeyVisible
                        viewModelCrossDownKeyVisible = mViewModel.getCrossDownKeyVisible();
                    }
                    updateRegistration(3, viewModelCrossDownKeyVisible);


                    if (viewModelCrossDownKeyVisible != null) {
                        // read ViewModel.crossDownKeyVisible.get()
                        viewModelCrossDownKeyVisibleGet = viewModelCrossDownKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.currentTestGamePadName
                        viewModelCurrentTestGamePadName = mViewModel.getCurrentTestPlayerName();
                    }
                    updateRegistration(4, viewModelCurrentTestGamePadName);


                    if (viewModelCurrentTestGamePadName != null) {
                        // read ViewModel.currentTestGamePadName.get()
                        viewModelCurrentTestGamePadNameGet = viewModelCurrentTestGamePadName.get();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.crossKeyVisible
                        viewModelCrossKeyVisible = mViewModel.getCrossKeyVisible();
                    }
                    updateRegistration(5, viewModelCrossKeyVisible);


                    if (viewModelCrossKeyVisible != null) {
                        // read ViewModel.crossKeyVisible.get()
                        viewModelCrossKeyVisibleGet = viewModelCrossKeyVisible.get();
                    }
            }
            // History values are ObservableField<Integer> read through safeUnbox, so a null
            // Integer becomes 0 instead of throwing NullPointerException.
            if ((dirtyFlags & 0x600040L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.layoutHistory2
                        viewModelLayoutHistory2 = mViewModel.getHistoryButton2();
                    }
                    updateRegistration(6, viewModelLayoutHistory2);


                    if (viewModelLayoutHistory2 != null) {
                        // read ViewModel.layoutHistory2.get()
                        viewModelLayoutHistory2Get = ViewDataBinding.safeUnbox(viewModelLayoutHistory2.get());
                    }
            }
            if ((dirtyFlags & 0x600080L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.layoutHistory4
                        viewModelLayoutHistory4 = mViewModel.getHistoryButton4();
                    }
                    updateRegistration(7, viewModelLayoutHistory4);


                    if (viewModelLayoutHistory4 != null) {
                        // read ViewModel.layoutHistory4.get()
                        viewModelLayoutHistory4Get = ViewDataBinding.safeUnbox(viewModelLayoutHistory4.get());
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.RtKeyVisible
                        viewModelRtKeyVisible = mViewModel.getRtKeyVisible();
                    }
                    updateRegistration(8, viewModelRtKeyVisible);


                    if (viewModelRtKeyVisible != null) {
                        // read ViewModel.RtKeyVisible.get()
                        viewModelRtKeyVisibleGet = viewModelRtKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.LtKeyVisible
                        viewModelLtKeyVisible = mViewModel.getLtKeyVisible();
                    }
                    updateRegistration(9, viewModelLtKeyVisible);


                    if (viewModelLtKeyVisible != null) {
                        // read ViewModel.LtKeyVisible.get()
                        viewModelLtKeyVisibleGet = viewModelLtKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600400L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.BKeyVisible
                        viewModelBKeyVisible = mViewModel.getBKeyVisible();
                    }
                    updateRegistration(10, viewModelBKeyVisible);


                    if (viewModelBKeyVisible != null) {
                        // read ViewModel.BKeyVisible.get()
                        viewModelBKeyVisibleGet = viewModelBKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x600800L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.AKeyVisible
                        viewModelAKeyVisible = mViewModel.getAKeyVisible();
                    }
                    updateRegistration(11, viewModelAKeyVisible);


                    if (viewModelAKeyVisible != null) {
                        // read ViewModel.AKeyVisible.get()
                        viewModelAKeyVisibleGet = viewModelAKeyVisible.get();
                    }
            }
            // From bit 12 upward, the observable's own bit sits beside the 0x6 prefix. For
            // example, 0x601000 is the start key bit 12 plus bits 21 and 22.
            if ((dirtyFlags & 0x601000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.startKeyVisible
                        viewModelStartKeyVisible = mViewModel.getStartKeyVisible();
                    }
                    updateRegistration(12, viewModelStartKeyVisible);


                    if (viewModelStartKeyVisible != null) {
                        // read ViewModel.startKeyVisible.get()
                        viewModelStartKeyVisibleGet = viewModelStartKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.selectKeyVisible
                        viewModelSelectKeyVisible = mViewModel.getSelectKeyVisible();
                    }
                    updateRegistration(13, viewModelSelectKeyVisible);


                    if (viewModelSelectKeyVisible != null) {
                        // read ViewModel.selectKeyVisible.get()
                        viewModelSelectKeyVisibleGet = viewModelSelectKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.LbKeyVisible
                        viewModelLbKeyVisible = mViewModel.getLbKeyVisible();
                    }
                    updateRegistration(14, viewModelLbKeyVisible);


                    if (viewModelLbKeyVisible != null) {
                        // read ViewModel.LbKeyVisible.get()
                        viewModelLbKeyVisibleGet = viewModelLbKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.crossLeftKeyVisible
                        viewModelCrossLeftKeyVisible = mViewModel.getCrossLeftKeyVisible();
                    }
                    updateRegistration(15, viewModelCrossLeftKeyVisible);


                    if (viewModelCrossLeftKeyVisible != null) {
                        // read ViewModel.crossLeftKeyVisible.get()
                        viewModelCrossLeftKeyVisibleGet = viewModelCrossLeftKeyVisible.get();
                    }
            }
            // Block for ivHistory1: bit 16 plus bits 21 and 22 gives the mask 0x610000.
            if ((dirtyFlags & 0x610000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.layoutHistory1
                        viewModelLayoutHistory1 = mViewModel.getHistoryButton1();
                    }
                    updateRegistration(16, viewModelLayoutHistory1);


                    if (viewModelLayoutHistory1 != null) {
                        // read ViewModel.layoutHistory1.get()
                        viewModelLayoutHistory1Get = ViewDataBinding.safeUnbox(viewModelLayoutHistory1.get());
                    }
            }
            if ((dirtyFlags & 0x620000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.layoutHistory3
                        viewModelLayoutHistory3 = mViewModel.getHistoryButton3();
                    }
                    updateRegistration(17, viewModelLayoutHistory3);


                    if (viewModelLayoutHistory3 != null) {
                        // read ViewModel.layoutHistory3.get()
                        viewModelLayoutHistory3Get = ViewDataBinding.safeUnbox(viewModelLayoutHistory3.get());
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.crossRightKeyVisible
                        viewModelCrossRightKeyVisible = mViewModel.getCrossRightKeyVisible();
                    }
                    updateRegistration(18, viewModelCrossRightKeyVisible);


                    if (viewModelCrossRightKeyVisible != null) {
                        // read ViewModel.crossRightKeyVisible.get()
                        viewModelCrossRightKeyVisibleGet = viewModelCrossRightKeyVisible.get();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.RbKeyVisible
                        viewModelRbKeyVisible = mViewModel.getRbKeyVisible();
                    }
                    updateRegistration(19, viewModelRbKeyVisible);


                    if (viewModelRbKeyVisible != null) {
                        // read ViewModel.RbKeyVisible.get()
                        viewModelRbKeyVisibleGet = viewModelRbKeyVisible.get();
                    }
            }
            // For bit 20, the mask 0x700000 is 0x100000 plus 0x600000, following the same rule as
            // the blocks above.
            if ((dirtyFlags & 0x700000L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.crossUpKeyVisible
                        viewModelCrossUpKeyVisible = mViewModel.getCrossUpKeyVisible();
                    }
                    updateRegistration(20, viewModelCrossUpKeyVisible);


                    if (viewModelCrossUpKeyVisible != null) {
                        // read ViewModel.crossUpKeyVisible.get()
                        viewModelCrossUpKeyVisibleGet = viewModelCrossUpKeyVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610000L) != 0) {

            // The write phase repeats each read block's mask, so a view is written only when its
            // value was re-read in this pass. ivHistory1 gets the integer from getHistoryButton1
            // through ImageViewBindingAdapter.setSrc.
            app.ui.binding.ImageViewBindingAdapter.setSrc(this.ivHistory1, viewModelLayoutHistory1Get);
        }
        // History images 2 to 4 follow the same rule, using bits 6, 17 and 7 respectively.
        if ((dirtyFlags & 0x600040L) != 0) {

            app.ui.binding.ImageViewBindingAdapter.setSrc(this.ivHistory2, viewModelLayoutHistory2Get);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            app.ui.binding.ImageViewBindingAdapter.setSrc(this.ivHistory3, viewModelLayoutHistory3Get);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            app.ui.binding.ImageViewBindingAdapter.setSrc(this.ivHistory4, viewModelLayoutHistory4Get);
        }
        if ((dirtyFlags & 0x600800L) != 0) {

            // Key indicators receive the read flag through ViewBindingAdapters.setVisibleOrGone.
            // mboundView10 follows the A key flag, bit 11.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView10, viewModelAKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView11, viewModelCrossKeyVisibleGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView12, viewModelCrossLeftKeyVisibleGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            // mboundView13 follows the cross up flag, bit 20, the only mask whose high digit is 7.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView13, viewModelCrossUpKeyVisibleGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView14, viewModelCrossRightKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView15, viewModelCrossDownKeyVisibleGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView16, viewModelStartKeyVisibleGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView17, viewModelSelectKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // Text goes through TextViewBindingAdapter.setText. mboundView2 shows the value from
            // getCurrentTestPlayerName, or null when that observable or the view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentTestGamePadNameGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView3, viewModelLbKeyVisibleGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            // mboundView4 follows the Rb flag, bit 19, under the mask 0x680000.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView4, viewModelRbKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView5, viewModelLtKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView6, viewModelRtKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // mboundView7 follows the Y key flag, bit 0, matching the first read block.
            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView7, viewModelYKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView8, viewModelXKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {

            app.ui.binding.ViewBindingAdapters.setVisibleOrGone(this.mboundView9, viewModelBKeyVisibleGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            // tvCurrentPlayer is written last, with the title string read under bit 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlayer, viewModelCurrentTestPlayerChineseGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.YKeyVisible
        flag 1 (0x2L): ViewModel.XKeyVisible
        flag 2 (0x4L): ViewModel.currentTestPlayerChinese
        flag 3 (0x8L): ViewModel.crossDownKeyVisible
        flag 4 (0x10L): ViewModel.currentTestGamePadName
        flag 5 (0x20L): ViewModel.crossKeyVisible
        flag 6 (0x40L): ViewModel.layoutHistory2
        flag 7 (0x80L): ViewModel.layoutHistory4
        flag 8 (0x100L): ViewModel.RtKeyVisible
        flag 9 (0x200L): ViewModel.LtKeyVisible
        flag 10 (0x400L): ViewModel.BKeyVisible
        flag 11 (0x800L): ViewModel.AKeyVisible
        flag 12 (0x1000L): ViewModel.startKeyVisible
        flag 13 (0x2000L): ViewModel.selectKeyVisible
        flag 14 (0x4000L): ViewModel.LbKeyVisible
        flag 15 (0x8000L): ViewModel.crossLeftKeyVisible
        flag 16 (0x10000L): ViewModel.layoutHistory1
        flag 17 (0x20000L): ViewModel.layoutHistory3
        flag 18 (0x40000L): ViewModel.crossRightKeyVisible
        flag 19 (0x80000L): ViewModel.RbKeyVisible
        flag 20 (0x100000L): ViewModel.crossUpKeyVisible
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
