/*
 * Shows and edits the profile of the user behind the saved token. loadData fetches it into mData
 * on each onResume, and setData paints the views. Sex and avatar changes go through
 * updateUserInfo, which resends all four editable fields and reloads on success. An avatar change
 * starts with a permission-guarded camera or gallery pick, passes through onActivityResult and a
 * square crop, and reaches the String overload of setUserHead. That overload uploads the file as
 * base64 and passes the returned address to updateUserInfo. Nickname edits are handed to
 * UserNameActivity.
 */
package com.privania.router.ui.user;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.privania.router.R;
import com.privania.router.base.BaseActivity;
import com.privania.router.base.ResultEntity;
import com.privania.router.databinding.UserInfoActivityBinding;
import com.privania.router.request.RetrofitUtil;
import com.privania.router.ui.setting.CancelInfoPop;
import com.privania.router.ui.setting.CancelPop;
import com.privania.router.util.Base64Util;
import com.privania.router.util.DateTimeUtil;
import com.privania.router.util.FileUtil;
import com.privania.router.util.GsonUtil;
import com.privania.router.util.LogUtil;
import com.privania.router.util.MainUtil;
import com.privania.router.util.PackageUtil;
import com.privania.router.util.ScreenUtil;
import com.privania.router.widget.MyPickerView;
import com.privania.router.widget.dialog.ActionSheetDialog;
import com.privania.router.widget.dialog.AlertDialog;
import com.privania.router.widget.dialog.DetailsDialog;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {

    /**
     * Created in getLayoutRes; the header, data and click code all reach their views through it.
     */
    UserInfoActivityBinding binding;

    /**
     * Last profile returned with status 0. It stays null until the first successful load, which is
     * why the sex picker and updateUserInfo return early when it is missing.
     */
    UserInfoEntity mData;

    @Override
    protected View getLayoutRes() {
        binding = UserInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initHeaderView(Bundle savedInstanceState) {
        setBackgroundStatusBar();
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        ScreenUtil.setMargins(binding.includeToolbar.titleBar, 0, ScreenUtil.getStatusHeight(this), 0, 0);
        binding.includeToolbar.titleBar.setTitleText("个人信息");
        binding.includeToolbar.titleBar.isShowBackImageView(true);
        binding.includeToolbar.titleBar.setOnLeftClickListener(view -> finish());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the profile reloads on every resume, returning from UserNameActivity shows the
        // nickname the server now holds.
        loadData();
    }

    @Override
    protected void loadData() {
        // The token kept in MainUtil identifies the user; the raw body is parsed by hand below
        // with Gson.
        RetrofitUtil.getUserRequest().getUserInfo("info", PackageUtil.getPackageName(this),
                MainUtil.getInstance().getString("token")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses. The resulting
                    // NullPointerException is caught below with a message, leaving mData and the
                    // views unchanged.
                    String data = response.body().string();
                    LogUtil.e(data);
                    // The TypeToken gives Gson UserInfoEntity as the target type.
                    Type type = new TypeToken<UserInfoEntity>() {}.getType();
                    UserInfoEntity resultEntity = GsonUtil.getInstance().fromJson(data, type);
                    // Only status 0 is accepted. Any other status leaves mData as it was and shows
                    // the server's msg text.
                    if (resultEntity.getStatus() == 0) {
                        mData = resultEntity;
                        setData();
                    } else {
                        showShortToast(resultEntity.getMsg());
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    showShortToast(R.string.data_fail);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    protected void setData() {
        // The nickname falls back to the user ID, e.g. uid 1024 with an empty name shows 用户1024.
        binding.tvId.setText("ID：" + mData.getUid());
        binding.tvName.setText(mData.getUsername());
        if (isEmpty(mData.getName())) {
            binding.tvNickname.setText("用户" + mData.getUid());
        } else {
            binding.tvNickname.setText(mData.getName());
        }
        // Sex codes: 1 shows 男, 2 shows 女, and 0 or any other value shows 未设置. The sex picker
        // writes back only 1 or 2.
        if (mData.getSex() == 1) {
            binding.tvSex.setText("男");
        } else if (mData.getSex() == 2) {
            binding.tvSex.setText("女");
        } else {
            binding.tvSex.setText("未设置");
        }
        setUserHead(mData);
    }

    /**
     * Displays the avatar. A null entity or an empty userpic shows the default head, and a userpic
     * that fails to load also falls back to it through error().
     */
    private void setUserHead(UserInfoEntity item) {
        Integer placeholder = R.mipmap.ic_default_head;
        if (item == null) {
            Glide.with(this).load(placeholder).into(binding.imgUserHead);
            return;
        }
        if (isEmpty(item.getUserpic())) {
            Glide.with(this).load(placeholder).into(binding.imgUserHead);
        } else {
            Glide.with(this).load(item.getUserpic())
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head)
                    .into(binding.imgUserHead);
        }
    }

    @Override
    public void onViewClicked() {
        // Each sheet item asks Dexter for its permissions first. A permanently denied permission
        // shows DetailsDialog, full grant continues, and any other outcome, such as a plain
        // denial, does nothing.
        binding.llHead.setOnClickListener(view -> {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, i ->
                            Dexter.withContext(getApplicationContext()).withPermissions(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                    // check if all permissions are granted
                                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                        // 权限被拒
                                        DetailsDialog.showDetailsDialog(UserInfoActivity.this);
                                    } else if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                        // The camera result arrives in onActivityResult under
                                        // TAKE_SMALL_PICTURE.
                                        takePic();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                    // Continuing without showing a rationale lets the system
                                    // prompt appear again for permissions denied earlier.
                                    permissionToken.continuePermissionRequest();
                                }
                            }).onSameThread().check()
                    )
                    .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, i -> {
                        Dexter.withContext(getApplicationContext()).withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                // check if all permissions are granted
                                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                    // 权限被拒
                                    DetailsDialog.showDetailsDialog(UserInfoActivity.this);
                                } else if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    Intent pickIntent = new Intent(Intent.ACTION_PICK);
                                    pickIntent.setType("image/*");
                                    // The picked image returns to onActivityResult under
                                    // CHOOSE_PICTURE, which crops it before upload.
                                    startActivityForResult(pickIntent, CHOOSE_PICTURE);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).onSameThread().check();
                    })
                    .show();
        });

        binding.llNickname.setOnClickListener(view -> {
            // mData travels as the "data" extra; UserNameActivity reads it back with
            // getSerializableExtra and copes with it being null.
            Intent intent = new Intent(this, UserNameActivity.class);
            intent.putExtra("data", mData);
            startActivity(intent);
        });

        binding.llSex.setOnClickListener(view -> {
            if (mData == null) {
                return;
            }
            // Picker index 0 is 男 and 1 is 女, one less than the stored code. For example, stored
            // sex 2 preselects index 1, and unset sex 0 preselects index 0.
            List<String> data = new ArrayList<>(Arrays.asList("男", "女"));
            int selectPosition = 0;
            if (mData.getSex() > 0) {
                selectPosition = mData.getSex() - 1;
            }
            MyPickerView.initListPicker(this, findViewById(R.id.rl_content),
                    selectPosition, data, (options1, option2, options3, v) -> {
                        // 返回选中sex
                        updateUserInfo(options1 + 1, mData.getUserpic(), mData.getName(), mData.getTel());
                    }).show();
        });

        binding.tvLogout.setOnClickListener(view -> {
            AlertDialog alertDialog = new AlertDialog(UserInfoActivity.this);
            alertDialog.builder();
            alertDialog.setTitle("退出登录");
            alertDialog.setMsg("确定退出登录吗？");
            alertDialog.setNegativeButton("取消", v -> alertDialog.dismiss());
            alertDialog.setPositiveButton("确认", v -> {
                alertDialog.dismiss();
                // Overwrites the saved token, which loadData and every update call send, before
                // closing the screen.
                MainUtil.getInstance().putString("token", "");
                finish();
            });
            alertDialog.show();
        });
        binding.tvCancel.setOnClickListener(view -> {
            final CancelInfoPop infoPop = new CancelInfoPop(this);
            // Cancellation takes two steps: closing the info popup opens CancelPop, and closing
            // that finishes this activity.
            infoPop.setOnClose(() -> {
                CancelPop cancelPop = new CancelPop(UserInfoActivity.this);
                cancelPop.setOnClose(this::finish);
                cancelPop.showPopupWindow();
            });
            infoPop.showPopupWindow();
        });
    }

    /**
     * Shared by the sex picker and the avatar upload; callers pass the current values for the
     * fields they are not changing. A success reloads the profile through loadData, which also
     * refreshes the avatar via setData.
     */
    final void updateUserInfo(int sex, String userpic, String name, String tel) {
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
                                loadData();
                            } else {
                                resultEntity.getError();
                            }
                        } catch (IOException | NullPointerException | JsonSyntaxException e) {
                            e.printStackTrace();
                            showShortToast(R.string.data_fail);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showShortToast(R.string.load_result_fail);
                    }
                });
    }

    /**
     * 头像处理回调状态码
     */
    private static final int TAKE_BIG_PICTURE = 1;
    /**
     * takePic starts the camera with this code, and onActivityResult treats it and
     * TAKE_BIG_PICTURE alike.
     */
    private static final int TAKE_SMALL_PICTURE = 2;

    /**
     * These request codes must stay distinct from each other and from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, since one switch in onActivityResult routes
     * every result.
     */
    private static final int CHOOSE_PICTURE = 5;

    /**
     * Content Uri of the MediaStore row takePic creates. The camera writes the photo there, and
     * onActivityResult either reads the row or deletes it.
     */
    private Uri photoUri;

    /**
     * Inserts an image row holding only a timestamp title to get a content Uri, then hands that
     * Uri to the camera as EXTRA_OUTPUT. A SecurityException from the insert or the launch ends
     * the method without starting the camera.
     */
    final void takePic() {
        try {
            Intent picture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            picture.putExtra("mime_type", "image/jpeg");

            String title = DateTimeUtil.getCurrentTimeTimestamp();

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.TITLE, title);
            photoUri = getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            picture.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(picture, TAKE_SMALL_PICTURE);
        } catch (SecurityException ignore) {

        }
    }

    /**
     * Opens the cropper with a fixed 5:5 (square) ratio and no guidelines. Its result returns to
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, the code start(this)
     * uses.
     */
    private void cropImageUri(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setActivityTitle("裁剪")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(5, 5)
                .setCropMenuCropButtonTitle("完成")
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request, including the crop. A cancelled
        // capture also removes the empty MediaStore row takePic inserted.
        if (resultCode != RESULT_OK) {
            if (requestCode == TAKE_SMALL_PICTURE && photoUri != null) {
                getContentResolver().delete(photoUri, null, null);
            }
            return;
        }
        switch (requestCode) {
            case TAKE_BIG_PICTURE:
            case TAKE_SMALL_PICTURE:
                // A Uri in the returned intent takes precedence; otherwise the photo is the one
                // the camera wrote to photoUri.
                Uri imageUri = photoUri;
                if (data != null && data.getData() != null) {
                    imageUri = data.getData();
                }
                cropImageUri(imageUri);
                break;
            case CHOOSE_PICTURE:
                // A gallery result without an intent is dropped rather than cropped.
                if (data == null) return;
                cropImageUri(data.getData());
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                Uri resultUri = result.getUri();
                // The crop output Uri is turned into a file path so the String overload of
                // setUserHead can read its bytes for upload.
                setUserHead(FileUtil.getPath(this, resultUri));
                break;
            default:
                break;
        }
    }


    /**
     * 上传图片
     */
    private void setUserHead(final String path) {
        // Reading and encoding the file run on a new thread, off the main thread. Retrofit then
        // delivers the callbacks on the Android main thread, where the toast and updateUserInfo
        // run.
        new Thread(() -> {
            String encodeStr = "";
            try {
                encodeStr = Base64Util.encode(Base64Util.readFileByBytes(path));
            } catch (IOException e) {
                e.printStackTrace();
            }
            RetrofitUtil.getUserRequest().uploadCommentImg("base64", PackageUtil.getPackageName(this),
                    MainUtil.getInstance().getString("token"), encodeStr)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String data = response.body().string();
                                LogUtil.e(data);
                                Type type = new TypeToken<UploadImgEntity>() {}.getType();
                                UploadImgEntity resultEntity = GsonUtil.getInstance().fromJson(data, type);
                                // Status 0 means the upload stored the image. The value from
                                // getDizhi becomes the new userpic, while sex, name and tel are
                                // resent from mData.
                                if (resultEntity.getStatus() == 0) {
                                    String dizhi = resultEntity.getDizhi();
                                    updateUserInfo(mData.getSex(), dizhi, mData.getName(), mData.getTel());
                                } else {
                                    showShortToast(resultEntity.getMsg());
                                }
                            } catch (IOException| NullPointerException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        }).start();
    }

}
