/*
 * Shows and controls the socket link from this device to a PC cashier. The rows are filled from
 * saved socket settings, a toolbar action opens PCScanActivity, and the switch starts or stops the
 * connection through NettyHelper. Scan results and connection-state changes come back as bus
 * events handled in onReceiveEvent. A scanned text is split into IP, port, store ID, merchant name
 * and till number, checked against the logged-in store, shown in the rows and used to connect. The
 * rows act as shared state: a switch tap connects with the values in them, and after a successful
 * connection the store details are saved from them.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.socket.NettyHelper;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QConstraintLayout;

public class ConnectPCActivity extends BaseActivity<ConnectPCPresenter> implements ConnectPCContract.View {


    @BindView(R.id.qcl_cashier_machine_ip)
    QConstraintLayout qclCashierMachineIp;

    @BindView(R.id.qcl_port_num)
    QConstraintLayout qclPortNum;
    @BindView(R.id.socket_switch)
    QConstraintLayout socketSwitch;
    @BindView(R.id.qcl_mch_name)
    QConstraintLayout qclMchName;
    @BindView(R.id.qcl_cashier_machine_number)
    QConstraintLayout qclCashierMachineNumber;
    @BindView(R.id.qcl_store_num)
    QConstraintLayout qclStoreNum;


    @Override
    public void initActivityComponent() {
        // Builds the screen's component with this activity as the contract view and the repository
        // from the app component, then sets the injected presenter on the activity.
        DaggerConnectPCComponent.builder()
                .appComponent(getAppComponent())
                .connectPCModule(new ConnectPCModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.connect_pc_cashier));

        String ip = SPHelper.getSocketIP();
        Switch sw = socketSwitch.getSwitch();
        int port = SPHelper.getSocketPort();

        // Rows are filled only when an IP has been saved. The switch then shows NettyHelper's live
        // connection state, not the saved on/off flag.
        if (!isEmpty(ip)) {
            qclCashierMachineIp.setRightContent(ip);
            qclPortNum.setRightContent(String.valueOf(port));

            qclStoreNum.setRightContent(SPHelper.getSocketStoreId());
            qclMchName.setRightContent(SPHelper.getSocketStoreName());
            qclCashierMachineNumber.setRightContent(SPHelper.getSocketPosNo());

            boolean isConnect = NettyHelper.getInstance().isConnect();
            if (sw != null) {
                sw.setChecked(isConnect);
            }
        } else {
            // With no saved IP the switch starts off.
            sw.setChecked(false);
        }

        mToolbar.setTextRightTitle(getString(R.string.scanning));
        mToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NavigateHelper.startPCScanAct(ConnectPCActivity.this);
            }
        });

        socketSwitch.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The on/off flag is stored for every change, including the programmatic
                // setChecked calls made in initView and onReceiveEvent.
                SPHelper.setSocketOnOff(isChecked);
                // Those programmatic changes are not pressed, so returning here keeps them from
                // starting or stopping a connection; only a user tap goes on.
                if (!buttonView.isPressed())
                    return;
                if (isChecked) {
                    String ip = SPHelper.getSocketIP();

                    // With no saved IP there is nothing to connect to, so the scanner opens
                    // instead.
                    if (isEmpty(ip)) {
                        NavigateHelper.startPCScanAct(ConnectPCActivity.this);
                    } else {
                        // Connects with the IP and port currently shown in the rows, which may
                        // come from a scan that has not been saved yet.
                        connect(qclCashierMachineIp.getRightContent(), Integer.parseInt(qclPortNum.getRightContent()));
                    }
                } else {
                    disconnect();
                }

            }
        });

    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Posted by PCScanActivity with the raw decoded text; only text that contains a pipe
            // is parsed.
            case Constants.EventCode.SCAN_PC_QR_SUCCESS://扫描内容
                String result = (String) event.getData();
                if (isEmpty(result)) {
                    showInvalidDialog();
                } else {
                    if (result.contains("|")) {
                        parseQR(result);
                    } else {
                        showInvalidDialog();
                    }
                }

                break;
            // On success the store details are saved from the rows, so a later visit shows what
            // was connected. In either case the switch follows the new state and the loading
            // dialog opened by connect is closed.
            case Constants.EventCode.ON_SERVICE_STATUS_CONNECT_CHANGED://socket连接状态
                boolean isConnect = (boolean) event.getData();
                if (isConnect) {
                    SPHelper.setSocketStoreId(qclStoreNum.getRightContent());
                    SPHelper.setSocketStoreName(qclMchName.getRightContent());
                    SPHelper.setSocketPosNo(qclCashierMachineNumber.getRightContent());

                    showToast(getString(R.string.str_conn_success));
                }
                Switch sw = socketSwitch.getSwitch();
                if (sw != null) {
                    sw.setChecked(isConnect);
                }
                dismissLoadingDialog();
                break;
        }
    }

    private void parseQR(String result) {
        //IP|端口号|门店ID|MCH_NAME|收银机号
        String[] chips = result.split("\\|");
        try {
            String ip = chips[0];
            String port = chips[1];
            int portInt = Integer.parseInt(port);
            String storeId = chips[2];
            String mchName = chips[3];
            String posNo = chips[4];

            String currentStoreId = SPHelper.getStoreId();
            // A code from another store is refused before any row changes.
            if (currentStoreId.equals(storeId)) {
                qclCashierMachineIp.setRightContent(ip);
                qclPortNum.setRightContent(port);

                qclStoreNum.setRightContent(storeId);
                qclMchName.setRightContent(mchName);
                qclCashierMachineNumber.setRightContent(posNo);

                connect(ip, portInt);
            } else {
                showPrompt(getString(R.string.invalid_qr_code_store_id));
            }
        } catch (Exception e) {
            showInvalidDialog();
        }


    }

    private void showInvalidDialog() {
        showPrompt(getString(R.string.invalid_qr_code));
    }

    /**
     * Rejects an empty IP or port 0 with a toast. Otherwise it shows a loading dialog that stays
     * open until the connection-change event arrives.
     */
    private void connect(String ip, int port) {
        if (isEmpty(ip)) {
            showToast("IP value is empty!");
            return;
        }
        if (port == 0) {
            showToast("Port value is empty!");
            return;
        }

        showLoadingDialog(getString(R.string.str_conn_state_connecting));
        NettyHelper.getInstance().connect(ip, port);
    }

    private void disconnect() {
        NettyHelper.getInstance().disconnect();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_pc;
    }

    @Override
    protected void initData() {
    }

    /**
     * Required for onReceiveEvent to get the scan and connection events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


}
