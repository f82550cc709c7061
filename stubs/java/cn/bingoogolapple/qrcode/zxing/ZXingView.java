/**
 * Stand-in for BGA QRCode's cn.bingoogolapple.qrcode.zxing.ZXingView (bga-qrcode-zxing is not
 * served): the ZXing-decoding QRCodeView. Nothing is decoded here; see QRCodeView for the
 * stand-in entry point standInScanResult(String).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
