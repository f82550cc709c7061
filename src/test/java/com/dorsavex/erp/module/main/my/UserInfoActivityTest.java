/*
 * Exercises the profile screen against the server records held by the StandIn rule. The tests open
 * it from the my tab, edit the nickname, refuse a blank one, and pick an avatar from the album.
 * setUp logs in before every test. The tests then compare the server's user record with id 1001,
 * the user saved through SPHelper, and the row shown on screen. The option helper finds the album
 * choice among the dialog fragments on screen.
 */
package com.dorsavex.erp.module.main.my;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.utils.PickPhotoHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.user.EditUserNicknameActivity;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Profile: the stored user, the nickname and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Both rules apply to each test; the TemporaryFolder holds the avatar file that the album test
     * writes.
     */
    @Rule
    public StandIn standIn = new StandIn();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with a logged-in user.
        login();
    }

    /**
     * Reads the right-hand content of a QConstraintLayout row; a ClassCastException follows if the
     * id names another view type.
     */
    private static String right(Activity activity, int id) {
        return ((QConstraintLayout) activity.findViewById(id)).getRightContent();
    }

    @Test
    public void profileOpensFromTheMyTab() {
        Activity host = host(new MyFragment());
        click(host.findViewById(R.id.bg_user));
        // The intent the fragment started is replayed into a real start of UserInfoActivity, so
        // the screen reads the extras MyFragment put there.
        Intent intent = waitForStarted(host, UserInfoActivity.class);

        UserInfoActivity activity = start(UserInfoActivity.class, intent);

        // Job number and phone number rows are expected to show the same string here.
        assertEquals("店长", right(activity, R.id.qcl_full_name));
        assertEquals("13800000000", right(activity, R.id.qcl_job_num));
        assertEquals("13800000000", right(activity, R.id.qcl_phone_num));
    }

    @Test
    public void nicknameIsSavedAndShown() {
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info.findViewById(R.id.qcl_nickname));
        EditUserNicknameActivity edit = start(EditUserNicknameActivity.class, waitForStarted(info, EditUserNicknameActivity.class));

        ((EditText) edit.findViewById(R.id.et)).setText(" 小王 ");
        click(edit.findViewById(R.id.tv_right_title));

        // Saving finishes the editor, and the three copies of the nickname are compared only after
        // that.
        waitFor(edit::isFinishing);
        Map<String, Object> user = standIn.server.find("user", "id", "1001");
        assertEquals("小王", user.get("nickname"));
        // info is the profile screen that opened the editor, so this checks that its row is
        // refreshed when the edit returns.
        assertEquals("小王", right(info, R.id.qcl_nickname));
        assertEquals("小王", SPHelper.getUserEntity().getNickname());
    }

    @Test
    public void blankNicknameIsNotSent() {
        // The editor is started on its own, since only the refusal is checked here.
        EditUserNicknameActivity edit = start(EditUserNicknameActivity.class);
        ((EditText) edit.findViewById(R.id.et)).setText("  ");

        click(edit.findViewById(R.id.tv_right_title));

        waitForToast(edit.getString(R.string.please_input_nickname));
        // The server record still has no nickname at all, so the blank value was never stored.
        assertNull(standIn.server.find("user", "id", "1001").get("nickname"));
    }

    @Test
    public void avatarFromTheAlbumIsUploadedSavedAndLoadsBack() throws Exception {
        // A nickname is set first so the test can show that the avatar upload keeps it.
        standIn.server.find("user", "id", "1001").put("nickname", "老板");
        // The camera and storage permissions are granted on the shadow application before the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = start(UserInfoActivity.class);

        click(activity.findViewById(R.id.qcl_head_portrait));
        click(option(activity, "从相册选择"));
        // The album pick is taken from the shadow's queue of activities started for a result, and
        // its request code must be PickPhotoHelper.REQUEST_CODE_ALBUM.
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickPhotoHelper.REQUEST_CODE_ALBUM, album.requestCode);
        // A 40 by 40 pure red PNG is written so the shown avatar can later be recognised by its
        // colour.
        File photo = folder.newFile("avatar.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries a file Uri to the written photo, in the shape an album app returns.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Map<String, Object> user = standIn.server.find("user", "id", "1001");
        // Holds only once the server has a headUrl and the locally stored user carries the same
        // URL, so both the upload and the local save are done.
        waitFor(() -> user.get("headUrl") != null && String.valueOf(user.get("headUrl")).equals(SPHelper.getUserEntity().getHeadUrl()));
        // the avatar request sends an empty nickname, which must not blank the one the user has
        assertEquals("老板", user.get("nickname"));
        // the photo is served back from the server's own address and shown
        assertTrue(String.valueOf(user.get("headUrl")).startsWith(AppConfig.BASE_API_URL));
        ImageView avatar = ((QConstraintLayout) activity.findViewById(R.id.qcl_head_portrait)).getRightIv();
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // The centre pixel is checked with tolerances (red above 240, green and blue below 16), so
        // small shifts from scaling or compression still pass while any other picture fails.
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16 && Color.blue(centre) < 16);
    }

    /** The option of the photo dialog with this text. */
    private static View option(UserInfoActivity activity, String text) {
        // Searches only DialogFragments that already have a view, and returns the first view whose
        // text matches.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                View found = MyTestSupport.withText(fragment.getView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // No dialog on screen offered the option, so the test fails and names the missing text.
        throw new AssertionError("no option " + text);
    }
}
