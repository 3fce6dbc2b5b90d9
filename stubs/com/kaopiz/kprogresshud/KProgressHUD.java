// Stand-in for the progress HUD library, which is not served: a small working progress dialog
// with a label, a determinate bar and a details line; only the members the app calls.
// As the library does, the dialog closes itself once the progress reaches the max.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style { BAR_DETERMINATE }

    private final Dialog dialog;
    private final TextView label;
    private final ProgressBar bar;
    private final TextView details;

    public KProgressHUD(Context context) {
        label = new TextView(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        details = new TextView(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(label);
        box.addView(bar);
        box.addView(details);
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(box);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style argument is ignored and the bar is always made determinate. The library's setStyle
     * instead swaps in the indicator view for the chosen style, and this stub declares only
     * BAR_DETERMINATE.
     */
    public KProgressHUD setStyle(Style style) {
        bar.setIndeterminate(false);
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setMaxProgress(int max) {
        bar.setMax(max);
        return this;
    }

    public void setProgress(int progress) {
        bar.setProgress(progress);
        if (progress >= bar.getMax()) {
            dialog.dismiss();
        }
    }

    public KProgressHUD setDetailsLabel(String text) {
        details.setText(text);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
