/*
 * Drives TTSService, the foreground reminder, through Robolectric and reads its state from the
 * last foreground notification it posted. The notification text follows the last collection sent
 * as event 1119332. Its title and text change when the media volume is 0 and a volume-change
 * broadcast arrives. Event 1119333 makes the service stop itself; once destroyed, it holds neither
 * an EventBus subscription nor a volume receiver. MainActivity starts the service when the
 * foreground setting is on.
 */
package com.dorsavex.erp.app.jpush;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static com.dorsavex.erp.module.main.my.MyTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.MainActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The foreground collection reminder: its notification follows the last collection and the media volume. */
@RunWith(RobolectricTestRunner.class)
public class TTSServiceTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        loggedIn();
        AudioManager audio = (AudioManager) App.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // A non-zero media volume lets the service start in its serving state; the muted case
        // lowers it to 0 inside the test.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0);
    }

    private static String title(TTSService service) {
        // Robolectric records the notification from the latest startForeground call, so this
        // reflects only the most recent update.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // String.valueOf turns a missing title into "null", so the failure message stays readable
        // instead of throwing.
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private static String text(TTSService service) {
        // Has no null check, so it assumes a foreground notification already exists.
        return String.valueOf(shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void reminderShowsTheLastCollection() {
        TTSService service = Robolectric.buildService(TTSService.class).create().get();
        assertEquals("收钱提醒助手正在为您服务", title(service));
        assertEquals("美好的一天从收钱开始~", text(service));

        // what a push message sends on arrival
        EventBusUtil.sendEvent(new Event<>(1119332, "微信收款12.5元"));
        // idle() runs whatever the event handling queued on the main looper before the
        // notification is read.
        idle();

        assertEquals("上一笔收款：微信收款12.5元", text(service));
    }

    @Test
    public void mutedVolumeAsksToRaiseIt() {
        TTSService service = Robolectric.buildService(TTSService.class).create().get();
        AudioManager audio = (AudioManager) App.getApplication().getSystemService(Context.AUDIO_SERVICE);

        // The volume is set first so that it is already 0 when the service handles the
        // VOLUME_CHANGED_ACTION broadcast sent next.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        App.getApplication().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        idle();

        assertEquals("收钱提醒助手暂无法为您服务", title(service));
        assertEquals("请调高媒体音量", text(service));
    }

    @Test
    public void voiceModeOffStopsTheService() {
        ServiceController<TTSService> controller = Robolectric.buildService(TTSService.class).create();
        TTSService service = controller.get();

        // Event 1119333 carries no data; the test's name reads it as the voice-mode-off signal.
        EventBusUtil.sendEvent(new Event<>(1119333));
        idle();

        assertTrue(shadowOf(service).isStoppedBySelf());
        // once stopped, it hears neither the volume nor later collections
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(service));
        assertTrue(shadowOf(App.getApplication()).getReceiversForIntent(new Intent("android.media.VOLUME_CHANGED_ACTION")).isEmpty());
    }

    @Test
    public void homeStartsTheReminderWhenItsSettingIsOn() {
        SPHelper.setForeground(true);

        // setup() runs the activity through create, start and resume. The reminder is then checked
        // as a start request recorded by the application, not as a running service.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        Intent started = shadowOf(App.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(TTSService.class.getName(), started.getComponent().getClassName());
    }
}
