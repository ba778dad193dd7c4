/*
 * Common base for the app's activities that BaseActivity builds on, offering string checks, toasts
 * and JSON helpers for server replies. Every parseData overload ends in the four-argument version,
 * with the root key defaulting to results and the field defaulting to none.
 */
package com.privania.router.base;

import androidx.appcompat.app.AppCompatActivity;

import com.privania.router.R;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.StringUtil;
import com.privania.router.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class SuperActivity extends AppCompatActivity {

    /****************************************** 常用工具 start ******************************************/

    protected boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    protected boolean isPhoneNumberValid(String str) {
        return StringUtil.isPhoneNumberValid(str);
    }

    /****************************************** 常用工具 end ******************************************/

    /****************************************** 常用提示 start ******************************************/

    public void showShortToast(String str) {
        ToastUtil.showShortToast(str);
    }

    protected void showShortToast(int resId) {
        // Resolves the string through the activity's own resources.
        ToastUtil.showShortToast(getResources().getString(resId));
    }

    /****************************************** 常用提示 end ******************************************/

    /****************************************** Json解析 start ******************************************/

    /**
     * 解析Result数据
     *
     * @param data
     * @return
     */
    public ResultEntity parseResult(String data) {
        ResultEntity result = null;
        try {
            // A malformed reply is logged and shown as a data_fail toast, and null is returned.
            result = GsonUtil.getInstance().fromJson(data, ResultEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            showShortToast(R.string.data_fail);
        }
        return result;
    }

    /**
     * 解析Data数据
     *
     * @param data
     * @return
     */
    protected Object parseData(String data) {
        return parseData(data, "results");
    }

    protected Object parseData(String data, String rootString) {
        // null matches the Type parameter of the only three-argument overload, so parseData(data)
        // ends as parseData(data, null, null, "results") and returns the raw string under results.
        return parseData(data, null, rootString);
    }

    protected Object parseData(String data, Type typeOfT) {
        return parseData(data, null, typeOfT, "results");
    }

    protected Object parseData(String data, Type typeOfT, String rootString) {
        return parseData(data, null, typeOfT, rootString);
    }

    /**
     * Looks up rootString, or rootString.field when field is non-empty. It returns that string
     * when typeOfT is null and the Gson result otherwise. Example: root data and field user on
     * {"data":{"user":{"id":1}}} give {"id":1}. A missing root object, null data or invalid JSON
     * is caught, shown as a toast, and returns null.
     */
    protected Object parseData(String data, String field, Type typeOfT, String rootString) {
        String value = null;
        Object object = null;
        try {
            data = data.trim();
            if (StringUtil.isEmpty(field)) {
                value = new JSONObject(data).optString(rootString);
            } else {
                value = new JSONObject(data).optJSONObject(rootString).optString(field);
            }
            if (typeOfT == null) {
                object = value;
            } else {
                object = GsonUtil.getInstance().fromJson(value, typeOfT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("Result json parse error");
            showShortToast(R.string.data_fail);
        }
        return object;
    }
    /****************************************** Json解析 end ******************************************/

}
