/*
 * Builds a bottom-anchored list dialog. builder() inflates the layout and creates the Dialog. Each
 * addSheetItem call appends a row to the content layout, with a divider before every row after the
 * first, and show() displays the result. The dialog and binding fields stay null until builder()
 * runs, so every setter and show() depend on it being called first. A row tap closes the dialog
 * and then reports the row's position, while the cancel text only closes it.
 */
package com.privania.router.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privania.router.databinding.ViewActionsheetBinding;

/**
 * 底部选择对话框
 * A list of choices over a cancel button at the bottom of the screen. builder() must run before
 * the setters. The title row (txt_title) stays hidden: no caller sets one.
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private ViewActionsheetBinding binding;
    /**
     * Rows added so far. It is incremented before use, so the first row gets 1, and the same value
     * decides whether a divider goes above the row.
     */
    private int itemCount = 0;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewActionsheetBinding.inflate(LayoutInflater.from(context));
        // The lambda reads the dialog field when the tap happens, not now, so it works even though
        // the Dialog is only created on the next lines.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        // Removes the title area; Android only accepts window features requested before
        // setContentView, so this order matters.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // The default dialog frame is replaced by transparency, so only the inflated layout draws
        // a background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width with content height, combined with the bottom gravity above to pin the
        // sheet to the screen's lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds an item; which is 1-based in the order added, and the dialog closes before the listener
     * runs.
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        // Example: on the third call itemCount becomes 3, so which is 3, a divider is added above
        // the row, and a tap reports 3.
        final int which = ++itemCount;
        if (which > 1) {
            // 条目之间的分割线
            View line = new View(context);
            // The divider's height of 1 in the layout params below is raw pixels, not dp.
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            binding.lLayoutContent.addView(line, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Color.parseColor throws IllegalArgumentException on a malformed string; the only
        // constant, Blue, holds a valid hex colour.
        textView.setTextColor(Color.parseColor(color.getName()));
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(v -> {
            // The sheet is dismissed before the callback, so it is already closing when the
            // listener runs.
            dialog.dismiss();
            listener.onClick(which);
        });
        // 50 dp converted to pixels; at density 3 (xxhdpi) each row is 150 px tall.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        binding.lLayoutContent.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Each constant carries a hex colour string that addSheetItem passes to Color.parseColor for
     * the row text.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
