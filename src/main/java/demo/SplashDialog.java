/*
 * Draws a loading screen as a full-screen dialog whose single bottom-centred line is rebuilt from
 * the tips and the percent whenever either changes; colours and text visibility are set directly
 * on the views.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The loading screen shown while the game loads: a full-screen dialog over a solid background with
 * one line of text that shows the tips and the loading percent. JSBridge drives it from the page.
 */
public class SplashDialog extends Dialog {
    FrameLayout mLayout;
    TextView mTextView;
    /**
     * Starts empty rather than null so that the first showText call can join it; setTips must not
     * receive null for the same reason.
     */
    private String[] mTips = new String[0];
    private int mPercent = 0;

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mLayout = new FrameLayout(context);
        mLayout.setBackgroundColor(Color.WHITE);
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.BLACK);
        FrameLayout.LayoutParams textLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        mLayout.addView(mTextView, textLayoutParams);
        setContentView(mLayout);
        // With no tips and a zero percent, the first text is " 0%": a leading space, then the
        // percent.
        showText();
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }

    public void setFontColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setTips(String[] tips) {
        mTips = tips;
        showText();
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void setPercent(int percent) {
        mPercent = percent;
        showText();
    }

    public void showTextInfo(boolean show) {
        mTextView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    private void showText() {
        // Tips are joined by single spaces, then a space and the percent with a percent sign, so
        // tips {"a","b"} and 42 give "a b 42%"; the percent is not range-checked.
        mTextView.setText(TextUtils.join(" ", mTips) + " " + mPercent + "%");
    }
}
