/*
 * Binds the screen's views to a MemberViewModel and a LoginComponent through the androidx
 * data-binding runtime, using one long of dirty bits in mDirtyFlags to record what has changed.
 * Bits 0x1 to 0x80000 stand for the twenty observed fields (local ids 0 to 19), 0x100000 and
 * 0x200000 for the two variables, and 0x400000 for a full invalidation. Setters and onFieldChange
 * only set bits and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the observables whose masks match, re-points their listeners, and pushes values
 * into views through binding adapters. The included user-time-detail binding and the optional
 * no-network stub binding get the same variables and are executed after the parent's own views.
 */
package com.tencent.start.ui.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.ui.BR;
import com.tencent.start.ui.R;

import app.login2.LoginComponent;
import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.viewmodel.MemberViewModel;
import app.gamelist.RechargeDetailItem;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * All mutable state here is mDirtyFlags plus the mViewModel and mLoginComponent fields inherited
 * from the base class. Every write to the flags happens inside synchronized(this), so setters on
 * other threads and a running executeBindings never lose a bit.
 */
public class ActivityMemberBindingImpl extends ActivityMemberBinding  {

    /**
     * Sized for the 25 binding slots. It records that the view in slot 1 hosts an include of
     * layout_user_time_detail whose binding goes into slot 20, which the constructor casts to
     * LayoutUserTimeDetailBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_time_detail"},
            new int[] {20},
            new int[] {R.layout.layout_user_time_detail});
        // Maps view ids that carry no binding expression to fixed slots, so mapBindings can find
        // them by id: slot 17 for the ViewStub and slots 21 to 24 for the other four.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub_no_network, 17);
        sViewsWithIds.put(R.id.iv_vipQrCode, 21);
        sViewsWithIds.put(R.id.btn_ll, 22);
        sViewsWithIds.put(R.id.btn_userprotocol, 23);
        sViewsWithIds.put(R.id.btn_activecodered, 24);
    }
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with
     * 0x400000. Because every mask in executeBindings contains 0x400000, both values make the
     * first pass run every block. Bits 0x800000 and above are only ever set on the local copy
     * inside executeBindings, never here.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 view, the container that sIncludes names as the host of the user-time-detail include.
     */
    @NonNull
    public final com.tencent.start.iui.MemberRootView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.FrameLayout mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Inflation entry point: mapBindings walks root and fills a 25-element array indexed by
     * binding slot, finding tagged views by tag and the rest through sViewsWithIds and sIncludes.
     */
    public ActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable ids (0 to 19) the base class keeps listener slots
        // for, so every id passed to updateRegistration and handled in onFieldChange must stay
        // below it. The casts pick base-class fields out of fixed slots, so the slot numbers must
        // stay in step with the layout and with sViewsWithIds.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.tencent.start.ui.databinding.LayoutUserTimeDetailBinding) bindings[20]
            );
        // Clears the binding tags that mapBindings read to locate each view; from here on the
        // views are reached only through fields.
        this.btnMycoupons.setTag(null);
        this.clRechargeContent.setTag(null);
        this.clRechargeContentBg.setTag(null);
        this.flViprenew.setTag(null);
        this.ivVipQrCodeTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.start.iui.MemberRootView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.progressLoading1.setTag(null);
        this.rlVip.setTag(null);
        this.rvVip.setTag(null);
        // A ViewStub proxy has no tag to clear; instead it is told its parent binding, so the
        // layout it inflates later can be linked back to this one.
        this.stubNoNetwork.setContainingBinding(this);
        this.tvTvVipWording1.setTag(null);
        this.tvTvVipWordingDown.setTag(null);
        // Marks the root as owned by this binding and schedules the first full bind. No view shows
        // bound values until executeBindings has run once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x400000 alone is part of every mask and
                // forces every block to run.
                mDirtyFlags = 0x400000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        userTimeDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (userTimeDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller knows it
        // was not applied. A known id with a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MemberViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MemberViewModel ViewModel) {
        // Only the reference and bit 0x100000 change here. The new view model's observables are
        // read and registered on the next executeBindings, and 0x100000 is part of every
        // view-model mask there.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies anyone observing this binding as an Observable, separately from scheduling the
        // rebind on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        // Bit 0x200000 appears only in masks 0x600004 and 0x600000, so a new login component
        // touches just the coupon button and the include's loginComponent.
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes with the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        userTimeDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the listener that updateRegistration(localFieldId, ...) installed. The id
        // selects the handler and therefore the dirty bit, which is 1 shifted left by the id. Any
        // id outside 0 to 19 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductNameVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginComponentCouponEntryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRechargeTipsWording((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelProductPriceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRechargeVipDetailItems((androidx.databinding.ObservableArrayList<app.gamelist.RechargeDetailItem>) object, fieldId);
            case 6 :
                return onChangeViewModelVipWording1Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelInterestImageTipsUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelItemQrCodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelInterestImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeUserTimeDetail((com.tencent.start.ui.databinding.LayoutUserTimeDetailBinding) object, fieldId);
            case 11 :
                return onChangeViewModelRechargeVisibleType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDownRechargeTipsWording((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 13 :
                return onChangeViewModelVipWording2Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelCurrentProductPrice((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 15 :
                return onChangeViewModelExtendItemImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelProductListTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelVipBackgroundValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelExtendItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelRechargeQRCodeExpired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false.
     * Returning true lets the base class schedule executeBindings.
     */
    private boolean onChangeViewModelCurrentProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductNameVisible(androidx.databinding.ObservableBoolean ViewModelProductNameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is the login component's observable, not the view model's. Its bit 0x4 is read only
     * by the separate coupon block in executeBindings.
     */
    private boolean onChangeLoginComponentCouponEntryVisible(androidx.databinding.ObservableBoolean LoginComponentCouponEntryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeTipsWording(androidx.databinding.ObservableField<android.text.Spanned> ViewModelRechargeTipsWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductPriceVisible(androidx.databinding.ObservableBoolean ViewModelProductPriceVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the block that rebinds the RecyclerView with the current list and item
     * binding.
     */
    private boolean onChangeViewModelRechargeVipDetailItems(androidx.databinding.ObservableArrayList<app.gamelist.RechargeDetailItem> ViewModelRechargeVipDetailItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipWording1Visible(androidx.databinding.ObservableBoolean ViewModelVipWording1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestImageTipsUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelInterestImageTipsUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 sits in six masks (its own and the five combined visibilities), because those
     * views depend on itemQrCodeVisible as well as on their own flag.
     */
    private boolean onChangeViewModelItemQrCodeVisible(androidx.databinding.ObservableBoolean ViewModelItemQrCodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInterestImageVisible(androidx.databinding.ObservableBoolean ViewModelInterestImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case for the included binding itself. Bit 0x400 keeps hasPendingBindings true until the next
     * executeBindings clears mDirtyFlags.
     */
    private boolean onChangeUserTimeDetail(com.tencent.start.ui.databinding.LayoutUserTimeDetailBinding UserTimeDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the four setVisibleIfEqual calls that compare the type against 2 and 5.
     */
    private boolean onChangeViewModelRechargeVisibleType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRechargeVisibleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownRechargeTipsWording(androidx.databinding.ObservableField<android.text.Spanned> ViewModelDownRechargeTipsWording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipWording2Visible(androidx.databinding.ObservableBoolean ViewModelVipWording2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentProductPrice(androidx.databinding.ObservableField<android.text.Spanned> ViewModelCurrentProductPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendItemImageVisible(androidx.databinding.ObservableBoolean ViewModelExtendItemImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductListTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelProductListTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipBackgroundValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipBackgroundValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelExtendItemImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 feeds the QR tips visibility, which is combined with itemQrCodeVisible under
     * mask 0x580100.
     */
    private boolean onChangeViewModelRechargeQRCodeExpired(androidx.databinding.ObservableBoolean ViewModelRechargeQRCodeExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running during this pass cannot
        // swap them halfway through; its dirty bit waits for the next pass.
        MemberViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        // Defaults of null, false and 0 are what the adapters receive when viewModel is null.
        java.lang.String productNameText = null;
        boolean viewModelProductNameVisibleGet = false;
        int viewModelVipBackgroundValueGet = 0;
        int viewModelVipBackgroundFirst = 0;
        int viewModelVipBackgroundSecond = 0;
        int viewModelVipBackgroundThird = 0;
        Spanned viewModelRechargeTipsWordingGet = null;
        boolean viewModelProductPriceVisibleGet = false;
        ObservableArrayList<RechargeDetailItem> viewModelRechargeVipDetailItems = null;
        ItemBinding<RechargeDetailItem> viewModelRechargeVipItemBinding = null;
        boolean viewModelVipWording1VisibleGet = false;
        java.lang.String viewModelInterestImageTipsUrlGet = null;
        ObservableBoolean viewModelItemQrCodeVisible = null;
        boolean viewModelItemQrCodeVisibleGet = false;
        boolean viewModelInterestImageVisibleGet = false;
        int viewModelRechargeVisibleTypeGet = 0;
        Spanned viewModelDownRechargeTipsWordingGet = null;
        boolean viewModelVipWording2VisibleGet = false;
        Spanned viewModelCurrentProductPriceGet = null;
        boolean viewModelExtendItemImageVisibleGet = false;
        java.lang.String viewModelProductListTitleGet = null;
        java.lang.String viewModelExtendItemImageUrlGet = null;
        boolean viewModelRechargeQRCodeExpiredGet = false;

        // 0x5ffbfb is 0x400000 | 0x100000 plus bits 0 to 19 without 0x4 and 0x400: the twenty
        // field bits minus the login component's field and the include. Bit 0x4 is handled in the
        // coupon block below.
        if ((dirtyFlags & 0x5ffbfbL) != 0) {

            // Each mask is invalidate | viewModel | the field's own bit. For example, a
            // currentProductName change sets only 0x1; 0x1 & 0x500001 is nonzero, so this block
            // runs and no other does.
            if ((dirtyFlags & 0x500001L) != 0) {
                    ObservableField<java.lang.String> viewModelCurrentProductName = null;
                    if (viewModel != null) {
                        // read ViewModel.currentProductName
                        viewModelCurrentProductName = viewModel.getCurrentProductName();
                    }
                    // Re-points the listener for id 0 at whatever observable the current view
                    // model returns, so a replaced view model stops driving this binding.
                    updateRegistration(0, viewModelCurrentProductName);

                    // read ViewModel.currentProductName.get()
                    java.lang.String viewModelCurrentProductNameGet = viewModelCurrentProductName != null ? viewModelCurrentProductName.get() : null;

                    // Formats a string resource with the name, taking Resources from the
                    // productName view. The format runs even when the name is null.
                    productNameText = productName.getResources().getString(R.string.start_cloud_game_user_center_recharge_current_name, viewModelCurrentProductNameGet);
            }
            if ((dirtyFlags & 0x500102L) != 0) {
                    ObservableBoolean viewModelProductNameVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.productNameVisible
                        viewModelProductNameVisible = viewModel.getProductNameVisible();
                    }
                    updateRegistration(1, viewModelProductNameVisible);

                    if (viewModelProductNameVisible != null) {
                        // read ViewModel.productNameVisible.get()
                        viewModelProductNameVisibleGet = viewModelProductNameVisible.get();
                    }
                // This repeats the enclosing condition and is always true here. It records which
                // way the flag went as a bit on the local dirtyFlags only; the true bit 0x10000000
                // is one of those tested by 0x155000000 below.
                if((dirtyFlags & 0x500102L) != 0) {
                    if(viewModelProductNameVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x520000L) != 0) {
                    ObservableField<java.lang.Integer> viewModelVipBackgroundValue = null;
                    if (viewModel != null) {
                        // First, second and third are plain getters and are not observed. They are
                        // refreshed only when this block runs: on invalidate, on a new view model,
                        // or on a vipBackgroundValue change (0x20000).
                        viewModelVipBackgroundSecond = viewModel.getVipBackgroundSecond();
                        viewModelVipBackgroundFirst = viewModel.getVipBackgroundFirst();
                        viewModelVipBackgroundThird = viewModel.getVipBackgroundThird();
                        // read ViewModel.vipBackgroundValue
                        viewModelVipBackgroundValue = viewModel.getVipBackgroundValue();
                    }
                    updateRegistration(17, viewModelVipBackgroundValue);

                    // read ViewModel.vipBackgroundValue.get()
                    viewModelVipBackgroundValueGet = safeUnbox(viewModelVipBackgroundValue != null ? viewModelVipBackgroundValue.get() : null);
            }
            if ((dirtyFlags & 0x500008L) != 0) {
                    ObservableField<Spanned> viewModelRechargeTipsWording = null;
                    if (viewModel != null) {
                        // read ViewModel.rechargeTipsWording
                        viewModelRechargeTipsWording = viewModel.getRechargeTipsWording();
                    }
                    updateRegistration(3, viewModelRechargeTipsWording);

                    if (viewModelRechargeTipsWording != null) {
                        // read ViewModel.rechargeTipsWording.get()
                        viewModelRechargeTipsWordingGet = viewModelRechargeTipsWording.get();
                    }
            }
            if ((dirtyFlags & 0x500110L) != 0) {
                    ObservableBoolean viewModelProductPriceVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.productPriceVisible
                        viewModelProductPriceVisible = viewModel.getProductPriceVisible();
                    }
                    updateRegistration(4, viewModelProductPriceVisible);

                    if (viewModelProductPriceVisible != null) {
                        // read ViewModel.productPriceVisible.get()
                        viewModelProductPriceVisibleGet = viewModelProductPriceVisible.get();
                    }
                if((dirtyFlags & 0x500110L) != 0) {
                    if(viewModelProductPriceVisibleGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x500020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.rechargeVipDetailItems
                        viewModelRechargeVipDetailItems = viewModel.getRechargeVipDetailItems();
                        // Only the list is registered (field 5). The ItemBinding is an unobserved
                        // getter, picked up again only when this block runs.
                        viewModelRechargeVipItemBinding = viewModel.getRechargeVipItemBinding();
                    }
                    updateRegistration(5, viewModelRechargeVipDetailItems);
            }
            if ((dirtyFlags & 0x500140L) != 0) {
                    ObservableBoolean viewModelVipWording1Visible = null;
                    if (viewModel != null) {
                        // read ViewModel.vipWording1Visible
                        viewModelVipWording1Visible = viewModel.getVipWording1Visible();
                    }
                    updateRegistration(6, viewModelVipWording1Visible);

                    if (viewModelVipWording1Visible != null) {
                        // read ViewModel.vipWording1Visible.get()
                        viewModelVipWording1VisibleGet = viewModelVipWording1Visible.get();
                    }
                if((dirtyFlags & 0x500140L) != 0) {
                    if(viewModelVipWording1VisibleGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x500080L) != 0) {
                    ObservableField<java.lang.String> viewModelInterestImageTipsUrl = null;
                    if (viewModel != null) {
                        // read ViewModel.interestImageTipsUrl
                        viewModelInterestImageTipsUrl = viewModel.getInterestImageTipsUrl();
                    }
                    updateRegistration(7, viewModelInterestImageTipsUrl);

                    if (viewModelInterestImageTipsUrl != null) {
                        // read ViewModel.interestImageTipsUrl.get()
                        viewModelInterestImageTipsUrlGet = viewModelInterestImageTipsUrl.get();
                    }
            }
            if ((dirtyFlags & 0x500100L) != 0) {
                    // Unlike the other observables, this one lives in an outer local, because the
                    // re-read after the batch may fall back to it.
                    if (viewModel != null) {
                        // read ViewModel.itemQrCodeVisible
                        viewModelItemQrCodeVisible = viewModel.getItemQrCodeVisible();
                    }
                    updateRegistration(8, viewModelItemQrCodeVisible);

                    if (viewModelItemQrCodeVisible != null) {
                        // read ViewModel.itemQrCodeVisible.get()
                        viewModelItemQrCodeVisibleGet = viewModelItemQrCodeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x500200L) != 0) {
                    ObservableBoolean viewModelInterestImageVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.interestImageVisible
                        viewModelInterestImageVisible = viewModel.getInterestImageVisible();
                    }
                    updateRegistration(9, viewModelInterestImageVisible);

                    if (viewModelInterestImageVisible != null) {
                        // read ViewModel.interestImageVisible.get()
                        viewModelInterestImageVisibleGet = viewModelInterestImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x500800L) != 0) {
                    ObservableField<java.lang.Integer> viewModelRechargeVisibleType = null;
                    if (viewModel != null) {
                        // read ViewModel.rechargeVisibleType
                        viewModelRechargeVisibleType = viewModel.getRechargeVisibleType();
                    }
                    updateRegistration(11, viewModelRechargeVisibleType);

                    // read ViewModel.rechargeVisibleType.get()
                    viewModelRechargeVisibleTypeGet = safeUnbox(viewModelRechargeVisibleType != null ? viewModelRechargeVisibleType.get() : null);
            }
            if ((dirtyFlags & 0x501000L) != 0) {
                    ObservableField<Spanned> viewModelDownRechargeTipsWording = null;
                    if (viewModel != null) {
                        // read ViewModel.downRechargeTipsWording
                        viewModelDownRechargeTipsWording = viewModel.getDownRechargeTipsWording();
                    }
                    updateRegistration(12, viewModelDownRechargeTipsWording);

                    if (viewModelDownRechargeTipsWording != null) {
                        // read ViewModel.downRechargeTipsWording.get()
                        viewModelDownRechargeTipsWordingGet = viewModelDownRechargeTipsWording.get();
                    }
            }
            // Mask includes 0x100 as well as 0x2000, because the value shown for vipWording2 also
            // depends on itemQrCodeVisible.
            if ((dirtyFlags & 0x502100L) != 0) {
                    ObservableBoolean viewModelVipWording2Visible = null;
                    if (viewModel != null) {
                        // read ViewModel.vipWording2Visible
                        viewModelVipWording2Visible = viewModel.getVipWording2Visible();
                    }
                    updateRegistration(13, viewModelVipWording2Visible);

                    if (viewModelVipWording2Visible != null) {
                        // read ViewModel.vipWording2Visible.get()
                        viewModelVipWording2VisibleGet = viewModelVipWording2Visible.get();
                    }
                if((dirtyFlags & 0x502100L) != 0) {
                    if(viewModelVipWording2VisibleGet) {
                            // 0x4000000 is the true-branch marker for vipWording2 and one of the
                            // bits in 0x155000000.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x504000L) != 0) {
                    ObservableField<Spanned> viewModelCurrentProductPrice = null;
                    if (viewModel != null) {
                        // read ViewModel.currentProductPrice
                        viewModelCurrentProductPrice = viewModel.getCurrentProductPrice();
                    }
                    updateRegistration(14, viewModelCurrentProductPrice);

                    if (viewModelCurrentProductPrice != null) {
                        // read ViewModel.currentProductPrice.get()
                        viewModelCurrentProductPriceGet = viewModelCurrentProductPrice.get();
                    }
            }
            if ((dirtyFlags & 0x508000L) != 0) {
                    ObservableBoolean viewModelExtendItemImageVisible = null;
                    if (viewModel != null) {
                        // read ViewModel.extendItemImageVisible
                        viewModelExtendItemImageVisible = viewModel.getExtendItemImageVisible();
                    }
                    updateRegistration(15, viewModelExtendItemImageVisible);

                    if (viewModelExtendItemImageVisible != null) {
                        // read ViewModel.extendItemImageVisible.get()
                        viewModelExtendItemImageVisibleGet = viewModelExtendItemImageVisible.get();
                    }
            }
            if ((dirtyFlags & 0x510000L) != 0) {
                    ObservableField<java.lang.String> viewModelProductListTitle = null;
                    if (viewModel != null) {
                        // read ViewModel.productListTitle
                        viewModelProductListTitle = viewModel.getProductListTitle();
                    }
                    updateRegistration(16, viewModelProductListTitle);

                    if (viewModelProductListTitle != null) {
                        // read ViewModel.productListTitle.get()
                        viewModelProductListTitleGet = viewModelProductListTitle.get();
                    }
            }
            if ((dirtyFlags & 0x540000L) != 0) {
                    ObservableField<java.lang.String> viewModelExtendItemImageUrl = null;
                    if (viewModel != null) {
                        // read ViewModel.extendItemImageUrl
                        viewModelExtendItemImageUrl = viewModel.getExtendItemImageUrl();
                    }
                    updateRegistration(18, viewModelExtendItemImageUrl);

                    if (viewModelExtendItemImageUrl != null) {
                        // read ViewModel.extendItemImageUrl.get()
                        viewModelExtendItemImageUrlGet = viewModelExtendItemImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x580100L) != 0) {
                    ObservableBoolean viewModelRechargeQRCodeExpired = null;
                    if (viewModel != null) {
                        // read ViewModel.rechargeQRCodeExpired
                        viewModelRechargeQRCodeExpired = viewModel.getRechargeQRCodeExpired();
                    }
                    updateRegistration(19, viewModelRechargeQRCodeExpired);

                    if (viewModelRechargeQRCodeExpired != null) {
                        // read ViewModel.rechargeQRCodeExpired.get()
                        viewModelRechargeQRCodeExpiredGet = viewModelRechargeQRCodeExpired.get();
                    }
                if((dirtyFlags & 0x580100L) != 0) {
                    if(viewModelRechargeQRCodeExpiredGet) {
                            // 0x100000000 is beyond 32 bits, which is why dirtyFlags is a long. It
                            // marks a true expired flag for the itemQrCodeVisible re-read.
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
        }
        // Kept outside the view-model batch: 0x600004 is invalidate | loginComponent | field 2.
        // The result is kept because it is tested again before the button is updated.
        long couponEntryDirty = dirtyFlags & 0x600004L;
        boolean loginComponentCouponEntryVisibleGet = false;
        if (couponEntryDirty != 0) {
                ObservableBoolean loginComponentCouponEntryVisible = null;
                if (loginComponent != null) {
                    // read LoginComponent.couponEntryVisible
                    loginComponentCouponEntryVisible = loginComponent.getCouponAvailable();
                }
                updateRegistration(2, loginComponentCouponEntryVisible);

                if (loginComponentCouponEntryVisible != null) {
                    // read LoginComponent.couponEntryVisible.get()
                    loginComponentCouponEntryVisibleGet = loginComponentCouponEntryVisible.get();
                }
        }
        // batch finished
        // itemQrCodeVisible is read again when one of the conditions depending on it came out true
        if ((dirtyFlags & 0x155000000L) != 0) {
                // Example: only 0x40 is dirty and vipWording1Visible is true, so the
                // itemQrCodeVisible block above did not run and viewModelItemQrCodeVisibleGet is
                // still false. Flag 0x1000000 brings the pass here to fetch the real value. When
                // viewModel is null, the batch's local is used, which is then null.
                ObservableBoolean itemQrCodeVisible = viewModel != null ? viewModel.getItemQrCodeVisible() : viewModelItemQrCodeVisible;
                updateRegistration(8, itemQrCodeVisible);

                if (itemQrCodeVisible != null) {
                    viewModelItemQrCodeVisibleGet = itemQrCodeVisible.get();
                }
        }
        long vipWording1Dirty = dirtyFlags & 0x500140L;
        // Each combined value is flag && itemQrCodeVisible when its mask is dirty, and false
        // otherwise. For example, vipWording1Visible true with itemQrCodeVisible false gives
        // false.
        boolean vipWording1Visible = vipWording1Dirty != 0 && viewModelVipWording1VisibleGet ? viewModelItemQrCodeVisibleGet : false;
        long vipWording2Dirty = dirtyFlags & 0x502100L;
        boolean vipWording2Visible = vipWording2Dirty != 0 && viewModelVipWording2VisibleGet ? viewModelItemQrCodeVisibleGet : false;
        long productNameDirty = dirtyFlags & 0x500102L;
        boolean productNameVisible = productNameDirty != 0 && viewModelProductNameVisibleGet ? viewModelItemQrCodeVisibleGet : false;
        long productPriceDirty = dirtyFlags & 0x500110L;
        boolean productPriceVisible = productPriceDirty != 0 && viewModelProductPriceVisibleGet ? viewModelItemQrCodeVisibleGet : false;
        long qrCodeTipsDirty = dirtyFlags & 0x580100L;
        // QR tips visibility uses rechargeQRCodeExpired as its flag, so it is true only when the
        // code is expired and itemQrCodeVisible is true.
        boolean qrCodeTipsVisible = qrCodeTipsDirty != 0 && viewModelRechargeQRCodeExpiredGet ? viewModelItemQrCodeVisibleGet : false;

        if (couponEntryDirty != 0) {
            // Runs on invalidate, on a new login component, or on a change to its coupon
            // observable.
            ViewBindingAdapters.setVisible(this.btnMycoupons, Boolean.valueOf(loginComponentCouponEntryVisibleGet));
        }
        if ((dirtyFlags & 0x500800L) != 0) {
            // Three views show only for type 2 and the progress view only for type 5. Any other
            // value, including 0 from a null, matches none of the four.
            ViewBindingAdapters.setVisibleIfEqual(this.clRechargeContent, viewModelRechargeVisibleTypeGet, 2);
            ViewBindingAdapters.setVisibleIfEqual(this.mboundView12, viewModelRechargeVisibleTypeGet, 2);
            ViewBindingAdapters.setVisibleIfEqual(this.progressLoading1, viewModelRechargeVisibleTypeGet, 5);
            ViewBindingAdapters.setVisibleIfEqual(this.rlVip, viewModelRechargeVisibleTypeGet, 2);
        }
        if ((dirtyFlags & 0x500100L) != 0) {
            // These two views follow itemQrCodeVisible directly, without the per-view flag used in
            // the combined values.
            ViewBindingAdapters.setVisible(this.clRechargeContentBg, Boolean.valueOf(viewModelItemQrCodeVisibleGet));
            ViewBindingAdapters.setVisible(this.mboundView10, Boolean.valueOf(viewModelItemQrCodeVisibleGet));
        }
        if ((dirtyFlags & 0x520000L) != 0) {
            // Receives the observed value together with the three unobserved alternatives read in
            // the same block.
            ViewBindingAdapters.setSwitchBackground(this.flViprenew, viewModelVipBackgroundValueGet, viewModelVipBackgroundFirst, viewModelVipBackgroundSecond, viewModelVipBackgroundThird);
        }
        if (qrCodeTipsDirty != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.ivVipQrCodeTips, Boolean.valueOf(qrCodeTipsVisible));
        }
        if ((dirtyFlags & 0x540000L) != 0) {
            // The URL (0x40000) and the visibility (0x8000) of this image have separate bits, so
            // either one can be updated without the other.
            ImageViewBindingAdapter.setUrl(this.mboundView13, viewModelExtendItemImageUrlGet);
        }
        if ((dirtyFlags & 0x508000L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView13, Boolean.valueOf(viewModelExtendItemImageVisibleGet));
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            // Same split for this image: visibility on 0x200 and URL on 0x80.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView19, Boolean.valueOf(viewModelInterestImageVisibleGet));
        }
        if ((dirtyFlags & 0x500080L) != 0) {
            ImageViewBindingAdapter.setUrl(this.mboundView19, viewModelInterestImageTipsUrlGet);
        }
        if ((dirtyFlags & 0x510000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelProductListTitleGet);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            // Text comes from the formatted resource string built in the batch, not from the raw
            // field.
            TextViewBindingAdapter.setText(this.productName, productNameText);
        }
        if (productNameDirty != 0) {
            // Visibility uses the combined productNameVisible && itemQrCodeVisible, so the text
            // can be set while the view stays hidden.
            ViewBindingAdapters.setVisible(this.productName, Boolean.valueOf(productNameVisible));
        }
        if (productPriceDirty != 0) {
            ViewBindingAdapters.setVisible(this.productPrice, Boolean.valueOf(productPriceVisible));
        }
        if ((dirtyFlags & 0x504000L) != 0) {
            TextViewBindingAdapter.setText(this.productPrice, viewModelCurrentProductPriceGet);
        }
        if ((dirtyFlags & 0x500020L) != 0) {
            // The list and ItemBinding are passed together; the four trailing nulls leave the
            // library's remaining adapter options at their defaults.
            BindingRecyclerViewAdapters.setAdapter(this.rvVip, viewModelRechargeVipItemBinding, viewModelRechargeVipDetailItems, null, null, null, null);
        }
        // 0x500000 means invalidate or a new view model. If the stub is not inflated yet, it gets
        // no view model from this block until the next such pass.
        if ((dirtyFlags & 0x500000L) != 0) {
            if (this.stubNoNetwork.isInflated()) {
                this.stubNoNetwork.getBinding().setVariable(BR.viewModel, viewModel);
            }
            // The include receives the same view model reference; its own observables are handled
            // by its own binding.
            userTimeDetail.setViewModel(viewModel);
        }
        if (vipWording1Dirty != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tvTvVipWording1, Boolean.valueOf(vipWording1Visible));
        }
        if ((dirtyFlags & 0x500008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTvVipWording1, viewModelRechargeTipsWordingGet);
        }
        if (vipWording2Dirty != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.tvTvVipWordingDown, Boolean.valueOf(vipWording2Visible));
        }
        if ((dirtyFlags & 0x501000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTvVipWordingDown, viewModelDownRechargeTipsWordingGet);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            // 0x600000 means invalidate or a new login component.
            userTimeDetail.setLoginComponent(loginComponent);
        }
        // Children run after the parent so they see the variables just set. The stub's binding
        // exists only after inflation, hence the null check.
        executeBindingsOn(userTimeDetail);
            if (this.stubNoNetwork.getBinding() != null) {
                executeBindingsOn(this.stubNoNetwork.getBinding());
            }
    }

}
