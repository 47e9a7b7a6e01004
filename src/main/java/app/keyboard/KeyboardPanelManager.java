/*
 * Builds and caches up to four keyboard layouts, pinyin and English in letter and symbol forms,
 * each inflated with data binding on first request and given one shared KeyboardViewModel and
 * lifecycle owner. Visibility, fullscreen and enabled state are written only to that view model,
 * never to the views. Focus methods act on the cached views, so getKeyboardView must have built a
 * layout before its focus is asked for or queried.
 */
package app.keyboard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.tencent.start.ime.R;
import com.tencent.start.ime.databinding.KeyboardEnQwertyBinding;
import com.tencent.start.ime.databinding.KeyboardEnSymbolBinding;
import com.tencent.start.ime.databinding.KeyboardPyQwertyBinding;
import com.tencent.start.ime.databinding.KeyboardPySymbolBinding;
import com.tencent.start.ime.ui.KeyboardView;

/**
 * 管理 4 套键盘布局
 */
public class KeyboardPanelManager {
    public final Activity activity;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Shared by all four layouts; state changes go here rather than to the views.
     */
    public final KeyboardViewModel viewModel;

    /**
     * Each stays null until getKeyboardView first asks for its type, then is reused on later
     * calls.
     */
    public KeyboardView pyQwertyView;
    public KeyboardView enQwertyView;
    public KeyboardView pySymbolView;
    public KeyboardView enSymbolView;

    public KeyboardPanelManager(Activity activity, LifecycleOwner lifecycleOwner,
                                androidx.lifecycle.ViewModelStore defaultViewModelStore) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        // Taken from the passed ViewModelStore, so managers built on the same store share one
        // KeyboardViewModel.
        viewModel = new ViewModelProvider(defaultViewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(KeyboardViewModel.class);
    }

    /**
     * Returns null for NONE, GESTURE and LINGXI_MODE, which have no layout here.
     */
    public KeyboardView getKeyboardView(ImeTypes.InputType inputType) {
        KeyboardView view = null;
        if (inputType == ImeTypes.InputType.PY_QWERTY) {
            if (pyQwertyView == null) {
                // Inflated with no parent and not attached, so the caller must add the view to a
                // container; the layout root must be a KeyboardView or the cast throws.
                KeyboardPyQwertyBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(activity), R.layout.keyboard_py_qwerty, null, false);
                binding.setViewModel(viewModel);
                binding.setLifecycleOwner(lifecycleOwner);
                pyQwertyView = (KeyboardView) binding.getRoot();
            }
            view = pyQwertyView;
        } else if (inputType == ImeTypes.InputType.EN_QWERTY) {
            if (enQwertyView == null) {
                KeyboardEnQwertyBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(activity), R.layout.keyboard_en_qwerty, null, false);
                binding.setViewModel(viewModel);
                binding.setLifecycleOwner(lifecycleOwner);
                enQwertyView = (KeyboardView) binding.getRoot();
            }
            view = enQwertyView;
        } else if (inputType == ImeTypes.InputType.PY_SYMBOL) {
            if (pySymbolView == null) {
                KeyboardPySymbolBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(activity), R.layout.keyboard_py_symbol, null, false);
                binding.setViewModel(viewModel);
                binding.setLifecycleOwner(lifecycleOwner);
                pySymbolView = (KeyboardView) binding.getRoot();
            }
            view = pySymbolView;
        } else if (inputType == ImeTypes.InputType.EN_SYMBOL) {
            if (enSymbolView == null) {
                KeyboardEnSymbolBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(activity), R.layout.keyboard_en_symbol, null, false);
                binding.setViewModel(viewModel);
                binding.setLifecycleOwner(lifecycleOwner);
                enSymbolView = (KeyboardView) binding.getRoot();
            }
            view = enSymbolView;
        }
        return view;
    }

    public void hideKeyboard() {
        viewModel.setVisible(false);
    }

    /**
     * Does nothing for a type whose view is not built yet; each layout must contain a view with id
     * key_first_focus, since findViewById's result is used without a check.
     */
    public void requestFirstKeyFocus(ImeTypes.InputType inputType) {
        switch (inputType) {
            case PY_QWERTY:
                if (pyQwertyView != null) {
                    pyQwertyView.findViewById(R.id.key_first_focus).requestFocus();
                }
                break;
            case EN_QWERTY:
                if (enQwertyView != null) {
                    enQwertyView.findViewById(R.id.key_first_focus).requestFocus();
                }
                break;
            case PY_SYMBOL:
                if (pySymbolView != null) {
                    pySymbolView.findViewById(R.id.key_first_focus).requestFocus();
                }
                break;
            case EN_SYMBOL:
                if (enSymbolView != null) {
                    enSymbolView.findViewById(R.id.key_first_focus).requestFocus();
                }
                break;
            default:
                break;
        }
    }

    public void setFullscreen(boolean full) {
        viewModel.setFullscreen(full);
    }

    /**
     * The view for the given type must already exist through getKeyboardView, since it is used
     * without a null check; other input types return false.
     */
    public boolean hasKeyFocus(ImeTypes.InputType inputType) {
        switch (inputType) {
            case PY_QWERTY:
                return pyQwertyView.hasFocus();
            case EN_QWERTY:
                return enQwertyView.hasFocus();
            case PY_SYMBOL:
                return pySymbolView.hasFocus();
            case EN_SYMBOL:
                return enSymbolView.hasFocus();
            default:
                break;
        }
        return false;
    }

    public void toggleKeyboard() {
        // Reads the current flag and writes its opposite; the flag starts false, so the first
        // toggle sets it true.
        viewModel.setVisible(!viewModel.getVisible().get());
    }

    public boolean isKeyboardVisible() {
        return viewModel.getVisible().get();
    }

    public void setEnabled(boolean enabled) {
        viewModel.setEnabled(enabled);
    }
}
