/*
 * Runs as a foreground service whose persistent notification tells the merchant whether payment
 * announcements can be heard. onCreate registers for volume-change broadcasts and event-bus
 * events, then posts the first notification. After that, a volume change or a FOREGROUND event
 * carrying the latest payment text rebuilds the notification. It shows a warning when media volume
 * is zero and otherwise the last receipt. A FOREGROUND_STOP event stops the service, and onDestroy
 * undoes both registrations.
 */
package com.dorsavex.erp.app.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.R;
import com.dorsavex.erp.module.main.MainActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TTSService extends Service {
    String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    AudioManager audioManager;
    String CHANNEL_ID = "collection_reminder_assistant";
    String CHANNEL_NAME = "收钱提醒助手";
    /**
     * Holds the text of the latest payment notification; while it is null the notification shows a
     * greeting instead.
     */
    private String lastReceiptInfo;
    private MyVolumeReceiver myVolumeReceiver;

    /**
     * Binding is not supported; the service only runs when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        registerReceiver();
        EventBusUtil.register(this);
        // startForeground runs at the end of onCreate, so the service is in the foreground from
        // creation with either the greeting or the low-volume text.
        setForeground();
    }

    @Override
    public void onDestroy() {
        // These calls mirror the registrations in onCreate; skipping either would leave the
        // receiver or the bus delivering to a destroyed service.
        unregisterReceiver(myVolumeReceiver);
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Events are delivered on the main thread, the same thread a receiver registered without a
     * handler runs on, so lastReceiptInfo is only touched from one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // FOREGROUND carries the notification text sent by PushMessageReceiver. FOREGROUND_STOP
        // means voice mode was turned off.
        switch (event.getCode()) {
            case Constants.EventCode.FOREGROUND:
                String receiptInfo = (String) event.getData();
                // The text is stored before the null check, so a null payload clears the last
                // receipt. The notification then keeps its old text until the next refresh, such
                // as a volume change.
                this.lastReceiptInfo = receiptInfo;
                if (receiptInfo == null){
                    return;
                }
                setForeground();
                break;
            case Constants.EventCode.FOREGROUND_STOP:
                //接收到该事件说明语音模式关闭，该服务需要终结自己释放资源
                stopSelf();
                break;
            default:
                break;
        }
    }

    private void registerReceiver() {
        myVolumeReceiver = new MyVolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        registerReceiver(myVolumeReceiver, filter);
    }

    private void setForeground() {
        // Only STREAM_MUSIC is checked, so a muted media stream shows the warning even if other
        // streams are audible.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0){
            setNotification("收钱提醒助手暂无法为您服务", "请调高媒体音量");
        } else {
            // With volume up, the body is the fixed greeting until a receipt arrives, and after
            // that it is the 上一笔收款 prefix followed by the receipt text.
            setNotification("收钱提醒助手正在为您服务", lastReceiptInfo == null?"美好的一天从收钱开始~":"上一笔收款："+lastReceiptInfo);
        }
    }

    private class MyVolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                setForeground();
            }
        }
    }

    private void setNotification(String title, String content){
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is created on every refresh. Re-creating a channel with an existing ID
            // does not change its importance, so IMPORTANCE_HIGH only takes effect the first time.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(channel);
        }
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        // The fixed ID 1 makes each call replace the same notification rather than add a new one.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent)
                .build());
    }
}
