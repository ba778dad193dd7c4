package com.privania.router.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.privania.router.base.SuperApplication;
import com.privania.router.databinding.ToastViewBinding;

/**
 * 自定义Toast（toast_view布局）
 */

public class ToastUtil {

    /**
     * May be called from any thread: off the main thread the toast is posted to the main Looper.
     * Empty text shows nothing.
     */
    public static void showShortToast(String msg) {
        if (StringUtil.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }

    private static void show(String msg) {
        Context context = SuperApplication.getContext();
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(context));
        binding.tvToast.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
