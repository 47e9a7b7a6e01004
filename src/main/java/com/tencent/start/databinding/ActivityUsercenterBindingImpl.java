/*
 * Keeps the user-center screen's views in step with a UserCenterViewModel by watching seventeen
 * observable values on it and pushing them into the views. The view model and each observable own
 * one bit in mDirtyFlags. A change sets its bit through onFieldChange or setViewModel and asks for
 * a rebind. executeBindings then takes and clears the flags under the instance lock, re-reads only
 * the sections whose bits are set, and re-registers listeners on the observables it reads. Last,
 * it applies click commands, visibility, a background resource and text to the views. The
 * constructor has to end with invalidateAll so that the first pass reads everything.
 */
package com.tencent.start.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.start.BR;
import com.tencent.start.R;

import app.ui.binding.ViewCommand;
import app.ui.binding.ViewBindingAdapters;
import app.viewmodel.UserCenterViewModel;

public class ActivityUsercenterBindingImpl extends ActivityUsercenterBinding  {

    /**
     * Null means the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three views that carry an id but no binding expression fixed slots 18 to 20 of
        // the bindings array, so mapBindings can place them by id; the other views fill slots 0 to
        // 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_username, 18);
        sViewsWithIds.put(R.id.iv_avatar, 19);
        sViewsWithIds.put(R.id.ll_memberinfo, 20);
    }

    public ActivityUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 21 slots, one per view listed for this layout, and fills it
        // from the root view before handing it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable ids this binding tracks, matching cases 0 to 16 of
        // onFieldChange. Each slot is cast to the view type the superclass field expects, so a
        // slot and a type that disagree fail here with a ClassCastException.
        super(bindingComponent, root, 17
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.shehuan.niv.NiceImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags the layout left on the bound views now that mapBindings has located
        // them; the id-only views in slots 18 to 20 are not touched.
        this.btnBindTel.setTag(null);
        this.btnGzh.setTag(null);
        this.btnQq.setTag(null);
        this.btnQuit.setTag(null);
        this.btnResever3.setTag(null);
        this.btnUpdate.setTag(null);
        this.ivBuyJoy.setTag(null);
        this.ivBuyMember.setTag(null);
        this.ivFenge.setTag(null);
        this.ivMember.setTag(null);
        this.ivMembericon.setTag(null);
        this.ivPromote.setTag(null);
        this.ivRemaintimeicon.setTag(null);
        this.relogin.setTag(null);
        this.svContent.setTag(null);
        this.tvMemberinfo.setTag(null);
        this.tvName.setTag(null);
        this.tvRemaintimeinfo.setTag(null);
        // Marks the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Must come last: it sets the invalidate-all bit and schedules the first executeBindings,
        // which then reads every view-model section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. 0x40000 is in every section mask of executeBindings, so this
                // bit alone makes every section run and makes any per-field bits set earlier
                // redundant.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row can
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change has arrived since executeBindings last cleared the flags;
            // the read takes the same lock that every writer of the field uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable was not taken. An object of the wrong type for
        // this id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserCenterViewModel ViewModel) {
        // The reference is stored before the flag is set, so the next pass reads the new model.
        // 0x20000 is in every section mask, so each section re-reads its observable from the new
        // model and moves its listener there.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that its viewModel property changed; the rebind request
        // follows separately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id used with updateRegistration in executeBindings to its handler, so
        // these numbers must stay in step with those calls. An unknown id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickUpdateCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 1 :
                return onChangeViewModelMemberInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClickEnterMemberCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 3 :
                return onChangeViewModelClickBindTelCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 4 :
                return onChangeViewModelClickWeixinCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 5 :
                return onChangeViewModelClickReloginCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 6 :
                return onChangeViewModelClickQuitCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 7 :
                return onChangeViewModelClickEnterBuyJoyCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 8 :
                return onChangeViewModelMemberIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelTouristMember((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsRemainTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelClickEnterPromoteCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 12 :
                return onChangeViewModelClickFeedBackCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
            case 13 :
                return onChangeViewModelVipTimeNotExpired((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelRemainTimeInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelClickQQCommand((androidx.databinding.ObservableField<ViewCommand>) object, fieldId);
        }
        // Reached only for ids outside 0 to 16, which no updateRegistration call in this binding
        // uses.
        return false;
    }
    private boolean onChangeViewModelClickUpdateCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickUpdateCommand, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, which is what ObservableField
        // and ObservableBoolean report when set() changes the value. Any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 belongs to local id 0. Every handler below follows the same pattern with
                // bit 1 << id, for example id 8 gives 0x100 and id 16 gives 0x10000.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickEnterMemberCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickEnterMemberCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickBindTelCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickBindTelCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickWeixinCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickWeixinCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickReloginCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickReloginCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQuitCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickQuitCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickEnterBuyJoyCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickEnterBuyJoyCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMemberIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x100 drives only the background resource of ivMember.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTouristMember(androidx.databinding.ObservableBoolean ViewModelTouristMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x200 drives the visibility of btnQuit, ivMember, relogin and tvMemberinfo
                // and, together with the remaining-time bit, the divider ivFenge.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemainTime(androidx.databinding.ObservableBoolean ViewModelIsRemainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x400 drives the remaining-time icon and text, and also the divider, because
                // the divider's mask 0x60600 includes this bit.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickEnterPromoteCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickEnterPromoteCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickFeedBackCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickFeedBackCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTimeNotExpired(androidx.databinding.ObservableBoolean ViewModelVipTimeNotExpired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainTimeInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainTimeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickQQCommand(androidx.databinding.ObservableField<ViewCommand> ViewModelClickQQCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x10000 is the highest field bit; the bits above it are the view model (0x20000)
                // and invalidate-all (0x40000).
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside one lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile. A null model leaves every value below at its default of null, 0 or false.
        UserCenterViewModel viewModel = mViewModel;
        ViewCommand ViewModelClickUpdateCommandGet = null;
        String ViewModelMemberInfoGet = null;
        ViewCommand ViewModelClickEnterMemberCommandGet = null;
        ViewCommand ViewModelClickBindTelCommandGet = null;
        ViewCommand ViewModelClickWeixinCommandGet = null;
        ViewCommand ViewModelClickReloginCommandGet = null;
        ViewCommand ViewModelClickQuitCommandGet = null;
        ViewCommand ViewModelClickEnterBuyJoyCommandGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMemberIconGet = 0;
        // Declared outside its section so the tourist re-read after the sections can fall back to
        // it.
        ObservableBoolean ViewModelTouristMember = null;
        boolean viewModelTouristMember = false;
        boolean viewModelTouristMemberInverse = false;
        boolean viewModelIsRemainTime = false;
        ViewCommand ViewModelClickEnterPromoteCommandGet = null;
        ViewCommand ViewModelClickFeedBackCommandGet = null;
        boolean viewModelVipTimeNotExpired = false;
        String ViewModelNickNameGet = null;
        String ViewModelRemainTimeInfoGet = null;
        ViewCommand ViewModelClickQQCommandGet = null;
        // Divider visibility, worked out only after all sections have run because it needs both
        // the remaining-time flag and the tourist flag.
        boolean ivFengeVisibleViewModelIsRemainTimeViewModelTouristMemberInverse = false;

        // 0x7ffff covers all 19 tracked bits: the 17 observables, the view model and
        // invalidate-all.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each section mask joins the invalidate-all and view-model bits with one field bit.
            // 0x60001 runs this section after invalidateAll, after a new model, or after
            // clickUpdateCommand changes.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<ViewCommand> ViewModelClickUpdateCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickUpdateCommand
                    ViewModelClickUpdateCommand = viewModel.getClickUpdateCommand();
                }
                // Registers this binding on the current observable under id 0, so a later set() on
                // it reaches case 0 of onFieldChange. The call is made even when the observable is
                // null.
                updateRegistration(0, ViewModelClickUpdateCommand);
                if (ViewModelClickUpdateCommand != null) {
                    ViewModelClickUpdateCommandGet = ViewModelClickUpdateCommand.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<String> ViewModelMemberInfo = null;
                if (viewModel != null) {
                    // read viewModel.memberInfo
                    ViewModelMemberInfo = viewModel.getMemberInfo();
                }
                updateRegistration(1, ViewModelMemberInfo);
                if (ViewModelMemberInfo != null) {
                    ViewModelMemberInfoGet = ViewModelMemberInfo.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField<ViewCommand> ViewModelClickEnterMemberCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickEnterMemberCommand
                    ViewModelClickEnterMemberCommand = viewModel.getClickEnterMemberCommand();
                }
                updateRegistration(2, ViewModelClickEnterMemberCommand);
                if (ViewModelClickEnterMemberCommand != null) {
                    ViewModelClickEnterMemberCommandGet = ViewModelClickEnterMemberCommand.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<ViewCommand> ViewModelClickBindTelCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickBindTelCommand
                    ViewModelClickBindTelCommand = viewModel.getClickBindTelCommand();
                }
                updateRegistration(3, ViewModelClickBindTelCommand);
                if (ViewModelClickBindTelCommand != null) {
                    ViewModelClickBindTelCommandGet = ViewModelClickBindTelCommand.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<ViewCommand> ViewModelClickWeixinCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickWeixinCommand
                    ViewModelClickWeixinCommand = viewModel.getClickWeixinCommand();
                }
                updateRegistration(4, ViewModelClickWeixinCommand);
                if (ViewModelClickWeixinCommand != null) {
                    ViewModelClickWeixinCommandGet = ViewModelClickWeixinCommand.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField<ViewCommand> ViewModelClickReloginCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickReloginCommand
                    ViewModelClickReloginCommand = viewModel.getClickReloginCommand();
                }
                updateRegistration(5, ViewModelClickReloginCommand);
                if (ViewModelClickReloginCommand != null) {
                    ViewModelClickReloginCommandGet = ViewModelClickReloginCommand.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<ViewCommand> ViewModelClickQuitCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickQuitCommand
                    ViewModelClickQuitCommand = viewModel.getClickQuitCommand();
                }
                updateRegistration(6, ViewModelClickQuitCommand);
                if (ViewModelClickQuitCommand != null) {
                    ViewModelClickQuitCommandGet = ViewModelClickQuitCommand.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<ViewCommand> ViewModelClickEnterBuyJoyCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickEnterBuyJoyCommand
                    ViewModelClickEnterBuyJoyCommand = viewModel.getClickEnterBuyJoyCommand();
                }
                updateRegistration(7, ViewModelClickEnterBuyJoyCommand);
                if (ViewModelClickEnterBuyJoyCommand != null) {
                    ViewModelClickEnterBuyJoyCommandGet = ViewModelClickEnterBuyJoyCommand.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableField<Integer> ViewModelMemberIcon = null;
                if (viewModel != null) {
                    // read viewModel.memberIcon
                    ViewModelMemberIcon = viewModel.getMemberIcon();
                }
                updateRegistration(8, ViewModelMemberIcon);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.memberIcon)
                androidxDatabindingViewDataBindingSafeUnboxViewModelMemberIconGet = ViewDataBinding.safeUnbox(ViewModelMemberIcon != null ? ViewModelMemberIcon.get() : null);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.touristMember
                    ViewModelTouristMember = viewModel.getTouristMember();
                }
                updateRegistration(9, ViewModelTouristMember);
                if (ViewModelTouristMember != null) {
                    // read viewModel.touristMember.get()
                    viewModelTouristMember = ViewModelTouristMember.get();
                }
                // read !viewModel.touristMember.get()
                viewModelTouristMemberInverse = !viewModelTouristMember;
            }
            // Mask 0x60600 includes the tourist bit 0x200 as well as 0x400, so the remaining-time
            // value is re-read even when only the tourist flag changed; the divider needs both
            // values.
            if ((dirtyFlags & 0x60600L) != 0) {
                ObservableBoolean ViewModelIsRemainTime = null;
                if (viewModel != null) {
                    // read viewModel.isRemainTime
                    ViewModelIsRemainTime = viewModel.isRemainTime();
                }
                updateRegistration(10, ViewModelIsRemainTime);
                if (ViewModelIsRemainTime != null) {
                    // read viewModel.isRemainTime.get()
                    viewModelIsRemainTime = ViewModelIsRemainTime.get();
                }
                if((dirtyFlags & 0x60600L) != 0) {
                    // Records in the local flags which branch of the divider expression applies.
                    // True sets 0x100000 so the tourist flag is read below even if its own section
                    // did not run; false sets 0x80000.
                    if(viewModelIsRemainTime) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<ViewCommand> ViewModelClickEnterPromoteCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickEnterPromoteCommand
                    ViewModelClickEnterPromoteCommand = viewModel.getClickEnterPromoteCommand();
                }
                updateRegistration(11, ViewModelClickEnterPromoteCommand);
                if (ViewModelClickEnterPromoteCommand != null) {
                    ViewModelClickEnterPromoteCommandGet = ViewModelClickEnterPromoteCommand.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<ViewCommand> ViewModelClickFeedBackCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickFeedBackCommand
                    ViewModelClickFeedBackCommand = viewModel.getClickFeedBackCommand();
                }
                updateRegistration(12, ViewModelClickFeedBackCommand);
                if (ViewModelClickFeedBackCommand != null) {
                    ViewModelClickFeedBackCommandGet = ViewModelClickFeedBackCommand.get();
                }
            }
            // Read only for the member icon's visibility, with no other view depending on it.
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableBoolean ViewModelVipTimeNotExpired = null;
                if (viewModel != null) {
                    // read viewModel.vipTimeNotExpired
                    ViewModelVipTimeNotExpired = viewModel.getVipTimeNotExpired();
                }
                updateRegistration(13, ViewModelVipTimeNotExpired);
                if (ViewModelVipTimeNotExpired != null) {
                    // read viewModel.vipTimeNotExpired.get()
                    viewModelVipTimeNotExpired = ViewModelVipTimeNotExpired.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<String> ViewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    ViewModelNickName = viewModel.getNickName();
                }
                updateRegistration(14, ViewModelNickName);
                if (ViewModelNickName != null) {
                    ViewModelNickNameGet = ViewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<String> ViewModelRemainTimeInfo = null;
                if (viewModel != null) {
                    // read viewModel.remainTimeInfo
                    ViewModelRemainTimeInfo = viewModel.getRemainTimeInfo();
                }
                updateRegistration(15, ViewModelRemainTimeInfo);
                if (ViewModelRemainTimeInfo != null) {
                    ViewModelRemainTimeInfoGet = ViewModelRemainTimeInfo.get();
                }
            }
            // The QQ command has field bit 0x10000, which gives mask 0x70000 here and at its view
            // update.
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableField<ViewCommand> ViewModelClickQQCommand = null;
                if (viewModel != null) {
                    // read viewModel.clickQQCommand
                    ViewModelClickQQCommand = viewModel.getClickQQCommand();
                }
                updateRegistration(16, ViewModelClickQQCommand);
                if (ViewModelClickQQCommand != null) {
                    ViewModelClickQQCommandGet = ViewModelClickQQCommand.get();
                }
            }
        }
        // the divider needs the tourist state once the remaining time is shown
        if ((dirtyFlags & 0x100000L) != 0) {
            // Example: only isRemainTime changed to true, so dirtyFlags is 0x400. The tourist
            // section (mask 0x60200) was skipped and left the inverse at false. This block reads
            // the real tourist flag and re-registers id 9 so the divider uses it. With no model it
            // falls back to that section's local, which is then null.
            ObservableBoolean touristMemberObservable = viewModel != null ? viewModel.getTouristMember() : ViewModelTouristMember;
            updateRegistration(9, touristMemberObservable);
            if (touristMemberObservable != null) {
                // read viewModel.touristMember.get()
                viewModelTouristMember = touristMemberObservable.get();
            }
            // read !viewModel.touristMember.get()
            viewModelTouristMemberInverse = !viewModelTouristMember;
        }
        if ((dirtyFlags & 0x60600L) != 0) {
            // read viewModel.isRemainTime.get() ? !viewModel.touristMember.get() : false
            ivFengeVisibleViewModelIsRemainTimeViewModelTouristMemberInverse = viewModelIsRemainTime ? viewModelTouristMemberInverse : false;
        }
        // Each view update runs only when its own field bit, the model bit or the invalidate-all
        // bit is set, so views whose inputs did not change are not touched.
        if ((dirtyFlags & 0x60008L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnBindTel, ViewModelClickBindTelCommandGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnGzh, ViewModelClickWeixinCommandGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnQq, ViewModelClickQQCommandGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // btnQuit, ivMember and tvMemberinfo take the inverse while relogin takes the raw
            // flag, so the two groups always get opposite values.
            ViewBindingAdapters.setVisibleOrGone(this.btnQuit, viewModelTouristMemberInverse);
            ViewBindingAdapters.setVisibleOrGone(this.ivMember, viewModelTouristMemberInverse);
            ViewBindingAdapters.setVisibleOrGone(this.relogin, viewModelTouristMember);
            ViewBindingAdapters.setVisibleOrGone(this.tvMemberinfo, viewModelTouristMemberInverse);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnQuit, ViewModelClickQuitCommandGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnResever3, ViewModelClickFeedBackCommandGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindingAdapters.setClickCommand(this.btnUpdate, ViewModelClickUpdateCommandGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            ViewBindingAdapters.setClickCommand(this.ivBuyJoy, ViewModelClickEnterBuyJoyCommandGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewBindingAdapters.setClickCommand(this.ivBuyMember, ViewModelClickEnterMemberCommandGet);
        }
        if ((dirtyFlags & 0x60600L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.ivFenge, ivFengeVisibleViewModelIsRemainTimeViewModelTouristMemberInverse);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // ivMember's visibility comes from the tourist section above; here only its background
            // changes, to resource 0 when no icon value is present.
            ViewBindingAdapters.setBackgroundRes(this.ivMember, androidxDatabindingViewDataBindingSafeUnboxViewModelMemberIconGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // The VIP flag defaults to false with no model or observable, so the icon then gets
            // false.
            ViewBindingAdapters.setVisibleOrGone(this.ivMembericon, viewModelVipTimeNotExpired);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            ViewBindingAdapters.setClickCommand(this.ivPromote, ViewModelClickEnterPromoteCommandGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // The icon uses setVisible while the text uses setVisibleOrGone, both fed the same
            // flag. Mask 0x60400 leaves out the tourist bit because neither view depends on it.
            ViewBindingAdapters.setVisible(this.ivRemaintimeicon, viewModelIsRemainTime);
            ViewBindingAdapters.setVisibleOrGone(this.tvRemaintimeinfo, viewModelIsRemainTime);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ViewBindingAdapters.setClickCommand(this.relogin, ViewModelClickReloginCommandGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // A null string, from a missing model or observable, is passed to the text adapter as
            // is.
            TextViewBindingAdapter.setText(this.tvMemberinfo, ViewModelMemberInfoGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, ViewModelNickNameGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemaintimeinfo, ViewModelRemainTimeInfoGet);
        }
    }
    /**
     * Bit layout: 0x1 to 0x10000 are local ids 0 to 16, 0x20000 is the view model and 0x40000 is
     * invalidate-all. 0x80000 and 0x100000 are set only in the local copy inside executeBindings.
     * Every write after construction is made under the instance lock, and the constructor replaces
     * this all-ones start value through invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
