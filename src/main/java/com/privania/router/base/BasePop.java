/*
 * Base for the app's popup windows, built on the BasePopupWindow library. The constructor builds
 * the content view from a subclass hook, outside touches are answered by a simpler abstract
 * method, and shared helpers cover string checks, toasts and JSON parsing of server replies.
 * Parsing failures are logged, shown as a data_fail toast, and turned into a null result instead
 * of being thrown.
 */
package com.privania.router.base;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.privania.router.R;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.StringUtil;
import com.privania.router.util.ToastUtil;

import java.lang.reflect.Type;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public abstract class BasePop extends BasePopupWindow {

    protected Context context;

    public BasePop(Context ct) {
        super(ct);
        // context is stored before onCreateContentView runs, so the hook can use it. Subclass
        // field initialisers have not run yet here, because the call comes from the superclass
        // constructor.
        this.context = ct;
        // BasePopup 3.x no longer asks for the content view; the popups still build it (2.x API)
        setContentView(onCreateContentView());
    }

    protected abstract View onCreateContentView();

    public abstract boolean onOutSideTouch();

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean touchInBackground, boolean isPressed) {
        // The event and flags are ignored, and the subclass's plain answer is returned for every
        // outside touch.
        return onOutSideTouch();
    }

    protected abstract void onViewClicked();

    /****************************************** 常用工具 start ******************************************/

    protected boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    protected boolean isPhoneNumberValid(String str) {
        return StringUtil.isPhoneNumberValid(str);
    }

    /****************************************** 常用工具 end ******************************************/

    /****************************************** 常用提示 start ******************************************/

    protected void showShortToast(String str) {
        ToastUtil.showShortToast(str);
    }

    protected void showShortToast(int resId) {
        // Resolves the string resource through the popup's getContext.
        ToastUtil.showShortToast(getContext().getResources().getString(resId));
    }

    /****************************************** 常用提示 end ******************************************/

    /****************************************** Json解析 start ******************************************/

    /**
     * 解析Result数据
     *
     * @param data
     * @return
     */
    protected ResultEntity parseResult(String data) {
        // Stays null when Gson throws, so callers must check for null.
        ResultEntity result = null;
        try {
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
        return parseData(data, null, null);
    }

    protected Object parseData(String data, Type typeOfT) {
        return parseData(data, null, typeOfT);
    }

    /**
     * Reads the string under results, or under results.field when field is given. Without a type
     * that string is returned; with one, Gson maps it. Example: {"results":{"list":[1,2]}} with
     * field list gives "[1,2]". A missing results object or null data throws inside the try and
     * yields null; a missing key gives an empty string.
     */
    protected Object parseData(String data, String field, Type typeOfT) {
        String value = null;
        Object object = null;
        try {
            data = data.trim();
            if (StringUtil.isEmpty(field)) {
                value = new JSONObject(data).optString("results");
            } else {
                value = new JSONObject(data).optJSONObject("results").optString(field);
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
