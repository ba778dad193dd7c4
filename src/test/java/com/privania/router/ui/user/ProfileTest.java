/*
 * Covers the profile screen of a freshly registered user: the data shown from the server, nickname
 * and sex editing, an avatar taken by camera or picked from the gallery and then cropped and
 * uploaded, validation in the nickname, phone and cancellation inputs, account cancellation
 * through two popups, and logout. setUp registers a unique user and stores its uid as the token,
 * so each test starts logged in as its own account. The helpers run Dexter's and the cropper's
 * activities and feed their results back through onActivityResult, and reach views inside popup
 * windows through WindowManagerGlobal.
 */
package com.privania.router.ui.user;

import static com.privania.router.Host.toast;
import static com.privania.router.ui.user.Account.waitFor;
import static com.privania.router.ui.user.Account.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;
import com.privania.router.R;
import com.privania.router.util.MainUtil;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The name registered in setUp; open waits until the screen shows it.
     */
    private String name;
    /**
     * The uid the server returned at registration, also stored as the token.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Account.host();
        name = Account.name("pro");
        uid = Account.register(name, "pw");
        // The app reads the login from this token, so the profile screen opens as this user.
        MainUtil.getInstance().putString("token", uid);
    }

    /**
     * Builds the activity and blocks until the server's profile has arrived, seen by the name
     * field matching the registered name.
     */
    private UserInfoActivity open(ActivityController<UserInfoActivity> controller) throws Exception {
        UserInfoActivity a = controller.setup().get();
        waitFor(() -> a.binding.tvName.getText().toString().equals(name));
        return a;
    }

    @Test
    public void profileShowsServerDataAndEditsNicknameAndSex() throws Exception {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class);
        UserInfoActivity a = open(controller);
        // Unlike the settings screen, this ID label uses a full-width colon.
        assertEquals("ID：" + uid, a.binding.tvId.getText().toString());
        assertEquals("用户" + uid, a.binding.tvNickname.getText().toString());
        // No sex was set at registration, so the placeholder text is shown.
        assertEquals("未设置", a.binding.tvSex.getText().toString());

        a.binding.llNickname.performClick();
        UserNameActivity editor = Robolectric.buildActivity(UserNameActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        editor.binding.etNickname.setText("小路");
        editor.findViewById(R.id.fl_right).performClick();
        waitToast("修改成功");
        // Returning to the profile is done with pause and resume, after which the new nickname
        // must appear.
        controller.pause().resume();
        waitFor(() -> a.binding.tvNickname.getText().toString().equals("小路"));

        a.binding.llSex.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a view, so the adapter builds the one for position 1, the second
        // option of the sex dialog.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        waitFor(() -> a.binding.tvSex.getText().toString().equals("女"));
    }

    @Test
    public void sexRowDoesNothingWithoutAProfile() throws Exception {
        // Deleting the user on the server first makes the profile fetch fail, so the screen holds
        // no profile data.
        Account.post("api/app/user/", "action", "zhuxiao", "uid", uid);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        waitToast("用户不存在");
        a.binding.llSex.performClick();
        // Not even a dialog is created: the latest-dialog record stays empty.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void avatarFromCameraOrGalleryIsCroppedUploadedAndShown() throws Exception {
        UserInfoActivity a = open(Robolectric.buildActivity(UserInfoActivity.class));
        // Camera: the capture is written into the MediaStore entry the app handed over.
        ShadowActivity.IntentForResult camera = pick(a, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Registering a PNG stream for the URI the app handed the camera makes the content
        // resolver return that image when the app reads it, as if the camera had written it.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(a.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(png(Color.RED)));
        // The result data is null, as with a capture given EXTRA_OUTPUT; the app has to read the
        // image from the URI.
        a.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        String first = cropAndUpload(a, Color.RED);
        // Gallery: the picked image comes back as the result's data.
        ShadowActivity.IntentForResult gallery = pick(a, "从相册选择");
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The picked image is a file in the app's cache directory, returned as a file URI in the
        // result intent.
        File picked = new File(a.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), png(Color.BLUE));
        a.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The second upload must give the profile a userpic value different from the first.
        assertNotEquals(first, cropAndUpload(a, Color.BLUE));
    }

    /** Taps the avatar row and the sheet item; Dexter's activity runs; returns the intent the app started. */
    private static ShadowActivity.IntentForResult pick(UserInfoActivity a, String item) {
        // Opens the bottom sheet; tapping an item starts Dexter's permission activity from the
        // application, which is why the intent is read from the application's shadow.
        a.binding.llHead.performClick();
        ViewGroup sheet = ShadowDialog.getLatestDialog().findViewById(R.id.lLayout_content);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            // Children are matched by exact text; if none match, no activity is started and the
            // lookups below find nothing.
            if (sheet.getChildAt(i) instanceof TextView && item.equals(((TextView) sheet.getChildAt(i)).getText().toString())) {
                sheet.getChildAt(i).performClick();
            }
        }
        Intent dexter = shadowOf(a.getApplication()).getNextStartedActivity();
        // Running DexterActivity and idling the main looper lets the permission callback run, so
        // the app starts the camera or gallery intent read below.
        Robolectric.buildActivity(DexterActivity.class, dexter).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /** Runs the cropper the app started; waits for the upload to be the profile's userpic, shown. */
    private String cropAndUpload(UserInfoActivity a, int color) throws Exception {
        // The userpic before cropping, so the wait can tell when the upload has replaced it.
        String before = a.mData.getUserpic();
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The cropper's result code and intent are passed back by hand, as the system does when an
        // activity returns.
        a.onActivityResult(crop.requestCode, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor(() -> {
            Drawable d = a.binding.imgUserHead.getDrawable();
            // Pixel (10,10) lies inside the 40×20 image; a drawable that is not a bitmap counts as
            // 0, which for red gives a distance of 255, far above 24, so the wait continues.
            int pixel = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(10, 10) : 0;
            // The cropper saves a JPEG: near the colour, not exact.
            return !a.mData.getUserpic().equals(before) && Math.abs(Color.red(pixel) - Color.red(color))
                    + Math.abs(Color.green(pixel) - Color.green(color)) + Math.abs(Color.blue(pixel) - Color.blue(color)) < 24;
        });
        // The userpic shown must also be the one the server stores for this uid.
        assertEquals(a.mData.getUserpic(), Account.post("api/app/user/", "action", "info", "uid", uid).get("userpic").getAsString());
        return a.mData.getUserpic();
    }

    private static byte[] png(int color) {
        // A uniform 40×20 bitmap saved as lossless PNG, so every pixel has exactly the given
        // colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void cancelAccountNoticeThenKeywordDeletesUser() throws Exception {
        UserInfoActivity a = open(Robolectric.buildActivity(UserInfoActivity.class));
        EditText keyword = openCancelPop(a);
        // Only this exact keyword lets the cancellation go ahead.
        keyword.setText("注销账户");
        popup(R.id.tv_pos).performClick();
        waitToast("账户已注销~");
        // Cancelling clears the token to an empty string, and the server then answers info with
        // its user-not-found message.
        assertEquals("", MainUtil.getInstance().getString("token"));
        assertEquals("用户不存在", Account.post("api/app/user/", "action", "info", "uid", uid).get("msg").getAsString());
        assertTrue(a.isFinishing());
    }

    /** 注销账户: the notice popup (cancel_info.txt), agreed, opens the keyword popup; its input. */
    private static EditText openCancelPop(UserInfoActivity a) throws Exception {
        // Each click opens a popup, so the main looper is idled before the windows are searched.
        a.binding.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) popup(R.id.tv_content)).getText().toString().startsWith("注销账户后"));
        popup(R.id.ll_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (EditText) popup(R.id.et_sure);
    }

    /**
     * The view of this id in the newest window holding one (BasePopup shows a PopupWindow; its
     * decor is a root namespace that findViewById doesn't enter).
     */
    static View popup(int id) throws Exception {
        // WindowManagerGlobal is reached by reflection; it lists the root view of every attached
        // window, including the popup windows the activity's findViewById cannot reach.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wm = global.getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getMethod("getViewRootNames").invoke(wm);
        // Searching from the last root name backwards returns the match in the newest window when
        // two popups hold the same id.
        for (int i = names.length - 1; i >= 0; i--) {
            View found = find((View) global.getMethod("getRootView", String.class).invoke(wm, names[i]), id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no window holds " + id);
    }

    /**
     * Depth-first search returning the first match; the for condition skips the loop for views
     * that are not groups.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void editorsAndCancelRefuseBadInput() throws Exception {
        UserInfoActivity a = open(Robolectric.buildActivity(UserInfoActivity.class));
        a.binding.llNickname.performClick();
        UserNameActivity nickname = Robolectric.buildActivity(UserNameActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        nickname.binding.imgClear.performClick();
        nickname.findViewById(R.id.fl_right).performClick();
        // An empty nickname is refused with a prompt.
        assertEquals("请输入昵称", toast());

        // The phone editor is started directly, with the loaded profile as its data extra, instead
        // of through a click.
        UserPhoneActivity phone = Robolectric.buildActivity(UserPhoneActivity.class,
                new Intent(a, UserPhoneActivity.class).putExtra("data", a.mData)).setup().get();
        // A number beginning with 12 is refused with the enter-a-phone prompt; 13800138000 is
        // accepted and stored on the server.
        phone.binding.etPhone.setText("12800138000");
        phone.findViewById(R.id.fl_right).performClick();
        assertEquals("请输入手机号", toast());
        phone.binding.etPhone.setText("13800138000");
        phone.findViewById(R.id.fl_right).performClick();
        waitToast("修改成功");
        assertEquals("13800138000", Account.post("api/app/user/", "action", "info", "uid", uid).get("tel").getAsString());

        // A keyword other than the exact required text is refused: the token stays and the server
        // still reports status 0 for the user.
        openCancelPop(a).setText("注销");
        popup(R.id.tv_pos).performClick();
        assertEquals("请在输入框中输入“注销账户”~", toast());
        assertEquals(uid, MainUtil.getInstance().getString("token"));
        assertEquals(0, Account.post("api/app/user/", "action", "info", "uid", uid).get("status").getAsInt());
    }

    @Test
    public void logoutAsksThenClearsToken() throws Exception {
        UserInfoActivity a = open(Robolectric.buildActivity(UserInfoActivity.class));
        a.binding.tvLogout.performClick();
        // Confirming the dialog clears the token and finishes the profile screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        assertEquals("", MainUtil.getInstance().getString("token"));
        assertTrue(a.isFinishing());
    }
}
