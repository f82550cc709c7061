/* Stand-in for com.tgj.library's onDialogClickListener (the maker's helper library is not served): buttons of DialogManager's dialogs. */
package com.tgj.library.view.dialog;

import android.content.DialogInterface;

public interface onDialogClickListener {

    void onSure(DialogInterface dialog, int which);

    void onCancel(DialogInterface dialog, int which);
}
