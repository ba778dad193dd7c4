package com.privania.router.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * 选择器
 * The project's own single-list picker (Android-PickerView isn't available): a dialog listing the
 * options with the current one checked; tapping an option closes it and reports the choice.
 */
public class MyPickerView {

    /**
     * @param decorView      where PickerView drew itself; the dialog has its own window, so it
     *                       isn't needed here
     * @param selectPosition the option checked when the picker opens
     */
    public static AlertDialog initListPicker(Context context, ViewGroup decorView, int selectPosition,
                                             List<String> data, OnOptionsSelectListener listener) {
        return new AlertDialog.Builder(context)
                .setSingleChoiceItems(data.toArray(new String[0]), selectPosition, (dialog, which) -> {
                    dialog.dismiss();
                    // Single list: the second and third columns are always 0, and no view was
                    // clicked to open it.
                    listener.onOptionsSelect(which, 0, 0, null);
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }
}
