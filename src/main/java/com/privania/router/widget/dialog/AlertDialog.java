/*
 * Builds a centred dialog whose title, message and both buttons start hidden. Each setter sets a
 * flag and fills its view, and show() turns the flags into visibility just before displaying.
 * builder() must run first, because it creates the binding and the Dialog that every other method
 * uses. Button listeners are passed straight through, so a button closes the dialog only if its
 * own listener calls dismiss().
 */
package com.privania.router.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.privania.router.databinding.ViewAlertdialogBinding;

/**
 * 提示对话框
 * Title, message and up to two buttons; only the parts that were set are shown. builder() must
 * run before the setters.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;
    /**
     * The show flags are read only in show(), so setters may be called in any order and the
     * visibility is decided once, at display time.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtMsg.setVisibility(View.GONE);
        binding.btnNeg.setVisibility(View.GONE);
        binding.btnPos.setVisibility(View.GONE);
        binding.imgLine.setVisibility(View.GONE);

        // Built without a title area and with a transparent frame, so only the inflated layout is
        // visible.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 宽度为屏幕的80%
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        binding.txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        binding.txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        binding.btnPos.setText(text);
        binding.btnPos.setOnClickListener(listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        binding.btnNeg.setText(text);
        binding.btnNeg.setOnClickListener(listener);
        return this;
    }

    public void show() {
        binding.txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        binding.btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        binding.btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // 两个按钮之间的分割线
        binding.imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
