/*
 * Opens the terminal list from the settings hub, waits for its three rows and enters one
 * terminal's settings screen, then switches voice and ERP push, renames the terminal and binds a
 * cloud speaker, checking both the views and the rows in the standIn server's tables. setUp stores
 * the Android ID PHONE0001, and the voice helper matches that deviceId in terminalVoice, so voice
 * changes are checked for this phone. The assertions show that row 0 is this phone's own entry and
 * that rows 1 and 2 are the terminals with serials QR3001000001 and QR3001000002.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.dialogText;
import static com.dorsavex.erp.module.main.my.MyTestSupport.latestDialog;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.setting.ReceivingCodeBoardVoiceActivity;
import com.dorsavex.erp.module.main.my.setting.SettingActivity;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Terminals: the list, one terminal's settings, its name, its cloud speaker and the other terminals' voice. */
@RunWith(RobolectricTestRunner.class)
public class TerminalManagementTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // Set after login, so the voice rows the screens write carry this device id.
        SPHelper.setAndroidID("PHONE0001");
    }

    /**
     * Waits for the RecyclerView to lay out a child at that position before returning it.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getChildAt(position) != null);
        return rv.getChildAt(position);
    }

    /**
     * findViewById's generic return type does the cast, so a wrong id fails only when the row is
     * used.
     */
    private static QConstraintLayout qcl(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The settings of the terminal in this row of the terminal list. */
    private static TerminalManagementSubActivity terminal(int position) {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_terminal_management));
        TerminalManagementActivity list = start(TerminalManagementActivity.class,
                waitForStarted(setting, TerminalManagementActivity.class));
        // Waits for all three terminals, so that row(list, position) can pick any of them.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount() == 3);
        click(row(list, position));
        return start(TerminalManagementSubActivity.class, waitForStarted(list, TerminalManagementSubActivity.class));
    }

    /**
     * Returns the first terminalVoice row whose deviceId and sn both match, or null; a voice
     * setting saved for another phone does not match.
     */
    private Map<String, Object> voice(String deviceId, String sn) {
        for (Map<String, Object> v : standIn.server.table("terminalVoice")) {
            if (deviceId.equals(v.get("deviceId")) && sn.equals(v.get("sn"))) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void aCodeBoardsVoiceIsSwitchedOnForThisPhone() {
        TerminalManagementSubActivity sub = terminal(1);
        assertEquals("QR3001000001", qcl(sub, R.id.qcl_sn).getRightContent());
        assertEquals("收银台码牌", qcl(sub, R.id.qcl_terminal_name).getRightContent());
        // The voice switch starts off, so a checked switch after the tap shows the change.
        assertFalse(qcl(sub, R.id.qcl_voice).getSwitch().isChecked());

        click(sub.findViewById(R.id.qcl_voice));

        waitFor(() -> qcl(sub, R.id.qcl_voice).getSwitch().isChecked());
        // The server stores state 1 for a voice that is switched on.
        assertEquals(1, voice("PHONE0001", "QR3001000001").get("state"));
    }

    @Test
    public void erpPushStateIsReadAndSwitchedOff() {
        TerminalManagementSubActivity sub = terminal(2);
        // ERP push starts checked for this terminal, and its cloud speaker row is hidden.
        waitFor(() -> qcl(sub, R.id.qcl_erp_push).getSwitch().isChecked());
        assertEquals(View.GONE, sub.findViewById(R.id.qcl_cloud_speaker).getVisibility());

        click(sub.findViewById(R.id.qcl_erp_push));

        waitFor(() -> !qcl(sub, R.id.qcl_erp_push).getSwitch().isChecked());
        // After the switch is turned off, the terminal's server row holds erpState 0.
        assertEquals(0, standIn.server.find("terminal", "sn", "QR3001000002").get("erpState"));
    }

    @Test
    public void terminalIsRenamed() {
        TerminalManagementSubActivity sub = terminal(1);
        click(sub.findViewById(R.id.qcl_terminal_name));
        TerminalNameActivity name = start(TerminalNameActivity.class, waitForStarted(sub, TerminalNameActivity.class));

        ((EditText) name.findViewById(R.id.cet)).setText("前台码牌");
        click(name.findViewById(R.id.tv_right_title));

        // Waiting for the name screen to finish orders the server and row checks after the save.
        waitFor(name::isFinishing);
        assertEquals("前台码牌", standIn.server.find("terminal", "sn", "QR3001000001").get("alias"));
        assertEquals("前台码牌", qcl(sub, R.id.qcl_terminal_name).getRightContent());
    }

    @Test
    public void cloudSpeakerMustExistToBeBound() {
        TerminalManagementSubActivity sub = terminal(1);

        click(sub.findViewById(R.id.qcl_cloud_speaker));
        setSpeaker("YL99999999");
        click(dialogText("确定"));
        // The prompt shows the speaker name followed by the server's refusal text, and the speaker
        // is not bound.
        assertEquals("YL99999999：云喇叭不存在", promptMessage());

        click(sub.findViewById(R.id.qcl_cloud_speaker));
        // A second attempt uses a speaker name the server knows, which binds it to this terminal's
        // serial.
        setSpeaker("YL20240001");
        click(dialogText("确定"));
        waitFor(() -> "YL20240001".equals(qcl(sub, R.id.qcl_cloud_speaker).getRightContent()));
        assertEquals("QR3001000001", standIn.server.find("cloudHorn", "deviceName", "YL20240001").get("sn"));
    }

    /** Types into the speaker dialog's input. */
    private static void setSpeaker(String name) {
        // The speaker dialog's EditText is not looked up by id here, so the latest dialog's view
        // tree is searched for it; if none is found, find returns null and setText throws a
        // NullPointerException.
        View root = latestDialog().getWindow().getDecorView();
        EditText editText = find(root);
        editText.setText(name);
    }

    /**
     * Searches depth first and returns the first EditText in child order, or null if the tree
     * holds none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void otherTerminalsVoiceIsSwitchedFromThisPhonesEntry() {
        TerminalManagementSubActivity phone = terminal(0);
        // On this phone's own entry the serial row is hidden.
        assertEquals(View.GONE, phone.findViewById(R.id.qcl_sn).getVisibility());
        click(phone.findViewById(R.id.qcl_non_machine_voice));
        ReceivingCodeBoardVoiceActivity voices = start(ReceivingCodeBoardVoiceActivity.class,
                waitForStarted(phone, ReceivingCodeBoardVoiceActivity.class));
        View second = row(voices, 1);
        // Row 1 is QR3001000002's voice, which is off before the tap, as the check after the click
        // shows.
        assertFalse(((Switch) second.findViewById(R.id.switch_btn)).isChecked());

        click(second);

        waitFor(() -> ((Switch) row(voices, 1).findViewById(R.id.switch_btn)).isChecked());
        assertEquals(1, voice("PHONE0001", "QR3001000002").get("state"));
        // a tap on a voice row switches it; it does not open the terminal's settings as the terminal list does
        assertNull(shadowOf(voices).getNextStartedActivity());
    }
}
