// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) base screen: a title bar
// (back, title, close) above the screen's own layout, and the hooks its screens fill in, called
// in this order from onCreate: initTitle, initView, initData, loadFromIntent.
package sdk.feedback.core.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.aisee.R;

import sdk.feedback.core.config.SdkConfig;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public Activity hostActivity;
    public TextView titleView;

    public abstract int getLayoutId();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initTitle() {
    }

    public void loadFromIntent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        hostActivity = this;
        SdkConfig.attach(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleBar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        View content = LayoutInflater.from(this).inflate(getLayoutId(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        initTitle();
        initView(savedInstanceState);
        initData();
        loadFromIntent();
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.rgb(0x20, 0x5E, 0xC8));
        TextView back = button("<", R.id.iv_back);
        titleView = new TextView(this);
        titleView.setId(R.id.tv_title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        TextView close = button("X", R.id.iv_close);
        bar.addView(back, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(close, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
        return bar;
    }

    private TextView button(String text, int id) {
        TextView view = new TextView(this);
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        view.setFocusable(true);
        view.setForeground(getDrawable(R.drawable.card_focus_frame));
        view.setOnClickListener(this);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitleText(String text) {
        if (titleView != null) titleView.setText(text);
    }

    /** Back and close both leave the screen; screens call this first and add their own views. */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_close) {
            finish();
        }
    }
}
