/*
 * Switches the status bar icons between light and dark by trying two reflection-based vendor
 * hooks, then on API 23 and later the standard system UI flags. The hooks swallow every exception,
 * so where the reflected class, field or method is absent they do nothing. setDarkMode clears the
 * dark-icon flags to get light icons; setLightMode sets them to get dark icons.
 */
package com.tencent.start.baselayout.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 设置状态栏字体图标颜色
 */
public class StatusBarUtil {

    public static void setMiuiStatusBarDarkIcons(@NonNull Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField;
            // The flag also serves as the mask, so only that bit changes: passing the flag sets
            // it, 0 clears it.
            extraFlagField =
                    clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void setMeizuStatusBarDarkIcons(@NonNull Activity activity, boolean darkmode) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit constant is static, hence getInt(null). Example: flags 0b0100 with bit
            // 0b0010 become 0b0110 when setting and stay 0b0100 when clearing.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Editing the params object alone changes nothing on screen; writing it back applies
            // it.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 设置状态栏白色字体图标
     * <p>
     * 适配MIUI、Flyme和6.0以上版本其他Android
     *
     * @param activity 需要设置的activity
     */
    public static void setDarkMode(Activity activity) {
        StatusBarUtil.setMiuiStatusBarDarkIcons(activity, false);
        StatusBarUtil.setMeizuStatusBarDarkIcons(activity, false);

        // setSystemUiVisibility replaces every flag on the decor view, so this drops the
        // light-status-bar flag and any other flag set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏下，不设置亮色状态栏标志
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 设置状态栏黑色字体图标
     * 适配MIUI、Flyme和6.0以上版本其他Android
     *
     * @param activity 需要设置的activity
     */
    public static void setLightMode(Activity activity) {
        //小米MIUI
        StatusBarUtil.setMiuiStatusBarDarkIcons(activity, true);
        //魅族Flyme
        StatusBarUtil.setMeizuStatusBarDarkIcons(activity, true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //SYSTEM_UI_FLAG_LIGHT_STATUS_BAR  这个常量的值对应0x00002000
            int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // Keeps the same layout flag as setDarkMode, so switching modes only toggles icon
            // colour.
            activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }
}
