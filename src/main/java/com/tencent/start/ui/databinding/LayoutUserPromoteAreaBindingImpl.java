/*
 * Binds a layout of image tiles and buttons to a UserCenterViewModel and a LoginComponent, turning
 * their observable booleans, strings and ViewCommand fields into view visibility, image URLs and
 * click commands. Setting either variable, or a change in any watched observable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the observables whose bits are set, re-registers a listener on each, and pushes the values
 * to the matching views. Four button visibilities also depend on the login component's coupon
 * flag, which is read first in the same pass. The constructor's invalidateAll call starts the
 * first full pass.
 */
package com.tencent.start.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.start.ui.BR;

import app.ui.binding.ImageViewBindingAdapter;
import app.ui.binding.ViewBindingAdapters;
import app.ui.binding.ViewCommand;
import app.login2.LoginComponent;
import app.viewmodel.UserCenterViewModel;

public class LayoutUserPromoteAreaBindingImpl extends LayoutUserPromoteAreaBinding {

    /**
     * No layouts are included inside this one, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects only the marked views into the bindings array and is given no
     * extra id-to-index table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bits 0-23: observed fields, 0x1000000L: viewModel, 0x2000000L: loginComponent,
    // bits 27-34: branch taken on loginComponent.couponEntryVisible
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold the views not passed to the superclass constructor; each number
     * is that view's index in the bindings array, and only executeBindings writes to them.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    /**
     * mboundView11 and mboundView14 only receive image URLs, and mboundView1 and mboundView9 only
     * a visibility; mboundView0 receives no value in any pass and is only untagged in the
     * constructor.
     */
    @NonNull
    public final android.widget.ImageView mboundView11;
    @NonNull
    public final android.widget.Button mboundView12;
    @NonNull
    public final android.widget.FrameLayout mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.Button mboundView15;
    /**
     * mboundView2, mboundView5, mboundView10 and mboundView13 each receive both a visibility and a
     * click command under separate masks; mboundView4, 7, 12 and 15 are the buttons whose
     * visibility also depends on the coupon flag.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.Button mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    /**
     * Builds the binding from an inflated root: mapBindings walks the view tree and fills an array
     * of 19 views, indexed 0 to 18, which the other constructor then unpacks by index.
     */
    public LayoutUserPromoteAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Expects a bindings array from mapBindings with at least 19 entries; each cast throws
     * ClassCastException if the layout puts a different view type at that index.
     */
    public LayoutUserPromoteAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 23 used by updateRegistration and onFieldChange; the six views after it
        // become the superclass's named fields.
        super(bindingComponent, root, 24
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
        // free once binding starts.
        this.ivBuyJoy.setTag(null);
        this.ivBuyMember.setTag(null);
        this.ivPromote.setTag(null);
        this.lineOneFadeLl.setTag(null);
        this.lineTwoFadeLl.setTag(null);
        this.llLineThird.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the single bit 0x4000000; that bit is part of every
     * mask in executeBindings except the branch-bit checks, which are themselves set whenever it
     * is present, so it alone makes the next pass re-read and re-apply everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // requestRebind schedules the pass rather than running it, so several invalidations before
        // it runs collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change handlers use, so a bit set on another
        // thread is seen; any nonzero flag, including the initial invalidate bit, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id from BR to the typed setter; an id this layout does not declare
     * returns false and leaves the binding untouched, while a matching id with an object of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
        }
        else if (BR.loginComponent == variableId) {
            setLoginComponent((LoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with the same or a null view model, sets bit 0x1000000 and schedules a pass;
     * that bit is in every viewModel-dependent mask, so every tile is re-read, and with null the
     * next pass drops each listener and pushes the defaults false and null to the views.
     */
    @Override
    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000000, which appears only in the 0x7... masks, so a new login component
     * re-reads just the coupon flag and the four button visibilities it gates; tiles bound to the
     * view model are not re-read.
     */
    @Override
    public void setLoginComponent(@Nullable LoginComponent LoginComponent) {
        this.mLoginComponent = LoginComponent;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.loginComponent);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateRegistration for the observable
     * that changed, and each case casts to the type registered under that id and marks bit 1 <<
     * id, so id 5 sets 0x20. Unknown ids fall through and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLineThirdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLineTwoFirstImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLineTwoFirstImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLineTwoFirstUseTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLineOneSecondImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginComponentCouponEntryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelClickLineTwoSecondImageCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 7 :
                return onChangeViewModelLineOneFirstImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelClickLineOneFirstImageCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 9 :
                return onChangeViewModelLineOneFirstUseTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLineTwoSecondImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLineOneSecondImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelLineTwoSecondImageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelLineTwoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelLineTwoFadeLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelLineOneFadeLayoutVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelLineOneSecondUseTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelLineTwoSecondUseTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelLineOneFirstImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelLineOneVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelClickLineTwoFirstImageCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 21 :
                return onChangeViewModelClickLineOneSecondImageCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 22 :
                return onChangeViewModelLineThirdImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelClickLineThirdImageCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, bit 0x1: the observable from viewModel.getHasSvip(), whose value sets llLineThird's
     * visibility. Only a change reported as BR._all marks the bit and returns true; any other
     * field id returns false and no rebind follows.
     */
    private boolean onChangeViewModelLineThirdVisible(androidx.databinding.ObservableBoolean ViewModelLineThirdVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, bit 0x2: viewModel.getHistoryEnabled(), which sets mboundView10's visibility.
     */
    private boolean onChangeViewModelLineTwoFirstImageVisible(androidx.databinding.ObservableBoolean ViewModelLineTwoFirstImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4: viewModel.getActiveCode(), whose string is loaded as mboundView11's image
     * URL.
     */
    private boolean onChangeViewModelLineTwoFirstImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLineTwoFirstImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, bit 0x8: viewModel.getShareEnabled(), shown on mboundView12 only while the coupon flag
     * is true; the bit is in mask 0x7000028, which re-reads the coupon flag before this value.
     */
    private boolean onChangeViewModelLineTwoFirstUseTag(androidx.databinding.ObservableBoolean ViewModelLineTwoFirstUseTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, bit 0x10: viewModel.getTip(), loaded as ivBuyMember's image URL.
     */
    private boolean onChangeViewModelLineOneSecondImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLineOneSecondImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, bit 0x20: loginComponent.getCouponAvailable(); the bit is in all four button masks
     * (0x7020020, 0x7000220, 0x7000028, 0x7010020), so one change re-evaluates mboundView4, 7, 12
     * and 15 together.
     */
    private boolean onChangeLoginComponentCouponEntryVisible(androidx.databinding.ObservableBoolean LoginComponentCouponEntryVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: viewModel.getTwelfthItem(), the click command attached to mboundView13.
     */
    private boolean onChangeViewModelClickLineTwoSecondImageCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickLineTwoSecondImageCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, bit 0x80: viewModel.getRenewEnabled(), which sets mboundView2's visibility.
     */
    private boolean onChangeViewModelLineOneFirstImageVisible(androidx.databinding.ObservableBoolean ViewModelLineOneFirstImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, bit 0x100: viewModel.getNinthItem(), the click command attached to mboundView2.
     */
    private boolean onChangeViewModelClickLineOneFirstImageCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickLineOneFirstImageCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, bit 0x200: viewModel.getCouponEnabled(), shown on mboundView4 only while the coupon
     * flag is true, through mask 0x7000220.
     */
    private boolean onChangeViewModelLineOneFirstUseTag(androidx.databinding.ObservableBoolean ViewModelLineOneFirstUseTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, bit 0x400: viewModel.getCdkTip(), loaded as mboundView14's image URL.
     */
    private boolean onChangeViewModelLineTwoSecondImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLineTwoSecondImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, bit 0x800: viewModel.getGiftEnabled(), which sets mboundView5's visibility.
     */
    private boolean onChangeViewModelLineOneSecondImageVisible(androidx.databinding.ObservableBoolean ViewModelLineOneSecondImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, bit 0x1000: viewModel.getSubscribeEnabled(), which sets mboundView13's visibility.
     */
    private boolean onChangeViewModelLineTwoSecondImageVisible(androidx.databinding.ObservableBoolean ViewModelLineTwoSecondImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, bit 0x2000: viewModel.getExchangeEnabled(), which sets mboundView9's visibility.
     */
    private boolean onChangeViewModelLineTwoVisible(androidx.databinding.ObservableBoolean ViewModelLineTwoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, bit 0x4000: viewModel.getBoughtEnabled(), which sets lineTwoFadeLl's visibility.
     */
    private boolean onChangeViewModelLineTwoFadeLayoutVisible(androidx.databinding.ObservableBoolean ViewModelLineTwoFadeLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: viewModel.getRefundEnabled(), which sets lineOneFadeLl's visibility.
     */
    private boolean onChangeViewModelLineOneFadeLayoutVisible(androidx.databinding.ObservableBoolean ViewModelLineOneFadeLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000: viewModel.getRechargeEnabled(), shown on mboundView7 only while the
     * coupon flag is true, through mask 0x7010020.
     */
    private boolean onChangeViewModelLineOneSecondUseTag(androidx.databinding.ObservableBoolean ViewModelLineOneSecondUseTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000: viewModel.getMessageEnabled(), shown on mboundView15 only while the
     * coupon flag is true, through mask 0x7020020.
     */
    private boolean onChangeViewModelLineTwoSecondUseTag(androidx.databinding.ObservableBoolean ViewModelLineTwoSecondUseTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000: viewModel.getValidity(), loaded as ivPromote's image URL.
     */
    private boolean onChangeViewModelLineOneFirstImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLineOneFirstImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, bit 0x80000: viewModel.getVipEnabled(), which sets mboundView1's visibility.
     */
    private boolean onChangeViewModelLineOneVisible(androidx.databinding.ObservableBoolean ViewModelLineOneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, bit 0x100000: viewModel.getEleventhItem(), the click command attached to
     * mboundView10.
     */
    private boolean onChangeViewModelClickLineTwoFirstImageCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickLineTwoFirstImageCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21, bit 0x200000: viewModel.getTenthItem(), the click command attached to mboundView5.
     */
    private boolean onChangeViewModelClickLineOneSecondImageCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickLineOneSecondImageCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22, bit 0x400000: viewModel.getAssetCount(), loaded as ivBuyJoy's image URL.
     */
    private boolean onChangeViewModelLineThirdImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLineThirdImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23, bit 0x800000: viewModel.getThirteenthItem(), the click command attached to
     * llLineThird, the same view whose visibility id 0 controls.
     */
    private boolean onChangeViewModelClickLineThirdImageCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickLineThirdImageCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the observables whose bits are dirty, derive the coupon branch
     * bits and the gated button values, then write to each view whose mask is dirty. Each view
     * write is guarded by the same mask as the read of its value, so a value that was not re-read,
     * still false or null, is never pushed over a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables once so the whole pass works on the same objects even if a setter
        // runs meanwhile.
        UserCenterViewModel viewModel = mViewModel;
        LoginComponent loginComponent = mLoginComponent;
        // These defaults stand when the view model or login component is null or a getter returns
        // null: booleans stay false, URLs and commands stay null.
        boolean viewModelLineThirdVisibleGet = false;
        boolean viewModelLineTwoFirstImageVisibleGet = false;
        java.lang.String viewModelLineTwoFirstImageUrlGet = null;
        java.lang.String viewModelLineOneSecondImageUrlGet = null;
        ViewCommand viewModelClickLineTwoSecondImageCommandGet = null;
        boolean viewModelLineOneFirstImageVisibleGet = false;
        ViewCommand viewModelClickLineOneFirstImageCommandGet = null;
        java.lang.String viewModelLineTwoSecondImageUrlGet = null;
        boolean viewModelLineOneSecondImageVisibleGet = false;
        boolean viewModelLineTwoSecondImageVisibleGet = false;
        boolean viewModelLineTwoVisibleGet = false;
        boolean viewModelLineTwoFadeLayoutVisibleGet = false;
        boolean viewModelLineOneFadeLayoutVisibleGet = false;
        java.lang.String viewModelLineOneFirstImageUrlGet = null;
        boolean viewModelLineOneVisibleGet = false;
        ViewCommand viewModelClickLineTwoFirstImageCommandGet = null;
        ViewCommand viewModelClickLineOneSecondImageCommandGet = null;
        java.lang.String viewModelLineThirdImageUrlGet = null;
        ViewCommand viewModelClickLineThirdImageCommandGet = null;
        boolean loginComponentCouponEntryVisibleGet = false;
        boolean viewModelLineTwoFirstUseTagGet = false;
        boolean viewModelLineOneFirstUseTagGet = false;
        boolean viewModelLineOneSecondUseTagGet = false;
        boolean viewModelLineTwoSecondUseTagGet = false;

        // Mask 0x5fcfdd7 is every observed field bit except the four use tags (3, 9, 16, 17) and
        // the coupon flag (5), plus the view-model and invalidate bits; with only 0x2000000 set,
        // as after setLoginComponent, this whole block is skipped.
        if ((dirtyFlags & 0x5fcfdd7L) != 0) {
            // Each mask here is the field's own bit plus 0x1000000 and 0x4000000; for example
            // 0x5000001 re-reads getHasSvip() when its observable changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x5000001L) != 0) {
                ObservableBoolean viewModelLineThirdVisible = null;
                if (viewModel != null) {
                    viewModelLineThirdVisible = viewModel.getHasSvip();
                }
                // Registering under id 0 moves the listener to the current observable, or drops it
                // when that is null, so later changes reach onFieldChange case 0 and an old view
                // model's observable no longer triggers passes.
                updateRegistration(0, viewModelLineThirdVisible);
                if (viewModelLineThirdVisible != null) {
                    viewModelLineThirdVisibleGet = viewModelLineThirdVisible.get();
                }
            }
            if ((dirtyFlags & 0x5000002L) != 0) {
                ObservableBoolean viewModelLineTwoFirstImageVisible = null;
                if (viewModel != null) {
                    viewModelLineTwoFirstImageVisible = viewModel.getHistoryEnabled();
                }
                updateRegistration(1, viewModelLineTwoFirstImageVisible);
                if (viewModelLineTwoFirstImageVisible != null) {
                    viewModelLineTwoFirstImageVisibleGet = viewModelLineTwoFirstImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x5000004L) != 0) {
                ObservableField<java.lang.String> viewModelLineTwoFirstImageUrl = null;
                if (viewModel != null) {
                    viewModelLineTwoFirstImageUrl = viewModel.getActiveCode();
                }
                updateRegistration(2, viewModelLineTwoFirstImageUrl);
                if (viewModelLineTwoFirstImageUrl != null) {
                    viewModelLineTwoFirstImageUrlGet = viewModelLineTwoFirstImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x5000010L) != 0) {
                ObservableField<java.lang.String> viewModelLineOneSecondImageUrl = null;
                if (viewModel != null) {
                    viewModelLineOneSecondImageUrl = viewModel.getTip();
                }
                updateRegistration(4, viewModelLineOneSecondImageUrl);
                if (viewModelLineOneSecondImageUrl != null) {
                    viewModelLineOneSecondImageUrlGet = viewModelLineOneSecondImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x5000040L) != 0) {
                ObservableField<ViewCommand> viewModelClickLineTwoSecondImageCommand = null;
                if (viewModel != null) {
                    viewModelClickLineTwoSecondImageCommand = viewModel.getTwelfthItem();
                }
                updateRegistration(6, viewModelClickLineTwoSecondImageCommand);
                if (viewModelClickLineTwoSecondImageCommand != null) {
                    viewModelClickLineTwoSecondImageCommandGet = viewModelClickLineTwoSecondImageCommand.get();
                }
            }
            if ((dirtyFlags & 0x5000080L) != 0) {
                ObservableBoolean viewModelLineOneFirstImageVisible = null;
                if (viewModel != null) {
                    viewModelLineOneFirstImageVisible = viewModel.getRenewEnabled();
                }
                updateRegistration(7, viewModelLineOneFirstImageVisible);
                if (viewModelLineOneFirstImageVisible != null) {
                    viewModelLineOneFirstImageVisibleGet = viewModelLineOneFirstImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x5000100L) != 0) {
                ObservableField<ViewCommand> viewModelClickLineOneFirstImageCommand = null;
                if (viewModel != null) {
                    viewModelClickLineOneFirstImageCommand = viewModel.getNinthItem();
                }
                updateRegistration(8, viewModelClickLineOneFirstImageCommand);
                if (viewModelClickLineOneFirstImageCommand != null) {
                    viewModelClickLineOneFirstImageCommandGet = viewModelClickLineOneFirstImageCommand.get();
                }
            }
            if ((dirtyFlags & 0x5000400L) != 0) {
                ObservableField<java.lang.String> viewModelLineTwoSecondImageUrl = null;
                if (viewModel != null) {
                    viewModelLineTwoSecondImageUrl = viewModel.getCdkTip();
                }
                updateRegistration(10, viewModelLineTwoSecondImageUrl);
                if (viewModelLineTwoSecondImageUrl != null) {
                    viewModelLineTwoSecondImageUrlGet = viewModelLineTwoSecondImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x5000800L) != 0) {
                ObservableBoolean viewModelLineOneSecondImageVisible = null;
                if (viewModel != null) {
                    viewModelLineOneSecondImageVisible = viewModel.getGiftEnabled();
                }
                updateRegistration(11, viewModelLineOneSecondImageVisible);
                if (viewModelLineOneSecondImageVisible != null) {
                    viewModelLineOneSecondImageVisibleGet = viewModelLineOneSecondImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x5001000L) != 0) {
                ObservableBoolean viewModelLineTwoSecondImageVisible = null;
                if (viewModel != null) {
                    viewModelLineTwoSecondImageVisible = viewModel.getSubscribeEnabled();
                }
                updateRegistration(12, viewModelLineTwoSecondImageVisible);
                if (viewModelLineTwoSecondImageVisible != null) {
                    viewModelLineTwoSecondImageVisibleGet = viewModelLineTwoSecondImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x5002000L) != 0) {
                ObservableBoolean viewModelLineTwoVisible = null;
                if (viewModel != null) {
                    viewModelLineTwoVisible = viewModel.getExchangeEnabled();
                }
                updateRegistration(13, viewModelLineTwoVisible);
                if (viewModelLineTwoVisible != null) {
                    viewModelLineTwoVisibleGet = viewModelLineTwoVisible.get();
                }
            }
            if ((dirtyFlags & 0x5004000L) != 0) {
                ObservableBoolean viewModelLineTwoFadeLayoutVisible = null;
                if (viewModel != null) {
                    viewModelLineTwoFadeLayoutVisible = viewModel.getBoughtEnabled();
                }
                updateRegistration(14, viewModelLineTwoFadeLayoutVisible);
                if (viewModelLineTwoFadeLayoutVisible != null) {
                    viewModelLineTwoFadeLayoutVisibleGet = viewModelLineTwoFadeLayoutVisible.get();
                }
            }
            if ((dirtyFlags & 0x5008000L) != 0) {
                ObservableBoolean viewModelLineOneFadeLayoutVisible = null;
                if (viewModel != null) {
                    viewModelLineOneFadeLayoutVisible = viewModel.getRefundEnabled();
                }
                updateRegistration(15, viewModelLineOneFadeLayoutVisible);
                if (viewModelLineOneFadeLayoutVisible != null) {
                    viewModelLineOneFadeLayoutVisibleGet = viewModelLineOneFadeLayoutVisible.get();
                }
            }
            if ((dirtyFlags & 0x5040000L) != 0) {
                ObservableField<java.lang.String> viewModelLineOneFirstImageUrl = null;
                if (viewModel != null) {
                    viewModelLineOneFirstImageUrl = viewModel.getValidity();
                }
                updateRegistration(18, viewModelLineOneFirstImageUrl);
                if (viewModelLineOneFirstImageUrl != null) {
                    viewModelLineOneFirstImageUrlGet = viewModelLineOneFirstImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x5080000L) != 0) {
                ObservableBoolean viewModelLineOneVisible = null;
                if (viewModel != null) {
                    viewModelLineOneVisible = viewModel.getVipEnabled();
                }
                updateRegistration(19, viewModelLineOneVisible);
                if (viewModelLineOneVisible != null) {
                    viewModelLineOneVisibleGet = viewModelLineOneVisible.get();
                }
            }
            if ((dirtyFlags & 0x5100000L) != 0) {
                ObservableField<ViewCommand> viewModelClickLineTwoFirstImageCommand = null;
                if (viewModel != null) {
                    viewModelClickLineTwoFirstImageCommand = viewModel.getEleventhItem();
                }
                updateRegistration(20, viewModelClickLineTwoFirstImageCommand);
                if (viewModelClickLineTwoFirstImageCommand != null) {
                    viewModelClickLineTwoFirstImageCommandGet = viewModelClickLineTwoFirstImageCommand.get();
                }
            }
            if ((dirtyFlags & 0x5200000L) != 0) {
                ObservableField<ViewCommand> viewModelClickLineOneSecondImageCommand = null;
                if (viewModel != null) {
                    viewModelClickLineOneSecondImageCommand = viewModel.getTenthItem();
                }
                updateRegistration(21, viewModelClickLineOneSecondImageCommand);
                if (viewModelClickLineOneSecondImageCommand != null) {
                    viewModelClickLineOneSecondImageCommandGet = viewModelClickLineOneSecondImageCommand.get();
                }
            }
            if ((dirtyFlags & 0x5400000L) != 0) {
                ObservableField<java.lang.String> viewModelLineThirdImageUrl = null;
                if (viewModel != null) {
                    viewModelLineThirdImageUrl = viewModel.getAssetCount();
                }
                updateRegistration(22, viewModelLineThirdImageUrl);
                if (viewModelLineThirdImageUrl != null) {
                    viewModelLineThirdImageUrlGet = viewModelLineThirdImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x5800000L) != 0) {
                ObservableField<ViewCommand> viewModelClickLineThirdImageCommand = null;
                if (viewModel != null) {
                    viewModelClickLineThirdImageCommand = viewModel.getThirteenthItem();
                }
                updateRegistration(23, viewModelClickLineThirdImageCommand);
                if (viewModelClickLineThirdImageCommand != null) {
                    viewModelClickLineThirdImageCommandGet = viewModelClickLineThirdImageCommand.get();
                }
            }
        }
        // Mask 0x7030228 covers the coupon bit 5, the four use-tag bits (3, 9, 16, 17), both
        // variable bits and the invalidate bit; the coupon flag is re-read whenever any of them is
        // dirty because each gated button depends on it.
        if ((dirtyFlags & 0x7030228L) != 0) {
            ObservableBoolean loginComponentCouponEntryVisible = null;
            if (loginComponent != null) {
                loginComponentCouponEntryVisible = loginComponent.getCouponAvailable();
            }
            updateRegistration(5, loginComponentCouponEntryVisible);
            if (loginComponentCouponEntryVisible != null) {
                loginComponentCouponEntryVisibleGet = loginComponentCouponEntryVisible.get();
            }
            // Each test records the branch for one button by OR-ing a bit into the local copy
            // only; mDirtyFlags is already cleared, so these bits last just this pass. Example:
            // getMessageEnabled() changes (0x20000) with the coupon flag true, hits 0x7020020, and
            // sets 0x10000000, which the next block uses to read that value.
            if ((dirtyFlags & 0x7020020L) != 0) {
                if (loginComponentCouponEntryVisibleGet) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Mask 0x7000220 belongs to mboundView4 and getCouponEnabled(); true sets 0x40000000,
            // false sets 0x20000000.
            if ((dirtyFlags & 0x7000220L) != 0) {
                if (loginComponentCouponEntryVisibleGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Mask 0x7000028 belongs to mboundView12 and getShareEnabled(); true sets 0x100000000,
            // false sets 0x80000000.
            if ((dirtyFlags & 0x7000028L) != 0) {
                if (loginComponentCouponEntryVisibleGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Mask 0x7010020 belongs to mboundView7 and getRechargeEnabled(); true sets
            // 0x400000000, false sets 0x200000000.
            if ((dirtyFlags & 0x7010020L) != 0) {
                if (loginComponentCouponEntryVisibleGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // the use tags are only read when the coupon entry is visible
        if ((dirtyFlags & 0x550000000L) != 0) {
            // Only the true-branch bit leads here, so with the coupon flag false the share
            // observable is neither read nor registered under id 3 in this pass.
            if ((dirtyFlags & 0x100000000L) != 0) {
                ObservableBoolean viewModelLineTwoFirstUseTag = null;
                if (viewModel != null) {
                    viewModelLineTwoFirstUseTag = viewModel.getShareEnabled();
                }
                updateRegistration(3, viewModelLineTwoFirstUseTag);
                if (viewModelLineTwoFirstUseTag != null) {
                    viewModelLineTwoFirstUseTagGet = viewModelLineTwoFirstUseTag.get();
                }
            }
            // 0x40000000 is the true branch for mboundView4, set from mask 0x7000220.
            if ((dirtyFlags & 0x40000000L) != 0) {
                ObservableBoolean viewModelLineOneFirstUseTag = null;
                if (viewModel != null) {
                    viewModelLineOneFirstUseTag = viewModel.getCouponEnabled();
                }
                updateRegistration(9, viewModelLineOneFirstUseTag);
                if (viewModelLineOneFirstUseTag != null) {
                    viewModelLineOneFirstUseTagGet = viewModelLineOneFirstUseTag.get();
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                ObservableBoolean viewModelLineOneSecondUseTag = null;
                if (viewModel != null) {
                    viewModelLineOneSecondUseTag = viewModel.getRechargeEnabled();
                }
                updateRegistration(16, viewModelLineOneSecondUseTag);
                if (viewModelLineOneSecondUseTag != null) {
                    viewModelLineOneSecondUseTagGet = viewModelLineOneSecondUseTag.get();
                }
            }
            // 0x10000000 is the true branch for mboundView15, set from mask 0x7020020.
            if ((dirtyFlags & 0x10000000L) != 0) {
                ObservableBoolean viewModelLineTwoSecondUseTag = null;
                if (viewModel != null) {
                    viewModelLineTwoSecondUseTag = viewModel.getMessageEnabled();
                }
                updateRegistration(17, viewModelLineTwoSecondUseTag);
                if (viewModelLineTwoSecondUseTag != null) {
                    viewModelLineTwoSecondUseTagGet = viewModelLineTwoSecondUseTag.get();
                }
            }
        }
        // Forces each gated value to false when its mask was not dirty or the coupon flag is
        // false, so a button shows only when both its own flag and the coupon flag are true.
        // Worked case: coupon false and getMessageEnabled() true still yields false, and
        // mboundView15 is hidden.
        if ((dirtyFlags & 0x7020020L) == 0 || !loginComponentCouponEntryVisibleGet) {
            viewModelLineTwoSecondUseTagGet = false;
        }
        if ((dirtyFlags & 0x7000220L) == 0 || !loginComponentCouponEntryVisibleGet) {
            viewModelLineOneFirstUseTagGet = false;
        }
        if ((dirtyFlags & 0x7000028L) == 0 || !loginComponentCouponEntryVisibleGet) {
            viewModelLineTwoFirstUseTagGet = false;
        }
        if ((dirtyFlags & 0x7010020L) == 0 || !loginComponentCouponEntryVisibleGet) {
            viewModelLineOneSecondUseTagGet = false;
        }
        // batch finished
        if ((dirtyFlags & 0x5400000L) != 0) {
            // Each write from here on tests the same mask used to read its value; the read and the
            // write must stay in step, since a write under a wider mask would push a default false
            // or null.
            ImageViewBindingAdapter.setUrl(this.ivBuyJoy, viewModelLineThirdImageUrlGet);
        }
        if ((dirtyFlags & 0x5000010L) != 0) {
            ImageViewBindingAdapter.setUrl(this.ivBuyMember, viewModelLineOneSecondImageUrlGet);
        }
        if ((dirtyFlags & 0x5040000L) != 0) {
            ImageViewBindingAdapter.setUrl(this.ivPromote, viewModelLineOneFirstImageUrlGet);
        }
        if ((dirtyFlags & 0x5008000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.lineOneFadeLl, viewModelLineOneFadeLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x5004000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.lineTwoFadeLl, viewModelLineTwoFadeLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.llLineThird, viewModelLineThirdVisibleGet);
        }
        if ((dirtyFlags & 0x5800000L) != 0) {
            // llLineThird's visibility was written just above under its own mask, so a new command
            // from getThirteenthItem() is attached without touching visibility, and the reverse.
            ViewBindingAdapters.setClickCommand(this.llLineThird, viewModelClickLineThirdImageCommandGet);
        }
        if ((dirtyFlags & 0x5080000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView1, viewModelLineOneVisibleGet);
        }
        if ((dirtyFlags & 0x5000002L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView10, viewModelLineTwoFirstImageVisibleGet);
        }
        if ((dirtyFlags & 0x5100000L) != 0) {
            ViewBindingAdapters.setClickCommand(this.mboundView10, viewModelClickLineTwoFirstImageCommandGet);
        }
        if ((dirtyFlags & 0x5000004L) != 0) {
            ImageViewBindingAdapter.setUrl(this.mboundView11, viewModelLineTwoFirstImageUrlGet);
        }
        if ((dirtyFlags & 0x7000028L) != 0) {
            // The mask includes 0x2000000 and bit 5, so replacing the login component or flipping
            // the coupon flag rewrites this button even when getShareEnabled() did not change.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView12, viewModelLineTwoFirstUseTagGet);
        }
        if ((dirtyFlags & 0x5001000L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView13, viewModelLineTwoSecondImageVisibleGet);
        }
        if ((dirtyFlags & 0x5000040L) != 0) {
            ViewBindingAdapters.setClickCommand(this.mboundView13, viewModelClickLineTwoSecondImageCommandGet);
        }
        if ((dirtyFlags & 0x5000400L) != 0) {
            ImageViewBindingAdapter.setUrl(this.mboundView14, viewModelLineTwoSecondImageUrlGet);
        }
        if ((dirtyFlags & 0x7020020L) != 0) {
            // Same rule for mboundView15 under 0x7020020: a coupon change or a new login component
            // rewrites it along with getMessageEnabled() changes.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView15, viewModelLineTwoSecondUseTagGet);
        }
        if ((dirtyFlags & 0x5000080L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView2, viewModelLineOneFirstImageVisibleGet);
        }
        if ((dirtyFlags & 0x5000100L) != 0) {
            ViewBindingAdapters.setClickCommand(this.mboundView2, viewModelClickLineOneFirstImageCommandGet);
        }
        if ((dirtyFlags & 0x7000220L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView4, viewModelLineOneFirstUseTagGet);
        }
        if ((dirtyFlags & 0x5000800L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView5, viewModelLineOneSecondImageVisibleGet);
        }
        if ((dirtyFlags & 0x5200000L) != 0) {
            ViewBindingAdapters.setClickCommand(this.mboundView5, viewModelClickLineOneSecondImageCommandGet);
        }
        if ((dirtyFlags & 0x7010020L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView7, viewModelLineOneSecondUseTagGet);
        }
        if ((dirtyFlags & 0x5002000L) != 0) {
            // Last write of the pass; mboundView9 follows getExchangeEnabled() alone, with no
            // coupon gating.
            ViewBindingAdapters.setVisibleOrGone(this.mboundView9, viewModelLineTwoVisibleGet);
        }
    }
}
