/* Stand-in for com.tgj.library's IDialogConfirm (the maker's helper library is not served): button callbacks of DialogConfirm. */
package com.tgj.library.view.dialog;

import android.view.View;

import com.tgj.library.view.dialog.impl.DialogBase;

public interface IDialogConfirm {

    /**
     * 回调里由调用方自行 dialog.dismiss()
     */
    interface Callback {
        void onClickConfirm(View view, DialogBase dialog);

        void onClickCancel(View view, DialogBase dialog);
    }
}
