/*
 * Resolves the user id and the offer, then lets the user pick a screenshot and submit it. loadData
 * chooses the start. A stored token is used as is; without one, getUid asks for an id by device id
 * and then calls getPrice itself when no offer came with the intent, because getPrice needs the
 * uid. setData fills the texts and the sample image from the offer's fangan. The picked image
 * lives in picUri, which only onActivityResult sets. tv_send checks picUri and uid, then upload
 * chains uploadCommentImg into updateComment. Both requests share one progress dialog, and every
 * ending path closes it.
 */
package com.privania.router.ui.ad.no_ad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.CommentUploadActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.user.RegisterActivity;
import com.privania.router.ui.user.UploadImgEntity;
import com.privania.router.ui.user.UserInfoEntity;
import com.privania.router.util.Base64Util;
import com.privania.router.util.FileUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.widget.dialog.MyProgressDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Review offer: rate the app in the store, then upload a screenshot of the review. The offer comes
 * from the PriceEntity extra "data" (ADCloseModeActivity); without it (AppStorePop) it is loaded
 * here with getPrice.
 */
public class CommentUploadActivity extends BaseActivity {

    /**
     * Request code for the image picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int CHOOSE_PICTURE = 5;

    CommentUploadActivityBinding binding;
    /**
     * The offer: either the intent extra or the first entry returned by getPrice. setData
     * dereferences it, so it must be non-null before setData runs.
     */
    private PriceEntity mData;
    /**
     * The stored token or the id from getUid. It is sent with getPrice, uploadCommentImg and
     * updateComment, and tv_send refuses to upload while it is empty.
     */
    private String uid;
    /**
     * The picked screenshot. Null until the user picks one; tv_send does nothing before that.
     */
    private Uri picUri;

    @Override
    protected View getLayoutRes() {
        binding = CommentUploadActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("好评返现");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(v -> finish());
        // A missing extra leaves mData null, and loadData then fetches the offer.
        mData = (PriceEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView() {

    }

    /**
     * As in ADCloseModeActivity: the uid is the stored token, or else looked up by device id. With
     * neither, the user is sent to RegisterActivity.
     */
    @Override
    protected void loadData() {
        // A passed-in offer is shown at once, before the uid is known, because setData needs only
        // mData.
        if (mData != null) {
            setData();
        }
        uid = MainUtil.getInstance().getString("token");
        String deviceId = MainUtil.getInstance().getString("device_id");
        if (isEmpty(uid) && isEmpty(deviceId)) {
            startActivity(RegisterActivity.class);
            return;
        }
        // Three cases: with a token and a passed offer nothing is fetched; with a token and no
        // offer, getPrice runs now; with no token, getUid runs and calls getPrice itself once uid
        // is set.
        if (isEmpty(uid)) {
            getUid(deviceId);
        } else if (mData == null) {
            getPrice();
        }
    }

    private void getUid(String deviceId) {
        RetrofitUtil.getUserRequest().getUserInfoByDeviceId("info", PackageUtil.getPackageName(this), deviceId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            // Retrofit's body() is null for a non-2xx response; the
                            // NullPointerException is caught and the callback ends without a
                            // toast.
                            String result = response.body().string();
                            LogUtil.e(result);
                            Type type = new TypeToken<UserInfoEntity>() {
                            }.getType();
                            UserInfoEntity data = GsonUtil.getInstance().fromJson(result, type);
                            // Only status 0 sets uid. Otherwise the server message is toasted and
                            // uid stays empty, so tv_send later shows load_result_fail.
                            if (data.getStatus() == 0) {
                                uid = data.getUid();
                                if (mData == null) {
                                    getPrice();
                                }
                            } else {
                                showShortToast(data.getMsg());
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * The same request as ADCloseModeActivity.getAd; the first offer is shown.
     */
    private void getPrice() {
        RetrofitUtil.getUserRequest().getPrice(PackageUtil.getPackageName(this), uid, getChannel())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            ResultEntity resultEntity = parseResult(result);
                            if (resultEntity == null)
                                return;

                            if (resultEntity.isSuccess()) {
                                Type type = new TypeToken<List<PriceEntity>>() {
                                }.getType();
                                List<PriceEntity> data = (List<PriceEntity>) parseData(result, type);
                                // An empty or missing list leaves mData null, and the screen keeps
                                // its layout texts.
                                if (data != null && data.size() > 0) {
                                    mData = data.get(0);
                                    setData();
                                }
                            } else {
                                resultEntity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * Title, the two instructions and the sample screenshot (shown until the user picks one).
     */
    @Override
    protected void setData() {
        // With no fangan, every view keeps its layout default.
        PriceEntity.FanganBean fangan = mData.getFangan();
        if (fangan == null)
            return;

        if (!isEmpty(fangan.getBiaoti())) {
            binding.includeToolbar.titleBar.setTitleText(fangan.getBiaoti());
        }
        binding.tvInfo1.setText(fangan.getZhushi1());
        // The sample text joins the description and the second note with a newline: "A" and "B"
        // give "A\nB", "B" alone gives "B", and neither gives "".
        String info2 = isEmpty(fangan.getJietumiaoshu()) ? "" : fangan.getJietumiaoshu();
        if (!isEmpty(fangan.getZhushi2())) {
            info2 = isEmpty(info2) ? fangan.getZhushi2() : info2 + "\n" + fangan.getZhushi2();
        }
        binding.tvInfo2.setText(info2);
        // tu is preferred and tu2 is used only when tu is empty.
        String sample = isEmpty(fangan.getTu()) ? fangan.getTu2() : fangan.getTu();
        // The picUri check stops a late setData, for example after a slow getPrice reply, from
        // replacing a screenshot the user has already picked with the sample.
        if (picUri == null && !isEmpty(sample)) {
            Glide.with(this).load(sample).into(binding.imgPic);
        }
    }

    @Override
    protected void onViewClicked() {
        binding.tvToAppStore.setOnClickListener(v -> PackageUtil.goAppShop(this));
        // Tapping the image, whether it shows the sample or a pick, opens the system picker; the
        // result comes back through onActivityResult under CHOOSE_PICTURE.
        binding.imgPic.setOnClickListener(v -> {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, CHOOSE_PICTURE);
        });
        binding.tvSend.setOnClickListener(v -> {
            // The screenshot is checked before the uid, so a user with neither is first asked to
            // pick an image.
            if (picUri == null) {
                showShortToast("请先选择好评截图");
                return;
            }
            if (isEmpty(uid)) {
                showShortToast(R.string.load_result_fail);
                return;
            }
            upload();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data keeps the earlier picUri and its image.
        if (requestCode != CHOOSE_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Picking again replaces the earlier choice.
        picUri = data.getData();
        Glide.with(this).load(picUri).into(binding.imgPic);
    }

    /**
     * Reads the screenshot off the main thread, uploads it as base64 (uploadCommentImg), then
     * records the review with the returned address (updateComment).
     */
    private void upload() {
        MyProgressDialog progressDialog = new MyProgressDialog(this, getResources().getString(R.string.hold_on));
        progressDialog.show();
        // Copied into a local so the worker thread uploads the image chosen at tap time, even if
        // picUri changes while it runs.
        Uri uri = picUri;
        new Thread(() -> {
            String encodeStr;
            try {
                // Any IOException or RuntimeException from resolving, reading or encoding the file
                // ends in the catch. The catch goes back to the UI thread to close the dialog and
                // toast, since views may only be touched there.
                encodeStr = Base64Util.encode(Base64Util.readFileByBytes(FileUtil.getPath(this, uri)));
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    showShortToast("读取图片失败");
                });
                return;
            }
            // enqueue is asynchronous, so the worker thread ends right after this call and the
            // reply arrives in the callback.
            RetrofitUtil.getUserRequest().uploadCommentImg("base64", PackageUtil.getPackageName(this), uid, encodeStr)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                            try {
                                String result = response.body().string();
                                LogUtil.e(result);
                                UploadImgEntity entity = GsonUtil.getInstance().fromJson(result, UploadImgEntity.class);
                                // On status 0 the dialog is handed to updateComment, which closes
                                // it. The return skips the dismiss below, which would otherwise
                                // close the dialog while the second request is still running.
                                if (entity.getStatus() == 0) {
                                    updateComment(entity.getDizhi(), progressDialog);
                                    return;
                                }
                                showShortToast(entity.getMsg());
                            } catch (IOException | NullPointerException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            // Reached on a non-zero status and on any caught parse or read
                            // failure.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                            progressDialog.dismiss();
                            showShortToast(R.string.load_result_fail);
                        }
                    });
        }).start();
    }

    private void updateComment(String dizhi, MyProgressDialog progressDialog) {
        // dizhi, the address that uploadCommentImg returned, is what ties the recorded review to
        // the uploaded image.
        RetrofitUtil.getUserRequest().updateComment(PackageUtil.getPackageName(this), dizhi, uid, "", getChannel())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Dismissed first, so every later return or exception leaves the dialog
                        // closed.
                        progressDialog.dismiss();
                        try {
                            String result = response.body().string();
                            LogUtil.e(result);
                            ResultEntity entity = parseResult(result);
                            if (entity == null)
                                return;

                            if (entity.isSuccess()) {
                                showShortToast("提交成功，请等待审核");
                            } else {
                                entity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        progressDialog.dismiss();
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * The Umeng channel, without "_", as getPrice sends it in ADCloseModeActivity.
     */
    private String getChannel() {
        // For example, a channel "a_b" is sent as "ab".
        return getResources().getString(R.string.UMENG_CHANNEL).replace("_", "");
    }
}
