/*
 * Shows the user's current VIP level and the plans they can buy, then opens the payment screen for
 * the chosen plan. On every resume it resolves a user: if there is neither a saved token nor a
 * device id it opens registration. Otherwise it loads the user by device id or by token, then
 * chains the VIP detail call and the plan list call, each starting only when the previous one
 * succeeds. The filtered plans fill a horizontal list, and the selected plan, kept in mDataPrice,
 * is what the buy button sends on. A failure at any step ends the chain with a toast or a logged
 * stack trace.
 */
package com.privania.router.ui.ad.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.databinding.VipInfoActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.ad.pay.PayModeActivity;
import com.privania.router.ui.user.RegisterActivity;
import com.privania.router.ui.user.UserInfoEntity;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.LoginUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.MobileInfoUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VipInfoActivity extends BaseActivity {
    VipInfoActivityBinding binding;
    private List<VipGroupEntity.VipBean> mData;
    private String uid;
    private String deviceId;
    private UserInfoEntity userInfoEntity;
    private VipGroupEntity vipGroupEntity;
    private VipInfoEntity vipInfoEntity;
    /**
     * The plan the buy button sends. It is null until a non-empty plan list has arrived, and until
     * then a buy tap does nothing.
     */
    private VipGroupEntity.VipBean mDataPrice;

    @Override
    protected View getLayoutRes() {
        binding = VipInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.background));
        // The scroll view and the title bar are both pushed down by the status bar height so they
        // start below it.
        ScreenUtil.setMargins(binding.scrollView, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        ScreenUtil.setMargins(binding.flTitle, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(scrollY>0){
                binding.imgBgTitle.setVisibility(View.VISIBLE);
                // Fades the title background in over the first 255 pixels of scroll. For example,
                // scrollY 51 gives alpha 0.2, and 255 or more gives full opacity.
                float ratio = scrollY * 1.0f / 255;
                float alpha = ratio > 1f ? 1.0f : ratio;
                binding.imgBgTitle.setAlpha(alpha);
            }else {
                binding.imgBgTitle.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so a token saved while another screen was open, such as
        // registration, is picked up and the screen reloads.
        uid = MainUtil.getInstance().getString("token");
        deviceId = MobileInfoUtil.getDeviceId();
        if(isEmpty(uid)&&isEmpty(deviceId)){
            startActivity(RegisterActivity.class);
        }else {
            // With no token but a known device id, the user is looked up by device id first.
            if(isEmpty(uid)){
                getUid();
            }else {
                getUserInfo();
            }
        }
    }

    private void getUid() {
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this),
                deviceId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() can be null on an error reply. The NullPointerException that follows
                    // is caught with the parse errors and only logged, leaving the screen
                    // unfilled.
                    String result = response.body().string();
                    LogUtil.e(result);
                    UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(result, UserInfoEntity.class);
                    // Status 0 is the only success case. The uid found here is used for later
                    // calls, but this path does not fill the name or the avatar.
                    if (userInfoEntity.getStatus() == 0) {
                        uid = userInfoEntity.getUid();
                        VipInfoActivity.this.userInfoEntity = userInfoEntity;
                        getVipInfo();
                    } else {
                        showShortToast(userInfoEntity.getMsg());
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

    private void getUserInfo() {
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this), uid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            UserInfoEntity userInfoEntity = GsonUtil.getInstance().fromJson(result, UserInfoEntity.class);
                            if (userInfoEntity.getStatus() == 0) {
                                VipInfoActivity.this.userInfoEntity = userInfoEntity;
                                // Falls back to the username when the display name is empty.
                                if(isEmpty(userInfoEntity.getName())){
                                    binding.tvName.setText(userInfoEntity.getUsername());
                                }else {
                                    binding.tvName.setText(userInfoEntity.getName());
                                }
                                setUserHead(VipInfoActivity.this.userInfoEntity);
                                getVipInfo();
                            } else {
                                showShortToast(userInfoEntity.getMsg());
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

    private void getVipInfo() {
        // Both the uid and the group id come from userInfoEntity, which one of the two lookups
        // must have stored first.
        RetrofitUtil.getUserRequest().getVipInfoDetail(userInfoEntity.getUid(), userInfoEntity.getGid())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            VipInfoEntity vipInfoEntity = GsonUtil.getInstance().fromJson(result, VipInfoEntity.class);
                            if (vipInfoEntity != null) {
                                // A non-zero status here ends the chain silently, with no toast.
                                if (vipInfoEntity.getStatus() == 0) {
                                    VipInfoActivity.this.vipInfoEntity = vipInfoEntity;
                                    binding.tvVipLeave.setText(vipInfoEntity.getName());
                                    // Called only after vipInfoEntity is stored, because the plan
                                    // filter compares each plan with its level and gid.
                                    getVipGroup();
                                }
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

    private void getVipGroup() {
        RetrofitUtil.getUserRequest().getVipInfo(userInfoEntity.getUid(), PackageUtil.getPackageName(this))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            VipGroupEntity vipGroupEntity = GsonUtil.getInstance().fromJson(result, VipGroupEntity.class);
                            if (vipGroupEntity != null) {
                                VipInfoActivity.this.vipGroupEntity = vipGroupEntity;
                                mData = new ArrayList<>();
                                for(VipGroupEntity.VipBean vipBean: vipGroupEntity.getResults()){
                                    // Keeps plans above level 3 that are not below the user's
                                    // level, and at the user's own level keeps only those whose
                                    // youxiaoqi is not "9999". With the user at level 5, plans at
                                    // 3, at 5 with "9999", at 5 with "30" and at 6 leave only the
                                    // last two.
                                    if(vipBean.getDengji()>3){
                                        if(vipBean.getDengji()>vipInfoEntity.getDengji()){
                                            mData.add(vipBean);
                                        }else if(vipBean.getDengji()==vipInfoEntity.getDengji()&&
                                                !vipBean.getYouxiaoqi().equals("9999")){
                                            mData.add(vipBean);
                                        }
                                    }
                                }
                                // The list is built only now, because setData reads mData,
                                // vipGroupEntity and vipInfoEntity, which are all set by this
                                // point in the chain.
                                initView();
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

    /**
     * Shows the avatar from its URL, using the default head as placeholder and error image. The
     * default head alone is used when there is no user or no picture. Both sex branches do the
     * same thing.
     */
    private void setUserHead(UserInfoEntity userInfo) {
        Integer headRes = R.mipmap.ic_default_head;
        if (userInfo == null) {//无信息
            Glide.with(this).load(headRes).into(binding.imgUserHead);
        } else {
            if (userInfo.getSex() == 2) {//女
                if (isEmpty(userInfo.getUserpic())) {
                    Glide.with(this).load(headRes).into(binding.imgUserHead);
                } else {
                    Glide.with(this).load(userInfo.getUserpic())
                            .placeholder(R.mipmap.ic_default_head)
                            .error(R.mipmap.ic_default_head).into(binding.imgUserHead);
                }
            } else {//男
                if (isEmpty(userInfo.getUserpic())) {
                    Glide.with(this).load(headRes).into(binding.imgUserHead);
                } else {
                    Glide.with(this).load(userInfo.getUserpic())
                            .placeholder(R.mipmap.ic_default_head)
                            .error(R.mipmap.ic_default_head).into(binding.imgUserHead);
                }
            }
        }
    }


    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Plan cards scroll sideways, and each card is sized to a third of the screen by the
        // adapter.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        setData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setData() {
        DecimalFormat decimalFormat=new DecimalFormat("0.##");
        Glide.with(this).load(vipGroupEntity.getTu1()).into(binding.imgVip);
        // Preselects the first plan so the buy button has a target. The list and the button are
        // made visible only in this branch, so an empty list leaves nothing selected here.
        if (mData.size()>0){
            mDataPrice=mData.get(0);
            mDataPrice.setChose(true);
            // A plan with the same gid as the current membership is labelled a renewal (续费), and
            // any other plan a new purchase (开通). A 30.0 renewal reads 立即续费30元.
            if(mDataPrice.getGid().equals(vipInfoEntity.getGid())){
                binding.tvBuy.setText("立即续费"+decimalFormat.format(mDataPrice.getJiage())+"元");
            }else {
                binding.tvBuy.setText("立即开通"+decimalFormat.format(mDataPrice.getJiage())+"元");
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvBuy.setVisibility(View.VISIBLE);
        }

        // A new adapter replaces the old one each time the chain completes, which happens after
        // every resume.
        VipBuyAdapter vipBuyAdapter = new VipBuyAdapter(R.layout.vip_buy_item, mData);
        binding.recyclerView.setAdapter(vipBuyAdapter);
        vipBuyAdapter.setOnItemClickListener((adapter, view, position) -> {
            VipGroupEntity.VipBean vipBean = mData.get(position);
            // Clears every flag before setting the tapped one, leaving exactly one chosen entry.
            // notifyDataSetChanged then redraws all rows so the old highlight goes away.
            for(VipGroupEntity.VipBean chose:mData){
                chose.setChose(false);
            }
            vipBean.setChose(true);
            adapter.notifyDataSetChanged();
            mDataPrice=vipBean;
            // Uses the same renewal or new purchase labelling as the preselection, now for the
            // tapped plan.
            if(vipBean.getGid().equals(vipInfoEntity.getGid())){
                binding.tvBuy.setText("立即续费"+decimalFormat.format(mDataPrice.getJiage())+"元");
            }else {
                binding.tvBuy.setText("立即开通"+decimalFormat.format(mDataPrice.getJiage())+"元");
            }
        });


    }

    @Override
    public void onViewClicked() {
        binding.tvBuy.setOnClickListener(v -> {
            if (LoginUtil.isLogin(this)) {
                // Nothing is sent until a plan has been selected.
                if(mDataPrice==null){
                    return;
                }
                Intent intent = new Intent(this, PayModeActivity.class);
                // The selected plan travels whole as a Serializable extra under "data".
                intent.putExtra("data", mDataPrice);
                startActivity(intent);
            }
        });
        binding.tvBack.setOnClickListener(v -> finish());
    }

}
