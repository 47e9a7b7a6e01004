/*
 * Renders a streamed game on TV: it gets a TextureView or SurfaceView from view stubs, draws a
 * local cursor image over it, and hosts an on-screen input layout. Cursor and mouse calls take
 * positions in this view's coordinates, move the cursor image by setting its left and top margins,
 * convert the point into the render child with ViewUtils and forward it to StartEventLooper. Size
 * and the constructing thread are cached at setup, and runOnMainThread uses that thread to run UI
 * work inline or post it. When the input layout shows, the view shifts up and keyboard listeners
 * are told; on hide it resets.
 */
package com.tencent.start.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.tencent.start.R;
import com.tencent.start.component.InputComponent;
import com.tencent.start.sdk.StartEventLooper;
import com.tencent.start.sdk.report.CGLogger;
import com.tencent.start.sdk.utils.BuglyUtils;
import com.tencent.start.sdk.utils.ViewUtils;

import app.adapter.res.AppChannelConfig;
import app.adapter.res.DeviceConfig;
import app.crypto.ToolUtils;
import app.input2.DeviceType;
import app.input2.GamepadMapper;
import app.input2.RenderTarget;
import app.input.handler.StartInputMethodLayout;
import app.input.handler.TouchController;
import app.keyboard.ImeTypes;
import app.log.Logger2;
import app.login2.GameCallback;
import app.report.StartReporter;
import app.threading.ThreadHelper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class TvGameView extends FrameLayout implements RenderTarget, GameCallback {

    public interface KeyboardChangeListener {
        void onKeyboardChange(boolean show, int keyboardHeight, int offset);
    }

    /**
     * Same values as in AdapterDecodeView; setType and getRender compare against them.
     */
    public static final int TYPE_SURFACE = 2;
    public static final int TYPE_TEXTURE = 1;

    // Marks a mouse event that carries no position
    public static final int NO_POS_X = -1;
    public static final int NO_POS_Y = -1;

    /**
     * Starts as texture, but textureView stays null until the texture stub inflates, so getRender
     * returns null before setType has run.
     */
    public int type = TYPE_TEXTURE;

    /**
     * Filled by the stub inflate listeners set in initView; each stays null until setType makes
     * its stub visible.
     */
    public TextureView textureView = null;
    public SurfaceView surfaceView = null;
    /**
     * Thread that ran initView; runOnMainThread compares against it to decide between running
     * inline and posting.
     */
    public Thread uiThread;

    /**
     * Cached by obtainViewSize; both are 0 before that posted read runs, which makes
     * setCursorMargins clamp every margin to 0.
     */
    public int viewWidth, viewHeight;  //view宽、高
    public StartInputMethodLayout inputMethodLayout;

    public ImageView cursorView;

    public InputComponent inputComponent;
    /**
     * Shorter side of the full display, taken as the screen height whatever the orientation; stays
     * 0 if the window service is missing.
     */
    public int screenHeight;
    /**
     * Cleared after the first posted size read, so the cursor is placed at the top-left only once.
     */
    public boolean initialCursorPending = true;
    public boolean cursorEnabled = false;

    /**
     * Normalized edit-field position from sendTouch; Y defaults to 1, the bottom edge, and drives
     * applyKeyboardOffset.
     */
    public float gameEditPosNX = 0;
    public float gameEditPosNY = 1;

    public final TouchController touchController = new TouchController();
    /**
     * Listeners told about keyboard show and hide; null entries are skipped when notifying.
     */
    public final ArrayList<KeyboardChangeListener> keyboardChangeListeners = new ArrayList<>();

    public TvGameView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        Logger2.info("TvGameView init");

        View view = LayoutInflater.from(context).inflate(R.layout.layout_tv_game_view, this);
        // Recorded here so runOnMainThread can later tell whether a caller is on the thread that
        // built the view.
        uiThread = Thread.currentThread();

        ViewStub viewStubForTexture = view.findViewById(R.id.stub_texture);
        // Making a ViewStub visible inflates it, which fires these listeners and fills textureView
        // or surfaceView.
        viewStubForTexture.setOnInflateListener((stub, inflated) -> textureView = inflated.findViewById(R.id.texture));

        ViewStub viewStubForSurface = view.findViewById(R.id.stub_surface);
        viewStubForSurface.setOnInflateListener((stub, inflated) -> surfaceView = inflated.findViewById(R.id.surface));

        cursorView = view.findViewById(R.id.cursor);

        inputMethodLayout = new StartInputMethodLayout(context, "");
        // Called with the input layout's visibility: on show this view joins the input component's
        // handlers and shifts up; on hide it leaves them, resets its translation and tells
        // listeners with zero height and offset.
        inputMethodLayout.setLayoutConfig(visible -> {

            Logger2.info("TvGameView onVisibleChange = " + visible);
            if (visible) {
                if (inputComponent != null) {
                    inputComponent.addHandler(this);
                }

                // The layout mode is used as the keyboard height, both for the offset and for the
                // listeners.
                int mode = inputMethodLayout.getLayoutMode();
                float offset = applyKeyboardOffset(mode);
                for (KeyboardChangeListener listener : keyboardChangeListeners) {
                    if (listener != null) {
                        // The offset is zero or negative, so its absolute value reports how far
                        // the view moved up.
                        listener.onKeyboardChange(true, mode, (int) Math.abs(offset));
                    }
                }
            } else {
                if (inputComponent != null) {
                    inputComponent.removeHandler(this);
                }
                setTranslationY(0);
                for (KeyboardChangeListener listener : keyboardChangeListeners) {
                    if (listener != null) {
                        listener.onKeyboardChange(false, 0, 0);
                    }
                }

                // The key release goes through postDelayed, so it runs 32 ms after the press on
                // the UI thread instead of straight after it.
                if (StartEventLooper.gameId.equals("600018") || StartEventLooper.gameId.equals("699900")
                        || StartEventLooper.gameId.equals("699901") || StartEventLooper.gameId.equals("699902")) {
                    StartEventLooper.sendStartKeyboardKey(111, true);
                    postDelayed(() -> {
                        StartEventLooper.sendStartKeyboardKey(111, false);
                    }, 32);
                }
            }
        });

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(metrics);
            // Example: real metrics of 1920 by 1080 give a screenHeight of 1080.
            screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        }

        obtainViewSize();
    }

    private boolean isGamePadConnected() {
        // A gamepad counts only through the input component; with none set this is false.
        return inputComponent != null && inputComponent.getDeviceCount(DeviceType.GamePad) > 0;
    }

    private void obtainViewSize() {

        // Posted so the size is read on a later turn of the UI thread instead of during
        // construction, when getWidth and getHeight are still 0.
        post(() -> {
            viewWidth = getWidth();
            viewHeight = getHeight();
            if (initialCursorPending) {
                // First time only: the cursor image and the remote mouse both start at the
                // top-left corner.
                setCursorMargins(0, 0);
                StartEventLooper.sendStartMouseMove(0, 0);
                initialCursorPending = false;
            }

            Logger2.info("TvGameView obtainViewSize width=" + viewWidth + " height=" + viewHeight);
        });
    }

    @Override
    public void setCenter(int x, int y) {
        moveCursorTo(x, y, true);
    }

    public View getRender() {
        // Null when the chosen stub has not been inflated yet or type is neither constant.
        if (type == TYPE_TEXTURE && textureView != null) {
            return textureView;
        }
        if (type == TYPE_SURFACE && surfaceView != null) {
            return surfaceView;
        }
        return null;
    }

    @NotNull
    @Override
    public int[] getRenderSize() {
        return new int[]{getRender().getWidth(), getRender().getHeight()};
    }

    public StartInputMethodLayout getStartInputMethodLayout() {
        return inputMethodLayout;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For one game id in display mode 2, every touch goes to the touch controller and is
        // consumed; in flexible render mode touches are left unhandled for the parent.
        if ("699997".equals(StartEventLooper.gameId) && AppChannelConfig.INSTANCE.getDisplayMode2() == 2) {
            touchController.handleTouch(event, this);
            return true;
        }

        if (DeviceConfig.INSTANCE.getFlexibleRenderEnabled()) {
            return false;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Pointer capture needs API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DeviceConfig.INSTANCE.getFlexibleRenderEnabled()) {
                return;
            }

            if (hasFocus) {
                // After a one-second delay, focus and pointer capture are requested, unless the
                // input layout is showing by then, in which case focus is left with it.
                ThreadHelper.getMainHandler().postDelayed(() -> {
                    if (inputMethodLayout != null && inputMethodLayout.isLayoutVisible()) {
                        return;
                    }

                    Logger2.info("TvGameView onWindowFocusChanged requestFocus.");

                    requestFocus();
                    try {
                        // Failures are passed to BuglyUtils instead of being thrown.
                        requestPointerCapture();
                    } catch (Exception e) {
                        BuglyUtils.postCatchedException(e);
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public void setOnPointerCapture(@NotNull Function1<? super MotionEvent, Boolean> listener) {
        // Makes the view focusable and clickable so it can take pointer capture, and forwards
        // captured events to the listener; this has no effect below API 26 or in flexible render
        // mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (DeviceConfig.INSTANCE.getFlexibleRenderEnabled()) {
                return;
            }

            setFocusableInTouchMode(true);
            setFocusable(true);
            setClickable(true);
            setDefaultFocusHighlightEnabled(false);
            setOnCapturedPointerListener((view, event) -> listener.invoke(event));
        }
    }


    @Override
    public void setCursorImageByte(final byte[] data) {
        Logger2.debug("TvGameView setCursorImageByte with " + data.length + " bytes");
        runOnMainThread(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);

            // Buffers of 100 bytes or fewer, and ones that fail to decode, fall back to the 24 dp
            // default cursor; otherwise the cursor is sized to the bitmap's pixels.
            if (data.length > 100 && bitmap != null) {
                setSize(bitmap.getWidth(), bitmap.getHeight());
                cursorView.setImageBitmap(bitmap);
            } else {
                int size = ToolUtils.instance.dpToPx(getContext(), 24.0f);
                setSize(size, size);
                cursorView.setImageResource(R.drawable.ic_custom_mouse);

                Logger2.e("TvGameView setCursorImageByte decodeByteArray failed, using default cursor");
            }
        });
    }

    public void setInputComponent(InputComponent inputComponent) {
        this.inputComponent = inputComponent;
    }

    public void setReport(StartReporter helper) {
        if (inputMethodLayout != null) {
            inputMethodLayout.setStatsReporter(helper);
        }
    }

    /**
     * The first time a stub is made visible it inflates, firing the initView listener that sets
     * textureView or surfaceView.
     */
    public void setType(int type) {
        this.type = type;
        if (type == TYPE_TEXTURE) {
            findViewById(R.id.stub_texture).setVisibility(VISIBLE);
            findViewById(R.id.stub_surface).setVisibility(GONE);
        } else if (type == TYPE_SURFACE) {
            findViewById(R.id.stub_texture).setVisibility(GONE);
            findViewById(R.id.stub_surface).setVisibility(VISIBLE);
        }
    }

    @Override
    public void onGameChanged(@NotNull GamepadMapper gamepadMapper) {
        if (inputMethodLayout != null) {
            inputMethodLayout.onGameChanged(gamepadMapper);
        }
    }

    @Override
    public void onGameSelected(@NotNull GamepadMapper gamepadMapper) {
        if (inputMethodLayout != null) {
            inputMethodLayout.onGameSelected(gamepadMapper);
        }
    }

    @Override
    public void onCodeChanged(int i) {

    }

    public void addKeyboardChangeListener(KeyboardChangeListener listener) {
        keyboardChangeListeners.add(listener);
    }

    /**
     * Compares by identity and stops at the first match, so a listener added twice loses only one
     * copy, and the list is not changed again during the loop.
     */
    public void removeKeyboardChangeListener(KeyboardChangeListener listener) {
        for (KeyboardChangeListener item : keyboardChangeListeners) {
            if (item == listener) {
                keyboardChangeListeners.remove(listener);
                break;
            }
        }
    }

    /**
     * Key and generic motion events are left unhandled here so they pass on.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return false;
    }

    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    @Override
    public boolean isReady() {
        // Ready means the input layout is currently on screen.
        return inputMethodLayout != null && inputMethodLayout.isLayoutVisible();
    }

    @Override
    public void sendTouch(float nx, float ny, ImeTypes.InputType inputType, ImeTypes.InputMode inputMode, int preFilledEditFlag) {
        Logger2.info("showKeyboard nx = " + nx + " ;ny = " + ny);
        // The edit position is stored before the layout is shown, so the visibility callback's
        // applyKeyboardOffset uses the new value.
        runOnMainThread(() -> {
            gameEditPosNX = nx;
            gameEditPosNY = ny;

            if (inputMethodLayout != null) {
                inputMethodLayout.showInputLayout(inputType, inputMode, isGamePadConnected(), preFilledEditFlag);
            }
        });
    }

    @Override
    public void clear() {
        runOnMainThread(() -> {
            if (inputMethodLayout != null) {
                inputMethodLayout.refreshLayout();
            }
            // Resets the render child's translation; applyKeyboardOffset moves this view itself.
            getRender().setTranslationY(0);
        });
    }

    @Override
    public void setRenderSize(@Size(2) int[] viewPos) {
        // Writes the cursor image's current left and top margins into viewPos, as x then y.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
        viewPos[0] = params.leftMargin;
        viewPos[1] = params.topMargin;
    }

    @Override
    public void setVisible(boolean enable) {
        runOnMainThread(() -> {
            Logger2.debug("TvGameView enableCursor " + enable);
            cursorEnabled = enable;
            cursorView.setVisibility(enable ? View.VISIBLE : View.GONE);
            // The placeholder shows only while the cursor is on and the device config's
            // cursor_placeholder action control is "1".
            findViewById(R.id.place_holder).setVisibility(cursorEnabled && "1".equals(DeviceConfig.INSTANCE.getActionControl("cursor_placeholder")) ? VISIBLE : GONE);
        });
    }

    @Override
    public void setSize(int width, int height) {
        runOnMainThread(() -> {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
            params.width = width;
            params.height = height;
            cursorView.setLayoutParams(params);
        });
    }

    @Override
    public void setScale(float scale) {
        // The scale value is forwarded as a wheel event.
        StartEventLooper.sendWheelEvent(scale);
    }

    @Override
    public void setCursorPosition(int x, int y) {
        setCursorMargins(x, y);
    }

    @Override
    public void moveTo(int deltaX, int deltaY) {
        // Relative move from the current margins; setCursorMargins clamps the sum, so a margin of
        // 10 with delta -30 ends at 0.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
        setCursorMargins(params.leftMargin + deltaX, params.topMargin + deltaY);
    }

    @Override
    public void sendKey(int key, boolean isDown, int posX, int posY) {
        // Passes fireImmediately as true, so a positioned click also moves the cursor image.
        sendMouseKey(key, isDown, posX, posY, true);
    }

    @Override
    public void moveCursor(double xOffsetRatio, double yOffsetRatio, boolean isSyncCursor) {
        runOnMainThread(() -> {
            View cursorRoot = getRender();
            if (cursorRoot == null) {
                return;
            }

            // Ratios are of the render child's size; the point is converted into this view's
            // coordinates for the cursor image, while the game gets the child coordinates. For
            // example, ratio 0.5 on a 1280-wide child gives x 640.
            int x = (int) (cursorRoot.getWidth() * xOffsetRatio);
            int y = (int) (cursorRoot.getHeight() * yOffsetRatio);
            int[] output = {x, y};
            ViewUtils.getPosInParentView(cursorRoot, this, output);
            setCursorPosition(output[0], output[1]);
            if (isSyncCursor) {
                StartEventLooper.sendStartMouseMove(x, y);
            } else {
                StartEventLooper.updateCursorPos(x, y);
            }
        });
    }


    private void runOnMainThread(Runnable runnable) {
        // Runs inline on the constructing thread, otherwise posts to this view's queue, so posted
        // work may finish after the call returns.
        if (uiThread == Thread.currentThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    private float clamp(float value, float a, float b) {
        if (value < a) {
            return a;
        }

        if (value > b) {
            return b;
        }
        return value;
    }

    private int clampInt(int value, int a, int b) {
        if (value < a) {
            return a;
        }
        if (value > b) {
            return b;
        }
        return value;
    }

    private float applyKeyboardOffset(int mode) {
        // Shift the view up so the edit position stays above the keyboard
        float minValue = -mode;
        float offsetY = gameEditPosNY * viewHeight;
        // Example: screenHeight 1080, viewHeight 1080, keyboard 400, gameEditPosNY 0.9 gives
        // offsetY 972 and 1080-400-972 = -292, within [-400, 0], so the view moves up 292 px. With
        // gameEditPosNY 0.3 the raw value 356 is clamped to 0 and nothing moves.
        float offset = clamp(screenHeight - mode - offsetY, minValue, 0);
        setTranslationY(offset);
        Logger2.info("TvGameView screenHeight=" + screenHeight + " height=" + viewHeight + " keyboardHeight=" + mode + " gameEditPosNY=" + gameEditPosNY + " translationY=" + offset);
        return offset;
    }

    private void setCursorMargins(int x, int y) {
        runOnMainThread(() -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cursorView.getLayoutParams();
            // Margins are clamped to [0, viewWidth] and [0, viewHeight]; before obtainViewSize has
            // run, both bounds are 0 and pin the cursor at the top-left.
            layoutParams.leftMargin = clampInt(x, 0, viewWidth);
            layoutParams.topMargin = clampInt(y, 0, viewHeight);
            cursorView.setLayoutParams(layoutParams);
        });
    }

    public void sendCursorMove(int x, int y) {
        View view = getRender();
        if (view == null) {
            return;
        }

        // Points outside this view's current bounds are dropped, leaving both the cursor image and
        // the game untouched.
        if (x < 0 || x > getWidth() || y < 0 || y > getHeight()) {
            return;
        }

        setCursorPosition(x, y);

        int[] offset = new int[]{x, y};
        ViewUtils.getPosInChildView(view, offset);
        // The game gets the point in render-child coordinates through the delayed move path.
        StartEventLooper.sendDelayedStartMouseMove(offset[0], offset[1]);
    }

    public void sendMouseKeyRelative(int mouseKey, boolean isDown, float rx, float ry) {
        sendMouseKeyRelative(mouseKey, isDown, rx, ry, true);
    }

    public void sendMouseKeyRelative(int mouseKey, boolean isDown, float rx, float ry, boolean fireImmediately) {
        // A pair of positive ratios becomes a pixel point from the render child's size, for
        // example rx 0.25 on a 1920-wide child gives x 480; if either ratio is zero or negative,
        // the no-position markers are sent instead.
        if (rx > 0 && ry > 0) {
            View view = getRender();
            if (view != null) {
                sendMouseKey(mouseKey, isDown, (int) (view.getWidth() * rx), (int) (view.getHeight() * ry), fireImmediately);
            }
            return;
        }
        sendMouseKey(mouseKey, isDown, NO_POS_X, NO_POS_Y, fireImmediately);
    }

    public void sendMouseKey(int mouseKey, boolean isDown, int x, int y, boolean fireImmediately) {
        View view = getRender();
        if (view == null) {
            return;
        }

        // Both markers at -1 skip the cursor update and the conversion, so the game gets -1, -1.
        if (x == NO_POS_X && y == NO_POS_Y) {
            StartEventLooper.sendMouseKey(mouseKey, x, y, isDown);
            return;
        }

        // With fireImmediately false, the cursor image stays put and only the game receives the
        // click position.
        if (fireImmediately) {
            setCursorPosition(x, y);
        }

        int[] offset = new int[]{x, y};
        ViewUtils.getPosInChildView(view, offset);
        StartEventLooper.sendMouseKey(mouseKey, offset[0], offset[1], isDown);
    }

    /**
     * Like sendMouseKey with the cursor image always moved, but sent through StartEventLooper's
     * delayed path.
     */
    public void sendDelayedMouseKey(int mouseKey, boolean isDown, int x, int y) {
        View view = getRender();
        if (view == null) {
            return;
        }

        if (x == NO_POS_X && y == NO_POS_Y) {
            StartEventLooper.sendDelayedMouseKey(mouseKey, x, y, isDown);
            return;
        }

        setCursorPosition(x, y);

        int[] offset = new int[]{x, y};
        ViewUtils.getPosInChildView(view, offset);
        StartEventLooper.sendDelayedMouseKey(mouseKey, offset[0], offset[1], isDown);
    }

    public void syncCursor(float rx, float ry) {
        int width = getWidth();
        int height = getHeight();

        // Unlike moveCursorFraction, the ratios are of this view's size and the point reaches the
        // game without child conversion; rx 0.5 on a 1920-wide view gives 960.
        int x = (int) (width * rx);
        int y = (int) (height * ry);

        CGLogger.cglogi("StartGameView syncCursor (" + x + ", " + y + ")");

        setCursorMargins(x, y);

        StartEventLooper.sendStartMouseMove(x, y);
    }

    public void moveCursorFraction(float xFraction, float yFraction) {
        moveCursorFraction(xFraction, yFraction, true);
    }

    public void moveCursorFraction(float xFraction, float yFraction, boolean fireImmediately) {
        View view = getRender();
        if (view == null) {
            return;
        }

        // Fractions are of the render child's size, while moveCursorTo bounds-checks against this
        // view.
        int x = (int) (view.getWidth() * xFraction);
        int y = (int) (view.getHeight() * yFraction);
        moveCursorTo(x, y, fireImmediately);
    }

    public void moveCursorTo(int x, int y, boolean fireImmediately) {
        View view = getRender();
        if (view == null) {
            return;
        }

        // Bounds are checked against this view; the game gets the point converted into the render view.
        if (x < 0 || x > getWidth() || y < 0 || y > getHeight()) {
            return;
        }

        // A false fireImmediately skips only the local cursor image; the game still gets the move.
        if (fireImmediately) {
            setCursorPosition(x, y);
        }

        int[] offset = new int[]{x, y};
        ViewUtils.getPosInChildView(view, offset);
        StartEventLooper.sendStartMouseMove(offset[0], offset[1]);
    }

    /**
     * Each constructor ends in initView, so the input layout, the cursor lookup and the stub
     * listeners are in place once any of them returns.
     */
    public TvGameView(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TvGameView(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }
}
