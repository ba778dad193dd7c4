package com.privania.router.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.privania.router.databinding.ViewDialogProgressBinding;

/**
 * 加载中对话框
 * A spinner with a message. Touches outside don't close it; the caller dismisses it when its
 * request ends.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDialogProgressBinding binding = ViewDialogProgressBinding.inflate(LayoutInflater.from(context));
        binding.progressMessage.setText(message);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
