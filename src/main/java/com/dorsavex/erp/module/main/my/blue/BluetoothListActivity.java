/*
 * Shows the device's Bluetooth devices in two lists, bonded ones above and ones found by a scan
 * below, and lets the user switch Bluetooth on or off, start a scan, bond with a found device or
 * connect to a bonded one. Scan and bond broadcasts arrive at mFindBlueToothReceiver, which moves
 * devices between the two adapters' lists. Connection broadcasts arrive at receiver, whose success
 * case posts a BLUE_SAVE event that onReceiveEvent uses to mark the connected row. Every
 * connection goes through DeviceConnFactoryManager slot id: a manager is built with the MAC
 * address, then its port is opened. initView creates both adapters and registers both receivers,
 * so the click handlers and receivers rely on it having run, and onDestroy unregisters the
 * receivers.
 */
package com.dorsavex.erp.module.main.my.blue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BlueToothEvent;
import com.dorsavex.erp.app.entity.BlueToothOnOffEvent;
import com.dorsavex.erp.app.entity.BluetoothInfo;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.adapter.BluetoothListAdapter;
import com.dorsavex.erp.module.main.my.blue.utils.DeviceConnFactoryManager;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothListActivity extends BaseActivity<BluetoothListPresenter> implements BluetoothListContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_pair)
    RecyclerView mRvPair;
    @BindView(R.id.ll_pair)
    LinearLayout mLlPair;
    @BindView(R.id.rv_no_pair)
    RecyclerView mRvNoPair;
    @BindView(R.id.ll_no_pair)
    LinearLayout mLlNoPair;
    @BindView(R.id.qcl_store_theme)
    QConstraintLayout mQclStoreTheme;
    @BindView(R.id.qcl_bluetooth)
    QConstraintLayout mQclBluetooth;


    /**
     * Clicks on a row whose address equals getPairAddress are ignored; setAddress, called from
     * getDeviceList and onReceiveEvent, decides which bonded device counts as connected.
     */
    BluetoothListAdapter mPairAdapter;//已配对适配器
    /**
     * Scan results are appended to this adapter's data one at a time, and isAdd keeps one entry
     * per address.
     */
    BluetoothListAdapter mNoPairAdapter;//未配对适配器

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Bonded devices; getDeviceList clears and refills this list before passing it to
     * mPairAdapter, and bondbondedNext appends a newly bonded device to it.
     */
    List<BluetoothInfo> blueOldList = new ArrayList<>();
    List<BluetoothInfo> blueNewList = new ArrayList<>();
    /**
     * Its checked state follows whether Bluetooth is on, and toggling it either asks the system to
     * enable Bluetooth or disables the adapter.
     */
    private Switch mSbOpenBlue;

    @Override
    public void initActivityComponent() {
        // Builds the injection component from the app component and a module wrapping this view,
        // then injects this activity.
        DaggerBluetoothListComponent
                .builder()
                .appComponent(getAppComponent())
                .bluetoothListModule(new BluetoothListModule(this))
                .build()
                .inject(this);


    }

    @Override
    protected void initView() {
        // Taken first because initBluetooth and the scan button both set this switch's checked
        // state.
        mSbOpenBlue=mQclBluetooth.getSwitch();
        blueSet();
        setTitleText(getString(R.string.bluetooth_title));
        mQclStoreTheme.setRightContent(SPHelper.getStoreThemeName());
        mStToolbar.setTextRightTitle(getString(R.string.scanning));
        mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is fetched again on each tap, so a scan starts only if Bluetooth is
                // present and enabled at that moment; otherwise the label shows shut and a toast
                // says why.
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null) {
                    mQclBluetooth.setLeftTextContent(getString(R.string.shut));
                    ToastUtils.showShort(getString(R.string.bluetooth_not_supported));
                } else if (!mBluetoothAdapter.isEnabled()) {
                    mQclBluetooth.setLeftTextContent(getString(R.string.shut));
                    mSbOpenBlue.setChecked(false);
                    ToastUtils.showShort(getString(R.string.bluetooth_is_not_enabled));
                } else {
                    mQclBluetooth.setLeftTextContent(getString(R.string.open));
                    discoveryDevice();
                }
            }
        });
        // The adapters must exist before the receivers are registered, since
        // mFindBlueToothReceiver writes into mNoPairAdapter and mPairAdapter as soon as broadcasts
        // arrive.
        initRecyclerView();
        // 注册广播监听器
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        // mFindBlueToothReceiver handles found devices, bond changes and scan end, and branches on
        // the action in onReceive.
        registerReceiver(mFindBlueToothReceiver, filter);
        filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(mFindBlueToothReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mFindBlueToothReceiver, filter);
        // Runs after the receivers are registered, so the scan it may start has its ACTION_FOUND
        // results caught.
        initBluetooth();
        mSbOpenBlue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The result of the enable prompt comes back in onActivityResult under
                // REQUEST_ENABLE_BT, which either loads the lists or unchecks the switch again.
                if (b) {
                    Intent requestBluetoothOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(requestBluetoothOn, REQUEST_ENABLE_BT);

                } else {
                    // Turning the switch off stops any scan, disables the adapter, and empties and
                    // hides both lists.
                    mQclBluetooth.setLeftTextContent( getString(R.string.shut));
                    if (mBluetoothAdapter != null) {
                        mBluetoothAdapter.cancelDiscovery();
                        mBluetoothAdapter.disable();
                    }
                    if (mFindBlueToothReceiver != null && mFindBlueToothReceiver.getDebugUnregister()) {
                        unregisterReceiver(mFindBlueToothReceiver);
                    }
                    mPairAdapter.getData().clear();
                    mPairAdapter.notifyDataSetChanged();
                    mLlPair.setVisibility(View.GONE);
                    mNoPairAdapter.getData().clear();
                    mNoPairAdapter.notifyDataSetChanged();
                    mLlNoPair.setVisibility(View.GONE);
                }
            }
        });

        // The chosen theme name comes back as a STORE_THEME event, which onReceiveEvent shows in
        // this row.
        mQclStoreTheme.setOnClickListener( v -> {
           NavigateHelper.startStoreTheme(this);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bluetooth_list;
    }

    /**
     * Returning true opts this screen into event bus delivery, which onReceiveEvent relies on for
     * BLUE_SAVE, BLUE_STATUS and STORE_THEME.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {

    }

    /**
     * Action registered in blueSet alongside the connection broadcasts.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Request code for the enable-Bluetooth prompt; onActivityResult matches on it.
     */
    public static final int REQUEST_ENABLE_BT = 2;
    /**
     * Message codes for mHandler: CONN_STATE_DISCONN closes the port of slot id, and the other two
     * only show a toast.
     */
    private static final int CONN_STATE_DISCONN = 7;
    private static final int PRINTER_COMMAND_ERROR = 8;
    private static final int CONN_PRINTER = 18;

    /**
     * Sets the switch and label from the adapter's current state; when Bluetooth is already on it
     * loads bonded devices and starts a scan at once. On a device without an adapter only a toast
     * is shown, and mBluetoothAdapter stays null.
     */
    private void initBluetooth() {
        //获取蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            ToastUtils.showShort(getString(R.string.bluetooth_not_supported));
        } else if (!mBluetoothAdapter.isEnabled()) {
            mQclBluetooth.setLeftTextContent(getString(R.string.shut));
            mSbOpenBlue.setChecked(false);
        } else {
            mQclBluetooth.setLeftTextContent(getString(R.string.open));
            mSbOpenBlue.setChecked(true);
            getDeviceList();
            discoveryDevice();

        }
    }


    /**
     * Expects mBluetoothAdapter to be non-null, which the scan button and initBluetooth check
     * first. A running scan is cancelled so that startDiscovery begins a fresh one; results arrive
     * as ACTION_FOUND broadcasts and the end as ACTION_DISCOVERY_FINISHED.
     */
    private void discoveryDevice() {
        //使用本机蓝牙，找寻设备
        setProgressBarIndeterminateVisibility(true);
        mLlNoPair.setVisibility(View.VISIBLE);
        // If we're already discovering, stop it
        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // Request discover from BluetoothAdapter
        mBluetoothAdapter.startDiscovery();
    }

    /**
     * Rebuilds blueOldList from the adapter's bonded set and passes it to mPairAdapter. Connection
     * status is read through the non-public isConnected method by reflection; each bonded device
     * that reports connected has its address passed to setAddress, so with several connected the
     * last one in set order wins. Any reflection failure is caught and printed, which leaves the
     * list empty or partly filled and skips setNewInstance.
     */
    protected void getDeviceList() {
        // Get a set of currently paired devices
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // If there are paired devices, add each one to the ArrayAdapter
        if (pairedDevices.size() > 0) {
            mLlPair.setVisibility(View.VISIBLE);
            blueOldList.clear();
            try {
                Method getConectionMethod = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class[]) null);
                getConectionMethod.setAccessible(true);
                for (BluetoothDevice blueDevice : pairedDevices) {
                    BluetoothInfo info = new BluetoothInfo();
                    info.setAddress(blueDevice.getAddress());
                    info.setName(blueDevice.getName());
                    blueOldList.add(info);
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                    getConectionMethod.setAccessible(true);
                    boolean isConnected = (Boolean) isConnectedMethod.invoke(blueDevice, (Object[]) null);
                    if (isConnected) {
                        mPairAdapter.setAddress("" + blueDevice.getAddress());
                    }
                }
                mPairAdapter.setNewInstance(blueOldList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            blueOldList.clear();
            mLlPair.setVisibility(View.GONE);

        }
    }

    /**
     * Registers the receiver for the USB permission action, the printer state and connect state
     * broadcasts, and the USB detach and Bluetooth link loss broadcasts.
     */
    private void blueSet() {

        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    /**
     * Creates both adapters over blueOldList and blueNewList and wires their clicks: a bonded row
     * starts a connection, an unbonded row starts bonding.
     */
    private void initRecyclerView() {

        //设置已配对适配器
        mPairAdapter = new BluetoothListAdapter(R.layout.bluetooth_list_item, this);
        mRvPair.setLayoutManager(new LinearLayoutManager(this));
        mRvPair.setAdapter(mPairAdapter);
        mPairAdapter.setNewInstance(blueOldList);  // 默认毕配对列表
        mPairAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any scan is stopped before connecting, since a running discovery slows Bluetooth
                // connections.
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                String address = mPairAdapter.getData().get(position).getAddress();
                // A tap on the row already marked as connected does nothing, and isClick lets only
                // one connection attempt run at a time; dissMissDialog sets it back once receiver
                // reports success or failure.
                if (!address.equals(mPairAdapter.getPairAddress())) {
                    if (isClick) {
                        isClick = false;
                        requestBlueAddress(address);
                    }
                }
            }
        });


        //设置未配对适配器
        mNoPairAdapter = new BluetoothListAdapter(R.layout.bluetooth_list_item, this);
        mRvNoPair.setLayoutManager(new LinearLayoutManager(this));
        mRvNoPair.setAdapter(mNoPairAdapter);
        mNoPairAdapter.setNewInstance(blueNewList);
        mNoPairAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                Class<BluetoothDevice> bluetoothDeviceClass = BluetoothDevice.class;
                // This only starts bonding; the outcome comes back as ACTION_BOND_STATE_CHANGED in
                // mFindBlueToothReceiver, which moves the device to the bonded list on success.
                createBond(bluetoothDeviceClass, mNoPairAdapter.getData().get(position).getBluetoothDevice());

            }
        });
    }

    /**
     * 请求蓝牙连接
     */
    private void requestBlueAddress(String address) {
        // Connects off the main thread. Looper.prepare lets code on this thread create handlers,
        // and Looper.loop runs the messages already queued by openPort before the thread ends.
        new Thread(new Runnable() {
            public void run() { // 建立一条连接蓝牙

                Looper.prepare();
                // Sends the connecting state before the port is opened; receiver shows a toast for
                // this state when it comes in on action_connect_state.
                DeviceConnFactoryManager.sendStateBroadcast(DeviceConnFactoryManager.CONN_STATE_CONNECTING);
                // The next line reads slot id of getDeviceConnFactoryManagers and calls openPort
                // on it, so it depends on this build having stored a manager there.
                new DeviceConnFactoryManager.Build()
                        .setId(id)
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                        .setMacAddress(address)
                        .build();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }).start();
    }

    //配对方法
    public boolean createBond(Class btClass, BluetoothDevice btDevice) {
        try {
            Method createBondMethod = btClass.getMethod("createBond");
            return (Boolean) createBondMethod.invoke(btDevice);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * ACTION_FOUND adds an unbonded device with a usable name once per address;
     * ACTION_DISCOVERY_FINISHED hides the unbonded section when nothing was found;
     * ACTION_BOND_STATE_CHANGED removes, reports or promotes a device according to its new bond
     * state.
     */
    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                mLlNoPair.setVisibility(View.VISIBLE);
                // Bonded devices are skipped because getDeviceList already lists them, and devices
                // without a name, or whose name is the text null, are left out.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    if (!TextUtils.isEmpty(device.getName()) && !"null".equals(device.getName())) {
                        // Discovery can report the same device several times, so isAdd keeps a
                        // single row per address.
                        if (isAdd(device.getAddress())) {
                            BluetoothInfo info = new BluetoothInfo();
                            info.setAddress(device.getAddress());
                            info.setName(device.getName());
                            info.setBluetoothDevice(device);
                            mNoPairAdapter.getData().add(info);
                            mNoPairAdapter.notifyDataSetChanged();
                        }
                    }
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {//表示搜索结束
                setProgressBarIndeterminateVisibility(false);
                setTitle(getString(R.string.select_bluetooth_device));
                Log.i("tag", "finish discovery" + mNoPairAdapter.getData().size());
                // Only an empty result hides the section; devices already found stay listed after
                // the scan ends.
                if (mNoPairAdapter.getData().size() == 0) {
                    String noDevices = getResources().getText(R.string.none_bluetooth_device_found).toString();
                    mNoPairAdapter.getData().clear();
                    mNoPairAdapter.notifyDataSetChanged();
                    mLlNoPair.setVisibility(View.GONE);
                }
            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (device.getBondState()) {
                    // BOND_NONE after a bond attempt counts as failure, and the address is also
                    // taken out of the bonded list in case it was there.
                    case BluetoothDevice.BOND_NONE:
                        removeBlueOldList(device.getAddress());
                        ToastUtils.showShort(getString(R.string.matching_failure));
                        break;
                    case BluetoothDevice.BOND_BONDING:
                        ToastUtils.showShort(getString(R.string.matching));
                        break;
                    // Moves the device to the bonded list and connects to it straight away.
                    case BluetoothDevice.BOND_BONDED:  // 动态连接  未打开下次需要进行点击连接
                        bondbondedNext(device);
                        break;
                }
            }
        }
    };

    /**
     * Removes the first row with this address from the bonded list and hides the section if the
     * list becomes empty; an address that is not listed leaves the list unchanged.
     */
    private void removeBlueOldList(String address) {
        List<BluetoothInfo> data = mPairAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAddress().equals(address)) {
                data.remove(i);
                break;
            }
        }
        mPairAdapter.setNewInstance(data);

        if (data.size() == 0) {
            mLlPair.setVisibility(View.GONE);
        }
    }

    /**
     * 将配对的转移到下面去
     *
     * @param device
     */
    private void bondbondedNext(BluetoothDevice device) {
        // 移除未配对列表的地址 移动到已配对列表
        removeAddress(device.getAddress());
        // The row is built from the device and appended to blueOldList, which initRecyclerView and
        // getDeviceList gave to mPairAdapter as its data, and the list is then redrawn.
        BluetoothInfo info = new BluetoothInfo();
        info.setAddress(device.getAddress());
        info.setName(device.getName());
        blueOldList.add(info);
        mPairAdapter.notifyDataSetChanged();

        // Opens the connection directly inside onReceive, without requestBlueAddress's background
        // thread, its connecting broadcast or the isClick guard, and uses the same slot id.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙mac地址
                .setMacAddress(device.getAddress())
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();

    }

    /**
     * 移除未配对的列表的地址
     *
     * @param address
     */
    private void removeAddress(String address) {
        // Removes the first row with this address from the unbonded list; isAdd keeps addresses
        // unique there, so one match is enough.
        List<BluetoothInfo> data = mNoPairAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAddress().equals(address)) {
                data.remove(i);
                break;
            }
        }
        mNoPairAdapter.setNewInstance(data);
    }

    /**
     * Slot index into getDeviceConnFactoryManagers used for every connect, close and status read
     * in this class; nothing here changes it from 0.
     */
    private int id = 0;
    /**
     * Bound to the looper of the thread that constructs the activity, so messages posted by
     * receiver are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case CONN_STATE_DISCONN:
                    // A null slot means there is no manager whose port could be closed.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    ToastUtils.showShort(getString(R.string.str_choice_printer_command));
                    break;
                case CONN_PRINTER:
                    ToastUtils.showShort(getString(R.string.str_cann_printer));
                    break;
            }
        }
    };

    /**
     * Registered by blueSet. action_connect_state carries connection progress in an int state
     * extra, and a missing extra reads as -1, which falls to the default and does nothing. A USB
     * detach or a lost Bluetooth link posts CONN_STATE_DISCONN to mHandler.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_connect_state".equals(action)) {
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case DeviceConnFactoryManager.CONN_STATE_CONNECTING://连接中
                        ToastUtils.showLong(getString(R.string.str_conn_state_connecting));
                        break;
                    // Both failure and success reset isClick, so another bonded row can be tapped.
                    case DeviceConnFactoryManager.CONN_STATE_FAILED://连接失败
                        dissMissDialog();
                        ToastUtils.showShort(getString(R.string.str_conn_fail));
                        break;
                    // On success, getConnDeviceInfo's text, the MAC address for a Bluetooth link,
                    // is sent as a BLUE_SAVE event, and onReceiveEvent uses it to mark that row in
                    // the bonded list.
                    case DeviceConnFactoryManager.CONN_STATE_CONNECTED://连接成功
                        dissMissDialog();
                        ToastUtils.showShort(getString(R.string.str_conn_success));
                        BlueToothEvent event = new BlueToothEvent();
                        event.setAddress(getConnDeviceInfo());
                        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BLUE_SAVE, event));
                        break;
                    default:
                        break;
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
            }
        }
    };
    /**
     * True while no connection started from the bonded list is pending; the bonded list's click
     * handler clears it and dissMissDialog sets it again.
     */
    private boolean isClick = true;

    /**
     * Only resets isClick; receiver calls it when a connection fails or succeeds.
     */
    private void dissMissDialog() {
        isClick = true;
    }

    /**
     * BLUE_SAVE shows the bonded section and marks the given address as connected; BLUE_STATUS
     * sets the switch, which fires the switch listener when the state changes and so enables or
     * disables Bluetooth; STORE_THEME shows the new theme name.
     */
    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.BLUE_SAVE:
                BlueToothEvent eventData = (BlueToothEvent) event.getData();
                if (mLlPair.getVisibility() == View.GONE) {
                    mLlPair.setVisibility(View.VISIBLE);
                }
                // Concatenating with the empty string turns a null address into the text null
                // instead of passing null.
                mPairAdapter.setAddress("" + eventData.getAddress());
                mPairAdapter.notifyDataSetChanged();
                break;
            case Constants.EventCode.BLUE_STATUS:
                BlueToothOnOffEvent onOffEvent = (BlueToothOnOffEvent) event.getData();
                mSbOpenBlue.setChecked(onOffEvent.isShow());
                break;
            case Constants.EventCode.STORE_THEME:
                String storeThemeName= (String) event.getData();
                mQclStoreTheme.setRightContent(storeThemeName);
                break;
            default:

                break;
        }
    }


    /**
     * For a Bluetooth link the result is the MAC address. For WIFI it is the word WIFI, a line
     * break, IP: and the ip, a tab, then Port: and the port. The empty string comes back when the
     * slot has no manager, is not connected, or uses neither method.
     */
    private String getConnDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            if ("WIFI".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                sb.append("WIFI\n");
                sb.append("IP: " + deviceConnFactoryManager.getIp() + "\t");
                sb.append("Port: " + deviceConnFactoryManager.getPort());
                return sb.toString();
            } else if ("BLUETOOTH".equals(deviceConnFactoryManager.getConnMethod().toString())) {
                return deviceConnFactoryManager.getMacAddress();
            }
        }
        return "";
    }

    /**
     * Stops any scan so that discovery does not outlive the screen, then unregisters both
     * receivers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBluetoothAdapter) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (mFindBlueToothReceiver != null) {
            unregisterReceiver(mFindBlueToothReceiver);
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }


    }


    /**
     * Handles the enable prompt opened by the switch: on RESULT_OK it loads bonded devices, starts
     * a scan and shows open; otherwise it shows a toast and unchecks the switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // 从开启蓝牙的页面返回过来的操作
            if (resultCode == RESULT_OK) {
                getDeviceList();
                discoveryDevice();
                mQclBluetooth.setLeftTextContent(getString(R.string.open));
            } else {
                ToastUtils.showShort(getString(R.string.bluetooth_is_not_enabled));
                mSbOpenBlue.setChecked(false);
            }
        }
    }


    // 设置蓝牙搜索返回list 不重复
    private boolean isAdd(String address) {
        // Linear search over the unbonded rows that returns true only when no row has this
        // address; with rows for two devices, a repeat report of either one returns false.
        List<BluetoothInfo> bluetoothInfoList = mNoPairAdapter.getData();
        for (BluetoothInfo bluetoothInfo : bluetoothInfoList) {
            if (bluetoothInfo.getAddress().equals(address)) {
                return false;
            }
        }
        return true;

    }
}
