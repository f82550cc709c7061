/*
 * Shows a menu for one member with edit, recharge and bind-card actions, each opening another
 * screen through NavigateHelper. setNewVipInfoEntity must supply the member before a tap; onClick
 * ignores rapid repeat taps, checks the action's precondition, starts the screen and closes the
 * popup half a second later. Recharge is additionally gated by queryCheckIn, which requires an
 * open shift.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import razerdp.basepopup.BasePopupWindow;

public class MemberDetailMenuPopup extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;

    private NewVipInfoEntity mEntity;


    public MemberDetailMenuPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.view_member_menu_popup));
        this.mContext = context;
        init();
    }

    private void init() {
        TextView tvMemberEdit = findViewById(R.id.tv_member_edit);
        TextView tvRecharge = findViewById(R.id.tv_recharge);
        TextView tvBindCard = findViewById(R.id.tv_bind_card);

        tvMemberEdit.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        tvBindCard.setOnClickListener(this);


        setOutSideDismiss(true);
    }

    public void setNewVipInfoEntity(NewVipInfoEntity entity) {
        this.mEntity = entity;
    }

    @Override
    public void onClick(final View v) {
        // Drops taps that ViewUtil reports as too close to the previous one, so a quick double tap
        // does not open the same screen twice.
        if (ViewUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_member_edit) {
            if (mEntity != null)
                NavigateHelper.startMemberEditAct(getContext(), mEntity);
            // Dismissal is posted 500 ms later on the tapped view, so the popup stays visible
            // while the new screen starts; with no member set, nothing happens.
            if (mEntity != null) {
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
            }
        } else if (id == R.id.tv_recharge) {
            // Recharge proceeds only when a shift is checked in; otherwise queryCheckIn shows its
            // prompt and the popup stays open.
            if (queryCheckIn()) {
                NavigateHelper.startMemberRechargeAct(getContext(), mEntity);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
            }

        } else if (id == R.id.tv_bind_card) {
            // Binding needs a member with a non-empty id, and only that id is passed to the next
            // screen.
            if (mEntity != null && !TextUtils.isEmpty(mEntity.getId())) {
                NavigateHelper.startMemberBindCardAct(getContext(), mEntity.getId());
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 500);
            }
        }
    }

    /**
     * Reads the stored shift flag; when it is false a dialog offers to go check in, whose sure
     * button posts GO_CHECK_IN on the event bus and whose cancel does nothing. The flag is
     * returned as read, so the dialog choice does not change the result.
     */
    public boolean queryCheckIn() {
        boolean flowing = SPHelper.getShiftsFlowing();
        if (!flowing) {
            DialogManager.showMultiDialog(mContext.getString(R.string.tips), mContext.getString(R.string.please_check_in),
                    mContext.getString(R.string.go_check_in), mContext.getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            // asks the app to open the check-in page
                            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.GO_CHECK_IN));
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {

                        }
                    });
        }
        return flowing;
    }

}
