/**
 * Stand-in for com.yzy.voice.VoicePlay (an in-house voice-broadcast module, not served anywhere):
 * the real one plays recorded clips on the device's speaker to read out a payment type and an amount.
 * This stand-in plays nothing: it builds the list of clip names it would play, in order, logs it and
 * keeps it, so {@link #standInLastPlayed()} can be read (that read-out is not in the real module).
 * Clip names: the type as given (e.g. "wx", "cash", "give_change"), the digits "0".."9", "ten",
 * "hundred", "thousand", "ten_thousand", "hundred_million", "dot" and "yuan".
 * An amount is read the Chinese way, e.g. "1005.30" → 1 thousand 0 5 dot 3 yuan.
 */
package com.yzy.voice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoicePlay {

    private static final String TAG = "VoicePlay";

    private static volatile VoicePlay sInstance;
    private static volatile List<String> sLastPlayed = Collections.emptyList();

    private final Context mContext;

    private VoicePlay(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public static VoicePlay with(Context context) {
        if (sInstance == null) {
            synchronized (VoicePlay.class) {
                if (sInstance == null) {
                    sInstance = new VoicePlay(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 播报类型（如"微信收款"）和金额（如"12.5"）。金额为空或不是数字时只播类型。
     */
    public void play(String type, String amount) {
        List<String> clips = new ArrayList<>();
        if (!TextUtils.isEmpty(type)) {
            clips.add(type);
        }
        List<String> amountClips = amountClips(amount);
        if (!amountClips.isEmpty()) {
            clips.addAll(amountClips);
            clips.add("yuan");
        }
        output(clips);
    }

    /**
     * 只播一个类型提示音（不带金额）；single 为 true 表示单独播放这一段。
     */
    public void play(boolean single, String type) {
        List<String> clips = new ArrayList<>();
        if (!TextUtils.isEmpty(type)) {
            clips.add(type);
        }
        output(clips);
    }

    /** Stand-in read-out (not in the real module): the clip names of the last play call. */
    public static List<String> standInLastPlayed() {
        return sLastPlayed;
    }

    private void output(List<String> clips) {
        sLastPlayed = Collections.unmodifiableList(clips);
        Log.i(TAG, "play " + clips);
    }

    /** 金额转成语音片段；无法解析时返回空列表 */
    static List<String> amountClips(String amount) {
        List<String> clips = new ArrayList<>();
        if (TextUtils.isEmpty(amount)) {
            return clips;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(amount.replace(",", "").trim()).abs();
        } catch (NumberFormatException e) {
            return clips;
        }
        String plain = value.stripTrailingZeros().toPlainString();
        String intPart = plain;
        String decPart = "";
        int dot = plain.indexOf('.');
        if (dot >= 0) {
            intPart = plain.substring(0, dot);
            decPart = plain.substring(dot + 1);
        }
        clips.addAll(integerClips(Long.parseLong(intPart)));
        if (!decPart.isEmpty()) {
            clips.add("dot");
            for (char c : decPart.toCharArray()) {
                clips.add(String.valueOf(c));
            }
        }
        return clips;
    }

    /** 整数部分：按 亿/万/千/百/十 读，中间的零读一次，10-19 开头读作"十X" */
    private static List<String> integerClips(long n) {
        List<String> clips = new ArrayList<>();
        if (n == 0) {
            clips.add("0");
            return clips;
        }
        long yi = n / 100000000L;
        long wan = (n / 10000L) % 10000L;
        long rest = n % 10000L;
        boolean started = false;
        boolean pendingZero = false;
        if (yi > 0) {
            clips.addAll(integerClips(yi));
            clips.add("hundred_million");
            started = true;
        }
        if (wan > 0) {
            if (started && wan < 1000) {
                clips.add("0");
            }
            clips.addAll(sectionClips((int) wan, !started));
            clips.add("ten_thousand");
            started = true;
        } else if (started) {
            pendingZero = true;
        }
        if (rest > 0) {
            if (started && (rest < 1000 || pendingZero)) {
                clips.add("0");
            }
            clips.addAll(sectionClips((int) rest, !started));
        }
        return clips;
    }

    /** 0 < section < 10000 */
    private static List<String> sectionClips(int section, boolean leading) {
        String[] units = {"thousand", "hundred", "ten", ""};
        int[] divs = {1000, 100, 10, 1};
        List<String> clips = new ArrayList<>();
        boolean started = false;
        boolean zero = false;
        for (int i = 0; i < 4; i++) {
            int d = (section / divs[i]) % 10;
            if (d == 0) {
                if (started) {
                    zero = true;
                }
                continue;
            }
            if (zero) {
                clips.add("0");
                zero = false;
            }
            // 开头的"一十"读作"十"
            if (!(leading && !started && d == 1 && i == 2)) {
                clips.add(String.valueOf(d));
            }
            if (!units[i].isEmpty()) {
                clips.add(units[i]);
            }
            started = true;
        }
        return clips;
    }
}
