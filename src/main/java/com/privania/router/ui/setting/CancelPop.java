/*
 * Centered popup for deleting the account: the user has to type 注销账户, shown highlighted in the
 * title, before the positive button sends the request. cancelAccount enqueues a cancel call with a
 * fixed action string, the package name and the stored token; a success result shows a toast,
 * replaces the stored token with an empty string, notifies onClose and dismisses. A missing body
 * or unparsable reply is caught and only printed, and a network failure shows a toast, in both
 * cases leaving the popup open. Every dismiss also hides the soft keyboard from the input field.
 */
package com.privania.router.ui.setting;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.base.BasePop;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.CancelPopBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelPop extends BasePop {

    CancelPopBinding binding;

    public CancelPop(Context context) {
        super(context);
        binding = CancelPopBinding.bind(getContentView());
        onViewClicked();
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth((int) (ScreenUtil.getScreenWidth(context) * 0.9));
        setBackground(R.color.black_t50);
        binding.tvTitle.setText(Html.fromHtml("请在输入框中输入<font color='#7B68EE'>注销账户</font>完成注销"));
    }

    @Override
    protected void onViewClicked() {
        binding.tvNeg.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvPos.setOnClickListener(v -> {
            String input = binding.etSure.getText().toString();
            // Compared exactly with no trimming, so 注销账户 followed by a space is rejected.
            if (input.equals("注销账户")) {
                cancelAccount();
            } else {
                showShortToast("请在输入框中输入“注销账户”~");
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.cancel_pop);
    }

    private void cancelAccount() {
        RetrofitUtil.getUserRequest().cancel("zhuxiao", PackageUtil.getPackageName(getContext()), MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for unsuccessful HTTP codes; the resulting
                    // NullPointerException is caught below.
                    String result = response.body().string();
                    LogUtil.e(result);
                    // A null entity also ends in the NullPointerException catch.
                    ResultEntity entity = parseResult(result);
                    if (entity.isSuccess()) {
                        showShortToast("账户已注销~");
                        MainUtil.getInstance().putString("token", "");
                        if (onClose != null) {
                            onClose.cancel();
                        }
                        dismiss();
                    } else {
                        entity.getError();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void dismiss() {
        // Keyboard hiding runs after super.dismiss using the input field's window token, so it
        // happens on cancel as well as after a successful request.
        super.dismiss();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            //true表示开启
            imm.hideSoftInputFromWindow(binding.etSure.getWindowToken(), 0);
        }
    }

    /**
     * Optional listener; when it is null, a successful request only dismisses the popup.
     */
    public OnClose onClose;

    public interface OnClose {
        void cancel();
    }

    public void setOnClose(CancelPop.OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onOutSideTouch() {
        return false;
    }
}
