/*
 * Shows a grid of cards inside a game layout, tracks which card has focus, and turns controller
 * input into cursor moves and clicks on the TvGameView under that card. Direction presses step
 * currentFocusCard through the cards in row-major order and redraw the subSrc highlight over the
 * focused cell. When hoverFocusCard is set, each press also moves the game cursor to the cell
 * centre, and releasing button A clicks there. getSelectedRect and onDraw share the cell geometry,
 * computed from the view size and the horizonCard by verticalCard grid. With sourceKeyCode left at
 * -1, StartTVLayout takes this element as the handler for all four directions, ahead of any
 * elements under -2, -3 and 107.
 */
package com.tencent.start.gameadapter.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;
import com.tencent.start.R;
import com.tencent.start.sdk.utils.ViewUtils;
import com.tencent.start.game.TvGameView;

import app.client.core.element.GameElement;
import app.event2.EventEvvivoFinishLoadScene;

import org.greenrobot.eventbus.EventBus;

public class StartTVChoiceElement extends View implements GameElement {
    public TvGameView gameView = null;
    /**
     * Key code this element is indexed under; nothing in this class changes it from -1.
     */
    public int sourceKeyCode = -1;

    /**
     * Number of cards; focus moves never go to an index at or past it.
     */
    public int totalCard = 0;
    /**
     * Cards per row, and also the step for up and down moves. It and verticalCard must be above
     * zero before getSelectedRect or onDraw runs, since both divide by them.
     */
    public int horizonCard = 0;
    public int verticalCard = 0;

    public Drawable subSrc = null;

    public void setTotalCard(int totalCard) {
        this.totalCard = totalCard;
    }

    public void setHorizonCard(int horizonCard) {
        this.horizonCard = horizonCard;
    }

    public void setVerticalCard(int verticalCard) {
        this.verticalCard = verticalCard;
    }

    /**
     * Resolves a drawable by resource name in the app package; if the lookup or load throws,
     * subSrc keeps its previous value.
     */
    public void setSubSrc(String drawableName) {
        try {
            int id = getResources().getIdentifier(drawableName, "drawable", getContext().getPackageName());
            subSrc = ContextCompat.getDrawable(getContext(), id);
        } catch (Exception ignore) { }
    }

    public void setCurrentFocusCard(int currentFocusCard) {
        this.currentFocusCard = currentFocusCard;
    }

    /**
     * Linear index of the focused card: row is index / horizonCard and column is index %
     * horizonCard.
     */
    public int currentFocusCard = 0;

    /**
     * When true, each direction press moves the game cursor over the focused card.
     */
    public boolean hoverFocusCard = true;

    /**
     * When true, attaching to a window posts EventEvvivoFinishLoadScene(0) on the default
     * EventBus.
     */
    public boolean needNotify = false;

    @Override
    public void setNeedNotify(boolean needNotify) {
        this.needNotify = needNotify;
    }

    /**
     * No gesture dispatcher is kept, and the setter ignores its argument.
     */
    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {

    }

    public void setHoverFocusCard(boolean hoverFocusCard) {
        this.hoverFocusCard = hoverFocusCard;
    }

    public StartTVChoiceElement(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public StartTVChoiceElement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public StartTVChoiceElement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Each attribute overrides its field only when it is present in the XML or style, so field
     * defaults hold otherwise; the array is recycled after reading.
     */
    private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.StartTVChoiceElement, defStyle, 0);

        if (a.hasValue(R.styleable.StartTVChoiceElement_totalCard)) {
            totalCard = a.getInt(R.styleable.StartTVChoiceElement_totalCard, totalCard);
        }

        if (a.hasValue(R.styleable.StartTVChoiceElement_horizonCard)) {
            horizonCard = a.getInt(R.styleable.StartTVChoiceElement_horizonCard, horizonCard);
        }

        if (a.hasValue(R.styleable.StartTVChoiceElement_verticalCard)) {
            verticalCard = a.getInt(R.styleable.StartTVChoiceElement_verticalCard, verticalCard);
        }

        if (a.hasValue(R.styleable.StartTVChoiceElement_subSrc)) {
            subSrc = a.getDrawable(R.styleable.StartTVChoiceElement_subSrc);
        }

        if (a.hasValue(R.styleable.StartTVChoiceElement_currentFocusCard)) {
            currentFocusCard = a.getInt(R.styleable.StartTVChoiceElement_currentFocusCard, currentFocusCard);
        }

        if (a.hasValue(R.styleable.StartTVChoiceElement_hoverFocusCard)) {
            hoverFocusCard = a.getBoolean(R.styleable.StartTVChoiceElement_hoverFocusCard, hoverFocusCard);
        }

        a.recycle();

        if (hoverFocusCard && gameView != null) {
            post(() -> {
                int[] visualOffset = new int[2];
                ViewUtils.getPosInParentView(StartTVChoiceElement.this, gameView, visualOffset);

                Rect selectedRect = getSelectedRect();

                hoverAt(
                        selectedRect.centerX() + visualOffset[0],
                        selectedRect.centerY() + visualOffset[1]
                );
            });
        }
    }

    /**
     * Moves the cursor one pixel up-left of the target first, then 16 ms later onto the target,
     * and presses mouse key 1 there, releasing it at 50 ms. The two moves give two distinct
     * positions even when the cursor already sits on the target. Does nothing while gameView has
     * no renderer.
     */
    private void clickAt(int visualX, int visualY) {
        if (gameView != null && gameView.getRender() != null) {
            gameView.sendCursorMove(visualX - 1, visualY - 1);
            postDelayed(() -> {
                gameView.sendCursorMove(visualX, visualY);
                gameView.sendMouseKey(1, true, visualX, visualY, true);
            }, 16);
            postDelayed(() -> gameView.sendMouseKey(1, false, visualX, visualY, true), 50);
        }
    }

    /**
     * Same two-step cursor move as clickAt, without the button press.
     */
    private void hoverAt(int visualX, int visualY) {
        if (gameView != null && gameView.getRender() != null) {
            gameView.sendCursorMove(visualX - 1, visualY - 1);
            postDelayed(() -> gameView.sendCursorMove(visualX, visualY), 16);
        }
    }

    /**
     * Example: a 900 by 400 view with 3 by 2 cards and focus 4 gives cells of 300 by 200, column 4
     * % 3 = 1 and row 4 / 3 = 1, so the rect spans (300,200) to (600,400) and its centre is
     * (450,300).
     */
    private Rect getSelectedRect() {
        int width = getWidth() / horizonCard;
        int height = getHeight() / verticalCard;
        int offsetX = width * (currentFocusCard % horizonCard);
        int offsetY = height * (currentFocusCard / horizonCard);
        return new Rect(offsetX, offsetY, offsetX + width, offsetY + height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Uses the same cell geometry as getSelectedRect; the drawable is stretched to fill the
        // focused cell.
        if (subSrc != null) {
            int width = getWidth() / horizonCard;
            int height = getHeight() / verticalCard;
            int offsetX = width * (currentFocusCard % horizonCard);
            int offsetY = height * (currentFocusCard / horizonCard);

            subSrc.setBounds(offsetX, offsetY, offsetX + width, offsetY + height);
            subSrc.draw(canvas);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needNotify) {
            EventBus.getDefault().post(new EventEvvivoFinishLoadScene(0));
        }
    }

    @Override
    public void setGameView(TvGameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public int getGameControllerKeyCode() {
        return sourceKeyCode;
    }

    @Override
    public boolean handleKey(int code, boolean value) {
        // A acts on release only. It clicks the centre of the focused card, shifted from this
        // view's coordinates into gameView's by the offset from getPosInParentView.
        if (code == KeyEvent.KEYCODE_BUTTON_A) {
            if (!value && gameView != null) {
                int[] visualOffset = new int[2];
                ViewUtils.getPosInParentView(this, gameView, visualOffset);

                Rect selectedRect = getSelectedRect();

                clickAt(
                        selectedRect.centerX() + visualOffset[0],
                        selectedRect.centerY() + visualOffset[1]
                );
            }
        } else if (value) {
            // Direction codes act on press only, and each move keeps focus within 0 to totalCard -
            // 1; a blocked move leaves focus unchanged. Example with totalCard 5 and horizonCard
            // 3: DOWN from 1 goes to 4, DOWN from 2 would reach 5 and is refused, and LEFT from 3
            // goes to 2 on the row above.
            switch (code) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (currentFocusCard - 1 >= 0) {
                        currentFocusCard--;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (currentFocusCard + horizonCard < totalCard) {
                        currentFocusCard += horizonCard;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (currentFocusCard - horizonCard >= 0) {
                        currentFocusCard -= horizonCard;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (currentFocusCard + 1 < totalCard) {
                        currentFocusCard++;
                    }
                    break;
            }

            // Runs after every press, even when focus did not move or the code was not a
            // direction.
            if (hoverFocusCard && gameView != null) {
                int[] visualOffset = new int[2];
                ViewUtils.getPosInParentView(this, gameView, visualOffset);

                Rect selectedRect = getSelectedRect();

                hoverAt(
                        selectedRect.centerX() + visualOffset[0],
                        selectedRect.centerY() + visualOffset[1]
                );
            }
            invalidate();
        }
        // Every code, handled or not, is reported as consumed.
        return true;
    }

    @Override
    public boolean handlePress(boolean value) {
        return false;
    }
}
