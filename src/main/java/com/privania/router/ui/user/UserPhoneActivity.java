/*
 * Phone-number editor opened with the current profile as the "data" extra. It prefills the field
 * from tel. Tapping 完成 checks the input with StringUtil.isPhoneNumberValid before sending an
 * update that keeps sex, avatar and nickname unchanged. Invalid input only shows a prompt and
 * sends nothing.
 */
package com.privania.router.ui.user;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.UserPhoneActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.util.StringUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPhoneActivity extends BaseActivity {

    UserPhoneActivityBinding binding;

    /**
     * Profile from the intent extra. When the extra is absent, the field starts empty and 完成
     * returns without doing anything.
     */
    private UserInfoEntity mData;

    @Override
    protected View getLayoutRes() {
        binding = UserPhoneActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);

        mData = (UserInfoEntity) getIntent().getSerializableExtra("data");
        if (mData != null) {
            binding.etPhone.setText(mData.getTel());
        }

        binding.includeToolbar.titleBar.setTitleText("设置手机号");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
        binding.includeToolbar.titleBar.isShowRightTextView(true);
        binding.includeToolbar.titleBar.setRightText("完成");
        binding.includeToolbar.titleBar.setOnRightClickListener(view -> {
            if (mData == null) {
                return;
            }
            String phone = binding.etPhone.getText().toString();
            // Every rejected value gets the same 请输入手机号 prompt, whatever made it fail the check.
            if (!StringUtil.isPhoneNumberValid(phone)) {
                showShortToast("请输入手机号");
                return;
            }
            // The other three fields come from mData because the update request always carries all
            // four.
            updateUserInfo(mData.getSex(), mData.getUserpic(), mData.getName(), phone);
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {

    }

    /**
     * Sends the same update request as the other user screens; the caller has already checked the
     * number.
     */
    private void updateUserInfo(int sex, String userpic, String name, String tel) {
        if (mData == null) {
            return;
        }
        RetrofitUtil.getUserRequest().updateUserInfo("update", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token"), sex, userpic, name, tel)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String data = response.body().string();
                            LogUtil.e(data);
                            ResultEntity resultEntity = parseResult(data);
                            if (resultEntity.isSuccess()) {
                                showShortToast("修改成功");
                                // loadData has no body in this class, so after success the screen
                                // keeps the typed number and stays open.
                                loadData();
                            } else {
                                resultEntity.getError();
                            }
                        } catch (IOException| NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.data_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Called when the request could not complete at all. An HTTP error status
                        // reaches onResponse with a null body and ends in the data_fail toast.
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    @Override
    public void onViewClicked() {
        binding.imgClear.setOnClickListener(view -> {
            // Only the text field is cleared; mData and the saved tel stay as they are until 完成
            // succeeds.
            binding.etPhone.setText("");
        });
    }
}
