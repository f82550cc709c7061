/* Stand-in for com.tgj.library's VoiceUtils (the maker's helper library is not served): the scan/pay beep, played with ToneGenerator. */
package com.tgj.library.utils;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class VoiceUtils {

    private static final int BEEP_VOLUME = 80;
    private static final int BEEP_DURATION_MS = 150;

    private static volatile VoiceUtils sInstance;
    private ToneGenerator mToneGenerator;

    private VoiceUtils() {
    }

    public static VoiceUtils init() {
        if (sInstance == null) {
            synchronized (VoiceUtils.class) {
                if (sInstance == null) {
                    sInstance = new VoiceUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 播放一声提示音; 设备没有可用的音频输出时静默
     */
    public void playVoice() {
        try {
            if (mToneGenerator == null) {
                mToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, BEEP_VOLUME);
            }
            mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS);
        } catch (RuntimeException e) {
            mToneGenerator = null;
        }
    }
}
