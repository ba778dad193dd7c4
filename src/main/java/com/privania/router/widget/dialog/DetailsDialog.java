package com.privania.router.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒提示
 * Shown when a permission was denied for good: Android won't ask again, so the only way back is
 * the app's page in the system settings.
 */
public class DetailsDialog {

    public static void showDetailsDialog(final Activity activity) {
        final AlertDialog alertDialog = new AlertDialog(activity);
        alertDialog.builder();
        alertDialog.setTitle("权限申请");
        alertDialog.setMsg("该功能需要的权限已被拒绝，请在“设置-应用-权限”中开启后再使用。");
        alertDialog.setNegativeButton("取消", v -> alertDialog.dismiss());
        alertDialog.setPositiveButton("去设置", v -> {
            alertDialog.dismiss();
            // 打开应用详情页
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
        alertDialog.show();
    }
}
