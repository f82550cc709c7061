package com.dorsavex.erp.module.main.my.createstore;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.dialogText;
import static com.dorsavex.erp.module.main.my.MyTestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.utils.PickPhotoHelper;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.dorsavex.erp.module.main.my.MyTestSupport;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Shared steps of the onboarding tests. */
final class CreateStoreTestSupport {

    private CreateStoreTestSupport() {
    }

    /** The pay store's onboarding record as the server answers it now. */
    static StoreInfoDetailEntity detail(String sid) {
        return App.getApplication().getAppComponent().repository().requestStoreInfoDetail(sid).blockingFirst().getData();
    }

    /** The onboarding wizard for this pay store's record. */
    static NewStoreActivity wizard(String sid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStoreActivity.class);
        intent.putExtra("data", detail(sid));
        return MyTestSupport.start(NewStoreActivity.class, intent);
    }

    /** Opens a page of the wizard through its tab (0 basic .. 4 rate) and returns the page. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(NewStoreActivity activity, int index) {
        int[] tabs = {com.dorsavex.erp.R.id.cl1, com.dorsavex.erp.R.id.cl2, com.dorsavex.erp.R.id.cl3,
                com.dorsavex.erp.R.id.cl4, com.dorsavex.erp.R.id.cl5};
        click(activity.findViewById(tabs[index]));
        List<?> fragments = MyTestSupport.field(activity, "mFragments");
        return (T) fragments.get(index);
    }

    /**
     * Picks a photo for a slot as the user does: tap the slot, grant the permissions, choose the album in the
     * dialog; the gallery is a device, so its answer (a file Uri) is handed to the page's onActivityResult. Waits
     * until the slot shows the uploaded photo (the pages route a photo by the slot last tapped, so the user sees it
     * before picking the next).
     */
    static void pickPhoto(Fragment page, ImgMerchantEntryLatout slot, String fileName) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        View image = ((ViewGroup) slot.getChildAt(0)).getChildAt(0);
        click(image);
        click(dialogText("从相册选择"));
        Intent data = new Intent().setData(Uri.fromFile(photo(fileName)));
        page.onActivityResult(PickPhotoHelper.REQUEST_CODE_ALBUM, Activity.RESULT_OK, data);
        MyTestSupport.waitFor(() -> MyTestSupport.field(slot, "mOriginalUrl") != null);
    }

    /** Taps a row of the first list under root, waiting for it to be shown. */
    static void clickRow(View root, int position) {
        androidx.recyclerview.widget.RecyclerView list = list(root);
        MyTestSupport.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The number of rows the first list under root holds. */
    static int rows(View root) {
        androidx.recyclerview.widget.RecyclerView list = list(root);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static androidx.recyclerview.widget.RecyclerView list(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stored onboarding record of a pay store on the stand-in server. */
    static java.util.Map<String, Object> stored(com.dorsavex.erp.StandIn standIn, String sid) {
        return standIn.server.find("storeApply", "sid", sid);
    }

    /** A stored certificate of this type, or null. */
    @SuppressWarnings("unchecked")
    static java.util.Map<String, Object> certificate(com.dorsavex.erp.StandIn standIn, String sid, int type) {
        for (java.util.Map<String, Object> c : (List<java.util.Map<String, Object>>) stored(standIn, sid).get("certificateInfoList")) {
            if (type == ((Number) c.get("type")).intValue()) {
                return c;
            }
        }
        return null;
    }

    /** A small image file (kept as it is by the compressor) with this name. */
    static File photo(String fileName) {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "test-photos");
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, 'J', 'F', 'I', 'F'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
