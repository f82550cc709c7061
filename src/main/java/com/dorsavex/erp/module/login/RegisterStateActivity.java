/*
 * Shows the outcome of a registration request as one of three screens, chosen by the integer
 * "type" in the launching intent, which also carries a message and a serializable map of request
 * parameters. initData reads these extras before initView calls initUI, which sets the icon, texts
 * and button visibility for the current type. In type 2 the main button resubmits the stored map
 * through the presenter. Its reqRegSuccess or reqRegError callback then switches the screen to
 * type 0 or 1 and redraws it. Leaving from type 0 also posts a FINISH_REGISTER event on the event
 * bus.
 */
package com.dorsavex.erp.module.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;

import java.util.HashMap;

public class RegisterStateActivity extends BaseActivity<RegisterStatePresenter> implements RegisterStateContract.View {

    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_reason)
    TextView mTvReason;

    /**
     * Screen mode, 0, 1 or 2 as listed below; initUI has no default case, so any other value
     * leaves the views as the layout defines them.
     */
    private int mType;
    private String mMsg = "";
    /**
     * Parameters of the earlier request, used only to resubmit from type 2.
     */
    private HashMap<String, Object> mMap;
    // type 0 注册成功 1注册失败 2申请失败

    @Override
    public void initActivityComponent() {
        // Builds the Dagger component with this activity as the view, which is how mPresenter gets
        // its instance.
        DaggerRegisterStateComponent.builder()
                .appComponent(getAppComponent())
                .registerStateModule(new RegisterStateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 0, the success screen.
            mType = intent.getIntExtra("type", 0);
            mMsg = intent.getStringExtra("msg");
            // The cast assumes the sender put a HashMap; any other Serializable type throws
            // ClassCastException here.
            mMap = (HashMap<String, Object>) intent.getSerializableExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_state;
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.welcome_to_register));
        // The toolbar arrow takes the same exit path as the system back key, including the event
        // for type 0.
        mToolbar.setNavigationOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                backFinish();
            }
        });
        initUI();
    }


    /**
     * Runs again whenever mType or mMsg changes, so each case sets every view it touches; e.g.
     * after a type 2 retry fails, reqRegError switches to case 1, which moves the server message
     * into mTvReason and keeps the back button visible.
     */
    private void initUI() {
        switch (mType) {
            case 0:
                mIv.setImageResource(R.drawable.icon_ruwang_chenggong);
                mTvState.setText(R.string.register_successful);
                mTvReason.setText(mMsg);
                mBtnLogin.setText(R.string.sign_in);
                mBtnBack.setVisibility(View.GONE);
                break;
            case 1:
                mIv.setImageResource(R.drawable.icon_shibaiaa);
                mTvState.setText(R.string.register_failed);
                mTvReason.setText(mMsg);
                mBtnLogin.setText(R.string.sign_in);
                mBtnBack.setVisibility(View.VISIBLE);
                break;
            case 2:
                mIv.setImageResource(R.drawable.icon_shibaiaa);
                // Here the message becomes the headline, and the reason line is cleared.
                mTvState.setText(mMsg);
                mTvReason.setText("");
                mBtnLogin.setText(R.string.continue_to_submit);
                mBtnBack.setVisibility(View.VISIBLE);
                break;
        }
    }


    HashMap<String, Object> mParams = new HashMap<>();


    @OnClick({R.id.btn_login, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                switch (mType) {
                    // Both outcomes open login, post FINISH_REGISTER and close this screen.
                    case 0:
                    case 1:
                        NavigateHelper.startLogin(this);
                        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.FINISH_REGISTER));
                        finish();
                        break;
                    case 2:
                        // The retry keeps this screen open; the result arrives later through
                        // reqRegSuccess or reqRegError.
                        mPresenter.reqReg(mMap);
                        break;
                }
                break;
            case R.id.btn_back:
                // Closes without posting FINISH_REGISTER, unlike the toolbar and system back paths
                // for type 0.
                finish();
                break;
        }
    }

    private void backFinish() {
        // Only type 0 posts FINISH_REGISTER; the failure types just close.
        if (mType == 0) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.FINISH_REGISTER));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backFinish();
    }

    @Override
    public void reqRegSuccess() {
        // A successful retry turns the screen into the success view with a fixed message.
        mType = 0;
        mMsg = getString(R.string.sent_to_your_mobile_phone);
        initUI();
    }

    @Override
    public void reqRegError(String msg) {
        mType = 1;
        mMsg = msg;
        initUI();
    }

}
