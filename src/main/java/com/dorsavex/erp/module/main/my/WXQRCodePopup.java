/*
 * Centered popup that shows a QR code image decoded from a Base64 string with a merchant id line
 * under it, scaling in and out from its center. The constructor inflates the layout and caches the
 * image and text views, so setImgAndId works any time after construction.
 */
package com.dorsavex.erp.module.main.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class WXQRCodePopup extends BasePopupWindow {

    private final Context mContext;
    private final ImageView mIv;
    private final TextView mTvId;

    public WXQRCodePopup(Context context) {
        super(context);
        // The content view must be set before findViewById, since the lookups below search this
        // inflated layout.
        setContentView(createPopupById(R.layout.view_popup_wx_qrcode));
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        mIv = findViewById(R.id.iv);
        mTvId = findViewById(R.id.tv_id);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    public void setImgAndId(String photo, String merchantId) {
        // Base64.decode throws IllegalArgumentException on malformed text; bytes that are not a
        // decodable image make decodeByteArray return null, leaving the ImageView empty.
        byte[] decode = Base64.decode(photo, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        mIv.setImageBitmap(bitmap);
        // The resource string is a prefix and the id is appended directly, so merchantId "123"
        // shows that prefix followed by "123".
        mTvId.setText(mContext.getString(R.string.wechatMercId_) + merchantId);
    }
}
