/*
 * Lets the user edit their nickname. initView sets the title, adds a save label to the toolbar and
 * attaches a counter to the input. Tapping save validates the text, reads the saved user and asks
 * the presenter to update the nickname with a map holding nickname and uid. On success the screen
 * shows the server's message, sends the new nickname as an event and closes.
 */
package com.dorsavex.erp.module.main.my.user;

import android.util.ArrayMap;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.EditTextCountUtil;

import java.util.Map;

public class EditUserNicknameActivity extends BaseActivity<EditUserNicknamePresenter>
        implements EditUserNicknameContract.View {
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @Override
    public void initActivityComponent() {
        // The module receives this activity, so the presenter's result comes back to
        // updateCurrentUsersByAppSuccess.
        DaggerEditUserNicknameComponent.builder()
                .appComponent(getAppComponent())
                .editUserNicknameModule(new EditUserNicknameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.nickname));
        mToolbar.setTextRightTitle(getString(R.string.save));

        // Links the counter view to the input box, passing 10 as the count.
        EditTextCountUtil.getInstance().setTextCount(tv_count, et, 10, true);
    }


    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // The text is trimmed, so input made only of spaces counts as empty and is refused with a
        // toast.
        String s = et.getText().toString().trim();
        if (isEmpty(s)) {
            showToast(getString(R.string.please_input_nickname));
            return;
        }
        UserEntity userEntity = SPHelper.getUserEntity();
        // Without a saved user there is no uid to send, so the request is not made.
        if (userEntity == null) {
            showToast("uerEntity is null");
            return;
        }
        // The keys "nickname" and "uid" are passed to the presenter unchanged as the request's
        // fields.
        Map<String, Object> map = new ArrayMap<>();
        map.put("nickname", s);
        map.put("uid", userEntity.getId());
        mPresenter.updateCurrentUsersByApp(map);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_nickname;
    }

    @Override
    public void updateCurrentUsersByAppSuccess(String msg) {
        showToast(msg);
        // The event carries the box's current text, trimmed again, rather than a value kept from
        // the click.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_UPDATE_NICKNAME_SUCCESS, et.getText().toString().trim()));
        finish();
    }
}
