/*
 * Feedback screen with a message box and an optional phone field. The submit button starts
 * disabled and a text watcher enables it once the message exceeds five characters; a click checks
 * the message again, shows a progress dialog and enqueues a feedback request carrying an empty
 * first field, the phone, the message, package name, version name and channel string. On a success
 * result the message box is cleared, a thank-you toast shows and the current date is stored under
 * last_show_ad_time. The dialog is closed on every response and on failure.
 */
package com.privania.router.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.FeedbackActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.DateTimeUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.widget.dialog.MyProgressDialog;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

    FeedbackActivityBinding binding;

    @Override
    protected View getLayoutRes() {
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // The top margin equals the status bar height so the title bar sits below it.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("意见反馈");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> {
            finish();
        });
        binding.tvFeedback.setEnabled(false);
        binding.etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strictly more than five: with five characters the button stays off and the sixth
                // turns it on; spaces count too.
                if (s.length() > 5) {
                    binding.tvFeedback.setEnabled(true);
                } else {
                    binding.tvFeedback.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onViewClicked() {
        binding.tvFeedback.setOnClickListener(v -> {
            String msg = binding.etMsg.getText().toString();
            if (isEmpty(msg)) {
                showShortToast("请输入反馈意见");
                return;
            }
            // The phone number is sent as typed and may be empty.
            String tel = binding.etTel.getText().toString();
            // Local dialog captured by both callbacks, so each path can close it.
            MyProgressDialog progressDialog = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
            progressDialog.show();
            RetrofitUtil.getUserRequest().feedback("", tel, msg, PackageUtil.getPackageName(this), PackageUtil.getVersionName(this), getResources().getString(R.string.UMENG_CHANNEL)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Closed before parsing, so the dialog goes away even when parsing throws.
                    progressDialog.dismiss();
                    try {
                        String result = response.body().string();
                        LogUtil.e(result);
                        ResultEntity entity = parseResult(result);
                        // A null parse result returns silently, with no toast.
                        if (entity == null) {
                            return;
                        }
                        if (entity.isSuccess()) {
                            binding.etMsg.setText("");
                            showShortToast("提交成功，感谢您的宝贵意见！");
                            MainUtil.getInstance().putString("last_show_ad_time", DateTimeUtil.getCurrentTime_ymd());
                        } else {
                            entity.getError();
                        }
                    } catch (IOException | NullPointerException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Failure only closes the dialog; the typed message stays for another try.
                    progressDialog.dismiss();
                }
            });
        });
    }
}
