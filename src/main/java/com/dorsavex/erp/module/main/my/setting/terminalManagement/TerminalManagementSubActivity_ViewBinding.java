/*
 * Butter Knife binding for TerminalManagementSubActivity. The constructor looks up seven rows by
 * id, casts each one to QConstraintLayout and stores it in the activity's fields. It then gives
 * six of those rows a debouncing click listener. The six clickable rows are also kept in this
 * object's own fields, because unbind clears the activity's fields first and still needs the views
 * to detach their listeners. Binding must run after the activity's layout is inflated, since a
 * missing id makes the lookup fail. unbind may be called only once per binding.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

/**
 * Binds the setting rows and sends clicks on all but the SN row to onViewClicked.
 */
public class TerminalManagementSubActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value here is how a second unbind is detected.
     */
    private TerminalManagementSubActivity target;

    /**
     * Held only so unbind can remove the listeners. The SN row has no such field because it gets
     * no listener.
     */
    private View qclTerminalNameView;
    private View qclVoiceView;
    private View qclErpPushView;
    private View qclLocationView;
    private View qclCloudSpeakerView;
    private View qclNonMachineVoiceView;

    public TerminalManagementSubActivity_ViewBinding(TerminalManagementSubActivity target) {
        // Searches the whole window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public TerminalManagementSubActivity_ViewBinding(final TerminalManagementSubActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. castView then checks that the view
        // really is a QConstraintLayout.
        view = Utils.findRequiredView(source, R.id.qcl_terminal_name, "field 'mQclTerminalName' and method 'onViewClicked'");
        target.mQclTerminalName = Utils.castView(view, R.id.qcl_terminal_name, "field 'mQclTerminalName'", QConstraintLayout.class);
        qclTerminalNameView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row calls the same method, so the activity has to tell the rows apart by
                // the id of p0.
                target.onViewClicked(p0);
            }
        });
        // The SN row is bound for display only, and taps on it are not forwarded.
        target.mQclSn = Utils.findRequiredViewAsType(source, R.id.qcl_sn, "field 'mQclSn'", QConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.qcl_voice, "field 'mQclVoice' and method 'onViewClicked'");
        target.mQclVoice = Utils.castView(view, R.id.qcl_voice, "field 'mQclVoice'", QConstraintLayout.class);
        qclVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_erp_push, "field 'mQclErpPush' and method 'onViewClicked'");
        target.mQclErpPush = Utils.castView(view, R.id.qcl_erp_push, "field 'mQclErpPush'", QConstraintLayout.class);
        qclErpPushView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_location, "field 'mQclLocation' and method 'onViewClicked'");
        target.mQclLocation = Utils.castView(view, R.id.qcl_location, "field 'mQclLocation'", QConstraintLayout.class);
        qclLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_cloud_speaker, "field 'mQclCloudSpeaker' and method 'onViewClicked'");
        target.mQclCloudSpeaker = Utils.castView(view, R.id.qcl_cloud_speaker, "field 'mQclCloudSpeaker'", QConstraintLayout.class);
        qclCloudSpeakerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_non_machine_voice, "field 'mQclNonMachineVoice' and method 'onViewClicked'");
        target.mQclNonMachineVoice = Utils.castView(view, R.id.qcl_non_machine_voice, "field 'mQclNonMachineVoice'", QConstraintLayout.class);
        qclNonMachineVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TerminalManagementSubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding is marked spent even if a later step throws.
        this.target = null;

        target.mQclTerminalName = null;
        target.mQclSn = null;
        target.mQclVoice = null;
        target.mQclErpPush = null;
        target.mQclLocation = null;
        target.mQclCloudSpeaker = null;
        target.mQclNonMachineVoice = null;

        // Each listener captures target. Leaving a listener on its view would keep the activity
        // reachable from that view after unbind.
        qclTerminalNameView.setOnClickListener(null);
        qclTerminalNameView = null;
        qclVoiceView.setOnClickListener(null);
        qclVoiceView = null;
        qclErpPushView.setOnClickListener(null);
        qclErpPushView = null;
        qclLocationView.setOnClickListener(null);
        qclLocationView = null;
        qclCloudSpeakerView.setOnClickListener(null);
        qclCloudSpeakerView = null;
        qclNonMachineVoiceView.setOnClickListener(null);
        qclNonMachineVoiceView = null;
    }
}
