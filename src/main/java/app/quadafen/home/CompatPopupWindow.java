/*
 * A PopupWindow subclass whose dismiss, showAtLocation and update catch any exception from the
 * platform call and only print its stack trace, so a failing popup operation is not passed on to
 * the caller. setWindowLayoutType is sent to the static setWindowTypeCompat, which writes the
 * private mWindowLayoutType field of any PopupWindow through reflection.
 */
package app.quadafen.home;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 兼容pop在android 9.0以上
 */
public class CompatPopupWindow extends PopupWindow
{
	public static final String TAG = "SPopupWindow";
	public static final boolean DEBUG = false;

	/**
	 * Writes winType into the mWindowLayoutType field. A null window returns at once, and any
	 * reflection failure is caught and ignored, so the window keeps its previous type.
	 */
	public static void setWindowTypeCompat(PopupWindow popupWindow, int winType)
	{
		if (popupWindow == null)
		{
			return;
		}
		try {
			if (Build.VERSION.SDK_INT < 28) {
				Field windowType = PopupWindow.class.getDeclaredField("mWindowLayoutType");
				windowType.setAccessible(true);
				windowType.set(popupWindow, winType);
			} else {
				// From SDK 28 the field is not looked up directly: Class.getDeclaredField is
				// itself obtained as a Method and then invoked on PopupWindow.class.
				Method getDeclaredField = Class.class.getDeclaredMethod("getDeclaredField", String.class);
				Field windowType = (Field) getDeclaredField.invoke(PopupWindow.class, "mWindowLayoutType");
				windowType.setAccessible(true);
				windowType.set(popupWindow, winType);
			}
		} catch (Exception e) {
		}
	}


	public CompatPopupWindow(Context context)
	{
		super(context);
	}

	public CompatPopupWindow(View contentView)
	{
		super(contentView);
	}

	public CompatPopupWindow(View contentView, int width, int height)
	{
		super(contentView, width, height);
	}

	public CompatPopupWindow(View contentView, int width, int height, boolean focusable)
	{
		super(contentView, width, height, focusable);
	}

	@Override
	public void dismiss()
	{
		try
		{
			super.dismiss();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void setWindowLayoutType(int layoutType)
	{
		// Does not call super, so the type is applied only through the reflective helper.
		setWindowTypeCompat(this,layoutType);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y)
	{
		try
		{
			// 父窗口的token不可用时不显示
			if (parent == null || parent.getWindowToken() == null || !parent.getWindowToken().isBinderAlive())
			{
				return;
			}
			super.showAtLocation(parent, gravity, x, y);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void update(int x, int y, int width, int height, boolean force)
	{
		try
		{
			super.update(x, y, width, height, force);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
